/*
 * Lets the user move an existing order to a new date and time slot, then submits the change to the
 * server. onCreate reads the order list passed as JSON in the launching Intent and builds a strip
 * of four dates starting today. It also counts the orders that are not cancelled, and that count
 * puts the screen in single-slot ("1") or multi-slot ("2") mode. onResume and every date pick call
 * getSlots, and getSlotsresponse turns the server reply into a slot grid. A slot pick arrives in
 * pickiupResponse and fills the selected times, and the confirm button runs validation, which
 * calls ResheduleOrder only once a selection exists.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.AddmemberObject
import `in`.lanrorix.app.data.models.OrderHistroyListObject
import `in`.lanrorix.app.data.models.SlotsObjectItems
import `in`.lanrorix.app.ui.adapters.DatlListAdapter
import `in`.lanrorix.app.ui.adapters.MultiSlotListAdapter
import `in`.lanrorix.app.ui.adapters.ReschduleSlotListAdapter
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface
import `in`.lanrorix.app.utils.fonts.MyTextView

import java.io.IOException
import java.text.ParseException

import org.json.JSONArray
import org.json.JSONObject

import unnamed.SlotsforDynamicRosterListObject

/**
 * The adapters built here receive this activity as their listener. commonResponsesuccessMessage
 * takes a newly chosen date, and pickiupResponse takes a slot position as a string; the other
 * callbacks do nothing.
 */
class ReshduleSlotBookingActivity : AppCompatActivity(), CommonResponseInterface, CommonInterface {

    private var date_calender: RecyclerView? = null
    private var slots_recyler_for_list: RecyclerView? = null
    var AREAId: String? = null
    var StateId: String? = null
    var cityId: String? = null
    /**
     * Time chosen in single-slot mode; null means nothing is picked yet, which validation rejects.
     */
    var SlotTime: String? = null
    /**
     * Either "1" or "2" once onCreate finishes: "1" uses the morning list and one time, "2" uses
     * multiSlots groups; it is also sent as noOfSlots in the slot query.
     */
    var mnoOfSlots: String? = null
    var position: Int? = null
    /**
     * Date in yyyy-MM-dd form, used both as the slot-query date and as slotDate in the reschedule
     * body; calender() sets it to today first.
     */
    var date_final: String? = null
    var SlotID: String? = null
    private var token: String? = null
    var mtotalCartList: OrderHistroyListObject?=null
    private var mMobile: String?= null
    var mSlotsObjectList: SlotsforDynamicRosterListObject?= null
    var noonSlots: List<SlotsObjectItems>? = ArrayList()
    var eveingslots: List<SlotsObjectItems>? = ArrayList()
    var morringSlots: List<SlotsObjectItems>? = ArrayList()
    /**
     * Holds the four yyyy-MM-dd strings, today and the next three days, that feed the date strip.
     */
    private val buffer = ArrayList<String>()
    lateinit var sharedPreference: AppPreferences
    private var cartResponse: String? = null
    var msubaddress: String? = null
    /**
     * Read from the first order and sent as minMaxRadius with every slot query.
     */
    var mMinMaxRaidios: String? = null
    /**
     * Times sent as the slotTime array: one entry in single mode, a whole group's slots in multi
     * mode; getSlots resets it to null so changing the date drops the earlier pick.
     */
    var mMultiSlotTime: ArrayList<String>?= null
    var mMultiSlots: List<SlotsObjectItems>? = ArrayList()
    var cartId: String? = null
    var cityNmae: String? = null
    //    Firebase
    private lateinit var firebaseAnalytics : FirebaseAnalytics




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reschedule_slot_booking_activity)
        sharedPreference = AppPreferences(this@ReshduleSlotBookingActivity)
        token = sharedPreference.getValueString(sharedPreference.ATHERIZATION_TOKEN)
        StateId=  sharedPreference.getValueString(sharedPreference.STATEID)
        cityId=  sharedPreference.getValueString(sharedPreference.CITYID)
        mMobile=  sharedPreference.getValueString(sharedPreference.MOBILE)

//        FirebaseAnalytics
        firebaseAnalytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Slot Booking")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)

        val bundle1 = Bundle()
        bundle1.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Slot Booking")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)

        findViewById<ImageView>(R.id.back_slot_bookingt).setOnClickListener {
            finish()
        }
        date_calender = findViewById(R.id.calender_lay_data)
        slots_recyler_for_list= findViewById(R.id.slot_recycler)
        // Runs before onResume, so date_final already holds today's date when onResume calls
        // getSlots.
        calender()

        val intent = intent
        cartResponse = intent.getStringExtra("CARTRESPONSE")

        // The extra must hold OrderHistroyListObject JSON; the rest of the screen reads data[0]
        // for name, address, location and booking ids.
        val list = Gson().fromJson(cartResponse, OrderHistroyListObject::class.java)
        mtotalCartList= list
        mnoOfSlots= list.data!!.size.toString()
        mMinMaxRaidios=  mtotalCartList!!.data!![0].minMaxRadius.toString()
        // Counts orders whose pushStatus is not exactly "Canceled"; the mode is rewritten on every
        // pass, so only the final count matters. Three orders with one cancelled give activeCount
        // 2 and mode "1", while three active orders give "2".
        if (mtotalCartList!!.data!!.size > 0) {
            var index = 0
            // number of orders that are not cancelled
            var activeCount = 0
            do {
                val i = index++
                var assignedAgent: String= mtotalCartList!!.data!![i].pushStatus!!

                if(!assignedAgent.equals("Canceled")){
                    activeCount++
                }

                if( activeCount <=2){
                    mnoOfSlots= "1"
                }else{
                    mnoOfSlots= "2"
                }
            } while (index < mtotalCartList!!.data!!.size)
        }

        findViewById<BoldMyTextView>(R.id.userName_slotbooking).setText(mtotalCartList!!.data!![0].patient_first_name!!.toString())
        // Prefixes the street with house_number when one is present.
        if(mtotalCartList!!.data!![0].house_number!= null){
            findViewById<MyTextView>(R.id.adderss_slot_bookimg).setText( mtotalCartList!!.data!![0].house_number.toString() + "," +mtotalCartList!!.data!![0].street!!)
        }else{
            findViewById<MyTextView>(R.id.adderss_slot_bookimg).setText(mtotalCartList!!.data!![0].street!!)
        }

        println("AREAId$AREAId")

        // Four-column grid for single mode; getSlotsresponse switches it to two columns in multi
        // mode.
        slots_recyler_for_list!!.layoutManager= GridLayoutManager(this@ReshduleSlotBookingActivity, 4)


        findViewById<BoldMyTextView>(R.id.confirm_slot).setOnClickListener {
            validation()
        }
    }

    /**
     * Checks the selection that belongs to the current mode, SlotTime for "1" and mMultiSlotTime
     * for "2", and toasts instead of sending when it is still null.
     */
    private fun validation() {
        var valid: Boolean = false
        if (mnoOfSlots.equals("1")) {
            if (SlotTime == null) {
                Toast.makeText(this, "Please select Slot", Toast.LENGTH_LONG).show()
            } else {
                valid=true
            }
        }else{
            if (mMultiSlotTime == null) {
                Toast.makeText(this, "Please select Slot", Toast.LENGTH_LONG).show()
            } else {
                valid=true
            }
        }
        if (valid) {
            ResheduleOrder()
        }
    }

    /**
     * Each pass parses formattedDate back into c, resetting it to today before adding i2 days, so
     * offsets do not pile up. Passes add 0, 1, 2 and 3, and the loop ends when i reaches 4. If
     * today is day D, buffer becomes D, D+1, D+2, D+3.
     */
    fun calender() {
        try {
            var i = 0

                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val c = Calendar.getInstance()
                println("Current time => $c")
                val formattedDate = sdf.format(c)
                println("Current time => $formattedDate")

                do {
                    val i2  =i++
                    println(i2)
                    try {
                        c.time = sdf.parse(formattedDate)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                    c.add(Calendar.DATE,  i2)  // number of days to add

                    val dt =  sdf.format(c.time).toString()// dt is now the new date
                    buffer.add(dt)

                } while (i <= 3)

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // The horizontal manager replaces the vertical one set just before it. date_final defaults
        // to buffer[0], today, only when the strip view exists.
        if (date_calender != null) {
            date_calender!!.setLayoutManager(LinearLayoutManager(this))
            date_calender!!.setLayoutManager(
                LinearLayoutManager(
                    this,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
            val ca = DatlListAdapter(buffer, this, this)
            date_calender!!.setAdapter(ca)
            date_final= buffer[0]
        }
    }

    /**
     * Stores the date chosen in the strip and reloads slots for it; getSlots clears any slot
     * picked for the previous date.
     */
    override fun commonResponsesuccessMessage(data: String?) {
        date_final = data
        getSlots()

    }

    override fun successMessage(data: String?) {
    }

    override fun droparrived(data: String?) {
    }

    /**
     * data is a list position as a string, and a fresh list is made on each call, so only the
     * latest pick is kept. In single mode "2" takes morringSlots[2].slotTime; in multi mode it
     * takes every time in mMultiSlots[2].slots.
     */
    override fun pickiupResponse(data: String?) {
        mMultiSlotTime = ArrayList<String>()
        if (mnoOfSlots.equals("1")) {
            SlotTime =  morringSlots!![data!!.toInt()].slotTime
            mMultiSlotTime!!.add(SlotTime!!)
        }else{
            mMultiSlotTime!!.addAll( mMultiSlots!![data!!.toInt()].slots!!)
        }
    }

    override fun onBoarding(data: String?) {

    }

    override fun startJourny(data: String?) {
    }

    /**
     * Parses the slot reply and, on status "success", shows the list that matches the mode. An
     * empty list shows no_slots_data, and any other status shows no_dat; each of these hides the
     * grid.
     */
    private fun getSlotsresponse(obj: String) {
        try {
            mSlotsObjectList= Utility.JsonToObject(obj, SlotsforDynamicRosterListObject::class.java) as SlotsforDynamicRosterListObject
            if (mSlotsObjectList!!.status == "success"){
                if (mnoOfSlots.equals("1")) {
                    morringSlots =  mSlotsObjectList!!.morning
                    if( morringSlots!!.size > 0){
                        slots_recyler_for_list!!.visibility= View.VISIBLE
                        println("date${date_final}")
                        println("date${mtotalCartList!!.data!![0].preferred_date}")
                        // When the chosen date equals the order's current preferred_date, the
                        // adapter also gets the cart's first slots entry as a string; on other
                        // dates it gets "0".
                        if (date_final == mtotalCartList!!.data!![0].preferred_date) {
                            if (slots_recyler_for_list != null) {
                                slots_recyler_for_list!!.setAdapter(
                                    ReschduleSlotListAdapter(
                                        morringSlots!!,
                                        this@ReshduleSlotBookingActivity,
                                        this,
                                        "1",
                                        mtotalCartList!!.slots!![0].toString()
                                    )
                                )
                            }
                        }else{
                            if (slots_recyler_for_list != null) {
                                slots_recyler_for_list!!.setAdapter(
                                    ReschduleSlotListAdapter(
                                        morringSlots!!,
                                        this@ReshduleSlotBookingActivity,
                                        this,
                                        "1",
                                        "0"
                                    )
                                )
                            }
                        }
                        findViewById<LinearLayout>(R.id.no_slots_data).visibility = View.GONE
                    }else{
                        findViewById<LinearLayout>(R.id.no_slots_data).visibility = View.VISIBLE
                        slots_recyler_for_list!!.visibility= View.GONE

                    }
                }else{
                    // Multi mode shows multiSlots groups instead of morning slots, in a two-column
                    // grid.
                    mMultiSlots  =  mSlotsObjectList!!.multiSlots
                    if( mMultiSlots!!.size > 0){
                        slots_recyler_for_list!!.visibility= View.VISIBLE
                        slots_recyler_for_list!!.setLayoutManager(
                            GridLayoutManager(
                                this,
                                2
                            )
                        )
                        if (slots_recyler_for_list != null) {
                            slots_recyler_for_list!!.setAdapter(MultiSlotListAdapter( mMultiSlots!!, this@ReshduleSlotBookingActivity, this,"2"))
                        }
                        findViewById<LinearLayout>(R.id.no_slots_data).visibility = View.GONE
                    }else{
                        findViewById<LinearLayout>(R.id.no_slots_data).visibility = View.VISIBLE
                        slots_recyler_for_list!!.visibility= View.GONE

                    }
                }
            }else{
                findViewById<BoldMyTextView>(R.id.no_dat).visibility = View.VISIBLE
                slots_recyler_for_list!!.visibility= View.GONE

            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Loads slots for date_final around the first order's location. It is called from onResume and
     * after each date change.
     */
    private fun getSlots() {
        // Clearing both selections means a pick made for another date can never be sent with the
        // new date.
        mMultiSlotTime=null
        SlotTime=null
        val params = HashMap<String, String>()
        params["date"] = date_final.toString()
        params["pageNumber"] = "0"
        params["pageSize"] = "10"
        params["sortType"] = "asc"
        params["minMaxRadius"] = mMinMaxRaidios.toString()
        params["lat"] =  mtotalCartList!!.data!![0].lat.toString()
        params["lng"] =  mtotalCartList!!.data!![0].lng.toString()
        params["noOfSlots"] = mnoOfSlots!!
        println("params$params")
        val mVolleyService = VolleyServices(this)
        val mVolleyHelper = VolleyHelper.APIController(mVolleyService)
        // A null response is treated like an empty result and shows no_slots_data.
        mVolleyHelper.postAuthFormdata(ServerUrl.GET_SLOTS_AREA,  params
        ) { response ->
            println("Response ----- >$response")
            if (response == null) {
                findViewById<LinearLayout>(R.id.no_slots_data).visibility = View.VISIBLE
                slots_recyler_for_list!!.visibility= View.GONE
            }else {
                getSlotsresponse(response)
            }
        }
    }

    /**
     * Sends the chosen date and times for the first order's booking ids. The response is parsed as
     * AddmemberObject, and its status decides between a success dialog and a toast of its message.
     */
    private fun ResheduleOrder() {
        token= sharedPreference.getValueString(sharedPreference.ATHERIZATION_TOKEN)
        val body = JSONObject();
        // In single mode this array holds just SlotTime, because pickiupResponse adds it to
        // mMultiSlotTime too.
        val array = JSONArray(mMultiSlotTime)
        body.put("preBookingId", mtotalCartList!!.data!![0].preBookingId)
        body.put("slotTime",array)
        body.put("slotDate",date_final)
        body.put("pre_booking_id", mtotalCartList!!.data!![0].pre_booking_id )
        body.put("access_token", token.toString())
        val mVolleyService = VolleyServices(this)
        val mVolleyHelper = VolleyHelper.APIController(mVolleyService)
        mVolleyHelper.post(token.toString(), ServerUrl.RESHEDULE,
            body) { response ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(this, "Server Not Respond", Toast.LENGTH_LONG).show()
            }else {
                val mAddMember : AddmemberObject =  Utility.JsonToObject(response.toString(), AddmemberObject::class.java) as AddmemberObject
                if (mAddMember.status ==true){

                    val dialog = SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                    // Not cancelable, so the user has to press Ok, which opens MyOrderActivity and
                    // closes this screen.
                    dialog.setCancelable(false)
                    dialog.setTitleText("Reschedule order ")
                    dialog.setContentText("Your order has been successfully rescheduled")
                    dialog.setConfirmButton("Ok") { sweetAlertDialog ->
                        sweetAlertDialog.dismiss()
                        val intent = Intent(this, MyOrderActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                    dialog.show()


                }else{
                    Toast.makeText(this, mAddMember.message, Toast.LENGTH_LONG).show()

                }
            }
        }
    }

    /**
     * Reloads slots for the stored date_final each time the screen returns to the foreground,
     * which also drops any pending selection.
     */
    override fun onResume() {
        super.onResume()
        getSlots()
    }

}
