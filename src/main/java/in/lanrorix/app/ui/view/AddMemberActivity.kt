/*
 * Adds a family member to the stored account's profile. Typing a 10-digit phone number calls
 * getUserProfile, which fetches that number's profile list. When the list holds UHID entries,
 * userlist fills a member spinner, and picking a member fills and locks the name fields and
 * records its UHID. The save button calls validations, which counts passing checks and calls
 * addressAdd only when all seven pass. addressAdd posts the form to ADD_MEMBER and, on success,
 * opens BattomNavigationActivity. The uhid flag, mUhid and the two spinner strings carry state
 * from the listeners to the submit.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.AddmemberObject
import `in`.lanrorix.app.data.models.ProfileObjectList
import `in`.lanrorix.app.data.models.UhidObject
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONObject

class AddMemberActivity : AppCompatActivity(), CommonResponseInterface {

    /**
     * Relationship spinner bound to R.id.leave_type_data; relationList fills it and copies each
     * choice into relation_String.
     */
    var leave_type: Spinner? = null
    var salutation: Spinner? = null
    /**
     * Last relationship label picked in leave_type; addressAdd sends it as "relationship".
     */
    var relation_String: String? = null
    /**
     * Last salutation picked in the salutation spinner; addressAdd sends it as "title".
     */
    var tiltleString: String? =null
    /**
     * Authorization token read from preferences near the end of onCreate; addressAdd and
     * getUserProfile both put it into their requests.
     */
    var token: String? = null
    private var mCLASS: String? = null
    private var mMobile: String? = null
    lateinit var sharedPreference: AppPreferences
    private var mcountryListFilter: AppCompatAutoCompleteTextView? = null
    var recycler_view_list: RecyclerView? = null
    var profile_List: RecyclerView? = null
    /**
     * UHID of the member picked in userlist_spner; null while a new member is being typed in, and
     * sent as "uhid" by addressAdd.
     */
    var mUhid:String? = null
    var cityId: String? = null
    var pos: Int?=0
    var userlist_spner:Spinner?=null
    /**
     * Last parsed profile-list response; set in fungetUserProfileResponseResponse.
     */
    var userList:ProfileObjectList?=null
    /**
     * "no" means the name fields are typed by hand and must be checked; "yes" means a listed
     * member was picked, so the names were filled and locked and validations skips them.
     */
    private var uhid:String = "no"

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Finds the spinners, fills them, wires the save, gender, date and phone listeners, then loads
     * the token and logs screen events.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.addmember)
        sharedPreference = AppPreferences(this)
        // The three spinner fields must be assigned before relationList and salutation run,
        // because both skip adapter setup when their field is null.
        leave_type =findViewById(R.id.leave_type_data) as Spinner
        salutation =findViewById(R.id.salutation) as Spinner
        userlist_spner =findViewById(R.id.userlist_spner) as Spinner
        mMobile =sharedPreference.getValueString(sharedPreference.MOBILE)
        mCLASS =intent.getStringExtra("CLASS")
        relationList()
        salutation()

        firebaseAnalytics = Firebase.analytics


        findViewById<ImageView>(R.id.back_member).setOnClickListener { onBackPressed() }
        findViewById<BoldMyTextView>(R.id.save_address_addmember).setOnClickListener {

            // The select event below is logged on every tap, whether or not validation passes.
            validations()

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.ITEM_NAME, "Add User Button")
            }
        }

        token = sharedPreference.getValueString(sharedPreference.ATHERIZATION_TOKEN)


        Utility.error_show(
            findViewById(R.id.shipping_first_name_input),
            findViewById(R.id.shipping_first_name),
            "Please enter first name"
        )
        Utility.error_show(
            findViewById(R.id.shipping_last_name_input),
            findViewById(R.id.shipping_last_name),
            "Please enter last name"
        )
        Utility.error_show(
            findViewById(R.id.shipping_phone_number_input),
            findViewById(R.id.shipping_phone_number),
            "Please enter mobile no"
        )
        Utility.error_show(
            findViewById(R.id.age_input),
            findViewById(R.id.age),
            "Please enter age"
        )
        Utility.error_show(
            findViewById(R.id.dob_input),
            findViewById(R.id.dob),
            "Please enter DOB"
        )
        Utility.error_show(
            findViewById(R.id.email_for_input),
            findViewById(R.id.email_addmeber),
            "Please enter email"
        )

        // abulance_yes_add and abulance_no_add are the gender choices: userlist checks the first
        // for "male" and the second for "female". Picking either hides gender_input, the error row
        // that validations shows when neither is checked.
        findViewById<RadioButton>(R.id.abulance_yes_add).setOnClickListener {

            findViewById<TextInputLayout>(R.id.gender_input).visibility = View.GONE

        }

        findViewById<RadioButton>(R.id.abulance_no_add).setOnClickListener {

            findViewById<TextInputLayout>(R.id.gender_input).visibility = View.GONE

        }


        findViewById<TextInputEditText>(R.id.dob).setOnClickListener {
            // Utility opens a date picker that targets the dob field; the field is required by
            // validations.
            Utility.datepickerdialog(this, findViewById(R.id.dob))
        }

        // Re-checks the number after each edit. Only a text of exactly 10 characters triggers a
        // profile lookup, so each edit that leaves 10 characters sends a new request. For example,
        // the 9th digit shows "Please enter valid mobile no" and the 10th starts getUserProfile.
        findViewById<TextInputEditText>(R.id.shipping_phone_number).addTextChangedListener(object :
            TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if (findViewById<TextInputEditText>(R.id.shipping_phone_number).text.toString().isEmpty()) {
                    Utility.setErrorToTextInputLayout(
                        findViewById(R.id.shipping_phone_number_input),
                        findViewById(R.id.shipping_phone_number),
                        "Please enter mobile no"
                    )
                } else if (findViewById<TextInputEditText>(R.id.shipping_phone_number).text.toString().length != 10) {
                    Utility.setErrorToTextInputLayout(
                        findViewById(R.id.shipping_phone_number_input),
                        findViewById(R.id.shipping_phone_number),
                        "Please enter valid mobile no"
                    )
                } else {

                    getUserProfile(findViewById<TextInputEditText>(R.id.shipping_phone_number).text.toString())


                }
            }

        })

        //-----for Screen View---
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Add New User ")

        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Add New User ")
        }

    }

    /**
     * Runs every check without an early return, so all failing fields show their errors at once.
     * Each passing check adds 1 and the total must reach 7: first name, last name, phone, age,
     * DOB, email and gender. For example, a valid form with a malformed email reaches 6 and
     * nothing is sent.
     */
    fun validations(){

        var validation_count = 0

          // For a member picked from the spinner, both name checks are replaced by a flat +2. This
          // keeps the total of 7 reachable while the names stay read-only.
          if(uhid == "no") {
              if (findViewById<TextInputEditText>(R.id.shipping_first_name).text.toString().isEmpty()) {
                  Utility.setErrorToTextInputLayout(
                      findViewById(R.id.shipping_first_name_input),
                      findViewById(R.id.shipping_first_name),
                      "Please enter first name"
                  )
              } else {validation_count = validation_count + 1}

              if (findViewById<TextInputEditText>(R.id.shipping_last_name).text.toString().isEmpty()) {
                  Utility.setErrorToTextInputLayout(
                      findViewById(R.id.shipping_last_name_input),
                      findViewById(R.id.shipping_last_name),
                      "Please enter last name"
                  )
              } else {validation_count = validation_count + 1}
          } else {
              // names come from the selected member and are not checked
              validation_count = validation_count + 2
          }

        // The phone number passes only when it has exactly 10 characters; empty and wrong-length
        // input get different messages.
        if (findViewById<TextInputEditText>(R.id.shipping_phone_number).text.toString().isEmpty()) {
            Utility.setErrorToTextInputLayout(
                findViewById(R.id.shipping_phone_number_input),
                findViewById(R.id.shipping_phone_number),
                "Please enter mobile no"
            )
        } else if (findViewById<TextInputEditText>(R.id.shipping_phone_number).text.toString().length != 10) {
            Utility.setErrorToTextInputLayout(
                findViewById(R.id.shipping_phone_number_input),
                findViewById(R.id.shipping_phone_number),
                "Please enter valid mobile no"
            )
        } else {validation_count = validation_count + 1}

        if (findViewById<TextInputEditText>(R.id.age).text.toString().isEmpty()) {
            Utility.setErrorToTextInputLayout(
                findViewById(R.id.age_input),
                findViewById(R.id.age),
                "Please enter age"
            )
        } else {validation_count = validation_count + 1}

        if (findViewById<TextInputEditText>(R.id.dob).text.toString().isEmpty()) {
            Utility.setErrorToTextInputLayout(
                findViewById(R.id.dob_input),
                findViewById(R.id.dob),
                "Please enter DOB"
            )
        } else {validation_count = validation_count + 1}

        //--------email------------
        if (findViewById<TextInputEditText>(R.id.email_addmeber).text.toString().isEmpty()) {
            Utility.setErrorToTextInputLayout(
                findViewById(R.id.email_for_input),
                findViewById(R.id.email_addmeber),
                "Please enter Email"
            )
        } else if(!Utility.isValidEmailId(findViewById<TextInputEditText>(R.id.email_addmeber).text.toString()))
        {
            Utility.setErrorToTextInputLayout(
                findViewById(R.id.email_for_input),
                findViewById(R.id.email_addmeber),
                "Please enter valid Email"
            )
        }
        else {validation_count = validation_count + 1}

        // Gender counts once if either radio button is checked. Otherwise the hidden gender_input
        // row is made visible so the error can be shown on it.
        if (findViewById<RadioButton>(R.id.abulance_yes_add).isChecked || findViewById<RadioButton>(R.id.abulance_no_add).isChecked)
        {
            validation_count = validation_count + 1
        }else{
            findViewById<TextInputLayout>(R.id.gender_input).visibility = View.VISIBLE
            Utility.setErrorToTextInputLayoutInput(findViewById(R.id.gender_input),"please select Gender")}


        // Only a full count submits; any lower value leaves the screen as it is with the errors
        // shown.
        if (validation_count == 7)
        {
            addressAdd()
        }


    }

    //--------Address Add(s)

    private fun addressAdd() {
        // Builds the form body for ADD_MEMBER from the current field values and the fields set by
        // the spinner listeners.
        val hashMap = HashMap<String, String>()

        // The checked radio button's visible label is sent as "gender". validations has already
        // made sure that one of them is checked.
        if (findViewById<RadioButton>(R.id.abulance_yes_add).isChecked)
        {
            hashMap["gender"]= findViewById<RadioButton>(R.id.abulance_yes_add).text.toString()
        }
        else if(findViewById<RadioButton>(R.id.abulance_no_add).isChecked)
        {
            hashMap["gender"]= findViewById<RadioButton>(R.id.abulance_no_add).text.toString()
        }
        hashMap["firstname"]=findViewById<TextInputEditText>(R.id.shipping_first_name).text.toString()
        hashMap["lastname"]=findViewById<TextInputEditText>(R.id.shipping_last_name).text.toString()
        hashMap["mobile_number"]=findViewById<TextInputEditText>(R.id.shipping_phone_number).text.toString()
        // The nullable values go through toString(), so every map value is a non-null String as
        // HashMap<String, String> requires.
        hashMap["access_token"]=token.toString()
        hashMap["age"]=findViewById<TextInputEditText>(R.id.age).text.toString()
        hashMap["relationship"]=relation_String.toString()
        hashMap["dob"]=findViewById<TextInputEditText>(R.id.dob).text.toString()
        hashMap["email"]=findViewById<TextInputEditText>(R.id.email_addmeber).text.toString()
        hashMap["title"]=tiltleString.toString()
        hashMap["uhid"]=mUhid.toString()

        // Logs the request with the access_token entry filtered out.
        println("Response ----- >" + hashMap.filterKeys { it != "access_token" })
        VolleyHelper.APIController(VolleyServices(this@AddMemberActivity)).postAuthFormdata(
            ServerUrl.ADD_MEMBER,hashMap
        ) { response2: String? ->
            println("Response ----- >$response2")
            // A null response is treated as no server answer; the form stays filled so the user
            // can tap save again.
            if (response2 == null) {
                Toast.makeText(
                    this@AddMemberActivity,
                    "Server not respond",
                    Toast.LENGTH_LONG
                ).show()
            }
            else {
                // The JSON is mapped onto AddmemberObject. Only a status of exactly true counts as
                // success; false or null shows the server's message instead.
                val addressObjectAdd = Utility.JsonToObject(
                    response2,
                    AddmemberObject::class.java
                ) as AddmemberObject
                val status: Boolean? = addressObjectAdd.status
                println("cartId" + addressObjectAdd.status)
                if (status == true)
                {
                    // Sets the ADDMEBER_ADD_FOR_PROFILE preference to "YES" before leaving this
                    // screen.
                    sharedPreference.setValueString(sharedPreference.ADDMEBER_ADD_FOR_PROFILE,"YES")
                    Toast.makeText(
                        this@AddMemberActivity,
                        "Yay! New member in to the club",
                        Toast.LENGTH_LONG
                    ).show()
                    val i = Intent(
                        this@AddMemberActivity,
                        BattomNavigationActivity::class.java
                    )
                    // finish() after startActivity removes this screen from the back stack, so
                    // Back does not return to the submitted form.
                    startActivity(i)
                    finish()
                }
                else
                {
                    Toast.makeText(
                        this@AddMemberActivity,
                        addressObjectAdd.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

    }

    private fun relationList() {
        // Fixed relationship labels in display order. The picked label itself is the value sent,
        // so choosing position 2 sends "Father".
        val flaverlist = ArrayList<String>()
        flaverlist.add("Myself")
        flaverlist.add("Mother")
        flaverlist.add("Father")
        flaverlist.add("Brother")
        flaverlist.add("Sister")
        flaverlist.add("Husband")
        flaverlist.add("Wife")
        flaverlist.add("Daughter")
        flaverlist.add("Son")
        flaverlist.add("Grandmother")
        flaverlist.add("Grandfather")
        flaverlist.add("Grand Son")
        flaverlist.add("Grand Daughter")
        flaverlist.add("Cousin")
        flaverlist.add("Friend")
        flaverlist.add("Other")

        if (leave_type != null) {
            val area_adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                this,
                R.layout.drop,
                flaverlist
            )
            leave_type!!.setAdapter(area_adapter)
            // Copies the picked label from the adapter into relation_String each time the
            // selection changes.
            leave_type!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    relation_String = leave_type!!.adapter.getItem(position).toString()

                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }

    }
    private fun salutation() {
        // Three fixed titles. The picked text is stored in tiltleString and sent as "title".
        val salutationlist = ArrayList<String>()
        salutationlist.add("Mr")
        salutationlist.add("Mrs")
        salutationlist.add("Ms")


        if (salutation != null) {
            val area_adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                this,
                R.layout.drop,
                salutationlist
            )
            salutation!!.setAdapter(area_adapter)
            salutation!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    tiltleString = salutation!!.adapter.getItem(position).toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }

    }


    /**
     * Hides the keyboard and requests the profile list for the given phone number. The token and
     * number are appended as a query string to ServerUrl.UserProfileList, with an empty JSONObject
     * as the request object.
     */
    private fun getUserProfile(response: String) {

        Utility.hideKeyboard(this)
        val requestObject = JSONObject()

        val post_data = "access_token=$token&mobile_number=$response"

        VolleyHelper.APIController(VolleyServices(this)).get(
            "",
            ServerUrl.UserProfileList + post_data,
            requestObject
        ) { response: JSONObject? ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(
                    this@AddMemberActivity,
                    "Server not respond",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Hands the JSON on as text for parsing into ProfileObjectList.
                fungetUserProfileResponseResponse(response.toString())
                println("test$response")
            }
        }
    }


    /**
     * Switches the form between the two modes. A non-empty UHID list shows the member spinner and
     * hides the details form. An empty list hides the spinner, resets the form to blank, unlocked
     * fields and sets uhid to "no". A status other than true changes nothing on screen.
     */
    private fun fungetUserProfileResponseResponse(response: String) {
        var listDataSet = ArrayList<String>()
        try {
            // The result is kept in userList; only an IOException from this block is caught and
            // printed.
            userList = Utility.JsonToObject(
                response,
                ProfileObjectList::class.java
            ) as ProfileObjectList

            if (userList?.status == true) {

                if(userList?.uhid?.size!!.toInt() != 0) {

                    userlist(userList?.uhid!!)
                    // address_list_details stays hidden until the member spinner's selection
                    // listener sets it visible again.
                    findViewById<LinearLayout>(R.id.spiner_layout).visibility=View.VISIBLE
                    findViewById<LinearLayout>(R.id.address_list_details).visibility=View.GONE


                }else{
                    findViewById<LinearLayout>(R.id.spiner_layout).visibility=View.GONE
                    findViewById<LinearLayout>(R.id.address_list_details).visibility=View.VISIBLE

                    // Clears values left by an earlier lookup, so a number with no members starts
                    // from an empty form.
                    findViewById<TextInputEditText>(R.id.shipping_first_name).setText("")
                    findViewById<TextInputEditText>(R.id.shipping_last_name).setText("")
                    findViewById<TextInputEditText>(R.id.age).setText("")
                    findViewById<TextInputEditText>(R.id.dob).setText("")
                    findViewById<TextInputEditText>(R.id.email_addmeber).setText("")
                    findViewById<RadioButton>(R.id.abulance_yes_add).isChecked = false
                    findViewById<RadioButton>(R.id.abulance_no_add).isChecked = false
                    mUhid = null
                    uhid = "no"

                    // Re-enables typing in the name fields, which may have been locked by an
                    // earlier member pick.
                    findViewById<TextInputEditText>(R.id.shipping_first_name).isFocusableInTouchMode = true
                    findViewById<TextInputEditText>(R.id.shipping_first_name).isFocusable = true

                    findViewById<TextInputEditText>(R.id.shipping_last_name).isFocusableInTouchMode = true
                    findViewById<TextInputEditText>(R.id.shipping_last_name).isFocusable = true

                }
            }


        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    //---------Fill the member spinner from the profile's UHID list

    fun userlist(userListObject: List<UhidObject>?) {

        var memberNames = ArrayList<String>()

        if (userListObject != null) {
            memberNames.add("Other Member")

           for ( i in userListObject)
            {
                println(i.firstname)
                memberNames.add(i.firstname.toString())
            }
        }


         if (userlist_spner != null) {
            val area_adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                this,
                R.layout.drop,
                memberNames
            )
             userlist_spner!!.setAdapter(area_adapter)
             userlist_spner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                // Every selection first resets the form to blank, editable fields with uhid "no".
                // Position 0 ("Other Member") keeps that state so a new member can be typed in.
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {

                    findViewById<TextInputEditText>(R.id.shipping_first_name).setText("")
                    findViewById<TextInputEditText>(R.id.shipping_last_name).setText("")
                    findViewById<TextInputEditText>(R.id.age).setText("")
                    findViewById<TextInputEditText>(R.id.dob).setText("")
                    findViewById<TextInputEditText>(R.id.email_addmeber).setText("")
                    findViewById<RadioButton>(R.id.abulance_yes_add).isChecked = false
                    findViewById<RadioButton>(R.id.abulance_no_add).isChecked = false
                    mUhid = null

                     findViewById<RadioButton>(R.id.abulance_yes_add).isChecked = false
                     findViewById<RadioButton>(R.id.abulance_no_add).isChecked = false
                     findViewById<LinearLayout>(R.id.address_list_details).visibility=View.VISIBLE

                     findViewById<TextInputEditText>(R.id.shipping_first_name).isFocusableInTouchMode = true
                     findViewById<TextInputEditText>(R.id.shipping_first_name).isFocusable = true

                     findViewById<TextInputEditText>(R.id.shipping_last_name).isFocusableInTouchMode = true
                     findViewById<TextInputEditText>(R.id.shipping_last_name).isFocusable = true

                     uhid = "no"


                    if(position == 0)
                    {

                    }else{

                        // The index is shifted past the "Other Member" row; for example, position
                        // 3 reads userListObject[2].
                        val  name = position - 1
                         mUhid = null
                        // Marks the names as supplied by the list, so validations adds 2 for them
                        // instead of checking the fields.
                        uhid = "yes"
                        // Making the name fields non-focusable stops them being edited while they
                        // show the picked member.
                        findViewById<TextInputEditText>(R.id.shipping_first_name).isFocusableInTouchMode = false
                        findViewById<TextInputEditText>(R.id.shipping_first_name).setText(userListObject!![name].firstname)
                        findViewById<TextInputEditText>(R.id.shipping_first_name).isFocusable = false

                        findViewById<TextInputEditText>(R.id.shipping_last_name).setText(userListObject!![name].lastname)
                        findViewById<TextInputEditText>(R.id.shipping_last_name).isFocusableInTouchMode = false
                        findViewById<TextInputEditText>(R.id.shipping_last_name).isFocusable = false


                        // Only the exact strings "male" and "female" check a button. Any other
                        // value leaves both unchecked, so validations reports gender until the
                        // user picks one.
                        if(userListObject!![name].gender == "male")
                        {
                            findViewById<RadioButton>(R.id.abulance_yes_add).isChecked = true
                        }else if(userListObject!![name].gender == "female"){
                            findViewById<RadioButton>(R.id.abulance_no_add).isChecked = true
                        }

                        // DOB and age come from the member, but email is left blank, so the user
                        // must still enter one before save passes.
                        findViewById<TextInputEditText>(R.id.dob).setText(userListObject!![name].dob)
                        findViewById<TextInputEditText>(R.id.age).setText(userListObject!![name].age)

                        // Set last, after the earlier reset to null, so it holds the picked
                        // member's UHID until the next selection.
                        mUhid = userListObject!![name].uhid




                    }


                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }


    }

    /**
     * The CommonResponseInterface callbacks have empty bodies, so this screen does nothing when
     * they are called.
     */
    override fun commonResponsesuccessMessage(response: String?) {
    }

    override fun droparrived(response: String?) {
    }

    override fun onBoarding(response: String?) {
    }

    override fun pickiupResponse(response: String?) {
    }

    override fun startJourny(response: String?) {
    }

}
