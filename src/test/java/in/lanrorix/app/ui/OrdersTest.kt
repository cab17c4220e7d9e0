/*
 * Drives the order screens under Robolectric against the lab server reached through Host, starting
 * each test from one order that setUp places for two members in Hyderabad, paid on collection.
 * Private helpers walk the UI from the home screen's account tab to My orders and on to the order
 * details. They also turn those screens into lists of strings, so each assertion compares a whole
 * row or set of amounts at once. Several tests change the order on the server through Orders
 * (assigning a phlebotomist, completing, generating a report) before reopening the screens, so
 * those calls come before the screens are read. The push tests hand messages straight to the
 * messaging service and read what it posts from the shadow NotificationManager.
 */
package `in`.lanrorix.app.ui

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.view.ViewGroup

import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry

import com.google.firebase.messaging.RemoteMessage

import `in`.lanrorix.app.Host
import `in`.lanrorix.app.R
import `in`.lanrorix.app.notification.notification.MyFirebaseMessagingService
import `in`.lanrorix.app.ui.view.BattomNavigationActivity
import `in`.lanrorix.app.ui.view.CartActivity
import `in`.lanrorix.app.ui.view.CartSummeryActivity
import `in`.lanrorix.app.ui.view.MyOrderActivity
import `in`.lanrorix.app.ui.view.OldOrderDetailsActivity
import `in`.lanrorix.app.ui.view.OrderDetailsActivity
import `in`.lanrorix.app.ui.view.PDFActivity
import `in`.lanrorix.app.ui.view.ReshduleSlotBookingActivity
import `in`.lanrorix.app.ui.view.SlotBookingActivity
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.Constants

import java.io.File
import java.time.LocalDate

import labserver.LabServer
import labserver.Orders

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    companion object {
        /**
         * Suffix for the mobile numbers of extra users signed up during a test, raised after each
         * use so two sign-ups never share a number: the first gets 10, the next 11; it lives in
         * the companion rather than in each test instance.
         */
        private var others = 10
    }

    /**
     * A getter, so every use reads Host.server as it stands at that moment, including after
     * Host.reset in setUp.
     */
    private val server get() = Host.server
    private lateinit var token: String
    /**
     * The order placed in setUp, taken from the server so tests can compare its booking id,
     * booking date and phlebotomist with what the screens show.
     */
    private lateinit var order: LabServer.Order
    /**
     * Date and time of the slot booked at checkout; the details screen must show exactly these,
     * and a reschedule must pick something else.
     */
    private lateinit var slotDate: String
    private lateinit var slotTime: String

    // in Hyderabad, near Banjara Hills: the other tests book Bengaluru's slots
    private val lat = "17.4156"
    private val lng = "78.4347"

    /** Signed in, in Hyderabad, with a default address there; two members' tests ordered through the app's checkout, paying on collection. */
    @Before
    fun setUp() {
        // Resets first so the server and the app's stored state hold nothing from an earlier test
        // before signing in.
        Host.reset()
        // the app's statics start anew with its process
        Constants.CART_VALUE = 0
        Constants.NAVIGATION = ""
        // The token every direct server request in this class carries.
        token = Host.signIn()
        val preferences = AppPreferences(RuntimeEnvironment.getApplication())
        // Makes Hyderabad the current city at the same coordinates as the address added next, so
        // the home collection booked at checkout falls in that city.
        Host.chooseCity("2", "21", "Hyderabad", "$lat,$lng")
        // Adds the address on the server directly instead of through the address screens, which
        // LocationTest covers.
        server.request("address/add", mapOf("access_token" to token, "type" to "Home", "address" to "Plot 7", "street" to "Road No 12",
                "areaName" to "Banjara Hills", "pincode" to "500034", "lat" to lat, "lng" to lng))
        preferences.setValueString(preferences.ADDRESS_TYPE, "Home")
        preferences.setValueString(preferences.ADDRESS_STATUS, "NO")
        // Two tests for the account holder's own profile, which profiles lists first: 400 and 350,
        // so 750 for this member.
        addToCart(token, profiles(token)[0], 1001, "Hyderabad")
        addToCart(token, profiles(token)[0], 1003, "Hyderabad")
        // Adds a second member; profiles(token).last() below picks that member out, who then gets
        // one test of 650.
        server.request("registration/addmember", mapOf("access_token" to token, "firstname" to "Meera", "lastname" to "Rao",
                "mobile_number" to "9811111111", "gender" to "Female", "uhid" to "null", "relationship" to "Spouse"))
        addToCart(token, profiles(token).last(), 1002, "Hyderabad")
        // Returns the booked slot's date and time as a pair, kept to check against the details
        // screen.
        placeOrder(3, 1..3).let { slotDate = it.first; slotTime = it.second }
        // The last order on the server is the one just placed, since Host.reset left none before
        // it.
        order = server.orders.last()
    }

    /** From the home screen's account tab to My orders, once the list is there. */
    private fun myOrders(): MyOrderActivity {
        // The pauses give the home screen and its tabs time to load before each tap.
        val home = Host.launch(BattomNavigationActivity::class.java)
        Host.idle(1000)
        tap(home, R.id.setting)
        Host.idle(500)
        tap(home, R.id.myordres_lyout)
        return shownOrders(Host.expect(MyOrderActivity::class.java))
    }

    private fun shownOrders(orders: MyOrderActivity): MyOrderActivity {
        // Waits up to 10000 ms for at least one row; an adapter that is not set yet counts as zero
        // rows, so the wait keeps going instead of failing.
        Host.idle(10000) { (orders.findViewById<RecyclerView>(R.id.order_histroy_list).adapter?.itemCount ?: 0) > 0 }
        return orders
    }

    /** Number, date, name and status of each row of My orders. */
    private fun orderRows(orders: Activity) =
            rows(orders, R.id.order_histroy_list).map { row -> listOf(R.id.order_Id, R.id.date, R.id.name, R.id.ststus).map { text(row, it) } }

    /** The order's details, from its row in My orders. */
    private fun details(orders: Activity): OrderDetailsActivity {
        // Opens the first row, which is the newest order and in these tests the one from setUp.
        tap(rows(orders, R.id.order_histroy_list)[0].findViewById<View>(R.id.card_click))
        return loaded(Host.expect(OrderDetailsActivity::class.java))
    }

    /** Subtotal, home collection, discount (if shown) and grand total of the details. */
    private fun amounts(details: Activity) =
            listOf(text(details, R.id.sub_total), text(details, R.id.delivery_charge), if (shown(details, R.id.discount_layout)) text(details, R.id.discount) else "-",
                    text(details, R.id.grand_total_view))

    @Test
    fun myOrdersListsThePlacedOrderAndItsDetailsShowIt() {
        val orders = myOrders()
        val number = order.preBookingId()
        // The name column shows "User " followed by the mobile number from index 6 on, so a
        // ten-digit number shows its last four digits.
        assertEquals(listOf(listOf("Order Id  #  $number", "Booking Date  #  " + order.bookingDate, "User " + Host.server.mobileOfToken(token)!!.substring(6), "Confirmed")),
                orderRows(orders))
        // The booking date starts with today's date, because setUp placed the order during this
        // run.
        assertTrue(order.bookingDate.startsWith(LocalDate.now().toString()))

        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Pauses My orders the way leaving it for the details screen would, so the resume below
        // works like a real return.
        instrumentation.callActivityOnPause(orders)
        val details = details(orders)
        assertEquals(listOf("Booking ID #  $number", slotDate, slotTime, "Confirmed", "Payment Mode : Pay on cash"),
                listOf(R.id.order_id, R.id.slot_date_order, R.id.slot_time, R.id.ststus_text, R.id.pay_mod).map { text(details, it) })
        // One list per member: the member's name first, then each of that member's tests with its
        // price.
        assertEquals(listOf(listOf("User", "Complete Blood Count ₹ 400.0", "Thyroid Stimulating Hormone ₹ 350.0"), listOf("Meera", "Lipid Profile ₹ 650.0")),
                members(details))
        // Each member's subtotal: 400 + 350 = 750 for the first member and 650 for the second.
        assertEquals(listOf("750.0", "650.0"), rows(details, R.id.order_list_items).map { text(it, R.id.sub_tol_adapter) })
        // 750 + 650 = 1400 subtotal, plus 100 for home collection and no discount, gives 1500.
        assertEquals(listOf("1400.0", "100.0", "-", "1500.0"), amounts(details))

        // back to My orders: the next page is empty, and the list stays as it was
        details.onBackPressed()
        // Resuming My orders makes it load again; the list must keep its one row and must not
        // switch to the empty view.
        answered { instrumentation.callActivityOnResume(orders) }
        assertTrue(!shown(orders, R.id.no_data))
        assertEquals(1, orderRows(orders).size)
    }

    @Test
    fun anOrderOfTheOlderKindOpensItsDetails() {
        // the lab keeps two earlier orders of this mobile, placed before the app's orders
        Host.signIn("9000000009")
        // This mobile has no app orders, so every row on the list comes from the lab's earlier
        // records, newest first.
        val orders = myOrders()
        assertEquals(listOf("Order Id  #  LX-2025-4711", "Order Id  #  LX-2024-3920"), orderRows(orders).map { it[0] })
        tap(rows(orders, R.id.order_histroy_list)[0].findViewById<View>(R.id.card_click))
        // A row of the older kind opens OldOrderDetailsActivity rather than OrderDetailsActivity.
        val details = Host.expect(OldOrderDetailsActivity::class.java)
        assertEquals(listOf("Booking ID #  4711", "Booking Date : 2025-11-04", "Payment Mode : Net Banking", "Transaction ID : TXN884120", "955.0"),
                listOf(R.id.order_id, R.id.bookin_date, R.id.pay_mod, R.id.pay_trx, R.id.grand_total_view).map { text(details, it) })
        assertEquals(listOf("Complete Blood Count", "Lipid Profile"),
                rows(details, R.id.order_list_items).map { text(it, R.id.product_sku_name_order_detatils) })
    }

    @Test
    fun removingATestThenAMemberUpdatesTheDetails() {
        val details = details(myOrders())
        // Both helpers look the rows up again on every call, because each removal rebinds the
        // lists and older row views would be stale.
        fun member(index: Int) = rows(details, R.id.order_list_items)[index]
        fun test(member: Int, index: Int) = rows(member(member).findViewById<RecyclerView>(R.id.sub_cart_list))[index]

        // Clears earlier toasts so getTextOfLatestToast reports the one this removal produced.
        ShadowToast.reset()
        answered { tap(test(0, 1).findViewById<View>(R.id.cls_cart)) }
        Host.idle(1000)
        assertEquals("Thyroid Stimulating Hormone removed from the order", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(listOf("User", "Complete Blood Count ₹ 400.0"), listOf("Meera", "Lipid Profile ₹ 650.0")), members(details))
        // Removing the 350 test: 1400 - 350 = 1050, plus 100 gives 1150.
        assertEquals(listOf("1050.0", "100.0", "-", "1150.0"), amounts(details))

        tap(member(1).findViewById<View>(R.id.remove_item))
        answered { tap(dialogShowing("Do you want remove the user").findViewById<View>(R.id.confirm_button)) }
        Host.idle(1000)
        assertEquals("Meera removed from the order", ShadowToast.getTextOfLatestToast())
        // The removed member stays on the list but shows the cancelled mark; the first member does
        // not.
        assertEquals(listOf(false, true), (0..1).map { member(it).findViewById<View>(R.id.canel_user).visibility == View.VISIBLE })
        // Dropping the second member's 650: 1050 - 650 = 400, plus 100 gives 500.
        assertEquals(listOf("400.0", "100.0", "-", "500.0"), amounts(details))

        // the order keeps a member, and the member a test
        answered { tap(test(0, 0).findViewById<View>(R.id.cls_cart)) }
        // Removing the last test of a member is refused with a toast.
        assertEquals("This is the only test of User, please remove the member instead", ShadowToast.getTextOfLatestToast())
        tap(member(0).findViewById<View>(R.id.remove_item))
        answered { tap(dialogShowing("Do you want remove the user").findViewById<View>(R.id.confirm_button)) }
        // Removing the last member still on the order is refused the same way.
        assertEquals("User is the only member of the order, please cancel the order instead", ShadowToast.getTextOfLatestToast())
        // Neither refusal changes the rows; the cancelled member is still listed with its test.
        assertEquals(listOf(listOf("User", "Complete Blood Count ₹ 400.0"), listOf("Meera", "Lipid Profile ₹ 650.0")), members(details))
    }

    @Test
    fun rescheduleMovesTheOrderToAnotherFreeSlot() {
        val details = details(myOrders())
        tap(details, R.id.reshdule_layout)
        val reschedule = Host.expect(ReshduleSlotBookingActivity::class.java)
        Host.idle(1000)
        val (date, time) = pickSlot(reschedule)
        // The picked slot must differ from the one booked at checkout.
        assertTrue(date to time != slotDate to slotTime)

        // another user takes that slot meanwhile
        val other = server.signUp("98333333${others++}")
        server.request("address/add", mapOf("access_token" to other, "type" to "Home", "address" to "3", "lat" to "17.4200", "lng" to "78.4400"))
        val profile = profiles(other)[0]
        server.request("cart/add-to-cart", mapOf("access_token" to other, "item_id" to "1013", "sub_user_id" to profile.get("profileId").asString, "c_name" to "Hyderabad"))
        // The slot is passed as a JSON array holding the one time that was picked.
        val booked = server.request("cart/add-home-collection", mapOf("access_token" to other, "lat" to "17.4200", "lng" to "78.4400",
                "slotDate" to date, "minMaxRadius" to "1", "slots" to "[\"$time\"]", "coupondata" to ""))
        server.request("cart/pay-on-collection", mapOf("access_token" to other, "paymentMode" to "Pay on cash",
                "preBookingId" to booked.getAsJsonObject("data").get("preBookingId").asString))
        ShadowToast.reset()
        answered { tap(reschedule, R.id.confirm_slot) }
        // Confirming a slot that is now taken is refused with a toast, and the test stays on the
        // reschedule screen.
        assertEquals("This slot is no longer available, please choose another", ShadowToast.getTextOfLatestToast())

        val (newDate, newTime) = pickSlot(reschedule)
        answered { tap(reschedule, R.id.confirm_slot) }
        // Dismissing the success dialog leads back to My orders.
        tap(dialogShowing("Your order has been successfully rescheduled").findViewById<View>(R.id.confirm_button))
        val orders = shownOrders(Host.expect(MyOrderActivity::class.java))
        // "Reshedule" is the status text exactly as the app writes it.
        assertEquals("Reshedule", orderRows(orders)[0][3])
        val again = details(orders)
        assertEquals(listOf(newDate, newTime, "Reshedule"), listOf(R.id.slot_date_order, R.id.slot_time, R.id.ststus_text).map { text(again, it) })
    }

    @Test
    fun cancellingTheOrderShowsItCancelled() {
        val details = details(myOrders())
        tap(details, R.id.canel_layout)
        answered { tap(dialogShowing("Do you want cancel the order").findViewById<View>(R.id.confirm_button)) }
        tap(dialogShowing("Your order has been cancelled successfully").findViewById<View>(R.id.confirm_button))
        // After a cancellation the app returns to the home screen, so My orders is reached again
        // from there.
        Host.expect(BattomNavigationActivity::class.java)

        val orders = myOrders()
        assertEquals("Cancelled", orderRows(orders)[0][3])
        val again = details(orders)
        assertEquals("Cancelled", text(again, R.id.ststus_text))
        // A cancelled order hides its subtotal and total sections, and every member row shows the
        // cancelled mark.
        assertEquals(listOf(false, false), listOf(R.id.sub_layout, R.id.total_amount).map { shown(again, it) })
        assertEquals(listOf(true, true), rows(again, R.id.order_list_items).map { it.findViewById<View>(R.id.canel_user).visibility == View.VISIBLE })
    }

    @Test
    fun theReportTheLabGeneratesOpensAsAPdfAndIsSharedOnWhatsApp() {
        // Assigns the phlebotomist before the details open, so the screen shows their name, mobile
        // and code.
        Orders.assignPhlebotomist(server, order)
        var details = details(myOrders())
        val phlebotomist = order.phlebotomist!!
        assertEquals(listOf(phlebotomist.get("PhelbotomistName").asString, phlebotomist.get("PhelbotomistMobile").asString, phlebotomist.get("PhelboOTP").asString),
                listOf(R.id.PheloboName, R.id.PhloboMobile, R.id.happy_code).map { text(details, it) })
        // Before a report exists, no member row shows the report link.
        assertEquals(listOf(false, false), rows(details, R.id.order_list_items).map { it.findViewById<View>(R.id.report_layout).visibility == View.VISIBLE })

        // The order is completed and its report generated on the server, and then My orders is
        // opened again so it picks up both.
        Orders.complete(server, order)
        Orders.generateReport(server, order)
        val orders = myOrders()
        // The list shows this status on two lines.
        assertEquals("Report\nGenerated", orderRows(orders)[0][3])
        details = details(orders)
        val report = rows(details, R.id.order_list_items)[0].findViewById<View>(R.id.report_layout)
        assertTrue(report.visibility == View.VISIBLE)
        tap(report)
        val pdf = Host.expect(PDFActivity::class.java)
        // Waits up to 10000 ms for the viewer to put at least one child into its layout, which
        // shows the file has been read.
        Host.idle(10000) { pdf.findViewById<ViewGroup>(R.id.pdf_layout).childCount > 0 }
        // Read as ISO-8859-1, which maps every byte to one character, so binary streams inside the
        // PDF cannot fail to decode.
        val file = File(pdf.cacheDir, "LabReport_${order.preBookingId()}.pdf").readText(Charsets.ISO_8859_1)
        // A PDF file begins with the "%PDF-" header and ends with the "%%EOF" marker, apart from
        // trailing whitespace.
        assertTrue(file.startsWith("%PDF-") && file.trimEnd().endsWith("%%EOF"))
        // Text in a PDF content stream sits in string literals that open with "(", so these
        // fragments show the names and a test were written as text.
        assertTrue(listOf("(User ", "(    Complete Blood Count", "(Meera Rao").all { it in file })
        // No dialog is left open once the report is showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

        // a device with WhatsApp
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp")
        // Makes the shadow package manager resolve the share intent, as if that app were
        // installed.
        shadowOf(pdf.packageManager).addResolveInfoForIntent(share,
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.whatsapp"; name = "com.whatsapp.ContactPicker" } })
        tap(pdf, R.id.report_layout_share)
        Host.nextStarted()
        // The share is the last activity the app started, and its text is the report's URL.
        val sent = Host.others.last()
        assertEquals(listOf(Intent.ACTION_SEND, "com.whatsapp", order.reportUrl), listOf(sent.action, sent.`package`, sent.getStringExtra(Intent.EXTRA_TEXT)))
    }

    @Test
    fun aStartJourneyPushWithoutATrackingLinkShowsTheCallOnly() {
        // assignPhlebotomist returns the push data; dropping the tracking-link key from that map
        // gives the same push without a link.
        val push = Orders.assignPhlebotomist(server, order) - "PhelbotomistTrackLink"
        Robolectric.setupService(MyFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("lab@fcm.googleapis.com").setData(push).build())
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // With no link, the notification carries the Call action only.
        assertEquals(listOf("Call"), notifications.allNotifications.single().actions.map { it.title.toString().trim() })
    }

    @Test
    fun aStartJourneyPushShowsThePhlebotomistWithCallAndTrackActions() {
        val push = Orders.assignPhlebotomist(server, order)
        assertEquals("Start Journey", push["messageType"])
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("lab@fcm.googleapis.com").setData(push).build())

        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val journey = notifications.allNotifications.single()
        // The notification is built in messaging style, with each message's sender name used as a
        // label such as "NAME" or "HAPPY CODE".
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(journey)!!
        val phlebotomist = order.phlebotomist!!
        assertEquals(listOf("NAME: " + phlebotomist.get("PhelbotomistName").asString, "HAPPY CODE: " + phlebotomist.get("PhelboOTP").asString),
                style.messages.map { "${it.person!!.name}: ${it.text}" })
        // Each action is paired with the intent its PendingIntent would send, read through the
        // shadow.
        val actions = journey.actions.map { it.title.toString().trim() to shadowOf(it.actionIntent).savedIntent }
        assertEquals(listOf("Call", "Phelbo Tracking"), actions.map { it.first })
        assertEquals(listOf(Intent.ACTION_DIAL to "tel:" + phlebotomist.get("PhelbotomistMobile").asString,
                Intent.ACTION_VIEW to phlebotomist.get("PhelbotomistTrackLink").asString), actions.map { it.second.action to it.second.dataString })
        // Tapping the notification itself opens My orders.
        assertEquals(MyOrderActivity::class.java.name, shadowOf(journey.contentIntent).savedIntent.component!!.className)
        // Android 12 and later refuse a PendingIntent that is neither immutable nor mutable
        assertTrue((journey.actions.map { it.actionIntent } + journey.contentIntent).all { shadowOf(it).isImmutable })

        // the lab's "Order Syn" once the samples are collected takes its place; a tap opens My orders
        service.onMessageReceived(RemoteMessage.Builder("lab@fcm.googleapis.com").setData(Orders.complete(server, order)).build())
        // single() shows that the second notification replaced the first instead of being added
        // beside it.
        val collected = notifications.allNotifications.single()
        assertEquals("The samples of booking #${order.preBookingId()} are collected", collected.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())
        // Starting the content intent's saved intent must open My orders, which then lists the
        // order as completed.
        val orders = shownOrders(Host.launch(shadowOf(collected.contentIntent).savedIntent) as MyOrderActivity)
        assertEquals(listOf("Order Id  #  ${order.preBookingId()}", "Completed"), orderRows(orders)[0].let { listOf(it[0], it[3]) })
    }
}
