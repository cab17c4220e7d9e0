/*
 * Shows the web address passed under the "LINK" extra in an in-app WebView with JavaScript and
 * zoom turned on. Back steps through the page history before it leaves the screen.
 */
package `in`.lanrorix.app.ui.view

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import `in`.lanrorix.app.R
import `in`.lanrorix.app.utils.fonts.MyTextView

class WebViewActivity : AppCompatActivity() {

    override fun onCreate(uSaveInstanceState: Bundle?) {
        super.onCreate(uSaveInstanceState)

        setContentView(R.layout.activity_web_view)

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        findViewById<WebView>(R.id.webView).webViewClient = WebViewClient()
        val newString: String?
        val extras = intent.extras
        // With no extras or no "LINK" entry, nothing is loaded and the WebView stays blank.
        if (extras == null) {
            newString = null
        } else {
            newString = extras.getString("LINK")
        }
        if (newString != null) {
            findViewById<WebView>(R.id.webView).loadUrl(newString)
        }
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.setSupportZoom(true)

        val back:MyTextView=findViewById(R.id.back)
        // This label closes the screen at once, whatever page history the WebView holds.
        back.setOnClickListener {
            finish()
        }

    }

    //Condition for the Go back in Web Pages
    override fun onBackPressed() {
        if (findViewById<WebView>(R.id.webView).canGoBack()) {
            findViewById<WebView>(R.id.webView).goBack()
        } else {
            super.onBackPressed()
        }
    }

}
