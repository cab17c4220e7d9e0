/*
 * Shows a paged, sortable and filterable list of tests and packages for the stored state and city,
 * and lets the user add a row to the cart. onCreateView builds the list, a sort sheet and a filter
 * sheet, then requests the first page. Each sheet's apply and reset handlers rewrite the shared
 * request fields (pageNo, the four sort strings, filterData) and call getTestandPackagesFilter
 * again. Its response goes to getTestPackagesitemsListResponseFilter, which replaces or appends
 * rows depending on itShouldLoadMore, so that flag, pageNo and isLoading together drive paging.
 * Adapter callbacks return through pickiupResponse (add to cart) and successMessage (filter
 * index).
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

import androidx.core.os.bundleOf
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

import java.util.HashMap

class TestDataFragment : Fragment(), CommonInterface, CommonResponseInterface {


    companion object {
        const val ARG_SECTION_NUMBER = "section_number"
        /**
         * Stores the given TextView so that a successful add-to-cart can write the new cart count
         * into it.
         */
        fun newInstance(text: TextView): TestDataFragment {
            println("home new instance---->")
            val fragment = TestDataFragment()
            fragment!!.textdata = text
            return fragment
        }
    }

    private val ADD_TASK_REQUEST = 1
    private lateinit var pageViewModel: PageViewModel
    private lateinit var homeViewModel: HomeViewModel
    var sharedPreference: AppPreferences? = null
    /**
     * When false, the next list response replaces the rows (first load, or a sort or filter
     * change). When true, it appends them. It is set true after any non-empty page and false after
     * an empty page or a failed status.
     */
    private var itShouldLoadMore = false
    private var totalPages = 0
    /**
     * Page sent with each list request. It starts at 1, is reset to 1 by every sort or filter
     * apply and reset, and goes up by one after each non-empty page.
     */
    private var pageNo = 1
    /**
     * The scroll listener sets this before a load-more request and the response callback clears
     * it, so scrolling at the bottom sends only one request at a time.
     */
    private var isLoading = false
    /**
     * Sent as the request's type field.
     */
    var testName = "test"

    private var imageModelArrayList: ArrayList<ImageModel>? = null

    //Test and packages
    var testPackagesListList: TestandPackageListObject? = null
    /**
     * Backing list shared with SeeAllTestPackagesListAdapter. It is changed in place and then
     * notified, never reassigned, because the adapter holds this same reference.
     */
    lateinit var testPackagesList: ArrayList<TestDataObject>

    var recycler_view_list: RecyclerView? = null
    var recycler_view_list_filter: RecyclerView? = null
    var mtotalCartList: CartDetailsListObject? = null
    //progressWheel
    private var progressBar: ProgressWheel? = null
    private var token: String? = null
    private var price: String? = null

    private var CartID: String? = null
    var cartCount: TextView? = null
    var tv_cart_count: TextView? = null
    var CatID: Int? = -1

    var textdata: TextView? = null

    var dialog: BottomSheetDialog? = null
    var sort_reset: TextView? = null
    var sort_apply: TextView? = null
    /**
     * Each of the four sort fields is either empty or its option name, taken from the matching
     * radio button at apply time. All four are sent with every list request.
     */
    var sortdatahtol: String? = ""
    var sortdataltoh: String? = ""
    var sortdataatoz: String? = ""
    var sortdataztoa: String? = ""
    /**
     * Comma-joined condition ids sent as condition_id; an empty value sends no condition.
     */
    var filterData: String? = ""

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    //filter

    var dialogfilter: BottomSheetDialog? = null
    var filter: String? = null
    var filter_reset: TextView? = null
    var filter_apply: TextView? = null
    /**
     * Holds "yes" once filters have been fetched, so the filter button only reopens the sheet. Any
     * other value (null at start, "no" after reset) makes the button fetch filters again.
     */
    var filter_String: String? = null

    var filterlistobject: FilterListObject? = null
    /**
     * Shared with FilterListAdapter. Each item's itemcheckd flag is read when filters are applied.
     */
    lateinit var filterlist: ArrayList<FilterObject>

    private var UHID: String? = null
    private var UserProfile_Id: String? = null
    private var patient_first_name: String? = null
    private var CityName: String? = null

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        val root =
            inflater.inflate(R.layout.fragment_test_package_list, container, false)
        // Both lists must exist before the adapters that wrap them are created below.
        testPackagesList = ArrayList()
        filterlist = ArrayList()

        //recyclerview

        recycler_view_list = root.findViewById<View>(R.id.recycler_product_list) as RecyclerView
        recycler_view_list!!.layoutManager = LinearLayoutManager(requireContext())
        recycler_view_list!!.adapter = SeeAllTestPackagesListAdapter(
            testPackagesList,
            requireContext(),
            this
        )

        //progressbar

        progressBar = root.findViewById<View>(R.id.progress_wheel) as ProgressWheel
        firebaseAnalytics = Firebase.analytics


        //sort


        val bottomSheetView: View =
            layoutInflater.inflate( R.layout.activity_sort,null)

        // The sort sheet is built once and reused. Its buttons are looked up after setContentView,
        // so they exist before listeners are attached.
        dialog = BottomSheetDialog(requireContext())
        dialog!!.setContentView(bottomSheetView)
        sort_apply = dialog!!.findViewById(R.id.sort_apply)
        sort_reset = dialog!!.findViewById(R.id.sort_reset)
        val buttonFilter = root.findViewById<ImageView>(R.id.sort_fragment)

        buttonFilter.setOnClickListener {

            dialog!!.show()
        }
        // Applying a sort restarts from page 1 in replace mode, so rows in the new order are not
        // appended to the old ones. Example: with only A to Z checked, sortdataatoz becomes
        // "sort_a_to_z" and the other three become empty.
        sort_apply!!.setOnClickListener {
            itShouldLoadMore = false
            pageNo = 1

            sortdatahtol = if (dialog!!.findViewById<RadioButton>(R.id.price_higt_to_low)!!.isChecked)
                "price_higt_to_low"
            else {
                ""
            }

            sortdataltoh = if (dialog!!.findViewById<RadioButton>(R.id.price_low_to_high)!!.isChecked)
                "price_low_to_high"
            else {
                ""
            }
            sortdataatoz = if (dialog!!.findViewById<RadioButton>(R.id.atoz)!!.isChecked)
                "sort_a_to_z"
            else {
                ""
            }

            sortdataztoa = if (dialog!!.findViewById<RadioButton>(R.id.ztoa)!!.isChecked)
                "sort_z_to_a"
            else {
                ""
            }
            dialog!!.dismiss()
            getTestandPackagesFilter()
        }
        // Reset unchecks all four options, clears the sort fields and empties the visible list at
        // once, then reloads page 1 unsorted.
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


        // filter

        val itemfilter: View = layoutInflater.inflate( R.layout.activity_filter,null);

        dialogfilter = BottomSheetDialog(requireContext())
        dialogfilter!!.setContentView(itemfilter)

        filter_reset = dialogfilter!!.findViewById(R.id.filter_reset)
        filter_apply = dialogfilter!!.findViewById(R.id.filter_apply)

        recycler_view_list_filter = dialogfilter!!.findViewById<View>(R.id.filter_list) as RecyclerView
        recycler_view_list_filter!!.layoutManager = LinearLayoutManager(requireContext())
        recycler_view_list_filter!!.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The adapter gets this fragment as its callback, and successMessage receives item indexes
        // from it.
        recycler_view_list_filter!!.adapter = FilterListAdapter(filterlist, requireContext(), "0", this)


        val buttonFilter1 = root.findViewById<FloatingActionButton>(R.id.filter_btn_fragment_fb)

        buttonFilter1.setOnClickListener {


            // The first tap loads filters, and getFiltersdata opens the sheet when it succeeds.
            // Later taps reuse the loaded list without a request.
            if (filter_String.equals("yes")) {

                dialogfilter!!.show()

            } else {

                getFiltersdata()
            }

        }

        // Rebuilds filterData from empty using the checked flags in filterlist, which drops
        // anything successMessage appended. Each item adds a comma followed by its id, or a comma
        // alone when unchecked. Example: three items with only the second (id 7) checked give
        // ",,7,".
        filter_apply!!.setOnClickListener {
            pageNo = 1
            filterData = ""
            itShouldLoadMore = false
            var size = filterlist.size






            if (size > 0) {
                for (i in filterlist.indices) {
                    var checkedId: String = if (filterlist[i].itemcheckd == true) {
                        filterlist[i].id.toString() ?: ""
                    } else {
                        ""
                    }

                    filterData = "$filterData,$checkedId"


                    println(("filter") + filterData)

                }

            }
            dialogfilter!!.dismiss()
            getTestandPackagesFilter()
        }

        // Clears filterData and sets filter_String to "no", so the next tap on the filter button
        // fetches the conditions again. The checked flags in filterlist are left as they are here.
        filter_reset!!.setOnClickListener {
            pageNo = 1
            itShouldLoadMore = false
            dialogfilter!!.dismiss()
            filterData = ""
            filter_String = "no"
            getTestandPackagesFilter()
        }

        // Preferences must be loaded before the first request, which reads the stored state and
        // city ids.
        sharedPreference = AppPreferences(requireContext())
        CartID = sharedPreference!!.getValueString(sharedPreference!!.CART_ID)
        token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)




        //Test Packages

        getTestandPackagesFilter()

        // Load-more trigger. canScrollVertically with a positive argument returns false once the
        // list cannot scroll further down. A request is sent only when the last page had rows
        // (itShouldLoadMore) and no request is in flight (isLoading).
        recycler_view_list!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!recyclerView.canScrollVertically(130)) {
                    //Sever hit here

                    if (itShouldLoadMore && !isLoading) {
                        isLoading = true
                        //show progress
                        progressBar!!.visibility = View.VISIBLE
                        getTestandPackagesFilter()

                    }
                }
            }
        })

        setHasOptionsMenu(true)

        // Records one screen_view event each time the view is created.
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to "Tests List"),
        )


        return root


    }


    //getting filter data

    private fun getTestandPackagesFilter() {

        // Sends the current paging, sort and filter fields together. If a stored value is null,
        // Kotlin's toString sends the text "null" for it.
        val state_id = sharedPreference!!.getValueString(sharedPreference!!.STATEID)
        val cityid = sharedPreference!!.getValueString(sharedPreference!!.CITYID)
        val jsonObject = HashMap<String, String>()

        jsonObject["state_id"] = state_id.toString()
        jsonObject["city_id"] = cityid.toString()
        jsonObject["page_number"] = pageNo.toString()
        jsonObject["type"] = testName.toString()
        // Page size is fixed at 10 rows.
        jsonObject["limit"] = "10"
        jsonObject["price_high_to_low"] = sortdatahtol.toString()
        jsonObject["price_low_to_high"] = sortdataltoh.toString()
        jsonObject["sort_a_to_z"] = sortdataatoz.toString()
        jsonObject["sort_z_to_a"] = sortdataztoa.toString()
        jsonObject["condition_id"] = filterData.toString()

        // isLoading is cleared on any callback, including a null response, so the next
        // bottom-of-list scroll can retry. A non-null body goes to the parser.
        VolleyHelper.APIController(VolleyServices(requireActivity())).postAuthWithiOutLoadingFormdata(
            ServerUrl.TEST_AND_PACKAGE,
            jsonObject
        ) { response: String? ->

            isLoading = false
            println("Response ----- >$response")
            if (response != null) {

                getTestPackagesitemsListResponseFilter(response.toString())

            } else {
                // context?.let skips the toast when the fragment is already detached.
                context?.let { Toast.makeText(it, "Server not respond", Toast.LENGTH_LONG).show() }
            }
        }
    }




    /**
     * Parses one page and applies it to the list and the empty-state views. Any parsing or null
     * error is caught and ignored, which leaves the current rows and flags as they were.
     */
    private fun getTestPackagesitemsListResponseFilter(response: String) {
        // Hides the load-more spinner first, whatever the outcome.
        progressBar!!.visibility = View.GONE
        try {
            testPackagesListList =
                Utility.JsonToObject<Any>(response, TestandPackageListObject::class.java) as TestandPackageListObject


            if (testPackagesListList!!.status == true) {

                if (testPackagesListList!!.data!!.tests!!.size > 0) {

                    recycler_view_list!!.visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.no_data).visibility = View.GONE
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages).stopShimmer()
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages).visibility = View.GONE
                    // Example: after page 1 arrives with rows, pageNo becomes 2, so the next
                    // scroll request asks for page 2.
                    pageNo++

                    //Clear the list to prevent repeat and add here.
                    if (itShouldLoadMore) {
                        testPackagesList.addAll(testPackagesListList!!.data!!.tests!!)

                    } else {
                        testPackagesList.clear()
                        testPackagesList.addAll(testPackagesListList!!.data!!.tests!!)

                    }


                    //Set the updated list to adapter

                    val adapter = recycler_view_list?.adapter

                    adapter!!.notifyDataSetChanged()

                    itShouldLoadMore = true

                } else {
                    // Empty page. In replace mode (a new sort or filter) the old rows must go. In
                    // append mode the end of the results has been reached, so the rows stay and
                    // paging stops.
                    if (!itShouldLoadMore) {
                        testPackagesList.clear()
                        recycler_view_list?.adapter?.notifyDataSetChanged()
                    }
                    itShouldLoadMore = false
                    progressBar!!.visibility = View.GONE
                }
            } else {
                // A failed status during paging keeps the loaded rows visible. On a fresh load it
                // hides the list and shows the no_data message instead.
                if (itShouldLoadMore) {
                    requireView().findViewById<TextView>(R.id.no_data).visibility = View.GONE
                    recycler_view_list!!.visibility = View.VISIBLE
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages).visibility = View.GONE
                    itShouldLoadMore = false

                } else {
                    requireView().findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE
                    recycler_view_list!!.visibility = View.GONE
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages).visibility = View.GONE
                    itShouldLoadMore = false

                }
            }

        } catch (ignored: Exception) {
        }
    }



    /**
     * The shimmer runs while the fragment is resumed until the first non-empty page stops and
     * hides it.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages)
            .startShimmer()
    }

    override fun onPause() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_test_packages).stopShimmer()
        super.onPause()
    }

    /**
     * Adapter callback with an item index as a string. It appends that filter's id and a comma to
     * filterData. Example: index "2" whose id is 9, with empty filterData, gives "9,".
     */
    override fun successMessage(response: String?) {

        filterData = filterData.toString() + filterlist[Integer.parseInt(response!!)].id + ","

    }


    //implement methods

    override fun onBoarding(response: String?) {
    }

    override fun startJourny(response: String?) {
    }



    override fun droparrived(response: String?) {

    }

    /**
     * Adapter callback that passes the tapped row position as a string.
     */
    override fun pickiupResponse(response: String?) {

        addtocart(response.toString())

    }

    /**
     * Logs an add_to_cart analytics event for the row and reloads the user fields from
     * preferences. It posts the item if a profile id is stored and otherwise asks the user to add
     * a member. Any exception, such as a non-numeric position or a missing row, ends the method
     * silently.
     */
    private fun addtocart(postion: String) {
        try {
            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.ITEM_ID, this.testPackagesList!![Integer.parseInt(postion)].item_id.toString())
            params.putString(FirebaseAnalytics.Param.ITEM_NAME,this.testPackagesList!![Integer.parseInt(postion)].item_name.toString())
            params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,this.testPackagesList!![Integer.parseInt(postion)].item_type.toString())
            // The rate must be present. A null rate throws here and is caught below, so neither
            // the event nor the cart request is sent.
            params.putDouble(FirebaseAnalytics.Param.PRICE, this.testPackagesList!![Integer.parseInt(postion)].rate!!.toDouble())


            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundleOf(
                FirebaseAnalytics.Param.ITEMS to arrayOf(params))
            )

            token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
            UserProfile_Id = sharedPreference!!.getValueString(sharedPreference!!.PROFILE_USER)
            patient_first_name = sharedPreference?.getValueString(sharedPreference!!.PNAME)
            UHID = sharedPreference?.getValueString(sharedPreference!!.UHID)
            patient_first_name = sharedPreference?.getValueString(sharedPreference!!.PNAME)
            CityName = sharedPreference?.getValueString(sharedPreference!!.CITYNAME)








            println("UserProfile_Id" + UserProfile_Id)
            // A stored profile id is the precondition for adding to the cart.
            if (UserProfile_Id != null) {


                val jsonObject = HashMap<String, String>()

                jsonObject["item_id"] = this.testPackagesList!![Integer.parseInt(postion)].item_id.toString()
                // cart_id is sent empty and quantity is always 1.
                jsonObject["cart_id"] = ""
                jsonObject["uhid"] = UHID.toString()
                jsonObject["patient_first_name"] = patient_first_name.toString()
                jsonObject["quantity"] = "1"
                jsonObject["source"] = "app"
                jsonObject["sub_user_id"] = UserProfile_Id.toString()
                jsonObject["access_token"] = token.toString()
                jsonObject["c_name"] = CityName.toString()

                // Prints the request map without its access_token entry.
                println("Response ----- >${jsonObject - "access_token"}")

                VolleyHelper.APIController(VolleyServices(requireActivity())).postAuthFormdata(

                    ServerUrl.ADD_TO_CART,
                    jsonObject
                ) { response: String? ->
                    println("Response ----- >$response")
                    // The callback can arrive after the fragment is detached. Returning early
                    // keeps requireContext from throwing.
                    if (!isAdded) return@postAuthFormdata
                    if (response != null) {

                        val addtoCartObject = Utility.JsonToObject<Any>(response, AddToCartListObject::class.java) as AddToCartListObject


                        val status = addtoCartObject?.status
                        println("cartId" + addtoCartObject?.status)
                        if (status == true) {
                            // On success the shared count in Constants goes up by one and is shown
                            // in the TextView passed to newInstance, if one was given.
                            Constants.CART_VALUE++
                            textdata?.text = Constants.CART_VALUE.toString()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                addtoCartObject?.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }

                    } else {
                        Toast.makeText(requireContext(), "Server not respond", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            } else {
                // With no profile, an error dialog appears whose Ok button opens AddMemberActivity
                // and then closes the dialog.
                SweetAlertDialog(
                    getActivity(),
                    SweetAlertDialog.ERROR_TYPE
                )
                    .setTitleText("Uh No!! ")
                    .setContentText("Add a member to proceed to cart")
                    .setConfirmButton(
                        "Ok"
                    ) { sDialog ->
                        val intent = Intent(getActivity(), AddMemberActivity::class.java)
                        startActivity(intent)
                        sDialog.dismiss()
                    }
                    .show()

            }
        } catch (ex: Exception) {
        }
    }

    /*
    *
    *
    * Filter Api
    * */

    private fun getFiltersdata() {

        // Fetches filter conditions for the stored state and city.
        val state_id = sharedPreference!!.getValueString(sharedPreference!!.STATEID)
        val cityid = sharedPreference!!.getValueString(sharedPreference!!.CITYID)
        val jsonObject = HashMap<String, String>()
        jsonObject["state_id"] = state_id.toString()
        jsonObject["city_id"] = cityid.toString()


        VolleyHelper.APIController(VolleyServices(requireActivity())).postAuthFormdata(
            ServerUrl.FILTER,
            jsonObject
        ) { response: String? ->

            println("Response ----- >$response")
            if (!isAdded) return@postAuthFormdata
            if (response != null) {

                getFilterResponse(response.toString())
                // Set after any non-null response, even one that yields no items, so later taps
                // only reopen the sheet.
                filter_String = "yes"


            } else {
                Toast.makeText(requireContext(), "Server not respond", Toast.LENGTH_LONG).show()
            }
        }
    }
    /**
     * Replaces filterlist in place and opens the sheet only when the status is true and the data
     * is non-empty. Null data throws at the size check, and the error is swallowed, so the sheet
     * stays closed.
     */
    private fun getFilterResponse(response: String) {
        progressBar!!.visibility = View.GONE
        try {
            filterlistobject = Utility.JsonToObject<Any>(response, FilterListObject::class.java) as FilterListObject

            if (filterlistobject!!.status == true) {

                if (filterlistobject?.data?.size!! > 0) {


                    recycler_view_list_filter!!.visibility = View.VISIBLE
                    filterlist.clear()
                    filterlist.addAll(filterlistobject!!.data!!)

                    val adapter = recycler_view_list_filter?.adapter
                    adapter!!.notifyDataSetChanged()
                    dialogfilter!!.show()

                }
            }
        } catch (ignored: Exception) {
        }
    }


    override fun commonResponsesuccessMessage(response: String?) {
    }


}
