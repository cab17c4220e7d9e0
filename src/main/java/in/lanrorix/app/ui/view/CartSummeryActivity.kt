/*
 * Runs the final checkout screen for a home sample collection: it shows the chosen address, date
 * and slots, loads the cart from the server, applies coupons and submits the booking. The address
 * arrives in the launching Intent as JSON, while the date and slot list also come from Intent
 * extras. Saved preferences supply the token, cart, state, city and mobile values. Submitting
 * first posts the home collection request, which returns a pre-booking id. That id is then
 * confirmed through the pay-on-collection call, either directly for cash or after the online
 * payment screen reports success through onActivityResult. Cart totals, the coupon discount and
 * the payable amount are kept in fields shared by these steps, so the booking and payment calls
 * read whatever the latest cart load or coupon check left there.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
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
import `in`.lanrorix.app.data.api.VolleyHelper.APIController
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.AddHomeCollectionListObject
import `in`.lanrorix.app.data.models.AddressObject
import `in`.lanrorix.app.data.models.AddressObjectList
import `in`.lanrorix.app.data.models.CartDataObject
import `in`.lanrorix.app.data.models.CouponValidation
import `in`.lanrorix.app.data.models.LoginObject
import `in`.lanrorix.app.data.models.PayOnCollectionListObject
import `in`.lanrorix.app.data.models.SubCartListObject
import `in`.lanrorix.app.data.models.UhidObject
import `in`.lanrorix.app.paymentsccavenue.ServiceUtility
import `in`.lanrorix.app.paymentsccavenue.WebViewActivityCC
import `in`.lanrorix.app.ui.adapters.CartListAdapter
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
import java.net.URLEncoder
import java.text.SimpleDateFormat

import org.json.JSONArray
import org.json.JSONObject

import unnamed.SlotsListObject

/**
 * Also receives adapter callbacks for deleting whole cart entries and single items, through
 * successMessage and mainItemdelete, and re-fetches the cart after each successful delete.
 */
class CartSummeryActivity : AppCompatActivity(), CommonInterface, CartItemsDeleteInterface, AddTestInterface {
    private var merchantKey: String? = null
    /**
     * Amount actually charged: the cart total plus charges, minus any coupon discount. The payment
     * screen receives this value.
     */
    var mPaymentAmount: String? = null
    /**
     * Undiscounted total (cart total plus charges), kept apart so a new coupon is subtracted from
     * the full total and never from an already discounted one.
     */
    var mPaymentAmount_grandTotal: String? = null
    var mPaymentFirstName: String? = null
    var mPaymentEmail: String? = null
    var mPaymentPhone: String? = null
    var mPaymentProductInfo: String? = null
    /**
     * Sum of the discount amounts of every test in the last accepted coupon; reset to zero before
     * each recalculation.
     */
    var discountAmount: Double? = 0.0
    var mSessionId: String? = null
    lateinit var sharedPreference: AppPreferences
    private var token: String? = null
    var mDeviceId: String? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Last parsed cart reply; the delete, booking and analytics code all index into its data and
     * profiles lists.
     */
    var mtotalCartList: SubCartListObject? = null
    var card_detail_summery: RecyclerView? = null
    var cartId: String? = null
    var StateId: String? = null
    var SlotID: String? = null
    var mMinMaxRadius: String? = null
    /**
     * Slot times from the previous screen; sent as the "slots" array and shown as one or two
     * labels.
     */
    var mMultiSlotTime: ArrayList<String>? = null
    var SlotTime: String? = null
    var area_Id: String? = null
    var paymentsString: String? = null
    private var userCredentials: String? = null
    var maddressList: AddressObjectList? = null
    /**
     * Delivery address parsed from the "AREAID" extra; supplies location, street, pin code and
     * mobile for the booking request.
     */
    var msubaddressLISTDATA: AddressObject? = null
    private var CartID: String? = null
    /**
     * Becomes "yes" when the payment screen returns with no data. After that, a cash submit skips
     * the home collection call and confirms the pre-booking already created.
     */
    var mPayOn: String? = "no"
    var position: Int? = null
    var leaveListObject: SlotsListObject? = null
    var cityNmae: String? = null
    var date_final: String? = null
    var profiles: List<UhidObject>? = null
    /**
     * Transaction number sent with the confirmation. It stays "0" for cash and is replaced by the
     * bank reference after a successful online payment.
     */
    var paymentsTranx: String? = "0"
    /**
     * Pre-booking id returned by the home collection call; the confirmation request cannot
     * identify the booking without it.
     */
    private var mDigitalpreBookingId: String? = null
    private var mMobile: String? = null
    var cityId: String? = null
    var couponValidation: CouponValidation? = null
    /**
     * Raw JSON reply of the last accepted coupon check, forwarded unchanged as "coupondata" in
     * both booking requests; when absent an empty string is sent.
     */
    var couponValidationString: JSONObject? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cart_summery)
        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Cart Summery")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Cart Summery")
        }
        // Session values are read once here; later requests reuse these copies rather than
        // rereading preferences.
        sharedPreference = AppPreferences(this)
        token = sharedPreference.getValueString(sharedPreference.ATHERIZATION_TOKEN)
        CartID = sharedPreference.getValueString(sharedPreference.CART_ID)
        StateId = sharedPreference.getValueString(sharedPreference.STATEID)
        cityId = sharedPreference.getValueString(sharedPreference.CITYID)
        mMobile = sharedPreference.getValueString(sharedPreference.MOBILE)
        cityNmae = sharedPreference.getValueString(sharedPreference.CITYNAME)
        val backBtn = findViewById<ImageView>(R.id.back_slot_summery)
        backBtn.setOnClickListener { finish() }
        card_detail_summery = findViewById<View>(R.id.card_detail_summery) as RecyclerView
        val intent = intent
        // Despite the variable name, this extra holds the address JSON that is parsed into
        // msubaddressLISTDATA below.
        val CartResponse = intent.getStringExtra("AREAID")
        intent.getStringExtra("CARTRESPONSE")
        mMinMaxRadius = intent.getStringExtra("MINMAXRADIUS")
        mMultiSlotTime = intent.getSerializableExtra("SLOTTIME") as ArrayList<String>?
        println("SlotTime$mMultiSlotTime")
        val DATE = intent.getStringExtra("DATE")
        // The incoming date is expected as year-month-day and is shown as day, short month name
        // and two-digit year; date_final keeps the original string for the server.
        val df = SimpleDateFormat("yyyy-MM-dd")
        val sdf = SimpleDateFormat("dd-MMM-yy")
        date_final = intent.getStringExtra("DATE")
        // A missing or differently formatted DATE extra makes parse throw here, before the screen
        // is filled.
        val date = df.parse(DATE)
        println(sdf.format(date))
        val date1 = findViewById<BoldMyTextView>(R.id.date)
        date1.text = sdf.format(date)
        val slotTime = findViewById<View>(R.id.slot_time) as BoldMyTextView
        val slotTime1 = findViewById<View>(R.id.slot_time1) as BoldMyTextView
        val slotTime2 = findViewById<View>(R.id.slot_time2) as BoldMyTextView
        val slotsLayout = findViewById<View>(R.id.slots_layout_for_cart) as LinearLayout
        // With exactly one slot only the single label is shown. Any other count uses the two-label
        // row and reads indexes 0 and 1, so such a list needs at least two entries.
        if (mMultiSlotTime!!.size == 1) {
            slotTime.text = mMultiSlotTime!![0]
            slotTime.visibility = View.VISIBLE
            slotsLayout.visibility = View.GONE
        } else {
            slotTime.visibility = View.GONE
            slotsLayout.visibility = View.VISIBLE
            slotTime1.text = mMultiSlotTime!![0]
            slotTime2.text = mMultiSlotTime!![1]
        }
        println("Response ----- >$CartResponse")
        // Starts the cart load; its reply fills totals, the item list and the profiles used later
        // by addHomeCollection.
        getAllCartData()
        msubaddressLISTDATA = Gson().fromJson(CartResponse, AddressObject::class.java)
        val name = findViewById<BoldMyTextView>(R.id.userName_summery)
        name.text = msubaddressLISTDATA!!.type
        val adderss = findViewById<MyTextView>(R.id.adderss_summery)
        adderss.text = msubaddressLISTDATA!!.address.toString() + " " + msubaddressLISTDATA!!.street
        // With no house address the line falls back to street and state only; street must be
        // non-null in both branches because of the !! operator.
        if (msubaddressLISTDATA!!.address != null) {
            val address = findViewById<MyTextView>(R.id.adderss_summery)
            address.text = msubaddressLISTDATA!!.address.toString() + "," + msubaddressLISTDATA!!.street!! + "," + msubaddressLISTDATA!!.stateName
        } else {
            val address = findViewById<MyTextView>(R.id.adderss_summery)
            address.text = msubaddressLISTDATA!!.street!! + "," + msubaddressLISTDATA!!.stateName
        }
        val codText = findViewById<RadioButton>(R.id.cod)
        // Each radio button records its fixed label in paymentsString. The submit handler and the
        // post-booking step compare against these exact strings, so the labels must match there.
        codText.setOnClickListener {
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
        val paymentsText = findViewById<RadioButton>(R.id.payments)
        paymentsText.setOnClickListener {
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
        val couponLayout = findViewById<CardView>(R.id.coupon_layout)
        // Both the coupon card and the change link open the coupon list with request code 101; the
        // picked code comes back in onActivityResult.
        couponLayout.setOnClickListener {
            val intent = Intent(this, CouponsActivity::class.java)
            startActivityForResult(intent, 101)
        }
        val changeCoupon = findViewById<MyTextView>(R.id.change_coupon)
        changeCoupon.setOnClickListener {
            val intent = Intent(this, CouponsActivity::class.java)
            startActivityForResult(intent, 101)
        }
        val orderSubmit = findViewById<BoldMyTextView>(R.id.order_submit)
        // Chooses the submit path. After a returned payment screen, cash confirms the existing
        // pre-booking directly, while online payment repeats the whole booking. Otherwise nothing
        // happens until a payment type is chosen; after that the booking is always created first.
        orderSubmit.setOnClickListener(View.OnClickListener {
            if (mPayOn == "yes") {
                if (paymentsString == "Pay on cash") {
                    PayOnCollection()
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                        param(FirebaseAnalytics.Param.PAYMENT_TYPE, "Pay on cash")
                    }
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                        param(FirebaseAnalytics.Param.ITEM_NAME, "Pay on cash")
                    }
                } else if (paymentsString == "PAYMENTS") {
                    addHomeCollection()
                }
            } else if (paymentsString == null) {
                Toast.makeText(this, "Please select Payments", Toast.LENGTH_SHORT).show()
            } else {
                addHomeCollection()
            }
        })
        val changeSlot = findViewById<BoldMyTextView>(R.id.cheange_slot)
        changeSlot.setOnClickListener { finish() }
    }

    /**
     * Fetches the cart for the current token, city and state without a loading dialog; a null
     * reply only shows a toast and leaves the previous values in place.
     */
    private fun getAllCartData() {
        try {
            val params = JSONObject()
            val vollayServices = VolleyServices(this@CartSummeryActivity)
            val api = APIController(vollayServices)
            val url = ServerUrl.Card_DETAILS + "access_token=" + token + "&city=" + cityId + "&state=" + StateId
            api.getwithOutLoading("", url, params) { reply: JSONObject? ->
                println("Response ----- >$reply")
                if (reply == null) {
                    Toast.makeText(this@CartSummeryActivity, "Server Not Respond", Toast.LENGTH_LONG).show()
                } else {
                    getCartDetailsResponse(reply.toString())
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Parses the cart reply and updates totals and the item list. An empty cart closes the screen,
     * and a false status returns to the main navigation screen.
     */
    private fun getCartDetailsResponse(reply: String) {
        val cartList: MutableList<CartDataObject> = ArrayList()
        // Cleared before parsing so a failed parse does not leave profiles from an earlier reply.
        profiles = ArrayList()
        try {
            mtotalCartList = Utility.JsonToObject(reply.toString(), SubCartListObject::class.java) as SubCartListObject
            if (mtotalCartList!!.status == true) {
                val mCartList = mtotalCartList!!.data!!
                profiles = mtotalCartList!!.profiles!!
                if (mCartList.size > 0) {
                    val lnerBatom = findViewById<LinearLayout>(R.id.batom_layout)
                    lnerBatom.visibility = View.VISIBLE
                    val shimmerFrameLayout = findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_items_summery)
                    shimmerFrameLayout.stopShimmer()
                    val shimmerLayout = findViewById<LinearLayout>(R.id.total_cart_summery)
                    shimmerLayout.visibility = View.VISIBLE
                    val shimmerLayout1 = findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_items_summery)
                    shimmerLayout1.visibility = View.GONE
                    val mTextCartTotal = findViewById<MyTextView>(R.id.total_items)
                    // The item count is not inserted; the label text is fixed.
                    mTextCartTotal.text = "Price( items)"
                    val cartTotal = findViewById<MyTextView>(R.id.sub_total)
                    cartTotal.text = mtotalCartList!!.total.toString()
                    // The charges row stays hidden when charges are zero; the amount is still
                    // added to the total below.
                    if (mtotalCartList!!.charges != 0) {
                        val homeCharges = findViewById<View>(R.id.home_charges) as RelativeLayout
                        homeCharges.visibility = View.VISIBLE
                        val deliveryCharge = findViewById<MyTextView>(R.id.delivery_charge)
                        deliveryCharge.text = mtotalCartList!!.charges.toString()
                    }
                    // For example, a total of 1200 with charges of 100 gives 1300.0, stored both
                    // as the payable amount and as the undiscounted grand total.
                    val totalValue = mtotalCartList!!.total!!.toDouble() + mtotalCartList!!.charges!!
                    mPaymentAmount = totalValue.toString()
                    mPaymentAmount_grandTotal = totalValue.toString()
                    println("paymet$mPaymentAmount")
                    val grandtotalView = findViewById<BoldMyTextView>(R.id.grand_total_view)
                    grandtotalView.text = totalValue.toString()
                    val grandtotal = findViewById<BoldMyTextView>(R.id.grand_total)
                    grandtotal.text = resources.getString(R.string.Rs) + " " + totalValue
                    // After a reload, such as one following a delete, the applied coupon is
                    // checked again by the code shown in the coupon field, so the discount is
                    // recalculated against the new total.
                    if (couponValidation != null) {
                        couponValidate(findViewById<MyTextView>(R.id.coupon).text.toString())
                    }
                    if (mCartList.size != 0 && card_detail_summery != null) {
                        card_detail_summery!!.layoutManager = LinearLayoutManager(this)
                        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                        card_detail_summery!!.layoutManager = linearLayoutManager
                        // The activity is passed as the adapter's callback target for deletes and
                        // test additions, which is why it implements those interfaces.
                        val patientMultiItemAdapter = CartListAdapter(mCartList, this, this, this, this, "cart_summery")
                        card_detail_summery!!.adapter = patientMultiItemAdapter
                    }
                } else {
                    finish()
                }
            } else {
                val main_screen = Intent(applicationContext, BattomNavigationActivity::class.java)
                startActivity(main_screen)
                finish()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The adapter reports a whole cart entry to delete by sending its list position as a string.
     */
    override fun successMessage(response: String?) {
        ItemRemovefromCart(response)
    }

    private fun ItemRemovefromCart(response: String?) {
        // The position string is parsed as an index into the current data list; a stale or
        // non-numeric value fails here before any request is sent.
        val mMainCartID = mtotalCartList!!.data!![response!!.toInt()].id.toString()
        val params = JSONObject()
        val vollayServices = VolleyServices(this@CartSummeryActivity)
        val api = APIController(vollayServices)
        val DELEATE_ITEM = ServerUrl.DELET_CART_ITEM_TOTAL + "cart_id=" + mMainCartID
        println("Url ----- >$response")
        api.get("", DELEATE_ITEM, params) { reply: JSONObject? ->
            println("Response ----- >$reply")
            if (reply == null) {
                Toast.makeText(this@CartSummeryActivity, "Server Not Respond", Toast.LENGTH_LONG).show()
            } else {
                try {
                    val response1 = reply.toString()
                    val respObject = Utility.JsonToObject(response1, LoginObject::class.java) as LoginObject
                    if (respObject.status == true) {
                        // The global cart badge count drops by one per successful delete, and the
                        // cart is fetched again so totals and the list stay in line with the
                        // server.
                        Constants.CART_VALUE--
                        getAllCartData()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Deletes one item from a cart entry using the entry index and the item index within it. The
     * server call needs both the entry's cart id and the item id.
     */
    private fun subItemRemovefromCart(main_cartId: Int, subcart: Int) {
        val msgMessge = findViewById<BoldMyTextView>(R.id.errormessge)
        // Hides any earlier error message before the new delete request.
        msgMessge.visibility = View.GONE
        val mSUBCartID = mtotalCartList!!.data!![main_cartId].items!![subcart].cart_id!!
        val params = JSONObject()
        val vollayServices = VolleyServices(this@CartSummeryActivity)
        val api = APIController(vollayServices)
        val DELEATE_ITEM = ServerUrl.DELET_CART_ITEM + "cart_id=" + mSUBCartID + "&item_id=" + mtotalCartList!!.data!![main_cartId].items!![subcart].item_id!!
        println("Url$DELEATE_ITEM")
        api.get("", DELEATE_ITEM, params) { reply: JSONObject? ->
            println("Response ----- >$reply")
            if (reply == null) {
                Toast.makeText(this@CartSummeryActivity, "Server Not Respond", Toast.LENGTH_LONG).show()
            } else {
                try {
                    val response1 = reply.toString()
                    val respObject = Utility.JsonToObject(response1, LoginObject::class.java) as LoginObject
                    if (respObject.status == true) {
                        Constants.CART_VALUE--
                        getAllCartData()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Adapter callback for removing a single item; it only forwards both indexes.
     */
    override fun mainItemdelete(maincartposition: Int, resp: Int) {
        subItemRemovefromCart(maincartposition, resp)
    }

    override fun addTestId(maincartposition: Int) {

    }

    /**
     * Handles two results: the online payment screen and the coupon picker (request 101). A
     * successful payment takes its bank reference and mode, then confirms the booking through
     * PayOnCollection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.CCAVENUE_REQUEST_CODE) {
            if (data != null) {
                val respStr = data.getStringExtra("PAYMENTS_OBJECT")
                val jsoob = JSONObject(respStr)
                jsoob.has("order_status")
                if (jsoob.getString("order_status") == "Success") {
                    paymentsTranx = jsoob.getString("bank_ref_no")
                    // paymentsString now holds the gateway's mode name instead of "PAYMENTS", and
                    // that value is what the confirmation request sends as paymentMode.
                    paymentsString = jsoob.getString("payment_mode")
                    PayOnCollection()
                } else {
                    val sweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    sweetAlertDialog.setCancelable(false)
                    sweetAlertDialog.titleText = "Alas! "
                    sweetAlertDialog.contentText = "Payment failed"
                    sweetAlertDialog.setConfirmButton("Ok") {
                        it.dismiss()
                    }
                    sweetAlertDialog.show()
                }
            } else {
                // Returning without data is treated as a back-out. The flag lets a later cash
                // choice confirm the pre-booking that already exists.
                mPayOn = "yes"
            }
        } else if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                // Only an OK result triggers validation of the chosen code.
                couponValidate(data!!.getStringExtra("COUPON_NAME").toString())
            }
        }
    }

    /**
     * Builds and posts the home collection request from the address, slots, coupon and every
     * profile in the cart. On success it stores the pre-booking id and continues with cash
     * confirmation or online payment, depending on paymentsString.
     */
    private fun addHomeCollection() {
        // The stored authorization token is reused as the device id; a timestamp in milliseconds
        // serves as the session id, and the confirmation step sends it again.
        mDeviceId = sharedPreference.getValueString(sharedPreference.ATHERIZATION_TOKEN)
        mSessionId = System.currentTimeMillis().toString()
        // Payer name, email, phone and product come from the first cart entry and its first item,
        // so an empty data or items list fails here.
        mPaymentFirstName = mtotalCartList!!.data!![0].patient_first_name.toString()
        mPaymentEmail = mtotalCartList!!.data!![0].email.toString()
        mPaymentPhone = mtotalCartList!!.data!![0].mobile_number.toString()
        mPaymentProductInfo = mtotalCartList!!.data!![0].items!![0].item_name
        val addHomeCollection = JSONObject()
        addHomeCollection.put("lat", msubaddressLISTDATA!!.lat.toString())
        addHomeCollection.put("lng", msubaddressLISTDATA!!.lng.toString())
        addHomeCollection.put("minMaxRadius", mMinMaxRadius)
        addHomeCollection.put("address", msubaddressLISTDATA!!.address.toString())
        addHomeCollection.put("sessionId", mSessionId.toString())
        addHomeCollection.put("slotDate", date_final)
        addHomeCollection.put("deviceId", mDeviceId.toString())
        addHomeCollection.put("mobile", msubaddressLISTDATA!!.mobile.toString())
        addHomeCollection.put("StateID", StateId.toString())
        addHomeCollection.put("cityID", cityId.toString())
        addHomeCollection.put("collection_type", "0")
        addHomeCollection.put("preferred_date", date_final)
        addHomeCollection.put("street", msubaddressLISTDATA!!.street.toString())
        addHomeCollection.put("pin_code", msubaddressLISTDATA!!.pincode.toString())
        addHomeCollection.put("access_token", token)
        addHomeCollection.put("house_number", msubaddressLISTDATA!!.address)
        if (couponValidationString != null) {
            addHomeCollection.put("coupondata", couponValidationString)
        } else {
            addHomeCollection.put("coupondata", "")
        }
        // The slot list is sent as-is, one array element per chosen slot time.
        addHomeCollection.put("slots", JSONArray(mMultiSlotTime))
        val ja = JSONArray()
        val profiles = mtotalCartList!!.profiles!!
        val profilessize = profiles.size
        var i = 0
        // The size check guards the do-while loop, which would otherwise read index 0 of an empty
        // list; each profile becomes one patient entry.
        if (profilessize > 0) {
            do {
                val jo = JSONObject()
                jo.put("access_token", token)
                jo.put("title", profiles[i].title.toString())
                jo.put("firstname", profiles[i].firstname.toString())
                jo.put("uhid", profiles[i].uhid.toString())
                jo.put("cart_id", profiles[i].cart_id.toString())
                jo.put("lastname", profiles[i].lastname.toString())
                jo.put("gender", profiles[i].gender.toString())
                jo.put("relationship", profiles[i].relationship.toString())
                jo.put("email", profiles[i].email.toString())
                jo.put("dob", profiles[i].dob.toString())
                // Both mobile fields are filled from the same profile number.
                jo.put("alternatemobile", profiles[i].mobilenumber.toString())
                jo.put("mobilenumber", profiles[i].mobilenumber.toString())
                jo.put("userId", profiles[i].userId.toString())
                jo.put("profileId", profiles[i].profileId.toString())
                ja.put(jo)
            } while (++i < profilessize)
        }
        addHomeCollection.put("patientDetails", ja)
        val vollayServices = VolleyServices(this)
        val api = APIController(vollayServices)
        val url = ServerUrl.HOME_COLLECTION_SUBMIT
        api.post("", url, addHomeCollection) { reply: JSONObject? ->
            println("Response ----- >$reply")
            if (reply == null) {
                Toast.makeText(this, "Server not respond", Toast.LENGTH_LONG).show()
            } else {
                val mCartListe = Gson().fromJson(reply.toString(), AddHomeCollectionListObject::class.java)
                // A missing status counts as failure.
                if (mCartListe.status ?: false) {
                    mDigitalpreBookingId = mCartListe.data!!.preBookingId
                    println("DigitalpreBookingId" + mCartListe.data!!.preBookingId)
                    println("DigitalpreBookingId$mDigitalpreBookingId")
                    if (paymentsString == "Pay on cash") {
                        PayOnCollection()
                    } else if (paymentsString == "PAYMENTS") {
                        payment()
                    }
                } else {
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                        param(FirebaseAnalytics.Param.ITEM_NAME, mCartListe.message.toString())
                    }
                    // On refusal the server message is shown, and OK restarts the task at the cart
                    // screen, clearing this screen and the ones below it.
                    SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Error!")
                        .setContentText(mCartListe.message)
                        .setConfirmButton("Ok") {
                            val logout = Intent(this@CartSummeryActivity, CartActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(logout)
                            finish()
                            it.dismiss()
                        }
                        .show()
                }
            }
        }
        // This event is logged when the request is sent, not when its reply arrives, using the
        // first cart entry's gender.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.GROUP_ID, mtotalCartList!!.data!![0].gender.toString())
        }
    }

    /**
     * Confirms the pre-booking created by addHomeCollection, with the payment mode, transaction
     * number and session id from earlier steps. It is used both for cash orders and after a
     * successful online payment.
     */
    private fun PayOnCollection() {
        val PayOnCollection = JSONObject()
        val payment = JSONObject()
        PayOnCollection.put("address", msubaddressLISTDATA!!.address.toString())
        PayOnCollection.put("paymentMode", paymentsString)
        PayOnCollection.put("clientBookingId", "1234")
        PayOnCollection.put("txnNumber", paymentsTranx.toString())
        PayOnCollection.put("preBookingId", mDigitalpreBookingId.toString())
        PayOnCollection.put("deviceId", token.toString())
        PayOnCollection.put("sessionId", mSessionId)
        PayOnCollection.put("otherInfo", "info")
        PayOnCollection.put("access_token", token)
        if (couponValidationString != null) {
            PayOnCollection.put("coupondata", couponValidationString)
        } else {
            PayOnCollection.put("coupondata", "")
        }
        val vollayServices = VolleyServices(this)
        val api = APIController(vollayServices)
        val url = ServerUrl.PAYONCOLLECTION
        api.post("", url, PayOnCollection) { reply: JSONObject? ->
            println("payoncollection ----- >$reply")
            if (reply == null) {
                Toast.makeText(this, "Server not respond", Toast.LENGTH_LONG).show()
            } else {
                val mCartListe =
                    Gson().fromJson(reply.toString(), PayOnCollectionListObject::class.java)
                // Two levels of status are checked: the outer one for the call and the inner data
                // status, which must equal "success", for the booking itself.
                if (mCartListe.status ?: false) {
                    if (mCartListe.data!!.status!! == "success") {
                        val mBookingNumber = mCartListe.data!!.preBookingId!!
                        val message = "Order number:# $mBookingNumber"
                        val sweetAlertDialog =
                            SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        sweetAlertDialog.setCancelable(false)
                        sweetAlertDialog.setCustomImage(R.drawable.ic_oreder_complted_icon)
                        sweetAlertDialog.titleText = "Order placed successfully"
                        sweetAlertDialog.contentText = message
                        sweetAlertDialog.setConfirmButton("OK") {
                            val main_screen =
                                Intent(this@CartSummeryActivity, BattomNavigationActivity::class.java)
                            // The order is placed, so the global cart count is reset and the task
                            // is restarted at the main navigation screen.
                            Constants.CART_VALUE = 0
                            main_screen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(main_screen)
                            finish()
                            it.dismiss()
                        }
                        sweetAlertDialog.show()
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                            param(
                                FirebaseAnalytics.Param.CONTENT,
                                "Successfully test(s) have been booked"
                            )
                        }
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                            param(
                                FirebaseAnalytics.Param.ITEM_NAME,
                                "Successfully test(s) have been booked"
                            )
                        }
                    } else {
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                            param(
                                FirebaseAnalytics.Param.CONTENT,
                                mCartListe.data!!.message.toString()
                            )
                        }
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                            param(
                                FirebaseAnalytics.Param.ITEM_NAME,
                                mCartListe.data!!.message.toString()
                            )
                        }
                        // A failed booking shows the server's data message, and the button closes
                        // this screen.
                        SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error!")
                            .setContentText(mCartListe.data!!.message)
                            .setConfirmButton("Go Back") {
                                it.dismiss()
                                finish()
                            }
                            .show()
                    }
                } else {
                    // A failed call shows the top-level message instead, with the same closing
                    // behaviour.
                    SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Error!")
                        .setContentText(mCartListe.message)
                        .setConfirmButton("Go Back") {
                            it.dismiss()
                            finish()
                        }
                        .show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Sends the coupon code, URL-encoded, together with the token. An accepted reply is stored
     * both raw and parsed before the discount is recalculated; a refusal only shows a dialog.
     */
    private fun couponValidate(couponCode: String) {
        val jsonObject = JSONObject()
        val url = ServerUrl.VALIDATE_COUPONS + "access_token=" + token + "&coupon_code=" + URLEncoder.encode(couponCode, "UTF-8")
        println("coupon request ----- >$jsonObject")
        val vollayServices = VolleyServices(this)
        val api = APIController(vollayServices)
        api.get("", url, jsonObject) { reply: JSONObject? ->
            println("coupon Response ----- >$reply")
            if (reply == null) {
                Toast.makeText(this, "Server not respond", Toast.LENGTH_LONG).show()
            } else {
                println("Response--->$reply")
                val validation = Gson().fromJson(reply.toString(), CouponValidation::class.java)
                println("couponValidation$validation")
                // A reply without a status throws here instead of being treated as a refusal.
                if (validation.status!!) {
                    // a refused code keeps the coupon already applied
                    couponValidationString = reply
                    couponValidation = validation
                    couponCalculations(couponCode)
                } else {
                    val sweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    sweetAlertDialog.setCancelable(false)
                    sweetAlertDialog.titleText = "Fail"
                    sweetAlertDialog.contentText = "Oops! Check again, I don't exist"
                    sweetAlertDialog.setConfirmButton("OK") {
                        it.dismiss()
                    }
                    sweetAlertDialog.show()
                }
            }
        }
    }

    /**
     * Shows the applied coupon and recomputes the payable amount as the undiscounted grand total
     * minus the summed discounts of the coupon's tests.
     */
    private fun couponCalculations(couponName: String) {
        val ivCoupon = findViewById<AppCompatImageView>(R.id.iv_coupon)
        ivCoupon.visibility = View.GONE
        val changeCoupon = findViewById<MyTextView>(R.id.change_coupon)
        changeCoupon.visibility = View.VISIBLE
        val couponApplied = findViewById<MyTextView>(R.id.coupon_applied)
        couponApplied.visibility = View.VISIBLE
        val coupon = findViewById<MyTextView>(R.id.coupon)
        coupon.text = couponName
        discountAmount = 0.0
        val tests = couponValidation!!.data!!.tests!!
        // For example, tests discounted by 100 and 50 give 150.0; with a grand total of 1300.0 the
        // payable amount becomes 1150.0.
        for (couponTests in tests) {
            discountAmount = discountAmount!! + couponTests.discamount!!
        }
        val discountlayout = findViewById<RelativeLayout>(R.id.discount_layout)
        discountlayout.visibility = View.VISIBLE
        val discount = findViewById<MyTextView>(R.id.discount)
        discount.text = discountAmount.toString()
        // Subtracting from mPaymentAmount_grandTotal and not from mPaymentAmount keeps repeated
        // coupon checks from stacking discounts.
        val grandTotel = mPaymentAmount_grandTotal!!.toDouble() - discountAmount!!
        mPaymentAmount = grandTotel.toString()
        val grandtotalView = findViewById<BoldMyTextView>(R.id.grand_total_view)
        grandtotalView.text = grandTotel.toString()
        val grandtotal = findViewById<BoldMyTextView>(R.id.grand_total)
        grandtotal.text = resources.getString(R.string.Rs) + " " + grandTotel
    }

    /**
     * Opens the payment web view for the current payable amount and waits for its result under
     * CCAVENUE_REQUEST_CODE. A random order id between 0 and 9999999 is generated on each call.
     */
    fun payment() {
        val accessCode = "YOUR_CCAVENUE_ACCESS_CODE" // Access Code provided by CCAvenue
        val merchantId = "YOUR_CCAVENUE_MERCHANT_ID" // Merchant Id provided by CCAvenue
        val orderId = ServiceUtility.randInt(0, 9999999) // Generating Random Order Id
        val currency = "INR"                                // The Currency for generating order.
        val amount = mPaymentAmount

        // Mandatory parameters checking
        val vAccessCode = ServiceUtility.chkNull(accessCode).toString()
        val vMerchantId = ServiceUtility.chkNull(merchantId).toString()
        val vCurrency = ServiceUtility.chkNull(currency).toString()
        val vAmount = ServiceUtility.chkNull(amount).toString()
        // The payment screen opens only when all required values are non-empty. Otherwise nothing
        // is shown and the order stays at the pre-booking stage.
        if (vAccessCode != "" && vMerchantId != "" && vCurrency != "" && vAmount != "") {
            val intent = Intent(this, WebViewActivityCC::class.java)
            intent.putExtra("access_code", ServiceUtility.chkNull(vAccessCode).toString())
            intent.putExtra("merchant_id", ServiceUtility.chkNull(vMerchantId).toString())
            intent.putExtra("order_id", ServiceUtility.chkNull(orderId).toString().trim())
            intent.putExtra("currency", ServiceUtility.chkNull(vCurrency).toString())
            intent.putExtra("amount", ServiceUtility.chkNull(vAmount).toString().trim())
            // The redirect, cancel and RSA key addresses share one base read from a system
            // property with a built-in default; redirect and cancel point to the same handler.
            intent.putExtra("redirect_url", ServiceUtility.chkNull(System.getProperty("lab.payment.url", "https://payments.example") + "/ccav/ccavResponseHandler.php").toString())
            intent.putExtra("cancel_url", ServiceUtility.chkNull(System.getProperty("lab.payment.url", "https://payments.example") + "/ccav/ccavResponseHandler.php").toString())
            intent.putExtra("rsa_key_url", ServiceUtility.chkNull(System.getProperty("lab.payment.url", "https://payments.example") + "/ccav/GetRSA.php").toString().trim())
            startActivityForResult(intent, Constants.CCAVENUE_REQUEST_CODE) // Let's Pay
        }
    }
}
