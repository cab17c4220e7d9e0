/*
 * Shows the full details of one order and lets the user cancel it, reschedule it, add tests or
 * members, or remove items and members. onCreate reads the tapped order row as JSON from the
 * intent, keeps its id and status, wires the buttons, and fetches the order details by id.
 * orderDetailsResponse parses the reply, fills every section and stores what the handlers need
 * later: the raw JSON, member list, booking ids, phlebotomist phone and tracking link. The edit,
 * add-test and cancel actions rely on that stored state, so they only work once the details have
 * loaded. Each successful item or member removal fetches the details again, which rebuilds the
 * screen.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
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
import `in`.lanrorix.app.data.models.AddmemberObject
import `in`.lanrorix.app.data.models.LoginObject
import `in`.lanrorix.app.data.models.MainOrderHistroyObject
import `in`.lanrorix.app.data.models.OrderHistroyDataObject
import `in`.lanrorix.app.data.models.OrderHistroyListObject
import `in`.lanrorix.app.data.models.OrderStatusListObject
import `in`.lanrorix.app.data.models.UserRemoveListObject
import `in`.lanrorix.app.ui.adapters.OrederCartListAdapter
import `in`.lanrorix.app.utils.AddTestInterface
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CartItemsDeleteInterface
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.MyTextView
import java.io.IOException
import org.json.JSONObject

/**
 * Acts as its own list callback: the cart adapter reports item deletes through
 * CartItemsDeleteInterface, member removal through CommonInterface and add-test taps through
 * AddTestInterface. Each report is given list positions into productlistdata.
 */
class OrderDetailsActivity : AppCompatActivity(), CartItemsDeleteInterface,
    CommonInterface,  AddTestInterface {
    var recycler_view_list: RecyclerView? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * The parsed detail response; null until the first reply from getOrderHistory has been
     * handled.
     */
    var productListObjetList: OrderHistroyListObject? = null
    var productListObjetListDataList: OrderHistroyDataObject? = null
    /**
     * The city id from preferences, kept as text and turned into an Int each time it is compared
     * with the order's cityID.
     */
    var mCityID: String? = null
    lateinit var sharedPreference: AppPreferences
    var reportUrl: String? = null
    /**
     * The raw detail JSON, kept unparsed so it can be handed to the reschedule screen.
     */
    var mResponse:String?=null
    var OrderId: String? = null
    /**
     * Holds the JSON text of the order row passed in the ORDER_OBJECT extra, not a single item id.
     */
    var ItemId: String? = null
    var token: String? = null
    var visitno: String? = null
    var bookingId: String? = null
    var mPhoneNo: String? = null
    /**
     * The phlebotomist tracking link from the detail reply; the location icon opens it only if it
     * is non-null, not "null" and not empty.
     */
    var tarkingUrl: String? = null
    var sub_user_id: String? = null
    /**
     * The order row from the intent; its id keys the detail request and its status drives the
     * status badge.
     */
    var ordreListObjct: MainOrderHistroyObject? = null
    private var pending_icon: ImageView? = null
    private var ststus_text: TextView? = null
    var pre_booking_id: String? = null
    var order_id_test: String? = null
    /**
     * Taken from the order row, not from the detail reply, so a reload after a removal does not
     * refresh it.
     */
    var OrderStatus: String? = null
    /**
     * Sets up the toolbar and click handlers first, then starts the detail request last, so every
     * view the response fills already exists when the reply arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_details)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        if (supportActionBar != null) {
            supportActionBar!!.elevation = 0F
        }
        if (supportActionBar != null) {
            supportActionBar!!.title = "Order Details"
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // Created before the first preference read on the city id below; every later read and
        // write uses this one instance.
        sharedPreference = AppPreferences(this)
        val navigationIcon = toolbar.navigationIcon
        if (navigationIcon != null) {
            // Tints the back arrow white with SRC_ATOP so it shows on the toolbar background.
            navigationIcon.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
        }
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // init
        firebaseAnalytics = Firebase.analytics

        // Both events are logged on every creation of the screen, with the same content type.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Order Details")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Order Details")
        }
        mCityID = sharedPreference?.getValueString(sharedPreference!!.CITYID)
        println("cityId$mCityID")
        pending_icon = findViewById(R.id.pending_icon)
        ststus_text = findViewById(R.id.ststus_text)
        recycler_view_list = findViewById(R.id.order_list_items)
        recycler_view_list!!.layoutManager = LinearLayoutManager(this)
        recycler_view_list!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The caller passes the order as a JSON string, which Gson turns back into a
        // MainOrderHistroyObject; a missing extra gives a null object and the status read below
        // then throws.
        ItemId = intent.getStringExtra("ORDER_OBJECT")
        println("ItemId$ItemId")
        val gson = Gson()
        ordreListObjct = gson.fromJson(ItemId, MainOrderHistroyObject::class.java)
        OrderStatus =ordreListObjct!!.status
        println("OrderStatus$OrderStatus")
        val chat_us = findViewById<LinearLayout>(R.id.chat_us)
        chat_us.setOnClickListener {
            openWhatsApp()
        }
        val locmark = findViewById<AppCompatImageView>(R.id.location)
        locmark.setOnClickListener {
            // Create a Uri from an intent string. Use the result to create an Intent.
            if (tarkingUrl != null && !tarkingUrl!!.equals("null") && !tarkingUrl!!.equals("")) {
                val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(tarkingUrl))
                // Attempt to start an activity that can handle the Intent
                startActivity(mapIntent)
            }
        }
        val callMobile = findViewById<AppCompatImageView>(R.id.phone_call)
        // ACTION_DIAL only opens the dialer with the number filled in. Before a phlebotomist is
        // assigned mPhoneNo is null, and the URI becomes "tel:null".
        callMobile.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$mPhoneNo")
            startActivity(intent)
        }
        val canel_order = findViewById<LinearLayout>(R.id.canel_layout)
        canel_order.setOnClickListener {
            canelOrderAlert()
        }
        val edit_cart = findViewById<LinearLayout>(R.id.userprofile_list_cart_detatils)
        edit_cart.setOnClickListener {
            // Editing is allowed only when the saved city id matches the cityID of the first
            // member in the detail reply. For example, a saved "3" against cityID 3 opens
            // AddTestActivity, while cityID 5 shows the warning. It needs the details to have
            // loaded and the city id to be numeric text.
            if (mCityID!!.toInt() == productListObjetList!!.data!![0].cityID!!) {
                // The booking context goes to AddTestActivity through preferences, not intent
                // extras. TYPE_CART "ADDUSER" marks this as adding a member, while addTestId
                // writes "all".
                sharedPreference?.setValueString(sharedPreference!!.PREBOOKING_ID, pre_booking_id.toString())
                sharedPreference?.setValueString(sharedPreference!!.ORDER_ID, order_id_test.toString())
                sharedPreference?.setValueString(sharedPreference!!.TYPE_CART, "ADDUSER")
                val i = Intent(applicationContext, AddTestActivity::class.java)
                startActivity(i)
            } else {
                val sweetAlertDialog = SweetAlertDialog(this@OrderDetailsActivity, SweetAlertDialog.WARNING_TYPE)
                sweetAlertDialog.setCancelable(false)
                sweetAlertDialog.titleText = "Edit Order"
                sweetAlertDialog.contentText = "You cannot edit order from another city."
                sweetAlertDialog.setConfirmButton("OK", editCityOkListener)
                sweetAlertDialog.show()
            }
        }
        val reshdule = findViewById<LinearLayout>(R.id.reshdule_layout)
        reshdule.setOnClickListener {
            val intent=Intent(this@OrderDetailsActivity,ReshduleSlotBookingActivity::class.java)
            // mResponse is the full detail JSON. If this is tapped before the reply arrives,
            // Kotlin's toString on a null String sends the text "null".
            intent.putExtra("CARTRESPONSE",mResponse.toString())
            startActivity(intent)
        }
        getOrderHistory()

    }
    /**
     * Each of these four listeners only closes its dialog; they are built once per activity and
     * reused for every dialog of that kind.
     */
    private val  editCityOkListener = SweetAlertDialog.OnSweetClickListener { sweetAlertDialog ->
      sweetAlertDialog.dismiss()
    }
    private val addTestOkListener = SweetAlertDialog.OnSweetClickListener { sweetAlertDialog ->
        sweetAlertDialog.dismiss()
    }
    private val cancelNoListener = SweetAlertDialog.OnSweetClickListener { sweetAlertDialog -> sweetAlertDialog.dismiss() }
    private val removeUserNoListener = SweetAlertDialog.OnSweetClickListener { sweetAlertDialog -> sweetAlertDialog.dismiss() }
    /**
     * Fills the screen from the detail JSON. Nothing changes when status is false, so the shimmer
     * keeps running and the content stays hidden. Later blocks may hide views shown earlier; for
     * example, the phlebotomist block hides the edit button after the member count showed it.
     */
    private fun orderDetailsResponse(response: String) {
        Log.d("res====>", response)
        // Stored before parsing, so the reschedule screen gets the reply even if a later step
        // throws.
        mResponse=response
        val gson = Gson()
        productListObjetList = gson.fromJson(response, OrderHistroyListObject::class.java)
        if (productListObjetList!!.status) {
            findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_items).stopShimmer()
            findViewById<View>(R.id.shimmerFrameLayout_cart_items).visibility = View.GONE
            findViewById<View>(R.id.total_screen).visibility = View.VISIBLE
            // The first member is the order header: booking id, dates, payment, name and address
            // come from it.
            productListObjetListDataList = productListObjetList!!.data!![0]
            bookingId = productListObjetListDataList!!.pre_booking_id.toString()
            val name_bokking = findViewById<BoldMyTextView>(R.id.order_id)
            name_bokking.text = "Booking ID #  " + productListObjetListDataList!!.order_id
            order_id_test = productListObjetListDataList!!.order_id
            pre_booking_id = productListObjetListDataList!!.pre_booking_id.toString()
            println("date" + productListObjetListDataList!!.preferred_date)
            if (productListObjetListDataList!!.preferred_date != null){
                val slot_date_order = findViewById<BoldMyTextView>(R.id.slot_date_order)
                slot_date_order.text = productListObjetListDataList!!.preferred_date.toString()

            }
            println("date" + productListObjetList!!.slots!!.size)
            // One slot fills the single slot_time view. Two or more show the pair layout, with
            // slots[1] in slot_time1 and slots[0] in slot_time2; any slot after the second is not
            // shown. With an empty list the slot views keep their layout defaults.
            if (productListObjetList!!.slots!!.size > 0) {
                if (productListObjetList!!.slots!!.size == 1) {
                    findViewById<View>(R.id.slot_layout).visibility = View.VISIBLE
                    val slot_time = findViewById<BoldMyTextView>(R.id.slot_time)
                    slot_time.text = productListObjetList!!.slots!![0]
                    println("date" + productListObjetList!!.slots!![0])
                    findViewById<View>(R.id.slot_time).visibility = View.VISIBLE
                    findViewById<View>(R.id.slots_layout_for_cart).visibility = View.GONE
                } else {
                    findViewById<View>(R.id.slots_layout_for_cart).visibility = View.VISIBLE
                    findViewById<View>(R.id.slot_layout).visibility = View.VISIBLE
                    val slot_time1 = findViewById<BoldMyTextView>(R.id.slot_time1)
                    slot_time1.text = productListObjetList!!.slots!![1]
                    val slot_time2 = findViewById<BoldMyTextView>(R.id.slot_time2)
                    slot_time2.text = productListObjetList!!.slots!![0]
                    findViewById<View>(R.id.slot_time).visibility = View.GONE
                }
            }
            val bokn_date = findViewById<MyTextView>(R.id.bookin_date)
            bokn_date.text = "Booking Date : " + productListObjetListDataList!!.created_at
            if (productListObjetListDataList!!.paymentmode != null) {
                val pay_mode = findViewById<MyTextView>(R.id.pay_mod)
                pay_mode.text = "Payment Mode : " + productListObjetListDataList!!.paymentmode
            }
            productlistdata = productListObjetList!!.data as ArrayList<OrderHistroyDataObject>
            // The transaction ID is skipped for the exact payment mode text "Pay on cash". For
            // example, "Online" with id "T1" shows "Transaction ID : T1".
            if (productListObjetListDataList!!.transaction_id != null && !productListObjetListDataList!!.paymentmode.equals("Pay on cash")) {
                val pay_trx = findViewById<MyTextView>(R.id.pay_trx)
                pay_trx.text = "Transaction ID : " + productListObjetListDataList!!.transaction_id
            }
            if (productListObjetListDataList!!.patient_first_name != null) {
                val customerName = findViewById<BoldMyTextView>(R.id.name)
                customerName.text = productListObjetListDataList!!.patient_first_name
                    .toString() + " " + productListObjetListDataList!!.patient_last_name
                val custMobile = findViewById<MyTextView>(R.id.monile_details)
                custMobile.text = productListObjetListDataList!!.mobile_number
                // Both branches build the same text: house, street, an empty part shown as ", ,",
                // city, then pin code after a dash.
                if (productListObjetListDataList!!.house_number != null) {
                    val custAddress = findViewById<MyTextView>(R.id.address_details)
                    custAddress.text = productListObjetListDataList!!.house_number
                        .toString() + ", " + productListObjetListDataList!!.street + ", ," + productListObjetListDataList!!.city + "-" + productListObjetListDataList!!.pin_code
                } else {
                    val custAddress = findViewById<MyTextView>(R.id.address_details)
                    custAddress.text = productListObjetListDataList!!.house_number
                        .toString() + ", " + productListObjetListDataList!!.street + ", ," + productListObjetListDataList!!.city + "-" + productListObjetListDataList!!.pin_code
                }
            }
            // A subtotal whose text is exactly "0" is shown as a cancelled order. The amount rows
            // and the edit button are hidden and the badge reads "Cancelled", whatever the order
            // status says.
            if (productListObjetList!!.cartamount!![0].subtotal.toString().equals("0")) {
                findViewById<View>(R.id.cal_layout).visibility = View.GONE
                findViewById<View>(R.id.sub_total).visibility = View.GONE
                findViewById<View>(R.id.sub_layout).visibility = View.GONE
                findViewById<View>(R.id.home_charges).visibility = View.GONE
                findViewById<View>(R.id.total_amount).visibility = View.GONE
                pending_icon!!.setImageResource(R.drawable.ic_cancel)
                ststus_text!!.text = "Cancelled"
                ststus_text!!.setTextColor(resources.getColor(R.color.canel))
                findViewById<View>(R.id.userprofile_list_cart_detatils).visibility = View.GONE
            } else {
                findViewById<View>(R.id.cal_layout).visibility = View.VISIBLE
                findViewById<View>(R.id.sub_total).visibility = View.VISIBLE
                findViewById<View>(R.id.sub_layout).visibility = View.VISIBLE
                findViewById<View>(R.id.total_amount).visibility = View.VISIBLE
                val sub_total = findViewById<MyTextView>(R.id.sub_total)
                sub_total.text =
                    productListObjetList!!.cartamount!![0].subtotal!!.toDouble().toString()
                // The home-collection row is made visible unless charges print as "0.0"; for
                // example, 50.0 shows "50.0" in delivery_charge.
                if (!productListObjetList!!.cartamount!![0].charges.toString().equals("0.0")) {
                    findViewById<View>(R.id.home_charges).visibility = View.VISIBLE
                    val home_collection = findViewById<MyTextView>(R.id.delivery_charge)
                    home_collection.text = productListObjetList!!.cartamount!![0].charges.toString()
                }
                // These status strings must match the server's spelling exactly, including
                // "Reshedule" and "Canceled"; "Completed" (as the order list has it) in any case.
                // Any other value is shown as "Confirmed".
                if (OrderStatus.equals("Reshedule")) {
                    pending_icon!!.setImageResource(R.drawable.ic_rechdule)
                    ststus_text!!.text = productListObjetListDataList!!.pushStatus
                    ststus_text!!.setTextColor(resources.getColor(R.color.rechd))
                } else if (OrderStatus.equals("Canceled")) {
                    findViewById<View>(R.id.cal_layout).visibility = View.GONE
                    pending_icon!!.setImageResource(R.drawable.ic_cancel)
                    ststus_text!!.text = "Cancelled"
                    ststus_text!!.setTextColor(resources.getColor(R.color.canel))
                } else if (OrderStatus.equals("completed", ignoreCase = true)) {
                    pending_icon!!.setImageResource(R.drawable.ic_complted)
                    ststus_text!!.text = productListObjetListDataList!!.pushStatus
                    ststus_text!!.setTextColor(resources.getColor(R.color.green))
                } else if (OrderStatus.equals("ReportGenerated")) {
                    pending_icon!!.setImageResource(R.drawable.ic_complted)
                    ststus_text!!.text = "Report\nGenerated"
                    ststus_text!!.setTextColor(resources.getColor(R.color.green))
                } else {
                    pending_icon!!.setImageResource(R.drawable.ic_pending)
                    ststus_text!!.text = "Confirmed"
                }
                // count the members whose booking is not cancelled
                var dataSize = 0
                val count = productlistdata!!.size
                if (count > 0) {
                    for (i in 0 until count) {
                        if (!productlistdata!![i].pushStatus!!.equals("Canceled")) {
                            dataSize++
                        }
                    }
                }
                println("datasize$dataSize")
                // Edit is hidden when exactly two members are still active, or when the order is
                // Canceled. For example, three members with one "Canceled" gives 2 and hides it;
                // one or three active members leave it visible.
                if (dataSize == 2) {
                    findViewById<View>(R.id.userprofile_list_cart_detatils).visibility = View.GONE
                } else if (OrderStatus.equals("Canceled")) {
                    findViewById<View>(R.id.userprofile_list_cart_detatils).visibility = View.GONE
                } else {
                    findViewById<View>(R.id.userprofile_list_cart_detatils).visibility = View.VISIBLE
                }
            }
            // The payments section is hidden only when both subtotal and paid amount read "0"; a
            // cancelled order with money paid still shows it.
            if (productListObjetList!!.cartamount!![0].subtotal.toString().equals("0")) {
                if (productListObjetList!!.cartamount!![0].paidamount.toString().equals("0")) {
                    findViewById<View>(R.id.payments_layout).visibility = View.GONE
                } else {
                    findViewById<View>(R.id.payments_layout).visibility = View.VISIBLE
                }
            } else {
                findViewById<View>(R.id.payments_layout).visibility = View.VISIBLE
            }
            // The paid row is shown for any paid amount other than "0"; the value is printed as a
            // Double, so 200 shows as "200.0".
            if (productListObjetList!!.cartamount!![0].paidamount.toString().equals("0")) {
                findViewById<View>(R.id.paid_amount_layout).visibility = View.GONE
                findViewById<View>(R.id.paid_amount_layout).visibility = View.GONE
            } else {
                findViewById<View>(R.id.paid_amount_layout).visibility = View.VISIBLE
                findViewById<View>(R.id.paid_amount_layout).visibility = View.VISIBLE
                val paid_amount = findViewById<MyTextView>(R.id.paid_amount)
                paid_amount.text =
                    productListObjetList!!.cartamount!![0].paidamount!!.toDouble().toString()
            }
            // Unpaid and refund amounts are compared as numbers, and each row is shown only for a
            // non-zero value.
            if (productListObjetList!!.cartamount!![0].unpaid_amount != 0) {
                findViewById<View>(R.id.unpaid_amount_total_lyout).visibility = View.VISIBLE
                val unpaid_amounttotal = findViewById<MyTextView>(R.id.unpaid_amounttotal)
                unpaid_amounttotal.text =
                    productListObjetList!!.cartamount!![0].unpaid_amount.toString()
            } else {
                findViewById<View>(R.id.unpaid_amount_total_lyout).visibility = View.GONE
            }
            if (productListObjetList!!.cartamount!![0].refund_amount != 0) {
                findViewById<View>(R.id.refund_amount_total_lyout).visibility = View.VISIBLE
                val refundAmount = findViewById<MyTextView>(R.id.refund_amount)
                refundAmount.text =
                    productListObjetList!!.cartamount!![0].refund_amount.toString()
            } else {
                findViewById<View>(R.id.refund_amount_total_lyout).visibility = View.GONE
            }

            // discamount is compared with the string "0", so a numeric or "0.0" value still shows
            // the discount row.
            if (productListObjetList!!.cartamount!![0].discamount.equals("0")) {
                findViewById<View>(R.id.discount_layout).visibility = View.GONE
            } else {
                findViewById<View>(R.id.discount_layout).visibility = View.VISIBLE
                val discountAmt = findViewById<MyTextView>(R.id.discount)
                discountAmt.text =
                   productListObjetList!!.cartamount!![0].discamount.toString()
            }
            // Grand total is subtotal plus charges minus discount. For example, 500 + 100 − 50
            // gives 550.0, which is shown with one decimal place. A null in any of the three
            // fields throws here.
            val grandToatl =
                productListObjetList!!.cartamount!![0].subtotal!!.toDouble() + productListObjetList!!.cartamount!![0].charges!!.toDouble() - productListObjetList!!.cartamount!![0].discamount!!.toDouble()
            val grand_total_view = findViewById<BoldMyTextView>(R.id.grand_total_view)
            grand_total_view.text = grandToatl.toString()
            // An empty phlebotomist list leaves those views at their layout defaults.
            if (productListObjetList!!.Phelbodetails!!.size != 0) {
                // With exactly one phlebotomist who has a name, the card, phone and OTP are shown
                // and editing is hidden. This overrides the visibility set by the member count
                // above.
                if (productListObjetList!!.Phelbocount != null && productListObjetList!!.Phelbocount == 1) {
                    findViewById<View>(R.id.userprofile_list_cart_detatils).visibility = View.GONE
                    if (productListObjetList!!.Phelbodetails!![0].PhelbotomistName != null) {
                        findViewById<View>(R.id.cal_layout).visibility = View.GONE
                        findViewById<View>(R.id.happy_code_layout).visibility = View.GONE
                        findViewById<View>(R.id.phlebo_details).visibility = View.VISIBLE
                        findViewById<View>(R.id.phlbo_card).visibility = View.VISIBLE
                        val phelboname = findViewById<BoldMyTextView>(R.id.PheloboName)
                        phelboname.text = productListObjetList!!.Phelbodetails!![0].PhelbotomistName
                        val phelbo_mobile = findViewById<MyTextView>(R.id.PhloboMobile)
                        phelbo_mobile.text = productListObjetList!!.Phelbodetails!![0].PhelbotomistMobile
                        // These two values feed the call and location icons set up in onCreate;
                        // until this point those icons use null.
                        mPhoneNo = productListObjetList!!.Phelbodetails!![0].PhelbotomistMobile
                        val otp_happycode = findViewById<BoldMyTextView>(R.id.happy_code)
                        otp_happycode.text = productListObjetList!!.Phelbodetails!![0].PhelboOTP
                        tarkingUrl = productListObjetList!!.Phelbodetails!![0].PhelbotomistTrackLink
                        if (tarkingUrl != null && !tarkingUrl.equals("null") && !tarkingUrl.equals("")) {
                            findViewById<View>(R.id.location).visibility = View.VISIBLE
                        } else {
                            findViewById<View>(R.id.location).visibility = View.GONE
                        }
                        if (productListObjetList!!.Phelbodetails!![0].TempRecording != null) {
                            val phelbo_mobile1 = findViewById<MyTextView>(R.id.temp)
                            // For example, a TempRecording of 98.6 shows "Temperature :  98.6°F".
                            phelbo_mobile1.text = "Temperature :  " + productListObjetList!!.Phelbodetails!![0].TempRecording + "\u00b0F"
                        } else {
                            val phelbo_mobile1 = findViewById<MyTextView>(R.id.temp)
                            phelbo_mobile1.visibility = View.GONE
                        }

                    } else {
                        findViewById<View>(R.id.phlbo_card).visibility = View.GONE
                        findViewById<View>(R.id.phlebo_details).visibility = View.GONE
                    }
                } else {
                    // With a count other than 1, the happy code and phlebotomist card are hidden;
                    // the count is also passed to the adapter below.
                    findViewById<View>(R.id.happy_code_layout).visibility = View.GONE
                    findViewById<View>(R.id.phlebo_details).visibility = View.GONE
                    findViewById<View>(R.id.phlbo_card).visibility = View.GONE
                }
            }
            if (recycler_view_list != null) {
                // A new adapter is built on every reply, so a reload after a removal replaces the
                // whole list. The activity is passed three times, once for each callback
                // interface.
                val mAdapter = OrederCartListAdapter(
                    productlistdata, this@OrderDetailsActivity, this,
                    this, this,productListObjetList!!.Phelbocount ?: 0
                )
                recycler_view_list!!.adapter = mAdapter
            }
            recycler_view_list?.adapter!!.notifyDataSetChanged()
        }

    }
    // WhatsApp
    fun openWhatsApp() {
        // Opens a WhatsApp chat with the fixed number in user and a message naming the booking id.
        try {
            val user = "910000000000"
            // bookingId is set only by the detail reply, so before that the message carries the
            // text "null".
            val url = "http://api.whatsapp.com/send?phone=$user&text=I have a query regarding my order\nId  $bookingId"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The members of the order, set from the detail reply; reading it before the first successful
     * reply throws UninitializedPropertyAccessException in Kotlin.
     */
    lateinit var productlistdata: ArrayList<OrderHistroyDataObject>
    /**
     * Cancels the whole order with one POST carrying the primary member's booking ids and
     * CancelAllUHIDs set to 1. On success it shows a dialog that leaves the screen; on failure it
     * shows the server message in a toast.
     */
    private fun cancelOrder() {
        token = sharedPreference?.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        val requestWrite = JSONObject()
        val cartlist = productlistdata!!.size
        if (cartlist > 0) {
            for (i in 0 until cartlist) {
                // Only members whose IsPrimaryMember is the string "1" supply the ids. With
                // several, the last one wins, because JSONObject.put replaces a key. With none,
                // only the three fixed keys are sent.
                if (productlistdata!![i].IsPrimaryMember.equals("1")) {
                    requestWrite.put("preBookingId", productlistdata!![i].preBookingId)
                    requestWrite.put("pre_booking_id", productlistdata!![i].pre_booking_id)
                    requestWrite.put("PreBookingID_Primary", productlistdata!![i].pre_booking_id)
                }
            }
        }
        requestWrite.put("subOrderId", "")
        requestWrite.put("CancelAllUHIDs", 1)
        requestWrite.put("access_token", token.toString())
        val volleyServices = VolleyServices(this@OrderDetailsActivity)
        val apiController = VolleyHelper.APIController(volleyServices)
        // The token goes both as the call's first argument and as access_token in the body.
        apiController.post(token.toString(), ServerUrl.CANCEL_ORDER, requestWrite) { response ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(
                    this@OrderDetailsActivity,
                    "Server Not Respond",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Only status is read to decide success; the message is shown on failure.
                val addmemberObject = Utility.JsonToObject(response.toString(), AddmemberObject::class.java) as AddmemberObject
                if (addmemberObject.status == true) {
                    val sweetAlertDialog = SweetAlertDialog(this@OrderDetailsActivity, SweetAlertDialog.SUCCESS_TYPE)
                    sweetAlertDialog.setCancelable(false)
                    sweetAlertDialog.titleText = "Cancel Order"
                    sweetAlertDialog.contentText = "Your order has been cancelled successfully"
                    sweetAlertDialog.setConfirmButton("OK",cancelOrderSuccessListener(sweetAlertDialog) )
                        .show()
                } else {
                    Toast.makeText(
                        this@OrderDetailsActivity,
                        addmemberObject.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
    /**
     * After a successful cancel, CLEAR_TOP returns to an existing BattomNavigationActivity and removes the
     * screens above it, including this one. The order therefore cannot be reopened with back.
     */
    private fun cancelOrderSuccessListener(sweetAlertDialog: SweetAlertDialog)=object : SweetAlertDialog.OnSweetClickListener{
        // Dismisses the dialog it was built with, passed in as sweetAlertDialog, rather than the
        // p0 given to onClick.
        override fun onClick(p0: SweetAlertDialog) {
            sweetAlertDialog.dismissWithAnimation()
            val intent = Intent(this@OrderDetailsActivity, BattomNavigationActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent)
        }
    }
    /**
     * Fetches the report link for a visit number and keeps it in reportUrl when status is true.
     * The server's message field carries the link.
     */
    private fun repors(visitNo: String?) {
        token = sharedPreference?.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        val requestWrite = JSONObject()
        val volleyServices = VolleyServices(this)
        val apiController = VolleyHelper.APIController(volleyServices)
        // The visit number is appended as is, so REPORT must already end with "?" or "&".
        val url = ServerUrl.REPORT + "visitno=" + visitNo
        println("Url ----- >$url")
        apiController.get(token.toString(), url, requestWrite) { response ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(
                    this@OrderDetailsActivity,
                    "Server Not Respond",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                val orderStatusListObject = Utility.JsonToObject(response.toString(), OrderStatusListObject::class.java)     as OrderStatusListObject
                if (orderStatusListObject.status == true) {
                    reportUrl = orderStatusListObject.message
                }
            }
        }
    }

    /**
     * Requests the order details without a loading dialog; the shimmer acts as the loading
     * indicator. It is called from onCreate and again after each successful removal.
     */
    private fun getOrderHistory() {
        token = sharedPreference?.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        val requestWrite = JSONObject()
        val volleyServices = VolleyServices(this)
        val apiController = VolleyHelper.APIController(volleyServices)
        // The token and order id travel as query parameters, while an empty string is passed as
        // the header token. The order id comes from ordreListObjct, so onCreate must have parsed
        // it first.
        val url =ServerUrl.ORDER_HISTROY + "access_token=" + token + "&id=" + ordreListObjct!!.id
        apiController.getwithOutLoading("", url, requestWrite) { response ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(
                    this@OrderDetailsActivity,
                    "Server Not Respond",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                orderDetailsResponse(response.toString())
            }
        }
    }

    /**
     * The adapter passes the member's position and the item's position inside that member's
     * cartItems.
     */
    override fun mainItemdelete(maincartposition: Int, resp: Int) {
        subItemRemovefromCart(maincartposition, resp)    }

    /**
     * The adapter sends the member's position as text; removeUserAlert turns it back into an Int,
     * so it must be a decimal number.
     */
    override fun successMessage(response: String?) {
        removeUserAlert(response!!)    }
    private fun subItemRemovefromCart(main_cartId: Int, subcart: Int) {
        // Both indexes must be valid for the current productlistdata; a reload replaces the list,
        // so old positions no longer apply.
        val cartID =productlistdata[main_cartId].cartItems!![subcart].cart_id!!
        val requestWrite = JSONObject()
        val volleyServices = VolleyServices(this)
        val apiController = VolleyHelper.APIController(volleyServices)
        val url = (ServerUrl.REMOVE_ITEM + "cart_id=" + cartID + "&item_id="
                + productlistdata[main_cartId].cartItems!![subcart].item_id!!)
        println("Url$url")
        apiController.get("", url, requestWrite) { response ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(
                    this@OrderDetailsActivity,
                    "Server Not Respond",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Only IOException is caught here; a parse failure of another type is not caught.
                try {
                    val successListObject =
                        Utility.JsonToObject(response.toString(), LoginObject::class.java) as LoginObject
                    if (successListObject.status == true) {
                        Toast.makeText(
                            this@OrderDetailsActivity,
                            successListObject.message,
                            Toast.LENGTH_LONG
                        ).show()
                        // Reloads the details so the totals and the list show the removal.
                        getOrderHistory()
                    } else {
                        Toast.makeText(
                            this@OrderDetailsActivity,
                            successListObject.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Removes a whole member from the order by cart_id and prebookingid, then reloads the details
     * on success.
     */
    private fun userRemovefromCart(main_cartId: Int) {
        val cartID = productlistdata!![main_cartId].cart_id!!
        val requestWrite = JSONObject()
        val volleyServices = VolleyServices(this)
        val apiController = VolleyHelper.APIController(volleyServices)
        // This uses preBookingId, while cancelOrder also sends pre_booking_id; the two fields are
        // read separately from the member.
        val url =
            (ServerUrl.REMOVE_USER + "cart_id=" + cartID + "&prebookingid="
                    + productlistdata!![main_cartId].preBookingId)
        println("Url$url")
        apiController.get("", url, requestWrite) { response ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(
                    this@OrderDetailsActivity,
                    "Server Not Respond",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                try {
                    val userRemoveListObject = Utility.JsonToObject(response.toString(), UserRemoveListObject::class.java)   as UserRemoveListObject
                    if (userRemoveListObject.status == true) {
                        Toast.makeText(
                            this@OrderDetailsActivity,
                            userRemoveListObject.message,
                            Toast.LENGTH_LONG
                        ).show()
                        getOrderHistory()
                    } else {
                        Toast.makeText(
                            this@OrderDetailsActivity,
                            userRemoveListObject.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Opens AddTestActivity for one member, handing the member's user id, booking ids and first
     * name over through preferences. It uses the same city rule as the edit button in onCreate.
     */
    override fun addTestId(maincartposition: Int) {
        println("cityName" + productListObjetList!!.data!![0].cityID)
        if (mCityID!!.toInt() == productListObjetList!!.data!![0].cityID!!) {
        sharedPreference?.setValueString(sharedPreference!!.PROFILE_NEW_User, productlistdata!![maincartposition].sub_user_id.toString())
        sharedPreference?.setValueString(sharedPreference!!.PREBOOKING_ID, productlistdata!![maincartposition].pre_booking_id.toString())
        sharedPreference?.setValueString(sharedPreference!!.PNAME, productlistdata!![maincartposition].patient_first_name.toString())
        sharedPreference?.setValueString(sharedPreference!!.ORDER_ID, productlistdata!![maincartposition].order_id.toString())
        val i = Intent(applicationContext, AddTestActivity::class.java)
        startActivity(i)
        // TYPE_CART is written after startActivity in the same handler, so it is set before this
        // callback returns.
        sharedPreference?.setValueString(sharedPreference!!.TYPE_CART, "all")
    } else {
        val sweetAlertDialog = SweetAlertDialog(this@OrderDetailsActivity, SweetAlertDialog.WARNING_TYPE)
        sweetAlertDialog.setCancelable(false)
        sweetAlertDialog.titleText = "Edit Order"
        sweetAlertDialog.contentText = "You cannot edit order from another city."
        sweetAlertDialog.setConfirmButton("OK", addTestOkListener)
        sweetAlertDialog.show()
        }
    }
    /**
     * Asks before cancelling; only YES calls cancelOrder, and the dialog cannot be closed by
     * tapping outside it.
     */
    fun canelOrderAlert() {
        val sweetAlertDialog = SweetAlertDialog(this@OrderDetailsActivity, SweetAlertDialog.WARNING_TYPE)
        sweetAlertDialog.setCancelable(false)
        sweetAlertDialog.titleText = "Cancel Order"
        sweetAlertDialog.contentText = "Do you want cancel the order"
        sweetAlertDialog.setConfirmButton("YES",
            SweetAlertDialog.OnSweetClickListener {
                    sweetAlertDialog ->
                sweetAlertDialog.dismiss()
                cancelOrder()
            })
        sweetAlertDialog.setCancelButton("NO", cancelNoListener)
            .show()

    }
    /**
     * Asks before removing a member; YES converts the position text with toInt, which throws on
     * text that is not a number.
     */
    fun removeUserAlert(response: String) {
        val sweetAlertDialog = SweetAlertDialog(this@OrderDetailsActivity, SweetAlertDialog.WARNING_TYPE)
        sweetAlertDialog.setCancelable(false)
        sweetAlertDialog.titleText = "Remove User"
        sweetAlertDialog.contentText = "Do you want remove the user"
        sweetAlertDialog.setConfirmButton("YES",
            SweetAlertDialog.OnSweetClickListener {
                    sweetAlertDialog ->
                sweetAlertDialog.dismiss()
                userRemovefromCart(response.toInt())
            })
        sweetAlertDialog.setCancelButton("NO", removeUserNoListener)
            .show()

    }
    /**
     * Restarts the shimmer each time the screen resumes; only a successful detail reply stops and
     * hides it.
     */
    override fun onResume() {
        super.onResume()
        (findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_items)).startShimmer()
    }
    /**
     * Calls finish after the default back handling, so the toolbar arrow and the back key both
     * close this screen.
     */
    public override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}
