/*
 * Lets the user search for tests and add them to a cart for a chosen profile. A tabbed ViewPager
 * holds two fragments that share the activity's cart-count TextView. Typing three or more
 * characters schedules a search one second later, and its results replace the pager with a paged
 * list. Picking a result passes an index to successMessage, which calls addtocart; addtocart posts
 * to one of two endpoints, chosen by the stored TYPE_CART value, and raises the global
 * Constants.SUB_CART_VALUE. Profiles are loaded into a bottom sheet, and onBoarding saves the
 * selected profile to preferences for later cart requests. onResume reloads the cart count from
 * the server's order details.
 */
package `in`.lanrorix.app.ui.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.pnikosis.materialishprogress.ProgressWheel

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.AddToCartListObject
import `in`.lanrorix.app.data.models.FinalPackageListObject
import `in`.lanrorix.app.data.models.OrderHistroyListObject
import `in`.lanrorix.app.data.models.OurcentresObjectList
import `in`.lanrorix.app.data.models.ProfileObjectList
import `in`.lanrorix.app.data.models.SubCartListObject
import `in`.lanrorix.app.data.models.TestDataObject
import `in`.lanrorix.app.data.models.TestandPackageListObject
import `in`.lanrorix.app.data.models.UhidObject
import `in`.lanrorix.app.ui.Fragments.AddTestDataFragment
import `in`.lanrorix.app.ui.Fragments.AddTestPackageDataFragment
import `in`.lanrorix.app.ui.adapters.EditSearchListAdapter
import `in`.lanrorix.app.ui.adapters.UserProfileListAdapter
import `in`.lanrorix.app.ui.adapters.ViewPagerAdapter
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface
import `in`.lanrorix.app.utils.fonts.MyTextView

import java.io.IOException

import org.json.JSONObject

/**
 * The activity acts as the query listener for the SearchView and as the callback target for both
 * list adapters. Of its callback methods, successMessage handles a picked search result and
 * onBoarding handles a picked profile.
 */
class AddTestActivity : AppCompatActivity(), SearchView.OnQueryTextListener,CommonInterface,CommonResponseInterface {
    private val TAG = "RunsheetListFragment"

    var profile_List: RecyclerView? = null
    /**
     * Debounce delay in milliseconds. A search runs only after 1000 ms pass with no further
     * qualifying keystroke.
     */
    private val SPLASH_DELAY: Long = 1000
    /**
     * Sent as page_number. It is reset to 1 when the query runner fires or the text is cleared,
     * and goes up by one after each non-empty page.
     */
    private var pageNo = 1
    var sharedPreference: AppPreferences? = null
    /**
     * When true, the next result page is appended to searchListData instead of replacing it. It
     * becomes true after a non-empty page and false on every text change or on an empty or failed
     * response.
     */
    private var itShouldLoadMore = false
    /**
     * Every assignment in this class sets it to false. When it is true, an empty or failed page
     * keeps the current list on screen instead of showing the no-results message.
     */
    private var itShouldLoadMoreStatted: Boolean = false
    var simpleSearchView: SearchView? = null // inititate a search view
    var tv_cart_count: TextView? = null
    var recyclerView: RecyclerView? = null
    /**
     * Backing list shared with EditSearchListAdapter. It is changed in place and followed by
     * notifyDataSetChanged, so replacing the reference would detach the adapter from the data.
     */
    lateinit var searchListData: ArrayList<TestDataObject>
    var recycler_view_list: RecyclerView? = null
    /**
     * Holds the pending search runnable so a newer keystroke can cancel it.
     */
    private var mDelayHandler: Handler? = null
    /**
     * The latest trimmed query. It is read by mRunnable and used to drop replies to an older
     * query.
     */
    var mtext: String? = null
    private lateinit var viewPager: ViewPager
    var stateId: String? = null
    var cityId: String? = null
    var country: String? = null
    private var mMobile: String? = null
    private var token: String? = null
    var userId: String? = null

    private lateinit var tabs: TabLayout
    var sub_user_Id: String? = null

    var mtotalCartList: SubCartListObject? = null
    private var progressBar: ProgressWheel? = null
    private var UserProfile_Id: String? = null
    private var UserProfile_Id_prifile: String? = null
    private var UHID: String? = null
    /**
     * Bottom sheet that holds the profile list. It opens only when TYPE_CART is "ADDUSER".
     */
    var dialog: BottomSheetDialog? = null
    val inflater: MenuInflater? = null
    var ourCenterList: OurcentresObjectList? = null
    var stringBuffer: StringBuffer? = null
    var organs_list: ArrayList<String>? = null
    var organs_list_ID: ArrayList<String>? = null
    var organs: ArrayList<Int>? = null
    /**
     * The last parsed profile response. onBoarding indexes its uhid list by the position it
     * receives.
     */
    var userList: ProfileObjectList? = null
    var organs_list_recyler: RecyclerView? = null
    var package_list: RecyclerView? = null
    /**
     * PROFILEAPI, ADDMEBER_ADD and TYPE_CART are read from preferences once, in onCreate, and keep
     * those values for the activity's lifetime.
     */
    var PROFILEAPI: String? = null
    var ADDMEBER_ADD: String? = null
    var TYPE_CART: String? = null
    var testPackagesList: TestandPackageListObject? = null
    var PackagesList: FinalPackageListObject? = null
    var testPackagesListList: TestandPackageListObject? = null


    /**
     * Builds the tabs, search list and profile sheet. It then loads profiles from the network when
     * ADDMEBER_ADD is "YES" and the device is online, or parses the cached PROFILEAPI JSON without
     * any request.
     */
    @SuppressLint("CutPasteId", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_test)


        viewPager = findViewById(R.id.view_pager);
        tabs = findViewById(R.id.tabs)
        tv_cart_count = findViewById<TextView>(R.id.tv_cart_count)

        println("home new main--->")


        sharedPreference = AppPreferences(this)


        val adapter: ViewPagerAdapter = ViewPagerAdapter(supportFragmentManager)

        var f: Fragment = Fragment()
        var g: Fragment = Fragment()

        // Both fragments get the same cart-count TextView that this activity rewrites in onResume
        // and addtocart.
        f = AddTestDataFragment.newInstance(tv_cart_count!!)
        g = AddTestPackageDataFragment.newInstance(tv_cart_count!!)

        // setupWithViewPager takes the tab titles from the adapter, so both fragments are added
        // before the adapter is attached.
        adapter.addFragment(f, resources.getString(R.string.tab_text_1))
        adapter.addFragment(g, resources.getString(R.string.tab_text_2))




        viewPager.adapter = adapter

        tabs.setupWithViewPager(viewPager)



        simpleSearchView = findViewById(R.id.simpleSearchView_main) as SearchView // inititate a search view
        simpleSearchView!!.setOnQueryTextListener(this)
        simpleSearchView!!.setQueryHint("Search for test")

        searchListData = ArrayList<TestDataObject>()


        recycler_view_list = findViewById(R.id.recycler_product_list_search_book) as RecyclerView
        recycler_view_list!!.layoutManager = LinearLayoutManager(this)
        recycler_view_list!!.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The activity is passed twice as callback. successMessage below receives the picked row's
        // position as a string.
        recycler_view_list?.adapter = EditSearchListAdapter(searchListData, this, this)

        progressBar = findViewById(R.id.progress_wheel)


        // The sheet is inflated once here. profile_List is looked up inside its content view and
        // filled later by getUserProfileResponse.
        val view = layoutInflater.inflate(R.layout.uaer_list_layout, null)
        dialog = BottomSheetDialog(this)
        dialog!!.setContentView(view)
        profile_List = dialog!!.findViewById<View>(R.id.user_list) as RecyclerView
        dialog!!.findViewById<AppCompatImageView>(R.id.cls)!!.setOnClickListener {
            dialog!!.hide()
            dialog!!.dismiss()



        }
        // TYPE_CART controls whether the profile sheet can open. addtocart reads the same key
        // again from preferences, so a value changed elsewhere takes effect there but not in this
        // field.
        TYPE_CART = sharedPreference?.getValueString(sharedPreference!!.TYPE_CART)
        PROFILEAPI = sharedPreference?.getValueString(sharedPreference!!.PROFILEAPI)
        ADDMEBER_ADD = sharedPreference?.getValueString(sharedPreference!!.ADDMEBER_ADD_FOR_PROFILE)
        // Tapping the profile row opens the sheet only in "ADDUSER" mode; in any other mode the
        // tap does nothing.
        findViewById<LinearLayout>(R.id.userprofile_list_cart).setOnClickListener {

            if (TYPE_CART == "ADDUSER") {


                dialog?.show()
            }
        }


        dialog!!.findViewById<BoldMyTextView>(R.id.add_new_user_for_cart)!!.setOnClickListener {


            val intent = Intent(this@AddTestActivity, AddMemberActivity::class.java)
            startActivity(intent)

        }

        findViewById<android.view.View>(R.id.cart_layout).setOnClickListener {
            val intent = Intent(this@AddTestActivity, NewCartOrderDetailsActivity::class.java)
            startActivity(intent)

        }

        // Any value other than "YES" skips the network. In that case a null PROFILEAPI leaves the
        // profile views as the layout declares them.
        if (ADDMEBER_ADD == "YES") {
            if (Utility.checkInternet(this)) {
                getUserProfile()
            }
        } else {

            if (PROFILEAPI != null) {

                getUserProfileResponse(PROFILEAPI.toString())
            }


        }

    }

    /**
     * Runs the debounced search. Setting pageNo to 1 makes a new query start from the first page.
     * For example, typing "cbc" and then "cbcx" within a second removes the first post, so only
     * "cbcx" is searched, 1000 ms after the last keystroke.
     */
    internal val mRunnable: Runnable = Runnable {

        if (mtext.toString().isNotEmpty()) {
            itShouldLoadMoreStatted = false
            pageNo = 1
            getTestandPackages(mtext.toString())




        } else {

            Utility.hideKeyboard(this)

        }

    }


    /**
     * Builds the form parameters from the state and city stored in preferences and the current
     * page. It asks for 10 results per page and sends the three sort flags empty.
     */
    private fun getTestandPackages(mtext: String) {

        var stateId = sharedPreference!!.getValueString(sharedPreference!!.STATEID)


        var cityId = sharedPreference!!.getValueString(sharedPreference!!.CITYID)

        val jsonparam = mapOf(
            "state_id" to stateId.toString(),
            "city_id" to cityId.toString(),
            "page_number" to pageNo.toString(),
            "query_string" to mtext.trim().toString(),
            "limit" to "10",
            "price_high_to_low" to "",
            "price_low_to_high" to "",
            "sort_a_to_z" to ""
        )

        VolleyHelper.APIController(VolleyServices(this)).postAuthWithiOutLoadingFormdata(
            ServerUrl.TEST_AND_PACKAGE,
            jsonparam
        ) { response ->


            println("Response ----- >$response")
            // A null reply shows a toast. Otherwise the reply is applied only if its query, the
            // shadowing parameter, still equals the field this.mtext, so a late answer for "cbc"
            // is dropped once the user has typed "cbcx".
            if (response == null) {
                Toast.makeText(
                    this,
                    "Server not respond",
                    Toast.LENGTH_LONG

                ).show()
            } else if (mtext == this.mtext) {

                getTestPackagesitemsListResponse(response.toString())
            }


        }


    }


    /**
     * Parses one result page and switches the screen from the tab pager to the search list, or to
     * a no-results message. The spinner is hidden first, so it also disappears when parsing or a
     * null data or tests field throws into the catch at the end. In that case the views stay as
     * they were.
     */
    @SuppressLint("SetTextI18n")
    private fun getTestPackagesitemsListResponse(toString: String) {

        try {
            progressBar!!.visibility = View.GONE

            testPackagesListList = Utility.JsonToObject(
                toString,
                TestandPackageListObject::class.java
            ) as TestandPackageListObject
            if (testPackagesListList!!.status == true) {
                Utility.hideKeyboard(this)
                if (testPackagesListList!!.data!!.tests!!.isNotEmpty()) {

                    findViewById<LinearLayout>(R.id.test_serch_list_layout_book).visibility = View.VISIBLE
                    recycler_view_list!!.visibility = View.VISIBLE

                    findViewById<ViewPager>(R.id.view_pager).visibility = View.GONE
                    findViewById<CardView>(R.id.testnamecard).visibility = View.GONE


                    findViewById<TextView>(R.id.no_data_sear_add_test).visibility = View.GONE
                    // For example, after page 1 arrives, pageNo becomes 2 and itShouldLoadMore
                    // becomes true, so another reply to the same query is appended rather than
                    // replacing the list.
                    pageNo += 1
                    if (itShouldLoadMore) {


                        searchListData.addAll(testPackagesListList!!.data!!.tests!!)

                    } else {

                        searchListData.clear()

                        searchListData.addAll(testPackagesListList!!.data!!.tests!!)

                    }

                    // The adapter holds the same list object, so notifying it is enough to redraw.
                    recycler_view_list?.adapter!!.notifyDataSetChanged()
                    progressBar!!.visibility = View.GONE
                    itShouldLoadMore = true

                } else {
                    // Empty page: with itShouldLoadMoreStatted set, the list already shown stays
                    // visible. Otherwise the "could not find" message replaces the list.
                    if (itShouldLoadMoreStatted) {
                        itShouldLoadMoreStatted = false
                        itShouldLoadMore = false
                        progressBar!!.visibility = View.GONE
                        recycler_view_list!!.visibility = View.VISIBLE

                        findViewById<LinearLayout>(R.id.test_serch_list_layout_book).visibility =
                            View.VISIBLE
                        findViewById<ViewPager>(R.id.view_pager).visibility = View.GONE
                        findViewById<CardView>(R.id.testnamecard).visibility = View.GONE
                        findViewById<TextView>(R.id.no_data_sear_add_test).visibility = View.GONE

                    } else {
                        itShouldLoadMore = false
                        progressBar!!.visibility = View.GONE

                        findViewById<TextView>(R.id.no_data_sear_add_test).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.no_data_sear_add_test).setText("Sorry! We could not find the results")

                        recycler_view_list!!.visibility = View.GONE

                        findViewById<LinearLayout>(R.id.test_serch_list_layout_book).visibility =
                            View.VISIBLE
                    }
                }

            } else {
                // status not true is handled the same way as an empty page. Only the else branch
                // also hides the pager and the test-name card.
                if (itShouldLoadMoreStatted) {
                    itShouldLoadMoreStatted = false
                    itShouldLoadMore = false
                    progressBar!!.visibility = View.GONE
                    recycler_view_list!!.visibility = View.VISIBLE

                } else {
                    itShouldLoadMore = false
                    progressBar!!.visibility = View.GONE
                    findViewById<TextView>(R.id.no_data_sear_add_test).setText("Sorry! We could not find the results")
                    findViewById<LinearLayout>(R.id.test_serch_list_layout_book).visibility = View.VISIBLE

                    recycler_view_list!!.visibility = View.GONE
                    findViewById<ViewPager>(R.id.view_pager).visibility = View.GONE
                    findViewById<CardView>(R.id.testnamecard).visibility = View.GONE
                    findViewById<TextView>(R.id.no_data_sear_add_test).visibility = View.VISIBLE
                }
            }

        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Only stores the trimmed query. Searches are started from onQueryTextChange, and returning
     * false leaves submit handling to the SearchView.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        mtext = query!!.trim().toString()


        println("textsub$mtext")
        return false
    }

    /**
     * Each change turns append mode off. Three or more characters schedule a search, empty text
     * restores the tabs, and one or two characters only update mtext.
     */
    @SuppressLint("SetTextI18n")
    override fun onQueryTextChange(newText: String?): Boolean {
        itShouldLoadMore = false
        mtext = newText!!.trim().toString()

        println("text$mtext")

        if (mtext.toString().length >= 3) {
            // drop a still pending search so only the latest text is searched
            mDelayHandler?.removeCallbacks(mRunnable)
            // Handler() binds to the looper of the calling thread, which is the UI thread here, so
            // mRunnable runs on the UI thread.
            mDelayHandler = Handler()
            mDelayHandler!!.postDelayed(
                mRunnable,
                SPLASH_DELAY
            )


        } else if (mtext.toString().isEmpty()) {
            // Clearing the query resets paging and brings back the pager and card, hiding the
            // search list.
            Utility.hideKeyboard(this)
            pageNo = 1

            recycler_view_list!!.visibility = View.GONE
            findViewById<LinearLayout>(R.id.test_serch_list_layout_book).visibility = View.GONE
            findViewById<ViewPager>(R.id.view_pager).visibility = View.VISIBLE
            findViewById<CardView>(R.id.testnamecard).visibility = View.VISIBLE


        }
        return false
    }

    /**
     * The response is parsed as a position in searchListData, and that row's item_id is added to
     * the cart. The position refers to the list as it is when the call arrives.
     */
    override fun successMessage(response: String?) {

        addtocart(searchListData[response!!.toInt()].item_id.toString())

    }

    /**
     * Requests the profile list with a GET whose query string carries the stored token and mobile
     * number. The logged URL masks the token. A null reply is ignored.
     */
    private fun getUserProfile() {

        token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)

        mMobile = sharedPreference?.getValueString(sharedPreference!!.MOBILE)
        Utility.hideKeyboard(this)
        val jsonobject = JSONObject()
        val url = ServerUrl.VIEWPROFILW + "access_token=" + token + "&mobile_numer=" + mMobile
        println("profile ----- >" + ServerUrl.VIEWPROFILW + "access_token=***&mobile_numer=" + mMobile)
        VolleyHelper.APIController(VolleyServices(this)).getwithOutLoading(
            "",
            url,
            jsonobject
        ) { response ->
            println("profile ----- >$response")

            if (response != null) {

                getUserProfileResponse(response.toString())

                println("test$response")
            }
        }
    }

    /**
     * Saves the raw JSON under USERLIST before parsing, so it is stored even if parsing fails.
     * With status true and at least one uhid entry, it shows the stored PNAME. If no PNAME is
     * stored, the first profile becomes the default and its profileId, firstname and uhid are
     * saved. It then fills the sheet's list and, in "ADDUSER" mode, opens the sheet. An empty uhid
     * list shows the add-member prompt instead.
     */
    @SuppressLint("NotifyDataSetChanged", "UseRequireInsteadOfGet")
    private fun getUserProfileResponse(toString: String) {
        sharedPreference?.setValueString(sharedPreference!!.USERLIST, toString.toString())

        val profileList = ArrayList<UhidObject>()

        try {
            userList = Utility.JsonToObject(
                toString,
                ProfileObjectList::class.java
            ) as ProfileObjectList
            if (userList!!.status == true) {


                if (userList!!.uhid!!.size != 0) {
                    findViewById<MyTextView>(R.id.add_member).visibility = View.GONE

                    findViewById<MyTextView>(R.id.name_usr).visibility = View.VISIBLE

                    var pName =
                        sharedPreference!!.getValueString(sharedPreference!!.PNAME)

                    println("pname$pName")

                    // For example, on a first run PNAME is null, so uhid[0] is shown and saved as
                    // the active profile. Later runs keep whatever onBoarding last stored.
                    if (pName != null) {
                        findViewById<MyTextView>(R.id.name_usr).setText(pName)


                    } else {
                        findViewById<MyTextView>(R.id.name_usr).setText(userList!!.uhid!!.get(0).firstname)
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
                    profile_List?.adapter = UserProfileListAdapter(
                        userList!!.uhid!!,
                        this,
                        this
                    )

                    profile_List?.layoutManager = LinearLayoutManager(this)
                    // The second layout manager assignment is the one in effect.
                    profile_List?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

                    if (TYPE_CART == "ADDUSER") {
                        dialog!!.show()
                    }

                } else {
                    findViewById<MyTextView>(R.id.add_member).visibility = View.VISIBLE
                    findViewById<MyTextView>(R.id.name_usr).visibility = View.GONE

                }
            }


        } catch (e: IOException) {
            e.printStackTrace()
        }


    }

    override fun commonResponsesuccessMessage(response: String?) {
        TODO("Not yet implemented")
    }

    override fun pickiupResponse(response: String?) {
        TODO("Not yet implemented")
    }

    override fun droparrived(response: String?) {
        TODO("Not yet implemented")
    }

    override fun startJourny(response: String?) {
    }

    /**
     * response is a position in userList.uhid. The chosen profile's name is shown, and its
     * profileId, name and uhid are saved to PROFILE_USER, PNAME and UHID before the sheet closes.
     * addtocart reads PROFILE_USER in "ADDUSER" mode, and getUserProfileResponse shows PNAME next
     * time.
     */
    override fun onBoarding(response: String?) {


        findViewById<MyTextView>(R.id.name_usr).setText(userList!!.uhid!![response!!.toInt()].firstname)
        sharedPreference?.setValueString(
            sharedPreference!!.PROFILE_USER,
            userList!!.uhid!![response.toInt()].profileId.toString()
        )

        sharedPreference?.setValueString(
            sharedPreference!!.PNAME,
            userList!!.uhid!![response.toInt()].firstname.toString()
        )

        sharedPreference?.setValueString(
            sharedPreference!!.UHID,
            userList!!.uhid!![response.toInt()].uhid.toString()
        )

        dialog!!.dismiss()
        dialog!!.hide()
    }

    /**
     * Shows the cached global count at once, then replaces it with the server's quantity when
     * getOrderHistory replies. This corrects the count after returning from other screens.
     */
    override fun onResume() {
        super.onResume()
        tv_cart_count!!.text =Constants.SUB_CART_VALUE.toString()


        getOrderHistory()
    }

    /**
     * GET for the stored ORDER_ID with the token in the query string, masked in the log. A null
     * reply shows a toast and leaves the count unchanged.
     */
    private fun getOrderHistory() {
        val jsonobject = JSONObject()
        token = sharedPreference?.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        var Order_Id = sharedPreference?.getValueString(sharedPreference!!.ORDER_ID)
        val url = ServerUrl.NEW_Card_DETAILS + "access_token=" + token + "&order_id=" + Order_Id.toString()
        println("Url ----- >" + ServerUrl.NEW_Card_DETAILS + "access_token=***&order_id=" + Order_Id.toString())
        VolleyHelper.APIController(VolleyServices(this)).getwithOutLoading(

            "", url, jsonobject

        ) { response ->
            println("Response ----- >$response")

            if (response != null) {


                orderDetailsResponse(response.toString())

            } else {

                Toast.makeText(this, "Server Not Respond", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Overwrites the global cart count with the order's quantity. A parse error or a null quantity
     * is caught and printed, leaving the previous count on screen.
     */
    private fun orderDetailsResponse(toString: String) {
        Log.d("res====>", toString)
        try {
            val gson = Gson()
            val obj = gson.fromJson(toString, OrderHistroyListObject::class.java)
            Constants.SUB_CART_VALUE = obj.quantity!!.toInt()
            tv_cart_count!!.text = Constants.SUB_CART_VALUE.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



    /**
     * Adds one item to the cart. It re-reads TYPE_CART from preferences to choose the endpoint.
     * "ADDUSER" posts to ADD_NEW_USER_TEST with PROFILE_USER and ORDER_ID. Any other value posts
     * to ADD_TO_CART_NEW with PROFILE_NEW_User and the PREBOOKING_ID held in the UHID field. The
     * try only covers building and sending the request; the reply lambdas run later, outside it.
     */
    private fun addtocart(positon: String) {
        try {


            token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
            UHID =
                sharedPreference?.getValueString(sharedPreference!!.PREBOOKING_ID)


            val Add_Cart_Type = sharedPreference?.getValueString(sharedPreference!!.TYPE_CART)
            val Order_Id = sharedPreference?.getValueString(sharedPreference!!.ORDER_ID)

            if (Add_Cart_Type == "ADDUSER") {

                UserProfile_Id = sharedPreference!!.getValueString(sharedPreference!!.PROFILE_USER)

                val jsonparam = mapOf(
                    "item_id" to positon.toString(),
                    "sub_user_id" to UserProfile_Id.toString(),
                    "order_id" to Order_Id.toString(),
                    "access_token" to token.toString()
                )
                // Subtracting the key from the map logs every parameter except access_token.
                println("Response ----- >${jsonparam - "access_token"}")

                VolleyHelper.APIController(VolleyServices(this))
                    .postAuthFormdata(ServerUrl.ADD_NEW_USER_TEST, jsonparam) {
                        println("Response ----- >$it")


                        if (it == null) {
                            Toast.makeText(
                                this,
                                "Server not respond",
                                Toast.LENGTH_LONG

                            ).show()
                        } else {

                            val cartObjcetList = Utility.JsonToObject(
                                it.toString(),
                                AddToCartListObject::class.java
                            ) as AddToCartListObject
                            var cartId = cartObjcetList.status
                            println("cartId${cartObjcetList.status}")
                            if (cartId == true) {



                                // On success the count rises locally by one, for example from 2 to
                                // 3. onResume later replaces it with the server's quantity.
                                Constants.SUB_CART_VALUE = Constants.SUB_CART_VALUE + 1


                                tv_cart_count!!.text = Constants.SUB_CART_VALUE.toString()
                            } else {


                                // A rejected add in "ADDUSER" mode shows a dialog that cannot be
                                // cancelled. Its OK button is the only way out, and it opens the
                                // cart screen.
                                val sweetAlertDialog = SweetAlertDialog(this,SweetAlertDialog.WARNING_TYPE)
                                sweetAlertDialog.setCancelable(false)
                                sweetAlertDialog.setContentText("We cannot handle more than two customers per slot after booking")
                                sweetAlertDialog.setConfirmButton("OK") { sDialog ->
                                    sDialog.dismiss()

                                    val intent = Intent(this, NewCartOrderDetailsActivity::class.java)
                                    startActivity(intent)
                                }
                                sweetAlertDialog.show()

                            }
                        }

                    }

            } else {
                UserProfile_Id_prifile =
                    sharedPreference!!.getValueString(sharedPreference!!.PROFILE_NEW_User)
                val jsonparam = mapOf(
                    "item_id" to positon.toString(),
                    "sub_user_id" to UserProfile_Id_prifile.toString(),
                    "pre_booking_id" to UHID.toString(),
                    "access_token" to token.toString()
                )
                println("Response ----- >${jsonparam - "access_token"}")

                VolleyHelper.APIController(VolleyServices(this))
                    .postAuthFormdata(ServerUrl.ADD_TO_CART_NEW, jsonparam) {
                        println("Response ----- >$it")


                        if (it == null) {
                            Toast.makeText(
                                this,
                                "Server not respond",
                                Toast.LENGTH_LONG

                            ).show()
                        } else {

                            val cartObjcetList = Utility.JsonToObject(
                                it.toString(),
                                AddToCartListObject::class.java
                            ) as AddToCartListObject
                            var cartId = cartObjcetList.status
                            println("cartId${cartObjcetList.status}")
                            if (cartId == true) {



                                Constants.SUB_CART_VALUE = Constants.SUB_CART_VALUE + 1


                                tv_cart_count!!.text = Constants.SUB_CART_VALUE.toString()
                            } else {

                                // In the other mode a rejected add only shows the server's message
                                // and leaves the count unchanged.
                                Toast.makeText(
                                    this,
                                    cartObjcetList.message,
                                    Toast.LENGTH_LONG

                                ).show()

                            }
                        }

                    }
            }
        } catch (e: java.lang.Exception) {
        }
    }

}
