/*
 * Shows one past order that arrives as a JSON string in the intent. It parses that string with
 * Gson and fills the status, booking, payment, patient and price views, then lists the cart items
 * in a RecyclerView. The click handlers share state through fields: reportUrl opens a PDF viewer,
 * tarkingUrl opens a tracking link, and the chat row opens a WhatsApp send URL. The network
 * helpers status, repors and cancelOrder all read productListObjet, so orderDetailsResponse must
 * have run first. status calls repors when a report is ready, and repors stores the URL that the
 * status icon later opens.
 */
package `in`.lanrorix.app.ui.view

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.AddmemberObject
import `in`.lanrorix.app.data.models.MainOrderHistroyObject
import `in`.lanrorix.app.data.models.OldCartItemObject
import `in`.lanrorix.app.data.models.OrderStatusListObject
import `in`.lanrorix.app.ui.adapters.OldOrderDetailsAdapter
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.MyTextView
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import org.json.JSONObject

class OldOrderDetailsActivity : AppCompatActivity() {

    /**
     * Holds the raw order JSON taken from the "ORDER_OBJECT" extra, not an id; onCreate passes it
     * to orderDetailsResponse for parsing.
     */
    var ItemId: String? = null
    /**
     * The parsed order, set in orderDetailsResponse; cancelOrder and status dereference it with
     * !!, so they throw if called before parsing.
     */
    var productListObjet: MainOrderHistroyObject? = null
    var OrderId: String? = null
    /**
     * Put into the WhatsApp message text by openWhatsApp; the shown code never assigns it, so the
     * message carries whatever value it holds.
     */
    var bookingId: String? = null

    // recycler
    var recycler_view_list: RecyclerView? = null

    /**
     * Supplies the authorization token that each request helper reads again just before its call,
     * so a token changed elsewhere is picked up.
     */
    lateinit var sharedPreference: AppPreferences
    var token: String? = null
    lateinit var productlistdata: ArrayList<OldCartItemObject>
    /**
     * Report PDF address, filled only by the repors callback; until then it is null and tapping
     * the status icon does nothing.
     */
    var reportUrl: String? = null
    /**
     * Tracking link from the start-journey data in status; the location icon opens it only when it
     * is non-empty and not the literal text "null".
     */
    var tarkingUrl: String? = null
    private var pending_icon: ImageView? = null
    private var ststus_text: TextView? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    var visitno: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.old_activity_order_details)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar?.setElevation(0f)
        supportActionBar?.title = "Order Details"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        sharedPreference = AppPreferences(this)

        // Tints the up arrow white; the null check skips the tint when the toolbar has no
        // navigation icon.
        if (toolbar.navigationIcon != null) {
            toolbar.navigationIcon!!
                .setColorFilter(
                    getResources().getColor(R.color.white),
                    PorterDuff.Mode.SRC_ATOP
                )
        }
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Logs both a select-item and a screen-view event, each with the same content-type bundle
        // of "Order Details".
        firebaseAnalytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Order Details")

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)



        productlistdata = ArrayList<OldCartItemObject>()
        pending_icon = findViewById(R.id.pending_icon)
        ststus_text = findViewById<TextView>(R.id.ststus_text)

        recycler_view_list = findViewById<RecyclerView>(R.id.order_list_items)
        recycler_view_list!!.layoutManager = LinearLayoutManager(this)
        recycler_view_list!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // The extra must hold the order JSON. Without it, ItemId.toString() passes the text
        // "null", Gson parses that to null, and the status read in orderDetailsResponse then
        // throws.
        ItemId = intent.getStringExtra("ORDER_OBJECT")

        println("ItemId$ItemId")


        findViewById<LinearLayout>(R.id.chat_us).setOnClickListener{openWhatsApp()}

        // The icon is also the status badge, so a tap opens the PDF only after repors has set a
        // usable URL. The three nested checks reject null, the text "null" and the empty string.
        pending_icon!!.setOnClickListener(View.OnClickListener {
            if (reportUrl != null) {
                if (reportUrl != "null") {
                    if (reportUrl!!.isNotEmpty()) {
                        val intent_pdf = Intent(this, PDFActivity::class.java)
                        intent_pdf.putExtra("URL", reportUrl)
                        startActivity(intent_pdf)
                    }
                }
            }
        })

        // ACTION_VIEW hands the tracking link to whatever app handles the URI.
        findViewById<AppCompatImageView>(R.id.location).setOnClickListener {
            if (tarkingUrl != null) {
                if (tarkingUrl != "null") {
                    if (tarkingUrl!!.isNotEmpty()) {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(tarkingUrl))
                        startActivity(i)
                    }
                }
            }
        }

        // Parsing and rendering run synchronously on the main thread during onCreate, before the
        // activity is shown.
        orderDetailsResponse(ItemId.toString())


    }

    /**
     * Takes order JSON, not a server response, and renders it. Everything except the id and the
     * top-level status comes from the first element of data, so data must be non-null and
     * non-empty or the call throws. It also stores the result in productListObjet for the request
     * helpers.
     */
    private fun orderDetailsResponse(response: String) {
        Log.d("res====>", response.toString())
        val productDetailsObject = Gson().fromJson(response, MainOrderHistroyObject::class.java)
        productListObjet = productDetailsObject
        // A status of "Canceled" hides the cancel area and shows the red cancel icon with the
        // label "Cancelled". Any other status is shown verbatim with the pending icon.
        if (productDetailsObject.status!! == "Canceled") {
            findViewById<LinearLayout>(R.id.cal_layout).visibility = View.GONE
            pending_icon!!.setImageResource(R.drawable.ic_cancel)
            ststus_text!!.text = "Cancelled"
            ststus_text!!.setTextColor(resources.getColor(R.color.canel))
        } else {
            ststus_text!!.text = productDetailsObject.status!!
            pending_icon!!.setImageResource(R.drawable.ic_pending)
        }
        findViewById<BoldMyTextView>(R.id.order_id).text = "Booking ID #  " + productDetailsObject.id

        if (productDetailsObject.data!!.get(0).preferred_date != null) {
            findViewById<MyTextView>(R.id.bookin_date).text="Booking Date : "+productDetailsObject.data!!.get(0).preferred_date
        } else {
            findViewById<MyTextView>(R.id.bookin_date).text="Booking Date : "+productDetailsObject.data!!.get(0).preferred_date
        }

        if (productDetailsObject.data!!.get(0).paymentmode != null) {
            findViewById<MyTextView>(R.id.pay_mod).text="Payment Mode : "+ productDetailsObject.data!!.get(0).paymentmode
        }

        // The transaction id is shown only when one exists and the payment mode is not exactly
        // "Pay on cash"; otherwise the view keeps its layout text.
        if (productDetailsObject.data!!.get(0).transaction_id != null) {
            if (productDetailsObject.data!!.get(0).paymentmode != "Pay on cash") {
                findViewById<MyTextView>(R.id.pay_trx).text="Transaction ID : "+ productDetailsObject.data!!.get(0).transaction_id
            }
        }

        // The mobile number and address are filled only when a patient first name exists, so they
        // travel with the name.
        if (productDetailsObject.data!!.get(0).patient_first_name != null) {
            findViewById<BoldMyTextView>(R.id.name).text =
                productDetailsObject.data!!.get(0).patient_first_name.toString() + " " + productDetailsObject.data!!.get(0).patient_last_name
            findViewById<MyTextView>(R.id.monile_details).text = productDetailsObject.data!!.get(0).mobile_number
            findViewById<MyTextView>(R.id.address_details).text = productDetailsObject.data!!.get(0).house_number + ","
        }

        findViewById<MyTextView>(R.id.sub_total).text =
            productDetailsObject.data!!.get(0).total_amount!!.toString()
        // The fee is compared as text, so only the exact string "0.0" hides the charge row; "0" or
        // "0.00" would still show it.
        if (productDetailsObject.data!!.get(0).transaction_fee!! != "0.0") {
            findViewById<RelativeLayout>(R.id.home_charges).visibility = View.VISIBLE
            findViewById<MyTextView>(R.id.delivery_charge).text= productDetailsObject.data!!.get(0).transaction_fee!!.toString()
        }

        // The grand total is total_amount plus transaction_fee minus the sum of the item
        // discounts. For example, 500 plus "50.0" with item discounts of 20 and 30 gives a sub
        // total of 550.0, a discount of 50.0 and a grand total of 500.0. The loop throws if any
        // item or its discount is null.
        val sub_tottal =productDetailsObject.data!!.get(0).total_amount!!.toDouble() + productDetailsObject.data!!.get(0).transaction_fee!!.toDouble()

        findViewById<RelativeLayout>(R.id.discount_layout).visibility=View.VISIBLE
        var discount :Double =0.0

        for(item in productDetailsObject.data!!.get(0).cartItems!!)
        {
            discount+=item!!.item_discount!!
        }
        val grand_tottal =sub_tottal-discount

        findViewById<MyTextView>(R.id.discount).text= discount.toString()

        findViewById<BoldMyTextView>(R.id.grand_total_view).text=grand_tottal.toString()



        // The cast needs cartItems to be an ArrayList instance at runtime, or it throws
        // ClassCastException.
        productlistdata = productDetailsObject.data!!.get(0).cartItems as ArrayList<OldCartItemObject>


        Log.d("res====>", productlistdata.toString())

        // Builds a new adapter on each call instead of updating the old one, so the list always
        // reflects the latest parse.
        recycler_view_list?.adapter = OldOrderDetailsAdapter(productlistdata, this)
        recycler_view_list?.adapter!!.notifyDataSetChanged()

    }

    /**
     * Opens a WhatsApp send link carrying the phone number and a prefilled query with the booking
     * id. Any exception from startActivity, such as no app to handle the link, is caught and only
     * printed, so the tap fails silently.
     */
    fun openWhatsApp() {
        try {
            val toNumber = "910000000000"
            val data = "I have a query regarding my order\nId  $bookingId"

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("http://api.whatsapp.com/send?phone=$toNumber&text=$data")
            startActivity(intent)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sends an authorized GET that cancels the order. The order_id comes from data[0] and the
     * prebooking_id from the top-level id. On success it opens MyOrderActivity and finishes this
     * screen, so back navigation does not return here.
     */
    private fun cancelOrder() {
        token = sharedPreference.getValueString(sharedPreference.ATHERIZATION_TOKEN)
        val params = JSONObject()
        val service = VolleyServices(this)
        val apiController = VolleyHelper.APIController(service)
        val path = ServerUrl.CANCEL_ORDER + "order_id=" + productListObjet!!.data!!.get(0).order_id.toString() + "&prebooking_id=" + productListObjet!!.id
        println("Url ----- >$path")
        apiController.get(token.toString(), path, params) { response ->
            println("Response ----- >$response")
            // A null response means the helper got no usable reply. A result whose status is null
            // counts as failure, because == true is false for null.
            if (response == null) {
                Toast.makeText(this, "Server Not Respond", Toast.LENGTH_LONG).show()
            } else {
                val result = Utility.JsonToObject(response.toString(), AddmemberObject::class.java) as AddmemberObject
                if (result.status == true) {
                    Toast.makeText(this, result.message, Toast.LENGTH_LONG).show()
                    val intent = Intent(this, MyOrderActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    Toast.makeText(this, result.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Fetches the order's status history for data[0].pre_booking_id and updates the status views.
     * It then shows the phlebotomist panel when the start-journey block reports true.
     */
    private fun status() {
        token = sharedPreference.getValueString(sharedPreference.ATHERIZATION_TOKEN)
        val params = JSONObject()
        val service = VolleyServices(this)
        val apiController = VolleyHelper.APIController(service)
        val path = ServerUrl.STATUS + "prebooking_id=" + productListObjet!!.data!!.get(0).pre_booking_id
        println("Url ----- >$path")
        apiController.get(token.toString(), path, params) { response ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(this, "Server Not Respond", Toast.LENGTH_LONG).show()
            } else {
                val statusList = Utility.JsonToObject(response.toString(), OrderStatusListObject::class.java) as OrderStatusListObject
                if (statusList.status == true) {
                    val size = statusList.data!!.size
                    // Entries are checked in order. The first entry with IsReporting "1" decides
                    // the display and ends the loop by its break. Entries with IsReporting "0"
                    // only restyle from the order's pushStatus and do not stop the loop, so a
                    // later reporting entry can still override them.
                    for (i in 0 until size) {
                        val isReporting = statusList.data!!.get(i).IsReporting.toString()
                        if (statusList.data!!.get(i).IsReporting == "1") {
                            // Matching is exact and case-sensitive. For instance, "Reject" gives
                            // the red cancel icon, and "ReportGenerated" gives the green text and
                            // the download icon and then requests the report.
                            if (statusList.data!!.get(i).Status!! == "Sample Collected") {
                                findViewById<MyTextView>(R.id.satus_for_details).text = statusList.data!!.get(i).Status!!
                                pending_icon!!.setImageResource(R.drawable.ic_pending)
                                findViewById<LinearLayout>(R.id.cal_layout).visibility = View.GONE
                                break
                            }
                            if (statusList.data!!.get(i).Status!! == "Reject") {
                                findViewById<MyTextView>(R.id.satus_for_details).text = statusList.data!!.get(i).Status!!
                                findViewById<LinearLayout>(R.id.cal_layout).visibility = View.GONE
                                pending_icon!!.setImageResource(R.drawable.ic_cancel)
                                findViewById<MyTextView>(R.id.satus_for_details).setTextColor(resources.getColor(R.color.canel))
                                break
                            }
                            if (statusList.data!!.get(i).Status!! == "ReportGenerated") {
                                findViewById<MyTextView>(R.id.satus_for_details).text = statusList.data!!.get(i).Status!!
                                findViewById<MyTextView>(R.id.satus_for_details).setTextColor(resources.getColor(R.color.green))
                                pending_icon!!.setImageResource(R.drawable.ic_reprt_download)
                                findViewById<LinearLayout>(R.id.cal_layout).visibility = View.GONE
                                // The visit number is read from the matched entry i. The null
                                // check below compares the result of toString(), which is never
                                // null, so only the empty-string check has any effect.
                                if (statusList.data!!.get(i).VisitNo.toString() != "") {
                                    if (statusList.data!!.get(i).VisitNo.toString() != null) {
                                        repors(statusList.data!!.get(i).VisitNo.toString())
                                    }
                                }
                                break
                            }
                            // Any other status of a reporting entry is shown verbatim with the
                            // pending icon.
                            findViewById<MyTextView>(R.id.satus_for_details).text = statusList.data!!.get(i).Status!!
                            pending_icon!!.setImageResource(R.drawable.ic_pending)
                            break
                        }
                        if (isReporting == "0") {
                            findViewById<LinearLayout>(R.id.cal_layout).visibility = View.GONE
                            // The pushStatus values must match exactly, including "Reshedule" and
                            // lowercase "completed"; anything else shows "Pending". A null
                            // pushStatus throws here.
                            if (productListObjet!!.data!!.get(0).pushStatus!! == "Reshedule") {
                                pending_icon!!.setImageResource(R.drawable.ic_rechdule)
                                ststus_text!!.text = productListObjet!!.data!!.get(0).pushStatus
                                ststus_text!!.setTextColor(resources.getColor(R.color.rechd))
                            } else if (productListObjet!!.data!!.get(0).pushStatus!! == "Cancel") {
                                findViewById<LinearLayout>(R.id.cal_layout).visibility = View.GONE
                                pending_icon!!.setImageResource(R.drawable.ic_cancel)
                                ststus_text!!.text = "Cancelled"
                                ststus_text!!.setTextColor(resources.getColor(R.color.canel))
                            } else if (productListObjet!!.data!!.get(0).pushStatus!! == "completed") {
                                pending_icon!!.setImageResource(R.drawable.ic_complted)
                                ststus_text!!.text = productListObjet!!.data!!.get(0).pushStatus
                            } else {
                                pending_icon!!.setImageResource(R.drawable.ic_pending)
                                ststus_text!!.text = "Pending"
                            }
                        }
                    }

                    // phlebotomist details once the home collection journey has started
                    if (statusList.startjourney!!.status == true) {
                        // Only the first start-journey entry is shown; the panel shows the
                        // phlebotomist's name, mobile number, OTP and temperature.
                        findViewById<BoldMyTextView>(R.id.phlebo_details).visibility = View.VISIBLE
                        findViewById<BoldMyTextView>(R.id.PheloboName).text = statusList.startjourney!!.data!!.get(0)!!.PhelbotomistName
                        findViewById<MyTextView>(R.id.PhloboMobile).text = statusList.startjourney!!.data!!.get(0).PhelbotomistMobile
                        findViewById<BoldMyTextView>(R.id.happy_code).text = statusList.startjourney!!.data!!.get(0).PhelboOTP
                        tarkingUrl = statusList.startjourney!!.data!!.get(0).PhelbotomistTrackLink
                        // The location icon's visibility uses the same three rejections as its
                        // click handler, so a visible icon always has a link to open.
                        if (tarkingUrl != null && tarkingUrl != "null" && tarkingUrl != "") {
                            findViewById<AppCompatImageView>(R.id.location).visibility = View.VISIBLE
                        } else {
                            findViewById<AppCompatImageView>(R.id.location).visibility = View.GONE
                        }
                        findViewById<MyTextView>(R.id.temp).text =
                            "Temperature :  " + statusList.startjourney!!.data!!.get(0).TempRecording + "\u00b0F"
                    }
                }
            }
        }
    }

    /**
     * Looks up the report for a visit number and parses the reply as an OrderStatusListObject. On
     * success it keeps the message field as the PDF address that the status icon opens.
     */
    private fun repors(visitNumber: String) {
        token = sharedPreference.getValueString(sharedPreference.ATHERIZATION_TOKEN)
        val params = JSONObject()
        val service = VolleyServices(this)
        val apiController = VolleyHelper.APIController(service)
        val path = ServerUrl.REPORT + "visitno=" + visitNumber
        println("Url ----- >$path")
        apiController.get(token.toString(), path, params) { response ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(this, "Server Not Respond", Toast.LENGTH_LONG).show()
            } else {
                val reportObject = Utility.JsonToObject(response.toString(), OrderStatusListObject::class.java) as OrderStatusListObject
                if (reportObject.status == true) {
                    // Nothing is shown here, so the report only becomes reachable through the next
                    // tap on the status icon.
                    reportUrl = reportObject.message
                }
            }
        }
    }



}
