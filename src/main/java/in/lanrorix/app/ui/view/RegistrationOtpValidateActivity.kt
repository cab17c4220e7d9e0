/*
 * Finishes sign-up by checking a one-time code for the mobile number passed in the launching
 * intent under "MOBILE_NUMBER". onCreate builds the screen through views() and logs two analytics
 * events, and views() wires the verify image to validationcheck(), the resend label to
 * registrationAPIReq() and the back label to finish(). validationcheck() calls
 * setOtpValidationReq() only when the field is non-empty and Utility.checkInternet returns true.
 * registrationAPIResponse() then parses the reply, stores the returned access token in
 * AppPreferences and clears the task into LoginActivity on success. mEmpID is read once in views()
 * and reused by both network calls.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

import `in`.lanrorix.app.R
import `in`.lanrorix.app.autootp.SmsReceiver
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.LoginObjectOtp
import `in`.lanrorix.app.data.models.LoginResultObject
import `in`.lanrorix.app.data.models.RegistrationotpObject
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.MyTextView

import java.util.HashMap

class RegistrationOtpValidateActivity : AppCompatActivity() {
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    var mUserId: String? = null
    /**
     * Set from the "MOBILE_NUMBER" extra in views(); both request URLs append it as mobile_number.
     * If the extra is absent it stays null, and string concatenation then writes the text "null"
     * into the message and the URLs.
     */
    var mEmpID: String? = null

    /**
     * Created in onCreate before views() runs; registrationAPIResponse() uses its
     * ATHERIZATION_TOKEN value as the key under which the new token is saved.
     */
    lateinit var sharedPreference: AppPreferences

    override fun onCreate(uSaveInstanceState: Bundle?) {
        super.onCreate(uSaveInstanceState)
        setContentView(R.layout.activity_setpassword_validate)

        sharedPreference = AppPreferences(this)
        views()

        // The analytics instance is kept in the field, and both events carry the same content type
        // text, leading space included.
        Firebase.analytics.also {
            firebaseAnalytics = it
            //Firebase Analytics
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param(FirebaseAnalytics.Param.CONTENT_TYPE, " Registration Otp validation")
            }
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.CONTENT_TYPE, " Registration Otp validation")
            }
        }
    }


    private fun views() {

        val intent = intent
        mEmpID = intent.getStringExtra("MOBILE_NUMBER")
        val msg = "Great! OTP is sent to " + mEmpID + " for authentication"
        val verfid_text: MyTextView = findViewById(R.id.verfid_text)
        verfid_text.text = msg

        //Error text
        val fname1 = findViewById<View>(R.id.otp_input) as TextInputLayout
        val txtName: TextInputEditText = findViewById(R.id.otp_edt)
        // Hands the layout, field and message to Utility.error_show; validationcheck() later calls
        // setErrorToTextInputLayout on the same pair with its own "Please Enter OTP" wording.
        Utility.error_show(fname1, txtName, "Please Enter Otp")
        // The manifest's SmsReceiver writes an incoming OTP into this field.
        SmsReceiver().edit(txtName)

        val emailSignInButton = findViewById<View>(R.id.email_sign_in_button) as ImageView
        emailSignInButton.setOnClickListener { validationcheck() }

        val resend_btn = findViewById<View>(R.id.resend_btn) as BoldMyTextView
        // Resend calls the registration endpoint again with the same number and consent=1; a
        // status true reply only shows the server message as a toast, and the text already in the
        // code field is left as it is.
        resend_btn.setOnClickListener { registrationAPIReq() }

        val back_to_login_validate = findViewById<View>(R.id.back_to_login_validate) as BoldMyTextView
        back_to_login_validate.setOnClickListener {
            finish()
        }


    }


    private fun validationcheck() {

        // The code is read from the view at tap time, so whatever the user or the SMS receiver
        // last put in the field is what gets checked.
        val str: String = findViewById<TextInputEditText>(R.id.otp_edt).text.toString()
        val length = str.length

        // Only emptiness is checked here; non-empty text of any length and content goes on to the
        // server request.
        if (length == 0) {

            val fname1 = findViewById<View>(R.id.otp_input) as TextInputLayout
            val txtName: TextInputEditText = findViewById(R.id.otp_edt)
            Utility.setErrorToTextInputLayout(fname1, txtName, "Please Enter OTP")
        } else {
            Utility.hideKeyboard(this)
            // When Utility.checkInternet returns false, the method ends without a request and the
            // field keeps its text.
            if (Utility.checkInternet(this)) {
                setOtpValidationReq()

            }
        }
    }

    private fun registrationAPIReq() {
        val headers: MutableMap<String, String> = HashMap()
        val service = VolleyServices(this)
        // For a number N the URL ends in "mobile_number=N&consent=1", appended directly after
        // ServerUrl.REGISTRATION.
        val url = ServerUrl.REGISTRATION + "mobile_number=" + mEmpID + "&consent=1"
        println("req$url")
        // getFormdata gets an empty first argument and an empty header map; the lambda receives
        // the reply, and a null reply shows the "Invalid Credentials" toast.
        VolleyHelper.APIController(service).getFormdata("", url, headers)
        { response ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(
                    this@RegistrationOtpValidateActivity, "Invalid Credentials", Toast.LENGTH_LONG
                ).show()
            } else {
                val decodelogin = Utility.JsonToObject(
                    response.toString(),
                    LoginObjectOtp::class.java
                ) as LoginObjectOtp
                // A reply whose status is not true gives no feedback at all; only a true status
                // shows the server message.
                if (decodelogin!!.status == true) {
                    Toast.makeText(this@RegistrationOtpValidateActivity.applicationContext, decodelogin.message, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }
    private fun setOtpValidationReq() {
        val headers: MutableMap<String, String> = HashMap()
        val url: String
        val service: VolleyServices
        url =
            ServerUrl.REGISTRATION_OTP_VALIDATION + "mobile_number=" + mEmpID + "&otp_number=" + findViewById<TextInputEditText>(R.id.otp_edt).text
        service = VolleyServices(this)
        VolleyHelper.APIController(service).getFormdata("", url, headers)
        { response ->
            if (response == null) {
                Toast.makeText(
                    this@RegistrationOtpValidateActivity,
                    "Server Not Respond",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                registrationAPIResponse(response.toString())
            }
        }


    }
    /**
     * Parses the reply into RegistrationotpObject. On status true it stores data.access_token
     * under the ATHERIZATION_TOKEN key, the same key SplashScreenActivity reads to choose
     * StartingMapActivity over the intro slides, and then opens LoginActivity.
     */
    private fun registrationAPIResponse(response: String) {
        val decodelogin = Utility.JsonToObject(
            response,
            RegistrationotpObject::class.java
        ) as RegistrationotpObject
        if (decodelogin!!.status == true)
        {
            val headers = sharedPreference!!.ATHERIZATION_TOKEN
            val data: LoginResultObject? = decodelogin?.data
            // If data is null, data!! throws before anything is stored; the "" + prefix turns the
            // token into a String, so a null token is saved as the text "null".
            sharedPreference!!.setValueString(headers, "" + data!!.access_token)
            Toast.makeText(applicationContext, "Woah! Registration completed", Toast.LENGTH_SHORT).show()


            val intent = Intent(
                this,
                LoginActivity::class.java
            )
            // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from LoginActivity
            // cannot return to this code screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()

        }
        else
        {
            // On a false status the server message is shown, and the user can retry or resend from
            // the same screen.
            Toast.makeText(applicationContext, decodelogin.message, Toast.LENGTH_SHORT).show()

        }
    }
}
