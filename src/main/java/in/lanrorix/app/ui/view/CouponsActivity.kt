/*
 * Shows a list of coupons fetched from the server and hands the chosen coupon back to the calling
 * activity as a result. onCreate sets up a vertical RecyclerView whose CouponsAdapter is built on
 * couponsList, logs two analytics events, reads the cart id and token from AppPreferences, then
 * calls getCoupons_2. That request's response text goes to getCouponsResponse, which parses it
 * into Coupons, refills couponsList and switches between shimmer, progress wheel, list and no-data
 * text. A result leaves by two routes: the apply button sends id 0 with the typed code, and
 * successMessage sends the id and name of the row at the given position. Both set RESULT_OK and
 * finish.
 */
package `in`.lanrorix.app.ui.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.pnikosis.materialishprogress.ProgressWheel
import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.CartDetailsListObject
import `in`.lanrorix.app.data.models.Coupons
import `in`.lanrorix.app.data.models.CouponsDataObject
import `in`.lanrorix.app.data.models.ImageModel
import `in`.lanrorix.app.data.models.PageViewModel
import `in`.lanrorix.app.ui.adapters.CouponsAdapter
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import org.json.JSONObject

/**
 * Implements CommonInterface so the activity itself can be handed to CouponsAdapter and receive
 * row selections through successMessage.
 */
class CouponsActivity : AppCompatActivity(), CommonInterface {

    private var imageModelArrayList: ArrayList<ImageModel>? = null

    override fun onResume() {
        super.onResume()
    }


    var recycler_view_list: RecyclerView? = null

    var sharedPreference: AppPreferences? = null
    var mtotalCartList: CartDetailsListObject? = null
    private var mDelayHandler: Handler? = null
    private val ADD_TASK_REQUEST = 1
    private var isSearchBar = false
    private var progressBar: ProgressWheel? = null
    var mtext: String? = null
    /**
     * The adapter is built from this list, so responses refill it in place with clear and addAll
     * rather than assigning a new list.
     */
    lateinit var couponsList: ArrayList<CouponsDataObject>
    /**
     * Stays false until the first non-empty response arrives; while it is true, a later non-empty
     * response is appended instead of replacing the rows.
     */
    private var itShouldLoadMore: Boolean = false
    /**
     * When true, an empty or failed response keeps the current list visible instead of switching
     * to the no-data text; both such branches reset it to false.
     */
    private var itShouldLoadMoreStatted: Boolean = false
    /**
     * Starts at 1 and goes up by one after each non-empty response, so it is 2 once the first
     * coupons are shown.
     */
    private var pageNo = 1
    private var totalPages = 0
    private var patient_first_name: String? = null
    private var CartID: String? = null
    var simpleSearchView: SearchView? = null
    private var pageViewModel: PageViewModel? = null
    var CatID: Int? = -1
    private var CityName: String? = null
    private var UHID: String? = null
    private var price: String? = null
    private var UserProfile_Id: String? = null
    private var token: String? = null
    var tv_cart_count: TextView? = null
    var coupons: Coupons? = null

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private val SPLASH_DELAY = 1000.toLong()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_coupons)
        couponsList = ArrayList()
        recycler_view_list = findViewById<RecyclerView>(R.id.recycler_product_list_search)
        val layoutManager = LinearLayoutManager(this)
        recycler_view_list!!.layoutManager = layoutManager
        // This replaces the manager set just above; it is vertical and not reversed, the same
        // layout the plain constructor gives.
        recycler_view_list!!.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val back_btn = findViewById<ImageView>(R.id.back_btn)
        back_btn.setOnClickListener {
            finish()
        }


        // Gets the activity as well as the list; a chosen row comes back through successMessage.
        var adapter = CouponsAdapter(couponsList, this, this)
        recycler_view_list?.adapter = adapter

        progressBar = findViewById<View>(R.id.progress_wheel) as ProgressWheel
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Coupon list")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Coupon list")
        }

        findViewById<BoldMyTextView>(R.id.tv_apply_coupon).setOnClickListener {
            // Needs at least two characters: "A" shows the toast, while "AB" is returned as the
            // coupon.
            if (findViewById<EditText>(R.id.et_coupon).text.toString().length>1){
                val resultIntent = Intent()
                // A typed code is always returned with id 0, while a list pick returns that
                // coupon's own id.
                resultIntent.putExtra("COUPON_ID",0)
                resultIntent.putExtra("COUPON_NAME",findViewById<EditText>(R.id.et_coupon).text.toString())
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
                // finish only schedules the close, so hiding the keyboard afterwards still runs.
                Utility.hideKeyboard(this@CouponsActivity)
            }else{
                Toast.makeText(this,"Please enter coupon code",Toast.LENGTH_LONG).show()
            }
        }

        sharedPreference = AppPreferences(this)
        CartID = sharedPreference!!.getValueString(sharedPreference!!.CART_ID)
        token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)

        getCoupons_2()
    }

    private fun getCoupons_2() {
        var jsonObject: JSONObject = JSONObject()

        var service = VolleyServices(this)
        val veterinaryApiController = VolleyHelper.APIController(service)
        // On a null response only a toast is shown; getCouponsResponse is not called, so the
        // progress wheel and shimmer stay as they were.
        veterinaryApiController.get("", ServerUrl.GET_COUPONS, jsonObject) { response ->
            println("Response ----- >" + response)
            if (response == null) {
                Toast.makeText(this, "Server Not Respond", Toast.LENGTH_LONG).show()
            } else {
                getCouponsResponse(response.toString())
            }

        }
    }

    private fun getCouponsResponse(response: String) {
        try {
            // Hidden first so the wheel is gone even when parsing below throws and the empty catch
            // swallows the error, leaving the list and shimmer untouched.
            progressBar!!.visibility = View.GONE
            coupons = (Utility.JsonToObject(response, Coupons::class.java)) as Coupons
            // A status of false or null both take the outer else branch, which is handled like an
            // empty result.
            if (coupons!!.status == true) {
                val categoryModel = coupons?.data!!
                if (categoryModel.size > 0) {
                    // The shimmer placeholder is hidden once real rows are available. The empty
                    // case hides it below, alongside the no-data text.
                    findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).visibility = View.GONE
                    findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).stopShimmer()
                    recycler_view_list!!.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.no_data).visibility = View.GONE
                    pageNo++

                    if (itShouldLoadMore) {
                        couponsList.addAll(categoryModel)
                    } else {
                        couponsList.clear()
                        couponsList.addAll(categoryModel)
                    }

                    recycler_view_list!!.adapter!!.notifyDataSetChanged()
                    progressBar!!.visibility = View.GONE
                    itShouldLoadMore = true

                } else {
                    // Set only when a load has already begun, in which case the existing rows stay
                    // on screen and the no-data text stays hidden.
                    if (itShouldLoadMoreStatted) {
                        itShouldLoadMoreStatted = false
                        itShouldLoadMore = false
                        progressBar!!.visibility = View.GONE
                        recycler_view_list!!.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.no_data).visibility = View.GONE
                    } else {
                        // Empty result on the first load: the no-data text replaces the list and
                        // the shimmer is stopped.
                        itShouldLoadMore = false
                        progressBar!!.visibility = View.GONE
                        findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE
                        recycler_view_list!!.visibility = View.GONE
                        findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).visibility = View.GONE
                        findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).stopShimmer()
                    }
                }

            } else {
                // Same split as the empty case, except this branch does not hide the no-data text
                // while keeping the list visible.
                if (itShouldLoadMoreStatted) {
                    itShouldLoadMoreStatted = false
                    itShouldLoadMore = false
                    progressBar!!.visibility = View.GONE
                    recycler_view_list!!.visibility = View.VISIBLE
                    findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).visibility = View.GONE
                    findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).stopShimmer()
                } else {
                    // Failure on the first load shows the no-data text and hides the list, just as
                    // an empty result does.
                    itShouldLoadMore = false
                    progressBar!!.visibility = View.GONE
                    findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE
                    recycler_view_list!!.visibility = View.GONE

                    findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).visibility = View.GONE
                    findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).stopShimmer()
                }
            }
        } catch (e: Exception) {
        }
    }


    // response holds the clicked position in couponsList
    override fun successMessage(response: String?) {
        println("postionsearchactivity" + response)

        val returnIntent = Intent()
        // The position string is parsed with toInt; a null, non-numeric or out-of-range value
        // throws here, since nothing in this method catches it.
        returnIntent.putExtra("COUPON_ID",couponsList[response!!.toInt()].id)
        returnIntent.putExtra("COUPON_NAME",couponsList[response!!.toInt()].name)
        // The caller reads COUPON_ID and COUPON_NAME from this intent, the same keys the manual
        // apply button uses.
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, which normally finishes the activity, so the keyboard is
        // dismissed as the screen closes.
        Utility.hideKeyboard(this@CouponsActivity)
    }

}
