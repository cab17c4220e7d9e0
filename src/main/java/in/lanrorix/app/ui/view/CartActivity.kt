/*
 * Shows the current user's cart and sends the user on to booking, address or profile screens. On
 * each resume it reads the stored profile list JSON, asks a city endpoint whether the cart's city
 * is served, and only then loads cart details and renders the address, totals and a list of cart
 * groups. Adapter and dialog callbacks into this activity remove a whole group or a single item.
 * Each removal adjusts the global Constants.CART_VALUE counter and reloads the cart. Profile picks
 * store id, first name and UHID in preferences and reopen BattomNavigationActivity with
 * BOOK=BOOKING. getUserProfileResponseShred runs synchronously before the network chain starts, so
 * userList is already set when the cart response is rendered.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.AddressObject
import `in`.lanrorix.app.data.models.CartDataObject
import `in`.lanrorix.app.data.models.LoginObject
import `in`.lanrorix.app.data.models.OurcentresObjectList
import `in`.lanrorix.app.data.models.ProfileObjectList
import `in`.lanrorix.app.data.models.SubCartListObject
import `in`.lanrorix.app.data.models.UhidObject
import `in`.lanrorix.app.ui.adapters.CartListAdapter
import `in`.lanrorix.app.ui.adapters.UserProfileListAdapter
import `in`.lanrorix.app.utils.AddTestInterface
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CartItemsDeleteInterface
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface
import `in`.lanrorix.app.utils.fonts.MyTextView

import java.io.IOException

import org.json.JSONObject

import unnamed.SlotsListObject

/**
 * The activity implements four callback interfaces so that CartListAdapter and
 * UserProfileListAdapter can call back into it. That is why the same instance is passed to them
 * several times as constructor arguments.
 */
@Suppress("DEPRECATION")
class CartActivity : AppCompatActivity(), CommonResponseInterface,
        CommonInterface, CartItemsDeleteInterface,
        AddTestInterface {

    lateinit var sharedPreference: AppPreferences
    /**
     * Sent as the access_token query parameter in both the city check and the cart details
     * request.
     */
    private var token: String? = null
    private var CartID: String? = null
    /**
     * StateId and cityId start from preferences and build the cart query. pickiupResponse can
     * overwrite both from leaveListObject.
     */
    var StateId: String? = null
    var cityId: String? = null
    var cartId: String? = null

    private var mMobile: String? = null
    /**
     * A single bottom sheet holding the profile list. It is created once in onCreate and shown
     * again each time the profile row is tapped.
     */
    var dialog: BottomSheetDialog? = null
    var profile_List: RecyclerView? = null

    var card_detail: RecyclerView? = null

    var msubaddress: AddressObject? = null
    /**
     * The last parsed cart response. Removal and profile callbacks index into its data and
     * profiles lists by adapter position, so they always refer to the list that was rendered last.
     */
    var mtotalCartList: SubCartListObject? = null
    var cityNmae: String? = null
    var SlotID: String? = null
    var userId: String? = null
    /**
     * A JSON string of profiles taken from preferences in onCreate. It is parsed again into
     * userList on every onResume.
     */
    var USERLIST: String? = null
    var userList: ProfileObjectList? = null

    var mLatlng: String? = null
    /**
     * Only the exact value "NO" counts as a usable address. Any other value, including null, sends
     * the schedule button to MapActivity.
     */
    var mAddresStatus: String? = null
    var mADDRESS_TYPE: String? = null
    /**
     * The raw cart JSON, forwarded unchanged to SlotBookingActivity as the CARTRESPONSE extra.
     */
    var cartResponseSring: String? = null
    /**
     * Becomes "yes" only after request code 100 returns RESULT_OK. After that, both back paths
     * open BattomNavigationActivity instead of just finishing.
     */
    var backYes: String? = "no"
    /**
     * pickiupResponse reads it: entry 0 supplies city and state, and entry 1 holds the list of
     * timeslots.
     */
    var leaveListObject: SlotsListObject? = null
    var ourCenterList: OurcentresObjectList? = null

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    var position: Int? = null

    /**
     * Preference values are cached here once per creation of the activity. Later onResume calls
     * reuse these cached fields rather than reading preferences again.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activit_order_summery)
        sharedPreference = AppPreferences(this)
        token = sharedPreference.getValueString(sharedPreference.ATHERIZATION_TOKEN)
        CartID = sharedPreference.getValueString(sharedPreference.CART_ID)
        StateId = sharedPreference.getValueString(sharedPreference.STATEID)
        cityId = sharedPreference.getValueString(sharedPreference.CITYID)
        mMobile = sharedPreference.getValueString(sharedPreference.MOBILE)
        userId = sharedPreference.getValueString(sharedPreference.PROFILE_USER)
        USERLIST = sharedPreference.getValueString(sharedPreference.USERLIST)
        mLatlng = sharedPreference.getValueString(sharedPreference.LAT_LAG)
        mAddresStatus = sharedPreference.getValueString(sharedPreference.ADDRESS_STATUS)
        mADDRESS_TYPE = sharedPreference.getValueString(sharedPreference.ADDRESS_TYPE)

        // Two analytics events, a screen view and a select-item, are logged every time the
        // activity is created.
        firebaseAnalytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Cart Details")
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        val bundle1 = Bundle()
        bundle1.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Cart Details")
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle1)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setDisplayShowTitleEnabled(true)
        getSupportActionBar()?.setTitle("Cart Details")

        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        toolbar.getNavigationIcon()?.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
        // Mirrors onBackPressed without the BOOKSLOT case. For example, if backYes is "no" and
        // NAVIGATION is "CART", tapping up opens BattomNavigationActivity and closes this screen.
        toolbar.setNavigationOnClickListener {
            if (backYes.equals("yes")) {
                val intent = Intent(applicationContext, BattomNavigationActivity::class.java)
                startActivity(intent)
                finish()
            } else if (Constants.NAVIGATION.equals("CART")) {
                val intent = Intent(applicationContext, BattomNavigationActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                finish()
            }

        }
        // The sheet is inflated here, but its RecyclerView gets an adapter only when
        // getUserProfileResponseShred finds at least one profile.
        val view1: View = getLayoutInflater().inflate(R.layout.uaer_list_layout, null)
        dialog = BottomSheetDialog(this)
        dialog!!.setContentView(view1)
        profile_List = dialog!!.findViewById<View>(R.id.user_list) as RecyclerView
        // The close icon both hides and dismisses the sheet. The sheet instance itself stays in
        // the field for reuse.
        dialog!!.findViewById<AppCompatImageView>(R.id.cls)!!.setOnClickListener {
            dialog!!.hide()
            dialog!!.dismiss()
        }
        findViewById<LinearLayout>(R.id.userprofile_list_cart_data).setOnClickListener {

            dialog!!.show()
        }

        // Setting the global NAVIGATION flag to "CART" makes this screen's back handling return to
        // BattomNavigationActivity after the address flow.
        findViewById<BoldMyTextView>(R.id.change_cart).setOnClickListener {
            val intent = Intent(this, UserAdressListActivity::class.java)
            Constants.NAVIGATION = "CART"
            startActivity(intent)
        }

        // Opens AddMemberActivity with CLASS=CART, marks the global flow as CART and closes the
        // sheet.
        val add_new_user_for_cart = dialog!!.findViewById<BoldMyTextView>(R.id.add_new_user_for_cart)
        add_new_user_for_cart!!.setOnClickListener {
            val intent = Intent(this, AddMemberActivity::class.java)
            intent.putExtra("CLASS", "CART")
            startActivity(intent)
            Constants.NAVIGATION = "CART"
            dialog!!.dismiss()
        }


        // This decision depends on mtotalCartList, which is set only after getCartDetailsResponse
        // runs. With an address, status "NO" and two profiles, it opens SlotBookingActivity with
        // the raw cart JSON. With zero profiles it reveals the registration card instead. If there
        // is no address, or the status is not "NO", it opens MapActivity with the stored LAT_LAG
        // value.
        findViewById<BoldMyTextView>(R.id.order_submit).setOnClickListener {
            val bundle2 = Bundle()
            bundle2.putString("item_name", "Schedule  Button")
            firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle2)
            if (mtotalCartList!!.address!=null){
                if (mAddresStatus=="NO") {
                    if (userList!!.uhid!!.size != 0) {
                        val intent = Intent(this, SlotBookingActivity::class.java)
                        intent.putExtra("CARTRESPONSE", cartResponseSring)
                        startActivity(intent)
                    } else {
                        findViewById<LinearLayout>(R.id.rigistration_card).setVisibility(View.VISIBLE)
                    }
                }else {
                    Constants.NAVIGATION = "CART";
                    val intents = Intent(this.applicationContext, MapActivity::class.java)
                    intents.putExtra("LATLANG",mLatlng)
                    this.startActivity(intents);
                }
            }
            else {
                Constants.NAVIGATION = "CART";
                val intents = Intent(this.applicationContext, MapActivity::class.java)
                intents.putExtra("LATLANG",mLatlng)
                this.startActivity(intents);
            }
        }
        card_detail = findViewById<View>(R.id.card_list) as RecyclerView

    }


    /**
     * The response string is parsed as an index into the timeslots of entry 1. For example, "2"
     * selects data[1].data[2].TimeslotID, while city id, state id and city name all come from
     * entry 0.
     */
    override fun pickiupResponse(response: String?) {
        cityId = leaveListObject!!.data!!.get(0).CityID
        StateId = leaveListObject!!.data!!.get(0).StateID
        SlotID = leaveListObject!!.data!!.get(1).data!!.get(Integer.parseInt(response!!)).TimeslotID
        cityNmae = leaveListObject!!.data!!.get(0).City
    }

    /**
     * The response is the tapped position in userList.uhid. That profile's id, first name and UHID
     * overwrite PROFILE_USER, PNAME and UHID before the home screen opens in booking mode and this
     * activity finishes.
     */
    override fun onBoarding(response: String?) {
        run {
            val assetTypeString = sharedPreference.PROFILE_USER
            sharedPreference.setValueString(assetTypeString, userList!!.uhid!!.get(Integer.parseInt(response!!)).profileId.toString())
        }
        run {
            val assetTypeString = sharedPreference.PNAME
            sharedPreference.setValueString(assetTypeString, userList!!.uhid!!.get(Integer.parseInt(response!!)).firstname.toString())
        }
        run {
            val assetTypeString = sharedPreference.UHID
            sharedPreference.setValueString(assetTypeString, userList!!.uhid!!.get(Integer.parseInt(response!!)).uhid.toString())
        }
        val intent = Intent(applicationContext, BattomNavigationActivity::class.java)
        intent.putExtra("BOOK", "BOOKING")
        startActivity(intent)
        finish();
    }

    /**
     * Query parameters are concatenated straight onto the endpoint, and the JSON body stays empty.
     * A null response only shows a toast and leaves the screen as it is.
     */
    private fun getAllCartData() {
        val controller: VolleyHelper.APIController
        try {
            val params = JSONObject()
            controller = VolleyHelper.APIController(VolleyServices(this))
            // For example, token "t", city "5" and state "2" produce Card_DETAILS followed by
            // access_token=t&city=5&state=2.
            val URL = (ServerUrl.Card_DETAILS
                    + "access_token=" + token
                    + "&city=" + cityId
                    + "&state=" + StateId )
            controller.get("", URL, params) { response: JSONObject? ->
                println("Response ----- >$response")
                if (response == null) {
                    Toast.makeText(this@CartActivity, "Server Not Respond", Toast.LENGTH_LONG).show()
                } else {

                    val result1 = response.toString()

                    getCartDetailsResponse(result1)
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }


    }

    /**
     * The raw string is stored before parsing so the schedule button can forward exactly what was
     * received. When status is true but data is empty, none of the views change and the shimmer
     * keeps its current state.
     */
    private fun getCartDetailsResponse(response: String) {
        cartResponseSring = response
        val myVeggiesList1: List<CartDataObject> = ArrayList()
        try {
            // Only IOException is caught around the parse.
            mtotalCartList = Utility.JsonToObject(response.toString(), SubCartListObject::class.java) as SubCartListObject
            if (mtotalCartList!!.status == true) {
                if (mtotalCartList!!.data!!.size > 0) {
                    // Reveals the bottom bar, address block and totals, and stops and hides the
                    // shimmer placeholder.
                    findViewById<LinearLayout>(R.id.battonm_layout_cart).visibility = View.VISIBLE
                    findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_items).stopShimmer()
                    findViewById<LinearLayout>(R.id.address_cart).setVisibility(View.VISIBLE)
                    findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_items).setVisibility(View.GONE)

                    findViewById<LinearLayout>(R.id.total_data_layout).visibility = View.VISIBLE;
                   // Uses the same three-way test as the schedule button, so the address block and
                   // the button's action always agree for a given response.
                   if (mtotalCartList!!.address!=null){
                       if (mAddresStatus=="NO") {
                           if (userList!!.uhid!!.size != 0) {
                               findViewById<LinearLayout>(R.id.address_cart).setVisibility(View.VISIBLE)
                               msubaddress = mtotalCartList!!.address!!
                               findViewById<BoldMyTextView>(R.id.userName).setVisibility(View.VISIBLE)
                               findViewById<BoldMyTextView>(R.id.userName).setText(mtotalCartList!!.address!!.type.toString())
                               // For example, address "12 Main", street "Park Rd" and stateName
                               // "X" display as "12 Main,Park Rd,X". Without an address only "Park
                               // Rd,X" is shown.
                               if (mtotalCartList!!.address!!.address != null) {
                                   findViewById<MyTextView>(R.id.adderss).setText(
                                           mtotalCartList!!.address!!.address.toString() + "," + mtotalCartList!!.address!!.street!! + "," + mtotalCartList!!.address!!.stateName
                                   )
                               } else {
                                   findViewById<MyTextView>(R.id.adderss).setText(mtotalCartList!!.address!!.street!! + "," + mtotalCartList!!.address!!.stateName)
                               }
                           } else {
                               // A usable address with no profiles hides the address block,
                               // matching the schedule button, which then shows the registration
                               // card.
                               findViewById<LinearLayout>(R.id.address_cart).setVisibility(View.GONE)
                               findViewById<BoldMyTextView>(R.id.userName).setVisibility(View.GONE)
                           }
                       }else {
                           // When the status is not "NO", the submit button is relabelled to add
                           // an address, the change link is hidden and the stored ADDRESS_TYPE
                           // text is shown in the address line.
                           findViewById<BoldMyTextView>(R.id.userName).setVisibility(View.GONE)
                           findViewById<BoldMyTextView>(R.id.order_submit).setText("Add new address ")
                           findViewById<BoldMyTextView>(R.id.change_cart).setVisibility(View.GONE)
                           findViewById<MyTextView>(R.id.adderss).setText(mADDRESS_TYPE)
                       }
                   }else {
                       findViewById<BoldMyTextView>(R.id.order_submit).setText("Add new address ")
                       findViewById<MyTextView>(R.id.adderss).setText(mADDRESS_TYPE)
                   }
                    // The same total fills three views; only the grand total gets the currency
                    // string resource and a space in front.
                    findViewById<MyTextView>(R.id.total_items).setText("Price( items)")
                    findViewById<MyTextView>(R.id.sub_total).setText(
                            mtotalCartList!!.total.toString()
                    )
                    findViewById<BoldMyTextView>(R.id.grand_total_view).setText(
                            mtotalCartList!!.total.toString()
                    )
                    findViewById<BoldMyTextView>(R.id.grand_total).setText(
                            getResources().getString(R.string.Rs) + " " + mtotalCartList!!.total
                    )
                    // A new adapter is built on every load, so a reload after a deletion replaces
                    // the whole list.
                    if (mtotalCartList!!.data!!.size != 0) {
                        card_detail!!.visibility = View.VISIBLE
                        card_detail?.let {
                            card_detail!!.setLayoutManager(LinearLayoutManager(this))
                            // This second layout manager replaces the one set just above, so the
                            // vertical, non-reversed manager is the one that applies.
                            card_detail!!.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))

                            val recyclerAdapter = CartListAdapter(
                                    mtotalCartList!!.data!!, this, this,
                                    this, this, ""
                            )
                            it.setAdapter(recyclerAdapter)
                        }
                    }

                }
            } else {
                sharedPreference.setValueString(sharedPreference.CITYCHANGE_FOR_API, "YES")
                Toast.makeText(this, "No items in cart", Toast.LENGTH_LONG).show();
                val intent = Intent(applicationContext, BattomNavigationActivity::class.java)
                startActivity(intent)
                finish()
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * The response is the position of a cart group, as a string, and is handed to the whole-group
     * removal.
     */
    override fun successMessage(response: String?) {
        ItemRemovefromCart(response);
    }

    /**
     * The group's id is read from the current mtotalCartList before the request is sent. The same
     * position is read again on success to count that group's items.
     */
    private fun ItemRemovefromCart(pos: String?) {
        val cartid = mtotalCartList!!.data!!.get(Integer.parseInt(pos!!)).id.toString()
        val params = JSONObject()
        val services = VolleyServices(this)
        val controller = VolleyHelper.APIController(services)
        val Ursl = (ServerUrl.DELET_CART_ITEM_TOTAL
                + "cart_id=" + cartid)
        println("Url ----- >$pos")
        controller.get("", Ursl, params) { response: JSONObject? ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(this@CartActivity, "Server Not Respond", Toast.LENGTH_LONG).show()
            } else {
                val result = response.toString()

                try {
                    val bookSlots = Utility.JsonToObject(result, LoginObject::class.java) as LoginObject
                    if (bookSlots.status == true) {
                        // The subtraction reads the old list before getAllCartData replaces it.
                        // For example, a group with 3 items and CART_VALUE 5 leaves 2.
                        Constants.CART_VALUE -= mtotalCartList!!.data!!.get(Integer.parseInt(pos)).items?.size!!
                        getAllCartData()

                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }

    }

    /**
     * main_cartId indexes the cart group and subcart indexes the item within it. The item's id,
     * name, category and price are logged as a REMOVE_FROM_CART event before the delete request is
     * sent.
     */
    private fun subItemRemovefromCart(main_cartId: Int, subcart: Int) {
        val bundle4 = Bundle()
        bundle4.putString(
                FirebaseAnalytics.Param.ITEM_ID,
                mtotalCartList!!.data!!.get(main_cartId).items!!.get(subcart).item_id!!.toInt().toString()
        )
        bundle4.putString(
                FirebaseAnalytics.Param.ITEM_NAME,
                mtotalCartList!!.data!!.get(main_cartId).items!!.get(subcart).item_name!!.toString()
        )
        bundle4.putString(
                FirebaseAnalytics.Param.ITEM_CATEGORY,
                mtotalCartList!!.data!!.get(main_cartId).items!!.get(subcart).itemType!!.toString()
        )
        bundle4.putDouble(FirebaseAnalytics.Param.PRICE, mtotalCartList!!.data!!.get(main_cartId).items!!.get(subcart).price!!.toDouble())
        val bundle3 = Bundle()
        // Analytics expects items as an array of bundles, so the single item bundle is wrapped in
        // a one-element array.
        bundle3.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle4))
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, bundle3)
        val cartid = mtotalCartList!!.data!!.get(main_cartId).items!!.get(subcart).cart_id!!.toInt()
        val params = JSONObject()
        val services = VolleyServices(this)
        val controller = VolleyHelper.APIController(services)
        // The item is identified by its own cart_id plus item_id, both converted through toInt.
        // For example, 7.0 becomes 7.
        val Ursl = (ServerUrl.DELET_CART_ITEM + "cart_id=" + cartid + "&item_id=" + mtotalCartList!!.data!!.get(main_cartId).items!!.get(subcart).item_id!!.toInt())
        println("Url$Ursl")
        controller.get("", Ursl, params) { response: JSONObject? ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(this@CartActivity, "Server Not Respond", Toast.LENGTH_LONG).show()
            } else {
                val result = response.toString()

                try {
                    val bookSlots = Utility.JsonToObject(result, LoginObject::class.java) as LoginObject
                    if (bookSlots.status == true) {
                        // A single item removal always lowers the global counter by exactly one
                        // before the cart reloads.
                        Constants.CART_VALUE -= 1
                        getAllCartData()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }

    }

    /**
     * Only request code 100 with RESULT_OK changes state. Other results leave backYes as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode.equals(100)) {
            if (resultCode == RESULT_OK) {
                backYes = "yes";
            }
        }
    }

    /**
     * Runs on every return to this screen. Profiles are parsed synchronously first, so userList is
     * set before the asynchronous city check leads to getAllCartData.
     */
    override fun onResume() {
        super.onResume()
        findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_items).startShimmer()
        getUserProfileResponseShred(USERLIST!!)
        CartUpdate()

    }

    /**
     * The shimmer stops while the screen is not visible and restarts in onResume.
     */
    override fun onPause() {
        super.onPause()
        findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_items).stopShimmer()

    }

    /**
     * Receives a group position and an item position, and removes that single item.
     */
    override fun mainItemdelete(maincartposition: Int, resp: Int) {
        subItemRemovefromCart(maincartposition, resp)
    }

    /**
     * No action is taken for this callback on this screen.
     */
    override fun commonResponsesuccessMessage(response: String?) {

    }

    /**
     * No action is taken for this callback on this screen.
     */
    override fun droparrived(response: String?) {
    }

    /**
     * No action is taken for this callback on this screen.
     */
    override fun startJourny(response: String?) {
    }

    /**
     * The name label is filled from PNAME before the first profile overwrites PROFILE_USER, PNAME
     * and UHID. For example, if PNAME holds "A" and the first profile is "B", the label shows "A"
     * and preferences now hold "B".
     */
    private fun getUserProfileResponseShred(response: String) {
        val myVeggiesList1: List<UhidObject> = ArrayList()
        try {
            userList = Utility.JsonToObject(response, ProfileObjectList::class.java) as ProfileObjectList
            if (userList!!.status == true) {
                if (userList!!.uhid!!.size != 0) {
                    val name = sharedPreference.getValueString(sharedPreference.PNAME)
                    findViewById<MyTextView>(R.id.name_usr_cart).text = name
                    run {
                        val assetTypeString = sharedPreference.PROFILE_USER
                        sharedPreference.setValueString(assetTypeString, userList!!.uhid!!.get(0).profileId.toString())
                    }
                    run {
                        val assetTypeString = sharedPreference.PNAME
                        sharedPreference.setValueString(assetTypeString, userList!!.uhid!!.get(0).firstname.toString())
                    }
                    run {
                        val assetTypeString = sharedPreference.UHID
                        sharedPreference.setValueString(assetTypeString, userList!!.uhid!!.get(0).uhid.toString())
                    }
                    // The profile adapter is attached only when the list is non-empty, so an empty
                    // list leaves the sheet's RecyclerView without an adapter.
                    profile_List?.let {
                        profile_List!!.setLayoutManager(LinearLayoutManager(this))
                        profile_List!!.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
                        val recyclerAdapter = UserProfileListAdapter(
                                userList!!.uhid!!, this,
                                this

                        )
                        it.setAdapter(recyclerAdapter)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * The routing checks run after the default back handling. Either flag, or a BOOKSLOT flow,
     * sends the user to BattomNavigationActivity; otherwise the activity just finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (backYes.equals("yes")) {
            val intent = Intent(applicationContext, BattomNavigationActivity::class.java)
            startActivity(intent)
            finish()
        } else if (Constants.NAVIGATION.equals("CART")) {
            val intent = Intent(applicationContext, BattomNavigationActivity::class.java)
            startActivity(intent)
            finish()
        } else if (Constants.NAVIGATION.equals("BOOKSLOT")) {
            val intent = Intent(applicationContext, BattomNavigationActivity::class.java)
            startActivity(intent)
            finish()

        } else {
            finish()
        }

    }

    /**
     * Selects from the profiles list inside the cart response, not from userList. It then stores
     * the same three keys and opens booking the same way as onBoarding.
     */
    override fun addTestId(maincartposition: Int) {
        run {
            val assetTypeString = sharedPreference.PROFILE_USER
            sharedPreference.setValueString(assetTypeString, mtotalCartList!!.profiles!!.get(maincartposition).profileId.toString())
        }
        run {
            val assetTypeString = sharedPreference.PNAME
            sharedPreference.setValueString(assetTypeString, mtotalCartList!!.profiles!!.get(maincartposition).firstname.toString())
        }
        run {
            val assetTypeString = sharedPreference.UHID
            sharedPreference.setValueString(assetTypeString, mtotalCartList!!.profiles!!.get(maincartposition).uhid.toString())
        }
        val intent = Intent(applicationContext, BattomNavigationActivity::class.java)
        intent.putExtra("BOOK", "BOOKING")
        startActivity(intent)
        finish();
    }

    /**
     * First link of the load chain: the city check must succeed before the cart is fetched. A null
     * response does nothing, leaving the shimmer running.
     */
    private fun CartUpdate() {
        val controller: VolleyHelper.APIController
        val params = JSONObject()
        val services = VolleyServices(this)
        controller = VolleyHelper.APIController(services)
        val Ursl = (ServerUrl.CART_UPDATE_BY_CITY
                + "city_id=" + cityId
                + "&access_token=" + token)

        // The token follows city_id in this URL, the reverse of the order used by the cart details
        // request.
        controller.getwithOutLoading("", Ursl, params) { response: JSONObject? ->
            println("Response ----- >$response")
            if (response != null) {
                val result = response.toString()
                ourCenterList = Utility.JsonToObject(result, OurcentresObjectList::class.java) as OurcentresObjectList
                if (ourCenterList!!.status == true) {
                    getAllCartData()
                } else {
                    // The dialog cannot be cancelled, so the only way out is its confirm button.
                    val pDialog = SweetAlertDialog(this@CartActivity, 3)
                    pDialog.setCancelable(false)
                    pDialog.setTitleText("Sorry!")
                    pDialog.setContentText("Tests and Packages not available in this city")
                    // Confirm opens BattomNavigationActivity, finishes this activity and then
                    // dismisses the dialog.
                    pDialog.setConfirmButton("Ok", object : SweetAlertDialog.OnSweetClickListener {
                        override fun onClick(sweetAlertDialog: SweetAlertDialog) {
                            val intent = Intent(applicationContext, BattomNavigationActivity::class.java)
                            startActivity(intent)
                            finish()
                            sweetAlertDialog.dismiss()
                        }
                    }).show()
                }

            }
        }
    }
}
