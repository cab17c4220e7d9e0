package `in`.lanrorix.app.ui

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject

import `in`.lanrorix.app.Host
import `in`.lanrorix.app.R
import `in`.lanrorix.app.paymentsccavenue.WebViewActivityCC
import `in`.lanrorix.app.ui.view.BattomNavigationActivity
import `in`.lanrorix.app.ui.view.CartActivity
import `in`.lanrorix.app.ui.view.CartSummeryActivity
import `in`.lanrorix.app.ui.view.OrderDetailsActivity
import `in`.lanrorix.app.ui.view.SlotBookingActivity
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.Constants

import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

import org.json.JSONObject
import org.jsoup.Jsoup
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView

// What a person does on the checkout and order screens: tap, read, wait for the answers, place an order.

/** Robolectric's WebView loads nothing; this one keeps the page the app posts, for the host to load. */
@Implements(WebView::class)
class PostingWebView : ShadowWebView() {
    /**
     * Null until the app posts a page; after that, the URL and form body of the latest post.
     */
    var posted: Pair<String, ByteArray>? = null

    /**
     * Robolectric sends the app's WebView.postUrl calls here in place of the real method, so
     * nothing is loaded and the post is only recorded.
     */
    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        posted = url to postData
    }
}

/** The user's members, as the backend stand-in lists them. */
internal fun profiles(token: String) =
        Host.server.request("registration/viewprofile", mapOf("access_token" to token)).getAsJsonArray("uhid").map { it.asJsonObject }

/** [itemId] added to the cart of [profile] in [city], as the app's add-to-cart asks for it. */
internal fun addToCart(token: String, profile: JsonObject, itemId: Int, city: String = "Bengaluru") {
    val answer = Host.server.request("cart/add-to-cart", mapOf("access_token" to token, "item_id" to "$itemId", "cart_id" to "",
            "sub_user_id" to profile.get("profileId").asString, "uhid" to profile.get("uhid").asString,
            "patient_first_name" to profile.get("firstname").asString, "quantity" to "1", "source" to "app", "c_name" to city))
    assertTrue(answer.toString(), answer.get("status").asBoolean)
}

/**
 * performClick returns false when the view has no click listener, so a tap on a dead view fails
 * here and not at a later wait.
 */
internal fun tap(view: View) = assertTrue(view.performClick())

internal fun tap(activity: Activity, id: Int) = tap(activity.findViewById<View>(id))

internal fun shown(view: View, id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE

internal fun shown(activity: Activity, id: Int) = shown(activity.window.decorView, id)

internal fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

internal fun text(activity: Activity, id: Int) = text(activity.window.decorView, id)

/** The rows of a list, laid out as the screen shows them. */
internal fun rows(list: RecyclerView): List<View> {
    // Width is fixed at 1080; a height spec of 0 is UNSPECIFIED, so the list can lay out all its
    // rows and not just a screen's worth.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
    list.layout(0, 0, 1080, list.measuredHeight)
    // Only rows attached by this layout count. An empty adapter gives an empty list.
    return (0 until list.childCount).map { list.getChildAt(it) }
}

internal fun rows(activity: Activity, id: Int) = rows(activity.findViewById(id))

/**
 * A hidden view yields nothing, and neither do its children, so only text a person could read is
 * matched.
 */
internal fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The dialog on screen that shows [text], once it is there. */
internal fun dialogShowing(text: String): Dialog {
    // The newest showing dialog with the text wins when several match.
    fun find() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text in texts(it.window!!.decorView) }
    Host.idle(10000) { find() != null }
    // The wait can end without a match, so the search runs again and fails with the text it looked
    // for.
    return find() ?: throw AssertionError("no dialog shows \"$text\"")
}

/** The order's details, once loaded. */
internal fun loaded(details: OrderDetailsActivity): OrderDetailsActivity {
    // total_screen showing marks the details as loaded.
    Host.idle(10000) { shown(details, R.id.total_screen) }
    Host.idle(300)
    return details
}

/** Each member row of an order's details: its name, then each test with its price. */
internal fun members(details: Activity) = rows(details, R.id.order_list_items).map { row ->
    listOf(text(row, R.id.item_name)) + rows(row.findViewById<RecyclerView>(R.id.sub_cart_list)).map { text(it, R.id.item_name) + " " + text(it, R.id.price) }
}

/** Waits for the answer to the request a tap sends (and the screen's update on it). */
internal fun answered(tap: () -> Unit) {
    // Counted before the tap, so only requests the tap causes are waited for.
    val sent = Host.server.requests.size
    tap()
    Host.idle(5000) { Host.server.requests.size > sent }
    // A new request being logged does not mean the screen has applied its answer; the short idle
    // gives it time.
    Host.idle(500)
}

/** Does the WebView's part of a payment: loads the page the app posts, tells the app it finished, hands its text to the app's bridge. */
internal fun payInWebView(pay: Activity): JSONObject {
    val web = pay.findViewById<WebView>(R.id.webview)
    val engine = Shadow.extract<PostingWebView>(web)
    // The app posts only after the screen has set up its WebView.
    Host.idle(10000) { engine.posted != null }
    val (url, form) = engine.posted!!
    // The form is sent as the WebView would send it: a POST with the posted bytes as a urlencoded
    // body.
    val http = URL(url).openConnection() as HttpURLConnection
    http.requestMethod = "POST"
    http.doOutput = true
    http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    http.outputStream.use { it.write(form) }
    val page = http.inputStream.bufferedReader().readText()
    // http.url, read after the response, is the URL the page came from after any redirect the
    // connection followed.
    engine.webViewClient.onPageFinished(web, http.url.toString())
    // The bridge's class is not visible here, so processHTML is found by name and called
    // reflectively.
    val bridge = engine.getJavascriptInterface("HTMLOUT")
    bridge.javaClass.getMethod("processHTML", String::class.java).apply { isAccessible = true }
            .invoke(bridge, "<head>" + Jsoup.parse(page).selectFirst("html")!!.html() + "</head>")
    Host.deliverResult(pay)
    // The gateway page's text must be a JSON object, or this throws.
    return JSONObject(Jsoup.parse(page).text())
}

/** Taps the first free slot of the first of [days] (days after today) that has one; its date and time. */
internal fun pickSlot(screen: Activity, days: IntProgression = 1..3): Pair<String, String> {
    for (day in days) {
        // Row 0 of the calendar is today, so row [day] is that many days ahead. For example, day 2
        // is rows[2] and today plus 2. A day past the last laid-out row throws.
        answered { tap(rows(screen, R.id.calender_lay_data)[day].findViewById<View>(R.id.date_text)) }
        // A day without a free slot hides the slot list, so the next day is tried.
        if (!shown(screen, R.id.slot_recycler)) continue
        val slot = rows(screen, R.id.slot_recycler)[0].findViewById<TextView>(R.id.date_text_slots)
        tap(slot)
        // LocalDate gives the ISO date, such as 2-digit month and day.
        return LocalDate.now().plusDays(day.toLong()).toString() to slot.text.toString()
    }
    throw AssertionError("no free slot on days $days")
}

/**
 * Home, cart, slot, summary, pay on collection (or [online], the gateway letting it pass), as a person
 * places the order of the [cartItems] in the carts, on the first free slot of [days] (days after today);
 * the slot's date and time.
 */
internal fun placeOrder(cartItems: Int, days: IntProgression, online: Boolean = false): Pair<String, String> {
    val home = Host.launch(BattomNavigationActivity::class.java)
    val preferences = AppPreferences(home)
    // Tapping the cart before the count and the profile are in would open a cart that is not
    // ready.
    Host.idle(10000) { Constants.CART_VALUE == cartItems && preferences.getValueString(preferences.PROFILEAPI) != null }
    tap(home, R.id.cart_layout)
    val cart = Host.expect(CartActivity::class.java)
    Host.idle(10000) { shown(cart, R.id.total_data_layout) }
    tap(cart, R.id.order_submit)
    val slots = Host.expect(SlotBookingActivity::class.java)
    Host.idle(1000)
    val picked = pickSlot(slots, days)
    tap(slots, R.id.confirm_slot)
    val summary = Host.expect(CartSummeryActivity::class.java)
    Host.idle(10000) { shown(summary, R.id.total_cart_summery) }
    if (online) {
        // The gateway must be told to pass before submit, because submit starts the payment.
        tap(summary, R.id.payments)
        Host.gateway.payNext()
        tap(summary, R.id.order_submit)
        payInWebView(Host.expect(WebViewActivityCC::class.java))
    } else {
        tap(summary, R.id.cod)
        tap(summary, R.id.order_submit)
    }
    // Both ways of paying end on the same success dialog; confirming it returns home.
    tap(dialogShowing("Order placed successfully").findViewById<View>(R.id.confirm_button))
    Host.expect(BattomNavigationActivity::class.java)
    return picked
}
