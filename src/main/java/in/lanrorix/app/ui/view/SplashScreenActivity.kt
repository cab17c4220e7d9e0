/*
 * Shows a splash layout for half a second and then routes the user. If AppPreferences holds a
 * value under the ATHERIZATION_TOKEN key, it opens StartingMapActivity; otherwise it opens
 * IntroSliderActivity, and it finishes itself in either case.
 */
package `in`.lanrorix.app.ui.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import `in`.lanrorix.app.R
import `in`.lanrorix.app.ui.introscreens.IntroSliderActivity
import `in`.lanrorix.app.utils.AppPreferences

class SplashScreenActivity : AppCompatActivity() {


    /**
     * Delay in milliseconds before mRunnable runs.
     */
    private val SPLASH_DELAY: Long = 500

    private var mDelayHandler: Handler? = null

    lateinit var sharedPreference: AppPreferences
    lateinit var context: Context
    /**
     * Filled once in onCreate; mRunnable only tests it for null.
     */
    private var _ROLEID: String? = null

    internal val mRunnable: Runnable = Runnable {
        if (_ROLEID != null) {
            val intent = Intent(applicationContext, StartingMapActivity::class.java)
            startActivity(intent)
            finish()
        } else{
            val intent = Intent(applicationContext, IntroSliderActivity::class.java)
            startActivity(intent)
            finish()
        }

    }

    override fun onCreate(uSaveInstanceState: Bundle?) {
        super.onCreate(uSaveInstanceState)
        setContentView(R.layout.activity_splash_screen)

        sharedPreference = AppPreferences(this)

        // Read before the post, so mRunnable sees the value when it fires 500 ms later.
        _ROLEID = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)

        //Initialize the Handler
        mDelayHandler = Handler()

        //Navigate with delay
        mDelayHandler!!.postDelayed(mRunnable, SPLASH_DELAY)



    }

    public override fun onDestroy() {

        // Removing the pending callback stops a splash that closes within the delay from opening
        // the next screen afterwards.
        if (mDelayHandler != null) {
            mDelayHandler!!.removeCallbacks(mRunnable)
        }

        super.onDestroy()
    }


}
