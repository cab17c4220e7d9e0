/*
 * Shows the details of one lab test or package passed in as JSON, lists what it includes, and lets
 * the user add it to the cart. onCreate wires the views and reads the item JSON and item id from
 * the intent. orderDetailsResponse then fills the text fields from the parsed JSON and starts
 * getIniteminclusion, whose GET reply is appended to the list shared with the recycler adapter.
 * The add-to-cart button posts to one of two endpoints chosen by the stored cart type. A
 * successful reply raises the app-wide Constants.SUB_CART_VALUE counter, which onResume also
 * copies back into the badge.
 */
package `in`.lanrorix.app.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.AddToCartListObject
import `in`.lanrorix.app.data.models.CartDetailsListObject
import `in`.lanrorix.app.data.models.IncludesObject
import `in`.lanrorix.app.data.models.IncludesObjecttList
import `in`.lanrorix.app.data.models.TestDataObject
import `in`.lanrorix.app.ui.adapters.PackagesIncludesAdapter
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.MyTextView

/**
 * Per-screen state lives in nullable fields filled in onCreate. Most are read with !!, so they
 * must be set before any click handler or network callback runs.
 */
class NewCartTestandPackageDiscriptionActivity : AppCompatActivity() {

    /**
     * Created in onCreate. addtocart and deatils read the token and ids from it with !!, so it
     * must exist before either runs.
     */
    var sharedPreference: AppPreferences? = null
    /**
     * Item id from the ITEMID extra. It is sent as item_id in the cart and detail requests and
     * appended to the includes URL. A null id is sent as the text "null" by the string templates.
     */
    private var mItemIdd: String? = null
    private var UHID: String? = null
    private var CityName: String? = null
    private var UserProfile_Id: String? = null
    private var UserProfile_Id_prifile: String? = null
    /**
     * Raw JSON string from the TESTPACKAGES_DATA extra, which orderDetailsResponse parses into
     * productListObjet_data.
     */
    var ItemId: String? = null
    var ItemId_for_detatais: String? = null
    var bookingId: String? = null
    private var CartID: String? = null
    var mtotalCartList: CartDetailsListObject? = null
    var productListObjet_data: TestDataObject? = null
    var recycler_view_list: RecyclerView? = null
    /**
     * Owned by the activity but shared by reference with PackagesIncludesAdapter, so appending to
     * it and notifying the adapter is how included items reach the screen.
     */
    var testPackagesList: ArrayList<IncludesObject>? = null
    var tv_cart_count: TextView? = null
    /**
     * Assigned in onCreate before any button can be tapped, so addtocart can log to it without a
     * check.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var patient_first_name: String? = null
    private var token: String? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.test_nad_packagedetails)
        recycler_view_list = findViewById(R.id.includes_list) as RecyclerView
        testPackagesList = ArrayList()
        recycler_view_list!!.layoutManager = LinearLayoutManager(this)
        // The adapter starts out with the same empty list instance that later responses are
        // appended to.
        recycler_view_list!!.adapter = PackagesIncludesAdapter(testPackagesList!!, this)
        val srch = findViewById(R.id.serch_main_details) as ImageView
        // The search icon is hidden on this screen, so the listeners set on it below fire only if
        // it is made visible again.
        srch.visibility = View.GONE
        tv_cart_count = findViewById(R.id.tv_cart_count) as TextView
        ItemId = intent.getStringExtra("TESTPACKAGES_DATA")
        mItemIdd = intent.getStringExtra("ITEMID")
        println("ItemId$ItemId_for_detatais")
        sharedPreference = AppPreferences(this)
        token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = Firebase.analytics

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Test and Packages Details")
        }
        //-------Analytics event------------------------
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Test and Packages Details")
        }

        srch.setOnClickListener {
            val home = Intent(this, SearchListActivity::class.java)
            startActivity(home)
        }
        val tv_include = findViewById(R.id.include) as BoldMyTextView
        tv_include.setOnClickListener {
            // Switches to the includes tab: it shows that layout, hides the overview and moves the
            // red underline to the includes tab. The overview handler does the mirror image, so
            // after either tap exactly one of the two layouts is visible.
            findViewById<LinearLayout>(R.id.test_include_layout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.overview_layout).visibility = View.GONE
            findViewById<View>(R.id.test_include).setBackgroundColor(resources.getColor(R.color.red))
            findViewById<View>(R.id.view_over).setBackgroundColor(resources.getColor(R.color.gry_light))
        }

        val tv_overview = findViewById(R.id.overview) as BoldMyTextView
        tv_overview.setOnClickListener {
            findViewById<LinearLayout>(R.id.overview_layout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.test_include_layout).visibility = View.GONE
            findViewById<View>(R.id.view_over).setBackgroundColor(resources.getColor(R.color.red))
            findViewById<View>(R.id.test_include).setBackgroundColor(resources.getColor(R.color.gry_light))
        }

        val addtocart_btn = findViewById(R.id.add_to_cart) as BoldMyTextView
        addtocart_btn.setOnClickListener {
            addtocart()
        }
        val cart_pause_btn = findViewById(R.id.cart_layout_details) as View
        cart_pause_btn.setOnClickListener {
            // The cart count is a process-wide static in Constants, not fetched here. At zero a
            // toast is shown instead of opening the order details screen.
            var totalcount = Constants.SUB_CART_VALUE
            println("totalcount$totalcount")
            if (totalcount == 0) {
                Toast.makeText(this, "No items in cart", Toast.LENGTH_LONG).show()
            } else {
                val intent = Intent(this, NewCartOrderDetailsActivity::class.java)
                startActivity(intent)
            }
            findViewById<ImageView>(R.id.serch_main_details).setOnClickListener {
                val home = Intent(this, SearchListActivity::class.java)
                startActivity(home)
            }

        }

        val back = findViewById(R.id.back_test_details) as ImageView
        back.setOnClickListener {
            finish()
        }
        // The argument is only logged; the fields are parsed from ItemId itself, synchronously,
        // before the includes request starts.
        orderDetailsResponse("$ItemId")
    }

    @SuppressLint("SetTextI18n")
    private fun orderDetailsResponse(response: String) {
        val ress = "res====>"
        Log.d(ress, response)
        // Gson maps the extra's JSON onto TestDataObject. Every field read below uses !!, so the
        // JSON must parse to a non-null object.
        productListObjet_data = Gson().fromJson(ItemId, TestDataObject::class.java)

        if (productListObjet_data!!.item_description != null) {
            if (productListObjet_data!!.item_description != "") {
                // The literal text "null" is checked as well, so a description serialised as that
                // word falls back to "Not available" just like a null or empty one.
                if (productListObjet_data!!.item_description != "null") {
                    // Rendered in compact HTML mode, so markup in the description becomes
                    // formatting rather than visible tags.
                    findViewById<MyTextView>(R.id.discription).text = Html.fromHtml("${productListObjet_data!!.item_description}",
                        Html.FROM_HTML_MODE_COMPACT)
                } else findViewById<MyTextView>(R.id.discription).text = "Not available"
            } else findViewById<MyTextView>(R.id.discription).text = "Not available"
        } else findViewById<MyTextView>(R.id.discription).text = "Not available"
        findViewById<BoldMyTextView>(R.id.test_name).text = "${productListObjet_data!!.item_name}"
        val schedule_rate = productListObjet_data!!.schedule_rate

        // A schedule_rate of zero means the plain rate is shown with the rupee prefix; any other
        // value is shown bare. A null or non-numeric schedule_rate is treated as zero.
        if ((schedule_rate?.toDoubleOrNull() ?: 0.0) == 0.0) {
            // For schedule_rate "0.00" the check sees 0.0 and shows the prefix string, a space and
            // rate. For "250" it shows just "250".
            val total = resources.getString(R.string.Rs)
            findViewById<BoldMyTextView>(R.id.price).text = total + " " + "${productListObjet_data!!.rate}"
        } else {
            findViewById<BoldMyTextView>(R.id.price).text = "${productListObjet_data!!.schedule_rate}"
        }


        // The templates print a null field as the word "null" rather than leaving the view empty.
        findViewById<MyTextView>(R.id.test_type).text = "${productListObjet_data!!.test_type}"
        findViewById<MyTextView>(R.id.reporty_delolivery).text = "${productListObjet_data!!.report_delivery}"
        findViewById<MyTextView>(R.id.prtest_info).text = "${productListObjet_data!!.pre_test_information}"
        // Starts the includes request once the text fields are filled; its reply arrives later
        // through the callback.
        getIniteminclusion()
    }


    @SuppressLint("QueryPermissionsNeeded")
    fun openWhatsApp() {
        try {
            val msg = "I have a query regarding my order\nId  $bookingId"
            val url = "http://api.whatsapp.com/send?phone=910000000000&text=$msg"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addtocart() {
        val params = Bundle()
        // The item id goes in a Bundle because Firebase's ITEMS parameter takes an array of
        // Bundles, one per item.
        params.putString(FirebaseAnalytics.Param.ITEM_ID, mItemIdd)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART)
        {
            param(FirebaseAnalytics.Param.ITEMS, arrayOf(params))
        }
        // The token and ids are reread from preferences on every tap, so values changed by other
        // screens since onCreate are used.
        token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        UHID = sharedPreference?.getValueString(sharedPreference!!.PREBOOKING_ID)
        val cart_type: String? = sharedPreference?.getValueString(sharedPreference!!.TYPE_CART)
        val order_id = sharedPreference?.getValueString(sharedPreference!!.ORDER_ID)
        // An "ADDUSER" cart type adds the item for the PROFILE_USER profile against the stored
        // order id. Any other value, including null, takes the pre-booking branch below.
        if (cart_type == "ADDUSER") {
            UserProfile_Id = sharedPreference!!.getValueString(sharedPreference!!.PROFILE_USER)
            val usersMap: MutableMap<String, String> = HashMap()
            usersMap["item_id"] = "$mItemIdd"
            usersMap["sub_user_id"] = "$UserProfile_Id"
            usersMap["order_id"] = "$order_id"
            usersMap["access_token"] = "$token"
            println("Response ----- >$usersMap")
            val testServices = VolleyServices(this)
            VolleyHelper.APIController(testServices).postAuthFormdata(ServerUrl.ADD_NEW_USER_TEST, usersMap) { response ->
                println("Response ----- >$response")
                // A null reply leaves the cart count unchanged and only shows a toast.
                if (response == null) {
                    Toast.makeText(this@NewCartTestandPackageDiscriptionActivity, "Server not respond", Toast.LENGTH_LONG).show()
                } else {
                    val add_user: AddToCartListObject = Utility.JsonToObject(response, AddToCartListObject::class.java) as AddToCartListObject
                    val cartId: String = (add_user.status).toString()
                    println("cartId$cartId")
                    // On success the shared counter goes up by one, for example from 2 to 3, and
                    // the badge shows the new value. A false status shows the server's message
                    // instead.
                    if (add_user.status) {
                        var totalcount: Int = Constants.SUB_CART_VALUE
                        totalcount = totalcount + 1
                        Constants.SUB_CART_VALUE = totalcount
                        tv_cart_count!!.text = "${Constants.SUB_CART_VALUE}"
                    } else {
                        Toast.makeText(this@NewCartTestandPackageDiscriptionActivity, add_user.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        } else {
            // The item is added against the pre-booking id rather than an order id, using the
            // PROFILE_NEW_User profile. The reply is handled exactly as in the branch above.
            UserProfile_Id_prifile = sharedPreference!!.getValueString(sharedPreference!!.PROFILE_NEW_User)
            val usersMap: MutableMap<String, String> = HashMap()
            usersMap["item_id"] = "$mItemIdd"
            usersMap["sub_user_id"] = "$UserProfile_Id_prifile"
            usersMap["pre_booking_id"] = "$UHID"
            usersMap["access_token"] = "$token"
            println("Response ----- >$usersMap")
            val testServices = VolleyServices(this)
            VolleyHelper.APIController(testServices).postAuthFormdata(ServerUrl.ADD_TO_CART_NEW, usersMap) { response ->
                println("Response ----- >$response")
                if (response == null) {
                    Toast.makeText(this@NewCartTestandPackageDiscriptionActivity, "Server not respond", Toast.LENGTH_LONG).show()
                } else {
                    val add_user: AddToCartListObject = Utility.JsonToObject(response, AddToCartListObject::class.java) as AddToCartListObject
                    val cartId: String = (add_user.status).toString()
                    println("cartId$cartId")
                    if (add_user.status) {
                        var totalcount: Int = Constants.SUB_CART_VALUE
                        totalcount = totalcount + 1
                        Constants.SUB_CART_VALUE = totalcount
                        tv_cart_count!!.text = "${Constants.SUB_CART_VALUE}"
                    } else {
                        Toast.makeText(this@NewCartTestandPackageDiscriptionActivity, add_user.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

    }

    /**
     * Posts the item id with the stored state and city ids to PRODUCT_DETAILS. A null reply is
     * ignored without any message; a non-null one is passed to orderDetailsResponse, and then the
     * includes list is requested.
     */
    private fun deatils() {
        token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        val state_id = sharedPreference!!.getValueString(sharedPreference!!.STATEID)
        val city_id = sharedPreference?.getValueString(sharedPreference!!.CITYID)

        val usersMap: MutableMap<String, String> = HashMap()
        usersMap["item_id"] = "$mItemIdd"
        usersMap["state_id"] = "$state_id"
        usersMap["city_id"] = "$city_id"
        println("Response ----- >$usersMap")
        val testServices = VolleyServices(this)
        VolleyHelper.APIController(testServices).postAuthFormdata(ServerUrl.PRODUCT_DETAILS, usersMap) { response ->
            println("Response ----- >$response")
            if (response != null) {
                orderDetailsResponse(response)
                getIniteminclusion()
            }
        }
    }

    private fun getIniteminclusion() {
        val usersMap: MutableMap<String, String> = HashMap()
        // The item id is appended directly after "ItemID=" to ServerUrl.INCLUDES without encoding,
        // and the params map stays empty.
        val testecgURl: String = ServerUrl.INCLUDES + "ItemID=" + mItemIdd
        val testServices = VolleyServices(this)
        VolleyHelper.APIController(testServices).getFormdata("", testecgURl, usersMap) { response ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(this@NewCartTestandPackageDiscriptionActivity, "Server not respond", Toast.LENGTH_LONG).show()
            } else {
                // Only non-null replies are parsed; a null one shows a toast and leaves the list
                // untouched.
                getTestPackagesitemsListResponseFilter(response.toString())
            }

        }

    }

    private fun getTestPackagesitemsListResponseFilter(response: String) {
        // Any exception while parsing or updating the views is swallowed, leaving the list and the
        // no-data label as they were.
        try {
            val productListObjet: IncludesObjecttList = Utility.JsonToObject(response, IncludesObjecttList::class.java) as IncludesObjecttList
            // The list is shown only when status is true and data is non-empty. A false status or
            // an empty list shows the no-data label and hides the recycler instead.
            if (productListObjet.status == true) {
                val data = productListObjet.data
                if (data!!.size > 0) {
                    recycler_view_list!!.visibility = View.VISIBLE
                    // Appends rather than replaces, so each successful call adds its items to
                    // whatever the list already holds.
                    testPackagesList!!.addAll(productListObjet.data!!)
                    recycler_view_list?.adapter!!.notifyDataSetChanged()
                } else {
                    findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE
                    recycler_view_list!!.visibility = View.GONE
                }
            } else {
                findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE
                recycler_view_list!!.visibility = View.GONE
            }

        } catch (e: Exception) {
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Copies the shared counter into the badge on every resume, so items added from other
        // screens appear when the user returns here.
        tv_cart_count!!.text = "${Constants.SUB_CART_VALUE}"
    }
}
