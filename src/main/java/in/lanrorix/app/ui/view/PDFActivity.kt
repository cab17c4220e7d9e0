/*
 * Shows a remote PDF whose address comes from the "URL" intent extra, with the activity acting as
 * the download listener. onCreate shows the progress dialog and logs two analytics events. It then
 * creates the RemotePDFViewPager with this activity as listener, which starts the download.
 * onSuccess attaches an adapter and inserts the pager into pdf_layout. onDestroy closes that
 * adapter. A share button sends the same URL as plain text to one messaging package.
 */
package `in`.lanrorix.app.ui.view

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.util.FileUtil
import `in`.lanrorix.app.R
import `in`.lanrorix.app.utils.Utility

class PDFActivity : AppCompatActivity(), DownloadFile.Listener {
    private var pdfLayout: LinearLayout? = null

    private var remotePDFViewPager: RemotePDFViewPager? = null

    private var pdfPagerAdapter: PDFPagerAdapter? = null

    private var progressBar: ProgressBar? = null

    /**
     * Created and shown once in onCreate, then dismissed by whichever download callback runs.
     */
    internal var progressDialog: ProgressDialog? = null

    private var url: String? = null

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pdf)

        progressBar = findViewById(R.id.progressBar)
        // Nothing in this class makes the bar visible; each callback sets it GONE again.
        progressBar!!.visibility = View.GONE
        // The dialog opens before the download starts and onSuccess or onFailure dismisses it.
        if (progressDialog == null) {
            progressDialog = Utility.dialogshow(this@PDFActivity)
            progressDialog!!.show()
        }

        pdfLayout = findViewById(R.id.pdf_layout)

        firebaseAnalytics = Firebase.analytics

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Reports")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Reports")
        }

        url = intent.getStringExtra("URL")

        // An absent or empty extra, or the literal text "null", creates no pager, so no download
        // starts and no listener callback follows.
        if (!url.isNullOrEmpty() && url != "null") {
            // Passing this activity as listener routes the download result to onSuccess or
            // onFailure.
            remotePDFViewPager = RemotePDFViewPager(this, url, this)
        }


        findViewById<LinearLayout>(R.id.report_layout_share).setOnClickListener {
            sendMessage(url.toString())
        }

    }


    override fun onSuccess(url: String, destinationPath: String) {
        // The adapter receives only the file name extracted from the URL; destinationPath is not
        // used.
        pdfPagerAdapter = PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url))
        remotePDFViewPager!!.adapter = pdfPagerAdapter
        // The pager joins the layout only after it has an adapter, so it never appears empty.
        updateLayout()
        progressBar!!.visibility = View.GONE
        progressDialog!!.dismiss()
    }

    /**
     * A failed download closes the progress dialog and tells the user the PDF could not be loaded.
     */
    override fun onFailure(e: Exception) {
        progressBar?.visibility = View.GONE
        progressDialog?.dismiss()
        Toast.makeText(this, "Could not load the PDF.", Toast.LENGTH_SHORT).show()
    }

    /**
     * Progress values are ignored; only the dialog marks the download as running.
     */
    override fun onProgressUpdate(progress: Int, total: Int) {}
    private fun updateLayout() {
        pdfLayout!!.addView(
            remotePDFViewPager,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter exists only after a successful download, hence the null check before closing
        // it.
        if (pdfPagerAdapter != null) pdfPagerAdapter!!.close()
    }

    /**
     * Builds an ACTION_SEND intent limited to one package; when no activity in that package
     * resolves it, a toast is shown instead of starting the intent.
     */
    fun sendMessage(message: String) {
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/plain"
        i.setPackage("com.whatsapp")
        i.putExtra(Intent.EXTRA_TEXT, message)
        if (i.resolveActivity(packageManager) == null) {
            Toast.makeText(this, "Please install whatsapp first.", Toast.LENGTH_SHORT).show()
        } else {
            startActivity(i)
        }
    }
}
