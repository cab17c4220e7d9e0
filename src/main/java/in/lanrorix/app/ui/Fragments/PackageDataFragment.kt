/*
 * Shows a paged list of items of type "Package" fetched from the server, with bottom sheets for
 * sorting and filtering and an add-to-cart action. onCreateView builds the list, both sheets and
 * their listeners, then calls getTestandPackagesFilter. That request's reply goes to
 * getTestPackagesitemsListResponseFilter, which either replaces the list or appends to it
 * depending on itShouldLoadMore. pageNo, itShouldLoadMore, isLoading, the four sort strings and
 * filterData are shared state: the sort and filter buttons reset them before a fresh query, and
 * the scroll listener reads them to fetch later pages. Filter options are fetched once through
 * getFiltersdata and getFilterResponse. pickiupResponse takes a list position and posts that item
 * to the cart, then raises Constants.CART_VALUE and shows the new count in textdata.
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
import `in`.lanrorix.app.ui.view.AddMemberActivity
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface
import java.util.Objects

/**
 * Of the interface overrides below, only pickiupResponse does any work; the others have empty
 * bodies.
 */
class PackageDataFragment(): Fragment(), CommonInterface,
    CommonResponseInterface {
    /**
     * Set only by newInstance; after a successful add-to-cart the new cart count is written into
     * this view. When it is null the safe call skips that update.
     */
    var textdata: TextView?=null
    var cartCount: TextView?=null
    var CatID: Int? = -1
    /**
     * Sent as the "type" field of every list request.
     */
    var testName = "Package"
    var filter: String? = null
    /**
     * Becomes "yes" once a filter-options reply has been handled, so the filter button then just
     * reopens the sheet. filter_reset sets it to "no", which makes the next tap fetch the options
     * again.
     */
    var filter_String: String? = null
    var tv_cart_count: TextView? = null
    var sharedPreference: AppPreferences? = null
    private val ADD_TASK_REQUEST = 1
    // declare an arraylist
    lateinit var testPackagesList: ArrayList<TestDataObject>
    lateinit var filterlist: ArrayList<FilterObject>
    private var CartID: String? = null
    var testPackagesListList: TestandPackageListObject? = null
    private var pageViewModel: PageViewModel? = null
    private var imageModelArrayList: ArrayList<ImageModel>? = null
    var dialog: BottomSheetDialog? = null
    var dialogfilter: BottomSheetDialog? = null
    private var token: String? = null
    private var UserProfile_Id: String? = null
    private var CityName: String? = null
    private var price: String? = null
    private var UHID: String? = null
    private var patient_first_name: String? = null
    /**
     * Page to request next. Sort apply/reset and filter apply/reset set it back to 1, and each
     * non-empty reply adds one.
     */
    private var pageNo = 1
    private var totalPages:Int = 0
    /**
     * True after a non-empty page has been shown. It means the next reply is appended, and it lets
     * the scroll listener load more. Fresh queries, empty pages and failed statuses set it to
     * false.
     */
    private var itShouldLoadMore = false
    /**
     * Set only by the scroll listener and cleared as soon as any list reply arrives, so repeated
     * scroll events cannot start overlapping page loads.
     */
    private var isLoading = false
    var recycler_view_list: RecyclerView? = null
    var recycler_view_list_filter: RecyclerView? = null
    private var progressBar: ProgressWheel? = null
    /**
     * Each of the four sort strings holds its request value when its radio button was checked at
     * apply time and is empty otherwise. All four are sent with every list request.
     */
    var sortdatahtol=""
    var sortdataltoh=""
    var sortdataatoz=""
    var sortdataztoa=""
    /**
     * Comma-joined ids of the checked filters, sent as condition_id. Each list entry adds a comma,
     * and unchecked entries add nothing after it. For ids 4, 7, 9 with only 7 checked, the loop
     * yields ",", then ",,7", then ",,7,".
     */
    var filterData=""
    var mtotalCartList:CartDetailsListObject?=null
    var filterlistobject: FilterListObject? = null
    var sort_apply: TextView? = null
    var sort_reset: TextView? = null
    var filter_apply: TextView? = null
    var filter_reset: TextView? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private var homeViewModel: HomeViewModel? = null

    companion object {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Returns a new instance of this fragment that shows the cart count
         * in the given view.
         */
        fun newInstance( text: TextView): PackageDataFragment {
            println("home new instance---->")
            return PackageDataFragment().apply {

                // Stored as a plain field, not in the arguments Bundle, so an instance re-created
                // through the no-argument constructor has textdata null.
                textdata=text
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        val root = inflater.inflate(R.layout.fragment_test_package_list, container, false)
        // The adapters receive these same list instances. Later code clears and refills them in
        // place and then notifies, so reassigning either field would detach it from its adapter.
        testPackagesList = ArrayList()
        filterlist = ArrayList()

        recycler_view_list       = root.findViewById(R.id.recycler_product_list)
        recycler_view_list!!.layoutManager = LinearLayoutManager(requireContext())
        recycler_view_list?.adapter     = SeeAllTestPackagesListAdapter(testPackagesList,requireContext(), this@PackageDataFragment)

        progressBar = root.findViewById(R.id.progress_wheel)

        // parent view
        val view: View = layoutInflater.inflate(R.layout.activity_sort, null)

        // set the view to bottom sheet
        dialog = BottomSheetDialog(requireContext())
        // findViewById on the dialog works only after setContentView, which is why the sort_apply
        // and sort_reset lookups come after this line.
        dialog!!.setContentView(view)

        firebaseAnalytics = Firebase.analytics

        sort_apply=dialog!!.findViewById(R.id.sort_apply)
        sort_reset=dialog!!.findViewById(R.id.sort_reset)

        root.findViewById<ImageView>(R.id.sort_fragment).setOnClickListener {
            firebaseAnalytics.logEvent("view_item"){
                param("content_type", "Sort Button")
            }
            dialog!!.show()
        }

        // Resets pageNo to 1 and itShouldLoadMore to false before reading the radios, so the reply
        // replaces the list with page 1 of the new sort order.
        sort_apply!!.setOnClickListener {
            itShouldLoadMore=false
            pageNo=1
            if (dialog!!.findViewById<RadioButton>(R.id.price_higt_to_low)!!.isChecked()){
                sortdatahtol="price_higt_to_low"
            }else{
                sortdatahtol=""
            }
            if (dialog!!.findViewById<RadioButton>(R.id.price_low_to_high)!!.isChecked()){
                sortdataltoh="price_low_to_high"
            }else{
                sortdataltoh=""
            }
            if (dialog!!.findViewById<RadioButton>(R.id.atoz)!!.isChecked()){
                sortdataatoz="sort_a_to_z"
            }else{
                sortdataatoz=""
            }
            if (dialog!!.findViewById<RadioButton>(R.id.ztoa)!!.isChecked()){
                sortdataztoa="sort_z_to_a"
            }else{
                sortdataztoa=""
            }
            dialog!!.dismiss()
            getTestandPackagesFilter()
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW){
                param("content_type", "Packages")
            }
        }

        // Unchecks every radio, empties the sort strings and clears the visible list at once, then
        // reloads page 1 unsorted.
        sort_reset!!.setOnClickListener {
            dialog!!.findViewById<RadioButton>(R.id.price_higt_to_low)!!.isChecked=false
            dialog!!.findViewById<RadioButton>(R.id.price_low_to_high)!!.isChecked=false
            dialog!!.findViewById<RadioButton>(R.id.atoz)!!.isChecked=false
            dialog!!.findViewById<RadioButton>(R.id.ztoa)!!.isChecked=false
            pageNo=1
            sortdatahtol=""
            sortdataltoh=""
            sortdataatoz=""
            sortdataztoa=""
            testPackagesList.clear()
            recycler_view_list?.adapter?.notifyDataSetChanged()
            dialog!!.dismiss()
            itShouldLoadMore=false
            getTestandPackagesFilter()

        }

        // parent view
        val viewfilter: View = layoutInflater.inflate(R.layout.activity_filter, null)

        // set the view to bottom sheet
        dialogfilter = BottomSheetDialog(requireContext())
        dialogfilter!!.setContentView(viewfilter)
        filter_reset  = dialogfilter!!.findViewById(R.id.filter_reset)
        filter_apply  =dialogfilter!!.findViewById(R.id.filter_apply)
        recycler_view_list_filter= dialogfilter!!.findViewById(R.id.filter_list)
        recycler_view_list_filter!!.layoutManager = LinearLayoutManager(requireContext())
        recycler_view_list_filter!!.layoutManager=
            LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL, false)
        recycler_view_list!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // load the next page once the list is scrolled to the bottom
                if (!recyclerView.canScrollVertically(130) && itShouldLoadMore && !isLoading) {
                    isLoading = true
                    progressBar!!.visibility = View.VISIBLE
                    getTestandPackagesFilter()
                }
            }
        })
        // This adapter shares filterlist with filter_apply, which reads each entry's checked flag.
        recycler_view_list_filter?.adapter     = FilterListAdapter(filterlist,requireContext(), "0", this@PackageDataFragment)

        root.findViewById<FloatingActionButton>(R.id.filter_btn_fragment_fb).setOnClickListener {
            firebaseAnalytics.logEvent("view_item"){
                param("content_type", "Filter Button")
            }
            // Before the options are loaded, the tap fetches them instead, and getFilterResponse
            // opens the sheet once data arrives.
            if (filter_String.equals("yes")){
                dialogfilter!!.show() }else{
                getFiltersdata()
            }
        }
        filter_apply!!.setOnClickListener {
            pageNo=1
            filterData=""
            itShouldLoadMore=false
            // Rebuilds filterData from scratch on each apply, in list order. The local filterlist
            // inside the loop shadows the field and is only printed.
            for (i in filterlist.indices) {
                filterData += if (filterlist[i].getItemcheckd()==true) {
                    "," + filterlist[i].getId()
                }else{
                    "," + ""
                }
                val filterlist=  "filter$filterData"
                println(filterlist)
            }
            getTestandPackagesFilter()
            dialogfilter!!.dismiss()
        }


        // Clears filterData but leaves the entries' checked flags untouched. Setting filter_String
        // to "no" makes the next filter tap refetch the options, and getFilterResponse then clears
        // and refills filterlist.
        filter_reset!!.setOnClickListener {
            pageNo=1
            dialogfilter!!.dismiss()
            filterData=""
            filter_String="no"
            itShouldLoadMore=false
            getTestandPackagesFilter()

        }

        // Must run before getTestandPackagesFilter, which dereferences sharedPreference with !!.
        sharedPreference = AppPreferences(requireContext())
        CartID = sharedPreference!!.getValueString(sharedPreference!!.CART_ID)
        token      = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)

        getTestandPackagesFilter()
        setHasOptionsMenu(true)
        return root
    }



    /**
     * Builds the list request from stored state and city ids plus the current page, sort and
     * filter state, with a fixed page size of 10. Empty sort or filter values are still sent as
     * empty fields.
     */
    private fun getTestandPackagesFilter() {
        val stateid = sharedPreference!!.getValueString(sharedPreference!!.STATEID)
        val cityid = sharedPreference!!.getValueString(sharedPreference!!.CITYID)
        CityName  = sharedPreference?.getValueString(sharedPreference!!.CITYNAME)

        val testPackageRequest: MutableMap<String, String> = HashMap()
        testPackageRequest["state_id"]                = stateid.toString()
        testPackageRequest["city_id"]                 = cityid.toString()
        testPackageRequest["page_number"]             = pageNo.toString()
        testPackageRequest["type"]                    = testName.toString()
        testPackageRequest["limit"]                   = "10"
        testPackageRequest["price_high_to_low"]       =  sortdatahtol.toString()
        testPackageRequest["price_low_to_high"]       =  sortdataltoh.toString()
        testPackageRequest["sort_a_to_z"]             =  sortdataatoz.toString()
        testPackageRequest["sort_z_to_a"]             =  sortdataztoa.toString()
        testPackageRequest["condition_id"]            =  filterData.toString()

        // Inside the callback, isLoading is cleared before the isAdded check, so a reply that
        // arrives after the fragment was detached still unblocks scrolling. It only touches views
        // while the fragment is attached, because requireContext and requireView throw otherwise.
        VolleyHelper.APIController(VolleyServices(requireActivity())).postAuthWithiOutLoadingFormdata(ServerUrl.TEST_AND_PACKAGE, testPackageRequest) { response ->
            println("Response ----- >$response")
            isLoading = false
            if (!isAdded) return@postAuthWithiOutLoadingFormdata
            if (response == null) {
                Toast.makeText(requireContext(), "Server not respond", Toast.LENGTH_LONG).show()
            } else {
                getTestPackagesitemsListResponseFilter(response.toString())
            }
        }
    }

    /**
     * Hides the progress wheel first, then parses the reply. Any exception, from parsing or from a
     * null field hit by !!, is swallowed and leaves the screen as it was.
     */
    private fun getTestPackagesitemsListResponseFilter(response: String)
    {
        progressBar!!.visibility = View.GONE


        try {
            testPackagesListList = Utility.JsonToObject(response, TestandPackageListObject::class.java) as TestandPackageListObject
            if (testPackagesListList!!.getStatus() == true) {

                // A successful status with an empty tests array is treated as the end of the data.
                // On a fresh query (not a scroll append) it also empties the list and shows no_data.
                if (testPackagesListList?.getData()!!.tests!!.size > 0) {

                    recycler_view_list!!.visibility               = View.VISIBLE
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages).stopShimmer()
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages).visibility =  View.GONE
                    // For example, a fresh query at page 1 shows page 1 and moves pageNo to 2, so
                    // the next scroll load asks for page 2.
                    pageNo += 1
                    // When false, this reply answers a fresh query and replaces the list. Setting
                    // the flag to true afterwards turns on appending and scroll loading.
                    if (itShouldLoadMore) {
                        testPackagesList.addAll(testPackagesListList?.getData()!!.tests!!)
                    } else {
                        testPackagesList.clear()
                        testPackagesList.addAll(testPackagesListList?.getData()!!.tests!!)
                    }
                    recycler_view_list?.adapter!!.notifyDataSetChanged()
                    requireView().findViewById<TextView>(R.id.no_data).visibility = View.GONE
                    itShouldLoadMore = true


                }else{
                    if (!itShouldLoadMore) {
                        testPackagesList.clear()
                        recycler_view_list?.adapter?.notifyDataSetChanged()
                        requireView().findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE
                        recycler_view_list!!.visibility               = View.GONE
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages).visibility =  View.GONE
                    }
                    // On a scroll load, the items already shown stay, and turning the flag off
                    // stops further page requests until a fresh query.
                    itShouldLoadMore=false
                    progressBar!!.visibility = View.GONE
                }
            } else {

                // A false status also ends paging. During scrolling the current list stays
                // visible, while a fresh query shows the no_data view.
                if (itShouldLoadMore) {
                    requireView().findViewById<TextView>(R.id.no_data).visibility = View.GONE
                    recycler_view_list!!.visibility               = View.VISIBLE
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages).visibility =  View.GONE
                    itShouldLoadMore = false
                } else {
                    requireView().findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE
                    recycler_view_list!!.visibility               = View.GONE
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages).visibility =  View.GONE
                    itShouldLoadMore = false
                }
            }

        } catch (e: Exception) {
        }
    }
    /**
     * The shimmer placeholder runs from resume until the first non-empty page stops and hides it.
     * requireView is valid here because onCreateView has returned its root.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages).startShimmer()
    }
    override fun onPause() {
        // Stops the shimmer before the base pause handling.
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages).stopShimmer()
        super.onPause()
    }

    /**
     * The string is parsed as an index into testPackagesList inside addtocart. A non-numeric or
     * out-of-range value throws there, and its catch swallows it, so nothing is sent.
     */
    override fun pickiupResponse(response: String)
    {
        addtocart(response.toString())
    }

    override fun startJourny(response: String?) {}
    override fun onBoarding(response: String) {}
    override fun commonResponsesuccessMessage(response: String) {
    }

    override fun successMessage(response: String) {

    }

    override fun droparrived(response: String) {}

    /**
     * Logs an add_to_cart analytics event for the item, then re-reads the token, profile id, UHID
     * and patient name from preferences on each call. The item is posted with an empty cart_id and
     * a quantity of 1. Without a stored profile id it shows an alert that leads to
     * AddMemberActivity instead.
     */
    private fun addtocart(postion: String){
        try{

            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.ITEM_ID, testPackagesList?.get(postion.toInt())?.item_id.toString()) // Product ID
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, testPackagesList?.get(postion.toInt())?.item_name.toString())
            params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, testPackagesList?.get(postion.toInt())?.item_type.toString())
            // rate is dereferenced with !!, so a null rate throws before any request is built, and
            // the catch below ends the call.
            params.putDouble(FirebaseAnalytics.Param.PRICE, testPackagesList?.get(postion.toInt())?.rate!!.toDouble())
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(params))
            }

            token            = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
            UserProfile_Id   = sharedPreference!!.getValueString(sharedPreference!!.PROFILE_USER)
            patient_first_name    = sharedPreference?.getValueString(sharedPreference!!.PNAME)
            UHID                  = sharedPreference?.getValueString(sharedPreference!!.UHID)
            patient_first_name    = sharedPreference?.getValueString(sharedPreference!!.PNAME)
            println("UserProfile_Id$UserProfile_Id")

            // The stored profile id decides between posting to the cart and asking the user to add
            // a member.
            if (UserProfile_Id!=null){

                val appLinkRequest: MutableMap<String, String> = HashMap()
                appLinkRequest["item_id"]                    = testPackagesList?.get(postion.toInt())?.item_id.toString()
                appLinkRequest["cart_id"]                    = ""
                appLinkRequest["uhid"]                       = UHID.toString()
                appLinkRequest["patient_first_name"]         = patient_first_name.toString()
                appLinkRequest["quantity"]                   = "1"
                appLinkRequest["source"]                     = "app"
                appLinkRequest["sub_user_id"]                = UserProfile_Id.toString()
                appLinkRequest["c_name"]                     = CityName.toString()
                appLinkRequest["access_token"]               = token.toString()
                println("Response ----- >$appLinkRequest")

                VolleyHelper.APIController(VolleyServices(requireActivity())).postAuthFormdata(ServerUrl.ADD_TO_CART, appLinkRequest) { response ->
                    println("Response ----- >$response")
                    if (!isAdded) return@postAuthFormdata
                    if (response == null) {
                        Toast.makeText(requireContext(), "Server not respond", Toast.LENGTH_LONG).show()
                    } else {
                        val mAddToCartList = Utility.JsonToObject(response, AddToCartListObject::class.java) as AddToCartListObject?
                        Objects.requireNonNull(mAddToCartList)
                        val status  = mAddToCartList?.getStatus()
                        println("cartId"+ mAddToCartList?.getStatus())


                        if(status!!){
                            // The count comes from the local Constants.CART_VALUE counter, raised
                            // by one for each successful add, not from a count in the reply.
                            Constants.CART_VALUE= Constants.CART_VALUE+1
                            textdata?.text= Constants.CART_VALUE.toString()
                        }else{
                            Toast.makeText(requireContext(),mAddToCartList?.getMessage(), Toast.LENGTH_LONG).show()
                        }


                    }
                }

            }else{
                // Confirming opens AddMemberActivity and then dismisses the alert.
                SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Uh No!! ")
                    .setContentText("Add a member to proceed to cart")
                    .setConfirmButton("Ok") { sDialog -> startActivity(Intent(activity,AddMemberActivity::class.java))
                        sDialog.dismiss() }
                    .show()

            }
        }catch (e: Exception){
        }
    }

    /**
     * Fetches filter options for the stored state and city only.
     */
    private fun getFiltersdata() {
        val stateid = sharedPreference!!.getValueString(sharedPreference!!.STATEID)
        val cityid = sharedPreference!!.getValueString(sharedPreference!!.CITYID)

        val testPackageRequest: MutableMap<String, String> = HashMap()
        testPackageRequest["state_id"]                = stateid.toString()
        testPackageRequest["city_id"]                 = cityid.toString()

        VolleyHelper.APIController(VolleyServices(requireActivity())).postAuthFormdata(
            ServerUrl.FILTER, testPackageRequest) { response ->
            println("Response ----- >$response")
            if (!isAdded) return@postAuthFormdata

            if (response == null) {
                Toast.makeText(requireContext(), "Server not respond", Toast.LENGTH_LONG).show()
            } else {
                getFilterResponse(response.toString())
                // Set after getFilterResponse returns, even when that reply had a false status,
                // empty data or failed to parse. Later taps then open the sheet with whatever
                // filterlist holds.
                filter_String="yes"
            }
        }
    }

    /**
     * Only a true status with at least one entry replaces filterlist and opens the sheet. Other
     * replies and parse errors show nothing.
     */
    private fun getFilterResponse(response: String) {
        progressBar!!.visibility = View.GONE
        try {
            filterlistobject = Utility.JsonToObject(response, FilterListObject::class.java) as FilterListObject
            if (filterlistobject!!.status == true) {
                if (filterlistobject?.data!!.size > 0) {
                    recycler_view_list_filter!!.visibility = View.VISIBLE

                    filterlist.clear()
                    filterlist.addAll(filterlistobject?.data!!)
                    recycler_view_list_filter?.adapter!!.notifyDataSetChanged()
                    dialogfilter!!.show()
                }
            }
        } catch (e: Exception) {
        }
    }



}
