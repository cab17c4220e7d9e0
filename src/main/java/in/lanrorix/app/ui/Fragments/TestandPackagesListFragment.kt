/*
 * Shows a two-tab pager of tests and packages, a search box whose paged results replace the pager,
 * and a bottom sheet for choosing which profile a cart item is booked for. Each keystroke
 * reschedules mRunnable, which calls getTestandPackages, and getTestPackagesitemsListResponse then
 * switches the views between results, a no-results message and the pager. Profiles come from a
 * response cached in preferences or from a fresh request, and the chosen profile's id, name and
 * uhid are stored in preferences, where successMessage and addtocart read them. The cart count
 * label is a static TextView in the companion object, also handed to both tab fragments and set
 * from Constants.CART_VALUE.
 */
package `in`.lanrorix.app.ui.Fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.pnikosis.materialishprogress.ProgressWheel
import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.AddToCartListObject
import `in`.lanrorix.app.data.models.FilterListObject
import `in`.lanrorix.app.data.models.FinalPackageListObject
import `in`.lanrorix.app.data.models.ImageModel
import `in`.lanrorix.app.data.models.OurcentresObjectList
import `in`.lanrorix.app.data.models.PageViewModel
import `in`.lanrorix.app.data.models.ProfileObjectList
import `in`.lanrorix.app.data.models.SubCartListObject
import `in`.lanrorix.app.data.models.TestDataObject
import `in`.lanrorix.app.data.models.TestandPackageListObject
import `in`.lanrorix.app.data.models.UhidObject
import `in`.lanrorix.app.ui.adapters.SearchListAdapter
import `in`.lanrorix.app.ui.adapters.UserProfileListAdapter
import `in`.lanrorix.app.ui.adapters.ViewPagerAdapter
import `in`.lanrorix.app.ui.view.AddMemberActivity
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface
import `in`.lanrorix.app.utils.fonts.MyTextView
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONObject

/**
 * Listens to the SearchView and acts as the callback target for the search and profile adapters.
 * Only successMessage, which gets a search row index, and onBoarding, which gets a profile index,
 * have behaviour; the other interface methods have empty bodies.
 */
class TestandPackagesListFragment : Fragment(), SearchView.OnQueryTextListener, CommonInterface,
    CommonResponseInterface {

    private val TAG = "RunsheetListFragment"
    private var inflater: MenuInflater? = null
    private var pageViewModel: PageViewModel? = null
    private lateinit var viewPager: ViewPager
    private lateinit var tabs: TabLayout
    private var testPackagesList: TestandPackageListObject? = null
    private var recyclerView: RecyclerView? = null
    private var organs_list_recyler: RecyclerView? = null
    private var package_list: RecyclerView? = null
    private var PackagesList: FinalPackageListObject? = null
    private var sharedPreference: AppPreferences? = null
    private var token: String? = null
    private var StatID: String? = null
    private var CityID: String? = null
    /**
     * Page number sent with each search. It is reset to 1 when a new query runs or the box is
     * cleared, and goes up by one after each non-empty page: after page 1 loads it is 2.
     */
    private var pageNo: Int = 1
    private var CartID: String? = null
    /**
     * When true, the next non-empty page is appended to searchListData instead of replacing it. It
     * is set true after a non-empty page and false on each keystroke, when a search starts, and on
     * empty or failed results.
     */
    private var itShouldLoadMore: Boolean = false
    /**
     * When true, an empty or failed response keeps the result list visible instead of showing the
     * no-results text; both of those branches reset it to false.
     */
    private var itShouldLoadMoreStatted: Boolean = false
    private var UHID: String? = null
    private var patient_first_name: String? = null
    private var mtotalCartList: SubCartListObject? = null
    private var stateId: String? = null
    private var cityId: String? = null
    private var userList: ProfileObjectList? = null
    private var banner_ShimmerFrameLayout: ShimmerFrameLayout? = null
    private var recycler_view_list: RecyclerView? = null
    private var imageModelArrayList: ArrayList<ImageModel?>? = null
    private var mDelayHandler: Handler? = null
    /**
     * Debounce delay in milliseconds between the last keystroke and the search request.
     */
    private val SPLASH_DELAY: Long = 1000
    private var filterlistobject: FilterListObject? = null
    private var profile_List: RecyclerView? = null
    private var organs_list_ID: ArrayList<String?>? = null
    private var testPackagesListList: TestandPackageListObject? = null
    private var simpleSearchView: SearchView? = null
    private var mtext: String? = null
    private var UserProfile_Id: String? = null
    private var stringBuffer: StringBuffer? = null
    private var userId: String? = null
    private var root: View? = null
    private var CityName: String? = null
    /**
     * Backing list given to SearchListAdapter in onCreateView. It is cleared and refilled in
     * place, so the adapter keeps the same reference and only needs notifyDataSetChanged.
     * successMessage indexes into it by row position.
     */
    lateinit var searchListData: ArrayList<TestDataObject>
    private var Cityies: String? = null
    private var country: String? = null
    private var mMobile: String? = null
    private var organs: ArrayList<Int?>? = null
    private var organs_list: ArrayList<String?>? = null
    /**
     * Profile bottom sheet, built once in onCreateView. It opens from the profile bar and is
     * dismissed by its close icon or when onBoarding picks a profile.
     */
    private var dialog: BottomSheetDialog? = null
    private var progressBar: ProgressWheel? = null
    /**
     * Preference flag: "YES" makes onCreateView request profiles from the server; any other value
     * reuses the cached PROFILEAPI response.
     */
    private var ADDMEBER_ADD: String? = null
    private var PROFILEAPI: String? = null
    private var ourCenterList: OurcentresObjectList? = null


    /**
     * Debounced search task posted by onQueryTextChange. It reads mtext when it runs, not when it
     * was posted, so it searches the latest text.
     */
    internal val mRunnable: Runnable = Runnable {
        // Runs the search once typing has paused
        if (mtext.toString().length != 0) {
            // Clearing both flags and starting at page 1 makes the response handler replace
            // searchListData, not append to it.
            itShouldLoadMoreStatted = false
            itShouldLoadMore = false
            pageNo = 1
            getTestandPackages(mtext.toString())
        } else {
            // With no text nothing is requested; only the keyboard is hidden.
            Utility.hideKeyboard(requireActivity())
        }
    }

    /**
     * Plain accessors over private fields. They do no checks, and setting a view field through
     * them does not rebind any adapter or listener.
     */
    fun getOurCenterList(): OurcentresObjectList? {
        return ourCenterList
    }

    fun setOurCenterList(ourCenterList: OurcentresObjectList?) {
        this.ourCenterList = ourCenterList
    }

    fun getUserId(): String? {
        return userId
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun getStringBuffer(): StringBuffer? {
        return stringBuffer
    }

    fun setStringBuffer(stringBuffer: StringBuffer?) {
        this.stringBuffer = stringBuffer
    }

    fun getSharedPreference(): AppPreferences? {
        return sharedPreference
    }

    fun setSharedPreference(sharedPreference: AppPreferences?) {
        this.sharedPreference = sharedPreference
    }

    fun getRecyclerView(): RecyclerView? {
        return recyclerView
    }

    fun setRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }

    fun getOrgans_list_recyler(): RecyclerView? {
        return organs_list_recyler
    }

    fun setOrgans_list_recyler(organs_list_recyler: RecyclerView?) {
        this.organs_list_recyler = organs_list_recyler
    }

    fun getPackage_list(): RecyclerView? {
        return package_list
    }

    fun setPackage_list(package_list: RecyclerView?) {
        this.package_list = package_list
    }

    fun getTestPackagesList(): TestandPackageListObject? {
        return testPackagesList
    }

    fun setTestPackagesList(testPackagesList: TestandPackageListObject?) {
        this.testPackagesList = testPackagesList
    }

    fun getPackagesList(): FinalPackageListObject? {
        return PackagesList
    }

    fun setPackagesList(obj: FinalPackageListObject?) {
        PackagesList = obj
    }

    fun getMtotalCartList(): SubCartListObject? {
        return mtotalCartList
    }

    fun setMtotalCartList(mtotalCartList: SubCartListObject?) {
        this.mtotalCartList = mtotalCartList
    }

    fun getStateId(): String? {
        return stateId
    }

    fun setStateId(stateId: String?) {
        this.stateId = stateId
    }

    fun getCityId(): String? {
        return cityId
    }

    fun setCityId(cityId: String?) {
        this.cityId = cityId
    }

    fun getUserList(): ProfileObjectList? {
        return userList
    }

    fun setUserList(userList: ProfileObjectList?) {
        this.userList = userList
    }

    fun getBanner_ShimmerFrameLayout(): ShimmerFrameLayout? {
        return banner_ShimmerFrameLayout
    }

    fun setBanner_ShimmerFrameLayout(banner_ShimmerFrameLayout: ShimmerFrameLayout?) {
        this.banner_ShimmerFrameLayout = banner_ShimmerFrameLayout
    }

    fun getRecycler_view_list(): RecyclerView? {
        return recycler_view_list
    }

    fun setRecycler_view_list(recycler_view_list: RecyclerView?) {
        this.recycler_view_list = recycler_view_list
    }

    fun getFilterlistobject(): FilterListObject? {
        return filterlistobject
    }

    fun setFilterlistobject(filterlistobject: FilterListObject?) {
        this.filterlistobject = filterlistobject
    }

    fun getProfile_List(): RecyclerView? {
        return profile_List
    }

    fun setProfile_List(profile_List: RecyclerView?) {
        this.profile_List = profile_List
    }

    fun getOrgans_list_ID(): ArrayList<String?>? {
        return organs_list_ID
    }

    fun setOrgans_list_ID(organs_list_ID: ArrayList<String?>?) {
        this.organs_list_ID = organs_list_ID
    }

    fun getTestPackagesListList(): TestandPackageListObject? {
        return testPackagesListList
    }

    fun setTestPackagesListList(testPackagesListList: TestandPackageListObject?) {
        this.testPackagesListList = testPackagesListList
    }

    fun getSimpleSearchView(): SearchView? {
        return simpleSearchView
    }

    fun setSimpleSearchView(simpleSearchView: SearchView?) {
        this.simpleSearchView = simpleSearchView
    }

    fun getMtext(): String? {
        return mtext
    }

    fun setMtext(mtext: String?) {
        this.mtext = mtext
    }

    fun getInflater(): MenuInflater? {
        return inflater
    }

    fun getRoot(): View? {
        return root
    }

    fun setRoot(root: View?) {
        this.root = root
    }

    fun getCityies(): String? {
        return Cityies
    }

    fun setCityies(cityies: String?) {
        Cityies = cityies
    }

    fun getCountry(): String? {
        return country
    }

    fun setCountry(country: String?) {
        this.country = country
    }

    fun getOrgans(): ArrayList<Int?>? {
        return organs
    }

    fun setOrgans(organs: ArrayList<Int?>?) {
        this.organs = organs
    }

    fun getOrgans_list(): ArrayList<String?>? {
        return organs_list
    }

    fun setOrgans_list(organs_list: ArrayList<String?>?) {
        this.organs_list = organs_list
    }

    fun getDialog(): BottomSheetDialog? {
        return dialog
    }

    fun setDialog(dialog: BottomSheetDialog?) {
        this.dialog = dialog
    }

    fun getADDMEBER_ADD(): String? {
        return ADDMEBER_ADD
    }

    fun setADDMEBER_ADD(ADDMEBER_ADD: String?) {
        this.ADDMEBER_ADD = ADDMEBER_ADD
    }

    fun getPROFILEAPI(): String? {
        return PROFILEAPI
    }

    fun setPROFILEAPI(PROFILEAPI: String?) {
        this.PROFILEAPI = PROFILEAPI
    }

    /**
     * Builds the screen once: the pager with two tab fragments, the search box and result list,
     * the profile sheet, then the profile load. root, sharedPreference and profile_List must be
     * assigned before the profile load, because getUserProfileResponse writes into views under
     * root and into profile_List.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.bookingtest, container, false)
        viewPager = root!!.findViewById(R.id.view_pager)
        tabs = root!!.findViewById(R.id.tabs)
        println("home new main--->")
        // The methods below that read preferences dereference this field with !!, so none of them
        // may run before onCreateView.
        sharedPreference = AppPreferences(requireContext())

        // The pager adapter is built on childFragmentManager, so the two tab fragments belong to
        // this fragment.
        val mSectionsPagerAdapter = ViewPagerAdapter(childFragmentManager)

        var pageone: Fragment? = null
        var pagetwo: Fragment? = null

        // cartdate is the static TextView set by newInstance. When the system recreates this
        // fragment in a new process it is null, so the host's cart label is taken instead.
        if (cartdate == null) cartdate = requireActivity().findViewById(R.id.tv_cart_count)
        // Both tab fragments get the same label instance this fragment updates in onResume and
        // addtocart.
        pageone = TestDataFragment.newInstance(cartdate!!)
        pagetwo = PackageDataFragment.newInstance(cartdate!!)

        mSectionsPagerAdapter.addFragment(pageone!!, resources.getString(R.string.tab_text_1))
        mSectionsPagerAdapter.addFragment(pagetwo!!, resources.getString(R.string.tab_text_2))

        viewPager.adapter = mSectionsPagerAdapter
        // The tabs are built from the pager's adapter, so the adapter has to be assigned first.
        tabs.setupWithViewPager(viewPager)
        simpleSearchView = root!!.findViewById<View>(R.id.simpleSearchView_main) as SearchView
        // This fragment receives every text change and every submit from the search box.
        simpleSearchView!!.setOnQueryTextListener(this)
        simpleSearchView!!.queryHint = "Search for test"
        searchListData = ArrayList()
        recycler_view_list = root!!.findViewById(R.id.recycler_product_list_search_book)

        recycler_view_list!!.layoutManager = LinearLayoutManager(requireContext())
        recycler_view_list!!.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Read at setup; successMessage reads it again before use, so a profile chosen later is
        // still picked up.
        UserProfile_Id = sharedPreference!!.getValueString(sharedPreference!!.PROFILE_USER)
        if (recycler_view_list != null) {
            // The adapter gets this fragment as its callback; successMessage treats the string it
            // receives as an index into searchListData.
            recycler_view_list!!.adapter =
                SearchListAdapter(
                    searchListData, requireContext(), this
                )
        }
        progressBar = root!!.findViewById(R.id.progress_wheel)

        progressBar = root!!.findViewById(R.id.progress_wheel)
        //user list profile
        val sheetView: View = layoutInflater.inflate(R.layout.uaer_list_layout, null)
        dialog = BottomSheetDialog(requireContext())
        dialog!!.setContentView(sheetView)
        // Looked up on the dialog, not on root, because the list lives in the sheet's layout; this
        // only works after setContentView.
        profile_List = dialog!!.findViewById<View>(R.id.user_list) as RecyclerView
        dialog!!.findViewById<AppCompatImageView>(R.id.cls)!!.setOnClickListener {
            dialog!!.hide()
            dialog!!.dismiss()
        }

        root!!.findViewById<LinearLayout>(R.id.userprofile_list_cart).setOnClickListener {
            dialog!!.show()
        }
        val add_member: BoldMyTextView = dialog!!.findViewById<BoldMyTextView>(R.id.add_new_user_for_cart)!!
        add_member.setOnClickListener {
            // The fragment's view is only non-null after onCreateView returns, which is already
            // true by the time a click arrives.
            val intent = Intent(activity, AddMemberActivity::class.java)
            startActivity(intent)
            view?.findViewById<LinearLayout>(R.id.user_list_card)!!.visibility = View.GONE
        }
        ADDMEBER_ADD = sharedPreference?.getValueString(sharedPreference!!.ADDMEBER_ADD_FOR_PROFILE)
        PROFILEAPI = sharedPreference?.getValueString(sharedPreference!!.PROFILEAPI)
        // Kotlin's equals on a null String returns false here, so a missing flag takes the
        // cached-response path.
        if (ADDMEBER_ADD.equals("YES")) {
            if (Utility.checkInternet(requireActivity())) {
                getUserProfile()
            }
        } else {
            // When the flag is not "YES" and nothing is cached, no profile is loaded and the name
            // and add-member views keep their layout defaults.
            if (PROFILEAPI != null) {
                getUserProfileResponse(PROFILEAPI.toString())
            }

        }
        return root
    }


    /**
     * Posts one page of up to 10 results for the stored state and city, with the sort fields sent
     * empty. The callback applies a reply only if its text still equals mtext, so a slow reply to
     * an older query cannot overwrite newer results. For example, if "thyr" is sent and the user
     * has typed "thyro" by the time it returns, the reply is dropped.
     */
    private fun getTestandPackages(text: String) {
        val map = HashMap<String, String>()
        val CITYID = sharedPreference!!.getValueString(sharedPreference!!.CITYID)
        val STATEID = sharedPreference!!.getValueString(sharedPreference!!.STATEID)
        // Any?.toString() turns a missing preference into the text "null", which is what gets
        // sent.
        map["state_id"] = STATEID.toString()
        map["city_id"] = CITYID.toString()
        map["page_number"] = pageNo.toString()
        map["query_string"] = text.trim().toString()
        map["limit"] = "10"
        map["price_high_to_low"] = ""
        map["price_low_to_high"] = ""
        map["sort_a_to_z"] = ""

        VolleyHelper.APIController(VolleyServices(requireActivity())).postAuthWithiOutLoadingFormdata(
            ServerUrl.TEST_AND_PACKAGE,
            map
        ) { response ->
            println("Response ----- >$response")
            // requireActivity and the view lookups would throw once the fragment is detached, so a
            // late reply is ignored.
            if (!isAdded) return@postAuthWithiOutLoadingFormdata

            if (response!=null && text == mtext){
                getTestPackagesitemsListResponse(response.toString())
            }else if (response == null){
                Toast.makeText(requireActivity(), "Server not respond", Toast.LENGTH_LONG).show()
            }

        }
    }


    /**
     * Parses a search reply and picks one of three view states: results shown, results kept, or
     * the no-results message. Every exception is swallowed. If data or tests is null, the !!
     * throws and is caught, so the only change left is the hidden progress wheel, which is set
     * before parsing.
     */
    private fun getTestPackagesitemsListResponse(response: String) {
        try {
            progressBar!!.visibility = View.GONE
            testPackagesListList = Utility.JsonToObject(
                response,
                TestandPackageListObject::class.java
            ) as TestandPackageListObject
            if (testPackagesListList!!.getStatus() == true) {
                Utility.hideKeyboard(requireActivity())
                var adapter: RecyclerView.Adapter<*>? = null
                // A non-empty page hides the pager, the name card and the message, and shows the
                // result list.
                if (testPackagesListList?.data?.tests!!.size > 0 ) {
                    val layout = root!!.findViewById<LinearLayout>(R.id.test_serch_list_layout_book)
                    layout.visibility = View.VISIBLE
                    recycler_view_list!!.visibility = View.VISIBLE
                    root!!.findViewById<ViewPager>(R.id.view_pager).visibility = View.GONE
                    root!!.findViewById<CardView>(R.id.testnamecard).visibility = View.GONE
                    root!!.findViewById<TextView>(R.id.no_data_sear_test).visibility = View.GONE

                    // Goes up before the list is filled, so the next request asks for the
                    // following page, for example 1 becomes 2.
                    pageNo++
                    if (itShouldLoadMore) {
                        searchListData.addAll(testPackagesListList!!.data!!.tests!!)
                    } else {
                        searchListData.clear()
                        searchListData.addAll(testPackagesListList!!.data!!.tests!!)
                    }

                    if (recycler_view_list != null) {
                        adapter = recycler_view_list!!.adapter
                    }
                    // Uses the adapter assigned in onCreateView; the whole list is redrawn because
                    // it was changed in place.
                    adapter!!.notifyDataSetChanged()
                    progressBar!!.visibility = View.GONE
                    // Any further page for this query will be appended.
                    itShouldLoadMore = true
                } else if (itShouldLoadMoreStatted) {
                    progressBar!!.visibility = View.GONE
                    itShouldLoadMore = false
                    itShouldLoadMoreStatted = false
                    recycler_view_list!!.visibility = View.VISIBLE
                    val layout = root!!.findViewById<LinearLayout>(R.id.test_serch_list_layout_book)
                    layout.visibility = View.VISIBLE
                    root!!.findViewById<ViewPager>(R.id.view_pager).visibility = View.GONE
                    root!!.findViewById<CardView>(R.id.testnamecard).visibility = View.GONE
                    root!!.findViewById<TextView>(R.id.no_data_sear_test).visibility = View.GONE
                } else {
                    progressBar!!.visibility = View.GONE
                    val textView = root!!.findViewById<TextView>(R.id.no_data_sear_test)
                    textView.visibility = View.VISIBLE
                    textView!!.setText("Sorry! We could not find the results")
                    root!!.findViewById<CardView>(R.id.testnamecard).visibility = View.GONE
                    recycler_view_list!!.visibility = View.GONE
                    root!!.findViewById<LinearLayout>(R.id.test_serch_list_layout_book).visibility =
                        View.GONE
                    root!!.findViewById<ViewPager>(R.id.view_pager).visibility = View.GONE
                    itShouldLoadMore = false
                    root!!.findViewById<LinearLayout>(R.id.test_serch_list_layout_book).visibility =
                        View.VISIBLE
                    recycler_view_list!!.visibility = View.VISIBLE


                }
            } else {
                // The server reported failure: the same choice as above, keep results if
                // itShouldLoadMoreStatted, otherwise show the message.
                if (itShouldLoadMoreStatted) {
                    progressBar!!.visibility = View.GONE
                    itShouldLoadMore = false
                    itShouldLoadMoreStatted = false
                    recycler_view_list!!.visibility = View.VISIBLE
                    root!!.findViewById<CardView>(R.id.testnamecard).visibility = View.GONE
                    root!!.findViewById<ViewPager>(R.id.view_pager).visibility = View.GONE
                } else {
                    itShouldLoadMore = false
                    progressBar!!.visibility = View.GONE
                    val textView = root!!.findViewById<TextView>(R.id.no_data_sear_test)
                    textView.visibility = View.VISIBLE
                    textView!!.setText("Sorry! We could not find the results")
                    root!!.findViewById<CardView>(R.id.testnamecard).visibility = View.GONE
                    // Unlike the empty-page case, the list itself stays hidden here while its
                    // container is visible.
                    recycler_view_list!!.visibility = View.GONE
                    root!!.findViewById<LinearLayout>(R.id.test_serch_list_layout_book).visibility =
                        View.VISIBLE
                    root!!.findViewById<ViewPager>(R.id.view_pager).visibility = View.GONE
                }
            }
        } catch (ex: java.lang.Exception) {

        }
    }

    /**
     * Stores the trimmed text and starts no request of its own. A search already posted by
     * onQueryTextChange will use this text, since mRunnable reads mtext when it runs. Returning
     * false leaves the SearchView's default submit handling in place.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        mtext = query!!.trim().toString()
        println("textsub$mtext")
        return false
    }

    /**
     * Each change cancels the pending search. Three or more characters schedule a new one after
     * SPLASH_DELAY, one or two do nothing, and zero restores the pager. For example, typing "abc"
     * then "abcd" within a second sends a single request, for "abcd".
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        itShouldLoadMore = false
        mtext = newText!!.trim().toString()
        println("text$mtext")
        // Drop a search still waiting from an earlier keystroke
        mDelayHandler?.removeCallbacks(mRunnable)
        if (mtext.toString().length >= 3) {
            // A Handler built with no argument uses the current thread's looper. This callback
            // runs on the UI thread, which mRunnable needs because it touches views.
            mDelayHandler = Handler()
            mDelayHandler!!.postDelayed(mRunnable, SPLASH_DELAY)

        } else {
            if (mtext.toString().length.equals(0)) {
                Utility.hideKeyboard(requireActivity())
                // Clearing the box resets paging and swaps the results back out for the pager and
                // the name card.
                pageNo = 1
                recycler_view_list!!.visibility = View.GONE
                root!!.findViewById<LinearLayout>(R.id.test_serch_list_layout_book).visibility =
                    View.GONE
                root!!.findViewById<ViewPager>(R.id.view_pager).visibility = View.VISIBLE
                root!!.findViewById<CardView>(R.id.testnamecard).visibility = View.VISIBLE
            }
        }
        return false
    }

    /**
     * Called by SearchListAdapter with a row position as a string, and adds that row's item to the
     * cart for the selected profile.
     */
    override fun successMessage(response: String?) {
        println("UserProfile_Id$UserProfile_Id")
        // Adding to the cart requires a selected profile. UserProfile_Id is read from preferences
        // here and again in addtocart. With no profile, the user is sent to add a
        // member instead.
        UserProfile_Id = sharedPreference!!.getValueString(sharedPreference!!.PROFILE_USER)
        if (UserProfile_Id != null) {
            // parseInt throws on non-numeric text, and the index must be inside searchListData.
            // For example, "2" adds the third row's item_id.
            val postion = Integer.parseInt(response)
            addtocart(searchListData.get(postion).item_id.toString())
        } else {
            // The dialog cannot be cancelled, so the user leaves it only through Ok, which opens
            // AddMemberActivity.
            val dialog = SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
            dialog.setCancelable(false)
            dialog.setTitleText("Uh No!! ")
            dialog.setContentText("Add a member to proceed to cart")
            dialog.setConfirmButton(
                "Ok"
            ) { sweetAlertDialog ->
                val intent = Intent(activity, AddMemberActivity::class.java)
                startActivity(intent)
                sweetAlertDialog.dismiss()
            }.show()
        }
    }

    /**
     * Requests the profile list with a GET whose token and mobile number are in the query string,
     * with an empty JSON body. A non-null reply is rendered, cached under PROFILEAPI, and the flag
     * is set to "NO" so the next onCreateView uses the cache. A null reply changes nothing.
     */
    private fun getUserProfile() {
        token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        mMobile = sharedPreference?.getValueString(sharedPreference!!.MOBILE)
        Utility.hideKeyboard(requireActivity())
        val formDetailsList1 = JSONObject()
        val controller = VolleyHelper.APIController(
            VolleyServices(
                requireActivity()
            )
        )
        val url: String =
            ServerUrl.VIEWPROFILW + "access_token=" + token + "&mobile_numer=" + mMobile
        println("profile ----- >${ServerUrl.VIEWPROFILW}")
        controller.getwithOutLoading("", url, formDetailsList1) { response ->
            println("profile ----- >$response")
            if (response != null) {
                getUserProfileResponse(response.toString())
                sharedPreference!!.setValueString(
                    sharedPreference!!.PROFILEAPI,
                    response.toString()
                )
                sharedPreference!!.setValueString(sharedPreference!!.ADDMEBER_ADD_FOR_PROFILE, "NO")

            }
        }
    }


    /**
     * Caches the raw reply under USERLIST, parses it, and fills the profile sheet. If no profile
     * is selected yet (no PNAME stored), the first entry becomes the selection and its profile id,
     * name and uhid are stored. An empty list shows the add-member prompt instead. Only
     * IOException is caught here, unlike the search parser, which catches every Exception.
     */
    private fun getUserProfileResponse(response: String) {
        sharedPreference?.setValueString(sharedPreference!!.USERLIST, response.toString())
        val uhid: ArrayList<UhidObject> = ArrayList<UhidObject>()
        try {
            userList = Utility.JsonToObject(
                response,
                ProfileObjectList::class.java
            ) as ProfileObjectList
            if (userList!!.status == true) {
                if (userList!!.uhid!!.size != 0) {
                    root!!.findViewById<MyTextView>(R.id.add_member).visibility = View.GONE
                    root!!.findViewById<MyTextView>(R.id.name_usr).visibility = View.VISIBLE
                    var listner: String? =
                        sharedPreference!!.getValueString(sharedPreference!!.PNAME)
                    // A stored name wins, so an earlier choice survives a reload. If the second
                    // profile was picked before, its name is shown, not the first entry's, and the
                    // stored ids are left as they were.
                    if (listner != null) {
                        root!!.findViewById<MyTextView>(R.id.name_usr).text = listner
                    } else {
                        var pUserName: MyTextView = root!!.findViewById(R.id.name_usr)
                        pUserName.text = userList!!.uhid!!.get(0).firstname
                        sharedPreference?.setValueString(
                            sharedPreference!!.PROFILE_USER,
                            userList!!.uhid!!.get(0).profileId.toString()
                        )
                        sharedPreference?.setValueString(
                            sharedPreference!!.PNAME,
                            userList!!.uhid!!.get(0).firstname.toString()
                        )

                        sharedPreference?.setValueString(
                            sharedPreference!!.UHID,
                            userList!!.uhid!!.get(0).uhid.toString()
                        )

                    }


                    profile_List!!.visibility = View.VISIBLE
                    if (profile_List != null) {
                        profile_List!!.layoutManager = LinearLayoutManager(activity as Context?)
                        profile_List!!.layoutManager =
                            LinearLayoutManager(
                                activity as Context?, LinearLayoutManager.VERTICAL,
                                false
                            )
                        // onBoarding, reached through this callback, treats its argument as an
                        // index into userList.uhid.
                        profile_List!!.adapter = UserProfileListAdapter(
                            userList!!.uhid!!,
                            requireActivity()!!, this
                        )
                    }


                } else {
                    root!!.findViewById<MyTextView>(R.id.add_member).visibility = View.VISIBLE
                    root!!.findViewById<MyTextView>(R.id.name_usr).visibility = View.GONE
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Makes the profile at the given index the current selection: it updates the label and stores
     * the profile id, name and uhid that addtocart sends. userList must already be loaded and the
     * index must be within it. For example, "1" selects the second profile.
     */
    override fun onBoarding(response: String?) {
        var pUserName: MyTextView = root!!.findViewById(R.id.name_usr)
        pUserName.text = userList!!.uhid!!.get(response!!.toInt()).firstname
        sharedPreference?.setValueString(
            sharedPreference!!.PROFILE_USER,
            userList!!.uhid!!.get(response!!.toInt()).profileId.toString()
        )
        sharedPreference?.setValueString(
            sharedPreference!!.PNAME,
            userList!!.uhid!!.get(response.toInt()).firstname.toString()
        )

        sharedPreference?.setValueString(
            sharedPreference!!.UHID,
            userList!!.uhid!!.get(response.toInt()).uhid.toString()
        )
        dialog!!.dismiss()
        dialog!!.hide()
    }

    /**
     * Refreshes the label from the global Constants.CART_VALUE, so additions made while this
     * fragment was paused show up. cartdate must have been set by newInstance or onCreateView.
     */
    override fun onResume() {
        super.onResume()
        cartdate!!.text = Constants.CART_VALUE.toString()
    }

    /**
     * The parameter carries the item_id passed by successMessage. It sends a quantity of 1 with an
     * empty cart_id for the stored patient, profile and city. On success the global count and the
     * label go up by one; on failure the server's message is shown; a null reply is ignored.
     */
    private fun addtocart(postion: String?) {
        token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        UserProfile_Id = sharedPreference!!.getValueString(sharedPreference!!.PROFILE_USER)
        patient_first_name = sharedPreference?.getValueString(sharedPreference!!.PNAME)
        UHID = sharedPreference?.getValueString(sharedPreference!!.UHID)
        patient_first_name = sharedPreference?.getValueString(sharedPreference!!.PNAME)
        CityName = sharedPreference?.getValueString(sharedPreference!!.CITYNAME)
        val map: MutableMap<String, String>
        map = HashMap()
        map["item_id"] = postion!!
        map["cart_id"] = ""
        map["uhid"] = UHID.toString()
        map["patient_first_name"] = patient_first_name.toString()
        map["quantity"] = "1"
        map["source"] = "app"
        map["sub_user_id"] = UserProfile_Id.toString()
        map["access_token"] = token.toString()
        map["c_name"] = CityName.toString()
        // The logged copy leaves out access_token.
        println("Response ----- >${map.filterKeys { it != "access_token" }}")
        VolleyHelper.APIController(VolleyServices(requireActivity()))
            .postAuthFormdata(ServerUrl.ADD_TO_CART, map) { response ->
                println("Response ----- >$response")
                // The Toast below calls requireActivity, which throws if the fragment is detached.
                if (!isAdded) return@postAuthFormdata
                if (response != null) {
                    val mtotalCartList: AddToCartListObject =
                        Utility.JsonToObject(
                            response,
                            AddToCartListObject::class.java
                        ) as AddToCartListObject
                    val STATUS: Boolean = mtotalCartList.getStatus()
                    // The returned data is only logged.
                    val CARTID = mtotalCartList.getData()


                    println("cartId$CARTID")
                    if (STATUS) {
                        // The count is kept on the client, one per successful add, for example 3
                        // becomes 4, not read back from the server.
                        Constants.CART_VALUE += 1
                        cartdate!!.text = Constants.CART_VALUE.toString()

                    } else {
                        Toast.makeText(requireActivity(), mtotalCartList.getMessage(), Toast.LENGTH_LONG).show()
                    }
                }
            }
    }


    /**
     * Empty bodies that only satisfy the implemented interfaces; nothing in this class depends on
     * them.
     */
    override fun pickiupResponse(response: String?) {


    }

    override fun startJourny(response: String?) {

    }

    override fun droparrived(response: String?) {

    }

    override fun commonResponsesuccessMessage(response: String?) {

    }

    /**
     * cartdate is static, so it is shared by every instance and outlives any single fragment.
     * newInstance stores the label before constructing the fragment, so the label passed most
     * recently is the one all instances use.
     */
    companion object {
        var cartdate: TextView? = null
        fun newInstance(cart1: TextView): TestandPackagesListFragment {
            println("home new inner---->")
            cartdate = cart1
            return TestandPackagesListFragment()
        }
    }

}
