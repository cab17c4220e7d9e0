/*
 * Shows a paged two-column grid of tests and packages for one center, picked by the SLUG extra and
 * titled with the PCC extra, and lets the user add items to the cart. onCreate binds the grid to
 * testPackagesList and fetches the first page. After that, the scroll listener fetches later pages
 * while itShouldLoadMore is true and isLoading is false. Each non-empty reply is appended to the
 * list and advances pageNo, while an empty page stops paging. Add-to-cart taps come back through
 * pickiupResponse and post a form, and a successful reply raises the global cart count shown in
 * the toolbar badge.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.pnikosis.materialishprogress.ProgressWheel

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.AddToCartListObject
import `in`.lanrorix.app.data.models.CartDetailsListObject
import `in`.lanrorix.app.data.models.ImageModel
import `in`.lanrorix.app.data.models.PageViewModel
import `in`.lanrorix.app.data.models.TestDataObject
import `in`.lanrorix.app.data.models.TestandPackageListObject
import `in`.lanrorix.app.ui.adapters.SeeAllTestPackagesListAdapter
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

class OurCentersDetailsListActivity : AppCompatActivity(), CommonInterface ,
    CommonResponseInterface{
    var recycler_view_list: RecyclerView? = null
    private var pageViewModel: PageViewModel? = null
    private var imageModelArrayList: ArrayList<ImageModel>? = null
    /**
     * Backing list handed to the adapter in onCreate; pages are appended to this same instance, so
     * it must never be reassigned or the grid stops seeing new rows.
     */
    lateinit var testPackagesList: ArrayList<TestDataObject>
    var cartCount: TextView? = null
    private val ADD_TASK_REQUEST = 1 // The request code
    private var token: String? = null
    var tv_cart_count: TextView? = null
    var mtotalCartList: CartDetailsListObject? = null
    var sharedPreference: AppPreferences? = null
    var  testPackagesListList: TestandPackageListObject?= null
    /**
     * Next page to request, starting at 1; it only advances when a reply carries at least one
     * test.
     */
    private var pageNo = 1
    /**
     * Stays false until the first non-empty page, so scrolling does nothing before then, and goes
     * false again when a page comes back empty.
     */
    private var itShouldLoadMore = false
    private var isLoading = false
    var mSlug: String? = null
    private var progressBar: ProgressWheel? = null
    private var totalPages: Int = 0
    var pcc:String?=null

    private var UHID: String? = null
    private var patient_first_name: String? = null
    private var UserProfile_Id: String? = null
    private var CartID: String? = null
     var CatID: Int?= -1
    private var price: String?=null
    private var CityName: String?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.our_centers_details)
        testPackagesList = ArrayList()
        recycler_view_list = findViewById(R.id.recycler_product_list)
        recycler_view_list!!.layoutManager = GridLayoutManager(this, 2)
        // The activity is passed twice because it implements both callback interfaces the adapter
        // takes.
        recycler_view_list!!.adapter = SeeAllTestPackagesListAdapter(testPackagesList, this,this)
        progressBar = findViewById(R.id.progress_wheel) as ProgressWheel
        mSlug = intent.getStringExtra("SLUG")
        pcc = intent.getStringExtra("PCC")

        
        var toolbar: androidx.appcompat.widget.Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar?.title =  pcc
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.navigationIcon?.setColorFilter(
            resources.getColor(R.color.white),
            PorterDuff.Mode.SRC_ATOP
        )
        // The navigation arrow behaves like the system back button, finishing this screen.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        sharedPreference = AppPreferences(this)
        CartID = sharedPreference!!.getValueString(sharedPreference!!.CART_ID)
        token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
       getTestandPackages()

        recycler_view_list!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page once the list can no longer scroll down
                if (!recyclerView.canScrollVertically(130)) {
                    // isLoading is set while a request is in flight, so repeated scroll events at
                    // the bottom do not start another request for the same pageNo.
                    if (itShouldLoadMore && !isLoading) {
                        progressBar!!.visibility = View.VISIBLE
                        getTestandPackages()
                    }

                }
            }
        })

    }

    private fun getTestandPackages() {

        // Offline, no request goes out and no reply clears isLoading.
        if (!Utility.checkInternet(this)) return
        isLoading = true
        val params = JSONObject()
        // With the defaults, the first call asks for page_number=1&limit=10, and after one
        // non-empty reply the next call asks for page_number=2.
        val url ="${ServerUrl.OURCENTERS_DETAILS}slug=$mSlug&page_number=$pageNo&limit=10"
        val controller = VolleyHelper.APIController(VolleyServices(this))
        println("Response ----- >$url")
        controller.getwithOutLoading("", url, params) { response: JSONObject? ->
            isLoading = false
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(this, "Server Not Respond", Toast.LENGTH_LONG).show()
                return@getwithOutLoading
            } else {
                getTestPackagesitemsListResponse(response.toString())
            }
        }
    }

    private fun getTestPackagesitemsListResponse(response: String) {
        // The raw JSON string is mapped onto TestandPackageListObject; nothing further happens
        // unless its status is true.
        testPackagesListList = Utility.JsonToObject(response, TestandPackageListObject::class.java) as TestandPackageListObject
        if (testPackagesListList!!.status == true) {
            if (testPackagesListList?.data!!.tests!!.size > 0) {
                recycler_view_list!!.visibility = View.VISIBLE
                // The shimmer placeholder is stopped and hidden on the first non-empty page; later
                // pages repeat this harmlessly.
                findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart).stopShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart).visibility = View.GONE
                // Incremented before the rows are added, so the next scroll requests the page
                // after the one just shown.
                ++pageNo
                testPackagesList.addAll(testPackagesListList!!.data!!.tests!!)
                // A full refresh is used because rows are only ever appended to the shared list.
                recycler_view_list!!.adapter!!.notifyDataSetChanged()
                progressBar!!.visibility = View.GONE
                itShouldLoadMore = true
            }else{
                // An empty tests array is taken as the end of the data, which turns off further
                // loading from the scroll listener.
                itShouldLoadMore=false
                progressBar!!.visibility = View.GONE
            }
        }

    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_iteam_menu, menu)

        // The cart badge lives in the action view of the cart menu item
        val item = menu.findItem(R.id.cart)
        val rootView = item.actionView as RelativeLayout
        cartCount = rootView.findViewById(R.id.tv_cart_count) as TextView?
        cartCount!!.text = Constants.CART_VALUE.toString()
        rootView.setOnClickListener {
            // Opening the cart depends on the badge text, which always holds an integer written
            // from CART_VALUE.
            if (Integer.parseInt(cartCount?.text.toString()) != 0) {
                val intent = Intent(this, CartActivity::class.java)
                startActivity(intent)
            } else {
                Toast.makeText(this, "No items in cart", Toast.LENGTH_LONG).show();
            }
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Every other item, including the cart action view with its own click listener, falls
            // through to the default handling.
            R.id.search -> {
                val intent = Intent(applicationContext, SearchListActivity::class.java)
                startActivity(intent)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        println("testresume")
        // Paired with the stop in onPause, so the placeholder only animates while the screen is in
        // the foreground.
        findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart).startShimmer()
    }

    override fun onPause() {
        findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart).stopShimmer()
        super.onPause()
    }

    /**
     * These interface callbacks are left empty; of the adapter callbacks, only pickiupResponse is
     * acted on here.
     */
    override fun commonResponsesuccessMessage(response: String?) {
    }

    override fun startJourny(response: String?) {
    }

    override fun onBoarding(response: String?) {
    }

    override fun droparrived(response: String?) {
    }

    override fun successMessage(response: String?) {
    }

    /**
     * The adapter reports an add-to-cart tap through this callback with the row position; the
     * item_id sent is that row's item id.
     */
    override fun pickiupResponse(response: String?) {
        addtocart(testPackagesList[response!!.toInt()].item_id.toString())
    }

    private fun addtocart(postion: String) {
        // Profile, patient and city values are reread from preferences on each tap, so the latest
        // stored values are sent.
        token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        UserProfile_Id = sharedPreference!!.getValueString(sharedPreference!!.PROFILE_USER)
        patient_first_name = sharedPreference!!.getValueString(sharedPreference!!.PNAME)
        UHID = sharedPreference!!.getValueString(sharedPreference!!.UHID)
        patient_first_name = sharedPreference!!.getValueString(sharedPreference!!.PNAME)
        CityName = sharedPreference!!.getValueString(sharedPreference!!.CITYNAME)
        val map: HashMap<String, String> = HashMap()
        // The parameter holds an item id, not a position; pickiupResponse has already converted
        // the row index.
        map["item_id"] = postion
        map["cart_id"] = ""
        map["uhid"] = UHID.toString()
        map["patient_first_name"] = patient_first_name.toString()
        map["quantity"] = 1.toString()
        map["source"] = "app"
        map["sub_user_id"] = UserProfile_Id.toString()
        map["access_token"] = token.toString()
        map["c_name"] = CityName.toString()

        // The logged map leaves out access_token so the token does not reach the console.
        println("Response ----- >${map.filterKeys { it != "access_token" }}")
        val controller = VolleyHelper.APIController(VolleyServices(this))
        controller.postAuthFormdata(ServerUrl.ADD_TO_CART, map) { response: String?
            ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(this, "Server not respond", Toast.LENGTH_LONG).show()
                return@postAuthFormdata
            } else {
                val addToCartListObject =
                    Utility.JsonToObject(response, AddToCartListObject::class.java) as AddToCartListObject
                val status = addToCartListObject.status
                println("cartId" + addToCartListObject.status)

                // Only a true status changes the count; a false status shows the server's message
                // and leaves the badge unchanged.
                if (status) {
                    // This relies on onCreateOptionsMenu having already set cartCount; the shared
                    // counter is raised first so that other screens see the new total.
                    Constants.CART_VALUE++
                    cartCount!!.text = Constants.CART_VALUE.toString()

                } else {
                    Toast.makeText(this, addToCartListObject.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
