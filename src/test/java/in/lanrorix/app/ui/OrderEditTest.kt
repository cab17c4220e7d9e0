/*
 * Tests editing a placed order: adding tests for a member already in it, letting a new member
 * join, removing an added test before paying, and settling the difference either on collection or
 * through the payment gateway page. setUp builds the state on the server directly: an address,
 * members Meera and Kiran, and Meera's item 1001 ordered through checkout. Each test walks home,
 * account tab, My orders, order details, the add-test screen and the edit cart. The edit cart is
 * read through members(cart) as lists of names and priced items. The final check is against the
 * server's order record, which the tests read after acting.
 */
package `in`.lanrorix.app.ui

import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

import `in`.lanrorix.app.Host
import `in`.lanrorix.app.R
import `in`.lanrorix.app.paymentsccavenue.WebViewActivityCC
import `in`.lanrorix.app.ui.Fragments.AddTestDataFragment
import `in`.lanrorix.app.ui.Fragments.AddTestPackageDataFragment
import `in`.lanrorix.app.ui.view.AddTestActivity
import `in`.lanrorix.app.ui.view.BattomNavigationActivity
import `in`.lanrorix.app.ui.view.CartActivity
import `in`.lanrorix.app.ui.view.CartSummeryActivity
import `in`.lanrorix.app.ui.view.MyOrderActivity
import `in`.lanrorix.app.ui.view.NewCartOrderDetailsActivity
import `in`.lanrorix.app.ui.view.NewCartTestandPackageDiscriptionActivity
import `in`.lanrorix.app.ui.view.OrderDetailsActivity
import `in`.lanrorix.app.ui.view.SlotBookingActivity
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.Constants

import labserver.LabServer

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PostingWebView::class])
class OrderEditTest {
    /**
     * A getter, so it always refers to the Host.server that exists after the reset.
     */
    private val server get() = Host.server
    private lateinit var token: String
    /**
     * Taken once in setUp; the tests check its members and items after their edits, expecting this
     * record to reflect them.
     */
    private lateinit var order: LabServer.Order

    /** Signed in, in Bengaluru, members Meera and Kiran, and an order of Meera's test placed through the app's checkout. */
    @Before
    fun setUp() {
        Host.reset()
        // the app's statics start anew with its process
        Constants.CART_VALUE = 0
        Constants.SUB_CART_VALUE = 0
        Constants.NAVIGATION = ""
        token = Host.signIn()
        Host.chooseBengaluru()
        // The address goes straight to the server, and the preferences then give it type Home and
        // ADDRESS_STATUS "NO", as the app reads them before checkout.
        server.request("address/add", mapOf("access_token" to token, "type" to "Home", "address" to "House 9", "street" to "12th Main",
                "areaName" to "Indiranagar", "pincode" to "560038", "lat" to "12.9719", "lng" to "77.6412"))
        val preferences = AppPreferences(RuntimeEnvironment.getApplication())
        preferences.setValueString(preferences.ADDRESS_TYPE, "Home")
        preferences.setValueString(preferences.ADDRESS_STATUS, "NO")
        for (name in listOf("Meera", "Kiran")) {
            // Both members share a mobile and carry only the fields shown, which is enough for
            // them to appear in the member sheet.
            server.request("registration/addmember", mapOf("access_token" to token, "firstname" to name, "lastname" to "Rao",
                    "mobile_number" to "9811111111", "gender" to "Female", "uhid" to "null", "relationship" to "Spouse"))
        }
        val meera = profiles(token).first { it.get("firstname").asString == "Meera" }
        addToCart(token, meera, 1001)
        // The order placed here is the last on the server; the tests edit that order, with item
        // 1001 shown as Complete Blood Count ₹ 350.0.
        placeOrder(1, 3 downTo 1)
        order = server.orders.last()
    }

    /** The order's details, from its row in My orders (home, account tab). */
    private fun details(): OrderDetailsActivity {
        val home = Host.launch(BattomNavigationActivity::class.java)
        Host.idle(1000)
        tap(home, R.id.setting)
        Host.idle(500)
        tap(home, R.id.myordres_lyout)
        val orders = Host.expect(MyOrderActivity::class.java)
        // My orders fills its list from a network answer, so the tap waits for at least one row.
        Host.idle(10000) { (orders.findViewById<RecyclerView>(R.id.order_histroy_list).adapter?.itemCount ?: 0) > 0 }
        // Row 0 is opened; the test that places a second order relies on it being that newer
        // order, whose unpaid amount and items it checks.
        tap(rows(orders, R.id.order_histroy_list)[0].findViewById<View>(R.id.card_click))
        return loaded(Host.expect(OrderDetailsActivity::class.java))
    }

    /** The add-test screen, once its list of tests is there. */
    private fun addTests(tap: () -> Unit): AddTestActivity {
        tap()
        val screen = Host.expect(AddTestActivity::class.java)
        // The add-test screen counts as ready only once the tests tab has rows.
        Host.idle(10000) { (list(screen, AddTestDataFragment::class.java).adapter?.itemCount ?: 0) > 0 }
        return screen
    }

    private fun list(screen: AddTestActivity, tab: Class<out Fragment>) =
            screen.supportFragmentManager.fragments.first { tab.isInstance(it) }.requireView().findViewById<RecyclerView>(R.id.recycler_product_list)

    /** Adds the test or package of this name from the tab that lists it. */
    private fun add(screen: AddTestActivity, tab: Class<out Fragment>, name: String) {
        // Tab 0 lists tests and tab 1 lists packages, so any fragment class other than
        // AddTestDataFragment selects the packages tab.
        screen.findViewById<TabLayout>(R.id.tabs).getTabAt(if (tab == AddTestDataFragment::class.java) 0 else 1)!!.select()
        val list = list(screen, tab)
        // The selected tab's list may still be loading, so rows are read only once its adapter has
        // items.
        Host.idle(10000) { (list.adapter?.itemCount ?: 0) > 0 }
        val row = rows(list).first { text(it, R.id.pcc_center_name) == name }
        answered { tap(row.findViewById<View>(R.id.add_to_cart_test)) }
    }

    /** Picks the member of this first name in the member sheet. */
    private fun pick(name: String) {
        // The sheet is the last showing dialog that holds a user_list, which tells it apart from
        // other dialogs still on record.
        fun find() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.user_list) != null }
        Host.idle(5000) { find() != null }
        val sheet = find() ?: throw AssertionError("the member sheet is not open")
        // The trailing space matches "Kiran Rao" by first name without also matching a longer name
        // that starts with "Kiran".
        val row = rows(sheet.findViewById<RecyclerView>(R.id.user_list)).first { text(it, R.id.user_profile_name).startsWith("$name ") }
        tap(row)
    }

    /** The edit cart, from the add-test screen's cart icon. */
    private fun editCart(screen: AddTestActivity): NewCartOrderDetailsActivity {
        tap(screen, R.id.cart_layout)
        return loaded(Host.expect(NewCartOrderDetailsActivity::class.java))
    }

    private fun loaded(cart: NewCartOrderDetailsActivity): NewCartOrderDetailsActivity {
        // The cart counts as loaded once its total section shows; the extra 300 ms lets the member
        // rows finish binding.
        Host.idle(10000) { shown(cart, R.id.total_screen_new_cart) }
        Host.idle(300)
        return cart
    }

    /** Each member row of the edit cart: its name (and NEW for a new member), then each test with its price (and NEW for an added one). */
    private fun members(cart: NewCartOrderDetailsActivity) = rows(cart, R.id.order_list_items).map { row ->
        listOf(text(row, R.id.item_name) + if (shown(row, R.id.item_new_layout)) " " + text(row, R.id.text_new) else "") +
                rows(row.findViewById<RecyclerView>(R.id.sub_cart_list)).map {
                    text(it, R.id.item_name) + " " + text(it, R.id.price) + if (shown(it, R.id.new_item)) " " + text(it, R.id.new_item) else ""
                }
    }

    private fun names(bookings: List<LabServer.Booking>) = bookings.map { it.firstName }

    private fun itemIds(booking: LabServer.Booking) = booking.items.map { it.get("item_id").asInt }

    @Test
    fun testsAddedForAMemberOfTheOrderArePaidOnCollectionAndJoinTheOrder() {
        val details = details()
        // The add button of Meera's row adds tests for her, so no member sheet opens.
        val screen = addTests { tap(rows(details, R.id.order_list_items)[0].findViewById<View>(R.id.add_test_layout)) }
        add(screen, AddTestDataFragment::class.java, "Lipid Profile")
        add(screen, AddTestPackageDataFragment::class.java, "Thyroid Care Package")
        // The count covers only the two added items, not the test already in the order.
        assertEquals("2", text(screen, R.id.tv_cart_count))

        val cart = editCart(screen)
        assertEquals(listOf(listOf("Meera", "Complete Blood Count ₹ 350.0", "Lipid Profile ₹ 600.0 NEW", "Thyroid Care Package ₹ 900.0 NEW")), members(cart))
        // Unpaid 1500 is 600 + 900 for the added items; the grand total of 1950.0 adds the 350
        // already ordered.
        assertEquals(listOf("1500", "₹ 1950.0"), listOf(text(cart, R.id.unpaid_amounttotal), text(cart, R.id.grand_total_new_cart)))
        // the order was placed to pay on collection: so are the added tests
        assertEquals(listOf(true, false), listOf(R.id.cod, R.id.payments).map { shown(cart, it) })
        tap(cart, R.id.cod)
        tap(cart, R.id.order_submit_btn)
        tap(dialogShowing("Successfully test(s) have been booked").findViewById<View>(R.id.confirm_button))
        Host.expect(BattomNavigationActivity::class.java)

        // The added Lipid Profile (1002) and package (2002) follow 1001 within Meera's own
        // booking, with no new member created.
        assertEquals(listOf(1001, 1002, 2002), itemIds(order.members.single()))
        // Once booked, the items lose their NEW tags in the order details.
        assertEquals(listOf(listOf("Meera", "Complete Blood Count ₹ 350.0", "Lipid Profile ₹ 600.0", "Thyroid Care Package ₹ 900.0")), members(details()))
    }

    @Test
    fun testsAddedToAnOrderPaidOnlineArePaidThroughTheGatewayAndJoinTheOrder() {
        addToCart(token, profiles(token).first { it.get("firstname").asString == "Kiran" }, 1001)
        // the home counts the adds made on its screens; this one went to the backend directly
        Constants.CART_VALUE = 1
        placeOrder(1, 1..3, online = true)
        val paidOnline = server.orders.last()
        val details = details()
        val screen = addTests { tap(rows(details, R.id.order_list_items)[0].findViewById<View>(R.id.add_test_layout)) }
        add(screen, AddTestDataFragment::class.java, "Thyroid Stimulating Hormone")

        val cart = editCart(screen)
        // 300 is the price of the single added Thyroid Stimulating Hormone.
        assertEquals("300", text(cart, R.id.unpaid_amounttotal))
        // the order was paid online: so are the added tests
        assertEquals(listOf(false, true), listOf(R.id.cod, R.id.payments).map { shown(cart, it) })
        tap(cart, R.id.payments)
        // Primes the gateway to accept the next payment; the test that skips this ends in an
        // Aborted payment.
        Host.gateway.payNext()
        tap(cart, R.id.order_submit_btn)
        val paid = payInWebView(Host.expect(WebViewActivityCC::class.java))
        assertEquals(listOf("Success", "300"), listOf(paid.getString("order_status"), paid.getString("amount")))
        tap(dialogShowing("Successfully test(s) have been booked").findViewById<View>(R.id.confirm_button))
        Host.expect(BattomNavigationActivity::class.java)

        assertEquals(listOf(1001, 1003), itemIds(paidOnline.members.single()))
        // The bank reference from the gateway becomes the transaction_id of the added item.
        assertEquals(paid.getString("bank_ref_no"), paidOnline.members.single().items.last().get("transaction_id").asString)
    }

    @Test
    fun aNewMemberJoinsTheOrderAndItsSlotTakesTwoMembers() {
        val details = details()
        // Opening from the order's member area starts the add-test screen with the member sheet.
        val screen = addTests { tap(details, R.id.userprofile_list_cart_detatils) }
        // the member sheet opens by itself
        pick("User")
        add(screen, AddTestDataFragment::class.java, "Thyroid Stimulating Hormone")
        assertEquals("1", text(screen, R.id.tv_cart_count))

        tap(screen, R.id.userprofile_list_cart)
        pick("Kiran")
        add(screen, AddTestDataFragment::class.java, "SGPT (ALT)")
        // Kiran would be a third member in the slot, so this dialog refuses him, and the cart that
        // follows holds no test for him.
        val full = dialogShowing("We cannot handle more than two customers per slot after booking")
        tap(full.findViewById<View>(R.id.confirm_button))

        val cart = loaded(Host.expect(NewCartOrderDetailsActivity::class.java))
        assertEquals(listOf(listOf("Meera", "Complete Blood Count ₹ 350.0"), listOf("User NEW", "Thyroid Stimulating Hormone ₹ 300.0 NEW")), members(cart))
        // Only User's added test is unpaid, which is why the total is 300.
        assertEquals("300", text(cart, R.id.unpaid_amounttotal))
        tap(cart, R.id.cod)
        tap(cart, R.id.order_submit_btn)
        tap(dialogShowing("Successfully test(s) have been booked").findViewById<View>(R.id.confirm_button))
        Host.expect(BattomNavigationActivity::class.java)

        assertEquals(listOf("Meera", "User"), names(order.members))
        assertEquals(listOf(listOf("Meera", "Complete Blood Count ₹ 350.0"), listOf("User", "Thyroid Stimulating Hormone ₹ 300.0")), members(details()))
    }

    @Test
    fun testsAddedFromSearchAndFromATestsPageAndOneRemovedBeforePaying() {
        val details = details()
        val screen = addTests { tap(rows(details, R.id.order_list_items)[0].findViewById<View>(R.id.add_test_layout)) }
        val search = screen.findViewById<SearchView>(R.id.simpleSearchView_main)
        search.setQuery("lipid", false)
        val results = screen.findViewById<RecyclerView>(R.id.recycler_product_list_search_book)
        Host.idle(5000) { shown(screen, R.id.recycler_product_list_search_book) && (results.adapter?.itemCount ?: 0) > 0 }
        // Search results use add_to_cart, whereas the tab lists use add_to_cart_test.
        answered { tap(rows(results).first { text(it, R.id.pcc_center_name) == "Lipid Profile" }.findViewById<View>(R.id.add_to_cart)) }
        assertEquals("1", text(screen, R.id.tv_cart_count))

        // Clearing the query shows the tests tab list again, whose row opens the test's own page.
        search.setQuery("", false)
        tap(rows(list(screen, AddTestDataFragment::class.java)).first { text(it, R.id.pcc_center_name) == "Thyroid Stimulating Hormone" })
        val page = Host.expect(NewCartTestandPackageDiscriptionActivity::class.java)
        answered { tap(page, R.id.add_to_cart) }
        assertEquals("2", text(page, R.id.tv_cart_count))
        tap(page, R.id.cart_layout_details)
        val cart = loaded(Host.expect(NewCartOrderDetailsActivity::class.java))
        assertEquals(listOf(listOf("Meera", "Complete Blood Count ₹ 350.0", "Lipid Profile ₹ 600.0 NEW", "Thyroid Stimulating Hormone ₹ 300.0 NEW")), members(cart))
        // Sub-row 1 of Meera's row is Lipid Profile, following the order the cart shows above.
        val lipid = rows(rows(cart, R.id.order_list_items)[0].findViewById<RecyclerView>(R.id.sub_cart_list))[1]
        answered { tap(lipid.findViewById<View>(R.id.cls_cart)) }
        Host.idle(1000)

        assertEquals(listOf(listOf("Meera", "Complete Blood Count ₹ 350.0", "Thyroid Stimulating Hormone ₹ 300.0 NEW")), members(cart))
        assertEquals("300", text(cart, R.id.unpaid_amounttotal))
        // The removal reaches the server before any payment: only item 1003 remains among the
        // order's added items.
        assertEquals(listOf(1003), order.members.single().added.map { it.get("item_id").asInt })
    }

    /** Kiran joins the order with a Lipid Profile, and the edit cart is sent paying online: the gateway opens. */
    private fun kiranPaysOnline(): Pair<NewCartOrderDetailsActivity, WebViewActivityCC> {
        val details = details()
        val screen = addTests { tap(details, R.id.userprofile_list_cart_detatils) }
        pick("Kiran")
        add(screen, AddTestDataFragment::class.java, "Lipid Profile")
        val cart = editCart(screen)
        tap(cart, R.id.payments)
        tap(cart, R.id.order_submit_btn)
        return cart to Host.expect(WebViewActivityCC::class.java)
    }

    @Test
    fun leavingThePaymentPageTheAddedMemberIsStillPaidOnCollection() {
        val (cart, gateway) = kiranPaysOnline()
        // Leaving the gateway page hands its result back to the cart, which stays open so the
        // order can be sent again paying on collection.
        gateway.finish()
        Host.deliverResult(gateway)
        tap(cart, R.id.cod)
        tap(cart, R.id.order_submit_btn)
        tap(dialogShowing("Successfully test(s) have been booked").findViewById<View>(R.id.confirm_button))
        Host.expect(BattomNavigationActivity::class.java)
        assertEquals(listOf("Meera", "Kiran"), names(order.members))
    }

    @Test
    fun payingTheDifferenceOnlineEndsInPaymentFailedByDefault() {
        val refused = payInWebView(kiranPaysOnline().second)
        // With the gateway not primed, the payment of 600 for Lipid Profile is Aborted and the
        // cart shows Payment failed.
        assertEquals(listOf("Aborted", "600"), listOf(refused.getString("order_status"), refused.getString("amount")))
        dialogShowing("Payment failed")

        assertEquals(listOf("Meera"), names(order.members))
        // After the failed payment Kiran stays among the order's new members and does not join its
        // members.
        assertEquals(listOf("Kiran"), names(order.newMembers))
    }
}
