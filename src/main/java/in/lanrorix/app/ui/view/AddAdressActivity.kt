/*
 * Shows a form for adding a new delivery address or editing an existing one, pre-filled from an
 * address object passed as JSON in the launching intent. The "UPDATE" extra selects edit mode,
 * which also replaces the state, city, profile and mobile values read from AppPreferences with the
 * address's own values. Tapping save runs validations(), which marks every empty required field
 * and, only when all four are filled, calls addressAdd(). That method builds a form-data map from
 * the fields and stored values and posts it to the add or update endpoint. On a "Success" status
 * the screen either closes or opens the main or cart screen, depending on Constants.NAVIGATION.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.Toast

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.AddressObject
import `in`.lanrorix.app.data.models.AddressStatusObject
import `in`.lanrorix.app.data.models.AllLocaltyObject
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.MyTextView

import androidx.appcompat.app.AppCompatActivity

class AddAdressActivity : AppCompatActivity() {

    /**
     * Auto-complete input inside country_input; onCreate binds it and passes it to
     * Utility.error_showautotetxt twice.
     */
    private var mcountryListFilter: AppCompatAutoCompleteTextView? = null
    var recycler_view_list: RecyclerView? = null
    var sharedPreference: AppPreferences? = null
    var token: String? = null
    var stateId: String?=null
    var cityId: String?=null
    var profileID: String?=null
    var mobileNo: String?=null
    var State: String?=null
    var cityName: String?=null
    var locality_id: String?=null
    var selectedItem: String?=null
    /**
     * Address parsed from the ADDRESS_LIST extra. Both onCreate branches and addressAdd()
     * dereference it with !!, so the screen needs that extra to hold parseable JSON.
     */
    var maddresslist: AddressObject?=null
    var countryStringList: ArrayList<String>?=null
    var mcountryListObject: List<AllLocaltyObject>?=null
    /**
     * Changed to "Home", "Office" or "Other" by the three type buttons. The request's "type" value
     * is read from the save-as field, not from this field.
     */
    var type: String?="Home"
    var areaNamedata: String? = null
    var mUpdateaddress: String? = null
    /**
     * Set only in edit mode. A non-null value adds "address_id" to the request and switches
     * "defaultAddress" from "1" to "0".
     */
    var addressId: String?=null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var state_province: androidx.appcompat.widget.AppCompatAutoCompleteTextView? = null
    var pos: Int? = 0
    /**
     * Holds 1 or 0, following the checkbox state each time check_address is clicked.
     */
    var defultaddress: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shiping_address)
        firebaseAnalytics = Firebase.analytics
        mcountryListFilter = findViewById(R.id.area_list_data) as AppCompatAutoCompleteTextView
        sharedPreference = AppPreferences(this)
        // Default values come from preferences. They are read before the intent is parsed so that
        // edit mode can overwrite them afterwards.
        stateId=sharedPreference!!.getValueString(sharedPreference!!.STATEID)
        cityId=sharedPreference!!.getValueString(sharedPreference!!.CITYID)
        token = sharedPreference?.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        mobileNo = sharedPreference!!.getValueString(sharedPreference!!.MOBILE)
        profileID=sharedPreference!!.getValueString(sharedPreference!!.PROFILE_USER)


        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(true)

        val ab = supportActionBar
        ab?.setTitle("Add New Address")
        // Either extra may be absent. A missing UPDATE leaves mUpdateaddress null, and
        // null.equals("UPDATE") is false, so the screen falls back to add mode.
        val ADDRESS_LIST = intent.getStringExtra("ADDRESS_LIST")
        mUpdateaddress = intent.getStringExtra("UPDATE")
        System.out.println("StringUser" + mUpdateaddress)
        System.out.println("StringUser" + ADDRESS_LIST)
        // Gson returns null for a null JSON string, so a missing ADDRESS_LIST leaves maddresslist
        // null and the first !! in either branch throws.
        maddresslist = Gson().fromJson<AddressObject>(ADDRESS_LIST, AddressObject::class.java!!)
        // Edit mode fills every field from the stored address, including street, landmark, save-as
        // label, house number and the default flag.
        if (mUpdateaddress.equals("UPDATE")) {
            // These four assignments replace the preference values, so addressAdd() sends the
            // edited address's own state, city, profile and mobile.
            stateId = maddresslist!!.state
            cityId = maddresslist!!.city
            profileID = maddresslist!!.profileId
            mobileNo = maddresslist!!.mobile
            val city_name = findViewById(R.id.city_name) as TextInputEditText?
            city_name!!.setText(maddresslist!!.cityName)
            ab?.setTitle("Update Address")
            val shipping_pincode = findViewById(R.id.shipping_pincode) as TextInputEditText?
            shipping_pincode!!.setText(maddresslist!!.pincode)
            // Kept as text because it is sent as a form field. Setting it is what makes
            // addressAdd() treat the request as an update.
            addressId = maddresslist!!.address_id.toString()
            val area_edt = findViewById(R.id.area_edt) as TextInputEditText?
            area_edt!!.setText(maddresslist!!.areaName)
            val street_address_edt = findViewById(R.id.street_address_edt) as TextInputEditText?
            street_address_edt!!.setText(maddresslist!!.street)
            val landmark_edt = findViewById(R.id.landmark_edt) as TextInputEditText?
            landmark_edt!!.setText(maddresslist!!.landmark)
            val state_name = findViewById(R.id.state_name) as TextInputEditText?
            state_name!!.setText(maddresslist!!.stateName)
            val save_as_edt = findViewById(R.id.save_as_edt) as TextInputEditText?
            save_as_edt!!.setText(maddresslist!!.type)

            val check_address = findViewById(R.id.check_address) as CheckBox?
            check_address!!.setChecked(if (maddresslist!!.defaultAddress.equals("1")) true else false)
            val shipping_street_address = findViewById(R.id.shipping_street_address) as TextInputEditText
            shipping_street_address!!.setText(maddresslist!!.address)
        }else{
            // Add mode pre-fills only city, pincode, state and area. It puts the passed address
            // text into the Building/Street field, and the house number, landmark and save-as
            // fields stay empty.
            val city_name = findViewById(R.id.city_name) as TextInputEditText?
            city_name!!.setText(maddresslist!!.cityName)
            val shipping_pincode = findViewById(R.id.shipping_pincode) as TextInputEditText?
            shipping_pincode!!.setText(maddresslist!!.pincode)
            val state_name = findViewById(R.id.state_name) as TextInputEditText?
            state_name!!.setText(maddresslist!!.stateName)
            val area_edt = findViewById(R.id.area_edt) as TextInputEditText?
            area_edt!!.setText(maddresslist!!.areaName)
            val shipping_street_address = findViewById(R.id.street_address_edt) as TextInputEditText
            shipping_street_address!!.setText(maddresslist!!.address)
        }
        ab?.setDisplayHomeAsUpEnabled(true)

        val upArrow = toolbar.navigationIcon
        // SRC_ATOP replaces the icon's colours with white while keeping its shape. The navigation
        // icon exists only because display-home-as-up was enabled above.
        upArrow?.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        val save_address = findViewById(R.id.save_address) as BoldMyTextView
        // Validation runs first, and both analytics events are logged on every tap, whether or not
        // the form passed and a request was sent.
        save_address!!.setOnClickListener {
            validations()
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Add Address Button")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
            val bundle2 = Bundle()
            bundle2.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Add Address Button")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle2)
        }
        val style_address_input = findViewById(R.id.street_address_input) as TextInputLayout
        val style_address_edt = findViewById(R.id.street_address_edt) as TextInputEditText

        // Each input layout is paired with its edit text and the same message that validations()
        // uses for that field.
        Utility.error_show(
            style_address_input,
            style_address_edt,
            "Please enter Building/Street"
        )
        val area_edt_input = findViewById(R.id.shipping_street_address_input) as TextInputLayout
        val area_edt = findViewById(R.id.shipping_street_address) as TextInputEditText

        Utility.error_show(area_edt_input, area_edt, "House/ Flat No.")
        val save_as_input = findViewById(R.id.save_as_input) as TextInputLayout
        val save_as_edt = findViewById(R.id.save_as_edt) as TextInputEditText


        Utility.error_show(save_as_input, save_as_edt, "Please enter save as")
        val country_input = findViewById(R.id.country_input) as TextInputLayout

        // country_input is bound twice, with the same view and the same message.
        Utility.error_showautotetxt(country_input, mcountryListFilter!!, "Please enter Address")

        val country_input2 = findViewById(R.id.country_input) as TextInputLayout

        Utility.error_showautotetxt(country_input2, mcountryListFilter!!, "Please enter Address")


        val area_edt_input2 = findViewById(R.id.area_edt_input) as TextInputLayout
        val area_edt2 = findViewById(R.id.area_edt) as TextInputEditText

        Utility.error_show(area_edt_input2, area_edt2, "Please enter Area")


        val canel = findViewById(R.id.canel) as BoldMyTextView
        canel!!.setOnClickListener {
            finish()
        }

        // The three type buttons act as one exclusive choice. The tapped one gets white text on
        // the red background, the other two get black text with a border, and only "Other" makes
        // other_input visible.
        val office = findViewById(R.id.office) as MyTextView
        office!!.setOnClickListener {
            office!!.setTextColor(resources.getColor(R.color.white))
            office!!.setBackgroundResource(R.drawable.red_button_background)
            val home = findViewById(R.id.home) as MyTextView
            home!!.setTextColor(resources.getColor(R.color.black))
            home!!.setBackgroundResource(R.drawable.border_textview)
            type = "Office"
            val other = findViewById(R.id.other) as MyTextView
            other!!.setTextColor(resources.getColor(R.color.black))
            other!!.setBackgroundResource(R.drawable.border_textview)
            val other_input = findViewById(R.id.other_input) as TextInputLayout
            other_input!!.setVisibility(View.GONE)
        }


        val home = findViewById(R.id.home) as MyTextView
        home!!.setOnClickListener {
            val office = findViewById(R.id.office) as MyTextView
            office!!.setTextColor(resources.getColor(R.color.black))
            office!!.setBackgroundResource(R.drawable.border_textview)

            home!!.setTextColor(resources.getColor(R.color.white))
            home!!.setBackgroundResource(R.drawable.red_button_background)
            val other = findViewById(R.id.other) as MyTextView
            other!!.setTextColor(resources.getColor(R.color.black))
            other!!.setBackgroundResource(R.drawable.border_textview)
            type = "Home"
            val other_input = findViewById(R.id.other_input) as TextInputLayout
            other_input!!.setVisibility(View.GONE)
        }

        // The click listener reads isChecked() after the toggle, so defultaddress tracks the new
        // state. The checkbox's initial edit-mode state is not copied into defultaddress.
        val check_address = findViewById(R.id.check_address) as CheckBox
        check_address!!.setOnClickListener {
            if (check_address.isChecked()) {
                defultaddress = 1
            } else {
                defultaddress = 0
            }
        }

        val other = findViewById(R.id.other) as MyTextView
        other!!.setOnClickListener {
            val office = findViewById(R.id.office) as MyTextView
            office!!.setTextColor(resources.getColor(R.color.black))
            office!!.setBackgroundResource(R.drawable.border_textview)
            val home = findViewById(R.id.home) as MyTextView
            home!!.setTextColor(resources.getColor(R.color.black))
            home!!.setBackgroundResource(R.drawable.border_textview)
            other!!.setTextColor(resources.getColor(R.color.white))
            other!!.setBackgroundResource(R.drawable.red_button_background)
            type = "Other"
            val other_input = findViewById(R.id.other_input) as TextInputLayout
            other_input!!.setVisibility(View.VISIBLE)
        }
        // The screen-view event is logged once per onCreate, after all views are wired.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Add Address")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Checks four required fields: save-as, house/flat number, building/street and area. Each
     * check runs on its own, so every empty field is marked in one pass; for example, an empty
     * area and save-as show both errors. The request is sent only when none failed.
     */
    fun validations() {
        var value = true


        val other_input = findViewById(R.id.save_as_input) as TextInputLayout

        val other_input_edt = findViewById(R.id.save_as_edt) as TextInputEditText
        val stype = other_input_edt!!.text.toString()
        // Only length zero fails, so a value of spaces, such as "  " with length 2, passes.
        if (stype.length == 0) {

            value = false
            val save_as_edt = findViewById(R.id.save_as_edt) as TextInputEditText
            Utility.setErrorToTextInputLayout(other_input, save_as_edt, "Please enter save as")
        }
        val other_input6 = findViewById(R.id.shipping_street_address_input) as TextInputLayout

        val other_input_edt6 = findViewById(R.id.shipping_street_address) as TextInputEditText
        val stype6 = other_input_edt6!!.text.toString()
        if (stype6.length == 0) {
            value = false
            val save_as_edt = findViewById(R.id.shipping_street_address) as TextInputEditText
            Utility.setErrorToTextInputLayout(other_input6, save_as_edt, "House/ Flat No.")
        }

        val other_input3 = findViewById(R.id.street_address_input) as TextInputLayout

        val other_input_edt3 = findViewById(R.id.street_address_edt) as TextInputEditText
        val stype3 = other_input_edt3!!.text.toString()
        if (stype3.length == 0) {
            value = false
            val save_as_edt = findViewById(R.id.street_address_edt) as TextInputEditText
            Utility.setErrorToTextInputLayout(other_input3, save_as_edt, "Please enter Building/Street")
        }

        val other_input4 = findViewById(R.id.area_edt_input) as TextInputLayout

        val other_input_edt4 = findViewById(R.id.area_edt) as TextInputEditText
        val stype4 = other_input_edt4!!.text.toString()
        if (stype4.length == 0) {
            value = false
            val save_as_edt = findViewById(R.id.area_edt) as TextInputEditText
            Utility.setErrorToTextInputLayout(other_input4, save_as_edt, "Please enter Area")
        }
        // value starts true and each failed check only sets it to false, so any single empty field
        // blocks the request.
        if (value) {
            addressAdd()
        }
    }

    /**
     * Builds the request body from field text, preference or edit-mode values, and the parsed
     * address's coordinates, then posts it. The result decides whether the activity finishes and
     * where it navigates.
     */
    private fun addressAdd() {
        val loginParmas: MutableMap<String, String> = HashMap()
        // "mobile" is left out of the map entirely when no number is known. The other keys are
        // always present.
        if (mobileNo != null) {
            loginParmas["mobile"] = mobileNo.toString() + ""
        }
        loginParmas["country"] = ""
        loginParmas["state"] = stateId.toString() + ""
        loginParmas["city"] = cityId.toString() + ""
        loginParmas["address"] =
            findViewById<TextInputEditText>(R.id.shipping_street_address).text.toString()
        loginParmas["pincode"] =
            findViewById<TextInputEditText>(R.id.shipping_pincode).text.toString()
        loginParmas["access_token"] = token.toString() + ""
        // The coordinates always come from the intent's address object; no field on this screen
        // can change them.
        loginParmas["lat"] = maddresslist!!.lat.toString() + ""
        loginParmas["lng"] = maddresslist!!.lng.toString() + ""
        loginParmas["areaName"] = findViewById<TextInputEditText>(R.id.area_edt).text.toString()
        loginParmas["landmark"] = findViewById<TextInputEditText>(R.id.landmark_edt).text.toString()
        loginParmas["street"] =
            findViewById<TextInputEditText>(R.id.street_address_edt).text.toString()
        // The type sent is whatever the save-as field holds at send time.
        loginParmas["type"] =
            findViewById<TextInputEditText>(R.id.save_as_edt).text.toString()

        loginParmas["profileId"] = profileID.toString() + ""
        // Example: a new address sends defaultAddress "1"; an edit, where addressId was set from
        // address_id, sends "0" plus that address_id.
        loginParmas["defaultAddress"] = "1"
        if (addressId != null) {
            loginParmas["address_id"] = addressId.toString() + ""
            loginParmas["defaultAddress"] = "0"
        }

        // The Kotlin map minus operator returns a copy without that key, so the access token stays
        // out of this log line. The raw response printed below is logged whole.
        println("Response ----- >${loginParmas - "access_token"}")
        val mServices = VolleyServices(this@AddAdressActivity)
        val mCustomerAPI = VolleyHelper.APIController(mServices)

        // The endpoint follows the same "UPDATE" flag as the title and pre-fill, not whether
        // addressId is set.
        val sendUrl: String?
        if (mUpdateaddress.equals("UPDATE")) {
            sendUrl = ServerUrl.UPDATRADDRESSS
        } else {
            sendUrl = ServerUrl.ADD_ADDRESS
        }

        // The lambda runs when the response arrives, after addressAdd() has returned. It touches
        // views and finishes the activity from that callback.
        mCustomerAPI.postAuthFormdata(sendUrl!!, loginParmas){response ->
            println("Response ----- >$response")
            // A null response gets a toast, and the form stays open for another try.
            if (response == null) {
                Toast.makeText(this@AddAdressActivity, "Server not respond", Toast.LENGTH_LONG).show()
            } else {

                // The cast assumes Utility.JsonToObject returns an AddressStatusObject for this
                // class argument.
                val userStatus = Utility.JsonToObject(
                    response,
                    AddressStatusObject::class.java
                ) as AddressStatusObject
                val status = userStatus.status
                println("cartId" + userStatus.status)

                Utility.hideKeyboard(this@AddAdressActivity)

                // The match is exact and case-sensitive. Any other status only hides the keyboard
                // and leaves the form open with no message.
                if (status == "Success") {
                    Toast.makeText(this@AddAdressActivity, userStatus.message, Toast.LENGTH_LONG)
                        .show()
                    println("mUpdater's" + mUpdateaddress)
                    // A new address returns to the screen the form was opened from
                    if (mUpdateaddress.equals("UPDATE")) {
                        finish()
                    } else if (Constants.NAVIGATION == "MAIN") {
                        sharedPreference!!.setValueString(sharedPreference!!.ADDRESS_TYPE, "" + findViewById<TextInputEditText>(R.id.save_as_edt).text)
                        val intent = Intent(applicationContext, BattomNavigationActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        startActivity(intent)
                        finish()
                        sharedPreference!!.setValueString(sharedPreference!!.ADDRESS_STATUS, "NO")

                    } else if (Constants.NAVIGATION == "CART") {
                        sharedPreference!!.setValueString(sharedPreference!!.ADDRESS_TYPE, "" + findViewById<TextInputEditText>(R.id.save_as_edt).text)
                        val intent = Intent(applicationContext, CartActivity::class.java)
                        // CLEAR_TASK with NEW_TASK clears the existing task, so CartActivity
                        // becomes its root and back no longer returns to earlier screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        sharedPreference!!.setValueString(sharedPreference!!.ADDRESS_STATUS, "NO")
                        finish()

                    }else if (Constants.NAVIGATION == "BOOKSLOT") {
                        sharedPreference!!.setValueString(sharedPreference!!.ADDRESS_TYPE, "" + findViewById<TextInputEditText>(R.id.save_as_edt).text)
                        val intent = Intent(applicationContext, CartActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        sharedPreference!!.setValueString(sharedPreference!!.ADDRESS_STATUS, "NO")
                        finish()

                    }
                    else {
                        Toast.makeText(this@AddAdressActivity, userStatus.message, Toast.LENGTH_LONG).show()
                        finish()
                    }
                }
            }
        }
    }
}
