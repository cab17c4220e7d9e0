/*
 * Robolectric tests that work the sign-in screens as a user would, by typing into fields and
 * tapping views. register walks through registration and its OTP screen back to LoginActivity; the
 * tests then log in, send a wrong OTP or a wrong number, or broadcast an SMS, and check the toast
 * text, the stored preferences and which activity comes next. OTPs are read back from Host.server,
 * and Host.reset runs before each test. Each test uses a different mobile number.
 */
package `in`.lanrorix.app.ui.view

import android.app.Activity
import android.content.Intent
import android.telephony.SmsMessage
import android.widget.CheckBox
import android.widget.EditText

import `in`.lanrorix.app.Host
import `in`.lanrorix.app.R
import `in`.lanrorix.app.utils.AppPreferences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * A getter, so each use builds a fresh AppPreferences over the Robolectric application rather
     * than keeping one from construction.
     */
    private val preferences get() = AppPreferences(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() = Host.reset()

    /**
     * findViewById gives null for an id the layout lacks, so this helper and tap throw
     * NullPointerException rather than silently doing nothing.
     */
    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun tap(activity: Activity, id: Int) = activity.findViewById<android.view.View>(id).performClick()

    private fun toastAfter(action: () -> Unit): String {
        // Cleared first, so a toast left from an earlier step can neither end the wait below nor
        // be returned as this action's text.
        ShadowToast.reset()
        action()
        // The toast can follow a server round trip, so the wait runs until the condition holds,
        // that is, until some toast has been shown.
        Host.idle(10000) { ShadowToast.getLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Registers [mobile] through the screens, as a person does, and returns to the login screen. */
    private fun register(mobile: String): Activity {
        val login = Host.launch(LoginActivity::class.java)
        tap(login, R.id.setpassword)
        val registration = Host.expect(RegistrationActivity::class.java)
        type(registration, R.id.mobile_no, mobile)
        // performClick toggles the box, so this single click leaves it ticked only if it starts
        // unticked.
        registration.findViewById<CheckBox>(R.id.aggree_link).performClick()
        tap(registration, R.id.email_sign_in_button)
        val otpScreen = Host.expect(RegistrationOtpValidateActivity::class.java)
        // The OTP is read after the submit tap, so lastOtp returns the code sent for this
        // registration.
        type(otpScreen, R.id.otp_edt, Host.server.lastOtp(mobile))
        tap(otpScreen, R.id.email_sign_in_button)
        return Host.expect(LoginActivity::class.java)
    }

    @Test
    fun registerThenLogInWithTheOtp() {
        val mobile = "9876500001"
        val login = register(mobile)
        assertNotEquals(null, preferences.getValueString(preferences.ATHERIZATION_TOKEN))

        type(login, R.id.mobile_no, mobile)
        tap(login, R.id.email_sign_in_button)
        val otpScreen = Host.expect(LoginOtpValidateActivity::class.java)
        type(otpScreen, R.id.otp_edt, Host.server.lastOtp(mobile))
        tap(otpScreen, R.id.email_sign_in_button)
        Host.expect(StartingMapActivity::class.java)
        // Fails with NullPointerException if login stored no token.
        val token = preferences.getValueString(preferences.ATHERIZATION_TOKEN)!!
        assertEquals(mobile, Host.server.mobileOfToken(token))
        assertEquals(mobile, preferences.getValueString(preferences.MOBILE))
        // register never types a name, so this checks the first name stored for an account created
        // from a mobile number alone.
        assertEquals("User", preferences.getValueString(preferences.FIRST_NAME))
    }

    @Test
    fun aWrongOtpIsRefusedWithTheServersMessage() {
        val mobile = "9876500002"
        val login = register(mobile)
        type(login, R.id.mobile_no, mobile)
        tap(login, R.id.email_sign_in_button)
        val otpScreen = Host.expect(LoginOtpValidateActivity::class.java)
        // Picks whichever of two fixed codes differs from the real one, so the typed OTP can never
        // match by chance.
        val wrong = if (Host.server.lastOtp(mobile) == "000000") "111111" else "000000"
        type(otpScreen, R.id.otp_edt, wrong)
        assertEquals("Invalid OTP", toastAfter { tap(otpScreen, R.id.email_sign_in_button) })
    }

    @Test
    fun anUnregisteredNumberCantLogInAndARegisteredOneCantRegisterAgain() {
        val login = Host.launch(LoginActivity::class.java)
        type(login, R.id.mobile_no, "9876500003")
        assertEquals("Please login to your account", toastAfter { tap(login, R.id.email_sign_in_button) })

        register("9876500004")
        tap(Host.current, R.id.setpassword)
        val registration = Host.expect(RegistrationActivity::class.java)
        type(registration, R.id.mobile_no, "9876500004")
        registration.findViewById<CheckBox>(R.id.aggree_link).performClick()
        assertEquals("This mobile number is already registered", toastAfter { tap(registration, R.id.email_sign_in_button) })
    }

    @Test
    fun anIncomingSmsFillsTheOtpField() {
        val otpScreen = Host.launch(Intent(RuntimeEnvironment.getApplication(), LoginOtpValidateActivity::class.java)
            .putExtra("MOBILE_NUMBER", "9876500005"))
        // The body carries 482913, which the screen is expected to find inside the longer text.
        val submit = SmsMessage.getSubmitPdu(null, "9876500005", "Your OTP is 482913 for your lab account.", false)
        // an SMS as the radio hands it over: the service centre's address (none), then the message
        val pdu = byteArrayOf(0) + submit.encodedMessage
        // The broadcast carries the "pdus" and "format" extras in the form SMS_RECEIVED uses, so
        // the screen can decode the message as 3gpp.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("android.provider.Telephony.SMS_RECEIVED")
            .putExtra("pdus", arrayOf<Any>(pdu)).putExtra("format", "3gpp"))
        // No condition here, so the broadcast only gets this fixed time to reach the screen before
        // the field is read.
        Host.idle(500)
        assertEquals("482913", otpScreen.findViewById<EditText>(R.id.otp_edt).text.toString())
    }

    @Test
    fun anExpiredSessionOnAGetReturnsToLogin() {
        // "expired" is not a token the server issued, so the list screen's first request is
        // expected to send the user back to login.
        preferences.setValueString(preferences.ATHERIZATION_TOKEN, "expired")
        Host.launch(StartMapUserdressListActivity::class.java)
        Host.expect(LoginActivity::class.java)
    }
}
