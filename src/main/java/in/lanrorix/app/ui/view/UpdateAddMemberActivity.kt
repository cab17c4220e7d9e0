/*
 * Shows an edit form for one member profile, which arrives as JSON in the "PROFILE" intent extra,
 * and posts the edited values to ServerUrl.UPDATE_ADD_MEMBER. onCreate parses the profile, fills
 * the fields, locks the name fields when the profile has a UHID, and builds the relation and
 * salutation spinners preselected from the profile. The save button runs validations, which calls
 * addressAdd only when every check passes. addressAdd reads the form plus state kept in fields:
 * token, mUhid and profileID from onCreate, and tiltleString and relation_String from the spinner
 * listeners. On success it sets a preference flag and restarts at BattomNavigationActivity.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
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
import com.google.gson.Gson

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

import java.util.ArrayList
import java.util.HashMap

class UpdateAddMemberActivity : AppCompatActivity() {

    /**
     * Written only by the salutation spinner listener and sent as the "title" parameter; it stays
     * null until that listener runs.
     */
    var tiltleString:String?=null
    /**
     * Relationship from the incoming profile, used only to preselect the relation spinner; the
     * value sent comes from relation_String instead.
     */
    var relationString:String?=null
    /**
     * Written only by the relation spinner listener and sent as "relationship", so the server gets
     * whatever the spinner last reported.
     */
    var relation_String:String?=null
    lateinit var sharedPreference: AppPreferences
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Authorization token read from AppPreferences in onCreate and sent as the "access_token" form
     * field.
     */
    var token:String?=null
    var profileID:String?=null
    /**
     * UHID of the incoming profile; when it is neither null nor the text "null", the name fields
     * are read-only and validations skips the name checks.
     */
    var mUhid:String?=null
    var pos:Int?=0
    var leave_type: Spinner?=null
    var userlist_spner: Spinner?=null
    var salutation: Spinner?=null
    /**
     * Title from the incoming profile, used only to preselect the salutation spinner.
     */
    var slautatio: String?=null

    var recycler_view_list: RecyclerView?=null
    var profile_List: RecyclerView?=null
    var userList:ProfileObjectList?=null
    private var mcountryListFilter: AppCompatAutoCompleteTextView?=null
    var cityId:String ?= null
    private var mMobile: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.updateaddmember)
        sharedPreference= AppPreferences(this)
        leave_type = findViewById<View>(R.id.leave_type_data) as Spinner
        salutation = findViewById<View>(R.id.salutation) as Spinner
        userlist_spner = findViewById<View>(R.id.userlist_spner) as Spinner
        findViewById<ImageView>(R.id.back_update)!!.setOnClickListener { finish() }


        // Saving only validates here; the request is sent from validations, and only when every
        // check passes.
        findViewById<BoldMyTextView>(R.id.save_address_addmember)!!.setOnClickListener{
            validations()
        }
         // The key is read with !!, so the token lookup throws if AppPreferences has no
         // ATHERIZATION_TOKEN key value.
         token=sharedPreference?.getValueString(sharedPreference?.ATHERIZATION_TOKEN!!)
        Utility.error_show(findViewById(R.id.shipping_first_name_input),findViewById(R.id.shipping_first_name),"Please enter first name")
        Utility.error_show(findViewById(R.id.shipping_last_name_input),findViewById(R.id.shipping_last_name),"Please enter last name")
        Utility.error_show(findViewById(R.id.shipping_phone_number_input_update),findViewById(R.id.shipping_phone_number_update),"Please enter mobile no")
        Utility.error_show(findViewById(R.id.age_input),findViewById(R.id.age),"Please enter age")
        Utility.error_show(findViewById(R.id.dob_input),findViewById(R.id.dob),"Please enter DOB")
        Utility.error_show(findViewById(R.id.email_for_input),findViewById(R.id.email),"Please enter Email")


        // The "PROFILE" extra is parsed with Gson into UhidObject, and every field filled below is
        // read from that object.
        val intent =intent
        var response = intent.getStringExtra("PROFILE")
        val profile="profile"+response
        println(profile)
        val userdata = Gson().fromJson(response, UhidObject::class.java)
        mUhid=userdata.uhid
        val muhid="mUhid"+mUhid
        println(muhid)

        // A missing UHID and the literal text "null" both count as no UHID, so a profile sent with
        // "uhid":"null" still gets editable names.
        if (mUhid != null && !mUhid.equals("null")) {

            // Both focus flags are cleared so the field can be neither touched nor reached by
            // keyboard focus, while still showing the existing name.
            findViewById<TextInputEditText>(R.id.shipping_first_name)!!.setFocusableInTouchMode(false)
            findViewById<TextInputEditText>(R.id.shipping_first_name)!!.setText(userdata.firstname.toString())
            findViewById<TextInputEditText>(R.id.shipping_first_name)!!.setFocusable(false)
            findViewById<TextInputEditText>(R.id.shipping_last_name)!!.setText(userdata.lastname.toString())
            findViewById<TextInputEditText>(R.id.shipping_last_name)!!.setFocusableInTouchMode(false)
            findViewById<TextInputEditText>(R.id.shipping_last_name)!!.setFocusable(false)
        }
        else{

            findViewById<TextInputEditText>(R.id.shipping_first_name)!!.setFocusableInTouchMode(true)
            findViewById<TextInputEditText>(R.id.shipping_first_name)!!.setText(userdata.firstname.toString())
            findViewById<TextInputEditText>(R.id.shipping_first_name)!!.setFocusable(true)
            findViewById<TextInputEditText>(R.id.shipping_last_name)!!.setText(userdata.lastname.toString())
            findViewById<TextInputEditText>(R.id.shipping_last_name)!!.setFocusableInTouchMode(true)
            findViewById<TextInputEditText>(R.id.shipping_last_name)!!.setFocusable(true)
        }

        findViewById<TextInputEditText>(R.id.age)!!.setText(userdata.age.toString())
        findViewById<TextInputEditText>(R.id.dob)!!.setText(userdata.dob.toString())
        // In Kotlin toString() turns a null email into the text "null", which is why the check
        // below compares against that text before filling the field.
        val string = userdata.email.toString()
        val str="string"+string
        println(str)
        if (string!="null"){
            findViewById<TextInputEditText>(R.id.email)!!.setText(userdata.email.toString())
        }



        findViewById<TextInputEditText>(R.id.shipping_phone_number_update)!!.setText(userdata.mobilenumber.toString())
        // Only "male"/"Male" and "Female"/"female" preselect a button; a value such as "MALE"
        // leaves both unchecked, so validations will ask for a gender.
        if (userdata.gender.equals("male")||userdata.gender.equals("Male")){
            findViewById<RadioButton>(R.id.abulance_yes)!!.setChecked(true)
        }else if (userdata.gender.equals("Female")||userdata.gender.equals("female")){
            findViewById<RadioButton>(R.id.abulance_no)!!.setChecked(true)
        }

        if (userdata.title!=null){
            slautatio=userdata.title
        }

        if (userdata.relationship!=null){
            relationString=userdata.relationship
        }
        profileID=userdata.profileId
        val relationship="relationship"+relationString
        println(relationship)

        // The gender error layout is made visible by validations when neither button is checked;
        // choosing either one hides it again.
        findViewById<RadioButton>(R.id.abulance_yes)!!.setOnClickListener(View.OnClickListener { findViewById<TextInputLayout>(R.id.gender_input)!!.setVisibility(View.GONE) })
        findViewById<RadioButton>(R.id.abulance_no)!!.setOnClickListener(View.OnClickListener { findViewById<TextInputLayout>(R.id.gender_input)!!.setVisibility(View.GONE) })

        // The date of birth field opens a date picker on click through Utility.datepickerdialog.
        findViewById<TextInputEditText>(R.id.dob)!!.setOnClickListener {
            Utility.datepickerdialog(this,findViewById(R.id.dob))
        }

        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = Firebase.analytics
        // Both events are logged on every onCreate, including recreation after rotation.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Update User")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE,"Update User")
        }
        // These run last because they read relationString and slautatio, which are only set from
        // the profile above; run earlier, both lookups would search for "null" and find nothing.
        relationList()
        salutationmethod()
    }

    fun validations() {

        // With no UHID, the first-name check sets the starting value; every later check can only
        // clear it, so one failure blocks the request.
        var checterror = false

        // With a UHID, the names are locked and are not checked, so the flag starts true.
        if (mUhid != null && !mUhid.equals("null")) {
            checterror = true
        }
        else{

            if (findViewById<TextInputEditText>(R.id.shipping_first_name)!!.text.toString().length == 0) {

                Utility.setErrorToTextInputLayout(
                    findViewById(R.id.shipping_first_name_input),
                    findViewById(R.id.shipping_first_name),
                    "Please enter first name"
                )

                checterror = false
            } else {
                checterror = true
            }

            if (findViewById<TextInputEditText>(R.id.shipping_last_name)!!.text.toString().length == 0) {
                Utility.setErrorToTextInputLayout(
                    findViewById(R.id.shipping_last_name_input),
                    findViewById(R.id.shipping_last_name),
                    "Please enter last name"
                )

                checterror = false
            }
        }


        // The number must be exactly 10 characters: "98765" has length 5 and gets "Please enter
        // valid mobile no", while an empty field gets the plain prompt.
        if (findViewById<TextInputEditText>(R.id.shipping_phone_number_update)!!.text.toString().length == 0) {
            Utility.setErrorToTextInputLayout(
                findViewById(R.id.shipping_phone_number_input_update),
                findViewById(R.id.shipping_phone_number_update),
                "Please enter mobile no"
            )

            checterror = false
        } else if (findViewById<TextInputEditText>(R.id.shipping_phone_number_update)!!.text.toString().length != 10) {
            Utility.setErrorToTextInputLayout(
                findViewById(R.id.shipping_phone_number_input_update),
                findViewById(R.id.shipping_phone_number_update),
                "Please enter valid mobile no"
            )

            checterror = false
        }

        if (findViewById<TextInputEditText>(R.id.age)!!.text.toString().length == 0) {
            Utility.setErrorToTextInputLayout(
                findViewById(R.id.age_input),
                findViewById(R.id.age),
                "Please enter age"
            )
            checterror = false
        }

        if (findViewById<TextInputEditText>(R.id.dob)!!.text.toString().length == 0) {

            Utility.setErrorToTextInputLayout(
                findViewById(R.id.dob_input),
                findViewById(R.id.dob),
                "Please enter DOB"
            )

            checterror = false
        }

        // An empty email gets the prompt; otherwise Utility.isValidEmailId decides whether the
        // text is accepted.
        if (findViewById<TextInputEditText>(R.id.email)!!.text.toString().length==0){

            Utility.setErrorToTextInputLayout(
                findViewById(R.id.email_for_input),
                findViewById(R.id.email),
                "Please enter Email"
            )
            checterror = false
        }else if (!Utility.isValidEmailId(findViewById<TextInputEditText>(R.id.email)!!.text.toString())) {
            Utility.setErrorToTextInputLayout(
                findViewById(R.id.email_for_input),
                findViewById(R.id.email),
                "Please enter valid Email"
            )
            checterror = false
        }


        // The empty branch means a checked button passes; otherwise the hidden gender layout is
        // shown with its error.
        if (findViewById<RadioButton>(R.id.abulance_yes)!!.isChecked() || findViewById<RadioButton>(R.id.abulance_no)!!.isChecked()) {

        } else {

            findViewById<TextInputLayout>(R.id.gender_input)!!.setVisibility(View.VISIBLE)
            Utility.setErrorToTextInputLayoutInput(findViewById(R.id.gender_input), "please select Gender")

            checterror = false
        }

        // All errors above are shown at once before this point, so the user sees every failing
        // field in one pass.
        if (checterror){
            addressAdd()
        }

    }

    /**
     * Builds a form map from the current fields and spinner state and posts it through
     * VolleyHelper with postAuthFormdata; the callback handles no reply, a success status and a
     * failure status.
     */
    private fun addressAdd() {
        val params = HashMap<String, String>()
        // The gender value is the checked button's label text, not a fixed code, so it follows
        // whatever the layout shows.
        if (findViewById<RadioButton>(R.id.abulance_yes)!!.isChecked()) {
            params.put("gender", findViewById<RadioButton>(R.id.abulance_yes)!!.text.toString())
        } else if (findViewById<RadioButton>(R.id.abulance_no)!!.isChecked()) {
            params.put("gender", findViewById<RadioButton>(R.id.abulance_no)!!.text.toString())
        }
        params.put("firstname", findViewById<TextInputEditText>(R.id.shipping_first_name)!!.text.toString())
        params.put("lastname", findViewById<TextInputEditText>(R.id.shipping_last_name)!!.text.toString())
        params.put("mobile_number", findViewById<TextInputEditText>(R.id.shipping_phone_number_update)!!.text.toString())
        params.put("access_token", token.toString())
        params.put("age", findViewById<TextInputEditText>(R.id.age)!!.text.toString())
        // If a spinner listener never ran, toString() sends the text "null" for relationship or
        // title; uhid and profileId follow the same rule.
        params.put("relationship", relation_String.toString())
        params.put("dob", findViewById<TextInputEditText>(R.id.dob)!!.text.toString())
        params.put("email", findViewById<TextInputEditText>(R.id.email)!!.text.toString())
        params.put("title",tiltleString.toString())
        params.put("uhid",mUhid.toString())
        params.put("profileId",profileID.toString())
        // the access token is kept out of the log output
        val response="Response ----- >" + params.filterKeys { it != "access_token" }
        println(response)
        val instance = VolleyServices(this)
        // The callback receives the raw reply text, or null when the server gave no reply.
        VolleyHelper.APIController(instance).postAuthFormdata(ServerUrl.UPDATE_ADD_MEMBER, params) { result: String? ->
            val reponces="Response ----- >" + ServerUrl.UPDATE_ADD_MEMBER
            println(reponces)
            val reponce2="Response ----- >" + result
            println(reponce2)

            // A null result only shows a toast; the form stays as it is so the user can try again.
            if (result == null) {
                Toast.makeText(this, "Server not respond", Toast.LENGTH_LONG).show()
            } else {

                // The reply is parsed into AddmemberObject, and its status and message drive the
                // outcome.
                val loginres =
                    Utility.JsonToObject(result, AddmemberObject::class.java) as AddmemberObject

                val status = loginres.status
                val cartID="cartId"+loginres.status
                println(cartID)
                // Only a status of exactly true counts as success; false or null shows the server
                // message and stays on the form.
                if (status ==true){

                    // the screens that cache the member list fetch it again, as after an add
                    sharedPreference.setValueString(sharedPreference.ADDMEBER_ADD_FOR_PROFILE,"YES")
                    Toast.makeText(this,loginres.message , Toast.LENGTH_LONG).show()
                    // NEW_TASK with CLEAR_TASK drops the whole back stack, so Back from the home
                    // screen cannot return to this form.
                    val intent= Intent(this@UpdateAddMemberActivity,BattomNavigationActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()

                }else{
                    Toast.makeText(this,loginres.message , Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Fills the relation spinner from a fixed list, preselects the profile's relationship and
     * keeps relation_String in step with the selection.
     */
    private fun relationList() {

        val items = java.util.ArrayList<String>()
        items.add("Myself")
        items.add("Mother")
        items.add("Father")
        items.add("Brother")
        items.add("Sister")
        items.add("Husband")
        items.add("Wife")
        items.add("Daughter")
        items.add("Son")
        items.add("Grandmother")
        items.add("Grandfather")
        items.add("Grand Son")
        items.add("Grand Daughter")
        items.add("Cousin")
        items.add("Friend")
        items.add("Other")


        // The null check only guards the field type; onCreate has already looked the spinner up by
        // id.
        if (leave_type != null) {
            val adapter =
                ArrayAdapter(this, R.layout.drop, items)
            leave_type!!.setAdapter(adapter)

            val text="pos"+relationString
            println(text)
            // The profile value must match a list entry exactly: "Mother" gives index 1, while
            // "mother" or a null relation (searched as "null") gives -1.
            var pos = findIndex1(items,relationString.toString())
            val p="pos"+pos
            println(p)
            leave_type!!.setSelection(pos)
            leave_type!!.setOnItemSelectedListener(object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // The chosen entry's text is what addressAdd sends as the relationship.
                    relation_String= leave_type!!.getAdapter().getItem(position).toString()
                }
                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            })

        }
    }

    /**
     * Same pattern as relationList with three titles, keeping tiltleString in step with the
     * selection.
     */
    private fun salutationmethod() {

        val items = java.util.ArrayList<String>()
        items.add("Mr")
        items.add("Mrs")
        items.add("Ms")

        if (salutation != null) {
            val adapter =
                ArrayAdapter(this, R.layout.drop, items)
            salutation!!.setAdapter(adapter)


            // "Mrs" gives index 1; a missing title is searched as the text "null" and gives -1.
            var pos = findIndex1(items,slautatio.toString())
            salutation!!.setSelection(pos)
            salutation!!.setOnItemSelectedListener(object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {

                    // The chosen title text is what addressAdd sends as "title".
                    tiltleString= salutation!!.getAdapter().getItem(position).toString()

                }
                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            })

        }
    }

    /**
     * Linear scan with exact, case-sensitive equality that returns the first matching index, or -1
     * when there is no match or the list is empty.
     */
    fun findIndex1(arr: ArrayList<String>, item: String): Int {
        var i = 0
        val len: Int = arr.count() - 1
        while (i <= len) {
            if (arr[i] == item) return i
            i++
        }
        return -1
    }

}
