/*
 * Lists tests or packages of type "Package" for the stored state and city, loaded ten at a time
 * from the server, with sort and filter options in two bottom sheets, and lets the user add an
 * item to a cart. Every list load goes through getTestandPackagesFilter, which sends the current
 * pageNo, the sort fields and filterData; its response handler either replaces or appends to
 * testPackagesList according to itShouldLoadMore, then advances pageNo. Sort apply, sort reset,
 * filter apply and filter reset all set pageNo to 1 and itShouldLoadMore to false before loading,
 * so the next response replaces the list rather than extending it. The scroll listener asks for
 * further pages, and isLoading blocks repeat requests until the callback runs. Add-to-cart
 * requests arrive through pickiupResponse and raise the shared Constants.SUB_CART_VALUE count on
 * success.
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
import `in`.lanrorix.app.ui.adapters.SeeAllTestPackagesListAdapter
import `in`.lanrorix.app.ui.view.NewCartOrderDetailsActivity
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface

/**
 * Serves as the callback for both interfaces: the list and filter adapters are given this
 * instance, and of the callback methods only pickiupResponse does anything.
 */
class AddTestPackageDataFragment : Fragment(), CommonInterface, CommonResponseInterface {

    private var imageModelArrayList  : ArrayList<ImageModel> ? = null
    private lateinit var pageViewModel: PageViewModel
    private lateinit var homeViewModel: HomeViewModel
    private val ADD_TASK_REQUEST = 1
    private var CityName: String? = null
    private var token: String? = null
    private var UserProfile_Id: String? = null
    private var CartID: String? = null
    private var UHID: String? = null
    private var patient_first_name: String? = null
    var tv_cart_count: TextView? = null
    private var price :String? = null
    var cartCount : TextView? = null
    var dialog: BottomSheetDialog? = null
    var dialogfilter: BottomSheetDialog? = null
    var sort_apply: TextView? = null
    var sort_reset: TextView? = null
    var filter_apply: TextView? = null
    var filter_reset: TextView? = null
    var recycler_view_list: RecyclerView? = null
    var recycler_view_list_filter: RecyclerView? = null
    lateinit var testPackagesList: ArrayList<TestDataObject>
    lateinit var filterlist: ArrayList<FilterObject>
    var sharedPreference: AppPreferences? = null
    var testPackagesListList: TestandPackageListObject? = null
    var filterlistobject: FilterListObject? = null
    private var progressBar: ProgressWheel? = null
    /**
     * Next page to request. It starts at 1, is reset to 1 by each sort or filter action, and is
     * raised by one only after a page that contains items.
     */
    private var pageNo: Int =  1
    /**
     * When true, the next non-empty response is appended to testPackagesList; when false, it
     * replaces the list. It is set true after any non-empty page and false after an empty or
     * failed one, so it also gates the scroll listener.
     */
    private var itShouldLoadMore: Boolean = false
    /**
     * Set by the scroll listener before a page request and cleared at the start of every response
     * callback, a null response included.
     */
    private var isLoading: Boolean = false
    private var totalPages: Int = 0
    var textdata: TextView? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Sent as the type parameter of every list request.
     */
    var testName: String? = "Package"
    /**
     * Each of the four sort fields holds either its request key or an empty string, and all four
     * are sent on every list request.
     */
    var sortdatahtol: String? = ""
    var sortdataltoh: String? = ""
    var sortdataatoz: String? = ""
    var sortdataztoa: String? = ""
    var filter: String? = null
    /**
     * Becomes "yes" once a non-null filter response has arrived, after which the filter button
     * only shows the sheet; filter reset sets it to "no", so the next tap fetches the filters
     * again.
     */
    var filter_String: String? = null
    /**
     * Comma-joined ids of the checked filters, sent as condition_id; an empty string means no
     * filter.
     */
    var filterData: String? = ""
    var mtotalCartList : CartDetailsListObject?= null
    var CatID: Int?= -1
    /**
     * Kept so that onResume can reach the shimmer through the inflated view.
     */
    var root: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        root =  inflater.inflate(R.layout.fragment_test_package_list, container, false)
        testPackagesList = ArrayList()
        filterlist = ArrayList()
        recycler_view_list = root!!.findViewById<RecyclerView>(R.id.recycler_product_list)
        recycler_view_list!!.setLayoutManager(LinearLayoutManager(requireContext()))
        // The adapter holds the same testPackagesList instance that the response handler clears
        // and refills, so notifyDataSetChanged is enough to show new data; giving the field a new
        // list would leave the adapter on the old one.
        recycler_view_list?.adapter = SeeAllTestPackagesListAdapter(
            testPackagesList,
            requireContext(),
            this
        )
        progressBar = root!!.findViewById(R.id.progress_wheel)
        // on below line we are initializing our bottom sheet view .
        val sortview = layoutInflater.inflate(R.layout.activity_sort, null)
        // The sort sheet is built once per view and reused, so its radio buttons keep their
        // checked state between openings, and apply reads that state.
        dialog = BottomSheetDialog(requireContext())
        dialog!!.setContentView(sortview)
        firebaseAnalytics = Firebase.analytics
        sort_apply = dialog!!.findViewById(R.id.sort_apply)
        sort_reset = dialog!!.findViewById(R.id.sort_reset)
        root!!.findViewById<ImageView>(R.id.sort_fragment).setOnClickListener {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM) {
                param(
                    FirebaseAnalytics.Param.CONTENT_TYPE,
                    "Sort Button"
                )
            }
            dialog!!.show()
        }
        // Reads each of the four radio buttons into its sort field, then reloads from page 1.
        // Example: with only low-to-high checked, sortdataltoh becomes "price_low_to_high" and the
        // other three become empty, so the request carries one non-empty sort key.
        sort_apply!!.setOnClickListener {
            itShouldLoadMore=false
            pageNo = 1
           if (dialog!!.findViewById<RadioButton>(R.id.price_higt_to_low)!!.isChecked()){
               sortdatahtol = "price_higt_to_low"
           }else{
               sortdatahtol = ""
           }
            if (dialog!!.findViewById<RadioButton>(R.id.price_low_to_high)!!.isChecked()){
                sortdataltoh = "price_low_to_high"
            }else{
                sortdataltoh = ""
            }

            if (dialog!!.findViewById<RadioButton>(R.id.atoz)!!.isChecked()){
                sortdataatoz = "sort_a_to_z"
            }else{
                sortdataatoz = ""
            }

            if (dialog!!.findViewById<RadioButton>(R.id.ztoa)!!.isChecked()){
                sortdataztoa = "sort_z_to_a"
            }else{
                sortdataztoa = ""
            }
            dialog!!.dismiss()
            getTestandPackagesFilter()
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(
                    FirebaseAnalytics.Param.CONTENT_TYPE,
                    "Packages"
                )
            }
        }

        // Unchecks all four buttons, clears the sort fields and empties the list on screen at
        // once, then fetches page 1 unsorted. filterData is left as it is, so an active filter
        // still applies.
        sort_reset!!.setOnClickListener {
            dialog!!.findViewById<RadioButton>(R.id.price_higt_to_low)!!.setChecked(false);
            dialog!!.findViewById<RadioButton>(R.id.price_low_to_high)!!.setChecked(false);
            dialog!!.findViewById<RadioButton>(R.id.atoz)!!.setChecked(false);
            dialog!!.findViewById<RadioButton>(R.id.ztoa)!!.setChecked(false);
            pageNo = 1
            sortdatahtol = ""
            sortdataltoh = ""
            sortdataatoz = ""
            sortdataztoa = ""
            testPackagesList.clear()
            recycler_view_list?.adapter?.notifyDataSetChanged()
            dialog!!.dismiss()
            itShouldLoadMore=false
            getTestandPackagesFilter()
        }

        // on below line we are initializing our bottom sheet view .
        val filterView = layoutInflater.inflate(R.layout.activity_filter, null)
        dialogfilter = BottomSheetDialog(requireContext())
        dialogfilter!!.setContentView(filterView)

        filter_reset = dialogfilter!!.findViewById(R.id.filter_reset)
        filter_apply = dialogfilter!!.findViewById(R.id.filter_apply)
        recycler_view_list_filter = dialogfilter!!.findViewById(R.id.filter_list)
        recycler_view_list_filter!!.setLayoutManager(LinearLayoutManager(requireContext()))

        recycler_view_list_filter!!.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        )


        recycler_view_list!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // load the next page once the list can no longer scroll down
                if(!recyclerView.canScrollVertically(130)){
                    // itShouldLoadMore stays false until the first non-empty page has arrived, and
                    // again after any empty or failed page, so scrolling fetches nothing before
                    // the first load or past the last page.
                    if(itShouldLoadMore && !isLoading) {
                        // isLoading stays true while a page request is in flight, so further
                        // scroll events at the bottom do not send it again.
                        isLoading = true
                        progressBar!!.visibility = View.VISIBLE
                        getTestandPackagesFilter()
                    }
                }
            }
        })

        // This adapter shares filterlist, which getFilterResponse clears and refills before
        // opening the sheet.
        recycler_view_list_filter?.adapter =
            FilterListAdapter(
                filterlist,
                requireContext(),"0",  this
            )

        root!!.findViewById<FloatingActionButton>(R.id.filter_btn_fragment_fb).setOnClickListener {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM) {
                param(
                    FirebaseAnalytics.Param.CONTENT_TYPE,
                    "Filter Button"
                )
            }
            // equals on a nullable String gives false for null, so before any filter response a
            // tap fetches the filter list, and its handler opens the sheet.
            if (filter_String.equals("yes")){
                dialogfilter!!.show()
            }else{
                getFiltersdata();
            }
        }

        filter_apply!!.setOnClickListener {
            pageNo = 1
            filterData = ""
            itShouldLoadMore=false
            // For each filter in list order, appends a comma plus its id if checked, or a bare
            // comma if not. Example: ids 3, 5 and 7 with only 5 checked build ",", then ",,5",
            // then ",,5,", and that string is sent as condition_id. An empty filterlist leaves
            // filterData empty.
            var i = 0
            var size : Int = filterlist.size
            // The do-while runs its body before testing, so this size check keeps it from reading
            // index 0 of an empty list.
            if (size > 0)
            {
                do{
                    var FilterID : Int?= null
                    var text = ""
                    FilterID = filterlist.get(i).id
                    // Compared with true, so a null check state counts as unchecked.
                    if (filterlist.get(i).itemcheckd == true){
                        text = "$FilterID"
                    }else{
                        text = ""
                    }
                    filterData += "," + text
                    val filter = "filter" + filterData
                    println(filter)
                }while (++i < size)
            }
            getTestandPackagesFilter()
            dialogfilter!!.dismiss()
        }

        // Clears the filter ids and reloads page 1 with the current sort. The check states in
        // filterlist stay as they are, but setting filter_String to "no" makes the next filter tap
        // fetch a new list from the server.
        filter_reset!!.setOnClickListener {
            pageNo = 1
            dialogfilter!!.dismiss()
            filterData = ""
            filter_String = "no"
            itShouldLoadMore=false
            getTestandPackagesFilter()
        }
        sharedPreference = AppPreferences(requireContext())
        CartID = sharedPreference!!.getValueString(sharedPreference!!.CART_ID)
        token =  sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        // First load: pageNo is 1 and itShouldLoadMore is false, so the response replaces the
        // empty list.
        getTestandPackagesFilter()
        setHasOptionsMenu(true)
        return root

    }
 /**
  * Posts one page request with the stored state and city ids, a fixed limit of 10, the four sort
  * fields and filterData. Every value passes through a string template, so a null preference is
  * sent as the text "null". The callback clears isLoading before anything else, so even a null
  * response lets scrolling try again.
  */
 private fun getTestandPackagesFilter(){
     val stateid = sharedPreference!!.getValueString(sharedPreference!!.STATEID)
     val cityid = sharedPreference!!.getValueString(sharedPreference!!.CITYID)
     CityName = sharedPreference?.getValueString(sharedPreference!!.CITYNAME);
     val hashMap: HashMap<String, String> = HashMap()
     hashMap["state_id"] = "$stateid"
     hashMap["city_id"] = "$cityid"
     hashMap["page_number"] = "$pageNo"
     hashMap["type"] = "$testName"
     hashMap["limit"] = "10"
     hashMap["price_high_to_low"] =  "$sortdatahtol"
     hashMap["price_low_to_high"] = "$sortdataltoh"
     hashMap["sort_a_to_z"] = "$sortdataatoz"
     hashMap["sort_z_to_a"] = "$sortdataztoa"
     hashMap["condition_id"] = "$filterData"
     val serviceInterface: VolleyHelper.ServiceInterface = VolleyServices(requireActivity())
     VolleyHelper.APIController(serviceInterface).postAuthWithiOutLoadingFormdata(
         ServerUrl.TEST_AND_PACKAGE,
         hashMap
     ) { response: String? ->
         isLoading = false
         println("Response ----- >$response")
         if (response == null) {
             // Uses context?.let rather than requireContext, so a response that arrives after the
             // fragment is detached shows no toast instead of throwing.
             context?.let { Toast.makeText(it, "Server not respond", Toast.LENGTH_LONG).show() }
         } else {
             getTestPackagesitemsListResponseFilter(response)
         }
     }
 }

    /**
     * Handles three cases. A true status with items hides the shimmer and the empty text, appends
     * or replaces according to itShouldLoadMore, advances pageNo and allows more loading. A true
     * status with no items ends paging, and only on the first page does it clear the list and show
     * the no-data text. A false status on the first page shows no-data; on later pages the items
     * already shown stay. Any exception, such as a failed parse, is dropped and leaves the state
     * as it was when thrown.
     */
    private fun getTestPackagesitemsListResponseFilter(response: String?) {
        // Hidden for every response that reaches here; the scroll listener shows it before a
        // next-page request.
        progressBar!!.visibility = View.GONE
        try {
            testPackagesListList = Utility.JsonToObject(response, TestandPackageListObject::class.java) as TestandPackageListObject
            if (testPackagesListList?.status == true) {
                if (testPackagesListList?.data!!.tests!!.size > 0 ){
                    recycler_view_list!!.setVisibility(View.VISIBLE)
                    view?.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages)!!.stopShimmer()
                    view?.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages)!!.visibility = View.GONE
                    // Example: after page 1 with items, pageNo becomes 2, which the next scroll
                    // request sends; an empty page leaves it unchanged.
                    pageNo = pageNo + 1;
                    if (itShouldLoadMore) {
                        testPackagesList.addAll(testPackagesListList?.data!!.tests!!)
                    } else {
                        testPackagesList.clear()
                        testPackagesList.addAll(testPackagesListList?.data!!.tests!!)
                    }
                    recycler_view_list?.adapter!!.notifyDataSetChanged()
                    view?.findViewById<TextView>(R.id.no_data)!!.visibility = View.GONE
                    // From here on, further non-empty pages are appended instead of replacing the
                    // list.
                    itShouldLoadMore = true
                }else{
                    if (!itShouldLoadMore) {
                        testPackagesList.clear()
                        recycler_view_list?.adapter!!.notifyDataSetChanged()
                        view?.findViewById<TextView>(R.id.no_data)!!.visibility = View.VISIBLE
                        recycler_view_list!!.setVisibility(View.GONE)
                        view?.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages)!!.stopShimmer()
                        view?.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages)!!.visibility = View.GONE
                    }
                    // An empty page marks the end of the results, so the scroll listener stops
                    // asking for more.
                    itShouldLoadMore = false
                    progressBar!!.visibility = View.GONE
                }
            } else {
                if (itShouldLoadMore) {
                    view?.findViewById<TextView>(R.id.no_data)!!.visibility = View.GONE
                    recycler_view_list!!.setVisibility(View.VISIBLE)
                    view?.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages)!!.visibility = View.GONE
                    itShouldLoadMore = false
                } else {
                    view?.findViewById<TextView>(R.id.no_data)!!.visibility = View.VISIBLE
                    recycler_view_list!!.setVisibility(View.GONE)
                    view?.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages)!!.visibility = View.GONE
                    itShouldLoadMore = false
                }
            }
        } catch (exception: Exception) {

        }
    }

    override fun onResume() {
        super.onResume()
        // textdata is only set through newInstance. A fragment created any other way has no cart
        // count view, and this update is skipped.
        textdata?.text = "${Constants.SUB_CART_VALUE}"
        // Shimmer starts on each resume. It stops once a response with items, an empty first page,
        // or a failure on the first page, is handled.
        root!!.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages).startShimmer()
    }

    override fun onPause() {
        // Stops the animation while the fragment is paused; onResume starts it again.
        view?.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages)!!.stopShimmer()
        super.onPause()
    }

    override fun successMessage(response: String) {

    }

    override fun commonResponsesuccessMessage(response: String) {

    }

    /**
     * Receives a row position as a string and passes it to addtocart, which parses it as an index
     * into testPackagesList.
     */
    override fun pickiupResponse(response: String) {
        addtocart(response)
    }

    override fun droparrived(response: String) {

    }

    override fun onBoarding(response: String) {

    }

    override fun startJourny(response: String) {

    }

    /**
     * Logs an ADD_TO_CART analytics event for the item at the given index, then posts it to one of
     * two endpoints chosen by the stored cart type. "ADDUSER" adds it to an existing order for the
     * profile user; any other value adds it to the pre-booking cart for the new-user profile. A
     * non-numeric position, an index out of range or a null rate throws before any request is sent
     * and ends in the empty catch.
     */
    private fun addtocart(postion: String) {
        try {
            val newItemBundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, "${testPackagesList[postion.toInt()].item_id}")
                putString(FirebaseAnalytics.Param.ITEM_NAME, "${testPackagesList[postion.toInt()].item_name}")
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "${testPackagesList[postion.toInt()].item_type}")
                putDouble(FirebaseAnalytics.Param.PRICE, testPackagesList[postion.toInt()].rate!!.toDouble())
            }

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(newItemBundle))
            }


            // Token and ids are read again on each tap, so values changed in preferences since the
            // view was created are used.
            token =  sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
            UserProfile_Id = sharedPreference!!.getValueString(sharedPreference!!.PROFILE_USER)
            UHID = sharedPreference?.getValueString(sharedPreference!!.PREBOOKING_ID)
            val CartType = sharedPreference?.getValueString(sharedPreference!!.TYPE_CART)
            val OrderId = sharedPreference?.getValueString(sharedPreference!!.ORDER_ID)
            if(CartType == "ADDUSER") {
                val hashMap: HashMap<String, String> = HashMap()
                hashMap["item_id"] = "${testPackagesList[postion.toInt()].item_id}"
                hashMap["sub_user_id"] = "$UserProfile_Id"
                hashMap["order_id"] = "$OrderId"
                hashMap["access_token"] = "$token"
                // The printed map is a copy without access_token, so the token itself is not
                // logged.
                println("Response ----- >${hashMap - "access_token"}")
                val serviceInterface: VolleyHelper.ServiceInterface =
                    VolleyServices(requireActivity())
                VolleyHelper.APIController(serviceInterface).postAuthFormdata(
                    ServerUrl.ADD_NEW_USER_TEST,
                    hashMap
                ) { response ->
                    println("Response ----- >$response")
                    // Returns early once the fragment is detached, because requireContext below
                    // would throw.
                    if (!isAdded) return@postAuthFormdata
                    if (response == null) {
                        Toast.makeText(requireContext(), "Server not respond", Toast.LENGTH_LONG).show()
                    } else {
                        val addToCartListObject: AddToCartListObject =
                            Utility.JsonToObject(response, AddToCartListObject::class.java) as AddToCartListObject
                        println("cartId" + addToCartListObject.status );
                        // On success, the shared count rises by one and is shown in textdata if
                        // one was given.
                        if (addToCartListObject.status){
                            Constants.SUB_CART_VALUE = Constants.SUB_CART_VALUE+1;
                            textdata?.text = "${Constants.SUB_CART_VALUE}"
                        }else{
                            // On refusal, a warning that cannot be cancelled shows the server
                            // message, and OK opens NewCartOrderDetailsActivity.
                            val sweetAlertDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                            sweetAlertDialog.setCancelable(false)
                            sweetAlertDialog.setContentText(addToCartListObject.message)
                            sweetAlertDialog.setConfirmButton("OK") {
                                it.dismiss()
                                val intent = Intent(requireContext(), NewCartOrderDetailsActivity::class.java)
                                startActivity(intent)
                            }
                            sweetAlertDialog.show()
                        }
                    }
                }
            }else{
                val hashMap: HashMap<String, String> = HashMap()
                hashMap["item_id"] = "${testPackagesList[postion.toInt()].item_id}"
                // This path takes its user id from PROFILE_NEW_User and sends the pre-booking id
                // instead of an order id.
                hashMap["sub_user_id"] = "${sharedPreference!!.getValueString(sharedPreference!!.PROFILE_NEW_User)}"
                hashMap["pre_booking_id"] = "$UHID"
                hashMap["access_token"] = "$token"
                println("Response ----- >${hashMap - "access_token"}")
                val serviceInterface: VolleyHelper.ServiceInterface =
                    VolleyServices(requireActivity())
                VolleyHelper.APIController(serviceInterface).postAuthFormdata(
                    ServerUrl.ADD_TO_CART_NEW,
                    hashMap
                ) { response ->
                    println("Response ----- >$response")
                    if (!isAdded) return@postAuthFormdata
                    if (response == null) {
                        Toast.makeText(requireContext(), "Server not respond", Toast.LENGTH_LONG).show()
                    } else {
                        val addToCartListObject: AddToCartListObject =
                            Utility.JsonToObject(response, AddToCartListObject::class.java) as AddToCartListObject
                        println("cartId" + addToCartListObject.status );
                        if (addToCartListObject.status){
                            Constants.SUB_CART_VALUE = Constants.SUB_CART_VALUE+1;
                            textdata?.text = "${Constants.SUB_CART_VALUE}"
                        }else{
                            // Unlike the ADDUSER path, a refusal here only shows the message as a
                            // toast.
                            Toast.makeText(requireContext(), addToCartListObject.message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        } catch (exception: Exception) {

        }
    }

    /**
     * Fetches the filter options for the stored state and city. filter_String is set to "yes" for
     * any non-null response after getFilterResponse returns, whatever that method's outcome.
     */
    private fun getFiltersdata(){
        val stateid = sharedPreference!!.getValueString(sharedPreference!!.STATEID)
        val cityid = sharedPreference!!.getValueString(sharedPreference!!.CITYID)

        val hashMap: HashMap<String, String> = HashMap()
        hashMap["state_id"] = "$stateid"
        hashMap["city_id"] = "$cityid"
        val serviceInterface: VolleyHelper.ServiceInterface = VolleyServices(requireActivity())
        VolleyHelper.APIController(serviceInterface).postAuthFormdata(
            ServerUrl.FILTER,
            hashMap
        ) { response: String? ->
            println("Response ----- >$response")
            if (!isAdded) return@postAuthFormdata
            if (response == null) {
                Toast.makeText(requireContext(), "Server not respond", Toast.LENGTH_LONG).show()
            } else {
                getFilterResponse(response)
                filter_String = "yes"

            }
        }
    }

    /**
     * Parses the filter options, replaces filterlist with them and opens the filter sheet. A false
     * status, null data or an empty list leaves the sheet closed and filterlist unchanged, and a
     * parse error is dropped with the same result.
     */
    private fun getFilterResponse(response: String?) {

        progressBar!!.visibility = View.GONE
        try {
            filterlistobject = Utility.JsonToObject(response, FilterListObject::class.java) as FilterListObject
            if (filterlistobject?.status == true) {
                val listdata = filterlistobject?.data;
                if (listdata != null) {
                    if (listdata.size>0){
                        recycler_view_list_filter!!.setVisibility(View.VISIBLE)
                        filterlist.clear()
                        filterlist.addAll(listdata)
                        recycler_view_list_filter?.adapter!!.notifyDataSetChanged()
                        dialogfilter!!.show()
                    }
                }
            }
        } catch (exception: Exception) {

        }

    }

    companion object {
        const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Returns a new instance of this fragment that shows the cart count in the given view.
         */
        fun newInstance(text: TextView): AddTestPackageDataFragment {
            println("home new instance---->")
            val fragment = AddTestPackageDataFragment()
            // Stored as a plain field rather than in the arguments bundle, so a fragment that the
            // system recreates has textdata null.
            fragment.textdata = text
            return fragment;
        }
    }
}
