/*
 * Checks the app's first screens under Robolectric. Without a stored token the launch goes through
 * the intro slides to login, and with one it goes straight to the start map. Login checks the
 * mobile number on the device and sends nothing to the server while the number is empty or too
 * short.
 */
package `in`.lanrorix.app.ui.view

import android.widget.Button
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import `in`.lanrorix.app.Host
import `in`.lanrorix.app.R
import `in`.lanrorix.app.ui.introscreens.IntroSliderActivity
import `in`.lanrorix.app.utils.AppPreferences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Before
    fun setUp() = Host.reset()

    @Test
    fun withoutTokenTheSplashLeadsThroughTheIntroToLogin() {
        Host.launchApp()
        val intro = Host.expect(IntroSliderActivity::class.java)
        val slides = intro.findViewById<ViewPager>(R.id.intro_pager)
        // The slides turn by themselves and wait on the last one for "Get started".
        assertTrue(Host.idle(10000) { slides.currentItem == 3 })
        // Waiting past the last slide shows the intro stays there until "Get started" is tapped.
        Host.idle(1000)
        assertFalse(intro.isFinishing)
        intro.findViewById<Button>(R.id.intro_next).performClick()
        Host.expect(LoginActivity::class.java)
    }

    @Test
    fun aStoredTokenOpensTheStartMap() {
        val preferences = AppPreferences(RuntimeEnvironment.getApplication())
        // Stored before launch, since the launch decides where to go from this token.
        preferences.setValueString(preferences.ATHERIZATION_TOKEN, "stored")
        Host.launchApp()
        Host.expect(StartingMapActivity::class.java)
    }

    @Test
    fun loginRefusesAnEmptyAndAShortNumberSendingNothing() {
        val login = Host.launch(LoginActivity::class.java)
        val input = login.findViewById<TextInputLayout>(R.id.mobile_number_input)
        val send = login.findViewById<ImageView>(R.id.email_sign_in_button)
        // The request count before any tap; it must not grow while the number is invalid.
        val sent = Host.server.requests.size

        send.performClick()
        assertEquals("Please Enter Mobile Number", input.error)

        // Nine digits, one short of a valid number.
        login.findViewById<TextInputEditText>(R.id.mobile_no).setText("987654321")
        send.performClick()
        Host.idle(500)
        assertEquals("Please Enter Valid Mobile Number", input.error)
        assertEquals(sent, Host.server.requests.size)
    }
}
