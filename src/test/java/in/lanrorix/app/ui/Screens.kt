package `in`.lanrorix.app.ui

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.lanrorix.app.Host
import `in`.lanrorix.app.R

import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject
import org.jsoup.Jsoup
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView

// What a person does on the checkout and order screens: tap, read, wait for the answers.

/** Robolectric's WebView loads nothing; this one keeps the page the app posts, for the host to load. */
@Implements(WebView::class)
class PostingWebView : ShadowWebView() {
    var posted: Pair<String, ByteArray>? = null

    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        posted = url to postData
    }
}

internal fun tap(view: View) = assertTrue(view.performClick())

internal fun tap(activity: Activity, id: Int) = tap(activity.findViewById<View>(id))

internal fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

internal fun text(activity: Activity, id: Int) = text(activity.window.decorView, id)

/** The rows of a list, laid out as the screen shows them. */
internal fun rows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
    list.layout(0, 0, 1080, list.measuredHeight)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

internal fun rows(activity: Activity, id: Int) = rows(activity.findViewById(id))

internal fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The dialog on screen that shows [text], once it is there. */
internal fun dialogShowing(text: String): Dialog {
    fun find() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text in texts(it.window!!.decorView) }
    Host.idle(10000) { find() != null }
    return find() ?: throw AssertionError("no dialog shows \"$text\"")
}

/** Waits for the answer to the request a tap sends (and the screen's update on it). */
internal fun answered(tap: () -> Unit) {
    val sent = Host.server.requests.size
    tap()
    Host.idle(5000) { Host.server.requests.size > sent }
    Host.idle(500)
}

/** Does the WebView's part of a payment: loads the page the app posts, tells the app it finished, hands its text to the app's bridge. */
internal fun payInWebView(pay: Activity): JSONObject {
    val web = pay.findViewById<WebView>(R.id.webview)
    val engine = Shadow.extract<PostingWebView>(web)
    Host.idle(10000) { engine.posted != null }
    val (url, form) = engine.posted!!
    val http = URL(url).openConnection() as HttpURLConnection
    http.requestMethod = "POST"
    http.doOutput = true
    http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    http.outputStream.use { it.write(form) }
    val page = http.inputStream.bufferedReader().readText()
    engine.webViewClient.onPageFinished(web, http.url.toString())
    val bridge = engine.getJavascriptInterface("HTMLOUT")
    bridge.javaClass.getMethod("processHTML", String::class.java).apply { isAccessible = true }
            .invoke(bridge, "<head>" + Jsoup.parse(page).selectFirst("html")!!.html() + "</head>")
    Host.deliverResult(pay)
    return JSONObject(Jsoup.parse(page).text())
}
