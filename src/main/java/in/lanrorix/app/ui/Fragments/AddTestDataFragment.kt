/*
 * Shows a paged, sortable and filterable list of tests and packages fetched from the server, and
 * lets the user add an entry to a cart. onCreateView builds the list, a sort sheet, a filter sheet
 * and a scroll listener, and every list query goes through getTestandPackagesFilter. That method
 * sends the current page number, sort keys and filter ids, and
 * getTestPackagesitemsListResponseFilter then appends to the list or replaces it depending on
 * itShouldLoadMore. Sort, filter and reset actions set pageNo to 1 and itShouldLoadMore to false
 * before they request, so the next response replaces the list instead of extending it. The
 * fragment passes itself to both adapters, and a successful add increments the shared
 * Constants.SUB_CART_VALUE and writes it into the TextView given to newInstance.
 */
package `in`.lanrorix.app.ui.Fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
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
import `in`.lanrorix.app.ui.adapters.NewCartTestPackagesListAdapter
import `in`.lanrorix.app.ui.view.NewCartOrderDetailsActivity
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface

/**
 * Implements both callback interfaces so the list and filter adapters can report row actions back
 * to it. The mutable fields below hold the paging, sort and filter state that every request is
 * built from.
 */
class AddTestDataFragment : Fragment(), CommonInterface, CommonResponseInterface {
    companion object {
        const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Stores the caller's TextView in textdata so that successful adds can show the new cart
         * count there. A fragment created any other way keeps textdata null, and the safe calls in
         * addtocart then skip the count update.
         */
        fun newInstance( text: TextView): AddTestDataFragment {
            println("home new instance---->")
            val fragment = AddTestDataFragment()
            fragment.textdata = text
            return fragment
        }
    }
    /**
     * Filter rows shown by FilterListAdapter. getFilterResponse refills this same object in place
     * with clear and addAll, so the reference handed to the adapter in onCreateView stays the one
     * that holds the data.
     */
    lateinit var filterlist: ArrayList<FilterObject>
    private val ADD_TASK_REQUEST = 1
    private var homeViewModel: HomeViewModel? = null
    private var pageViewModel: PageViewModel? = null
    /**
     * Rows shown by NewCartTestPackagesListAdapter. It is always refilled in place, and addtocart
     * reads rows from it by adapter position.
     */
    lateinit var testPackagesList: ArrayList<TestDataObject>
    var filterlistobject: FilterListObject? = null
    var mtotalCartList: CartDetailsListObject? = null
    private var imageModelArrayList: java.util.ArrayList<ImageModel>? = null
    var testPackagesListList: TestandPackageListObject? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    var tv_cart_count: TextView? = null
    var textdata: TextView? = null

    /**
     * Next page to request, starting at 1. It advances only after a successful non-empty page and
     * is set back to 1 by every sort and filter action.
     */
    private var pageNo: Int = 1
    private var totalPages: Int = 0
    private var patient_first_name: String? = null
    private var UHID: String? = null
    private var CartID: String? = null
    /**
     * Paging mode flag. False means the next response replaces the list. True is set after a
     * non-empty page, which lets the scroll listener fetch more and makes the next response
     * append. An empty or failed response sets it back to false.
     */
    private var itShouldLoadMore: Boolean = false
    /**
     * Set only by the scroll listener and cleared at the start of every list response, so repeated
     * scroll events at the bottom do not start another page request while one is pending.
     */
    private var pageLoading: Boolean = false
    var sharedPreference: AppPreferences? = null
    private var token: String? = null
    var CatID: Int? = -1
    /**
     * Sent unchanged as the type parameter of every list request.
     */
    var testName: String? = "test"
    var sort_apply: TextView? = null
    var sort_reset: TextView? = null
    var filter_apply: TextView? = null
    var filter_reset: TextView? = null
    /**
     * The four sort keys each hold either their marker string or an empty string. All four are
     * sent with every request, so a key left empty still reaches the server as a blank value.
     */
    var sortdatahtol: String? = ""
    var sortdataltoh: String? = ""
    var sortdataatoz: String? = ""
    var sortdataztoa: String? = ""
    /**
     * Comma-joined ids of the checked filter rows, sent as condition_id.
     */
    var filterData: String? = ""
    /**
     * Set to "yes" once filters have been fetched, so the filter button reopens the existing sheet
     * instead of fetching again. filter_reset sets it to "no" to force a refetch on the next tap.
     */
    var filter_String: String? = null
    private var UserProfile_Id: String? = null
    private var UserProfile_Id_prifile: String? = null
    private var CityName: String? = null
    var recycler_view_list_filter: RecyclerView? = null
    var recycler_view_list: RecyclerView? = null
    private var price:String? = null
    private var progressBar: ProgressWheel? = null
    var dialog: BottomSheetDialog? = null
    var dialogfilter: BottomSheetDialog? = null
    var filter: String? = null
    var cartCount: TextView? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        val root = inflater.inflate(R.layout.fragment_test_package_list, container, false)
        testPackagesList = ArrayList()
        filterlist = ArrayList()
        recycler_view_list = root.findViewById(R.id.recycler_product_list)
        recycler_view_list!!.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the same testPackagesList object and this fragment as its callback, so
        // rows added later appear after notifyDataSetChanged.
        recycler_view_list!!.adapter = recycler_view_list?.let {
            NewCartTestPackagesListAdapter(
                    testPackagesList, requireContext(),this
            )
        }
        progressBar = root.findViewById(R.id.progress_wheel)
        firebaseAnalytics = Firebase.analytics
        // The sort sheet is inflated once and reused. Its buttons are looked up through the dialog
        // after setContentView, which is why the content is set first.
        val view: View = layoutInflater.inflate(R.layout.activity_sort, null)
        dialog = BottomSheetDialog(requireContext())
        dialog!!.setContentView(view)
        sort_apply = dialog!!.findViewById(R.id.sort_apply)
        sort_reset = dialog!!.findViewById(R.id.sort_reset)

        root.findViewById<ImageView>(R.id.sort_fragment).setOnClickListener {
            dialog!!.show()
        }

        // Each radio button maps to one key: a checked button stores its marker and an unchecked
        // one stores an empty string. For example, with A to Z checked the request sends
        // sort_a_to_z="sort_a_to_z" and the other three keys blank. Because page and mode are
        // reset first, the results replace the list starting from page 1.
        sort_apply!!.setOnClickListener {
            itShouldLoadMore = false
            pageNo = 1
            if (dialog!!.findViewById<RadioButton>(R.id.price_higt_to_low)!!.isChecked) {
                sortdatahtol = "price_higt_to_low"
            } else {
                sortdatahtol = ""
            }

            if (dialog!!.findViewById<RadioButton>(R.id.price_low_to_high)!!.isChecked) {
                sortdataltoh = "price_low_to_high"
            } else {
                sortdataltoh = ""
            }

            if (dialog!!.findViewById<RadioButton>(R.id.atoz)!!.isChecked) {
                sortdataatoz = "sort_a_to_z"
            } else {
                sortdataatoz = ""
            }

            if (dialog!!.findViewById<RadioButton>(R.id.ztoa)!!.isChecked) {
                sortdataztoa = "sort_z_to_a"
            } else {
                sortdataztoa = ""
            }
            dialog!!.dismiss()
            getTestandPackagesFilter()
        }
        // Clears the radios and all four keys, and empties the list right away so that sorted rows
        // are not left on screen while the unsorted first page loads.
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
            dialog!!.dismiss()
            getTestandPackagesFilter()
        }

        // The filter sheet is built the same way as the sort sheet, and its RecyclerView shows
        // filterlist.
        val view1: View = layoutInflater.inflate(R.layout.activity_filter, null)
        dialogfilter = BottomSheetDialog(requireContext())
        dialogfilter!!.setContentView(view1)
        filter_reset = dialogfilter!!.findViewById(R.id.filter_reset)
        filter_apply = dialogfilter!!.findViewById(R.id.filter_apply)
        recycler_view_list_filter = dialogfilter!!.findViewById(R.id.filter_list)
        recycler_view_list_filter!!.layoutManager = LinearLayoutManager(requireContext())
        recycler_view_list_filter!!.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        recycler_view_list_filter?.adapter = recycler_view_list_filter?.let {
            FilterListAdapter(
                    filterlist, requireContext(),
                    "0",this
            )
        }
        // The first tap fetches filters, and getFilterResponse opens the sheet once rows exist.
        // Later taps only reopen it until filter_reset clears the flag.
        root.findViewById<FloatingActionButton>(R.id.filter_btn_fragment_fb).setOnClickListener{
            if (filter_String.equals("yes")){
                dialogfilter!!.show()
            }
            else{
                getFiltersdata()
            }
        }
       // Rebuilds filterData from scratch by appending a comma followed by either the row id or
       // nothing, for every row. For example, three rows with ids 4, 7 and 9 where only 7 is
       // checked give ",,7,". Any ids added earlier through successMessage are discarded here.
       filter_apply!!.setOnClickListener {
            pageNo=1
            filterData = ""
           itShouldLoadMore = false
            if (filterlist.size>0) {
                for (i in 0 until filterlist.size) {
                    val res: String = if (filterlist[i].itemcheckd==true){
                        "${filterlist[i].id}"
                    } else{
                        ""
                    }
                    filterData += ",$res"
                    println("filter" + filterData)
                }
            }
           dialogfilter!!.dismiss()
           getTestandPackagesFilter()
        }
        // Drops the filter ids and reloads from page 1. The checked flags in filterlist are left
        // as they are, and the next tap on the filter button refetches the rows and replaces them.
        filter_reset!!.setOnClickListener {
            pageNo=1
            itShouldLoadMore = false
            dialogfilter!!.dismiss()
            filterData =""
            filter_String = "no"
            getTestandPackagesFilter()
        }

        // Preferences must be set before the first request below, because getTestandPackagesFilter
        // reads the state and city ids from them.
        sharedPreference = AppPreferences(requireContext())
        CartID = sharedPreference!!.getValueString(sharedPreference!!.CART_ID)
        token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        // Initial load: pageNo is 1 and itShouldLoadMore is false, so this response fills the
        // list.
        getTestandPackagesFilter()
        recycler_view_list!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only the sign of the argument matters. A positive value asks whether the list
                // can still scroll down, and false means the bottom has been reached.
                if (!recyclerView.canScrollVertically(130)) {
                    // Fetches the next page only after a non-empty page has arrived and no
                    // scroll-triggered request is pending.
                    if (itShouldLoadMore && !pageLoading) {
                        pageLoading = true
                        progressBar!!.visibility = View.VISIBLE
                        getTestandPackagesFilter()
                    }
                }
            }
        })


        setHasOptionsMenu(true)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Tests List")
        }
        return root
    }

    /**
     * Builds the form parameters from the stored state and city plus the current page, sort and
     * filter state, and asks for 10 items per page. For example, after a first page of 10 rows
     * pageNo is 2, so the next scroll request sends page_number=2. Calling toString on a null
     * value gives the text "null", so a missing stored id is sent that way.
     */
    private fun getTestandPackagesFilter(){
        val state_id = sharedPreference!!.getValueString(sharedPreference!!.STATEID)
        val city_id = sharedPreference!!.getValueString(sharedPreference!!.CITYID)
        val params: MutableMap<String, String> = HashMap()
        params["state_id"] = state_id.toString()
        params["city_id"] = city_id.toString()
        params["page_number"] = pageNo.toString()
        params["type"] = testName.toString()
        params["limit"] = "10"
        params["price_high_to_low"] = sortdatahtol.toString()
        params["price_low_to_high"] = sortdataltoh.toString()
        params["sort_a_to_z"] = sortdataatoz.toString()
        params["sort_z_to_a"] = sortdataztoa.toString()
        params["condition_id"] = filterData.toString()
        VolleyHelper.APIController(VolleyServices(requireActivity()))
                .postAuthWithiOutLoadingFormdata(ServerUrl.TEST_AND_PACKAGE, params) { response ->
                    pageLoading = false
                    println("Response ----- >$response")
                    // requireContext and the view lookups below need an attached fragment, so a
                    // late response is dropped.
                    if (!isAdded) return@postAuthWithiOutLoadingFormdata
                    if (response == null) {
                        Toast.makeText(
                                this@AddTestDataFragment.requireContext(),
                                "Server not respond",
                                Toast.LENGTH_LONG
                        )
                                .show()
                    } else {
                        getTestPackagesitemsListResponseFilter(response.toString())
                    }
                }
    }

    /**
     * Parses the list response and updates the list, the empty-state text and the shimmer. The
     * outcome depends on the status, on whether the page has rows, and on itShouldLoadMore.
     */
    private fun getTestPackagesitemsListResponseFilter(response: String) {
        progressBar!!.isVisible = false
        try {
            testPackagesListList =
                    Utility.JsonToObject(response, TestandPackageListObject::class.java) as TestandPackageListObject
            if (testPackagesListList?.status == true) {
                if (testPackagesListList?.data!!.tests!!.size > 0) {
                    recycler_view_list!!.isVisible = true
                    view?.findViewById<TextView>(R.id.no_data)?.isVisible = false
                    view?.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages)!!
                            .stopShimmer()
                    view?.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages)!!
                            .isVisible = false
                    // The page number advances only here, so an empty or failed response does not
                    // skip a page.
                    pageNo++
                    if (itShouldLoadMore) {
                        testPackagesList.addAll(testPackagesListList?.data!!.tests!!)
                    } else {
                        testPackagesList.clear()
                        testPackagesList.addAll(testPackagesListList?.data!!.tests!!)
                    }
                    recycler_view_list?.adapter!!.notifyDataSetChanged()
                    itShouldLoadMore = true
                } else {
                    // An empty page ends paging; the scroll listener stops requesting until sort
                    // or filter resets the state. A fresh query with no results empties the list.
                    if (!itShouldLoadMore) {
                        testPackagesList.clear()
                        recycler_view_list?.adapter?.notifyDataSetChanged()
                        view?.findViewById<TextView>(R.id.no_data)?.isVisible = true
                        recycler_view_list!!.isVisible = false
                        view?.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages)?.isVisible = false
                    }
                    itShouldLoadMore = false
                    progressBar!!.isVisible = false
                }
            } else {
                if (itShouldLoadMore) {
                    view?.findViewById<TextView>(R.id.no_data)!!.isVisible = false
                    recycler_view_list!!.isVisible = true
                    view?.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages)!!
                            .isVisible = false
                    itShouldLoadMore = false
                } else {
                    view?.findViewById<TextView>(R.id.no_data)!!.isVisible = true
                    recycler_view_list!!.isVisible = false
                    view?.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages)!!
                            .isVisible = false
                    itShouldLoadMore = false
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The shimmer restarts on every resume. It is stopped in onPause and when a non-empty page
     * arrives.
     */
    override fun onResume() {
        super.onResume()
        Constants.SUB_CART_VALUE = Constants.SUB_CART_VALUE
        view?.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages)!!
                .startShimmer()
    }

    override fun onPause() {
        view?.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages)!!
                .stopShimmer()
        super.onPause()
    }

    /**
     * Treats response as an index into filterlist and appends that row's id followed by a comma.
     * For example, index "1" with row id 7 appends "7,". filter_apply rebuilds filterData from
     * scratch, so ids appended here are replaced when filters are applied.
     */
    override fun successMessage(response: String?) {
        filterData += "${filterlist[response!!.toInt()].id},"

    }

    override fun onBoarding(response: String?) {

    }

    override fun droparrived(response: String?) {


    }

    override fun startJourny(response: String?) {

    }

    /**
     * The response string is a position in testPackagesList. A value that is not numeric makes
     * toInt throw inside addtocart's try block, so no request is sent.
     */
    override fun pickiupResponse(response: String?) {
        addtocart(response.toString())
    }

    /**
     * Logs an add-to-cart analytics event with the row's id, name, type and rate, then posts the
     * item to one of two endpoints chosen by the stored cart type. The rate must be non-null;
     * otherwise the throw is caught below and no request is sent.
     */
    private fun addtocart(postion: String) {
        try {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, testPackagesList[postion.toInt()].item_id.toString())
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, testPackagesList[postion.toInt()].item_name.toString())
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, testPackagesList[postion.toInt()].item_type.toString())
            val rate = testPackagesList[postion.toInt()].rate
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, rate!!.toDouble())
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
            }
            // The token and ids are read from preferences on each add, so values stored since
            // onCreateView are used.
            token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
            UHID = sharedPreference?.getValueString(sharedPreference!!.PREBOOKING_ID)
            val type_cart = sharedPreference?.getValueString(sharedPreference!!.TYPE_CART)
            val order_id = sharedPreference?.getValueString(sharedPreference!!.ORDER_ID)
            // String?.equals returns false for null, so a missing cart type takes the else branch.
            // The ADDUSER branch adds to an existing order for the profile stored under
            // PROFILE_USER.
            if (type_cart.equals("ADDUSER")) {
                UserProfile_Id =
                        sharedPreference!!.getValueString(sharedPreference!!.PROFILE_USER)
                val params: MutableMap<String, String> = java.util.HashMap()
                params["item_id"] = testPackagesList[postion.toInt()].item_id.toString()
                params["sub_user_id"] = UserProfile_Id.toString()
                params["order_id"] = order_id.toString()
                params["access_token"] = token.toString()
                println("Response ----- >$params")

                VolleyHelper.APIController(VolleyServices(requireActivity()))
                        .postAuthFormdata(
                                ServerUrl.ADD_NEW_USER_TEST,
                                params
                        ) { response ->
                            println("Response ----- >$response")
                            if (!isAdded) return@postAuthFormdata
                            if (response == null) {
                                Toast.makeText(
                                        this@AddTestDataFragment.requireContext(),
                                        "Server not respond",
                                        Toast.LENGTH_LONG
                                )
                                        .show()
                            } else {
                                val cartObject: AddToCartListObject =
                                        Utility.JsonToObject(
                                                response,
                                                AddToCartListObject::class.java
                                        ) as (AddToCartListObject)
                                val success: Boolean? = cartObject.status
                                println("cartId" + cartObject.status)
                                // On success the shared counter goes up by one and is shown in
                                // textdata.
                                if (success==true) {
                                    Constants.SUB_CART_VALUE++
                                    textdata?.text = Constants.SUB_CART_VALUE.toString()
                                } else {
                                    // On failure a warning that cannot be dismissed by cancelling
                                    // shows the server message, and its OK button dismisses it and
                                    // opens NewCartOrderDetailsActivity.
                                    val sweetAlertDialog = SweetAlertDialog(this@AddTestDataFragment.requireContext(), SweetAlertDialog.WARNING_TYPE)
                                    sweetAlertDialog.setCancelable(false)
                                    sweetAlertDialog.setContentText(cartObject.message)
                                    sweetAlertDialog.setConfirmButton("OK", SweetAlertDialog.OnSweetClickListener{
                                        it.dismiss()
                                        val intent =
                                                Intent(
                                                        this@AddTestDataFragment.requireContext(),
                                                        NewCartOrderDetailsActivity::class.java
                                                )
                                        this@AddTestDataFragment.startActivity(intent)
                                    })
                                    sweetAlertDialog.show()
                                }
                            }
                        }
            } else {
                // The default branch sends the profile stored under PROFILE_NEW_User together with
                // the stored pre-booking id instead of an order id.
                UserProfile_Id_prifile = sharedPreference!!.getValueString(sharedPreference!!.PROFILE_NEW_User)
               println("Response ----- >$UserProfile_Id_prifile")
                val params: MutableMap<String, String> = java.util.HashMap()
                params["item_id"] = testPackagesList[postion.toInt()].item_id.toString()
                params["sub_user_id"] = UserProfile_Id_prifile.toString()
                params["pre_booking_id"] = UHID.toString()
                params["access_token"] = token.toString()
                println("Response ----- >$params")

                VolleyHelper.APIController(VolleyServices(requireActivity()))
                        .postAuthFormdata(
                                ServerUrl.ADD_TO_CART_NEW,
                                params
                        ) { response ->
                            println("Response ----- >$response")
                            if (!isAdded) return@postAuthFormdata
                            if (response == null) {
                                Toast.makeText(
                                        this@AddTestDataFragment.requireContext(),
                                        "Server not respond",
                                        Toast.LENGTH_LONG
                                )
                                        .show()
                            } else {
                                val cartObject: AddToCartListObject =
                                        Utility.JsonToObject(
                                                response,
                                                AddToCartListObject::class.java
                                        ) as (AddToCartListObject)
                                val success: Boolean? = cartObject.status
                                println("cartId" + cartObject.status)
                                // Success updates the counter as in the other branch, while
                                // failure only shows the server message as a toast.
                                if (success==true) {
                                    Constants.SUB_CART_VALUE++
                                    textdata?.text = Constants.SUB_CART_VALUE.toString()
                                } else {
                                    Toast.makeText(this@AddTestDataFragment.requireContext(),cartObject.message, Toast.LENGTH_LONG).show()
                                }
                            }
                        }
            }
        }catch (e:Exception){}
    }

    /**
     * Requests the filter options for the stored state and city. Any non-null response sets
     * filter_String to "yes" whatever getFilterResponse found, so later taps open the sheet
     * without fetching again.
     */
    private fun getFiltersdata() {
        val state_id = sharedPreference!!.getValueString(sharedPreference!!.STATEID)
        val city_id = sharedPreference!!.getValueString(sharedPreference!!.CITYID)
        val params: MutableMap<String, String> = HashMap()
        params["state_id"] = state_id.toString()
        params["city_id"] = city_id.toString()
        VolleyHelper.APIController(VolleyServices(requireActivity()))
            .postAuthFormdata(ServerUrl.FILTER, params) { response ->
                println("Response ----- >$response")
                if (!isAdded) return@postAuthFormdata
                if (response == null) {
                    Toast.makeText(
                        this@AddTestDataFragment.requireContext(),
                        "Server not respond",
                        Toast.LENGTH_LONG
                    )
                        .show()
                } else {
                    getFilterResponse(response.toString())
                    filter_String="yes"
                }
            }
    }

    /**
     * Replaces filterlist with the server rows and opens the filter sheet, but only when the
     * status is true and at least one row came back. Otherwise the list and the sheet stay as they
     * were.
     */
    private fun getFilterResponse(response: String) {
        progressBar!!.isVisible = false
        try {
            filterlistobject =
                Utility.JsonToObject(response, FilterListObject::class.java) as FilterListObject
            if (filterlistobject?.status == true) {
                if (filterlistobject?.data!!.size > 0) {
                    recycler_view_list_filter!!.isVisible = true
                    filterlist.clear()
                    filterlist.addAll(filterlistobject?.data!!)
                    recycler_view_list_filter?.adapter!!.notifyDataSetChanged()
                    dialogfilter!!.show()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun commonResponsesuccessMessage(response: String?) {

    }

}
