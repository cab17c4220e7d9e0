/*
 * Shows the user's orders as a paged list and opens a detail screen for a chosen order. onResume
 * and reaching the bottom of the list both call getHistory. It requests ten orders starting at
 * pageNo, using the stored access token. getHistoryResponse then parses the reply into
 * testPackagesList, moves pageNo forward and sets itShouldLoadMore, which controls whether later
 * pages are appended and whether scrolling may load more. successMessage, the CommonInterface
 * callback, takes a list index as a string and opens that order, passing it on as JSON.
 */
package `in`.lanrorix.app.ui.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.pnikosis.materialishprogress.ProgressWheel

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.CartDetailsListObject
import `in`.lanrorix.app.data.models.ImageModel
import `in`.lanrorix.app.data.models.MainOrderHistroyObject
import `in`.lanrorix.app.data.models.OrderHistroyListObject
import `in`.lanrorix.app.data.models.PageViewModel
import `in`.lanrorix.app.ui.Fragments.DashboardViewModel
import `in`.lanrorix.app.ui.adapters.OredrListAdapter
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility

import org.json.JSONObject

class MyOrderActivity : AppCompatActivity(), CommonInterface {
    var recycler_view_list: RecyclerView?=null
    var orderHistroyListObject: OrderHistroyListObject?=null
    /**
     * testPackagesList is the list given to OredrListAdapter in onCreate. After that it is only
     * cleared and refilled, never reassigned, so the adapter's reference always points at the data
     * this class changes.
     */
    lateinit var  testPackagesList :  ArrayList<MainOrderHistroyObject >
    var leave_type: AppCompatSpinner? = null
    var sharedPreference: AppPreferences? = null
    var mtotalCartList: CartDetailsListObject?=null
    var tv_cart_count: TextView? = null
    var cartCount: TextView? = null
    private var CartID: String? = null
    private var token: String? = null
    /**
     * itShouldLoadMore is false until a non-empty page arrives. While it is true, the next page is
     * appended instead of replacing the list, and scroll loading is allowed.
     */
    private var itShouldLoadMore = false
    /**
     * isLoading is set when a request starts and cleared as soon as its callback runs, even when
     * the response is null, so a failed call does not block later loads.
     */
    private var isLoading = false
    /**
     * pageNo is the offset sent as "start". It grows by 10 after each non-empty page: 0, then 10,
     * then 20.
     */
    private var pageNo = 0
    private var totalPages = 0
    private var price: String? = null
    private var progressBar: ProgressWheel? = null
    private var imageModelArrayList: ArrayList<ImageModel>? = null
    private var dashboardViewModel: DashboardViewModel? = null
    private var pageViewModel: PageViewModel? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Sets up views, scroll paging, the cart and back buttons, and analytics. The first fetch
     * happens in onResume, which runs right after this.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_orderhistroy)
        this.testPackagesList = ArrayList<MainOrderHistroyObject>()
        recycler_view_list= findViewById(R.id.order_histroy_list);
        leave_type= findViewById(R.id.leave_type);
        tv_cart_count= findViewById(R.id.tv_cart_count);
        sharedPreference=AppPreferences(this)
        recycler_view_list!!.layoutManager = LinearLayoutManager(this)
        recycler_view_list!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        progressBar = findViewById(R.id.progress_wheel)
        if (recycler_view_list != null) {
            recycler_view_list!!.adapter = OredrListAdapter(testPackagesList, this ,this)
        }
        recycler_view_list!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive argument asks about downward scrolling, so this is true once the list
                // cannot move any further down.
                if (!recyclerView.canScrollVertically(130)) {
                    // Scroll events at the bottom fire no new request while one is still
                    // waiting for its response.
                    if (itShouldLoadMore && !isLoading) {
                        // The progress wheel is hidden again in getHistoryResponse once a reply is
                        // parsed.
                        progressBar!!.visibility = View.VISIBLE
                        getHistory()

                    }
                }
            }
        })
        token = sharedPreference?.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        val cart_layout =findViewById<View>(R.id.cart_layout_order)
        cart_layout!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // CART_VALUE is a shared count kept in Constants. When it is zero, a toast is
                // shown instead of opening CartActivity.
                val totalcount= Constants.CART_VALUE
                println("totalcount"+totalcount)
                if (totalcount == 0){
                    Toast.makeText(this@MyOrderActivity, "No items in cart", Toast.LENGTH_LONG).show()
                } else{
                    val i = Intent(this@MyOrderActivity, CartActivity::class.java)
                    startActivity(i)
                }

            }
        })
        // Two events are logged on each creation, both with the content type "My Order".
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "My Order")}
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "My Order")}
        val back_order =findViewById<ImageView>(R.id.back_order)
        back_order!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    /**
     * isLoading is set first so that scroll events fired during the request cannot start a second
     * one.
     */
    private fun getHistory() {
        isLoading = true
        val requestObject = JSONObject()
        val controller = VolleyHelper.APIController(VolleyServices(this))
        // If no token is stored, calling toString on the null value puts the text "null" into the
        // query.
        var AtherizationToken = sharedPreference?.getValueString(sharedPreference!!.ATHERIZATION_TOKEN).toString()
        // For pageNo = 20, the URL ends with "&start=20&limit=10". The JSON body stays empty.
        var url : String = ServerUrl.ORDERLIST+"access_token="+AtherizationToken+"&start="+pageNo+"&limit="+ 10
        println("Url" + ServerUrl.ORDERLIST)
        // A null response only produces a toast. Any other response is handed on as text for
        // parsing.
        controller.getwithOutLoading("", url, requestObject) { response ->
            println("Response ----- >$response")
            isLoading = false
            if (response == null) {
                Toast.makeText(this@MyOrderActivity, "Server Not Respond", Toast.LENGTH_LONG).show()



            } else {
                getHistoryResponse(response.toString())
            }
        }
    }

    /**
     * A status of true with orders means a new page. A status of true with no orders ends paging.
     * Example: 10 orders at pageNo 0 replace the list, pageNo becomes 10 and itShouldLoadMore
     * becomes true; the next 10 are appended and pageNo becomes 20; an empty reply then sets
     * itShouldLoadMore to false.
     */
    private fun getHistoryResponse( response: String ) {
        this.progressBar!!.visibility = View.GONE;
        println("afterresponse"+response)
        orderHistroyListObject = Utility.JsonToObject(response, OrderHistroyListObject::class.java) as OrderHistroyListObject
        if (orderHistroyListObject!!.status) {
            if (orderHistroyListObject!!.orders!!.size > 0) {
                pageNo = pageNo + 10;
                println("page"+pageNo)

                recycler_view_list!!.visibility = View.VISIBLE;
                // The shimmer placeholder is stopped and hidden once real rows can be shown.
                findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_centers)!!.stopShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_centers)!!.visibility = View.GONE

                // The first page replaces whatever is in the list. Later pages extend it.
                if (itShouldLoadMore) {
                    testPackagesList.addAll( orderHistroyListObject!!.orders!!)
                } else {
                    testPackagesList.clear()
                    testPackagesList.addAll( orderHistroyListObject!!.orders!!)
                }
                recycler_view_list!!.adapter!!.notifyDataSetChanged()
                // From here on, reaching the bottom of the list requests the page at the new
                // pageNo.
                itShouldLoadMore =true
            } else {
                // With itShouldLoadMore false, the scroll listener requests nothing more until a
                // later non-empty page sets it back to true.
                this.itShouldLoadMore = false
                this.progressBar!!.setVisibility(View.GONE);

            }
        } else {

            // No orders: the "no data" text shows unless earlier pages filled the list; either
            // way the shimmer is stopped and loading is turned off.
            if( this.itShouldLoadMore) {
                findViewById<TextView>(R.id.no_data)!!.visibility = View.GONE
                findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_centers)!!.stopShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_centers)!!.visibility = View.GONE
                this.itShouldLoadMore = false
            }else{
                findViewById<TextView>(R.id.no_data)!!.visibility = View.VISIBLE;
                findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_centers)!!.stopShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_centers)!!.visibility = View.GONE
                this.itShouldLoadMore = false
            }


        }

    }

    /**
     * response must be a decimal row index into testPackagesList. toInt throws on any other text,
     * and get throws when the index is out of range.
     */
    override fun successMessage(response: String?) {
        val order : MainOrderHistroyObject =testPackagesList.get(response!!.toInt()) as MainOrderHistroyObject
        val ordertype=order.ordertype
        // Only the exact lowercase "old" opens OldOrderDetailsActivity. Every other value opens
        // OrderDetailsActivity.
        if (ordertype.equals("old", ignoreCase = false)) {
            // Both screens receive the order serialised by Gson under the key "ORDER_OBJECT".
            val myJSON = Gson().toJson(order)
            val intent = Intent(this, OldOrderDetailsActivity::class.java)
            intent.putExtra("ORDER_OBJECT", myJSON)
            startActivity(intent)
        }else{
            val myJSON = Gson().toJson(order)
            val intent = Intent(this, OrderDetailsActivity::class.java)
            intent.putExtra("ORDER_OBJECT", myJSON)
            startActivity(intent)
        }


    }

    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()

    }

    /**
     * Runs after onCreate and each time the screen returns. It refreshes the cart badge from
     * CART_VALUE and fetches the page at the current pageNo.
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        tv_cart_count!!.text= Constants.CART_VALUE.toString()
        getHistory()
    }
}
