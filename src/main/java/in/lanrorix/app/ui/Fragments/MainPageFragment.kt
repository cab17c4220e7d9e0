/*
 * Builds the home screen: banner carousels, a row of filter categories, horizontal test and
 * package rows, a member picker in a bottom sheet, and a debounced, paged test search.
 * onCreateView wires the views. It then either replays raw JSON cached in AppPreferences, when the
 * city-change flag reads "NO", or requests each section from the server. Each of the five section
 * fetches and the profile fetch writes its JSON back to preferences for the next creation.
 * Adapters call back with a list position as a string, which is mapped to an item id and passed to
 * addtocart. Three timers drive the banner pagers and are cancelled in onDestroyView.
 */
package `in`.lanrorix.app.ui.Fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.pnikosis.materialishprogress.ProgressWheel
import com.viewpagerindicator.CirclePageIndicator

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.AddToCartListObject
import `in`.lanrorix.app.data.models.BannersObjectList
import `in`.lanrorix.app.data.models.BannertemsObject
import `in`.lanrorix.app.data.models.FilterListObject
import `in`.lanrorix.app.data.models.FinalPackageListObject
import `in`.lanrorix.app.data.models.ImageModel
import `in`.lanrorix.app.data.models.OurcentresObjectList
import `in`.lanrorix.app.data.models.PackageDataObject
import `in`.lanrorix.app.data.models.PageViewModel
import `in`.lanrorix.app.data.models.ProfileObjectList
import `in`.lanrorix.app.data.models.SubBannerObject
import `in`.lanrorix.app.data.models.SubBannersObjectList
import `in`.lanrorix.app.data.models.SubCartListObject
import `in`.lanrorix.app.data.models.TestData
import `in`.lanrorix.app.data.models.TestDataObject
import `in`.lanrorix.app.data.models.TestandPackageListObject
import `in`.lanrorix.app.data.models.UhidObject
import `in`.lanrorix.app.ui.adapters.BannersSlidingImage_Adapter
import `in`.lanrorix.app.ui.adapters.OrgansListAdapter
import `in`.lanrorix.app.ui.adapters.PackagesListAdapter
import `in`.lanrorix.app.ui.adapters.SearchListAdapter
import `in`.lanrorix.app.ui.adapters.SubBannersSlidingImage_Adapter
import `in`.lanrorix.app.ui.adapters.TestandPackagesListAdapter
import `in`.lanrorix.app.ui.adapters.UserProfileListAdapter
import `in`.lanrorix.app.ui.view.AddMemberActivity
import `in`.lanrorix.app.ui.view.OurCentersActivity
import `in`.lanrorix.app.ui.view.TestandPackagesListActivity
import `in`.lanrorix.app.ui.view.UploadPriscriptionActivity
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
import java.util.Timer
import java.util.TimerTask

import org.json.JSONObject

/**
 * Acts as its own listener three ways: as CommonInterface for the adapters' position callbacks, as
 * CommonResponseInterface, and as the SearchView query listener, so every callback runs on this
 * one instance and shares its fields.
 */
class MainPageFragment : Fragment(), CommonInterface, CommonResponseInterface, SearchView.OnQueryTextListener {
    /**
     * Backing list handed by reference to SearchListAdapter in onCreateView. Search responses
     * clear it or append to it in place and then notify the adapter, so this list object has to
     * stay the same one for the adapter to see new rows.
     */
    lateinit var searchListData: ArrayList<TestDataObject>

    private var progressBar: ProgressWheel? = null
    private lateinit var pageViewModel: PageViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Cart badge view supplied through newInstance; it stays null otherwise, which is why every
     * update to it goes through a safe call.
     */
    var tv_cart_count: TextView? = null
    var cityId: String? = null
    var stateId: String? = null
    /**
     * Latest trimmed search text. It builds each search request and is compared against the query
     * a response was made for, so answers to an older query are dropped.
     */
    var mtext: String? = null
    private val TAG = "RunsheetListFragment"
    var indicator: CirclePageIndicator? = null
    /**
     * Index of the next page the main banner timer will show; it wraps to 0 once it reaches
     * NUM_PAGES and also follows pages the user selects.
     */
    private var currentPage: Int = 0
    /**
     * Number of main banners, set by init from the list it receives.
     */
    private var NUM_PAGES: Int = 0
    var root: View? = null
    var inflater: MenuInflater? = null
        private set
    var stringBuffer: StringBuffer? = null
    var recyclerView: RecyclerView? = null
    var package_list: RecyclerView? = null
    var organs_list_recyler: RecyclerView? = null
    var recycler_view_list: RecyclerView? = null
    var organs: ArrayList<Int>? = null
    var organs_list: ArrayList<String>? = null
    var organs_list_ID: ArrayList<String>? = null
    private var imageModelArrayList: ArrayList<ImageModel>? = null
    private var mPager: ViewPager? = null
    private var mSubBanner_viewPager: ViewPager? = null
    private var center_sub_banner_view_pager: ViewPager? = null
    /**
     * Raw profile JSON read from preferences, replayed through getUserProfileResponse instead of a
     * network call when present.
     */
    var PROFILEAPI: String? = null
    /**
     * Preference flag; "YES" forces a fresh profile fetch on the next view creation, and
     * getUserProfile writes "NO" after a successful fetch.
     */
    var ADDMEBER_ADD: String? = null
    /**
     * Bottom sheet that lists the user's members; it is built once per view and shown again each
     * time the member chooser is tapped.
     */
    var dialog: BottomSheetDialog? = null
    private var CityID: String? = null
    private var CityName: String? = null
    private var StatID: String? = null
    /**
     * Selected member's profile id. It is re-read from preferences before each use because
     * onBoarding and getUserProfileResponse can change the stored value after the view was
     * created.
     */
    private var UserProfile_Id: String? = null
    var userId: String? = null
    private var mMobile: String? = null
    private var CartID: String? = null
    private var token: String? = null
    var Cityies: String? = null
    var country: String? = null
    var ourCenterList: OurcentresObjectList? = null
    var mtotalCartList: SubCartListObject? = null
    var filterlistobject: FilterListObject? = null


    var sharedPreference: AppPreferences? = null

    /**
     * Next search page to request; the runnable and an emptied query reset it to 1, and each
     * non-empty search page increments it.
     */
    private var pageNo = 1
    var simpleSearchView: SearchView? = null
    /**
     * Holds the pending debounced search; a fresh Handler is made per keystroke after the previous
     * one's callback is removed.
     */
    private var mDelayHandler: Handler? = null
    /**
     * Auto-advance timer of the main banner pager; replaced on each init and cancelled in
     * onDestroyView.
     */
    private var bannerTimer: Timer? = null
    /**
     * Auto-advance timer of the sub-banner pager, handled the same way as bannerTimer.
     */
    private var subBannerTimer: Timer? = null
    /**
     * Auto-advance timer of the centre banner pager, handled the same way as bannerTimer.
     */
    private var centerBannerTimer: Timer? = null
    /**
     * Debounce delay in milliseconds between the last qualifying keystroke and the search request.
     */
    private val SPLASH_DELAY: Long = 1000
    private var patient_first_name: String? = null


    /**
     * True once a search page with results has arrived, meaning the next page is appended instead
     * of replacing the list; a new keystroke sets it back to false.
     */
    private var itShouldLoadMore = false
    /**
     * True while the request in flight came from the scroll listener, so an empty answer is read
     * as the end of the results and not as "no match".
     */
    private var itShouldLoadMoreStatted = false
    /**
     * Set before a scroll-triggered request and cleared when its callback arrives, so repeated
     * scroll events at the bottom send only one request.
     */
    private var isPageLoading = false

    /**
     * Parsed member list; onBoarding indexes into its uhid list with the position the profile
     * adapter reports.
     */
    var userList: ProfileObjectList? = null
    private var UHID: String? = null


    var profile_List: RecyclerView? = null
    /**
     * Parsed home-screen test row; pickiupResponse maps positions into its tests list.
     */
    var testPackagesList: TestandPackageListObject? = null
    /**
     * Parsed last search page, separate from the home-screen test row so searching does not
     * disturb it.
     */
    var testPackagesListList: TestandPackageListObject? = null
    /**
     * Parsed home-screen package row; droparrived maps positions into its tests list.
     */
    var PackagesList: FinalPackageListObject? = null

    companion object {
        /**
         * The fragment argument representing the section number for this
         * fragment.
         */
        const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Returns a new instance of this fragment that updates the given
         * cart counter.
         */
        fun newInstance(cart: TextView): MainPageFragment {
            println("home new instance---->")
            return MainPageFragment().apply {

                // The counter is set on the instance directly rather than through arguments, so it
                // is not restored if the system recreates the fragment.
                this.tv_cart_count = cart
            }

        }


    }

    var banner_ShimmerFrameLayout: ShimmerFrameLayout? = null


    /**
     * Enables the options menu and builds the fixed list of six drawable resource ids that
     * organsLiist later hands to OrgansListAdapter together with the filter names and ids.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        stringBuffer = StringBuffer()
        pageViewModel = ViewModelProviders.of(this).get(PageViewModel::class.java).apply {
            // Falls back to section 1 when no arguments are set, which is the case for instances
            // made by newInstance.
            setIndex(arguments?.getInt(ARG_SECTION_NUMBER) ?: 1)
        }
        organs = ArrayList()
        organs!!.add(R.drawable.heart)
        organs!!.add(R.drawable.thyroid)
        organs!!.add(R.drawable.liver)
        organs!!.add(R.drawable.lungs)
        organs!!.add(R.drawable.infertility)
        organs!!.add(R.drawable.kidny)


    }

    /**
     * View lookups and preference reads come first because the response parsers touch root, the
     * pagers and the saved ids. The data loads then replay cached JSON or fetch it, and the
     * profile is loaded last.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.main_home, container, false)
        // Kept in a field because onResume and onPause start and stop this shimmer on every
        // visibility change.
        banner_ShimmerFrameLayout = root!!.findViewById<View>(R.id.banner_detail_ShimmerFrameLayoutd) as ShimmerFrameLayout

        // Preferences are created per view; every parser and fetch below reads and writes through
        // this instance.
        sharedPreference = AppPreferences(requireContext())
        mPager = root!!.findViewById<View>(R.id.pager_main) as ViewPager
        mSubBanner_viewPager = root!!.findViewById<View>(R.id.sub_banner_view_pager) as ViewPager
        center_sub_banner_view_pager = root!!.findViewById<View>(R.id.center_sub_banner_view_pager) as ViewPager
        indicator = root!!.findViewById<View>(R.id.indicator) as CirclePageIndicator

        // The observer is tied to the activity's lifecycle, not the fragment view's, and does
        // nothing with the text it receives.
        pageViewModel.text.observe(requireActivity(), Observer<String> {
        })
        recyclerView = root!!.findViewById<View>(R.id.recycler_product_list) as RecyclerView
        package_list = root!!.findViewById<View>(R.id.package_list) as RecyclerView
        organs_list_recyler = root!!.findViewById<View>(R.id.organs_list_recyler) as RecyclerView

        simpleSearchView = root!!.findViewById<View>(R.id.simpleSearchView_main) as SearchView

        simpleSearchView!!.queryHint = "Search for test" // Setting the hint
        // The fragment itself receives every text change and submit from the search box.
        simpleSearchView!!.setOnQueryTextListener(this)


        imageModelArrayList = ArrayList()

        // Snapshots taken once per view creation. getBanners, getSubBanners, getTests, getPackages
        // and getUserProfile use these values, while getFiltersdata, getTestandPackages and
        // addtocart read preferences again.
        CartID = sharedPreference!!.getValueString(sharedPreference!!.CART_ID)
        UserProfile_Id = sharedPreference!!.getValueString(sharedPreference!!.PROFILE_USER)
        token = sharedPreference?.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        StatID = sharedPreference?.getValueString(sharedPreference!!.STATEID)
        CityID = sharedPreference?.getValueString(sharedPreference!!.CITYID)
        CityName = sharedPreference?.getValueString(sharedPreference!!.CITYNAME)
        mMobile = sharedPreference?.getValueString(sharedPreference!!.MOBILE)
        Cityies = sharedPreference?.getValueString(sharedPreference!!.CITYLIST)
        userId = sharedPreference?.getValueString(sharedPreference!!.PROFILE_USER)
        firebaseAnalytics = Firebase.analytics

        // The list is created before the adapter so the adapter and the search parser share the
        // same instance.
        searchListData = ArrayList<TestDataObject>()
        recycler_view_list = root!!.findViewById(R.id.recycler_product_list_search)
        recycler_view_list!!.setLayoutManager(LinearLayoutManager(requireContext()))
        // The second call replaces the manager set just above, leaving a vertical, non-reversed
        // layout.
        recycler_view_list!!.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        )

        // The adapter reports taps through CommonInterface, which lands in successMessage with a
        // position into searchListData.
        recycler_view_list?.adapter = SearchListAdapter(
            searchListData,
            requireContext(),
            this as CommonInterface
        )

        progressBar = root!!.findViewById(R.id.progress_wheel)




        // The sheet's layout is inflated once here; profile_List lives inside it, so
        // getUserProfileResponse can fill the list before the sheet is ever shown.
        val view: View = layoutInflater.inflate(R.layout.uaer_list_layout, null)
        dialog = BottomSheetDialog(requireContext())
        dialog!!.setContentView(view)

        profile_List = dialog!!.findViewById<View>(R.id.user_list) as RecyclerView
        // The close button is looked up with a safe call, so a layout without it simply has no
        // close action.
        dialog!!.findViewById<AppCompatImageView>(R.id.cls)
            ?.setOnClickListener {
                dialog!!.hide()
                dialog!!.dismiss()
            }



        // With a saved member id the sheet opens to pick among members; with none, the user is
        // sent to add a member first.
        root!!.findViewById<LinearLayout>(R.id.userprofile_list_cart).setOnClickListener {
            UserProfile_Id = sharedPreference!!.getValueString(sharedPreference!!.PROFILE_USER)
            if (UserProfile_Id != null)
                dialog!!.show()
            else {
                val i = Intent(activity, AddMemberActivity::class.java)
                startActivity(i)
            }
        }
        root!!.findViewById<ImageView>(R.id.pres_card).setOnClickListener {
            val i = Intent(activity, UploadPriscriptionActivity::class.java)
            startActivity(i)

        }

        // Lets the user add another member straight from the picker sheet.
        dialog!!.findViewById<BoldMyTextView>(R.id.add_new_user_for_cart)!!.setOnClickListener {
            val i = Intent(activity, AddMemberActivity::class.java)
            startActivity(i)
        }

        // The "TEST" extra selects which list the activity opens, "test" here and "Package" for
        // the family-check card.
        root!!.findViewById<LinearLayout>(R.id.home_collection_cart).setOnClickListener {
            val i = Intent(activity, TestandPackagesListActivity::class.java)
            i.putExtra("TEST", "test")
            startActivity(i)
        }

        root!!.findViewById<LinearLayout>(R.id.family_check_cart).setOnClickListener {
            val i = Intent(activity, TestandPackagesListActivity::class.java)
            i.putExtra("TEST", "Package")
            startActivity(i)
        }

        root!!.findViewById<LinearLayout>(R.id.nearest_location_cart).setOnClickListener {
            val i = Intent(activity, OurCentersActivity::class.java)
            startActivity(i)
        }


        // Same target and extra as the home-collection card.
        root!!.findViewById<BoldMyTextView>(R.id.test_seeall).setOnClickListener {


            val i = Intent(activity, TestandPackagesListActivity::class.java)
            i.putExtra("TEST", "test")
            startActivity(i)
        }
        // Same target and extra as the family-check card.
        root!!.findViewById<BoldMyTextView>(R.id.package_test_all).setOnClickListener {


            val i = Intent(activity, TestandPackagesListActivity::class.java)
            i.putExtra("TEST", "Package")
            startActivity(i)
        }

        // Infinite scroll for search results: reaching the bottom requests the next page for the
        // current query.
        recycler_view_list!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive direction asks whether the list can still scroll down, so this is
                // true only when the bottom has been reached.
                if (!recyclerView.canScrollVertically(130)) {
                    // Paging starts only after a first page with results has arrived and while no
                    // page request is pending.
                    if (itShouldLoadMore && !isPageLoading) {
                        isPageLoading = true
                        progressBar!!.setVisibility(View.VISIBLE)
                        itShouldLoadMoreStatted = true
                        // Sends the current mtext with the current pageNo, which the parser
                        // advanced after the previous page.
                        getTestandPackages(mtext.toString())
                    }
                }

            }


        })


        // Reuse the cached responses while the city hasn't changed
        if (sharedPreference?.getValueString(sharedPreference!!.CITYCHANGE_FOR_API)
                .equals("NO")
        ) {
            var test_response: String? = null
            var bannerapi: String? = null
            var Sub_bannerapi: String? = null
            var filterapi: String? = null
            var Packaegapi: String? = null

            // Each section's last server JSON is read back; a value that was never saved comes
            // back null and leads to a fresh fetch below.
            bannerapi = sharedPreference?.getValueString(sharedPreference!!.BANNERAPI)
            filterapi = sharedPreference?.getValueString(sharedPreference!!.FILTER_API)
            Sub_bannerapi = sharedPreference?.getValueString(sharedPreference!!.SUBBANNERAPI)
            test_response = sharedPreference?.getValueString(sharedPreference!!.TESTAPI)
            Packaegapi = sharedPreference?.getValueString(sharedPreference!!.PACKAGEAPI)
            // Only the banner cache decides whether the cache is used; any other cached string
            // that is unset is fetched from the server instead of being parsed.
            if (bannerapi != null) {
                // Parsing the cached banner JSON also re-seeds the cart count unless
                // BANNER_API_FLAG already reads "NO".
                bannerResponse(bannerapi.toString())
                if (filterapi != null) getFilterResponse(filterapi.toString()) else getFiltersdata()
                if (Sub_bannerapi != null) subBannerResponse(Sub_bannerapi.toString()) else getSubBanners()
                if (test_response != null) getTestResponse(test_response.toString()) else getTests()
                if (Packaegapi != null) PackagesitemsListResponse(Packaegapi.toString()) else getPackages()

            }


        } else {

            // A fresh fetch of every section. Tests, packages, sub-banners and filters write "NO"
            // to the city-change flag on success, which makes the next creation take the cached
            // branch; the banner fetch does not write that flag.
            getBanners()
            getFiltersdata()
            getSubBanners()
            getTests()
            getPackages()


        }


        // "YES" means the member list must be reloaded, and that happens only with a network
        // connection. Otherwise the cached profile JSON is replayed, or fetched if absent.
        // getUserProfile's callback also calls getBanners, so a profile fetch sends the banner
        // request again and rebuilds the carousel.
        ADDMEBER_ADD = sharedPreference?.getValueString(sharedPreference!!.ADDMEBER_ADD_FOR_PROFILE)
        println("ADDMEBER_ADD" + ADDMEBER_ADD)
        if (ADDMEBER_ADD.equals("YES")) {
            if (Utility.checkInternet(requireActivity())) {
                getUserProfile()

            }

        } else {
            PROFILEAPI =
                if (sharedPreference != null) sharedPreference!!.getValueString(sharedPreference!!.PROFILEAPI) else null
            println("ADDMEBER_ADD" + PROFILEAPI)
            if (PROFILEAPI != null) {
                getUserProfileResponse(PROFILEAPI.toString())
            } else {
                getUserProfile()

            }

        }


        return root
    }

    /**
     * Called by SearchListAdapter with a row position as a string; for example "3" adds
     * searchListData[3]'s item_id to the cart. Without a saved member it asks the user to add one
     * first.
     */
    override fun successMessage(response: String?) {
        println("UserProfile_Id" + UserProfile_Id)
        UserProfile_Id = sharedPreference!!.getValueString(sharedPreference!!.PROFILE_USER)
        if (UserProfile_Id != null) {
            val postion = response!!.toInt()

            addtocart(searchListData.get(postion).item_id.toString())

        } else {
            // The alert cannot be dismissed by tapping outside, so the only way out is the button
            // that opens AddMemberActivity.
            val alert = SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
            alert.setCancelable(false)
            alert.setTitleText("Uh No!! ")
                .setContentText("Add a member to proceed to cart")

                .setConfirmButton("Ok") {
                    val i = Intent(activity, AddMemberActivity::class.java)
                    startActivity(i)
                    it.dismiss()

                }
                .show()
        }
    }

    /**
     * Refreshes state that other screens may have changed while this one was paused. That covers
     * the shared cart count in Constants.CART_VALUE and the selected member's name, and the
     * loading shimmers start again.
     */
    override fun onResume() {
        super.onResume()
        Utility.hideKeyboard(requireActivity())
        // tv_cart_count is only set through newInstance, so a fragment created any other way
        // has no counter to update here.
        tv_cart_count?.setText(Constants.CART_VALUE.toString())
        banner_ShimmerFrameLayout!!.startShimmer()
        root!!.findViewById<ShimmerFrameLayout>(R.id.test_ShimmerFrameLayout).startShimmer()
        root!!.findViewById<ShimmerFrameLayout>(R.id.packege_ShimmerFrameLayout).startShimmer()
        // PNAME is written by onBoarding and by getUserProfileResponse when it picks the first
        // member.
        var valueObject = sharedPreference!!.getValueString(sharedPreference!!.PNAME)
        if (valueObject != null) root!!.findViewById<MyTextView>(R.id.name_usr)
            .setText(valueObject)


    }

    /**
     * Stops the shimmer animations while the screen is not visible; onResume restarts them.
     */
    override fun onPause() {
        super.onPause()
        root!!.findViewById<ShimmerFrameLayout>(R.id.test_ShimmerFrameLayout).stopShimmer()
        banner_ShimmerFrameLayout!!.stopShimmer()
        root!!.findViewById<ShimmerFrameLayout>(R.id.packege_ShimmerFrameLayout).stopShimmer()

    }

    /**
     * Timer threads keep posting page changes until cancelled, so they are stopped with the view;
     * any pending debounced search is also removed so it cannot run against a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bannerTimer?.cancel()
        subBannerTimer?.cancel()
        centerBannerTimer?.cancel()
        mDelayHandler?.removeCallbacks(mRunnable)
    }


    /**
     * The response string is parsed as an index into the home-screen test row; for example "0"
     * adds the first test's item_id to the cart.
     */
    override fun pickiupResponse(response: String?) {


        addtocart(testPackagesList!!.data!!.tests!!.get(response!!.toInt()).item_id.toString())

    }

    /**
     * Same as pickiupResponse but indexes the home-screen package row.
     */
    override fun droparrived(response: String?) {
        addtocart(PackagesList!!.data!!.tests!!.get(response!!.toInt()).item_id.toString())

    }

    /**
     * The response is an index into userList.uhid. The chosen member's profileId, first name and
     * UHID are saved to preferences, where addtocart and onResume read them, and then the picker
     * closes.
     */
    override fun onBoarding(response: String?) {
        root!!.findViewById<MyTextView>(R.id.name_usr)
            .setText(userList!!.uhid!!.get(response!!.toInt()).firstname)
        if (sharedPreference != null) {
            sharedPreference!!.setValueString(
                sharedPreference!!.PROFILE_USER,
                userList!!.uhid!!.get(response.toInt()).profileId.toString()
            )
        }
        if (sharedPreference != null) {
            sharedPreference!!.setValueString(
                sharedPreference!!.PNAME,
                userList!!.uhid!!.get(response.toInt()).firstname.toString()
            )
        }
        if (sharedPreference != null) {
            sharedPreference!!.setValueString(
                sharedPreference!!.UHID,
                userList!!.uhid!!.get(response.toInt()).uhid.toString()
            )
        }



        dialog!!.dismiss()
        dialog!!.hide()


    }

    override fun startJourny(response: String?) {
    }


    /**
     * Binds the banner list to the main pager and its indicator, then auto-advances every 3
     * seconds. The timer runs on its own thread, so each tick is posted through a Handler bound to
     * the calling thread's looper before it touches the pager.
     */
    private fun init(imageModelArrayList: List<BannertemsObject>?) {

        mPager!!.visibility = View.VISIBLE

        mPager!!.adapter = BannersSlidingImage_Adapter(requireActivity(), imageModelArrayList!!)

        indicator?.setViewPager(mPager)


        // Converts 5 dp to pixels for the indicator dots; at density 2.0 the radius is 10 px.
        val density = resources.displayMetrics.density

        indicator?.setRadius(5 * density)

        // Non-empty here, because bannerResponse only calls init after checking that the banner
        // list has items.
        NUM_PAGES = imageModelArrayList!!.size

        val handler = Handler()

        val Update = Runnable {
            // Wraps to the first page: with 3 banners, once currentPage reaches 3 it is reset to
            // 0.
            if (currentPage >= NUM_PAGES) {
                currentPage = 0
            }
            mPager!!.setCurrentItem(currentPage++, true)
        }

        val swipeTimer = Timer()
        // A later banner response calls init again; cancelling the old timer keeps one timer per
        // pager instead of several advancing it together.
        bannerTimer?.cancel()
        bannerTimer = swipeTimer
        swipeTimer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(Update)
            }
        }, 3000, 3000)


        // Listens through the indicator, which forwards the pager's page events, and keeps
        // currentPage equal to the page last selected.
        indicator!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }

    /**
     * Requests page 1 of the home-screen test row, 10 items, with the sort parameters left empty.
     * It uses the state and city ids read in onCreateView.
     */
    private fun getTests() {

        Utility.hideKeyboard(requireActivity())

        val map = HashMap<String, String>()
        map["state_id"] = StatID.toString()
        map["city_id"] = CityID.toString()
        map["page_number"] = "1"
        map["type"] = "test"
        map["limit"] = "10"
        map["price_high_to_low"] = ""
        map["price_low_to_high"] = ""
        map["sort_a_to_z"] = ""


        val mServiceInterface = VolleyServices(requireActivity() as Activity)
        val controller: VolleyHelper.APIController = VolleyHelper.APIController(mServiceInterface)
        // On a response the row is drawn first, then the raw JSON is cached as TESTAPI and the
        // city-change flag set to "NO", so the next view creation replays this response. A null
        // response changes nothing and leaves the shimmer running.
        controller.postAuthWithiOutLoadingFormdata(ServerUrl.TEST_AND_PACKAGE, map) { t ->
            if (t != null) {
                getTestResponse(t.toString())
                println("test" + t)
                sharedPreference!!.setValueString(
                    sharedPreference!!.TESTAPI,
                    t.toString()
                )
                sharedPreference!!.setValueString(
                    sharedPreference!!.CITYCHANGE_FOR_API,
                    "NO"
                )

            }
        }


    }

    /**
     * Parses the test row. With status true and at least one test it hides the shimmer and fills a
     * horizontal list. With status false it shows a "not available in this city" warning. With
     * status true and no tests nothing on screen changes.
     */
    private fun getTestResponse(response: String) {
        val mLogList: ArrayList<TestData> = java.util.ArrayList<TestData>()
        try {


            testPackagesList =
                Utility.JsonToObject<Any>(
                    response,
                    TestandPackageListObject::class.java
                ) as TestandPackageListObject

            if (testPackagesList!!.status == true) {
                if (testPackagesList!!.data!!.tests!!.size != 0) {


                    recyclerView!!.visibility = View.VISIBLE
                    // The package row is made visible here too, even before the package response
                    // arrives.
                    package_list!!.visibility = View.VISIBLE

                    root!!.findViewById<ShimmerFrameLayout>(R.id.test_ShimmerFrameLayout)
                        .stopShimmer()
                    root!!.findViewById<ShimmerFrameLayout>(R.id.test_ShimmerFrameLayout).visibility =
                        View.GONE


                    recyclerView?.let {
                        it.setLayoutManager(
                            LinearLayoutManager(
                                activity
                            )
                        )
                        it.setLayoutManager(
                            LinearLayoutManager(
                                activity,
                                RecyclerView.HORIZONTAL,
                                false
                            )
                        )
                        // The fragment is passed for both listener parameters, as CommonInterface
                        // and as CommonResponseInterface; positions from this row resolve against
                        // testPackagesList.
                        it.adapter = TestandPackagesListAdapter(
                            testPackagesList!!.data!!.tests!!,
                            requireActivity() as Context,
                            this@MainPageFragment,
                            this@MainPageFragment
                        )

                    }


                }

            } else {
                SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Sorry!")
                    .setContentText("Tests and Packages not available in this city")
                    .setConfirmButton("Ok",
                        SweetAlertDialog.OnSweetClickListener {
                            it.dismiss()
                        })
                    .show()

            }


        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Same request as getTests with type "package"; the response is cached as PACKAGEAPI.
     */
    private fun getPackages() {

        val map = HashMap<String, String>()
        map["state_id"] = StatID.toString()
        map["city_id"] = CityID.toString()
        map["page_number"] = "1"
        map["type"] = "package"
        map["limit"] = "10"
        map["price_high_to_low"] = ""
        map["price_low_to_high"] = ""
        map["sort_a_to_z"] = ""


        val mServiceInterface = VolleyServices(requireActivity() as Activity)
        val controller: VolleyHelper.APIController = VolleyHelper.APIController(mServiceInterface)
        controller.postAuthWithiOutLoadingFormdata(ServerUrl.TEST_AND_PACKAGE, map) { t ->
            println("packages" + t)
            if (t != null) {
                PackagesitemsListResponse(t.toString())
                sharedPreference!!.setValueString(
                    sharedPreference!!.PACKAGEAPI,
                    t.toString()
                )
                sharedPreference!!.setValueString(
                    sharedPreference!!.CITYCHANGE_FOR_API,
                    "NO"
                )

            }
        }


    }

    /**
     * Parses the package row like getTestResponse, except that status false shows no dialog.
     */
    private fun PackagesitemsListResponse(response: String) {

        val packList: ArrayList<PackageDataObject> = java.util.ArrayList<PackageDataObject>()
        try {

            PackagesList =
                Utility.JsonToObject<Any>(
                    response,
                    FinalPackageListObject::class.java
                ) as FinalPackageListObject

            if (PackagesList!!.status == true) {
                if (PackagesList!!.data!!.tests!!.size != 0) {

                    root!!.findViewById<ShimmerFrameLayout>(R.id.packege_ShimmerFrameLayout)
                        .stopShimmer()
                    root!!.findViewById<ShimmerFrameLayout>(R.id.packege_ShimmerFrameLayout).visibility =
                        View.GONE

                    package_list!!.visibility = View.VISIBLE
                    package_list?.let {
                        // findViewById on a view whose own id matches returns that view, so these
                        // calls configure package_list itself; the second layout manager replaces
                        // the first.
                        it.findViewById<RecyclerView>(R.id.package_list)
                            .setLayoutManager(LinearLayoutManager(activity))
                        it.findViewById<RecyclerView>(R.id.package_list)
                            .setLayoutManager(
                                LinearLayoutManager(
                                    activity,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                            )
                        // Positions reported from this row resolve against PackagesList through
                        // droparrived.
                        it.adapter = PackagesListAdapter(
                            PackagesList!!.data!!.tests!!,
                            requireActivity() as Context,
                            this@MainPageFragment, this@MainPageFragment
                        )

                    }


                }
            }


        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Despite the parameter name, postion carries an item id. The method logs an add-to-cart
     * analytics event first, then re-reads the token and member details because the picker may
     * have changed them. It posts one unit of the item for the selected member and bumps the
     * shared cart count on success.
     */
    private fun addtocart(postion: String) {

        val bundle = Bundle()
        val param1 = postion
        bundle.putString("item_id", param1)

        // The analytics items parameter receives an array holding one bundle with only the item
        // id.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
            param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
        }

        token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        UserProfile_Id = sharedPreference!!.getValueString(sharedPreference!!.PROFILE_USER)
        patient_first_name = sharedPreference?.getValueString(sharedPreference!!.PNAME)
        UHID = sharedPreference?.getValueString(sharedPreference!!.UHID)
        patient_first_name = sharedPreference?.getValueString(sharedPreference!!.PNAME)
        CityName = sharedPreference?.getValueString(sharedPreference!!.CITYNAME)
        println("UserProfile_Id" + UserProfile_Id)
        if (UserProfile_Id != null) {
            val item_id = postion
            val map = HashMap<String, String>()
            map["item_id"] = item_id
            // The cart id is sent empty; the request identifies the member through sub_user_id and
            // uhid.
            map["cart_id"] = ""
            map["uhid"] = UHID.toString()
            map["patient_first_name"] = patient_first_name.toString()
            map["quantity"] = "1"
            map["source"] = "app"
            map["sub_user_id"] = UserProfile_Id.toString()
            map["access_token"] = token.toString()
            map["c_name"] = CityName.toString()


            // The map minus access_token is a new map, so the log line omits the token while the
            // request still carries it.
            println("Response ----- >${map - "access_token"}")
            val mServiceInterface = VolleyServices(requireActivity() as Activity)
            val controller = VolleyHelper.APIController(mServiceInterface)
            controller.postAuthFormdata(
                ServerUrl.ADD_TO_CART,
                map,
                 cb@{ t ->
                    println("Response ----- >$t")
                    // The reply can arrive after the fragment has been detached, where
                    // requireActivity would throw, so it is ignored then.
                    if (!isAdded) return@cb
                    if (t != null) {
                        val mCartAdd = Utility.JsonToObject<Any>(
                            t,
                            AddToCartListObject::class.java
                        ) as AddToCartListObject
                        val status = mCartAdd.status

                        println("cartId" + mCartAdd.data)


                        if (status) {
                            // On success the shared counter goes up by one, for example 2 to 3,
                            // and the badge shows the new value; a failed add shows the server's
                            // message instead.
                            Constants.CART_VALUE = Constants.CART_VALUE + 1
                            tv_cart_count?.setText(Constants.CART_VALUE.toString())
                        } else {
                            Toast.makeText(requireActivity(), mCartAdd.message, Toast.LENGTH_LONG)
                                .show()

                        }

                    }
                })

        } else {
            // Reached when no member is saved yet; the confirm button sends the user to
            // AddMemberActivity.
            SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Uh No!! ")
                .setContentText("Add a member to proceed to cart")

                .setConfirmButton("Ok") {
                    val i = Intent(activity, AddMemberActivity::class.java)
                    startActivity(i)
                    it.dismiss()

                }
                .show()
        }
    }

    /**
     * Fetches the member list by token and mobile number in the query string. The callback calls
     * getBanners first, even when the result is null. A non-null result is drawn, cached as
     * PROFILEAPI, and ADDMEBER_ADD_FOR_PROFILE is set to "NO", so later creations replay the
     * cache.
     */
    private fun getUserProfile() {
        Utility.hideKeyboard(requireActivity())

        val map = JSONObject()
        val mServiceInterface = VolleyServices(requireActivity() as Activity)
        val controller = VolleyHelper.APIController(mServiceInterface)
        val url: String =
            ServerUrl.VIEWPROFILW + "access_token=" + token + "&mobile_numer=" + mMobile
        // The logged URL has the token replaced by asterisks.
        println("profile ----- >" + url.replace("access_token=" + token, "access_token=***"))
        controller.getwithOutLoading(
            "",
            url,
            map,
             { result ->
                println("profile ----- >$result")

                getBanners()
                if (result != null) {
                    getUserProfileResponse(result.toString())
                    sharedPreference!!.setValueString(
                        sharedPreference!!.PROFILEAPI,
                        result.toString()
                    )
                    sharedPreference!!.setValueString(
                        sharedPreference!!.ADDMEBER_ADD_FOR_PROFILE,
                        "NO"
                    )
                    println("test" + result)
                }
            })

    }

    /**
     * Stores the raw JSON as USERLIST before parsing. With members it shows the saved name, or
     * selects the first member and persists its profileId, name and UHID. It then fills the
     * sheet's list. With zero members it shows the add-member prompt, and with status false
     * nothing changes.
     */
    private fun getUserProfileResponse(response: String) {
        if (sharedPreference != null) {
            sharedPreference!!.setValueString(
                sharedPreference!!.USERLIST,
                response.toString()
            )
        }
        val mLogList = java.util.ArrayList<UhidObject>()
        try {
            userList =
                Utility.JsonToObject<Any>(
                    response,
                    ProfileObjectList::class.java
                ) as ProfileObjectList

            if (userList!!.status == true) {
                if (userList!!.uhid!!.size != 0) {

                    root!!.findViewById<MyTextView>(R.id.add_member).visibility = View.GONE

                    root!!.findViewById<MyTextView>(R.id.name_usr).visibility = View.VISIBLE
                    // A saved name means a member was already chosen, so that choice is kept
                    // instead of defaulting to the first member.
                    var valueObject = sharedPreference!!.getValueString(sharedPreference!!.PNAME)
                    if (valueObject != null) root!!.findViewById<MyTextView>(R.id.name_usr)
                        .setText(valueObject)
                    else {
                        root!!.findViewById<MyTextView>(R.id.name_usr)
                            .setText(userList!!.uhid!!.get(0).firstname)
                        if (sharedPreference != null) {
                            sharedPreference!!.setValueString(
                                sharedPreference!!.PROFILE_USER,
                                userList!!.uhid!!.get(0).profileId.toString()
                            )
                        }
                        if (sharedPreference != null) {
                            sharedPreference!!.setValueString(
                                sharedPreference!!.PNAME,
                                userList!!.uhid!!.get(0).firstname.toString()
                            )
                        }
                        if (sharedPreference != null) {
                            sharedPreference!!.setValueString(
                                sharedPreference!!.UHID,
                                userList!!.uhid!!.get(0).uhid.toString()
                            )
                        }
                    }



                    profile_List!!.visibility = View.VISIBLE
                    profile_List?.let {

                        it.setLayoutManager(LinearLayoutManager(activity))
                        it.setLayoutManager(
                            LinearLayoutManager(
                                activity,
                                RecyclerView.VERTICAL,
                                false
                            )
                        )
                        // Taps in this list come back through onBoarding with a position into
                        // userList.uhid.
                        it.adapter = UserProfileListAdapter(
                            userList!!.uhid!!,
                            requireActivity() as Context, this@MainPageFragment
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
     * Requests the banners with the token, the installed versionName, the state id and the city
     * id. The raw result is cached as BANNERAPI before it is parsed.
     */
    private fun getBanners() {
        try {
            val mPakage: PackageInfo =
                requireActivity().packageManager.getPackageInfo(
                    requireActivity().packageName,
                    0
                )
            val version = mPakage.versionName

            Utility.hideKeyboard(requireActivity())

            val map = JSONObject()
            val mServiceInterface = VolleyServices(requireActivity() as Activity)
            val controller = VolleyHelper.APIController(mServiceInterface)
            val url: String =
                ServerUrl.BANNERS + "access_token=" + token + "&version=" + version + "&state_id=" + StatID + "&city_id=" + CityID
            println("profile ----- >" + url.replace("access_token=" + token, "access_token=***"))

            controller.getwithOutLoading(
                "",
                url,
                map,
                 { result ->
                    println("profile ----- >$result")
                    if (result != null) {
                        sharedPreference!!.setValueString(
                            sharedPreference!!.BANNERAPI,
                            result.toString()
                        )
                        bannerResponse(result.toString())

                    }
                })


        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the app's store page with the market scheme. When no app can handle that,
     * ActivityNotFoundException is caught and the web address is used instead; either way the host
     * activity is finished.
     */
    private fun forceUpdateAlet() {
        val appPackageName = requireActivity().packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
            requireActivity().finish()
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
            requireActivity().finish()
        }
    }

    /**
     * Parses with Gson and acts only when status equals the text "Success". A forceupdate of true
     * shows a dialog that cannot be cancelled, whose only button leads to forceUpdateAlet. A
     * non-empty banner list hides the shimmer, may seed the cart count, and starts the carousel.
     */
    private fun bannerResponse(response: String) {
        val ob = Gson()
        val mainResponse = ob.fromJson(response, BannersObjectList::class.java)

        val status = mainResponse.status
        // Banner status is compared as text, unlike the other parsers, which test a Boolean true.
        if (status.equals("Success")) {


            if (mainResponse.forceupdate == true) {
                val alert = SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                alert.setCancelable(false)
                alert.setTitleText("New version available")
                    .setContentText("Thanks for choosing Apollo diagnostics! This release includes stability and performance improvements.")
                    .setConfirmButton(
                        "UPGRADE",
                        SweetAlertDialog.OnSweetClickListener {
                            forceUpdateAlet()
                            it.dismiss()
                        })
                    .show()
            }
            if (mainResponse?.data != null) {

                if (mainResponse?.data!!.banners!!.size != 0) {

                    root!!.findViewById<ShimmerFrameLayout>(R.id.banner_ShimmerFrameLayout)
                        .stopShimmer()
                    root!!.findViewById<ShimmerFrameLayout>(R.id.banner_ShimmerFrameLayout).visibility =
                        View.GONE
                    mPager!!.visibility = View.VISIBLE
                    var visitApi_Flag =
                        sharedPreference?.getValueString(sharedPreference!!.BANNER_API_FLAG)

                    // The server quantity seeds the cart count only while BANNER_API_FLAG is not
                    // "NO". For example, with the flag unset and quantity "4", CART_VALUE becomes
                    // 4 and the flag is set. Later banner responses then leave the locally counted
                    // value alone. If the quantity is missing or not a number, the exception is
                    // caught and the flag stays unset, so the next banner response tries again.
                    if (visitApi_Flag.equals("NO")) {
                        Constants.CART_VALUE = Constants.CART_VALUE
                    } else {

                        try {
                            Constants.CART_VALUE =
                                mainResponse?.quantity!!.toInt()
                            sharedPreference!!.setValueString(
                                sharedPreference!!.BANNER_API_FLAG,
                                "NO"
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }


                    // init cancels any earlier banner timer, so a repeated banner response
                    // restarts the carousel instead of doubling it.
                    init(mainResponse?.data!!.banners!!)

                    tv_cart_count?.setText(Constants.CART_VALUE.toString())

                }
            }
        }


    }


    /**
     * Shows the filter categories as a horizontal row, pairing the fixed drawable list from
     * onCreate with the names and ids built by getFilterResponse. Both of those lists must already
     * exist when this runs.
     */
    fun organsLiist() {

        organs_list_recyler?.let {
            it.findViewById<RecyclerView>(R.id.organs_list_recyler)
                .setLayoutManager(LinearLayoutManager(activity))
            it.findViewById<RecyclerView>(R.id.organs_list_recyler).setLayoutManager(
                LinearLayoutManager(
                    activity,
                    RecyclerView.HORIZONTAL,
                    false
                )
            )
            it.findViewById<RecyclerView>(R.id.organs_list_recyler)?.adapter = OrgansListAdapter(
                organs!!,
                organs_list!!,
                organs_list_ID!!,
                requireContext(),
                this
            )

        }

    }

    /**
     * Sends one search page for the given text: state and city read fresh from preferences, the
     * text trimmed, the current pageNo and a limit of 10. Unlike the home-row requests, no type is
     * sent.
     */
    private fun getTestandPackages(string: String) {

        val stateId: String? = sharedPreference!!.getValueString(sharedPreference!!.STATEID)
        val cityId: String? = sharedPreference!!.getValueString(sharedPreference!!.CITYID)
        val map = HashMap<String, String>()
        map["state_id"] = stateId.toString()
        map["city_id"] = cityId.toString()
        map["page_number"] = pageNo.toString()
        map["query_string"] = string.trim().toString()
        map["limit"] = "10"

        map["price_high_to_low"] = ""
        map["price_low_to_high"] = ""
        map["sort_a_to_z"] = ""

        val mServiceInterface = VolleyServices(requireActivity() as Activity)
        val controller = VolleyHelper.APIController(mServiceInterface)
        controller.postAuthWithiOutLoadingFormdata(
            ServerUrl.TEST_AND_PACKAGE,
            map,
             cb@{ t ->
                println("Response ----- >$t")
                // Cleared before the isAdded check, so a reply that arrives after detaching still
                // allows scroll paging again.
                isPageLoading = false
                if (!isAdded) return@cb

                // A response reaches the parser only if its query still equals mtext. For example,
                // a request for "thyr" that returns after the user typed "thyro" is discarded.
                if (t == null) {

                    Toast.makeText(requireActivity(), "Server not respond", Toast.LENGTH_LONG)
                        .show()
                } else if (string == mtext) {
                    getTestPackagesitemsListResponse(t!!.toString())


                }

            })
    }

    /**
     * Applies a search page. With results it shows the search area, advances pageNo, and appends
     * when itShouldLoadMore is set or replaces the list otherwise. With no results, a
     * scroll-triggered request only ends paging, while a new query shows the not-found message.
     * Any exception while applying the page is swallowed.
     */
    private fun getTestPackagesitemsListResponse(response: String) {

        try {
            progressBar!!.visibility = View.GONE
            testPackagesListList = Utility.JsonToObject<Any>(
                response,
                TestandPackageListObject::class.java
            ) as TestandPackageListObject

            if (testPackagesListList!!.status == true) {
                Utility.hideKeyboard(requireActivity())
                if (testPackagesListList!!.data!!.tests!!.size > 0) {
                    (view?.findViewById<View>(R.id.test_serch_list_layout) as LinearLayout).visibility =
                        View.VISIBLE
                    recycler_view_list!!.visibility = View.VISIBLE
                    root!!.findViewById<TextView>(R.id.no_data_sear).visibility = View.GONE

                    // Example trace: a new query "abc" gets 10 rows, so the list is replaced and
                    // pageNo becomes 2. A scroll fetches page 2 with 4 rows, which are appended,
                    // and pageNo becomes 3. An empty page 3 then stops paging.
                    pageNo++
                    if (itShouldLoadMore) {
                        searchListData.addAll(testPackagesListList!!.data!!.tests!!)

                    } else {
                        searchListData.clear()

                        searchListData.addAll(testPackagesListList!!.data!!.tests!!)

                    }

                    recycler_view_list?.getAdapter()!!.notifyDataSetChanged()
                    progressBar!!.visibility = View.GONE
                    // From here on, the next page arriving for this query is appended instead of
                    // replacing the list.
                    itShouldLoadMore = true

                } else {

                    // An empty page after scrolling means the end of the results; paging stops and
                    // the rows already shown stay visible.
                    if (itShouldLoadMoreStatted) {
                        itShouldLoadMoreStatted = false
                        itShouldLoadMore = false
                        progressBar!!.visibility = View.GONE
                        recycler_view_list!!.visibility = View.VISIBLE
                        (view?.findViewById<View>(R.id.test_serch_list_layout) as LinearLayout).visibility =
                            View.VISIBLE
                        root!!.findViewById<TextView>(R.id.no_data_sear).visibility = View.GONE


                    } else {
                        // An empty first page for a new query: the list is hidden and the
                        // not-found text shown in the search area.
                        itShouldLoadMore = false
                        progressBar!!.visibility = View.GONE
                        root!!.findViewById<TextView>(R.id.no_data_sear).visibility =
                            View.VISIBLE
                        root!!.findViewById<TextView>(R.id.no_data_sear).text =
                            "Sorry! We could not find the results"
                        recycler_view_list!!.visibility = View.GONE

                        (view?.findViewById<View>(R.id.test_serch_list_layout) as LinearLayout).visibility =
                            View.VISIBLE
                    }
                }
            } else {
                // Status false on a scroll-triggered page hides the whole search area; on a new
                // query the not-found text is shown instead.
                if (itShouldLoadMoreStatted) {
                    itShouldLoadMoreStatted = false
                    itShouldLoadMore = false
                    progressBar!!.visibility = View.GONE
                    recycler_view_list!!.visibility = View.GONE
                    (view?.findViewById<View>(R.id.test_serch_list_layout) as LinearLayout).visibility =
                        View.GONE
                } else {
                    itShouldLoadMore = false
                    progressBar!!.visibility = View.GONE
                    root!!.findViewById<TextView>(R.id.no_data_sear).visibility =
                        View.VISIBLE
                    root!!.findViewById<TextView>(R.id.no_data_sear).text =
                        "Sorry! We could not find the results"
                    recycler_view_list!!.visibility = View.GONE
                    (view?.findViewById<View>(R.id.test_serch_list_layout) as LinearLayout).visibility =
                        View.VISIBLE
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Submitting only records the text; the search itself is sent by the debounced runnable queued
     * from text changes. Returning false leaves the SearchView's default submit handling in place.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        mtext = query!!.trim().toString()
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {

        // Any edit starts a new result set, so the next page to arrive replaces the list instead
        // of being appended.
        itShouldLoadMore = false
        mtext = newText!!.trim().toString()

        // Searches start at three characters and wait one second after the last keystroke. For
        // example, typing "liv" then "live" within a second removes the first runnable and sends
        // one request for "live". One or two characters queue nothing.
        if (mtext.toString().length >= 3) {
            // Drop the search still waiting from the previous keystroke
            mDelayHandler?.removeCallbacks(mRunnable)
            mDelayHandler = Handler()
            mDelayHandler!!.postDelayed(mRunnable, SPLASH_DELAY)

        } else if (mtext.toString().length == 0) {

            // Clearing the box hides the search results and resets paging to the first page.
            Utility.hideKeyboard(requireActivity())
            pageNo = 1
            recycler_view_list!!.visibility = View.GONE
            (view?.findViewById<View>(R.id.test_serch_list_layout) as LinearLayout).visibility =
                View.GONE
        }
        return false
    }

    /**
     * Runs one delay after the last qualifying keystroke and reads mtext when it runs, not when it
     * was queued. It marks the request as a new query on page 1; if the text was emptied in the
     * meantime it only hides the keyboard.
     */
    private val mRunnable = Runnable {

        if (mtext.toString().length != 0) {
            itShouldLoadMoreStatted = false
            pageNo = 1
            getTestandPackages(mtext.toString())
        } else {
            Utility.hideKeyboard(requireActivity())

        }
    }

    /**
     * Exposes the debounced search runnable with internal visibility, so code in the same module
     * can post or remove it.
     */
    internal fun getMRunnable(): Runnable {
        return mRunnable
    }

    override fun commonResponsesuccessMessage(response: String?) {

    }

    /**
     * Requests both sub-banner lists with the token and the state and city ids read in
     * onCreateView. The result is cached as SUBBANNERAPI and the city-change flag set to "NO"
     * before it is parsed.
     */
    private fun getSubBanners() {
        try {
            Utility.hideKeyboard(requireActivity())

            val map = JSONObject()
            val mServiceInterface = VolleyServices(requireActivity() as Activity)
            val controller = VolleyHelper.APIController(mServiceInterface)
            val url: String =
                ServerUrl.SUB_BANNERS + "access_token=" + token + "&state_id=" + StatID + "&city_id=" + CityID
            println("profile ----- >" + url.replace("access_token=" + token, "access_token=***"))
            controller.getwithOutLoading(
                "",
                url,
                map,
                 { result ->
                    println("profile ----- >$result")
                    if (result != null) {

                        sharedPreference!!.setValueString(
                            sharedPreference!!.SUBBANNERAPI,
                            result.toString()
                        )
                        sharedPreference!!.setValueString(
                            sharedPreference!!.CITYCHANGE_FOR_API,
                            "NO"
                        )
                        subBannerResponse(result.toString())


                    }
                })


        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Only banner1 is checked for content. When it has items, both the sub and centre shimmers are
     * hidden and both pagers are started, the centre one from banner2.
     */
    private fun subBannerResponse(response: String) {
        val ob = Gson()
        val mainResponse = ob.fromJson(response, SubBannersObjectList::class.java)
        if (mainResponse.status == true) {

            if (mainResponse?.banner1 != null) {
                if (mainResponse?.banner1!!.size != 0) {


                    root!!.findViewById<ShimmerFrameLayout>(R.id.sub_banner_ShimmerFrameLayout)
                        .stopShimmer()
                    root!!.findViewById<ShimmerFrameLayout>(R.id.sub_banner_ShimmerFrameLayout).visibility =
                        View.GONE

                    root!!.findViewById<ShimmerFrameLayout>(R.id.centers_banner_ShimmerFrameLayout)
                        .stopShimmer()
                    root!!.findViewById<ShimmerFrameLayout>(R.id.centers_banner_ShimmerFrameLayout).visibility =
                        View.GONE



                    mSubBanner_viewPager!!.visibility = View.VISIBLE
                    center_sub_banner_view_pager!!.visibility = View.VISIBLE

                    subBannerInit(mainResponse?.banner1!!)
                    subCentersBannerInit(mainResponse.banner2!!)

                }
            }
        }


    }

    /**
     * Keeps its own page counter and page count, separate from the other banner pagers.
     */
    private fun subBannerInit(imageModelArrayList: List<SubBannerObject>?) {

        mSubBanner_viewPager!!.visibility = View.VISIBLE

        mSubBanner_viewPager!!.adapter =
            SubBannersSlidingImage_Adapter(requireActivity(), imageModelArrayList!!)


        val density = resources.displayMetrics.density

        val numPages = imageModelArrayList!!.size
        var page = 0

        val handler = Handler()

        val Update = Runnable {
            if (page == numPages) {
                page = 0
            }
            mSubBanner_viewPager!!.setCurrentItem(page++, true)
        }

        val swipeTimer = Timer()
        // Any earlier sub-banner timer is cancelled so only one advances this pager.
        subBannerTimer?.cancel()
        subBannerTimer = swipeTimer
        swipeTimer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(Update)
            }
        }, 3000, 3000)

    }

    /**
     * Centre carousel, the same as subBannerInit but stepping every 4 seconds and keeping its own
     * timer.
     */
    private fun subCentersBannerInit(imageModelArrayList: List<SubBannerObject>?) {

        center_sub_banner_view_pager!!.visibility = View.VISIBLE

        center_sub_banner_view_pager!!.adapter =
            SubBannersSlidingImage_Adapter(requireActivity(), imageModelArrayList!!)

        // The shared page indicator is pointed at this pager, so after this call it follows the
        // centre banners and no longer the main pager.
        indicator?.setViewPager(center_sub_banner_view_pager)


        val density = resources.displayMetrics.density

        val numPages = imageModelArrayList!!.size
        var page = 0

        val handler = Handler()

        val Update = Runnable {
            if (page == numPages) {
                page = 0
            }
            center_sub_banner_view_pager!!.setCurrentItem(page++, true)
        }

        val swipeTimer = Timer()
        centerBannerTimer?.cancel()
        centerBannerTimer = swipeTimer
        swipeTimer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(Update)
            }
        }, 4000, 4000)

    }

    /**
     * Requests the filter categories for the state and city currently saved. On success the list
     * is drawn and the JSON cached as FILTER_API, with the city-change flag set to "NO"; a null
     * reply shows a toast.
     */
    private fun getFiltersdata() {

        val stateId: String? = sharedPreference!!.getValueString(sharedPreference!!.STATEID)
        val cityId: String? = sharedPreference!!.getValueString(sharedPreference!!.CITYID)
        val map = HashMap<String, String>()
        map["state_id"] = stateId.toString()
        map["city_id"] = cityId.toString()

        val mServiceInterface = VolleyServices(requireActivity() as Activity)
        val controller = VolleyHelper.APIController(mServiceInterface)
        controller.postAuthWithiOutLoadingFormdata(
            ServerUrl.FILTER,
            map,
             cb@{ t ->
                println("Response ----- >$t")
                // Ignores a reply that arrives after the fragment was detached, where
                // requireActivity would throw.
                if (!isAdded) return@cb

                if (t == null) {

                    Toast.makeText(requireActivity(), "Server not respond", Toast.LENGTH_LONG)
                        .show()
                } else {

                    getFilterResponse(t!!.toString())
                    sharedPreference!!.setValueString(
                        sharedPreference!!.FILTER_API,
                        t.toString()
                    )
                    sharedPreference!!.setValueString(
                        sharedPreference!!.CITYCHANGE_FOR_API,
                        "NO"
                    )
                }

            })


    }

    /**
     * Rebuilds the category names and ids as two parallel lists, so entry i of each describes the
     * same filter, and then draws the row. Fresh lists are made on every call, so replaying a
     * cached response after a fetch does not duplicate entries. Any exception, such as a missing
     * id or name, is swallowed, and the row is then not drawn.
     */
    private fun getFilterResponse(response: String) {

        try {

            organs_list_ID = ArrayList<String>()
            organs_list = ArrayList<String>()
            filterlistobject = Utility.JsonToObject<Any>(
                response,
                FilterListObject::class.java
            ) as FilterListObject

            if (filterlistobject!!.status == true) {
                if (filterlistobject!!.data!!.size > 0) {
                    for (i in filterlistobject!!.data!!.indices) {
                        // Read only for the log line below; the ids stored in the list are
                        // converted to text.
                        var filterid = filterlistobject!!.data!!.get(i)!!.id!!
                        println("filterid" + filterid)
                        organs_list_ID!!.add(filterlistobject!!.data!!.get(i)!!.id!!.toString())
                        organs_list!!.add(filterlistobject!!.data!!.get(i)!!.name!!.toString())
                    }

                    // Called once both lists are complete, because organsLiist hands them to the
                    // adapter as they are.
                    organsLiist();


                }
            }

        } catch (e: Exception) {
        }

    }


}
