/*
 * Lets the user choose a date and a slot for a cart received as JSON, then passes the choice on to
 * CartSummeryActivity. onCreate parses the cart, picks single-slot or multi-slot mode from the
 * profile count, builds a four-day date strip and wires the radius toggles. getSlots posts date,
 * radius, coordinates and slot count, and getSlotsresponse fills the grid with either single slots
 * or slot groups. The activity is passed as the listener, so commonResponsesuccessMessage stores a
 * new date and refetches, while pickiupResponse turns a position string into the selected times.
 * Every refetch clears the selection, so the user must pick again before confirming.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.AddressObject
import `in`.lanrorix.app.data.models.SlotsObjectItems
import `in`.lanrorix.app.data.models.SubCartListObject
import `in`.lanrorix.app.ui.adapters.DatlListAdapter
import `in`.lanrorix.app.ui.adapters.MultiSlotListAdapter
import `in`.lanrorix.app.ui.adapters.SlotListAdapter
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface
import `in`.lanrorix.app.utils.fonts.MyTextView

import java.io.IOException
import java.text.ParseException

import unnamed.SlotsforDynamicRosterListObject

/**
 * Acts as both response interfaces so the adapters built here can report a chosen date or slot
 * back to this screen; most interface methods are left empty.
 */
class SlotBookingActivity : AppCompatActivity(), CommonResponseInterface, CommonInterface {
    var cartId: String? = null
    var SlotID: String? = null
    /**
     * Set only in single-slot mode, where validation checks it; getSlots nulls it before each
     * request.
     */
    var SlotTime: String? = null

    private var cartResponse: String? = null
    var AREAId: String? = null
    var StateId: String? = null
    var cityId: String? = null
    var cityNmae: String? = null
    private var mMobile: String? = null
    var mLat: String? = null
    var mlag: String? = null
    var msubaddress: String? = null
    var date_final: String? = null
    /**
     * Holds "1" for carts with up to two profiles and "2" for more; it picks the adapter, the
     * selection logic and the noOfSlots request value.
     */
    var mnoOfSlots: String? = null
    var mSlotsObjectList: SlotsforDynamicRosterListObject? = null
    lateinit var sharedPreference: AppPreferences
    private var token: String? = null
    private var date_calender: RecyclerView? = null
    private var slots_recyler_for_list: RecyclerView? = null
    var position: Int? = null
    var mtotalCartList: SubCartListObject? = null

    /**
     * Date strings in yyyy-MM-dd form, filled once by calender; the first entry becomes the
     * default date_final.
     */
    private val buffer = ArrayList<String>()
    var morringSlots: List<SlotsObjectItems>? = ArrayList<SlotsObjectItems>()
    var mMultiSlots: List<SlotsObjectItems>? = ArrayList<SlotsObjectItems>()
    /**
     * Selected slot times forwarded as SLOTTIME in both modes; null means nothing is selected yet.
     */
    var mMultiSlotTime: ArrayList<String>? = null
    var noonSlots: List<SlotsObjectItems>? = ArrayList<SlotsObjectItems>()
    var eveingslots: List<SlotsObjectItems>? = ArrayList<SlotsObjectItems>()
    /**
     * Either "1" (serviceable distance) or "2" (longer distance, higher fare); it is sent with
     * every slot request and forwarded to the summary screen.
     */
    var minMaxRadius: String? = "1"
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.slot_booking_activity)

        sharedPreference = AppPreferences(this)
        // getSlots asserts this token non-null, so a missing stored token makes the first slot
        // fetch throw.
        token =
            sharedPreference.getValueString(sharedPreference.ATHERIZATION_TOKEN)
        StateId = sharedPreference.getValueString(sharedPreference.STATEID)
        cityId = sharedPreference.getValueString(sharedPreference.CITYID)
        mMobile = sharedPreference.getValueString(sharedPreference.MOBILE)

        firebaseAnalytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Slot Booking")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)

        // Logs a screen view in addition to the select_item event above; both carry the same
        // content type.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Slot Booking")
        }

        val content = SpannableString("Do you wish to pay higher fare for more specific slots?")
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        findViewById<MyTextView>(R.id.slots_more).setText(content)
        // Setting minMaxRadius to "2" and refetching shows slots for the wider radius; the link
        // text then offers the way back.
        findViewById<MyTextView>(R.id.high_radios_yes).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                minMaxRadius = "2"
                val content = SpannableString("No preferential slots?")
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                findViewById<MyTextView>(R.id.slots_more).setText(content)

                findViewById<MyTextView>(R.id.text_for_dist).setText("*Longer distance")


                getSlots()
            }
        })
        // Mirrors the yes button by restoring radius "1", the default link text and the
        // serviceable-distance label.
        findViewById<MyTextView>(R.id.high_radios_no).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                minMaxRadius = "1"
                val content =
                    SpannableString("Do you wish to pay higher fare for more specific slots?")
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                findViewById<MyTextView>(R.id.slots_more).setText(content)

                findViewById<MyTextView>(R.id.text_for_dist).setText("*Serviceable distance")

                getSlots()
            }
        })
        // Toggles between the two radius modes; each branch sets the same text as the matching yes
        // or no button and refetches.
        findViewById<MyTextView>(R.id.slots_more).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                if (minMaxRadius == "1") {
                    minMaxRadius = "2"
                    val content = SpannableString("No preferential slots?")
                    content.setSpan(UnderlineSpan(), 0, content.length, 0)
                    findViewById<MyTextView>(R.id.slots_more).setText(content)
                    getSlots()
                    findViewById<MyTextView>(R.id.text_for_dist).setText("*Longer distance")

                } else {
                    minMaxRadius = "1"
                    val content =
                        SpannableString("Do you wish to pay higher fare for more specific slots?")
                    content.setSpan(UnderlineSpan(), 0, content.length, 0)
                    findViewById<MyTextView>(R.id.slots_more).setText(content)
                    getSlots()
                    findViewById<MyTextView>(R.id.text_for_dist).setText("*Serviceable distance")
                }
            }
        })

        findViewById<ImageView>(R.id.back_slot_bookingt).setOnClickListener {
            finish()
        }

        date_calender = findViewById<RecyclerView>(R.id.calender_lay_data)
        slots_recyler_for_list = findViewById<RecyclerView>(R.id.slot_recycler)

        // Runs before the cart is parsed so that date_final already holds today when the first
        // slot request is sent.
        calender()
        findViewById<BoldMyTextView>(R.id.change_address).setOnClickListener {
            val intent = Intent(applicationContext, UserAdressListActivity::class.java)
            startActivityForResult(intent, 100)
            // Set after the address list is launched; the result returns through onActivityResult
            // with request code 100.
            Constants.NAVIGATION = "BOOKSLOT"
        }
        val intent = intent
        cartResponse = intent.getStringExtra("CARTRESPONSE")
        println("cartResponse" + cartResponse)

        val gson = Gson()
        // The !! on profiles requires the CARTRESPONSE extra to hold a cart with a profiles list;
        // otherwise onCreate throws here.
        mtotalCartList = gson.fromJson(cartResponse, SubCartListObject::class.java)
        val cartProfilesList = mtotalCartList!!.profiles!!

        // Worked example: two profiles give "1" (single slots, four-column grid), three profiles
        // give "2" (slot groups, two-column grid).
        mnoOfSlots = cartProfilesList.size.toString()
        if (mnoOfSlots!!.toInt() <= 2) {
            mnoOfSlots = "1"
        } else {
            mnoOfSlots = "2"
        }
        cartId = mtotalCartList!!.cartlist
        // Without an address the button reads "Add" and mLat and mlag stay null, so getSlots sends
        // the literal text "null" for lat and lng until an address is chosen.
        if (mtotalCartList!!.address != null) {
            findViewById<BoldMyTextView>(R.id.userName_slotbooking).text =
                mtotalCartList!!.address!!.type.toString()
            if (mtotalCartList!!.address!!.address != null) {

                // The street is asserted non-null in both branches, so an address without a street
                // throws here.
                findViewById<MyTextView>(R.id.adderss_slot_bookimg).text =
                    (mtotalCartList!!.address!!.address.toString() + "," + mtotalCartList!!.address!!.street!! + "," + mtotalCartList!!.address!!.stateName)
            } else {
                findViewById<MyTextView>(R.id.adderss_slot_bookimg).text =
                    (mtotalCartList!!.address!!.street!! + "," + mtotalCartList!!.address!!.stateName)

            }
            mLat = mtotalCartList!!.address!!.lat.toString()
            mlag = mtotalCartList!!.address!!.lng.toString()
            // The whole address is serialized back to JSON and forwarded under the AREAID key on
            // confirm.
            msubaddress = gson.toJson(mtotalCartList!!.address)
        } else {
            findViewById<BoldMyTextView>(R.id.change_address).text = "Add"
        }


        // Four columns suit single slots; getSlotsresponse switches to two columns in multi-slot
        // mode.
        slots_recyler_for_list!!.layoutManager = GridLayoutManager(this, 4)
        findViewById<BoldMyTextView>(R.id.confirm_slot).setOnClickListener {
            validation()
        }
    }

    /**
     * The mode decides which field proves a choice was made, but both modes forward
     * mMultiSlotTime, because pickiupResponse also puts the single slot time into that list.
     */
    private fun validation() {
        var validation = false
        if (mnoOfSlots == "1") {
            if (SlotTime == null) {
                Toast.makeText(this, "Please select Slot", Toast.LENGTH_LONG).show()
            } else {
                validation = true
            }
        } else {
            if (mMultiSlotTime == null) {
                Toast.makeText(this, "Please select Slot", Toast.LENGTH_LONG).show()
            } else {
                validation = true
            }
        }
        if (validation) {
            val intent = Intent(applicationContext, CartSummeryActivity::class.java)
            intent.putExtra("AREAID", msubaddress)
            intent.putExtra("CARTRESPONSE", cartResponse)
            // The list of selected times goes to the summary screen as a serializable ArrayList
            // extra.
            intent.putExtra("SLOTTIME", mMultiSlotTime)
            intent.putExtra("DATE", date_final)
            intent.putExtra("MINMAXRADIUS", minMaxRadius)


            startActivity(intent)
        }

    }

    /*
     * Fills the date list with today and the next three days.
     * */
    fun calender() {
        try {
            val present = Calendar.getInstance()
            println("Current time => $present")
            val df = SimpleDateFormat("yyyy-MM-dd")
            val formattedDate = df.format(present)
            println("Current time => $formattedDate")

            // Each pass first resets present to today at midnight and then adds j, so the offsets
            // are 0, 1, 2 and 3 days; without the reset they would add up to 0, 1, 3 and 6.
            for (j in 0..3) {
                println(j)
                try {
                    present.time = df.parse(formattedDate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                present.add(Calendar.DATE, j)
                val showDate = df.format(present.time)
                buffer.add(showDate)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // The second layout manager replaces the first, which makes the date strip scroll
        // horizontally.
        if (date_calender != null) {
            date_calender!!.layoutManager = LinearLayoutManager(this)
            date_calender!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false
            )


            var adapter = DatlListAdapter(buffer, this, this)
            date_calender!!.adapter = adapter
            // Defaults the selected date to today so a slot fetch can happen before the user taps
            // a date.
            date_final = buffer[0]
        }
    }

    /**
     * The response is taken as the chosen date string; the slots for that date are fetched at
     * once, which also clears the current slot selection.
     */
    override fun commonResponsesuccessMessage(response: String?) {
        date_final = response
        getSlots()
    }

    /**
     * The response is a list position. In single mode "2" picks the third morning slot and stores
     * its one time; in multi mode it adds all times of the third slot group. A new list is built
     * on each call, so a later tap replaces the earlier choice.
     */
    override fun pickiupResponse(response: String?) {
        mMultiSlotTime = ArrayList()
        if (mnoOfSlots == "1") {
            SlotTime = morringSlots!![response!!.toInt()].slotTime
            mMultiSlotTime!!.add(SlotTime!!)
        } else {
            mMultiSlotTime!!.addAll(mMultiSlots!![response!!.toInt()].slots!!)
        }

    }

    /**
     * These callbacks belong to the shared interfaces and do nothing on this screen.
     */
    override fun successMessage(response: String?) {

    }

    override fun onBoarding(response: String?) {

    }

    override fun droparrived(response: String?) {

    }

    override fun startJourny(response: String?) {

    }

    /**
     * Parses the slot reply and shows either the list matching the current mode or the empty-state
     * layout; a non-success status also shows the empty state.
     */
    private fun getSlotsresponse(response: String) {
        try {
            mSlotsObjectList = Utility.JsonToObject(
                response,
                SlotsforDynamicRosterListObject::class.java
            ) as SlotsforDynamicRosterListObject
            // A null status makes this comparison false, so the empty state is shown.
            if (mSlotsObjectList!!.status.equals("success")) {
                if (mnoOfSlots == "1") {
                    // Only the morning list is used in single-slot mode; each item supplies one
                    // slotTime.
                    morringSlots = mSlotsObjectList!!.morning
                    if (morringSlots!!.size > 0) {
                        slots_recyler_for_list!!.visibility = View.VISIBLE
                        if (slots_recyler_for_list != null) {
                            slots_recyler_for_list!!.setAdapter(
                                SlotListAdapter(
                                    morringSlots!!,
                                    this@SlotBookingActivity,
                                    this@SlotBookingActivity,
                                    "1"
                                )
                            )
                        }

                        findViewById<LinearLayout>(R.id.no_slots_data).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.no_slots_data).visibility = View.VISIBLE
                        slots_recyler_for_list!!.visibility = View.GONE
                    }

                } else {
                    // Each multi-slot item carries a list of times, which pickiupResponse copies
                    // into the selection whole.
                    mMultiSlots = mSlotsObjectList!!.multiSlots
                    if (mMultiSlots!!.size > 0) {
                        slots_recyler_for_list!!.visibility = View.VISIBLE
                        // Replaces the four-column grid set in onCreate, because groups of slots
                        // need wider cells.
                        slots_recyler_for_list!!.layoutManager = GridLayoutManager(this, 2)

                        if (slots_recyler_for_list != null) {
                            slots_recyler_for_list!!.setAdapter(
                                MultiSlotListAdapter(
                                    mMultiSlots!!,
                                    this@SlotBookingActivity,
                                    this@SlotBookingActivity,
                                    "2"
                                )
                            )
                        }
                        findViewById<LinearLayout>(R.id.no_slots_data).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.no_slots_data).visibility = View.VISIBLE
                        slots_recyler_for_list!!.visibility = View.GONE
                    }
                }

            } else {
                slots_recyler_for_list!!.visibility = View.GONE
                findViewById<LinearLayout>(R.id.no_slots_data).visibility = View.VISIBLE


            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Clears both selections first, so a date, radius or address change can never leave a stale
     * slot selected when the user confirms.
     */
    private fun getSlots() {
        mMultiSlotTime = null
        SlotTime = null
        val params: MutableMap<String, String> = HashMap()
        // toString turns null date or coordinates into the text "null" instead of failing.
        params["date"] = date_final.toString()
        params["minMaxRadius"] = minMaxRadius.toString()
        params["lat"] = mLat.toString()
        params["lng"] = mlag.toString()
        params["noOfSlots"] = mnoOfSlots!!
        params["access_token"] = token!!
        // Logs the request parameters with the access token left out.
        println("params" + (params - "access_token"))
        val servicesHelper: VolleyHelper.APIController = VolleyHelper.APIController(
            VolleyServices(this) as VolleyHelper.ServiceInterface
        )
        servicesHelper.postAuthFormdata(
            ServerUrl.GET_SLOTS_AREA, params
        ) { response ->
            println("Response ----- >$response")
            // A null reply, which the callback delivers in place of a body, shows the empty-state
            // layout.
            if (response == null) {
                findViewById<LinearLayout>(R.id.no_slots_data).visibility = View.VISIBLE
                slots_recyler_for_list!!.visibility = View.GONE
            } else {
                getSlotsresponse(response)
            }
        }
    }

    /**
     * Handles the address chosen in UserAdressListActivity: the returned JSON replaces
     * msubaddress, updates the shown address and coordinates, and refetches the slots for the new
     * location.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // The !! assumes a RESULT_OK return always carries an Intent with the ADDRESS
                // extra.
                val returnString = data!!.getStringExtra("ADDRESS")
                val gson = Gson()
                msubaddress = returnString
                val address = gson.fromJson(returnString, AddressObject::class.java)
                findViewById<BoldMyTextView>(R.id.userName_slotbooking).text =
                    address.type.toString()

                if (address.address != null) {
                    findViewById<MyTextView>(R.id.adderss_slot_bookimg).text =
                        (address.address.toString() + "," + address.street!! + "," + address.stateName)
                } else {
                    findViewById<MyTextView>(R.id.adderss_slot_bookimg).text =
                        (address.street!! + "," + address.stateName)

                }

                mLat = address.lat
                mlag = address.lng
                getSlots()
                println("data$data")
            }

        }
    }

    /**
     * Makes the first slot request once onCreate has set the date, radius and coordinates, and
     * refetches each time the screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        getSlots()
    }
}
