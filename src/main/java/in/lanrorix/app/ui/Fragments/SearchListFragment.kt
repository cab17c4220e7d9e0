/*
 * Shows a searchable list of tests and packages: text typed into the SearchView waits one second,
 * then goes with the saved state and city ids to the test-and-package endpoint, and the results
 * fill a RecyclerView page by page. onQueryTextChange posts mRunnable, which resets pageNo and
 * calls getTestandPackages. That method's callback passes the JSON to
 * getTestPackagesitemsListResponse, which replaces or appends testPackagesList and switches
 * between the list, shimmer and no-data views. Scrolling to the bottom requests the next page
 * while itShouldLoadMore is set. Add-to-cart taps come back from the adapter through
 * successMessage, which posts the item to the cart endpoint and raises the shared
 * Constants.CART_VALUE shown in tv_cart_count.
 */
package `in`.lanrorix.app.ui.Fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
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
import `in`.lanrorix.app.ui.adapters.SearchListAdapter
import `in`.lanrorix.app.ui.view.CartActivity
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility

/**
 * Serves as both the adapter's CommonInterface callback and the SearchView's query listener, so
 * row taps and typed text both arrive in this class.
 */
class SearchListFragment : Fragment(), CommonInterface, SearchView.OnQueryTextListener {

    private var pageViewModel: PageViewModel? = null
    private var homeViewModel: HomeViewModel? = null

    private val ADD_TASK_REQUEST: Int = 1

    /**
     * Next page number to request. mRunnable and an emptied query set it back to 1, and each
     * response with at least one test raises it by one.
     */
    private var pageNo: Int = 1

    private var patient_first_name: String? = null
    private var price: String? = null

    private var CartID: String? = null
    private var UserProfile_Id: String? = null
    private var token: String? = null
    private var UHID: String? = null
    private var CityName: String? = null
    var CatID: Int? = -1

    private lateinit var imageModelArrayList: ArrayList<ImageModel>

    private lateinit var firebaseAnalytics: FirebaseAnalytics


    private var totalPages: Int = 0
    /**
     * Set once a page of results is shown. The scroll listener loads more only while it is set,
     * onQueryTextChange clears it so the next response replaces the list, and an empty or failed
     * page clears it to stop paging.
     */
    private var itShouldLoadMore: Boolean = false
    /**
     * Set when the current request came from scrolling to the bottom. An empty or failed reply
     * then keeps the rows already shown instead of showing the no-data text.
     */
    private var itShouldLoadMoreStatted: Boolean = false
    /**
     * Raised before a scroll-triggered request and lowered as soon as that request's callback
     * runs, whatever the reply.
     */
    private var isPageLoading: Boolean = false
    var sharedPreference: AppPreferences? = null

    private var mDelayHandler: Handler? = null
    /**
     * Wait in milliseconds between a qualifying keystroke and the search request it schedules.
     */
    private val SPLASH_DELAY: Long = 1000

    var tv_cart_count: TextView? = null

    var simpleSearchView: SearchView? = null
    /**
     * Latest trimmed query text. A reply is applied only if the query it was made for still equals
     * this value.
     */
    var mtext: String? = null

    var recycler_view_list: RecyclerView? = null

    private var progressBar: ProgressWheel? = null
    /**
     * Rows shown by SearchListAdapter. The list is cleared and refilled in place, never reassigned
     * after onCreateView, so the instance handed to the adapter stays the one that changes.
     */
    lateinit var testPackagesList: ArrayList<TestDataObject>
    var mtotalCartList: CartDetailsListObject? = null

    /**
     * Most recent parsed search reply. Every reply that passes the stale-query check overwrites
     * it.
     */
    var testPackagesListList: TestandPackageListObject? = null


    var textdata: TextView? = null


    private var isSearchBar: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        val root =
            inflater.inflate(R.layout.search_package, container, false)

        // Created before the adapter so that the adapter receives this exact list instance.
        testPackagesList= arrayListOf()

        recycler_view_list = root.findViewById(R.id.recycler_product_list_search)

        recycler_view_list!!.layoutManager = LinearLayoutManager(requireContext())
        with(recycler_view_list!!) {
            recycler_view_list!!.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            // The fragment is passed as the CommonInterface, so add-to-cart taps return through
            // successMessage with the row index as a string.
            recycler_view_list!!.adapter = SearchListAdapter(
                testPackagesList,
                requireContext(), this@SearchListFragment
            )
        }

        progressBar = root.findViewById(R.id.progress_wheel)
        tv_cart_count = root.findViewById(R.id.tv_cart_count)
        simpleSearchView = root.findViewById(R.id.simpleSearchView)

        simpleSearchView!!.setOnQueryTextListener(this)

        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = Firebase.analytics

        // Two separate events are logged, each with its own bundle, and both carry the content
        // type "Search List".
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Search List")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)


        val bundle1 = Bundle()
        bundle1.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Search List")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)
        root.findViewById<ImageView>(R.id.back_test_serch)
            .setOnClickListener {
                // The back icon only hides the keyboard. It does not leave the screen.
                Utility.hideKeyboard(requireActivity())
            }

        root.findViewById<View>(R.id.cart_layout_serch)
            .setOnClickListener {

                println("totalcount" + Constants.CART_VALUE)

                // CART_VALUE is the shared counter that successful add-to-cart calls raise. When
                // it is zero, a toast is shown instead of opening CartActivity.
                if (Constants.CART_VALUE == 0) {
                    Toast.makeText(requireActivity(), "No items in cart", Toast.LENGTH_LONG).show()

                } else {

                    val intent = Intent(requireActivity(), CartActivity::class.java)
                    startActivity(intent);

                }
            }
        sharedPreference = AppPreferences(this.requireActivity())
        CartID = sharedPreference!!.getValueString(sharedPreference!!.CART_ID)
        // addtocart reads the token again before each call, so this value only covers the screen's
        // setup.
        token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)



        // canScrollVertically with a positive value asks whether the list can still move down. The
        // block therefore runs once the last row is reached.
        recycler_view_list!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recycler_view_list: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recycler_view_list, dx, dy)
                // This check runs on every scroll callback at the bottom; isPageLoading keeps a
                // second request for the same pageNo from going out before the first one answers.
                if (!recycler_view_list.canScrollVertically(130) && itShouldLoadMore && !isPageLoading) {
                    isPageLoading = true
                    progressBar!!.visibility = View.VISIBLE
                    // Marks the request as a scroll load, so an empty next page leaves the current
                    // rows visible.
                    itShouldLoadMoreStatted = true
                    // pageNo already points at the next page, because the previous successful
                    // reply raised it.
                    getTestandPackages(mtext.toString())
                }
            }
        })
        return root
    }


    companion object {
        /**
         * The fragment argument representing the section number for the fragment.
         */
        const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Returns a new instance of this fragment bound to the given text view.
         */
        fun newInstance(text: TextView): SearchListFragment {
            println("home new instance---->")
            val fragment = SearchListFragment()
            fragment.textdata = text


            return fragment
        }
    }


    /**
     * Sends one page request. The form holds the state and city ids from preferences, the current
     * pageNo, the trimmed query, a fixed limit of 10 and three empty sort flags. The query travels
     * in the parameter named String so the callback can compare it with mtext.
     */
    private fun getTestandPackages(String:String) {

        val stateId = sharedPreference!!.getValueString(sharedPreference!!.STATEID)
        val CiTyID = sharedPreference!!.getValueString(sharedPreference!!.CITYID)

        val params: MutableMap<String, String> = HashMap()
        params["state_id"] = stateId.toString()
        params["city_id"] = CiTyID.toString()
        params["page_number"] = pageNo.toString()
        params["query_string"] = String.trim().toString()
        params["limit"] = "10"
        params["price_high_to_low"] = ""
        params["price_low_to_high"] = ""
        params["sort_a_to_z"] = ""
        val apiController = VolleyHelper.APIController(VolleyServices(this.requireActivity()))
        apiController.postAuthWithiOutLoadingFormdata(
            ServerUrl.TEST_AND_PACKAGE,
            params
        ) { response ->
            println("Response ----- >$response")
            // Cleared before any other check, so every reply releases the scroll lock, including a
            // null reply or one for an old query.
            isPageLoading = false
            if (!isAdded) return@postAuthWithiOutLoadingFormdata
            if (response == null) {
                Toast.makeText(requireActivity(), "Server not respond", Toast.LENGTH_LONG).show()
            } else if (String == mtext) {
                getTestPackagesitemsListResponse(response)
            }
        }

    }

    /**
     * Applies one page of results. A successful page with tests hides the shimmer and the no-data
     * text, raises pageNo, then appends to the list if itShouldLoadMore is set or replaces it
     * otherwise. An empty or failed page ends paging, and itShouldLoadMoreStatted decides whether
     * the old rows stay or the no-data text appears.
     */
    private fun getTestPackagesitemsListResponse(response: String) {
        try {

            progressBar!!.visibility = View.GONE

            testPackagesListList =
                Utility.JsonToObject(response, TestandPackageListObject::class.java) as TestandPackageListObject

            val status: Boolean? = testPackagesListList!!.status

            if (status == true) {
                if(testPackagesListList!!.data!!.tests!!.size>0){

                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).visibility=View.GONE
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).stopShimmer()
                    recycler_view_list!!.visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.no_data).visibility = View.GONE
                    // Example: the first page for "blood" returns 10 tests while pageNo is 1. The
                    // list is replaced and pageNo becomes 2, so the next scroll to the bottom asks
                    // for page 2 and appends its rows.
                    pageNo++
                    if (itShouldLoadMore) {
                        testPackagesList.addAll(testPackagesListList!!.data!!.tests!!)
                    }
                    else {

                        testPackagesList.clear()
                        testPackagesList.addAll(testPackagesListList!!.data!!.tests!!)

                    }
                    recycler_view_list?.adapter!!.notifyDataSetChanged()
                    progressBar!!.visibility = View.GONE
                    // Turns on loading at the bottom and makes the following pages append rather
                    // than replace.
                    itShouldLoadMore = true
                }
                else {

                    // An empty page reached by scrolling means the results have run out. Paging
                    // stops, but the rows already loaded stay on screen.
                    if (itShouldLoadMoreStatted) {
                        itShouldLoadMoreStatted = false
                        itShouldLoadMore = false
                        progressBar!!.visibility = View.GONE


                        recycler_view_list!!.visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.no_data).visibility = View.GONE
                    } else {
                        // An empty first page means nothing matched, so the no-data text replaces
                        // the list.
                        itShouldLoadMore = false
                        progressBar!!.visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE

                        recycler_view_list!!.visibility = View.GONE
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).visibility=View.GONE
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).stopShimmer()
                    }
                }


            } else {
                // A false status is handled like an empty page. In the scroll case the no-data
                // view is left as it was, and only the shimmer is stopped.
                if (itShouldLoadMoreStatted) {
                    itShouldLoadMoreStatted = false
                    itShouldLoadMore = false
                    progressBar!!.visibility = View.GONE


                    recycler_view_list!!.visibility = View.VISIBLE
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).visibility=View.GONE
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).stopShimmer()



                } else {
                    itShouldLoadMore = false
                    progressBar!!.visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE

                    recycler_view_list!!.visibility = View.GONE
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).visibility=View.GONE
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).stopShimmer()

                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Adapter callback. postion is the tapped row's index in testPackagesList, sent as a decimal
     * string.
     */
    override fun successMessage(postion: String?) {
        addtocart(postion.toString())
        println("postionsearchactivity" + postion)


    }

    /**
     * Logs a Firebase ADD_TO_CART event for the row at that index, then posts the item to the cart
     * endpoint with the saved patient and city details. postion must parse as an index that
     * testPackagesList still holds. The rate must be non-null, or the !! throws before any request
     * is sent.
     */
    private fun addtocart(postion: String) {


        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, testPackagesList[Integer.parseInt(postion)].item_id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, testPackagesList[Integer.parseInt(postion)].item_name.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, testPackagesList[Integer.parseInt(postion)].item_type.toString())
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, testPackagesList[Integer.parseInt(postion)].rate!!.toDouble())
        val itemsBundle = Bundle()
        itemsBundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, itemsBundle)


        // These values are read from preferences on every tap, so a profile change made after
        // onCreateView is picked up.
        token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)

        UserProfile_Id = sharedPreference!!.getValueString(sharedPreference!!.PROFILE_USER)
        patient_first_name = sharedPreference?.getValueString(sharedPreference!!.PNAME)
        UHID = sharedPreference?.getValueString(sharedPreference!!.UHID)


        patient_first_name = sharedPreference?.getValueString(sharedPreference!!.PNAME)





        CityName = sharedPreference?.getValueString(sharedPreference!!.CITYNAME)

        // add to cart API
        val params: MutableMap<String, String> = HashMap()
        params["item_id"] = testPackagesList[Integer.parseInt(postion)].item_id.toString()
        // Every tap sends cart_id empty and a quantity of 1.
        params["cart_id"] = ""
        params["uhid"] = UHID.toString()
        params["patient_first_name"] = patient_first_name.toString()
        params["quantity"] = "1"
        params["source"] = "app"
        params["sub_user_id"] = UserProfile_Id.toString()
        params["access_token"] = token.toString()
        params["c_name"] = CityName.toString()


        println("Response ----- >$params")
        val apiController = VolleyHelper.APIController(VolleyServices(this.requireActivity()))
        apiController.postAuthFormdata(
            ServerUrl.ADD_TO_CART,
            params
        ) { response ->
            println("Response ----- >$response")
            // Stops if the fragment is no longer attached, because requireActivity would throw.
            if (!isAdded) return@postAuthFormdata
            if (response == null) {
                Toast.makeText(requireActivity(), "Server not respond", Toast.LENGTH_LONG).show()
            } else {


                val obj = Utility.JsonToObject(response, AddToCartListObject::class.java) as AddToCartListObject



                val status: Boolean = obj.status

                println("cartId" + obj.status)

                if (status) {


                    // The counter is raised locally, not read from the reply. Each successful tap
                    // adds one, even when the same item is tapped again.
                    Constants.CART_VALUE++
                    tv_cart_count!!.text = Constants.CART_VALUE.toString()
                } else {
                    // The server's message is shown exactly as it arrives.
                    Toast.makeText(requireActivity(), obj.message, Toast.LENGTH_LONG).show()

                }
            }
        }
    }


    /**
     * Only records the submitted text, because searching is driven by onQueryTextChange. Returning
     * false keeps the SearchView's default submit handling.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        mtext = query.trim().toString()
        println("textsub" + mtext)

        return false
    }

    /**
     * Each change clears itShouldLoadMore so the next reply replaces the list. Three or more
     * characters start the shimmer and schedule mRunnable one second later. One or two characters
     * do nothing more, and an empty field resets pageNo and shows the no-data text.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        itShouldLoadMore=false
        mtext = newText.trim().toString()

        println("text" + mtext)
        if (mtext.toString().length >= 3) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).visibility=View.VISIBLE
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).startShimmer()
            //Initialize the Handler
            mDelayHandler = Handler()

            //Run the search after a delay
            mDelayHandler!!.postDelayed(mRunnable, SPLASH_DELAY)


        }
        else if(mtext.toString().length==0){
            Utility.hideKeyboard(requireActivity())
            requireView().findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE
            pageNo=1
            recycler_view_list!!.visibility = View.GONE
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).visibility=View.GONE
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).stopShimmer()
        }


        return false
    }

    /**
     * Delayed search step. mRunnable reads mtext when it fires, not when it was posted. It clears
     * the scroll flag and starts from page 1, so an empty result shows the no-data text, and if
     * the field was emptied in the meantime it only hides the keyboard.
     */
    internal val mRunnable: Runnable = Runnable {

        if (!isAdded) return@Runnable
        if (mtext.toString().length != 0) {
            itShouldLoadMoreStatted = false
            pageNo = 1
            getTestandPackages(mtext.toString())


        } else {
            Utility.hideKeyboard(requireActivity())
        }
    }



    override fun onResume() {
        super.onResume()
        // Refreshes the badge on each resume, because the shared cart counter may have changed
        // while this fragment was not visible.
        tv_cart_count!!.text = Constants.CART_VALUE.toString()
    }



}
