/*
 * Collects a mobile number, asks the server to send a login OTP for it and, when the server
 * accepts, opens LoginOtpValidateActivity with the number the server returns. Tapping the sign-in
 * image runs validation, which either marks the field with an error or hides the keyboard, checks
 * connectivity and calls loginReq, whose callback hands the JSON to logingResponse. On creation it
 * also asks for fine location permission with request code 1; onRequestPermissionsResult and
 * showMessageOKCancel can lead back into chekpermition, so the request can repeat.
 */
package `in`.lanrorix.app.ui.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.NonNull
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.LoginObject
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility

import com.google.android.material.textfield.TextInputLayout
import `in`.lanrorix.app.utils.fonts.BoldMyTextView

class LoginActivity : AppCompatActivity() {
    /**
     * Lazy defers findViewById to first use and keeps the first result, so these fields must not
     * be read before setContentView in onCreate.
     */
    private val mobile_no by lazy { findViewById<TextInputEditText>(R.id.mobile_no) }
    private val mobile_number_input by lazy { findViewById<TextInputLayout>(R.id.mobile_number_input) }
    private val setpassword by lazy { findViewById<BoldMyTextView>(R.id.setpassword) }
    lateinit var sharedPreference: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        sharedPreference = AppPreferences(this@LoginActivity)

        chekpermition()

        views()

    }

    private fun views() {

        // Any edit clears the error set by validation, so an error message stays only until the
        // user types again.
        mobile_no.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mobile_number_input.isErrorEnabled = false
            }

        })

        findViewById<ImageView>(R.id.email_sign_in_button).setOnClickListener {
            validation()
        }

        // This screen is not finished here, so back from registration returns to it.
        setpassword.setOnClickListener {
            val intent = Intent(this@LoginActivity, RegistrationActivity::class.java)
            startActivity(intent)
        }
    }

    private fun validation() {
        // cancel stays true only when both checks pass, and true is what lets the request go
        // ahead.
        var cancel = true
        if (mobile_no.text.toString().trim().isEmpty()) {
            cancel = false
            Utility.setErrorToTextInputLayout(mobile_number_input, mobile_no, "Please Enter Mobile Number")
        } else if (mobile_no.text!!.trim().length != 10) {
            cancel = false
            Utility.setErrorToTextInputLayout(
                mobile_number_input,
                mobile_no,
                "Please Enter Valid Mobile Number"
            )
        }
        if (cancel) {
            hideKeyboard()
            if (Utility.checkInternet(this@LoginActivity)) {

                loginReq()

            }
        }
    }

    /**
     * The field is read again without trimming and appended straight after mobile_number=. A null
     * callback result shows Invalid Credentials; any other result goes to logingResponse as text.
     */
    private fun loginReq() {
        VolleyHelper.APIController(VolleyServices(this)).getFormdata(
            "",
            ServerUrl.LOGIN_NEW + "mobile_number=" + findViewById<TextInputEditText>(R.id.mobile_no).text,
            HashMap<String, String>()
        ) {

            println("Response ----- >$it")

            if (it == null) {
                Toast.makeText(this@LoginActivity, "Invalid Credentials", Toast.LENGTH_LONG).show()
            } else {

                logingResponse(it.toString())
            }

        }
    }

    private fun logingResponse(response: String?) {

        Log.e("res====>", response)
        val loginObject = Utility.JsonToObject(response, LoginObject::class.java) as LoginObject
        // Any status other than true, including null, gets the generic message. The number passed
        // on is the username from the response, not the typed text, and the !! throws if data is
        // null.
        if (loginObject.status == true) {
            Toast.makeText(applicationContext, loginObject.message, Toast.LENGTH_SHORT).show()
            startActivity(
                Intent(
                    this@LoginActivity,
                    LoginOtpValidateActivity::class.java
                ).putExtra("MOBILE_NUMBER", loginObject.data!!.username.toString())
            )
        } else {
            Toast.makeText(
                applicationContext,
                "Please login to your account",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Declared inside the activity, this extension is usable only here. It hides the keyboard from
     * the focused view, if there is one, then sets the window to keep the soft keyboard hidden
     * when it regains focus.
     */
    fun AppCompatActivity.hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, @NonNull permissions: Array<String>,
        @NonNull grantResults: IntArray
    ) {
        // Only code 1 from chekpermition is handled. After a grant it checks fine location again
        // and warns only if that check fails. After a denial it opens the dialog when the system
        // allows a rationale, and the Snackbar shows either way.
        when (requestCode) {
            1 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // granted

                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                        Snackbar.make(mobile_no,
                            "Permission Denied, You cannot access location data ",
                            Snackbar.LENGTH_LONG)
                            .show();
                        showMessageOKCancel("You need to allow access to both the permissions")

                    }
                } else {
                    // no granted
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        showMessageOKCancel("You need to allow access ")
                    }
                    Snackbar.make(mobile_no,
                        "Permission Denied, You cannot access location data ",
                        Snackbar.LENGTH_LONG)
                        .show();

                }
                return
            }
        }
    }


    /**
     * Does nothing once fine location is granted; both rationale branches make the same request
     * with code 1, the code onRequestPermissionsResult matches.
     */
    fun chekpermition() {
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {

                ActivityCompat.requestPermissions(
                    this, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                    1
                )

            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                    1
                )
            }
        }
    }

    /**
     * The dialog cannot be cancelled and its only button, Yes, calls chekpermition, which can
     * start a new permission request.
     */
    private fun showMessageOKCancel(s: String) {

        AlertDialog.Builder(this@LoginActivity)
            .setMessage(s)
            .setCancelable(false)
            .setPositiveButton("Yes") { dialogInterface, i ->


                chekpermition()
            }
            .create()
            .show()
    }

}
