/*
 * Hosts a bottom navigation bar that swaps fragments into one frame container, under a header with
 * an address label, a search icon and a cart area. onCreate wires the tab listener, shows the home
 * fragment, and replaces it with the test-and-packages list when the launching intent carries a
 * "BOOK" extra equal to "BOOKING". Each tab calls openFragment, except chat, which launches an
 * outside view intent. The search icon is shown for centers, chat and settings and hidden for home
 * and booking. onResume reloads the address label from preferences whenever the screen comes back.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment

import com.appsflyer.AppsFlyerLib
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import `in`.lanrorix.app.R
import `in`.lanrorix.app.ui.Fragments.AccountInfo
import `in`.lanrorix.app.ui.Fragments.MainPageFragment
import `in`.lanrorix.app.ui.Fragments.OurCentersFragment
import `in`.lanrorix.app.ui.Fragments.TestandPackagesListFragment
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.fonts.MyTextView

class BattomNavigationActivity : AppCompatActivity() {

    lateinit var sharedPreference: AppPreferences
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Set by the first back press and cleared by a delayed task two seconds later; while it is
     * true, the next back press goes to the home screen.
     */
    var doubleBackToExitPressedOnce = false
    var leave_type: AppCompatSpinner? = null
    var ADDRESS_TYPE: String? = null
    /**
     * Looked up once in onCreate and passed to the home and booking fragments; the !! uses below
     * rely on onCreate having assigned it before any tab is tapped.
     */
    var tv_cart_count: TextView? = null

    /**
     * Returning true marks the tapped item as selected; an id not listed falls through to false,
     * and the selection stays as it was.
     */
    private val mOnNavigationItemSelectedListener =
        object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.centers -> {
                        findViewById<ImageView>(R.id.serch_main).setVisibility(View.VISIBLE)
                        openFragment(OurCentersFragment.newInstance() as Fragment)
                        return true
                    }
                    R.id.chat -> {

                        findViewById<ImageView>(R.id.serch_main).setVisibility(View.VISIBLE)
                        // Opens an outside app and leaves the current fragment in place, but still
                        // returns true, so the chat tab is shown as selected.
                        openWhatsApp()
                        return true
                    }
                    R.id.book -> {
                        findViewById<ImageView>(R.id.serch_main).setVisibility(View.GONE)
                        openFragment(TestandPackagesListFragment.newInstance(tv_cart_count!!) as Fragment)
                        return true
                    }
                    R.id.home_data -> {
                        findViewById<ImageView>(R.id.serch_main).setVisibility(View.GONE)
                        openFragment(MainPageFragment.newInstance(tv_cart_count!!)!! as Fragment)
                        return true
                    }
                    R.id.setting -> {
                        findViewById<ImageView>(R.id.serch_main).setVisibility(View.VISIBLE)
                        openFragment(AccountInfo.newInstance()!! as Fragment)
                        return true
                    }
                }
                return false
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_battom_navigation)

        firebaseAnalytics = Firebase.analytics

        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        tv_cart_count = findViewById<View>(R.id.tv_cart_count) as TextView
        sharedPreference = AppPreferences(this)
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        // Checking the item directly highlights home without calling the listener, so the home
        // fragment is opened by hand on the next line.
        navView.menu.findItem(R.id.home_data).isChecked = true
        openFragment(MainPageFragment.newInstance(tv_cart_count!!)!! as Fragment)
        findViewById<ImageView>(R.id.serch_main).setVisibility(View.GONE)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Family Profile")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
        // Only the exact value "BOOKING" switches tabs. The home fragment is already committed by
        // then, so the booking list replaces it and sits above it on the back stack.
        if (intent!!.getStringExtra("BOOK") != null) {
            if (intent!!.getStringExtra("BOOK").toString() == "BOOKING") {
                findViewById<ImageView>(R.id.serch_main).setVisibility(View.GONE)
                openFragment(TestandPackagesListFragment.newInstance(tv_cart_count!!) as Fragment)
            }
        }

        // init must run before start; both calls use this activity as the context.
        AppsFlyerLib.getInstance()
            .init("YOUR_APPSFLYER_DEV_KEY", null, this)
        AppsFlyerLib.getInstance().start(this)

        firebaseAnalytics.setCurrentScreen(
            this, "Home Screen", "BattomNavigationActivity" /* class name override */
        )

        findViewById<MyTextView>(R.id.address_name)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    var intent = Intent(this@BattomNavigationActivity, UserAdressListActivity::class.java)
                    // Stores "MAIN" in a shared global before the address list starts, so that
                    // screen can read it.
                    Constants.NAVIGATION = "MAIN"
                    startActivity(intent)
                }

            })
        findViewById<ImageView>(R.id.serch_main)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    var intent = Intent(this@BattomNavigationActivity, SearchListActivity::class.java)
                    startActivity(intent)

                }

            })
        // Constants.CART_VALUE is a shared global. With 0 only a toast is shown; with any other
        // value, for example 3, CartActivity is opened.
        findViewById<View>(R.id.cart_layout)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                println("totalcount" + Constants.CART_VALUE)
                if (Constants.CART_VALUE == 0) {
                    Toast.makeText(
                        this@BattomNavigationActivity,
                        "No items in cart",
                        Toast.LENGTH_LONG
                    ).show()

                } else {
                    var intent = Intent(this@BattomNavigationActivity, CartActivity::class.java)
                    startActivity(intent)
                }

            }

        })
    }

    /**
     * replace removes whatever fragment is in frame_layout, and addToBackStack keeps a record of
     * each swap. onBackPressed below never calls super, so the back key does not pop these
     * entries.
     */
    private fun openFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_layout, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun openWhatsApp() {
        try {
            val smsNumber = "910000000000"
            val sendIntent = Intent("android.intent.action.VIEW")
            // Builds the link with a fixed phone number and empty text. If starting the intent
            // throws, the stack trace is printed and the user sees nothing.
            val url = "http://api.whatsapp.com/send?phone=" + smsNumber + "&text=" + ""
            sendIntent.data = Uri.parse(url)
            startActivity(sendIntent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // A second back press within two seconds sends the user to the home screen
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            // The home intent is started with FLAG_ACTIVITY_NEW_TASK. This activity is not
            // finished, so it stays in its task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            return
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
        // Handler() binds to the looper of the current thread, here the main thread. After 2000 ms
        // the flag goes back to false, so a later press only shows the toast again.
        Handler().postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so an address type chosen in the address list appears when
        // the user returns here.
        ADDRESS_TYPE = sharedPreference?.getValueString(sharedPreference.ADDRESS_TYPE)
        println("ADDRESS_TYPE" + ADDRESS_TYPE)
        findViewById<MyTextView>(R.id.address_name).setText(ADDRESS_TYPE)
    }
}
