/*
 * Shows a paged list of tests or packages from the server, with sort and filter bottom sheets and
 * an add-to-cart action. onCreate wires the views, both sheets and their listeners, then makes the
 * first getTestandPackagesFilter call. That call posts the location, page, type, sort keys and
 * condition ids. getTestPackagesitemsListResponseFilter then parses the result into
 * testPackagesList, which the adapter reads directly. The fields pageNo, itShouldLoadMore and
 * isLoadingPage decide whether a response replaces or extends the list. Every sort or filter
 * action resets them before fetching. Adapter callbacks reach addtocart through pickiupResponse,
 * and the filter options come from a separate request, getFiltersdata.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.pnikosis.materialishprogress.ProgressWheel
import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.AddToCartListObject
import `in`.lanrorix.app.data.models.CartDetailsListObject
import `in`.lanrorix.app.data.models.FilterListObject
import `in`.lanrorix.app.data.models.FilterObject
import `in`.lanrorix.app.data.models.ImageModel
import `in`.lanrorix.app.data.models.PageViewModel
import `in`.lanrorix.app.data.models.TestDataObject
import `in`.lanrorix.app.data.models.TestandPackageListObject
import `in`.lanrorix.app.ui.adapters.FilterListAdapter
import `in`.lanrorix.app.ui.adapters.SeeAllTestPackagesListAdapter
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface
import java.util.HashMap

class TestandPackagesListActivity : AppCompatActivity(), CommonInterface ,
    CommonResponseInterface {
    private val ADD_TASK_REQUEST = 1
    /**
     * Next page to request. It starts at 1, rises only after a successful non-empty page, and is
     * set back to 1 by the sort and filter apply and reset handlers so the next response starts a
     * fresh list.
     */
    private var pageNo = 1
    private var pageViewModel: PageViewModel? = null
    private var imageModelArrayList: ArrayList<ImageModel>? = null
    /**
     * Backing list handed to SeeAllTestPackagesListAdapter. It is cleared and refilled in place
     * rather than reassigned, so the adapter keeps seeing the same instance.
     */
    lateinit var testPackagesList: ArrayList<TestDataObject>
    var sharedPreference: AppPreferences? = null
    var testPackagesListList: TestandPackageListObject? = null
    private var progressBar: ProgressWheel? = null
    var mtotalCartList: CartDetailsListObject? = null
    var CatID: Int? = -1
    var recycler_view_list: RecyclerView? = null
    var cartCount: TextView? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Sent as the "type" request parameter and also used to choose the screen title. It defaults
     * to "test" when the TEST extra is missing.
     */
    var testName: String? = "test"
    private var totalPages = 0
    /**
     * True after a non-empty page has been shown. It makes the next response append instead of
     * replace and lets scrolling ask for more. An empty or failed page sets it false, which stops
     * scroll paging until a new successful first page.
     */
    private var itShouldLoadMore = false
    /**
     * Guards against overlapping scroll-triggered loads. The scroll handler sets it, and it is
     * cleared as soon as any response callback runs, including a null one.
     */
    private var isLoadingPage = false
    /**
     * Each of the four sort fields holds its server key when the matching radio button was checked
     * at apply time, and an empty string otherwise. All four are sent on every list request.
     */
    var sortdatahtol:String? = ""
    var sortdataltoh:String? = ""
    var sortdataztoa:String? = ""
    var sortdataatoz:String? = ""
    /**
     * Organ name from the ORGAN_NAME extra, or "0" when absent. It is given to FilterListAdapter,
     * so it is never null when that adapter is built.
     */
    var mOrganName:String? = "0"
    /**
     * Sent as condition_id. It starts as the ORGAN_NAME extra when present, is rebuilt from the
     * checked filters on apply, and is emptied on reset.
     */
    var filterData:String = ""
    var dialog: BottomSheetDialog? = null
    var sort_apply: TextView? = null
    var sort_reset: TextView? = null
    private var token: String? = null
    private var UHID: String? = null
    private var patient_first_name: String? = null
    private var price: String? = null
    private var UserProfile_Id: String? = null
    private var CityName: String? = null
    private var CartID: String? = null
    lateinit var filterlist: ArrayList<FilterObject>
    var recycler_view_list_filter: RecyclerView? = null
    var filterlistobject: FilterListObject? = null
    var dialogfilter: BottomSheetDialog? = null
    var filter_apply: TextView? = null
    var filter_reset: TextView? = null
    /**
     * Set to "yes" once a filter response has been handled, so the filter button only reopens the
     * sheet. Reset sets it to "no", forcing a fresh filter request on the next tap.
     */
    var filter_String:String? = null
    var filter:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.test_package_list)
        sharedPreference = AppPreferences(this)

        // Both lists must exist before the adapters are created, because the adapters keep these
        // references.
        testPackagesList = ArrayList()
        filterlist = ArrayList()
        recycler_view_list = findViewById(R.id.recycler_product_list)
        recycler_view_list!!.layoutManager = LinearLayoutManager(this)
        if (recycler_view_list != null) {
            recycler_view_list!!.adapter = SeeAllTestPackagesListAdapter(testPackagesList, this,this)
        }
        // Load the next page once the list can no longer scroll down
        recycler_view_list!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // A positive argument asks about downward scrolling, so this is false only when
                // the list is at its bottom.
                if (!recyclerView.canScrollVertically(130)) {
                    if (itShouldLoadMore == true && !isLoadingPage) {
                        // Set before the request so that further scroll events during the same
                        // load do not start duplicate requests.
                        isLoadingPage = true
                        progressBar!!.visibility = View.VISIBLE
                        Toast.makeText(this@TestandPackagesListActivity,"test",Toast.LENGTH_LONG)
                        getTestandPackagesFilter()
                    }

                }

            }
        })
        // Both analytics events are logged every time the activity is created, including on
        // recreation.
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Test and Packages")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Test and Packages")
        }
         progressBar = findViewById(R.id.progress_wheel)
        cartCount = findViewById(R.id.tv_cart_count)
        CartID = sharedPreference!!.getValueString(sharedPreference!!.CART_ID)
        token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        // Without the extra, mOrganName falls back to "0" and filterData stays empty, so the first
        // request carries no condition.
        var intentext = getIntent().getStringExtra("ORGAN_NAME")
        if (intentext != null){
            mOrganName = intentext.toString()
            filterData = mOrganName.toString()
        }
        else{
            mOrganName = "0"
        }
        testName = intent.getStringExtra("TEST")?: "test"
        // Only the exact values "test" and "Package" change the title; any other type leaves the
        // layout's own text.
        if (testName == "test"){
            (findViewById(R.id.title_test) as BoldMyTextView).text = "Tests"
        }else if (testName == "Package"){
            (findViewById(R.id.title_test) as BoldMyTextView).text = "Packages"
        }



        // The filter sheet is inflated once and reused; its views are looked up through the
        // dialog, not the activity.
        val bottomSheetViewfilter = layoutInflater.inflate(R.layout.activity_filter,null)
        dialogfilter = BottomSheetDialog(this)
        dialogfilter!!.setContentView(bottomSheetViewfilter)

        filter_reset = dialogfilter!!.findViewById(R.id.filter_reset)
        filter_apply = dialogfilter!!.findViewById(R.id.filter_apply)

        recycler_view_list_filter = dialogfilter!!.findViewById(R.id.filter_list)
        recycler_view_list_filter!!.layoutManager = LinearLayoutManager(this)
        recycler_view_list_filter!!.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        if (recycler_view_list_filter != null) {
            recycler_view_list_filter!!.adapter = FilterListAdapter(filterlist,this,mOrganName!!,this )
        }













        findViewById<AppCompatImageView>(R.id.back_test).setOnClickListener {
            finish()
        }
        (findViewById(R.id.serch_main_test) as ImageView).setOnClickListener {

            var intent = Intent(this, SearchListActivity::class.java)
            startActivity(intent)

        }

        (findViewById(R.id.cart_layout_test) as View).setOnClickListener {
            // Constants.CART_VALUE is a shared counter that addtocart also updates. At zero the
            // cart screen is not opened.
            var totalcount = Constants.CART_VALUE
            println("totalcount$totalcount")
            if (totalcount == 0){
                Toast.makeText(this, "No items in cart", Toast.LENGTH_LONG).show()
            }else{
                val intent = Intent(this, CartActivity::class.java)
                startActivity(intent)
            }

        }

        // The sort sheet is likewise built once, and its radio buttons are read back only when
        // Apply is pressed.
        val bottomSheetView = layoutInflater.inflate(R.layout.activity_sort,null)
        dialog = BottomSheetDialog(this)
        dialog!!.setContentView(bottomSheetView)
        sort_apply = dialog!!.findViewById(R.id.sort_apply)
        sort_reset = dialog!!.findViewById(R.id.sort_reset)
        findViewById<ImageView>(R.id.sort).setOnClickListener {
            dialog!!.show()
        }
        sort_apply!!.setOnClickListener {
            // With paging off and pageNo at 1, the response handler clears the list instead of
            // appending to it.
            itShouldLoadMore = false
            pageNo = 1

            if (dialog!!.findViewById<RadioButton>(R.id.price_higt_to_low)!!.isChecked){
                sortdatahtol = "price_higt_to_low"
            }else{
                sortdatahtol = ""
            }
            if (dialog!!.findViewById<RadioButton>(R.id.price_low_to_high)!!.isChecked){
                sortdataltoh = "price_low_to_high"
            }else{
                sortdataltoh = ""
            }
            if (dialog!!.findViewById<RadioButton>(R.id.atoz)!!.isChecked){
                sortdataatoz = "sort_a_to_z"
            }else{
                sortdataatoz = ""
            }
            if (dialog!!.findViewById<RadioButton>(R.id.ztoa)!!.isChecked){
                sortdataztoa = "sort_z_to_a"
            }else{
                sortdataztoa = ""
            }
            dialog!!.dismiss()
            getTestandPackagesFilter()

        }
        // Reset also empties the list and notifies the adapter right away, so the old order is not
        // shown while the unsorted first page loads.
        sort_reset!!.setOnClickListener {
            itShouldLoadMore = false
            dialog!!.findViewById<RadioButton>(R.id.price_higt_to_low)!!.isChecked = false
            dialog!!.findViewById<RadioButton>(R.id.price_low_to_high)!!.isChecked = false
            dialog!!.findViewById<RadioButton>(R.id.atoz)!!.isChecked = false
            dialog!!.findViewById<RadioButton>(R.id.ztoa)!!.isChecked = false
            pageNo = 1
            sortdataatoz = ""
            sortdataztoa = ""
            sortdatahtol = ""
            sortdataltoh = ""
            testPackagesList.clear()
            recycler_view_list?.adapter?.notifyDataSetChanged()

            getTestandPackagesFilter()
            dialog!!.dismiss()
        }

        findViewById<FloatingActionButton>(R.id.filter_btn_fragment_fb).setOnClickListener {
            // Filters are fetched only the first time, or again after a reset. Once loaded, the
            // same sheet and checked states are just shown again.
            if (filter_String == "yes") {
                dialogfilter!!.show()
            }else{
                getFiltersdata()
            }
        }
        filter_apply!!.setOnClickListener {
            pageNo = 1
            filterData = ""
            dialogfilter!!.dismiss()
            itShouldLoadMore = false

            // Example: filters with ids 4, 7 and 9, where 4 and 9 are checked. filterData grows
            // from "" to ",4", then ",4,", then ",4,,9". Unchecked entries still add a comma, and
            // a leading comma is always present.
            var listsize = filterlist.size

            // Build a comma-separated list of the checked condition ids
            if (listsize > 0){
                for (i in 0..listsize -1){
                    val filter: String
                    if (filterlist[i].itemcheckd == true){
                        filter = filterlist[i].id.toString()
                    }else{
                        filter = ""
                    }

                    filterData = "$filterData,$filter"

                    println("filter$filterData")
                }
            }

            getTestandPackagesFilter()
        }
        // Only filterData and the fetch flag are cleared here. The itemcheckd flags in filterlist
        // are left as they were, and the list reloads from page 1 with no condition.
        filter_reset!!.setOnClickListener {
            pageNo = 1
            dialogfilter!!.dismiss()
            filterData = ""
            filter_String  = "no"
            itShouldLoadMore = false
            getTestandPackagesFilter()
        }
        getTestandPackagesFilter()
    }
    /**
     * Builds the form parameters from preferences and the current paging, sort and filter state,
     * then posts them to ServerUrl.TEST_AND_PACKAGE. Null preference values become the text "null"
     * through toString. Each call asks for 10 items.
     */
    private fun getTestandPackagesFilter( ) {
        val statei = sharedPreference!!.getValueString(sharedPreference!!.STATEID)
        val cityi = sharedPreference!!.getValueString(sharedPreference!!.CITYID)

        val params = HashMap<String, String>()
        params["state_id"] = statei.toString()
        params["city_id"] = cityi.toString()
        // The page sent is whatever pageNo holds now. It is advanced only later, by the response
        // handler.
        params["page_number"] = pageNo.toString()
        params["type"] = testName.toString()
        params["limit"] = "10"
        params["price_high_to_low"] = sortdatahtol.toString()
        params["price_low_to_high"] = sortdataltoh.toString()
        params["sort_a_to_z"] = sortdataatoz.toString()
        params["sort_z_to_a"] = sortdataztoa.toString()
        params["condition_id"] = filterData.toString()
        VolleyHelper.APIController(VolleyServices(this)).postAuthWithiOutLoadingFormdata(
            ServerUrl.TEST_AND_PACKAGE,
            params
        ) { response ->

            println("Response ----- >$response")

            isLoadingPage = false
            // A null response only shows a toast; the page number and the progress wheel are left
            // unchanged.
            if (response == null) {
               Toast.makeText(this, "Server not respond", Toast.LENGTH_LONG).show()

            } else {

                getTestPackagesitemsListResponseFilter(response.toString())

            }

        }
    }
    /**
     * Parses a page and updates the list, the shimmer, the empty-state text and the paging flags.
     * Example: page 1 returns 10 items and replaces the list, pageNo becomes 2 and paging turns
     * on. Scrolling to the bottom loads page 2, which is appended. An empty page 3 keeps the 20
     * items and turns paging off. Any exception thrown while parsing or reading the fields ends
     * the method, leaving only the progress wheel hidden.
     */
    private fun getTestPackagesitemsListResponseFilter(response: String?) {
        progressBar!!.visibility = View.GONE
        try {
            testPackagesListList =
                Utility.JsonToObject(response,TestandPackageListObject::class.java) as TestandPackageListObject
            if (testPackagesListList!!.status == true) {
                if (testPackagesListList?.data!!.tests!!.size > 0) {
                    recycler_view_list!!.visibility = View.VISIBLE
                    findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages).stopShimmer()
                    findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages).visibility =
                        View.GONE
                    // The page number advances only when items arrived, so an empty page does not
                    // skip ahead.
                    pageNo = pageNo + 1
                    if (itShouldLoadMore){
                        testPackagesList.addAll(testPackagesListList?.data!!.tests!!)
                        recycler_view_list?.adapter!!.notifyDataSetChanged()
                    }else{
                        testPackagesList.clear()
                        testPackagesList.addAll(testPackagesListList?.data!!.tests!!)
                        recycler_view_list?.adapter!!.notifyDataSetChanged()
                    }
                    findViewById<TextView>(R.id.no_data).visibility = View.GONE
                    itShouldLoadMore = true
                }
                else {

                    // An empty result shows the no-data state only when it was a first page. An
                    // empty page during paging keeps the items already shown.
                    if (!itShouldLoadMore) {
                        testPackagesList.clear()
                        recycler_view_list?.adapter?.notifyDataSetChanged()
                        findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE
                        recycler_view_list!!.visibility = View.GONE
                        findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages).visibility =
                            View.GONE
                    }
                    itShouldLoadMore = false
                    progressBar!!.visibility = View.GONE

                }
            } else {
                // A failed status during paging keeps the existing list visible; on a first page
                // it shows the no-data text instead. Either way paging stops.
                if (itShouldLoadMore){
                    findViewById<TextView>(R.id.no_data).visibility = View.GONE
                    recycler_view_list!!.visibility = View.VISIBLE
                    findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages).visibility =
                        View.GONE
                    itShouldLoadMore = false
                }else{
                    findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE
                    recycler_view_list!!.visibility = View.GONE
                    findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages).visibility =
                        View.GONE
                    itShouldLoadMore = false
                }

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Of the interface callbacks, only pickiupResponse acts. Its argument is passed on to
     * addtocart, which reads it as an index into testPackagesList.
     */
    override fun successMessage(response: String?) {    }
    override fun droparrived(response: String?) {    }

    override fun onBoarding(response: String?) {

    }
    override fun startJourny(response: String?) {
    }
    override fun pickiupResponse(response: String?) {
        addtocart(response.toString())
    }

    override fun commonResponsesuccessMessage(response: String?) {
    }


    /**
     * The cart count is refreshed from the shared counter each time the screen returns, since
     * other screens can change it. The shimmer restarts each time; it is stopped again only when a
     * non-empty page arrives or onPause runs.
     */
    override fun onResume() {
        super.onResume()
        cartCount!!.text = Constants.CART_VALUE.toString()
        findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages).startShimmer()
    }




    override fun onPause() {
        findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages).stopShimmer()
        super.onPause()
    }

    /**
     * Takes a list index as text, logs an ADD_TO_CART analytics event for that item, then posts
     * the item to the cart for the stored profile. A non-numeric or out-of-range index, or a null
     * rate, throws inside the try block, so nothing is sent.
     */
    private fun addtocart(postion: String) {

        try {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, testPackagesList!!.get(postion.toInt()).item_id.toString())
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, testPackagesList!!.get(postion.toInt()).item_name.toString())
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, testPackagesList!!.get(postion.toInt()).item_type.toString())
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, testPackagesList!!.get(postion.toInt()).rate!!.toDouble())
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
            }
            // Token and profile details are re-read from preferences on every call, so changes
            // made on other screens are picked up.
            token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
            UserProfile_Id = sharedPreference!!.getValueString(sharedPreference!!.PROFILE_USER)
            patient_first_name = sharedPreference?.getValueString(sharedPreference!!.PNAME)
            UHID = sharedPreference?.getValueString(sharedPreference!!.UHID)
            patient_first_name = sharedPreference?.getValueString(sharedPreference!!.PNAME)
            CityName = sharedPreference?.getValueString(sharedPreference!!.CITYNAME)
            println("UserProfile_Id$UserProfile_Id")
            // With no stored profile id, no request is sent. Instead a dialog leads to
            // AddMemberActivity.
            if (UserProfile_Id != null){
                val params = HashMap<String, String>()
                params["item_id"] = testPackagesList!!.get(postion.toInt()).item_id.toString()
                // Each request adds a single unit and sends an empty cart_id.
                params["cart_id"] = ""
                params["uhid"] = UHID.toString()
                params["patient_first_name"] = patient_first_name.toString()
                params["quantity"] = "1"
                params["source"] = "app"
                params["sub_user_id"] = UserProfile_Id.toString()
                params["access_token"] = token.toString()
                params["c_name"] = CityName.toString()
                // Logs the parameters with the access token filtered out.
                println("Response ----- >${params.filterKeys { it != "access_token" }}")
                VolleyHelper.APIController(VolleyServices(this))

                    .postAuthFormdata(
                        ServerUrl.ADD_TO_CART, params
                    ) { response ->

                        println("Response ----- >$response")

                        if (response == null) {
                           Toast.makeText(this, "Server not respond", Toast.LENGTH_LONG)
                                .show()

                        } else {
                            var addToCartListObject =
                                Utility.JsonToObject(response, AddToCartListObject::class.java) as AddToCartListObject
                            var myaccountrespocodem = addToCartListObject.status
                            println(
                                "cartId" + addToCartListObject.status
                            )

                            // Only a true status increments the shared cart counter and the badge.
                            // Otherwise the server's message is shown and the count stays as it
                            // was.
                            if (myaccountrespocodem) {

                                Constants.CART_VALUE = Constants.CART_VALUE + 1

                                cartCount!!.text = Constants.CART_VALUE.toString()
                            }else{
                                Toast.makeText(this, addToCartListObject.message, Toast.LENGTH_LONG).show()
                            }
                        }

                    }
            }else{
                val pDialog = SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                pDialog.setTitleText("Uh No!! ")
                pDialog.setContentText("Add a member to proceed to cart")
                pDialog.setConfirmButton("Ok") { sDialog ->
                    val intent = Intent(this, AddMemberActivity::class.java)
                    startActivity(intent)
                    sDialog.dismiss()
                }.show()
               }

        }catch (e:Exception){}

    }
    /**
     * Requests the filter options for the stored state and city. filter_String becomes "yes" once
     * any non-null response has been handled, whatever its status, so later taps only reopen the
     * sheet.
     */
    private fun getFiltersdata() {

        val statei = sharedPreference!!.getValueString(sharedPreference!!.STATEID)
        val cityi = sharedPreference!!.getValueString(sharedPreference!!.CITYID)

        val params = HashMap<String, String>()
        params["state_id"] = statei.toString()
        params["city_id"] = cityi.toString()
        VolleyHelper.APIController(VolleyServices(this)).postAuthFormdata(
            ServerUrl.FILTER,
            params
        ) { response ->

            println("Response ----- >$response")

            if (response == null) {
                Toast.makeText(this, "Server not respond", Toast.LENGTH_LONG).show()

            } else {

                getFilterResponse(response.toString())
                filter_String = "yes"
            }

        }
    }

    /**
     * A true status with data replaces filterlist in place, refreshes its adapter and opens the
     * sheet. A true status with an empty list changes nothing visible. A false status shows a
     * toast and dismisses the sheet. A parsing exception leaves the list as it was.
     */
    private fun getFilterResponse(response: String?) {
        progressBar!!.visibility = View.GONE
        try {
            filterlistobject =  Utility.JsonToObject(response, FilterListObject::class.java) as FilterListObject
            if (filterlistobject!!.status == true) {
                if (filterlistobject?.data!!.size > 0) {
                    recycler_view_list_filter!!.visibility = View.VISIBLE

                    filterlist.clear()
                    filterlist.addAll(filterlistobject?.data!!)
                    recycler_view_list_filter?.adapter!!.notifyDataSetChanged()
                    dialogfilter!!.show()

                }
            }else{
                Toast.makeText(this, "No filters for this city", Toast.LENGTH_LONG).show()
                dialogfilter!!.dismiss()
            }
        }catch (e:java.lang.Exception){}

    }
}
