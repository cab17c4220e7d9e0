/*
 * Collects a mobile number and a consent checkbox, validates them, sends a registration request
 * and, on a positive reply, opens the OTP validation screen with the number. onCreate calls views,
 * which logs analytics and wires the listeners. The sign-in button then runs validation,
 * registrationAPIReq and, through the request callback, registrationAPIResponse. The consent flag
 * set by checkbox clicks is shared state that validation reads. The number is read from the field
 * both when the request is built and when the reply arrives.
 */
package `in`.lanrorix.app.ui.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.LoginObjectOtp
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import java.util.HashMap
import android.widget.CheckBox
import android.widget.ImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class RegistrationActivity : AppCompatActivity() {
    private val mobile_no by lazy { findViewById<TextInputEditText>(R.id.mobile_no) }
    private val mobile_number_input by lazy { findViewById<TextInputLayout>(R.id.mobile_number_input) }
    private val email_sign_in_button by lazy { findViewById<ImageView>(R.id.email_sign_in_button) }
    private val back_to_login by lazy { findViewById<BoldMyTextView>(R.id.back_to_login) }
    private val aggree_link by lazy { findViewById<CheckBox>(R.id.aggree_link) }
    lateinit var sharedPreference: AppPreferences
    /**
     * Mirrors the checkbox and changes only on its clicks; validation reads it to require consent.
     */
    var IsAgreelink: Boolean = false
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setpassword)
        sharedPreference = AppPreferences(this)
        views()
    }

    private fun views() {
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, " Registration")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, " Registration")
        }
        mobile_no.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any edit clears the error that validation put on the input, so the message
            // disappears as soon as the user types.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mobile_number_input.isErrorEnabled = false
            }
        })

        email_sign_in_button.setOnClickListener {
            validation()

        }
        back_to_login.setOnClickListener {
            finish()
        }
        aggree_link.setOnClickListener {
            IsAgreelink = aggree_link.isChecked
        }
        findViewById<BoldMyTextView>(R.id.link).setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("LINK", "https://www.lab-portal.example/tc/patient-consent.html")
            startActivity(intent)
        }
    }


    /**
     * All checks run before the decision, so a bad number and missing consent are both reported on
     * the same tap. The request is sent only when every check passes and Utility.checkInternet
     * returns true.
     */
    private fun validation() {

        val mobile = mobile_no.text.toString()
        var iscondition = true
        // Emptiness is tested on trimmed text but length on the raw text. For example, "   "
        // counts as empty, while a 9-digit entry, or 10 digits plus a trailing space (11
        // characters), gets the invalid-number message.
        if (mobile.trim().isEmpty()) {
            Utility.setErrorToTextInputLayout(
                mobile_number_input,
                mobile_no,
                "Please Enter Mobile Number"

            )
            iscondition = false
        } else if (mobile_no.text!!.length != 10) {
            Utility.setErrorToTextInputLayout(
                mobile_number_input,
                mobile_no,
                "Please Enter Valid Mobile Number"
            )
            iscondition = false
        }
        if (IsAgreelink == false) {
            Toast.makeText(
                applicationContext, "Please accept the conditions",
                Toast.LENGTH_SHORT
            ).show()
            iscondition = false
        }


        if (iscondition) {
            hideKeyboard()

            if (Utility.checkInternet(this)) {
                registrationAPIReq()
            }


        }

    }


    /**
     * Logs a sign-up event that names the endpoint. It then builds the request by appending the
     * number as typed and a fixed consent=1 to ServerUrl.REGISTRATION. The params map is sent
     * empty.
     */
    private fun registrationAPIReq() {
        val bundle = Bundle()
        bundle.putString("method", ServerUrl.REGISTRATION)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
        val params: MutableMap<String, String> = HashMap()
        val servicess = VolleyServices(this)
        val url =
            ServerUrl.REGISTRATION + "mobile_number=" + mobile_no.text + "&consent=1"
        val req = "req$url"
        println(req)
        // A null result only shows a toast; any other result is converted to a string and parsed.
        VolleyHelper.APIController(servicess as VolleyHelper.ServiceInterface).getFormdata("", url, params) { result ->
            val result1 = "Response ----- >$result"
            println(result1)
            if (result == null) {
                Toast.makeText(this@RegistrationActivity, "Invalid Credentials", Toast.LENGTH_LONG)
                    .show()
            } else
                registrationAPIResponse(result.toString())
        }
    }

    /**
     * Parses the body into LoginObjectOtp. Only a status equal to true opens the OTP screen; any
     * other status shows the server message and leaves the user on this screen.
     */
    private fun registrationAPIResponse(result: String) {
        Log.e("res====>", result)
        val jsonresp =
                Utility.JsonToObject(result, LoginObjectOtp::class.java) as LoginObjectOtp
        if (jsonresp.status == true ) {
            Toast.makeText(applicationContext, jsonresp.message, Toast.LENGTH_SHORT).show()
            val intent = Intent(this, RegistrationOtpValidateActivity::class.java)
            // The number is read again when the reply arrives, so this passes whatever the field
            // holds at that moment.
            intent.putExtra("MOBILE_NUMBER", mobile_no.text.toString())
            startActivity(intent)
        } else {
            Toast.makeText(applicationContext, jsonresp.message, Toast.LENGTH_SHORT).show()
        }

    }

    // Hides the soft keyboard for the focused view and keeps it hidden.
    fun AppCompatActivity.hideKeyboard() {
        // With no focused view, only the window's soft input mode is changed.
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

}
