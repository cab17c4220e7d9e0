/*
 * Drives the catalogue screens under Robolectric against the fake server that Host holds: test and
 * package lists, the sort and filter sheets, search, detail pages, the home screen's Book tab, and
 * the cart. setUp resets Host, signs in, picks Bengaluru and stores the first profile as the
 * cart's member, so every test starts from that state with CART_VALUE at 0. The helpers read rows
 * by binding fresh view holders from a list's adapter. Outcomes are checked both on screen and in
 * the server's request log and carts. sent() and cart() rely on the request-log size and the
 * member id that setUp records.
 */
package `in`.lanrorix.app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.SearchView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout

import `in`.lanrorix.app.Host
import `in`.lanrorix.app.R
import `in`.lanrorix.app.ui.Fragments.MainPageFragment
import `in`.lanrorix.app.ui.Fragments.PackageDataFragment
import `in`.lanrorix.app.ui.Fragments.TestDataFragment
import `in`.lanrorix.app.ui.Fragments.TestandPackagesListFragment
import `in`.lanrorix.app.ui.view.AddMemberActivity
import `in`.lanrorix.app.ui.view.BannerItemDiscriptionActivity
import `in`.lanrorix.app.ui.view.BattomNavigationActivity
import `in`.lanrorix.app.ui.view.SearchListActivity
import `in`.lanrorix.app.ui.view.TestAndPackageDiscriptionActivity
import `in`.lanrorix.app.ui.view.TestandPackagesListActivity
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.Constants

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    /**
     * Read on each use, so it returns the application of the current Robolectric run.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var token: String
    /**
     * Profile id of the account holder, set in setUp; cart() counts only carts whose profileId
     * equals it.
     */
    private var memberId = 0
    /**
     * Size of the server's request log right after Host.reset, so sent() skips anything recorded
     * before it. Requests made later in setUp, such as signing in, are counted, but only those
     * matching the asked path add to a result.
     */
    private var requestsBefore = 0

    /** Signed in, Bengaluru chosen, and the account holder picked as the cart's member. */
    @Before
    fun setUp() {
        // The reset comes first so that the server state, and the request count taken next, belong
        // to this test.
        Host.reset()
        requestsBefore = Host.server.requests.size
        // CART_VALUE is a static that outlives a single test in the same process, so it is set
        // back to 0 here.
        Constants.CART_VALUE = 0
        token = Host.signIn()
        Host.chooseBengaluru()
        // The first profile returned is taken as the account holder. Its id, first name and uhid
        // become the chosen member in preferences, and the add-to-cart tests rely on that.
        val holder = profiles(token)[0]
        memberId = holder.get("profileId").asInt
        val preferences = AppPreferences(app)
        preferences.setValueString(preferences.PROFILE_USER, memberId.toString())
        preferences.setValueString(preferences.PNAME, holder.get("firstname").asString)
        preferences.setValueString(preferences.UHID, holder.get("uhid").asString)
    }

    /**
     * The decor view of the activity's window, so lookups from it reach every view in that window.
     */
    private val Activity.root: View get() = window.decorView

    private fun openList(type: String): Activity =
        Host.launch(Intent(app, TestandPackagesListActivity::class.java).putExtra("TEST", type))

    /** The list once its first answer has filled it. */
    private fun rows(root: View, id: Int = R.id.recycler_product_list): RecyclerView {
        val rows = root.findViewById<RecyclerView>(id)
        // Waits, within 5000 ms, for the adapter to report at least one item. The list is returned
        // either way, so an empty list shows up as a failed assertion in the caller.
        Host.idle(5000) { (rows.adapter?.itemCount ?: 0) > 0 }
        return rows
    }

    /** Row [i] as the list shows it once scrolled to it. */
    private fun row(rows: RecyclerView, i: Int): View {
        // The cast lets the helper call createViewHolder and bindViewHolder on any adapter.
        // Because a holder is built and bound directly, any position can be read without laying
        // the list out. Clicks on the returned view reach the listeners that the adapter's bind
        // set.
        @Suppress("UNCHECKED_CAST")
        val adapter = rows.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(rows, adapter.getItemViewType(i))
        adapter.bindViewHolder(holder, i)
        return holder.itemView
    }

    /**
     * If the id is missing from view, the call fails with a NullPointerException rather than
     * returning empty text.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Binds every adapter position in turn and collects its pcc_center_name text, so the result
     * follows the adapter's current order.
     */
    private fun names(rows: RecyclerView) = (0 until rows.adapter!!.itemCount).map { text(row(rows, it), R.id.pcc_center_name) }

    /** The item ids in the member's cart on the server. */
    private fun cart(): List<Int> =
        Host.server.cartsOf(token).filter { it.profileId == memberId }.flatMap { c -> c.items.map { it.get("item_id").asInt } }

    /**
     * Runs action, then returns once the member's cart on the server holds more items than before,
     * by any amount.
     */
    private fun addedAfter(action: () -> Unit) {
        val before = cart().size
        action()
        Host.idle(5000) { cart().size > before }
        // A further 300 ms of idling comes before the caller's checks of the screen, such as the
        // cart count badge.
        Host.idle(300)
    }

    /** The bottom sheet that shows, once it does. */
    private fun sheet(): BottomSheetDialog {
        // Takes the most recently shown BottomSheetDialog that is still showing, so a sheet that
        // was opened earlier and then dismissed is never returned.
        fun shown() = ShadowDialog.getShownDialogs().lastOrNull { it is BottomSheetDialog && it.isShowing } as BottomSheetDialog?
        Host.idle(5000) { shown() != null }
        // The !! fails the test if no sheet showed within the 5000 ms wait.
        return shown()!!
    }

    /** How many requests for [path] this test's screens sent. */
    private fun sent(path: String) = Host.server.requests.drop(requestsBefore).count { it == path }

    /**
     * The first page holds 10 rows. Scrolling at the end fetches a second page of 3 rows, giving
     * 13. A third request comes back empty, and the list stays at 13. The count of
     * test/test-package requests therefore goes 1, 2, 3.
     */
    @Test
    fun theTestsListShowsTheFirstPageAndLoadsTheNextOnScroll() {
        val list = openList("test")
        val rows = rows(list.root)
        assertEquals("Tests", text(list.root, R.id.title_test))
        assertEquals(10, rows.adapter!!.itemCount)
        assertEquals("Complete Blood Count", text(row(rows, 0), R.id.pcc_center_name))
        assertEquals("₹ 350", text(row(rows, 0), R.id.price))
        assertEquals(1, sent("test/test-package"))

        // moved again at the bottom before the page arrives, the list asks for it once
        while (rows.canScrollVertically(1)) rows.scrollBy(0, 500)
        // The nudge up and back gives two more scroll events while the list is still at its end.
        rows.scrollBy(0, -10)
        rows.scrollBy(0, 10)
        Host.idle(5000) { rows.adapter!!.itemCount > 10 }
        // The extra second lets any duplicate page request reach the server before the count of 2
        // is checked.
        Host.idle(1000)
        assertEquals(2, sent("test/test-package"))
        assertEquals(13, rows.adapter!!.itemCount)
        assertEquals("Fasting Blood Sugar", text(row(rows, 12), R.id.pcc_center_name))

        // The third page is empty: paging ends there.
        while (rows.canScrollVertically(1)) rows.scrollBy(0, 500)
        Host.idle(2000)
        // One more scroll past the end after the empty page must not raise the request count above
        // 3.
        rows.scrollBy(0, 500)
        Host.idle(2000)
        assertEquals(3, sent("test/test-package"))
        assertEquals(13, rows.adapter!!.itemCount)
    }

    @Test
    fun sortingPriceLowToHighOrdersTheRowsByRate() {
        val list = openList("test")
        val rows = rows(list.root)
        list.findViewById<View>(R.id.sort).performClick()
        val sheet = sheet()
        sheet.findViewById<RadioButton>(R.id.price_low_to_high)!!.performClick()
        sheet.findViewById<View>(R.id.sort_apply)!!.performClick()
        // Waits for row 0 to show the lowest rate, ₹ 150. Each price then has its "₹ " prefix
        // stripped, so "₹ 350" becomes 350, and the ten rates must rise from 150 to 700.
        Host.idle(5000) { text(row(rows, 0), R.id.price) == "₹ 150" }
        val rates = (0 until rows.adapter!!.itemCount).map { text(row(rows, it), R.id.price).removePrefix("₹ ").toInt() }
        assertEquals(listOf(150, 250, 300, 350, 400, 450, 500, 600, 650, 700), rates)
    }

    @Test
    fun aConditionFilterListsOnlyThatConditionsItems() {
        val list = openList("test")
        val rows = rows(list.root)
        list.findViewById<View>(R.id.filter_btn_fragment_fb).performClick()
        val sheet = sheet()
        // The conditions list lives in the sheet's own window, so the sheet's decor view is
        // searched for it.
        val conditions = rows(sheet.window!!.decorView, R.id.filter_list)
        // getChildAt only sees attached children, so the sheet's list gets 300 ms to lay them out
        // before the Liver row is looked up. first throws if no such row exists.
        Host.idle(300)
        val liver = (0 until conditions.childCount).map { conditions.getChildAt(it) }.first { text(it, R.id.pcc_center_name) == "Liver" }
        liver.findViewById<CheckBox>(R.id.select_chek).performClick()
        sheet.findViewById<View>(R.id.filter_apply)!!.performClick()
        // With the Liver condition applied, the list narrows to its 2 items.
        Host.idle(5000) { rows.adapter!!.itemCount == 2 }
        assertEquals(listOf("Liver Function Test", "SGPT (ALT)"), names(rows))
    }

    @Test
    fun anOrganTileOnTheHomeScreenListsThatConditionsTests() {
        val home = Host.launch(BattomNavigationActivity::class.java)
        val organs = rows(home.root, R.id.organs_list_recyler)
        // The tile at position 2 must lead to the same two items that the Liver filter gives.
        row(organs, 2).findViewById<View>(R.id.organ_imag).performClick()
        val list = Host.expect(TestandPackagesListActivity::class.java)
        assertEquals(listOf("Liver Function Test", "SGPT (ALT)"), names(rows(list.root)))
    }

    @Test
    fun aSearchStartsAtThreeCharactersAndSaysWhenNothingMatches() {
        val search = Host.launch(SearchListActivity::class.java)
        val field = search.findViewById<SearchView>(R.id.simpleSearchView)
        // With two characters typed, not a single test/test-package request may be sent.
        field.setQuery("li", false)
        Host.idle(2000)
        assertEquals(0, sent("test/test-package"))

        field.setQuery("liv", false)
        val rows = rows(search.root, R.id.recycler_product_list_search)
        assertEquals(listOf("Liver Function Test"), names(rows))

        // A query with no match must show the no_data text and hide the result list with GONE.
        field.setQuery("zebra", false)
        val none = search.findViewById<TextView>(R.id.no_data)
        Host.idle(5000) { none.visibility == View.VISIBLE }
        assertEquals("Sorry! We could not find the results", none.text.toString())
        assertEquals(View.GONE, rows.visibility)
    }

    @Test
    fun aRowOpensTheDetailsWithNamePriceAndInclusions() {
        val rows = rows(openList("Package").root)
        row(rows, 0).performClick()
        val details = Host.expect(TestAndPackageDiscriptionActivity::class.java)
        assertEquals("Heart Care Package", text(details.root, R.id.test_name))
        assertEquals("₹ 1800", text(details.root, R.id.price))
        // The inclusions list is read only after the include control is clicked; the first package
        // lists three items.
        details.findViewById<View>(R.id.include).performClick()
        val includes = rows(details.root, R.id.includes_list)
        assertEquals(listOf("Lipid Profile", "Complete Blood Count", "Glycated Haemoglobin"), names(includes))
    }

    /**
     * Row 0 adds item 1001, and the details of row 1 add item 1002. After each add, the badge must
     * match the server's count.
     */
    @Test
    fun addToCartFromTheListAndTheDetailsFillsTheMembersCartOnce() {
        val list = openList("test")
        val rows = rows(list.root)
        addedAfter { row(rows, 0).findViewById<View>(R.id.add_to_cart_test).performClick() }
        assertEquals(listOf(1001), cart())
        assertEquals("1", text(list.root, R.id.tv_cart_count))

        row(rows, 1).performClick()
        val details = Host.expect(TestAndPackageDiscriptionActivity::class.java)
        addedAfter { details.findViewById<View>(R.id.add_to_cart).performClick() }
        assertEquals(listOf(1001, 1002), cart())
        assertEquals("2", text(details.root, R.id.tv_cart_count))

        // Clearing earlier toasts means the wait below can only end on a toast raised by this
        // third click.
        ShadowToast.reset()
        details.findViewById<View>(R.id.add_to_cart).performClick()
        Host.idle(5000) { ShadowToast.getLatestToast() != null }
        // Adding the same item again shows this message with the item and member names. The cart
        // and the badge both stay at 2.
        assertEquals("Lipid Profile is already in the cart of User", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(1001, 1002), cart())
        assertEquals("2", text(details.root, R.id.tv_cart_count))
    }

    @Test
    fun withNoMemberChosenAddToCartAsksForOne() {
        val preferences = AppPreferences(app)
        // With PROFILE_USER removed, no member is chosen for the cart.
        preferences.removeValue(preferences.PROFILE_USER)
        val rows = rows(openList("test").root)
        row(rows, 0).findViewById<View>(R.id.add_to_cart_test).performClick()
        // The dialog is read straight after the click, without idling, so it must already be
        // showing; last throws if there is none.
        val dialog = ShadowDialog.getShownDialogs().last { it is SweetAlertDialog } as SweetAlertDialog
        assertEquals("Add a member to proceed to cart", dialog.contentText)
        dialog.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        Host.expect(AddMemberActivity::class.java)
        // Counted over the request log, so this proves that no add request reached the server at
        // all.
        assertEquals(0, sent("cart/add-to-cart"))
        assertTrue(cart().isEmpty())
    }

    @Test
    fun theBookTabListsTestsAndPackagesAndAddsToTheCart() {
        val home = Host.launch(BattomNavigationActivity::class.java) as AppCompatActivity
        val nav = home.findViewById<BottomNavigationView>(R.id.nav_view)
        // Opened a second time, the Book tab shows its own pages again.
        for (item in listOf(R.id.book, R.id.home_data, R.id.book)) {
            nav.selectedItemId = item
            Host.idle(500)
        }
        // single fails both when the Book fragment is missing and when re-selecting the tab has
        // left two of them.
        val book = home.supportFragmentManager.fragments.single { it is TestandPackagesListFragment }
        // Returns the view of the one child fragment of the given class inside the Book tab; the
        // Tests tab shows a first page of 10 rows.
        fun tab(cls: Class<out Fragment>) = book.childFragmentManager.fragments.single { cls.isInstance(it) }.requireView()
        assertEquals(10, rows(tab(TestDataFragment::class.java)).adapter!!.itemCount)

        // Tab 1 holds the packages. Its third row, Full Body Checkup, is item 2003.
        home.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        val packages = rows(tab(PackageDataFragment::class.java))
        assertEquals(listOf("Heart Care Package", "Thyroid Care Package", "Full Body Checkup", "Women Wellness Package"), names(packages))
        addedAfter { row(packages, 2).findViewById<View>(R.id.add_to_cart_test).performClick() }
        assertEquals(listOf(2003), cart())
        assertEquals("1", text(home.root, R.id.tv_cart_count))
    }

    @Test
    fun theBookTabComesBackAfterTheSystemEndedTheApp() {
        // setup drives the activity through create, start and resume before the Book tab is
        // selected.
        val before = Robolectric.buildActivity(BattomNavigationActivity::class.java).setup()
        before.get().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.book
        Host.idle(500)
        val state = Bundle()
        // Pause, then save into the bundle, then stop: the order in which the system ends an
        // activity it may later restore.
        before.pause().saveInstanceState(state).stop()
        // a new process starts with none of the old one's static fields
        TestandPackagesListFragment.cartdate = null
        // Rebuilt from the saved bundle; afterwards the main page fragment must be among the
        // restored fragments.
        val after = Robolectric.buildActivity(BattomNavigationActivity::class.java).setup(state).get()
        Host.idle(500)
        assertTrue(after.supportFragmentManager.fragments.any { it is MainPageFragment })
    }

    @Test
    fun aBannerItemShowsItsNamePriceAndInclusionsAndGoesIntoTheCart() {
        // As the home screen's banner opens it.
        val item = Host.launch(Intent(app, BannerItemDiscriptionActivity::class.java)
            .putExtra("ITEMID", "2003").putExtra("NAME", "Full Body Checkup").putExtra("RATE", "2500"))
        // All extras are strings, and the screen shows NAME and RATE as they were passed.
        assertEquals("Full Body Checkup", text(item.root, R.id.test_name))
        assertEquals("₹ 2500", text(item.root, R.id.price))
        // The Full Body Checkup has five inclusions.
        assertEquals(5, rows(item.root, R.id.includes_list).adapter!!.itemCount)
        item.findViewById<View>(R.id.serch_main_details).performClick()
        // The search control only has to start SearchListActivity; the started intent is matched
        // by class name.
        assertEquals(SearchListActivity::class.java.name, Host.nextStarted()!!.component!!.className)
        addedAfter { item.findViewById<View>(R.id.add_to_cart).performClick() }
        // The ITEMID extra, 2003, is the item that lands in the member's cart.
        assertEquals(listOf(2003), cart())
        assertEquals("1", text(item.root, R.id.tv_cart_count))
    }
}
