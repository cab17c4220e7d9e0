/*
 * Checks the OTP sent to the number in the MOBILE_NUMBER extra. On success it stores the returned
 * token and profile values in AppPreferences and opens StartingMapActivity. onCreate builds the
 * views, logs two analytics events and starts an async fetch of the Firebase instance token into
 * refreshedToken, which setOtpValidationReq later sends with the number and OTP. The resend button
 * repeats the login request for the same number and shows only the server message, and the back
 * button closes this screen.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.ktx.Firebase

import `in`.lanrorix.app.R
import `in`.lanrorix.app.autootp.SmsReceiver
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.LoginObjectOtp
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView

import com.google.android.material.textfield.TextInputLayout
import `in`.lanrorix.app.utils.fonts.MyTextView

class LoginOtpValidateActivity : AppCompatActivity() {
    private val verfid_text by lazy { findViewById<MyTextView>(R.id.verfid_text) }
    private val otp_input by lazy { findViewById<TextInputLayout>(R.id.otp_input) }
    private val otp_edt by lazy { findViewById<TextInputEditText>(R.id.otp_edt) }

    var edt: EditText? = null

    lateinit var sharedPreference: AppPreferences

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Set only when the instance-id task succeeds; stays null until that listener runs.
     */
    private var refreshedToken: String? = null
    /**
     * Mobile number from the MOBILE_NUMBER extra, reused by both the OTP check and the resend
     * request.
     */
    var mEmpID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setpassword_validate)

        sharedPreference = AppPreferences(this)

        // views() runs before firebaseAnalytics is assigned, but the click lambda reads it only
        // when tapped, after onCreate has returned, so the lateinit is set by then.
        views()
        firebaseAnalytics = Firebase.analytics

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN) {
            param("content_type", "Login")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param("content_type", "Login")
        }

        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener { instanceIdResult ->
                refreshedToken = instanceIdResult.token
                println("token====>$refreshedToken")
            }


    }

    private fun views() {

        // A missing extra gives null, which then reads as the text null in the message and in both
        // request URLs.
        mEmpID = intent.getStringExtra("MOBILE_NUMBER")

        verfid_text.text = "Great! OTP is sent to $mEmpID for authentication"

        Utility.error_show(otp_input, otp_edt, "Please Enter Otp")


        edt = findViewById<EditText>(R.id.otp_edt)
        // The manifest's SmsReceiver writes an incoming OTP into this field.
        SmsReceiver().edit(edt)


        // The SELECT_ITEM event is logged on every tap, whether or not validation passes.
        findViewById<ImageView>(R.id.email_sign_in_button).setOnClickListener {
            validationcheck()

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param("item_name", "Login Button")
            }

        }


        findViewById<BoldMyTextView>(R.id.resend_btn).setOnClickListener {
            LoginReq()
        }

        findViewById<BoldMyTextView>(R.id.back_to_login_validate).setOnClickListener {
            finish()
        }
    }

    private fun validationcheck() {
        var cancel = true
        // Only emptiness is checked, with no trimming, so spaces alone count as an OTP.
        if (otp_edt.text.toString().isEmpty()) {
            cancel = false
            Utility.setErrorToTextInputLayout(otp_input, otp_edt, "Please Enter OTP")

        }

        if (cancel) {
            Utility.hideKeyboard(this)

            if (Utility.checkInternet(this)) {
                setOtpValidationReq()

            }
        }
    }


    private fun setOtpValidationReq() {

        // refreshedToken is appended even if the token fetch has not finished, and then fcm_id
        // carries the text null.
        val req =
            ServerUrl.LOGIN_NEW_VALIDATION + "mobile_number=" + mEmpID + "&otp_number=" + findViewById<TextInputEditText>(
                R.id.otp_edt
            ).text + "&fcm_id=" + refreshedToken

        VolleyHelper.APIController(VolleyServices(this)).getFormdata(
            "",
            req,
            HashMap<String, String>()
        ) {

            if (it == null) {
                Toast.makeText(
                    this@LoginOtpValidateActivity,
                    "Server Not Respond",
                    Toast.LENGTH_LONG
                ).show()

            } else {

                registrationAPIResponse(it.toString())
            }
        }
    }

    private fun registrationAPIResponse(response: String?) {

        val otp = Utility.JsonToObject(response, LoginObjectOtp::class.java) as LoginObjectOtp
        if (otp.status == true) {

            // The empty-string prefix turns each value into text, so a null field is stored as
            // null rather than skipped; the !! throws if a true status arrives without data.
            sharedPreference.setValueString(
                sharedPreference.ATHERIZATION_TOKEN,
                "" + otp.data!!.access_token
            )

            sharedPreference.setValueString(
                sharedPreference.FIRST_NAME,
                "" + otp.data!!.first_name
            )

            sharedPreference.setValueString(
                sharedPreference.LAST_NAME,
                "" + otp.data!!.last_name
            )
            sharedPreference.setValueString(
                sharedPreference.EMAIL,
                "" + otp.data!!.email
            )
            sharedPreference.setValueString(
                sharedPreference.MOBILE,
                "" + otp.data!!.username
            )
            sharedPreference.setValueString(
                sharedPreference.GENDER,
                "" + otp.data!!.gender
            )
            Toast.makeText(applicationContext, "Login successful", Toast.LENGTH_SHORT).show()
            startActivity(
                Intent(
                    this@LoginOtpValidateActivity,
                    StartingMapActivity::class.java)
            )
            // Finishing removes the OTP screen, so back from the map screen does not return to it.
            finish()

        } else {
            // A false or null status shows the server message and leaves the user here to try
            // again.
            Toast.makeText(applicationContext, otp.message, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Resends to the same login URL as LoginActivity, using the stored mEmpID rather than any
     * field. The reply is parsed as LoginObjectOtp, and only its message is shown.
     */
    private fun LoginReq() {


        val req = ServerUrl.LOGIN_NEW + "mobile_number=" + mEmpID
        println("req" + req)
        VolleyHelper.APIController(VolleyServices(this)).getFormdata(
            "",
            ServerUrl.LOGIN_NEW + "mobile_number=" + mEmpID,
            HashMap<String, String>()
        ) {

            println("Response ----- >$it")

            if (it == null) {
                Toast.makeText(this@LoginOtpValidateActivity, "Invalid Credentials", Toast.LENGTH_LONG).show()
            } else {

                val otp = Utility.JsonToObject(it.toString(), LoginObjectOtp::class.java) as LoginObjectOtp
                Toast.makeText(applicationContext, otp.message, Toast.LENGTH_SHORT).show()

            }
        }
    }

}
