package `in`.lanrorix.app.ui

import android.app.Activity
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.Host
import `in`.lanrorix.app.R
import `in`.lanrorix.app.paymentsccavenue.WebViewActivityCC
import `in`.lanrorix.app.ui.view.BattomNavigationActivity
import `in`.lanrorix.app.ui.view.CartActivity
import `in`.lanrorix.app.ui.view.CartSummeryActivity
import `in`.lanrorix.app.ui.view.CouponsActivity
import `in`.lanrorix.app.ui.view.SlotBookingActivity
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.Constants

import com.google.gson.JsonObject

import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PostingWebView::class])
class CheckoutTest {
    companion object {
        /**
         * Shared by all tests in the run, so each bookAsAnotherUser call signs up a new mobile:
         * 9822222210, then 9822222211, and so on.
         */
        private var others = 10
    }

    /**
     * Reading Host.server starts the shared backend on first use, since it is lazy.
     */
    private val server get() = Host.server
    private lateinit var token: String
    /**
     * These match the Koramangala entry of DeviceGeocoder and are used for the user's address.
     */
    private val lat = "12.9352"
    private val lng = "77.6245"
    /**
     * Parses the 12-hour timetable entries, e.g. "09:30 AM", so they can be compared with the
     * current time.
     */
    private val clock = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
    /**
     * Four yyyy-MM-dd strings, from today (index 0) to three days on. The indices line up with the
     * positions in the slot screen's date strip.
     */
    private val days = (0L..3L).map { LocalDate.now().plusDays(it).toString() }

    /** Signed in, in Bengaluru, a default address there, and two members with items in their carts. */
    @Before
    fun setUp() {
        Host.reset()
        // the app's statics start anew with its process
        Constants.CART_VALUE = 0
        Constants.NAVIGATION = ""
        // signIn gives each test a new mobile, so carts and orders never carry over from an
        // earlier test on the shared server.
        token = Host.signIn()
        Host.chooseBengaluru()
        server.request("address/add", mapOf("access_token" to token, "type" to "Home", "address" to "Flat 4",
                "street" to "80 Feet Road", "areaName" to "Koramangala", "pincode" to "560034", "lat" to lat, "lng" to lng))
        val preferences = AppPreferences(RuntimeEnvironment.getApplication())
        // The cart screen shows ADDRESS_TYPE as userName, which the first test checks as "Home".
        preferences.setValueString(preferences.ADDRESS_TYPE, "Home")
        preferences.setValueString(preferences.ADDRESS_STATUS, "NO")
        // The first profile is the signed-in user, shown as "User". Items 1001 and 1003 cost 350
        // and 300, and Meera's 1002 costs 600. That is three items, the count openCart waits for,
        // and 650 + 600 = 1250 in all.
        addToCart(token, profiles(token)[0], 1001)
        addToCart(token, profiles(token)[0], 1003)
        addToCart(token, addMember("Meera"), 1002)
    }

    private fun addMember(name: String): JsonObject {
        server.request("registration/addmember", mapOf("access_token" to token, "firstname" to name, "lastname" to "Rao",
                "mobile_number" to "9811111111", "gender" to "Female", "uhid" to "null", "relationship" to "Spouse"))
        // This relies on the newly added member coming last in the profile list.
        return profiles(token).last()
    }

    /** From the home screen to the cart, as a person taps the cart icon once home shows its count. */
    private fun openCart(): CartActivity {
        val home = Host.launch(BattomNavigationActivity::class.java)
        val preferences = AppPreferences(home)
        // Waits up to 10 s for the badge count of setUp's three items and for USERLIST, and only
        // then taps the cart icon.
        Host.idle(10000) { Constants.CART_VALUE == 3 && preferences.getValueString(preferences.USERLIST) != null }
        tap(home, R.id.cart_layout)
        val cart = Host.expect(CartActivity::class.java)
        // total_data_layout turns visible once the cart reply has been drawn.
        Host.idle(10000) { cart.findViewById<View>(R.id.total_data_layout).visibility == View.VISIBLE }
        return cart
    }

    private fun toSlots(): SlotBookingActivity {
        val cart = openCart()
        tap(cart, R.id.order_submit)
        val slots = Host.expect(SlotBookingActivity::class.java)
        // Gives the slot screen a second of looper time to load its date strip.
        Host.idle(1000)
        return slots
    }

    /** The slots the slot screen shows after a tap on the [day]th date of its strip. */
    private fun slotsOn(screen: Activity, day: Int): List<String> {
        // day is the position in the date strip; 0 is today.
        answered { tap(rows(screen, R.id.calender_lay_data)[day].findViewById<View>(R.id.date_text)) }
        // A day with no free slots shows no_slots_data, and that is reported as an empty list.
        if (screen.findViewById<View>(R.id.no_slots_data).visibility == View.VISIBLE) return emptyList()
        return rows(screen, R.id.slot_recycler).map { text(it, R.id.date_text_slots) }
    }

    /** Cart, then the first free slot on the [day]th date, then the summary with its totals. */
    private fun toSummary(day: Int): CartSummeryActivity {
        val slots = toSlots()
        slotsOn(slots, day)
        // Picks the first slot shown for that day.
        tap(rows(slots, R.id.slot_recycler)[0].findViewById<View>(R.id.date_text_slots))
        tap(slots, R.id.confirm_slot)
        val summary = Host.expect(CartSummeryActivity::class.java)
        Host.idle(10000) { summary.findViewById<View>(R.id.total_cart_summery).visibility == View.VISIBLE }
        return summary
    }

    @Test
    fun theCartListsBothMembersGroupsAndTheGrandTotal() {
        val cart = openCart()
        val groups = rows(cart, R.id.card_list)
        assertEquals(listOf("User", "Meera"), groups.map { text(it, R.id.item_name) })
        // Each member's subtotal: 350 + 300 = 650 for User, and 600 for Meera.
        assertEquals(listOf("650", "600"), groups.map { text(it, R.id.sub_tol_adapter) })
        // The item rows of each member sit in the nested sub_cart_list of that member's group row.
        val items = groups.map { group -> rows(group.findViewById(R.id.sub_cart_list)).map { text(it, R.id.item_name) + " " + text(it, R.id.prices) } }
        assertEquals(listOf(listOf("Complete Blood Count ₹ 350.0", "Thyroid Stimulating Hormone ₹ 300.0"), listOf("Lipid Profile ₹ 600.0")), items)
        assertEquals("₹ 1250", text(cart.window.decorView, R.id.grand_total))
        assertEquals("Home", text(cart.window.decorView, R.id.userName))
    }

    @Test
    fun removingAnItemThenAMembersCartUpdatesTheServerAndTheBadge() {
        val cart = openCart()
        val holderRows = rows(rows(cart, R.id.card_list)[0].findViewById(R.id.sub_cart_list))
        // Row 1 of User's group is item 1003 at 300. Removing it leaves 1250 - 300 = 950 and a
        // badge of 2.
        answered { tap(holderRows[1].findViewById<View>(R.id.cls_cart)) }
        assertEquals(listOf(listOf(1001), listOf(1002)), server.cartsOf(token).map { c -> c.items.map { it.get("item_id").asInt } })
        assertEquals(2, Constants.CART_VALUE)
        assertEquals("₹ 950", text(cart.window.decorView, R.id.grand_total))

        // remove_item on Meera's group drops her whole cart. That leaves only User's 350 and a
        // badge of 1.
        answered { tap(rows(cart, R.id.card_list)[1].findViewById<View>(R.id.remove_item)) }
        assertEquals(listOf(listOf(1001)), server.cartsOf(token).map { c -> c.items.map { it.get("item_id").asInt } })
        assertEquals(1, Constants.CART_VALUE)
        assertEquals(listOf("User"), rows(cart, R.id.card_list).map { text(it, R.id.item_name) })
        assertEquals("₹ 350", text(cart.window.decorView, R.id.grand_total))
    }

    /** Another user's order, placed for [time] on [date] at an address near ours. */
    private fun bookAsAnotherUser(date: String, time: String) {
        val other = server.signUp("98222222${others++}")
        // The other user's point is about 0.005 degrees from ours.
        server.request("address/add", mapOf("access_token" to other, "type" to "Home", "address" to "12", "lat" to "12.9400", "lng" to "77.6200"))
        addToCart(other, profiles(other)[0], 1013)
        // Books the single slot, passed as a JSON array string, then pays on collection with the
        // preBookingId from the booking reply.
        val booked = server.request("cart/add-home-collection", mapOf("access_token" to other, "lat" to "12.9400", "lng" to "77.6200",
                "slotDate" to date, "minMaxRadius" to "1", "slots" to "[\"$time\"]", "coupondata" to ""))
        val placed = server.request("cart/pay-on-collection", mapOf("access_token" to other, "paymentMode" to "Pay on cash",
                "preBookingId" to booked.getAsJsonObject("data").get("preBookingId").asString))
        // A failed setup booking stops the test here instead of showing up later as a wrong slot
        // list.
        assertEquals("success", placed.getAsJsonObject("data").get("status").asString)
    }

    /**
     * Reads a named array, such as "times" or "longer_distance_times", from the server's
     * slot_timetable data.
     */
    private fun timetable(kind: String) = server.data.getAsJsonObject("slot_timetable").getAsJsonArray(kind).map { it.asString }

    @Test
    fun theSlotScreenShowsTheFreeSlotsOfTodayAndTheNextThreeDays() {
        val slots = toSlots()
        val strip = rows(slots, R.id.calender_lay_data).map { text(it, R.id.date_text) }
        // Each strip label spans several lines. The last line, trimmed, is the two-digit day of
        // the month, e.g. "05".
        assertEquals(days.map { String.format("%02d", LocalDate.parse(it).dayOfMonth) }, strip.map { it.lines().last().trim() })
        val timetable = timetable("times")
        // Today lists only the times later than now, so close to midnight the expected list is
        // empty.
        assertEquals(timetable.filter { LocalTime.parse(it, clock).isAfter(LocalTime.now()) }, slotsOn(slots, 0))
        val tomorrow = slotsOn(slots, 1)
        assertTrue(tomorrow.isNotEmpty() && timetable.containsAll(tomorrow))

        bookAsAnotherUser(days[1], tomorrow.last())
        // Once another user nearby holds tomorrow's last slot, it drops out of the list on the
        // next tap.
        assertEquals(tomorrow - tomorrow.last(), slotsOn(slots, 1))

        // the longer distance, at a higher fare, adds the half hours
        answered { tap(slots, R.id.high_radios_yes) }
        // Subtracting the slots shown before leaves exactly the longer_distance_times that the yes
        // answer adds.
        assertEquals(timetable("longer_distance_times"), slotsOn(slots, 1) - tomorrow)
    }

    @Test
    fun threeMembersBookAPairOfSlots() {
        // A third member, Kiran, with item 1013.
        addToCart(token, addMember("Kiran"), 1013)
        val slots = toSlots()
        answered { tap(rows(slots, R.id.calender_lay_data)[2].findViewById<View>(R.id.date_text)) }
        val pairs = rows(slots, R.id.slot_recycler).map { listOf(text(it, R.id.date_text_slots_multi), text(it, R.id.date_text_slots_multi_two)) }
        val timetable = timetable("times")
        // Each shown pair must be two adjacent timetable entries. For times a, b, c, zipWithNext
        // allows [a, b] and [b, c].
        assertTrue(pairs.toString(), pairs.isNotEmpty() && timetable.zipWithNext { a, b -> listOf(a, b) }.containsAll(pairs))

        tap(rows(slots, R.id.slot_recycler)[0].findViewById<View>(R.id.layout_slots))
        tap(slots, R.id.confirm_slot)
        val summary = Host.expect(CartSummeryActivity::class.java)
        Host.idle(10000) { summary.findViewById<View>(R.id.total_cart_summery).visibility == View.VISIBLE }
        // The summary shows both times of the chosen pair, in order.
        assertEquals(pairs[0], listOf(text(summary.window.decorView, R.id.slot_time1), text(summary.window.decorView, R.id.slot_time2)))
        tap(summary, R.id.cod)
        tap(summary, R.id.order_submit)
        dialogShowing("Order placed successfully")
        // The server's order keeps both times in the same order.
        assertEquals(pairs[0], server.orders.last().slots)
    }

    @Test
    fun aSlotTakenMeanwhileIsRefusedAtCheckout() {
        val summary = toSummary(1)
        // Takes the exact slot the summary holds after the summary is open, so the refusal can
        // only come at checkout.
        bookAsAnotherUser(days[1], text(summary.window.decorView, R.id.slot_time))
        tap(summary, R.id.cod)
        tap(summary, R.id.order_submit)
        dialogShowing("This slot is no longer available, please choose another")
        // The refused order leaves both members' carts in place.
        assertEquals(2, server.cartsOf(token).size)
    }

    @Test
    fun aValidCouponLowersTheGrandTotalAndAnUnknownOneIsRefusedKeepingItForTheOrder() {
        val summary = toSummary(1)
        // The summary total, 1350.0, is 100 above the cart's 1250.
        assertEquals("1350.0", text(summary.window.decorView, R.id.grand_total_view))

        tap(summary, R.id.coupon_layout)
        val coupons = Host.expect(CouponsActivity::class.java)
        Host.idle(5000) { (coupons.findViewById<RecyclerView>(R.id.recycler_product_list_search).adapter?.itemCount ?: 0) > 0 }
        val offer = rows(coupons, R.id.recycler_product_list_search).first { text(it, R.id.coupon_name) == "HEALTH10" }
        tap(offer.findViewById<View>(R.id.apply_coupon))
        // Host hands the coupon screen's result back to the summary that started it.
        answered { Host.deliverResult(coupons) }
        assertEquals("125.0", text(summary.window.decorView, R.id.discount))
        // HEALTH10 takes 125, which is 10% of the 1250 of items, so 1350 - 125 = 1225.
        assertEquals("1225.0", text(summary.window.decorView, R.id.grand_total_view))

        tap(summary, R.id.change_coupon)
        val again = Host.expect(CouponsActivity::class.java)
        again.findViewById<EditText>(R.id.et_coupon).setText("NOSUCH")
        tap(again, R.id.tv_apply_coupon)
        Host.deliverResult(again)
        // The unknown code is refused in a dialog, and the total stays at 1225 with HEALTH10 still
        // applied.
        dialogShowing("Oops! Check again, I don't exist").dismiss()
        assertEquals("1225.0", text(summary.window.decorView, R.id.grand_total_view))

        tap(summary, R.id.cod)
        tap(summary, R.id.order_submit)
        dialogShowing("Order placed successfully")
        val order = server.orders.last()
        assertEquals("HEALTH10", order.couponCode)
        // The 125 discount is spread over the items' item_discount fields, and these sum to the
        // whole amount.
        assertEquals(125.0, order.members.flatMap { it.items }.sumOf { it.get("item_discount").asDouble }, 0.001)
    }

    @Test
    fun payOnCollectionPlacesTheOrderAndEmptiesTheCart() {
        val summary = toSummary(2)
        tap(summary, R.id.cod)
        tap(summary, R.id.order_submit)
        val done = dialogShowing("Order placed successfully")
        val order = server.orders.last()
        assertTrue("Order number:# ${order.preBookingId()}" in texts(done.window!!.decorView))
        // The order is confirmed as Pay on cash for the date at index 2, with the one slot the
        // summary showed.
        assertEquals(listOf("Confirmed", "Pay on cash", days[2], text(summary.window.decorView, R.id.slot_time)),
                listOf(order.status, order.paymentMode, order.slotDate, order.slots.single()))
        // Members keep their grouping: User with two items, Meera with one.
        assertEquals(listOf(2, 1), order.members.map { it.items.size })
        assertTrue(server.cartsOf(token).isEmpty())

        tap(done.findViewById<View>(R.id.confirm_button))
        Host.expect(BattomNavigationActivity::class.java)
        // Back home, the badge count reads 0 for the emptied cart.
        assertEquals(0, Constants.CART_VALUE)
    }

    @Test
    fun payingOnlineFailsUnlessTheGatewayPaysThenPlacesTheOrder() {
        val summary = toSummary(3)
        tap(summary, R.id.payments)
        tap(summary, R.id.order_submit)
        val refused = payInWebView(Host.expect(WebViewActivityCC::class.java))
        // By default the gateway aborts the payment. The amount sent is the summary total, 1350.0.
        assertEquals(listOf("Aborted", "1350.0"), listOf(refused.getString("order_status"), refused.getString("amount")))
        val failed = dialogShowing("Payment failed")
        // The failed payment leaves the order Pending and both carts in place.
        assertEquals("Pending", server.orders.last().status)
        assertEquals(2, server.cartsOf(token).size)
        tap(failed.findViewById<View>(R.id.confirm_button))

        // payNext makes the gateway pay the next attempt, so the second tap goes through.
        Host.gateway.payNext()
        tap(summary, R.id.order_submit)
        val paid = payInWebView(Host.expect(WebViewActivityCC::class.java))
        assertEquals("Success", paid.getString("order_status"))
        val done = dialogShowing("Order placed successfully")
        val order = server.orders.last()
        assertTrue("Order number:# ${order.preBookingId()}" in texts(done.window!!.decorView))
        // The bank_ref_no from the gateway becomes the order's transactionId, and the order is
        // recorded as Net Banking.
        assertEquals(listOf("Confirmed", "Net Banking", paid.getString("bank_ref_no")), listOf(order.status, order.paymentMode, order.transactionId))
        assertNotEquals("null", order.transactionId)
        assertTrue(server.cartsOf(token).isEmpty())
    }
}
