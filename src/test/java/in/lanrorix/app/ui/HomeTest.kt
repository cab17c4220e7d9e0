/*
 * Exercises the home screen (BattomNavigationActivity) against Host.server. Before each test,
 * setUp resets Host, zeroes the cart count, signs in and chooses Bengaluru. home() then launches
 * the screen and waits until its lists are filled. Tests check what the screen shows and what it
 * writes to AppPreferences. They also check which screen each tap starts, read through
 * Host.nextStarted, or which outside intent it sends, read from Host.others. List rows are bound
 * straight from the adapter, so every item is read, not only those laid out. A minimum app version
 * that a test sets is cleared after every test.
 */
package `in`.lanrorix.app.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.bottomsheet.BottomSheetDialog

import `in`.lanrorix.app.Host
import `in`.lanrorix.app.R
import `in`.lanrorix.app.ui.view.BattomNavigationActivity
import `in`.lanrorix.app.ui.view.CartActivity
import `in`.lanrorix.app.ui.view.LoginActivity
import `in`.lanrorix.app.ui.view.MnageFamilyProfileActivity
import `in`.lanrorix.app.ui.view.MyOrderActivity
import `in`.lanrorix.app.ui.view.OurCentersActivity
import `in`.lanrorix.app.ui.view.SearchListActivity
import `in`.lanrorix.app.ui.view.StartingMapActivity
import `in`.lanrorix.app.ui.view.TestandPackagesListActivity
import `in`.lanrorix.app.ui.view.UploadPriscriptionActivity
import `in`.lanrorix.app.ui.view.UserAdressListActivity
import `in`.lanrorix.app.ui.view.WebViewActivity
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.Constants

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * A getter, so each use returns the application of the running Robolectric environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A fresh AppPreferences on each read; tests read through it the values the app stored.
     */
    private val preferences get() = AppPreferences(app)
    /**
     * The token from Host.signIn; requests sent straight to Host.server pass it as access_token.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        Host.reset()
        // CART_VALUE is a global count the home screen fills; zeroing it stops one test's cart
        // count carrying into the next.
        Constants.CART_VALUE = 0
        token = Host.signIn()
        Host.chooseBengaluru()
    }

    @After
    fun tearDown() {
        // Runs whether the test passed or failed, so a forced minimum version cannot reach the
        // next test.
        Host.server.minAppVersion = null
    }

    /**
     * The click's result is not asserted, so a view with no listener does not fail here.
     */
    private fun tap(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * The first profile the server lists is taken as the account holder.
     */
    private fun holderId() = profiles(token)[0]["profileId"].asString

    /** The home screen once its rows have arrived. */
    private fun home(): BattomNavigationActivity {
        val home = Host.launch(BattomNavigationActivity::class.java) as BattomNavigationActivity
        // All three must hold at once within ten seconds: both lists have rows, and
        // ADDMEBER_ADD_FOR_PROFILE reads "NO".
        Host.idle(10000) {
            (home.findViewById<RecyclerView>(R.id.package_list).adapter?.itemCount ?: 0) > 0 &&
                (home.findViewById<RecyclerView>(R.id.organs_list_recyler).adapter?.itemCount ?: 0) > 0 &&
                preferences.getValueString(preferences.ADDMEBER_ADD_FOR_PROFILE) == "NO"
        }
        Host.idle(500)
        return home
    }

    /** The rows a list shows, each as the screen draws it. */
    private fun rows(list: RecyclerView): List<View> {
        val adapter = list.adapter!!
        // The cast lets createViewHolder and bindViewHolder take a plain ViewHolder, whatever
        // holder type the adapter declares.
        @Suppress("UNCHECKED_CAST")
        val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Every position gets a fresh holder of its own view type, which is bound and not attached
        // to the list; for itemCount 4 this returns 4 views.
        return (0 until a.itemCount).map { i -> a.createViewHolder(list, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView }
    }

    private fun names(list: RecyclerView, id: Int) = rows(list).map { text(it, id) }

    /**
     * The most recent SweetAlertDialog that is still showing, or null if there is none.
     */
    private fun sweetAlert(): SweetAlertDialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it is SweetAlertDialog && it.isShowing } as SweetAlertDialog?

    @Test
    fun theHomeTabShowsTheCitysBannersConditionsTestsAndPackagesAndTheCartCount() {
        // Puts item 1001 in the holder's cart before the home opens, so the cart badge below reads
        // "1".
        Host.server.request("cart/add-to-cart", mapOf("access_token" to token, "item_id" to "1001", "sub_user_id" to holderId(), "c_name" to "Bengaluru"))
        // "1.9" must not raise the force-update dialog, as the assertNull below checks; the test
        // with "2.0" does raise it.
        Host.server.minAppVersion = "1.9"
        val home = home()

        val banners = home.findViewById<ViewPager>(R.id.pager_main)
        assertEquals(2, banners.adapter!!.count)
        // The banner image arrives later than the adapter, so this waits up to five seconds for
        // its drawable.
        Host.idle(5000) { banners.findViewById<ImageView>(R.id.image_slider)?.drawable != null }
        assertNotNull(banners.findViewById<ImageView>(R.id.image_slider).drawable)
        assertEquals(1, home.findViewById<ViewPager>(R.id.sub_banner_view_pager).adapter!!.count)
        assertEquals(listOf("Heart", "Thyroid", "Liver", "Lungs", "Fertility", "Kidney"),
            names(home.findViewById(R.id.organs_list_recyler), R.id.organ_name))
        val tests = names(home.findViewById(R.id.recycler_product_list), R.id.pcc_center_name)
        assertEquals(10, tests.size)
        assertEquals("Complete Blood Count", tests[0])
        assertEquals(listOf("Heart Care Package", "Thyroid Care Package", "Full Body Checkup", "Women Wellness Package"),
            names(home.findViewById(R.id.package_list), R.id.package_name))
        assertEquals("User", text(home.window.decorView, R.id.name_usr))
        assertNull(sweetAlert())

        // The tap starts CartActivity because the cart is not empty; with an empty cart the tap
        // only shows a toast.
        assertEquals("1", text(home.window.decorView, R.id.tv_cart_count))
        tap(home, R.id.cart_layout)
        assertEquals(CartActivity::class.java.name, Host.nextStarted()!!.component!!.className)
    }

    @Test
    fun pickingTheSecondMemberInTheSheetStoresThatMember() {
        // A second member is added so the sheet lists two rows.
        Host.server.request("registration/addmember", mapOf("access_token" to token, "title" to "Ms", "firstname" to "Meera",
            "lastname" to "Iyer", "mobile_number" to "9812300001", "gender" to "Female", "age" to "31", "dob" to "1995-05-20",
            "email" to "", "relationship" to "Sister", "uhid" to "null"))
        // Index 1 is the member just added; index 0 stays the holder.
        val meera = profiles(token)[1]
        val home = home()
        // Before any pick, PROFILE_USER holds the holder's profileId.
        assertEquals(holderId(), preferences.getValueString(preferences.PROFILE_USER))

        tap(home, R.id.userprofile_list_cart)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        val members = sheet.findViewById<RecyclerView>(R.id.user_list)!!
        Host.idle(500)
        // The holder row reads "User " plus the stored mobile number from index 6 on; for
        // "9100000077" that gives "User 0077".
        val holder = "User " + preferences.getValueString(preferences.MOBILE)!!.substring(6)
        assertEquals(listOf(holder, "Meera Iyer"), names(members, R.id.user_profile_name))
        // Taps the second row, which must already be laid out in the sheet for
        // findViewHolderForAdapterPosition to return it.
        members.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // One pick closes the sheet and updates the header name plus PROFILE_USER, PNAME and UHID
        // together.
        assertFalse(sheet.isShowing)
        assertEquals("Meera", text(home.window.decorView, R.id.name_usr))
        assertEquals(meera["profileId"].asString, preferences.getValueString(preferences.PROFILE_USER))
        assertEquals("Meera", preferences.getValueString(preferences.PNAME))
        assertEquals(meera["uhid"].asString, preferences.getValueString(preferences.UHID))
    }

    @Test
    fun aMinimumVersionAboveTheAppsShowsTheForceUpdateDialog() {
        // "2.0" is a higher minimum, so the home must show the force-update dialog.
        Host.server.minAppVersion = "2.0"
        val home = Host.launch(BattomNavigationActivity::class.java)
        Host.idle(10000) { sweetAlert() != null }
        val dialog = sweetAlert()!!
        assertEquals("New version available", dialog.findViewById<TextView>(cn.pedant.SweetAlert.R.id.title_text).text.toString())
        dialog.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        // Confirming starts no app screen; the store intent goes to Host.others, and the home
        // finishes.
        assertNull(Host.nextStarted())
        assertEquals("market://details?id=${app.packageName}", Host.others.last().data.toString())
        assertTrue(home.isFinishing)
    }

    @Test
    fun theHomeAnswersAreReusedUntilTheCityChanges() {
        home()
        // Requests sent up to now; drop(asked) below keeps only those that confirming on the map
        // sends.
        val asked = Host.server.requests.size
        fun confirmOnTheStartMap(latLng: String): BattomNavigationActivity {
            // LATLANG is passed as text in the "lat/lng: (lat,lng)" form.
            val map = Host.launch(Intent(app, StartingMapActivity::class.java).putExtra("LATLANG", latLng))
            Host.idle(500)
            tap(map, R.id.confirm_start)
            Host.expect(BattomNavigationActivity::class.java)
            Host.idle(3000)
            return Host.current as BattomNavigationActivity
        }
        var home = confirmOnTheStartMap("lat/lng: (12.9352,77.6245)")
        // Coordinates within the same city re-ask only centres and serviceability, ignoring
        // banner/image. Banners and prices stay the Bengaluru ones.
        assertEquals(listOf("our-centres/get-our-centres", "locality/check-serviceability"),
            Host.server.requests.drop(asked).filter { it != "banner/image" })
        assertEquals(2, home.findViewById<ViewPager>(R.id.pager_main).adapter!!.count)
        assertEquals("₹ 350", text(rows(home.findViewById(R.id.recycler_product_list))[0], R.id.price))

        // Coordinates in another city bring fresh answers: one banner, "₹ 400" for the first test
        // and three packages.
        home = confirmOnTheStartMap("lat/lng: (17.4156,78.4347)")
        // The waits allow for the adapters being set only once the new city's answers arrive.
        Host.idle(5000) { home.findViewById<ViewPager>(R.id.pager_main).adapter != null }
        assertEquals(1, home.findViewById<ViewPager>(R.id.pager_main).adapter!!.count)
        Host.idle(5000) { home.findViewById<RecyclerView>(R.id.package_list).adapter != null }
        assertEquals("₹ 400", text(rows(home.findViewById(R.id.recycler_product_list))[0], R.id.price))
        assertEquals(3, home.findViewById<RecyclerView>(R.id.package_list).adapter!!.itemCount)
    }

    @Test
    fun theQuickLinksAndConditionTilesOpenTheirLists() {
        val home = home()
        fun opened(id: Int): Intent {
            tap(home, id)
            return Host.nextStarted()!!
        }
        // Each pair is a view id and the TEST extra the list screen must receive.
        for ((id, type) in listOf(R.id.home_collection_cart to "test", R.id.test_seeall to "test",
                R.id.family_check_cart to "Package", R.id.package_test_all to "Package")) {
            val list = opened(id)
            assertEquals(TestandPackagesListActivity::class.java.name, list.component!!.className)
            assertEquals(type, list.getStringExtra("TEST"))
        }
        assertEquals(OurCentersActivity::class.java.name, opened(R.id.nearest_location_cart).component!!.className)
        assertEquals(UploadPriscriptionActivity::class.java.name, opened(R.id.pres_card).component!!.className)
        // The tile at index 2, Liver in the earlier list, sends ORGAN_NAME "3".
        rows(home.findViewById(R.id.organs_list_recyler))[2].findViewById<View>(R.id.organ_imag).performClick()
        val liver = Host.nextStarted()!!
        assertEquals(TestandPackagesListActivity::class.java.name, liver.component!!.className)
        assertEquals("3", liver.getStringExtra("ORGAN_NAME"))
    }

    @Test
    fun theTabsOpenTheirScreensAndTheHeaderItsLinks() {
        // With ADDRESS_TYPE set beforehand, the header shows "Home" and opens the address list
        // when tapped.
        preferences.setValueString(preferences.ADDRESS_TYPE, "Home")
        val home = home()
        assertEquals("Home", text(home.window.decorView, R.id.address_name))
        tap(home, R.id.address_name)
        assertEquals(UserAdressListActivity::class.java.name, Host.nextStarted()!!.component!!.className)
        // Toasts are reset so the check below reads the toast from this tap.
        ShadowToast.reset()
        // Nothing was added to the cart, so the tap only shows a toast.
        tap(home, R.id.cart_layout)
        assertEquals("No items in cart", ShadowToast.getTextOfLatestToast())
        assertNull(Host.nextStarted())

        tap(home, R.id.book)
        Host.idle(1000)
        // The Book tab swaps in the tests fragment and hides the search bar.
        assertEquals(View.GONE, home.findViewById<View>(R.id.serch_main).visibility)
        assertEquals("TestandPackagesListFragment", home.supportFragmentManager.findFragmentById(R.id.frame_layout)!!.javaClass.simpleName)
        tap(home, R.id.centers)
        Host.idle(1000)
        assertEquals("OurCentersFragment", home.supportFragmentManager.findFragmentById(R.id.frame_layout)!!.javaClass.simpleName)
        tap(home, R.id.serch_main)
        assertEquals(SearchListActivity::class.java.name, Host.nextStarted()!!.component!!.className)
        // Chat starts no app screen; it sends an outside intent carrying the URL below.
        tap(home, R.id.chat)
        assertNull(Host.nextStarted())
        assertEquals("http://api.whatsapp.com/send?phone=910000000000&text=", Host.others.last().data.toString())

        // The BOOK extra "BOOKING" opens the home straight on the tests fragment.
        val booking = Host.launch(Intent(app, BattomNavigationActivity::class.java).putExtra("BOOK", "BOOKING")) as BattomNavigationActivity
        Host.idle(1000)
        assertEquals("TestandPackagesListFragment", booking.supportFragmentManager.findFragmentById(R.id.frame_layout)!!.javaClass.simpleName)

        booking.onBackPressed()
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast())
        // Three seconds pass, so the next press counts as a first press again and only repeats the
        // toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        ShadowToast.reset()
        booking.onBackPressed()
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast())
        assertNull(Host.nextStarted())
        assertTrue(Host.others.none { it.hasCategory(Intent.CATEGORY_HOME) })
        // This third press comes right after the second, so it sends a HOME-category intent
        // instead of a toast.
        booking.onBackPressed()
        assertNull(Host.nextStarted())
        assertTrue(Host.others.last().hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun theAccountTabShowsTheHoldersDetailsAndItsLinks() {
        // The holder's details are changed on the server first, so the account tab must show them.
        Host.server.request("registration/updatemember", mapOf("access_token" to token, "profileId" to holderId(), "title" to "Mr",
            "firstname" to "Arun", "lastname" to "Kumar", "mobile_number" to "9100000077", "gender" to "Male", "age" to "40",
            "dob" to "1986-01-02", "email" to "", "relationship" to "Myself"))
        // The uhid is read after the update, since the tab is compared with the server's current
        // value.
        val uhid = profiles(token)[0]["uhid"].asString
        val home = home()
        // The setting tab swaps in the account view; its fields are read from the whole window.
        tap(home, R.id.setting)
        Host.idle(1000)
        val account = home.window.decorView
        assertEquals("Arun Kumar", text(account, R.id.person_name))
        assertEquals(uhid, text(account, R.id.uhid))
        assertEquals("Male", text(account, R.id.gender))
        assertEquals("9100000077", text(account, R.id.mobile))

        tap(home, R.id.myordres_lyout)
        assertEquals(MyOrderActivity::class.java.name, Host.nextStarted()!!.component!!.className)
        tap(home, R.id.profil_mangae_latout)
        val family = Host.nextStarted()!!
        assertEquals(MnageFamilyProfileActivity::class.java.name, family.component!!.className)
        // The PROFILE extra carries the holder's details as text, so the updated first name
        // appears in it.
        assertTrue(family.getStringExtra("PROFILE")!!.contains("Arun"))
        tap(home, R.id.tarmsandkey)
        val terms = Host.nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, terms.component!!.className)
        assertEquals("https://www.lab-portal.example/tc/terms-and-condation.html", terms.getStringExtra("LINK"))
        // Like the force-update confirm, rate-us sends a store intent rather than starting a
        // screen.
        tap(home, R.id.rate_us)
        assertNull(Host.nextStarted())
        assertEquals("market://details?id=${app.packageName}", Host.others.last().data.toString())
    }

    @Test
    fun logoutClearsTheTokenAndOpensTheLoginScreen() {
        val home = home()
        tap(home, R.id.setting)
        Host.idle(1000)
        tap(home, R.id.Logout)
        Host.expect(LoginActivity::class.java)
        // Logout clears both the authorization token and PROFILEAPI before the login screen opens.
        assertNull(preferences.getValueString(preferences.ATHERIZATION_TOKEN))
        assertNull(preferences.getValueString(preferences.PROFILEAPI))
    }
}
