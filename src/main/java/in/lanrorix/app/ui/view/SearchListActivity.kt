/*
 * Searches tests and packages as the user types, pages in more results when the list is scrolled
 * to its bottom, and adds a chosen row to the cart. A text change bumps searchGeneration, stops
 * paging and, for three or more characters, posts mRunnable after SPLASH_DELAY. mRunnable resets
 * pageNo and calls getTestandPackages, whose reply goes to getTestPackagesitemsListResponse to
 * replace or extend testPackagesList. The scroll listener requests the next page only while
 * itShouldLoadMore is set. The adapter reports a row through successMessage, and addtocart posts
 * that item and raises the shared Constants.CART_VALUE count.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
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
import `in`.lanrorix.app.data.models.ImageModel
import `in`.lanrorix.app.data.models.PageViewModel
import `in`.lanrorix.app.data.models.TestDataObject
import `in`.lanrorix.app.data.models.TestandPackageListObject
import `in`.lanrorix.app.ui.adapters.SearchListAdapter
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility

class SearchListActivity : AppCompatActivity(), CommonInterface, SearchView.OnQueryTextListener {

    private var pageViewModel: PageViewModel? = null
    private val ADD_TASK_REQUEST = 1
    lateinit var testPackagesList: ArrayList<TestDataObject>
    /**
     * Set only after a page with results has arrived for the current text. The scroll listener
     * needs it to ask for the next page and clears it on use, so one page request is pending at a
     * time.
     */
    private var itShouldLoadMore = false
    /**
     * True while the pending or last request is a follow-on page. It decides whether results are
     * appended or replace the list, and whether an empty reply keeps the list visible.
     */
    private var itShouldLoadMoreStatted = false
    /**
     * Next page to request. It is reset to 1 for a new text and raised only when a page returns
     * items: page 1 succeeds, pageNo becomes 2, and the next scroll asks for page 2.
     */
    private var pageNo: Int = 1
    /**
     * Raised on every text change; each request captures it, and a reply whose captured value no
     * longer matches is dropped.
     */
    private var searchGeneration = 0
    var CatID: Int? = -1
    private var progressBar: ProgressWheel? = null
    var recycler_view_list: RecyclerView? = null
    var simpleSearchView: SearchView? = null
    private var price: String? = null
    var testPackagesListList: TestandPackageListObject? = null
    var mtext: String? = null
    var mtotalCartList: CartDetailsListObject? = null
    private var mDelayHandler: Handler? = null
    /**
     * Debounce wait in milliseconds between the last qualifying keystroke and the search request.
     */
    private val SPLASH_DELAY: Long = 1000
    private var CartID: String? = null
    private var UserProfile_Id: String? = null
    private var UHID: String? = null
    private var patient_first_name: String? = null
    private var token: String? = null
    private var CityName: String? = null
    var tv_cart_count: TextView? = null
    private var totalPages: Int = 0
    private var isSearchBar = false
    var sharedPreference: AppPreferences? = null
    private var imageModelArrayList: ArrayList<ImageModel>? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Reads mtext when it runs, not when it was posted, so it searches the text in effect after
     * the delay. A callback posted for a three-character text is only removed by a later text of
     * three or more characters, so it can still run after the text shrinks; for an empty text it
     * only hides the keyboard.
     */
    internal val mRunnable: Runnable = Runnable {
        if (mtext.toString().length != 0) {
            itShouldLoadMoreStatted = false
            pageNo = 1
            getTestandPackages(mtext.toString())
        } else {
            Utility.hideKeyboard(this@SearchListActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_package)

        // This list is handed to the adapter and later changed in place with clear and addAll
        // followed by notifyDataSetChanged; no new adapter is made.
        testPackagesList = ArrayList()
        recycler_view_list = findViewById(R.id.recycler_product_list_search)
        val mLayoutManager = LinearLayoutManager(this@SearchListActivity)
        recycler_view_list!!.setLayoutManager(mLayoutManager)
        // Replaces the manager set on the line above, so the vertical, non-reversed layout is the
        // one in effect.
        recycler_view_list!!.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        // The activity is passed as the callback; successMessage treats the text it receives as an
        // index into testPackagesList.
        val adapter = SearchListAdapter(testPackagesList, this, this as CommonInterface)
        recycler_view_list?.adapter = adapter

        progressBar = findViewById(R.id.progress_wheel)
        tv_cart_count = findViewById(R.id.tv_cart_count) as TextView


        simpleSearchView = findViewById(R.id.simpleSearchView) as SearchView
        simpleSearchView!!.setOnQueryTextListener(this)

        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Search List")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Search List")
        }

        ////***************Back button*****************////
        findViewById<ImageView>(R.id.back_test_serch).setOnClickListener {
            finish()
            Utility.hideKeyboard(this)


        }
        ////***************cart button*****************////
        findViewById<View>(R.id.cart_layout_serch)!!.setOnClickListener {
            // Constants.CART_VALUE is a process-wide count raised by addtocart; at zero a toast is
            // shown instead of opening the cart.
            var i = Constants.CART_VALUE
            System.out.println("totalcount" + i);
            if (i == 0) {
                Toast.makeText(
                    this,
                    "No items in cart",
                    Toast.LENGTH_LONG
                )
                    .show()
            } else {
                val intent = Intent(this, CartActivity::class.java)
                startActivity(intent)
            }

        }
        // Must run here, before any search or add can happen, because getTestandPackages and
        // addtocart dereference sharedPreference with !!.
        sharedPreference = AppPreferences(this)
        CartID = sharedPreference!!.getValueString(sharedPreference!!.CART_ID)
        token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)

        //         Adding Listener to Recycler View, To call new Api to get More data
        recycler_view_list!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically with a positive value asks about scrolling down, so this is
                // false once the list sits at its bottom. The first event there clears
                // itShouldLoadMore, so only one page request is in flight.
                if (!recyclerView.canScrollVertically(130)) {

                    if (itShouldLoadMore) {
                        // Shown for the follow-on page and hidden again by the response handler.
                        progressBar!!.visibility = View.VISIBLE
                        itShouldLoadMoreStatted = true
                        itShouldLoadMore = false
                        getTestandPackages(mtext.toString())
                    }
                }
            }
        })

    }


    /**
     * Posts one page request as form fields: state and city ids from preferences, the current
     * pageNo, the trimmed text, a fixed page size of 10 and empty sort flags. A null reply is
     * taken to mean the server did not answer.
     */
    private fun getTestandPackages(mtext: String) {

        val StateId = sharedPreference!!.getValueString(sharedPreference!!.STATEID)
        val CityId = sharedPreference!!.getValueString(
            sharedPreference!!.CITYID
        )

        val params = HashMap<String, String>()
        params.put("state_id", StateId.toString())
        params.put("city_id", CityId.toString())
        params.put("page_number", pageNo.toString())
        params.put("query_string", mtext.trim())
        params.put("limit", "10")
        params.put("price_high_to_low", "")
        params.put("price_low_to_high", "")
        params.put("sort_a_to_z", "")

        val servicess = VolleyServices(this)
        val controller = VolleyHelper.APIController(servicess as VolleyHelper.ServiceInterface)
        // Captured before the request so the callback can tell, after the reply arrives, whether
        // the text changed in the meantime.
        val generation = searchGeneration
        params?.let {
            controller.postAuthWithiOutLoadingFormdata(ServerUrl.TEST_AND_PACKAGE, it) { response ->

                println("Response ----- >" + response)
                // A stale reply only hides the progress wheel; the list, pageNo and paging flags
                // are left as the newer search set them.
                if (generation != searchGeneration) {
                    progressBar!!.visibility = View.GONE
                } else if (response == null) {
                    // Re-arming paging here lets the next scroll retry the same page, since pageNo
                    // was not raised: a failed request for page 3 is asked for again as page 3.
                    if (itShouldLoadMoreStatted) {
                        itShouldLoadMore = true
                    }
                    Toast.makeText(
                        this,
                        "Server not respond",
                        Toast.LENGTH_LONG
                    )
                        .show()
                } else {
                    getTestPackagesitemsListResponse(response)
                }
            }
        }

    }

    /**
     * Parses the reply and picks a case: items on a fresh search replace the list, items on a
     * follow-on page are appended, an empty or failed follow-on page ends paging but keeps the
     * list, and an empty or failed fresh search shows the no-data text. Any exception, including a
     * parse failure or missing data, ends the handler without changing more of the screen.
     */
    private fun getTestPackagesitemsListResponse(response: String) {
        try {
            progressBar!!.visibility = View.GONE
            testPackagesListList = Utility.JsonToObject(
                response,
                TestandPackageListObject::class.java
            ) as TestandPackageListObject
            if (testPackagesListList!!.status == true) {
                val itemsList =
                    testPackagesListList!!.data!!.tests
                if (itemsList!!.size > 0) {
                    findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).visibility = View.GONE
                    findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).stopShimmer()
                    recycler_view_list!!.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.no_data).visibility = View.GONE
                    // Raised before the list is updated: a first page of 10 items leaves pageNo at
                    // 2 for the next scroll.
                    pageNo++
                    if (!itShouldLoadMoreStatted) {
                        testPackagesList.clear()
                    }
                    // Appended to the list cleared just above on a fresh search, or to the
                    // existing rows on a follow-on page.
                    testPackagesList.addAll(itemsList)
                    recycler_view_list?.adapter!!.notifyDataSetChanged()
                    progressBar!!.visibility = View.GONE
                    // Re-armed after any non-empty page, even one shorter than 10 items; the next
                    // scroll then asks for the following page, gets an empty reply and ends
                    // paging.
                    itShouldLoadMore = true

                } else {
                    // An empty follow-on page marks the end of results; the rows already shown
                    // stay visible.
                    if (itShouldLoadMoreStatted) {
                        itShouldLoadMoreStatted = false
                        itShouldLoadMore = false
                        progressBar!!.visibility = View.GONE
                        recycler_view_list!!.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.no_data).visibility = View.GONE
                    } else {
                        itShouldLoadMore = false
                        progressBar!!.visibility = View.GONE
                        findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE
                        recycler_view_list!!.visibility = View.GONE
                        findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).visibility = View.GONE
                        findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).stopShimmer()

                    }
                }

            } else {
                // A failed status on a follow-on page is handled like the end of results; on a
                // fresh search it shows the no-data text.
                if (itShouldLoadMoreStatted) {
                    itShouldLoadMoreStatted = false
                    itShouldLoadMore = false
                    progressBar!!.visibility = View.GONE
                    recycler_view_list!!.visibility = View.VISIBLE
                    findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).visibility = View.GONE
                    findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).stopShimmer()
                } else {
                    itShouldLoadMore = false
                    progressBar!!.visibility = View.GONE
                    findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE
                    recycler_view_list!!.visibility = View.GONE
                    findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).visibility = View.GONE
                    findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).stopShimmer()

                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Called back by the adapter with a row position as text; a non-numeric text makes toInt throw
     * inside addtocart.
     */
    override fun successMessage(response: String) {
        addtocart(response.toString())
        println("postionsearchactivity" + response)
    }

    /**
     * Logs an ADD_TO_CART analytics event for the row (rate must be non-null for the price), then
     * rereads user, patient, city and token values from preferences and posts the item with
     * quantity 1.
     */
    private fun addtocart(postion: String) {

        val bundle = Bundle()

        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, testPackagesList.get(postion.toInt()).item_id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, testPackagesList.get(postion.toInt()).item_name.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, testPackagesList.get(postion.toInt()).item_type.toString())
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, testPackagesList.get(postion.toInt()).rate!!.toDouble())
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
            param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
        }


        token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        UserProfile_Id = sharedPreference!!.getValueString(sharedPreference!!.PROFILE_USER)
        patient_first_name = sharedPreference!!.getValueString(sharedPreference!!.PNAME)
        UHID = sharedPreference!!.getValueString(sharedPreference!!.UHID)
        patient_first_name = sharedPreference!!.getValueString(sharedPreference!!.PNAME)
        CityName = sharedPreference!!.getValueString(sharedPreference!!.CITYNAME)

        val params = HashMap<String, String>()
        params.put("item_id", testPackagesList.get(postion.toInt()).item_id.toString())
        params.put("cart_id", "")
        params.put("uhid", UHID.toString())
        params.put("patient_first_name", patient_first_name.toString())
        params.put("quantity", "1")
        params.put("source", "app")
        params.put("sub_user_id", UserProfile_Id.toString())
        params.put("access_token", token.toString())
        params.put("c_name", CityName.toString())


        println("Response ----- >" + params)

        val servicee = VolleyServices(this)
        val controllerr = VolleyHelper.APIController(servicee as VolleyHelper.ServiceInterface)

        params?.let {
            controllerr.postAuthFormdata(ServerUrl.ADD_TO_CART, it) { response ->
                println("Response ----- >" + response)
                if (response == null) {
                    Toast.makeText(
                        this,
                        "Server not respond",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // On status true the shared count and the cart label rise by one; otherwise
                    // the server's message is shown.
                    val navResponse = Utility.JsonToObject(
                        response,
                        AddToCartListObject::class.java
                    ) as AddToCartListObject
                    var status = navResponse!!.status
                    System.out.println("cartId" + navResponse!!.status)
                    if (status == true) {
                        // Shared through Constants, so the cart button and onResume read the same
                        // count.
                        Constants.CART_VALUE++
                        tv_cart_count!!.text = "" + Constants.CART_VALUE

                    } else {
                        Toast.makeText(
                            this,
                            navResponse.message,
                            Toast.LENGTH_LONG
                        ).show()

                    }
                }
            }
        }

    }


    /**
     * Only stores the trimmed text; no search starts here. Returning false lets SearchView carry
     * out its default submit action.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        mtext = query!!.trim()
        System.out.println("textsub" + mtext)
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Paging stops on every keystroke, and replies to requests sent for an earlier text are
        // ignored; mRunnable then starts a fresh result set.
        itShouldLoadMore = false
        searchGeneration++
        mtext = newText!!.trim()
        System.out.println("text" + mtext)

        // Three characters is the threshold: "ab" does nothing further, while "abc" starts the
        // shimmer and searches after one second unless another qualifying keystroke comes first.
        if (mtext.toString().length >= 3) {

            findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).visibility = View.VISIBLE
            findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).startShimmer()

            // Drop a search still waiting from an earlier keystroke
            mDelayHandler?.removeCallbacks(mRunnable)
            // A new Handler bound to the calling thread's looper, the main thread for SearchView
            // callbacks, so mRunnable touches views on that thread.
            mDelayHandler = Handler()
            mDelayHandler!!.postDelayed(mRunnable, SPLASH_DELAY)
        } else if (mtext.toString().length == 0) {
            Utility.hideKeyboard(this)
            findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE
            pageNo = 1
            recycler_view_list!!.visibility = View.GONE
            findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).visibility = View.GONE
            findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_serch).stopShimmer()
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // The label is set from the shared counter each time the screen returns to the front, so
        // changes made elsewhere in the process show here.
        tv_cart_count!!.text = "" + Constants.CART_VALUE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Utility.hideKeyboard(this)
    }
}
