/*
 * Shows the user's saved addresses, fetched from the server using the token, mobile number, state
 * and city read from stored preferences in onCreate. Each onResume starts the shimmer placeholder
 * and requests the list, and the parsed response is kept in maddressList, which later callbacks
 * index into. Two interface callbacks act on that list: droparrived marks the entry at a given
 * position as default and returns it to the caller as JSON through setResult, and onBoarding
 * deletes an address unless it is the only one, then reloads the list.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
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
import com.google.gson.Gson

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.AddressObject
import `in`.lanrorix.app.data.models.AddressObjectList
import `in`.lanrorix.app.data.models.AddressStatusObject
import `in`.lanrorix.app.data.models.AllLocaltyObject
import `in`.lanrorix.app.ui.adapters.AddressListAdapter
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface

import java.io.IOException

import org.json.JSONObject

//User address list
class AdressListActivity : AppCompatActivity(), CommonResponseInterface, CommonInterface {
    var mcountryListObject: List<AllLocaltyObject>? = null
    //FOR ADDRESS LIST
    var maddressList: AddressObjectList? = null
    private var addressList_list: RecyclerView? = null

    /**
     * Assigned at the start of onCreate, before any of the preference reads below use it.
     */
    lateinit var sharedPreference: AppPreferences
    /**
     * These values are read once in onCreate and not refreshed in onResume, so preference changes
     * made while this activity exists are not picked up until it is recreated.
     */
    var stateId: String? = null
    var cityId: String? = null
    var cityName: String? = null
    var token: String? = null
    var mobileNo: String? = null

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.addresslist)
        sharedPreference = AppPreferences(this)
        addressList_list =findViewById<RecyclerView>(R.id.adress_list)
        stateId = sharedPreference.getValueString(sharedPreference.STATEID)
        cityId = sharedPreference.getValueString(sharedPreference.CITYID)
        token = sharedPreference.getValueString(sharedPreference.ATHERIZATION_TOKEN)
        cityName = sharedPreference.getValueString(sharedPreference.CITYNAME)
        mobileNo = sharedPreference.getValueString(sharedPreference.MOBILE)

        this.firebaseAnalytics = Firebase.analytics.apply {

        }

        findViewById<ImageView>(R.id.back_btn_address).setOnClickListener {
            finish()
        }
        findViewById<BoldMyTextView>(R.id.add_address).setOnClickListener{
            val intent: Intent = Intent(applicationContext, AddAdressActivity::class.java)
            // Request code 100; nothing here reads the result, but onResume runs again on return
            // and refetches the list, so a newly added address appears either way.
            startActivityForResult(intent, 100)
        }

        //google analytics
        firebaseAnalytics.logEvent("screen_view") {
            param("screen_name", "Address List")
        }
        firebaseAnalytics.logEvent("select_item") {
            param("content_type", "Address List")
        }
    }

    private fun addressList() {
        val headers = JSONObject()
        val vollyService = VolleyServices(this)
        val mAPIService = VolleyHelper.APIController(vollyService)
        var url: String =
            ServerUrl.ADDRESS_LIST + "access_token=" + token + "&mobile_number=" + mobileNo + "&state=" + stateId +"&city="+cityId
        // Only the part before "access_token=" is printed so the token stays out of the log; since
        // the token is the first parameter here, just the base URL is printed.
        println("Url ----- >" + url.substringBefore("access_token="))
        // A null obj is treated as no server answer and only shows a toast, leaving the shimmer
        // running; otherwise the JSON text goes to getaddressList.
        mAPIService.getwithOutLoading("", url, headers,
            { obj ->
                    println("Response ----- >$obj")
                    if (obj == null) {
                        Toast.makeText(this@AdressListActivity, "Server Not Respond", Toast.LENGTH_LONG)
                            .show()
                    } else {
                        var jsonString = obj.toString()
                        getaddressList(jsonString)
                    }
            })
    }

    /**
     * Parses the list response and switches between three view states: list shown, or the no_data
     * text shown, with the shimmer stopped and hidden in both; if status is not "Success", no view
     * is changed.
     */
    private fun getaddressList(response: String) {
        var val_ProfileList: List<AddressObject>? = ArrayList<AddressObject>()
        try {
            var profileListt: AddressObjectList =
                Utility.JsonToObject(response.toString(), AddressObjectList::class.java) as AddressObjectList
            maddressList = profileListt
            // Case-sensitive match, so a status of "success" is treated as failure and the screen
            // stays on the shimmer.
            if (maddressList!!.status.equals("Success", ignoreCase = false)) {
                val_ProfileList = maddressList!!.data
                // data must be non-null here; a null list throws at this line, and that exception
                // is not an IOException, so the catch below does not handle it.
                val sizeLIst = maddressList!!.data!!.size
                // Example: a response with an empty data array gives sizeLIst 0, hiding the
                // RecyclerView and showing no_data.
                if (sizeLIst<= 0) {
                    addressList_list!!.visibility = View.GONE
                    findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).stopShimmer()
                    findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).visibility = View.GONE
                    var val_TextView: TextView = findViewById(R.id.no_data)
                    val_TextView.visibility = View.VISIBLE

                } else {
                    if (val_ProfileList!!.size != 0) {
                        addressList_list!!.visibility = View.VISIBLE
                        var val_TextView: TextView = findViewById(R.id.no_data)
                        val_TextView.visibility = View.GONE
                        findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).stopShimmer()
                        findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).visibility = View.GONE

                        if (addressList_list != null) {
                            addressList_list!!.layoutManager = LinearLayoutManager(this)
                            addressList_list!!.layoutManager = LinearLayoutManager(
                                this,
                                RecyclerView.VERTICAL, false
                            )
                            // A fresh adapter is built on every successful load, so a reload after
                            // a delete replaces the whole list rather than updating one row.
                            val adapter = AddressListAdapter(
                                val_ProfileList,
                                this@AdressListActivity,
                                this
                            )
                            addressList_list!!.adapter = adapter
                        }
                    } else {
                        findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).stopShimmer()
                        findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).visibility = View.GONE
                        addressList_list!!.visibility = View.GONE
                        var val_TextView: TextView = findViewById(R.id.no_data)
                        val_TextView.visibility = View.VISIBLE
                    }

                }
            }
        } catch (e: IOException) {
            // Only IOException is caught; any other failure during parsing propagates out of the
            // response callback.
            e.printStackTrace()
        }
    }

    override fun commonResponsesuccessMessage(response: String?) {
        TODO("Not yet implemented")
    }

    override fun pickiupResponse(response: String?) {
        TODO("Not yet implemented")
    }

    /**
     * The response text is passed on as a list position, not as a server address id.
     */
    override fun droparrived(response: String?) {
        getDefult(response.toString())
    }

    /**
     * Refuses to delete when exactly one address is stored; for example with three addresses the
     * response is passed to removeAddress. Unlike droparrived, the response is used directly as
     * the address_id sent to the server.
     */
    override fun onBoarding(response: String?) {
        if (maddressList!!.data!!.size == 1){
            Toast.makeText(this@AdressListActivity, "You can not delete your default address", Toast.LENGTH_SHORT)
                .show()
        }else {
            removeAddress(response.toString())
        }
    }


    override fun startJourny(response: String?) {
        TODO("Not yet implemented")
    }

    override fun successMessage(response: String?) {
        TODO("Not yet implemented")
    }


    // address_id here is the position of the address in the list
    private fun getDefult(address_id: String) {
        var mAddressObject : AddressObject ? = AddressObject()
        // The position must be in 0 until data.size; for example "2" selects the third entry, and
        // a non-numeric string makes toInt throw.
        mAddressObject =maddressList!!.data!![address_id.toInt()]

        val headers = JSONObject()
        val vollyService = VolleyServices(this)
        val mAPIService = VolleyHelper.APIController(vollyService)
        // The server receives the entry's own address_id field, looked up from the position,
        // together with city and state.
        var url: String =
            ServerUrl.DELFULT_ADDRESS + "address_id=" +mAddressObject.address_id + "&access_token=" + token + "&city=" +cityId + "&state="+stateId
        println("Url ----- >" + url.substringBefore("access_token="))
        mAPIService.get("", url, headers,
            { obj ->
                    println("Response ----- >$obj")
                    if (obj == null) {
                        Toast.makeText(this@AdressListActivity, "Server Not Respond", Toast.LENGTH_LONG)
                            .show()
                    } else {
                        var mAddressObject : AddressObject? = null
                        // The entry is read again from maddressList when the response arrives
                        // rather than reused from before the request.
                        mAddressObject =maddressList!!.data!![address_id.toInt()]
                        // The chosen address is returned to the caller as a JSON string under
                        // "ADDRESS" with RESULT_OK, and finish closes this screen.
                        val jsonString = Gson().toJson(mAddressObject)
                        val intent = Intent()
                        intent.putExtra("ADDRESS", jsonString)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
            })
    }

    private fun removeAddress(address_id: String) {
        val headers = JSONObject()
        val vollyService = VolleyServices(this)
        val mAPIService = VolleyHelper.APIController(vollyService)
        var url: String =
            ServerUrl.DELETE_ADDRESS + "address_id=" + address_id + "&access_token=" + token
        println("Url ----- >" + url.substringBefore("access_token="))
        mAPIService.get("", url, headers,
            { obj ->
                    println("Response ----- >$obj")
                    if (obj == null) {
                        Toast.makeText(this@AdressListActivity, "Server Not Respond", Toast.LENGTH_LONG)
                            .show()
                    } else {
                        val jsonString = obj.toString()
                        val authenticateModel: AddressStatusObject =
                            Utility.JsonToObject(jsonString, AddressStatusObject::class.java) as AddressStatusObject
                        // Only an exact "Success" status shows the server's message and reloads;
                        // any other status gives no feedback.
                        if (authenticateModel.status.equals("Success", ignoreCase = false)) {
                            Toast.makeText(this@AdressListActivity, authenticateModel.message, Toast.LENGTH_LONG)
                                .show()
                                // Reloading replaces maddressList, so the single-address check in
                                // onBoarding sees the list after the deletion.
                                addressList()

                        }
                    }
            })
    }

    override fun onResume() {
        super.onResume()
        // Restarted on every resume because getaddressList stops and hides it once a successful
        // response is shown.
        findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).startShimmer()
        addressList()
    }

    override fun onPause() {
        super.onPause()
        // Stops the placeholder animation while the screen is not in the foreground; onResume
        // starts it again.
        findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).stopShimmer()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
