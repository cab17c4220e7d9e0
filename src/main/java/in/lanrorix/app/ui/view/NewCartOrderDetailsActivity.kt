/*
 * Shows an order that is being edited, lets the user pay in cash or online for the amount still
 * due, and then books it. onCreate sets up the views and the submit button, then calls
 * getOrderHistory. That call fetches the order with the stored token and order id and passes the
 * JSON to orderDetailsResponse, which fills the screen, keeps the parsed entries in
 * productlistdata and decides which payment controls appear. Adapter callbacks remove single items
 * or whole members through GET calls, and each success reloads the order. Submitting first
 * validates the order, then either books it directly or opens the payment web view, whose result
 * in onActivityResult triggers the booking with the returned reference.
 */
package `in`.lanrorix.app.ui.view

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.AddressObjectList
import `in`.lanrorix.app.data.models.LoginObject
import `in`.lanrorix.app.data.models.OrderHistroyDataObject
import `in`.lanrorix.app.data.models.OrderHistroyListObject
import `in`.lanrorix.app.data.models.PayOnCollectionListObject
import `in`.lanrorix.app.data.models.SubCartListObject
import `in`.lanrorix.app.data.models.UserRemoveListObject
import `in`.lanrorix.app.paymentsccavenue.ServiceUtility
import `in`.lanrorix.app.paymentsccavenue.WebViewActivityCC
import `in`.lanrorix.app.ui.adapters.NewOrederCartListAdapter
import `in`.lanrorix.app.utils.AddTestInterface
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CartItemsDeleteInterface
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.MyTextView

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the three callback interfaces so the list adapter built in orderDetailsResponse can
 * send item deletes (mainItemdelete), member removals (successMessage) and add-test taps
 * (addTestId) back to this screen, which makes the network calls.
 */
class NewCartOrderDetailsActivity : AppCompatActivity(), CartItemsDeleteInterface, CommonInterface,
    AddTestInterface {

    var OrderId: String? = null
    var recycler_view_list: RecyclerView? = null
    /**
     * Holds the entries of the last loaded order and is assigned only in orderDetailsResponse.
     * Every click handler indexes it, so touching it before the first successful load throws
     * UninitializedPropertyAccessException. Entry 0 supplies the order_id used for validation and
     * booking.
     */
    lateinit var productlistdata: ArrayList<OrderHistroyDataObject>
    /**
     * Last parsed response; every amount on screen is read from its cartamount list at index 0.
     */
    var productListObjetList: OrderHistroyListObject? = null
    var productListObjetListDataList: OrderHistroyDataObject?=null
    /**
     * Starts as the ORDER_ID preference read in getOrderHistory, then is replaced by the first
     * entry's pre_booking_id once a response is shown.
     */
    var bookingId: String? = null
    /**
     * Raw JSON of the last order response, kept beside the parsed copy.
     */
    var mResponse: String? = null
    var mtotalCartList: SubCartListObject? = null
    var maddressList: AddressObjectList? = null

    var card_detail_summery: RecyclerView? = null

    var discountAmount: Double? = 0.0

    var cartId: String? = null
    /**
     * Becomes "yes" only when the payment web view returns with no result Intent. From then on the
     * submit button sends a "PAYMENTS" choice straight to payment() without validating again.
     */
    var mPayOn = "no"

    var cityId: String? = null
    /**
     * Sent as transaction_id when booking. It stays "0" for cash bookings and is replaced by the
     * bank reference number after a successful online payment.
     */
    var paymentsTranx = "0"
    /**
     * Null until a payment radio button is clicked, then "Pay on cash" or "PAYMENTS". After a
     * successful online payment it holds the payment_mode string returned in the result, and that
     * is what the booking call forwards.
     */
    var paymentsString: String? = null
    /**
     * Unpaid amount from the last response as text; payment() charges this amount.
     */
    var paymentsStringamount: String? = null

    /**
     * Read from preferences; the value "ADDUSER" sends validation and booking to the new-user
     * endpoints.
     */
    var TYPE_CART:String?=null

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Authorization token read in getOrderHistory. The validation and booking calls reuse it, so
     * they rely on getOrderHistory having run first.
     */
    private var token: String? = null
    lateinit var sharedPreference: AppPreferences

    private var ststus_text: TextView? = null
    private var pending_icon: ImageView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_activity_order_details)


        // initializing content views
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.elevation = 0f
        supportActionBar!!.title = "Edit Order Details"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        var context: Context = this@NewCartOrderDetailsActivity
        // Preferences must exist before TYPE_CART is read below and before getOrderHistory reads
        // the token and order id.
        sharedPreference = AppPreferences(context)
        toolbar.navigationIcon?.setColorFilter(
            resources.getColor(R.color.white),
            PorterDuff.Mode.SRC_ATOP
        )
        // The up arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // Read once here for submit and payment-result routing; orderDetailsResponse reads the
        // preference again into a local of the same name.
        TYPE_CART=sharedPreference?.getValueString(sharedPreference.TYPE_CART)

        // initializing firebase objects

        firebaseAnalytics = Firebase.analytics
        // Opening the screen is logged twice, once as an item selection and once as a screen view,
        // both tagged "Order Details".
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Order Details")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Order Details")
        }

        pending_icon =  findViewById<ImageView>(R.id.pending_icon)
        ststus_text = findViewById(R.id.ststus_text)
        recycler_view_list = findViewById(R.id.order_list_items)
        recycler_view_list!!.setLayoutManager(LinearLayoutManager(context))
        // This second call replaces the manager set just above, so the list is laid out vertically
        // in normal order.
        recycler_view_list!!.setLayoutManager(LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false))


        // The cash radio button only records the choice and logs analytics; nothing is sent until
        // the submit button is pressed.
        findViewById<RadioButton>(R.id.cod).setOnClickListener {
            if (findViewById<RadioButton>(R.id.cod).isChecked) {
                paymentsString = "Pay on cash"
            }
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT) {
                param(FirebaseAnalytics.Param.PAYMENT_TYPE, "Pay on cash")
                param(FirebaseAnalytics.Param.ITEM_NAME, "Pay on cash")
            }
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_NAME, "Pay on cash")
            }
        }


        // Works like the cash button but records "PAYMENTS", which the submit and validation paths
        // turn into a call to payment().
        findViewById<RadioButton>(R.id.payments).setOnClickListener {
            if (findViewById<RadioButton>(R.id.payments).isChecked) {
                paymentsString = "PAYMENTS"

            }



            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT) {
                param(FirebaseAnalytics.Param.PAYMENT_TYPE, "PAYMENTS")

            }

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_NAME, "PAYMENTS")

            }
        }

        // Normally any recorded choice goes to validation, using the new-user variant when
        // TYPE_CART is "ADDUSER", and no choice shows a toast. Once a payment screen has come back
        // without a result (mPayOn is "yes"), cash still validates but "PAYMENTS" reopens
        // payment() directly. In that state any other value, or none, does nothing.
        findViewById<BoldMyTextView>(R.id.order_submit_btn).setOnClickListener(View.OnClickListener {

            if (mPayOn.equals("yes")) {

                if (paymentsString.equals("Pay on cash")) {
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                        param(FirebaseAnalytics.Param.PAYMENT_TYPE, "Pay on cash")
                    }

                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                        param(FirebaseAnalytics.Param.ITEM_NAME, "Pay on cash")
                    }
                    if (TYPE_CART.equals("ADDUSER")) {
                        getOrdreValidationForNewUser()
                    } else {
                        getOrdreValidation()
                    }
                } else if (paymentsString.equals("PAYMENTS")) {
                    payment()
                }
            } else {
                if (paymentsString != null) {
                    if (TYPE_CART.equals("ADDUSER")) {
                        getOrdreValidationForNewUser()
                    } else {
                        getOrdreValidation()
                    }
                } else {
                    Toast.makeText(this@NewCartOrderDetailsActivity, "Please select Payments", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })
        // The first load runs after all listeners are attached. The shimmer started in onResume
        // keeps running until orderDetailsResponse stops it on a non-empty response.
        getOrderHistory()
    }
    /**
     * Renders a fetched order. Only a response with status true and at least one entry is shown.
     * Anything else, and a list that has no new items, sends the user to MyOrderActivity and
     * closes this screen. Header fields come from the first entry and amounts from cartamount[0].
     */
    private fun orderDetailsResponse(response: String) {
        Log.d("res====>", response)
        mResponse = response
        // This Gson call is not guarded, so the response must be a JSON object that maps onto
        // OrderHistroyListObject.
        productListObjetList = Gson().fromJson(response, OrderHistroyListObject::class.java)
        if (productListObjetList!!.status && !productListObjetList!!.data.isNullOrEmpty()) {
            findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_items).stopShimmer();
            findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_items).visibility = View.GONE
            findViewById<LinearLayout>(R.id.total_screen_new_cart).visibility = View.VISIBLE
            // The first entry supplies the booking header, patient contact details and address
            // shown at the top.
            productListObjetListDataList = productListObjetList!!.data!![0]
            bookingId = productListObjetListDataList!!.pre_booking_id.toString()
            findViewById<BoldMyTextView>(R.id.order_id).text = "Booking ID #  " + productListObjetListDataList!!.order_id

            if(productListObjetListDataList!!.preferred_date!=null)
            {
                findViewById<MyTextView>(R.id.bookin_date).text   ="Booking Date : "+ productListObjetListDataList!!.preferred_date
            }else{
                findViewById<MyTextView>(R.id.bookin_date).text   ="Booking Date : "+ productListObjetListDataList!!.preferred_date
            }
            if(productListObjetListDataList!!.paymentmode!=null){
                findViewById<MyTextView>(R.id.pay_mod).text   ="Payment Mode : "+ productListObjetListDataList!!.paymentmode
            }
            // The transaction ID row is filled only for non-cash modes that carry an id; otherwise
            // it keeps its layout text.
            if((productListObjetListDataList!!.transaction_id!=null) && (!productListObjetListDataList!!.paymentmode.equals("Pay on cash"))){
                findViewById<MyTextView>(R.id.pay_trx).text   ="Transaction ID : "+ productListObjetListDataList!!.transaction_id
            }
            // Contact and address rows are filled only when a patient first name is present.
            if (productListObjetListDataList!!.patient_first_name != null) {

                findViewById<BoldMyTextView>(R.id.name).text = productListObjetListDataList!!.patient_first_name
                    .toString() + " " + productListObjetListDataList!!.patient_last_name
                findViewById<MyTextView>(R.id.monile_details).text =
                    productListObjetListDataList!!.mobile_number
                findViewById<MyTextView>(R.id.address_details).text =
                    productListObjetListDataList!!.house_number.toString() + "," + productListObjetListDataList!!.street
                val address = "address" + productListObjetListDataList!!.street
                println(address)
            }


            findViewById<MyTextView>(R.id.sub_total).text = productListObjetList!!.cartamount!!.get(0).subtotal.toString()

            // Charges are compared as text, so a value rendered as "0.0" leaves the home-charges
            // row untouched, and any other value shows the row with the amount.
            if (productListObjetList!!.cartamount!!.get(0).charges.toString() != "0.0") {
                findViewById<RelativeLayout>(R.id.home_charges).visibility = View.VISIBLE
                findViewById<MyTextView>(R.id.delivery_charge).text =
                    productListObjetList!!.cartamount!!.get(0).charges.toString()
            }

            // Unpaid and refund rows are shown only for non-zero values and are hidden otherwise.
            // This means a reload after a change updates them in both directions.
            if (productListObjetList!!.cartamount!!.get(0).unpaid_amount != 0) {
                findViewById<RelativeLayout>(R.id.unpaid_amount_total_lyout).visibility =
                    View.VISIBLE
                findViewById<MyTextView>(R.id.unpaid_amounttotal).text =
                    productListObjetList!!.cartamount!!.get(0).unpaid_amount.toString()
            } else {
                findViewById<RelativeLayout>(R.id.unpaid_amount_total_lyout).visibility =
                    View.GONE
            }

            if (productListObjetList!!.cartamount!!.get(0).refund_amount != 0) {
                findViewById<RelativeLayout>(R.id.refund_amount_total_lyout).visibility =
                    View.VISIBLE
                findViewById<MyTextView>(R.id.refund_amount).text =
                    productListObjetList!!.cartamount!!.get(0).refund_amount.toString()
            } else {
                findViewById<RelativeLayout>(R.id.refund_amount_total_lyout).visibility =
                    View.GONE
            }

            // Only a discamount equal to the string "0" hides the discount row; any other value
            // shows it.
            if (productListObjetList!!.cartamount!!.get(0).discamount.equals("0")) {
                findViewById<RelativeLayout>(R.id.discount_layout).visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.discount_layout).visibility = View.VISIBLE
                findViewById<MyTextView>(R.id.discount).text =
                    productListObjetList!!.cartamount!!.get(0).discamount.toString()
            }

            // main cartlist
            productlistdata = productListObjetList!!.data as ArrayList<OrderHistroyDataObject>
            if (productlistdata.size != 0) {

                // Grand total is subtotal plus charges minus discamount, for example 500 + 50 −
                // 100 = 450.0. It is written bare to grand_total_view and with the R.string.Rs
                // prefix in the bottom bar. Each of the three values must be non-null numeric
                // text, or the conversion throws.
                val grandTotalOrder: Double =
                    productListObjetList!!.cartamount!!.get(0).subtotal!!.toDouble()
                        .plus(productListObjetList!!.cartamount!!.get(0).charges!!.toDouble())
                        .minus(productListObjetList!!.cartamount!!.get(0).discamount!!.toDouble())
                findViewById<BoldMyTextView>(R.id.grand_total_view).text = grandTotalOrder.toString()

                findViewById<BoldMyTextView>(R.id.grand_total_new_cart).text =
                    resources.getString(R.string.Rs) + " " + grandTotalOrder.toString()

                // The amount charged online is the unpaid amount, not the grand total.
                paymentsStringamount = productListObjetList!!.cartamount!!.get(0).unpaid_amount.toString()
                var TYPE_CART=sharedPreference?.getValueString(sharedPreference.TYPE_CART)
                // When the first entry's mode is cash, the payment controls are always shown; for
                // any other mode they are shown only while unpaid_amount is non-zero. For
                // "ADDUSER" both radio buttons keep their layout visibility. Otherwise a cash
                // booking offers only the cash radio, and an online booking with a balance offers
                // only the online radio.
                if(TYPE_CART.equals("ADDUSER")){
                    var paymentMode=productlistdata.get(0).paymentmode
                    if (paymentMode!!.equals("Pay on cash")) {
                        findViewById<LinearLayout>(R.id.payments_mode_layout).visibility=View.VISIBLE
                        findViewById<LinearLayout>(R.id.battonm_layout_amount).visibility=View.VISIBLE
                    } else {
                        if (productListObjetList!!.cartamount!!.get(0).unpaid_amount != 0) {
                            findViewById<LinearLayout>(R.id.payments_mode_layout).visibility=View.VISIBLE
                            findViewById<LinearLayout>(R.id.battonm_layout_amount).visibility=View.VISIBLE
                        } else {
                            findViewById<LinearLayout>(R.id.payments_mode_layout).visibility=View.GONE
                            findViewById<LinearLayout>(R.id.battonm_layout_amount).visibility=View.GONE
                        }
                    }
                }else{
                    var paymentMode=productlistdata.get(0).paymentmode
                    if (paymentMode!!.equals("Pay on cash")) {
                        findViewById<RadioButton>(R.id.cod).visibility=View.VISIBLE
                        findViewById<RadioButton>(R.id.payments).visibility=View.GONE
                        findViewById<LinearLayout>(R.id.payments_mode_layout).visibility=View.VISIBLE
                        findViewById<LinearLayout>(R.id.battonm_layout_amount).visibility=View.VISIBLE
                    } else {
                        if (productListObjetList!!.cartamount!!.get(0).unpaid_amount != 0) {
                            findViewById<LinearLayout>(R.id.payments_mode_layout).visibility=View.VISIBLE
                            findViewById<LinearLayout>(R.id.battonm_layout_amount).visibility=View.VISIBLE
                            findViewById<RadioButton>(R.id.cod).visibility=View.GONE
                            findViewById<RadioButton>(R.id.payments).visibility=View.VISIBLE
                        } else {
                            findViewById<LinearLayout>(R.id.payments_mode_layout).visibility=View.GONE
                            findViewById<LinearLayout>(R.id.battonm_layout_amount).visibility=View.GONE
                        }
                    }
                }


                if (recycler_view_list != null) {

                    // This activity fills every callback parameter of the adapter, so its events
                    // arrive in mainItemdelete, successMessage and addTestId.
                    recycler_view_list!!.adapter =
                        NewOrederCartListAdapter(
                            productlistdata,
                            this,
                            this@NewCartOrderDetailsActivity,
                            this,
                            this
                        )
                }
                // The non-null assertion relies on recycler_view_list having been found in
                // onCreate.
                recycler_view_list?.adapter!!.notifyDataSetChanged()

                // Sorts every item across all entries. In a booking whose status is "edited", all
                // items count as normal. Elsewhere, items marked "old_item" count as already
                // booked and the rest as normal. Only the counts are used. For example, a single
                // unedited entry with two "old_item" items gives zero normal items, so the warning
                // below fires.
                var delete_children= mutableListOf<String>()
                var normal_children= mutableListOf<String>()
                var  count=  productlistdata.size
                if (count>0) {
                    for (i in 0..(count-1)) {
                        // Every entry must carry a non-null cartitems list, or this assertion
                        // throws.
                        val count1 = productlistdata.get(i).cartitems!!.size
                        if (count1>0) {
                            for (i1 in 0..(count1-1)) {
                                if (productlistdata.get(i).booking_status.equals("edited")) {
                                    normal_children.add(
                                        productlistdata.get(i).cartitems!!.get(i1).existance.toString()
                                    )
                                }else{
                                    if (productlistdata.get(i).cartitems!!.get(i1).existance!!.equals("old_item")) {
                                        delete_children.add(
                                            productlistdata.get(i).cartitems!!.get(i1).existance.toString()
                                        )
                                    }else{
                                        normal_children.add(
                                            productlistdata.get(i).cartitems!!.get(i1).existance.toString()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // With nothing new to book, the user can only acknowledge a non-cancelable
                // warning, which opens MyOrderActivity and closes this screen.
                if(normal_children.size==0){
                    var sweetAlertDialog=  SweetAlertDialog(this@NewCartOrderDetailsActivity, SweetAlertDialog.WARNING_TYPE)
                    sweetAlertDialog?.setCancelable(false)
                    sweetAlertDialog?.setContentText("You don't have new Items")
                    sweetAlertDialog.setConfirmButton("OK") { sDialog ->
                        sDialog.dismiss()
                        var intent =Intent(applicationContext,MyOrderActivity::class.java)
                        startActivity(intent)
                        finish()
                    }.show()

                }
            }else{
                var intent =Intent(applicationContext,MyOrderActivity::class.java)
                startActivity(intent)
                finish()
            }
        }  else{
            var intent =Intent(applicationContext,MyOrderActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Loads the order. The token and order id are read from preferences on every call, so each
     * reload after a delete or member removal uses the current stored values. A null result only
     * shows a toast and leaves the screen as it was.
     */
    private fun getOrderHistory() {
        token = sharedPreference?.getValueString(sharedPreference.ATHERIZATION_TOKEN)
        bookingId=sharedPreference?.getValueString(sharedPreference.ORDER_ID)
        val obj = JSONObject()
        val mApiService = VolleyServices(this)
        val mApiConnection = VolleyHelper.APIController(mApiService)
        val Currenturl =
            ServerUrl.NEW_Card_DETAILS + "access_token=" + token + "&order_id=" + bookingId

        // the access token is masked before logging
        val URL = "Url ----- >${Currenturl.replace("access_token=" + token, "access_token=***")}"
        println(URL)
        mApiConnection.get("", Currenturl, obj) { objs ->
            val URL = "Response ----- >${objs}"
            println(URL)
            if (objs == null) {
                Toast.makeText(this@NewCartOrderDetailsActivity, "Server Not Respond", Toast.LENGTH_LONG).show()
            } else {
                orderDetailsResponse(objs.toString())
            }
        }
    }

    /**
     * Adapter callback for removing one item: the first value indexes productlistdata and the
     * second indexes that entry's cartitems.
     */
    override fun mainItemdelete(maincartposition: Int, resp: Int) {
        subItemRemovefromCart(maincartposition, resp)
    }



    /**
     * Adapter callback for removing a whole member. The response text must be the decimal index of
     * the entry in productlistdata: parseInt throws on anything else, and the non-null assertion
     * throws on null.
     */
    override fun successMessage(response: String?) {
        val URL = "posresponse${response}"
        println(URL)
        userRemovefromCart(Integer.parseInt(response!!))
    }

    /**
     * Removes one item and picks the endpoint by the item's existance. Items not marked "old_item"
     * go straight to DELET_CART_ITEM. An "old_item" goes to REMOVE_ITEM, except when it is the
     * only old item of an "Old-User" entry that still has other items, which is refused. For
     * example, [old, new] is refused, while [old] alone or [old, old, new] is removed. Every
     * successful call reloads the order.
     */
    private fun subItemRemovefromCart(main_cartId: Int, subcart: Int) {
        val old_item="old_item${main_cartId}"
        println(old_item)
        var old_user_count= mutableListOf<String>()
        var normal_user_count= mutableListOf<String>()
        // For "Old-User" entries, items are split by existance. For other members every item lands
        // in normal_user_count. Only the list sizes are used, never their contents.
        var  count = productlistdata.get(main_cartId).cartitems!!.size
        if (count>0){
            for (i in 0..(count-1)){
                if(productlistdata.get(main_cartId).memberType.equals("Old-User")) {
                    if (productlistdata.get(main_cartId).cartitems!!.get(i).existance!!.equals("old_item")) {
                        old_user_count.add(productlistdata.get(main_cartId).cartitems!!.get(i).existance.toString())
                    }else{
                        normal_user_count.add(productlistdata.get(main_cartId).cartitems!!.get(i).existance.toString())
                    }
                }else
                {
                    normal_user_count.add(productlistdata.get(main_cartId).cartitems!!.get(i).quantity.toString())
                }
            }
        }
        val addsize="addsize${old_user_count.size}"
        println(addsize)
        val addsizes="addsize${normal_user_count.size}"
        println(addsizes)
        // If old_user_count is anything other than 1 (0 for members who are not "Old-User", or 2
        // or more), the old item is removed at once. With exactly one old item, removal happens
        // only when no other item remains.
        if ( productlistdata.get(main_cartId).cartitems!!.get(subcart).existance.equals("old_item")){
            if(old_user_count.size!=1){
                val cartId =productlistdata.get(main_cartId).cartitems!!.get(subcart).cart_id!!.toInt()
                val itemId=productlistdata.get(main_cartId).cartitems!!.get(subcart).item_id!!.toInt()
                val obj = JSONObject()
                val mApiService = VolleyServices(this)
                val mApiConnection = VolleyHelper.APIController(mApiService)
                val Currenturl = ServerUrl.REMOVE_ITEM + "cart_id="+cartId+"&item_id="+itemId

                val URL = "Url${Currenturl}"
                println(URL)
                // On success this shows the server message, reloads the order and clears any
                // validation error shown earlier.
                mApiConnection.get("", Currenturl, obj) { objs ->
                    val URL = "Response ----- >${objs}"
                    println(URL)
                    if (objs == null) {
                        Toast.makeText(this@NewCartOrderDetailsActivity, "Server Not Respond", Toast.LENGTH_LONG).show()
                    } else {
                        try {
                            val mResult = Utility.JsonToObject(objs.toString(), LoginObject::class.java) as LoginObject
                            if (mResult.status == true) {
                                Toast.makeText(this@NewCartOrderDetailsActivity, mResult.message, Toast.LENGTH_LONG).show()
                                getOrderHistory()
                                findViewById<BoldMyTextView>(R.id.error_items).visibility = View.GONE
                            } else {
                                Toast.makeText(this@NewCartOrderDetailsActivity, mResult.message, Toast.LENGTH_LONG).show()
                            }
                        } catch (mException: IOException) {
                            mException.printStackTrace()
                        }
                    }
                }
            }else{
                if(normal_user_count.size==0){
                    val cartId =productlistdata.get(main_cartId).cartitems!!.get(subcart).cart_id!!.toInt()
                    val itemId=productlistdata.get(main_cartId).cartitems!!.get(subcart).item_id!!.toInt()
                    val obj = JSONObject()
                    val mApiService = VolleyServices(this)
                    val mApiConnection = VolleyHelper.APIController(mApiService)
                    val Currenturl = ServerUrl.REMOVE_ITEM + "cart_id="+cartId+"&item_id="+itemId

                    val URL = "Url${Currenturl}"
                    println(URL)
                    mApiConnection.get("", Currenturl, obj) { objs ->
                        val URL = "Response ----- >${objs}"
                        println(URL)
                        if (objs == null) {
                            Toast.makeText(this@NewCartOrderDetailsActivity, "Server Not Respond", Toast.LENGTH_LONG).show()
                        } else {
                            try {
                                val mResult = Utility.JsonToObject(objs.toString(), LoginObject::class.java) as LoginObject
                                if (mResult.status == true) {
                                    Toast.makeText(this@NewCartOrderDetailsActivity, mResult.message, Toast.LENGTH_LONG).show()
                                    getOrderHistory()
                                    findViewById<BoldMyTextView>(R.id.error_items).visibility = View.GONE
                                } else {
                                    Toast.makeText(this@NewCartOrderDetailsActivity, mResult.message, Toast.LENGTH_LONG).show()
                                }
                            } catch (mException: IOException) {
                                mException.printStackTrace()
                            }
                        }
                    }
                }else{
                    // The refused case: the member's last old item while new items are still
                    // present.
                    Toast.makeText(this@NewCartOrderDetailsActivity, "You can not remove", Toast.LENGTH_LONG).show()
                }
            }
        }else{
            // Items not marked "old_item" are deleted through DELET_CART_ITEM. Unlike the other
            // two branches, this one leaves the error line as it is.
            val cartId =productlistdata.get(main_cartId).cartitems!!.get(subcart).cart_id!!.toInt()
            val itemId=productlistdata.get(main_cartId).cartitems!!.get(subcart).item_id!!.toInt()
            val obj = JSONObject()
            val mApiService = VolleyServices(this)
            val mApiConnection = VolleyHelper.APIController(mApiService)
            val Currenturl = ServerUrl.DELET_CART_ITEM + "cart_id="+cartId+"&item_id="+itemId

            val URL = "Url${Currenturl}"
            println(URL)
            mApiConnection.get("", Currenturl, obj) { objs ->
                val URL = "Response ----- >${objs}"
                println(URL)
                if (objs == null) {
                    Toast.makeText(this@NewCartOrderDetailsActivity, "Server Not Respond", Toast.LENGTH_LONG).show()
                } else {
                    try {
                        val mResult = Utility.JsonToObject(objs.toString(), LoginObject::class.java) as LoginObject
                        if (mResult.status == true) {
                            Toast.makeText(this@NewCartOrderDetailsActivity, mResult.message, Toast.LENGTH_LONG).show()
                            getOrderHistory()
                        } else {
                            Toast.makeText(this@NewCartOrderDetailsActivity, mResult.message, Toast.LENGTH_LONG).show()
                        }
                    } catch (mException: IOException) {
                        mException.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Removes a whole member. "Old-User" entries go to REMOVE_USER with the entry's cart_id and
     * preBookingId. Other entries go to DELET_CART_ITEM_TOTAL, where the entry's id is passed as
     * cart_id. Success shows the message and reloads the order; failure only shows the message.
     */
    private fun userRemovefromCart(main_cartId: Int) {
        if(productlistdata.get(main_cartId).memberType.equals("Old-User")){
            val userId =productlistdata.get(main_cartId).cart_id!!
            val obj = JSONObject()
            val mApiService = VolleyServices(this)
            val mApiConnection = VolleyHelper.APIController(mApiService)
            val Currenturl = ServerUrl.REMOVE_USER +"cart_id="+userId +"&prebookingid="+productlistdata.get(main_cartId).preBookingId
            val URL = "Url${Currenturl}"
            println(URL)
            mApiConnection.get("", Currenturl, obj) { objs ->
                val URL = "Response ----- >${objs}"
                println(URL)
                if (objs == null) {
                    Toast.makeText(
                        this@NewCartOrderDetailsActivity,
                        "Server Not Respond",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    try {
                        val mResult = Utility.JsonToObject(
                            objs.toString(),
                            UserRemoveListObject::class.java
                        ) as UserRemoveListObject
                        if (mResult.status == true) {
                            Toast.makeText(
                                this@NewCartOrderDetailsActivity,
                                mResult.message,
                                Toast.LENGTH_LONG
                            ).show()
                            getOrderHistory()
                        } else {
                            Toast.makeText(
                                this@NewCartOrderDetailsActivity,
                                mResult.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } catch (mException: IOException) {
                        mException.printStackTrace()
                    }
                }
            }
        }else{
            val userId =productlistdata.get(main_cartId).id.toString()
            val obj = JSONObject()
            val mApiService = VolleyServices(this)
            val mApiConnection = VolleyHelper.APIController(mApiService)
            val Currenturl = ServerUrl.DELET_CART_ITEM_TOTAL +"cart_id="+userId
            val URL = "Url${Currenturl}"
            println(URL)
            mApiConnection.get("", Currenturl, obj) { objs ->
                val URL = "Response ----- >${objs}"
                println(URL)
                if (objs == null) {
                    Toast.makeText(
                        this@NewCartOrderDetailsActivity,
                        "Server Not Respond",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    try {
                        val mResult = Utility.JsonToObject(
                            objs.toString(),
                            UserRemoveListObject::class.java
                        ) as UserRemoveListObject
                        if (mResult.status == true) {
                            Toast.makeText(
                                this@NewCartOrderDetailsActivity,
                                mResult.message,
                                Toast.LENGTH_LONG
                            ).show()
                            getOrderHistory()
                        } else {
                            Toast.makeText(
                                this@NewCartOrderDetailsActivity,
                                mResult.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } catch (mException: IOException) {
                        mException.printStackTrace()
                    }
                }
            }
        }


    }

    /**
     * Stores the selected entry's sub_user_id, patient first name and pre_booking_id in
     * preferences, then opens AddTestActivity and closes this screen.
     */
    override fun addTestId(maincartposition: Int) {

        sharedPreference?.setValueString(sharedPreference.PROFILE_NEW_User,productlistdata.get(maincartposition).sub_user_id.toString())
        sharedPreference?.setValueString(sharedPreference.PNAME,productlistdata.get(maincartposition).patient_first_name.toString())
        val URL = "Url ----- >${productlistdata.get(maincartposition).patient_first_name}"
        println(URL)
        sharedPreference?.setValueString(sharedPreference.PREBOOKING_ID,productlistdata.get(maincartposition).pre_booking_id.toString())
        var intent =Intent(applicationContext,AddTestActivity::class.java)
        startActivity(intent)
        finish()

    }
    /**
     * Validates the order for carts that are not "ADDUSER", using entry 0's order_id. The body
     * must be JSON with a boolean "success"; getBoolean throws otherwise and nothing here catches
     * it. On success, the recorded choice decides between booking for cash and opening payment. On
     * failure, the server's "message" is shown in error_items.
     */
    private fun getOrdreValidation() {
        val obj = JSONObject()
        val mApiService = VolleyServices(this)
        val mApiConnection = VolleyHelper.APIController(mApiService)
        val Currenturl =
            ServerUrl.NEW_Card_ORDER_VALIDATION + "access_token=" +token+"&order_id=" + this.productlistdata.get(
                0
            ).order_id
        val URL = "Url ----- >${Currenturl.replace("access_token=" + token, "access_token=***")}"
        println(URL)
        mApiConnection.get("", Currenturl, obj) { objs ->
            val URL = "Response ----- >${objs}"
            println(URL)
            if (objs == null) {
                Toast.makeText(this@NewCartOrderDetailsActivity, "Server Not Respond", Toast.LENGTH_LONG).show()
            } else {
                var jObject = JSONObject(objs.toString())
                val status= jObject.getBoolean("success")
                if (status){
                    if (paymentsString.equals("Pay on cash")) {
                        AdHomeCollection()
                    } else if (paymentsString.equals("PAYMENTS")) {
                        payment()
                    }
                }else{
                    var mResults=jObject.getString("message")
                    findViewById<BoldMyTextView>(R.id.error_items).text=mResults
                }
            }
        }
    }

    /**
     * Books the order with the current paymentsString as Paymentmode and paymentsTranx as
     * transaction_id. For cash that is "Pay on cash" with "0"; after online payment it is the
     * returned mode and bank reference. Success shows a non-cancelable dialog. Anything else,
     * including a success value that is false or missing, shows "Booking failed".
     */
    private fun AdHomeCollection() {
        val obj = JSONObject()
        val mApiService = VolleyServices(this)
        val mApiConnection = VolleyHelper.APIController(mApiService)
        val currenturl =
            ServerUrl.NEW_Card_ORDER_ADD_HOME_COLLECTION+"access_token="+token+"&order_id="+productlistdata.get(0).order_id+"&Paymentmode="+this.paymentsString+"&transaction_id="+paymentsTranx
        val URL = "Url ----- >${currenturl.replace("access_token=" + token, "access_token=***")}"
        println(URL)
        mApiConnection.get("", currenturl, obj) { objs ->
            val URL = "Response ----- >${objs}"
            println(URL)
            if (objs == null) {
                Toast.makeText(this@NewCartOrderDetailsActivity, "Server Not Respond", Toast.LENGTH_LONG).show()
            } else {
                // Gson parsing is not guarded here, so a body that is not valid JSON throws.
                val root: PayOnCollectionListObject  = Gson().fromJson(objs.toString(), PayOnCollectionListObject::class.java)
                if(root.success==true)
                {
                    val sweetAlertDialog = SweetAlertDialog(this@NewCartOrderDetailsActivity, SweetAlertDialog.SUCCESS_TYPE)
                    sweetAlertDialog?.setCancelable(false)
                    sweetAlertDialog?.setTitleText("Success")
                    sweetAlertDialog?.setContentText("Successfully test(s) have been booked")
                    sweetAlertDialog?.setConfirmButton("OK") { sDialog ->
                        sDialog?.dismissWithAnimation()
                        val intent = Intent(applicationContext, BattomNavigationActivity::class.java)
                        // Together these flags start BattomNavigationActivity in a fresh task and
                        // clear the back stack, so back does not return to this order.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()

                    }?.show()

                } else {
                    Toast.makeText(this@NewCartOrderDetailsActivity, "Booking failed", Toast.LENGTH_LONG).show()
                }
            }
        }
    }



    /**
     * Works like getOrdreValidation but calls the new-user validation endpoint, used when
     * TYPE_CART is "ADDUSER", and books through AdHomeCollectionForNewUser.
     */
    private fun getOrdreValidationForNewUser() {
        val obj = JSONObject()
        val mApiService = VolleyServices(this)
        val mApiConnection = VolleyHelper.APIController(mApiService)
        val Currenturl =
            ServerUrl.NEW_Card_ORDER_VALIDATION_NewUser+"access_token=" +token+"&order_id="+ this.productlistdata.get(
                0
            ).order_id
        val URL = "Url ----- >${Currenturl.replace("access_token=" + token, "access_token=***")}"
        println(URL)
        mApiConnection.get("", Currenturl, obj) { objs ->
            val URL = "Response ----- >${objs}"
            println(URL)
            if (objs == null) {
                Toast.makeText(this@NewCartOrderDetailsActivity, "Server Not Respond", Toast.LENGTH_LONG).show()
            } else {
                var jObject = JSONObject(objs.toString())
                val status= jObject.getBoolean("success")
                if (status){
                    if (paymentsString.equals("Pay on cash")) {
                        AdHomeCollectionForNewUser()
                    } else if (paymentsString.equals("PAYMENTS")) {
                        payment()
                    }
                }else{
                    var mResults=jObject.getString("message")
                    findViewById<BoldMyTextView>(R.id.error_items).text=mResults
                }
            }
        }
    }
    /**
     * Works like AdHomeCollection but calls the new-user booking endpoint with the same
     * parameters.
     */
    private fun AdHomeCollectionForNewUser() {
        val obj = JSONObject()
        val mApiService = VolleyServices(this)
        val mApiConnection = VolleyHelper.APIController(mApiService)
        val currenturl =
            ServerUrl.NEW_USER_BOOKING_HOME_COLLECTION+"access_token="+token+"&order_id="+productlistdata.get(
                0
            ).order_id+"&Paymentmode="+this.paymentsString+"&transaction_id="+paymentsTranx
        val URL = "Url ----- >${currenturl.replace("access_token=" + token, "access_token=***")}"
        println(URL)
        mApiConnection.get("", currenturl, obj) { objs ->
            val URL = "Response ----- >${objs}"
            println(URL)
            if (objs == null) {
                Toast.makeText(this@NewCartOrderDetailsActivity, "Server Not Respond", Toast.LENGTH_LONG).show()
            } else {
                val root: PayOnCollectionListObject  = Gson().fromJson(objs.toString(), PayOnCollectionListObject::class.java)
                if(root.success==true)
                {
                    val sweetAlertDialog = SweetAlertDialog(this@NewCartOrderDetailsActivity, SweetAlertDialog.SUCCESS_TYPE)
                    sweetAlertDialog?.setCancelable(false)
                    sweetAlertDialog?.setTitleText("Success")
                    sweetAlertDialog?.setContentText("Successfully test(s) have been booked")
                    sweetAlertDialog?.setConfirmButton("OK") { sDialog ->
                        sDialog?.dismissWithAnimation()
                        val intent = Intent(applicationContext, BattomNavigationActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()

                    }?.show()
                } else {
                    Toast.makeText(this@NewCartOrderDetailsActivity, "Booking failed", Toast.LENGTH_LONG).show()
                }
            }
        }
    }


    /**
     * Opens the payment web view for the unpaid amount, with a fresh random order id from
     * ServiceUtility.randInt on each attempt. The Intent is sent only when the access code,
     * merchant id, currency and amount are all non-empty after chkNull; otherwise nothing happens.
     * Redirect and cancel share one handler URL, whose base comes from the system property
     * lab.payment.url with a fixed fallback. The result comes back to onActivityResult under the
     * request code checked there.
     */
    fun payment() {
        val orderId: Int = ServiceUtility.randInt(0, 9999999)
        val access_code = ServiceUtility.chkNull("YOUR_ACCESS_CODE").toString()
        val merchant_id = ServiceUtility.chkNull("YOUR_MERCHANT_ID").toString()
        val currency = ServiceUtility.chkNull("INR").toString()
        val amount = ServiceUtility.chkNull(paymentsStringamount).toString()
        if (access_code != "" && merchant_id != "" && currency != "" && amount != "") {
            var intent = Intent(this, WebViewActivityCC::class.java)
            intent.putExtra("access_code", ServiceUtility.chkNull(access_code).toString())
            intent.putExtra("merchant_id", ServiceUtility.chkNull(merchant_id).toString())
            // Characters up to and including the space character are trimmed from both ends of the
            // order id and amount before sending.
            intent.putExtra("order_id", ServiceUtility.chkNull(orderId).toString().trim { it <= ' ' })
            intent.putExtra("currency", ServiceUtility.chkNull(currency).toString())
            intent.putExtra("amount", ServiceUtility.chkNull(amount).toString().trim { it <= ' ' })
            intent.putExtra(
                "redirect_url",
                ServiceUtility.chkNull(System.getProperty("lab.payment.url", "https://payments.example") + "/gateway/ccavResponseHandler.php").toString()
            )
            intent.putExtra(
                "cancel_url",
                ServiceUtility.chkNull(System.getProperty("lab.payment.url", "https://payments.example") + "/gateway/ccavResponseHandler.php").toString()
            )
            intent.putExtra(
                "rsa_key_url",
                ServiceUtility.chkNull(System.getProperty("lab.payment.url", "https://payments.example") + "/gateway/GetRSA.php").toString().trim { it <= ' ' })
            startActivityForResult(intent, Constants.CCAVENUE_REQUEST_CODE)


        }
    }

    /**
     * Handles the payment result. A result Intent must carry PAYMENTS_OBJECT as JSON. An
     * order_status of "Success" stores bank_ref_no and payment_mode and books through the endpoint
     * that matches TYPE_CART. Any other status, or unparsable JSON, shows a failure dialog that
     * leads to the home screen. With no Intent at all, only mPayOn is set and the user stays here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.CCAVENUE_REQUEST_CODE) {
            if (data != null) {
                try {
                    val jsonObject = JSONObject(data!!.getStringExtra("PAYMENTS_OBJECT"))
                    jsonObject.has("order_status")
                    // The status match is case-sensitive: only exactly "Success" books.
                    if (jsonObject.getString("order_status").equals("Success")) {
                        paymentsTranx = jsonObject.getString("bank_ref_no")
                        // Because the choice is overwritten with the returned payment_mode, the
                        // booking call sends that mode rather than "PAYMENTS".
                        paymentsString = jsonObject.getString("payment_mode")

                        if(TYPE_CART.equals("ADDUSER")){
                            AdHomeCollectionForNewUser()
                        }else{
                            AdHomeCollection()
                        }
                    } else {
                        val sweetAlertDialog = SweetAlertDialog(this@NewCartOrderDetailsActivity, SweetAlertDialog.ERROR_TYPE)
                        sweetAlertDialog?.setCancelable(false)
                        sweetAlertDialog?.setTitleText("Alas! ")
                        sweetAlertDialog?.setContentText("Payment failed")
                        sweetAlertDialog?.setConfirmButton("Ok") { sDialog ->
                            sDialog?.dismiss()
                            val intent = Intent(this@NewCartOrderDetailsActivity, BattomNavigationActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            finish()
                        }?.show()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // A malformed payment result is handled the same way as a failed payment.
                    val sweetAlertDialog = SweetAlertDialog(this@NewCartOrderDetailsActivity, SweetAlertDialog.ERROR_TYPE)
                    sweetAlertDialog?.setCancelable(false)
                    sweetAlertDialog?.setTitleText("Alas! ")
                    sweetAlertDialog?.setContentText("Payment failed")
                    sweetAlertDialog?.setConfirmButton("Ok") { sDialog ->
                        sDialog?.dismiss()
                        val intent = Intent(this@NewCartOrderDetailsActivity, BattomNavigationActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()
                    }?.show()
                }
            } else {

                // Reached when the payment screen finishes without data. After this, the submit
                // button goes straight to payment() for an online choice.
                mPayOn = "yes"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The shimmer restarts on every resume. Only a non-empty order response stops and hides
        // it, so it keeps running if loading fails.
        findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_items).startShimmer();
    }
}
