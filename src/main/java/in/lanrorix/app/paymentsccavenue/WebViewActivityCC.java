/*
 * Runs a card payment in a WebView. onCreate posts access_code and order_id to the rsa_key_url
 * extra, and a non-error reply is kept as an RSA key. RenderView encrypts amount and currency with
 * that key off the UI thread, then posts the result with the other intent extras to
 * PayConstants.TRANS_URL. When a page under redirect_url finishes loading, injected JavaScript
 * hands its HTML to processHTML, which returns the page text as the activity result and finishes.
 * The redirectPageLoaded flag ties onPageStarted, onPageFinished and processHTML together, and
 * error replies show an alert that closes the activity.
 */
package in.lanrorix.app.paymentsccavenue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.lanrorix.app.R;
import in.lanrorix.app.data.api.VolleyHelper;
import in.lanrorix.app.ui.view.BattomNavigationActivity;
import in.lanrorix.app.utils.Constants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class WebViewActivityCC extends AppCompatActivity {
    /**
     * Launching intent; every URL, credential, order value and amount this screen uses is read
     * from its extras.
     */
    Intent mainIntent;
    String vResponse;
    String encVal;
    /**
     * Set on the UI thread when the redirect page finishes and read by processHTML on the
     * WebView's JavaScript bridge thread, so it is volatile; it lets that page yield a single
     * result.
     */
    private volatile boolean redirectPageLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_cc);
        mainIntent = getIntent();
        // Starts the chain of key fetch, then encryption in RenderView, then the form post; no
        // page loads until the key arrives.
        get_RSA_key(mainIntent.getStringExtra("access_code"), mainIntent.getStringExtra("order_id"));
    }

    public void get_RSA_key(final String access_code, final String order_id) {
        LoadingDialog.showLoadingDialog(WebViewActivityCC.this,"Loading...");
        // The body is the form parameters built in getParams below.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, mainIntent.getStringExtra("rsa_key_url"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LoadingDialog.cancelLoading();
                        if (response != null && !response.equals("")) {
                            vResponse = response;
                            // A body containing !ERROR! becomes the alert text and the activity
                            // finishes on OK; any other non-empty body is taken as the RSA public
                            // key.
                            if (vResponse.contains("!ERROR!")) {
                                show_alert(vResponse);
                            } else {
                                new RenderView().execute();
                            }
                        } else {
                            show_alert("No response");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only hides the loading dialog; no alert appears and the activity stays open with
                // no page loaded.
                LoadingDialog.cancelLoading();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("access_code", access_code);
                params.put("order_id", order_id);
                return params;
            }
        };
        // Waits up to 30000 ms per attempt, with Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyHelper.Companion.getInstance().addToRequestQueue(stringRequest);
    }

    public void show_alert(String msg) {
        System.out.println("msg" + msg);
        AlertDialog alertDialog = new AlertDialog.Builder(WebViewActivityCC.this).create();
        alertDialog.setTitle("Error!!!");
        if (msg.contains("\n")) {
            // The pattern is a backslash before a newline, which the regex reads as a literal
            // newline, so "a\nb" becomes "ab".
            msg = msg.replaceAll("\\\n", "");
        }
        alertDialog.setMessage(msg);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Closing the alert ends the activity without a result being set on this path.
                finish();
            }
        });
        alertDialog.show();
    }
    private void canceltran() {

        // Non-cancelable error dialog whose OK button starts BattomNavigationActivity in a fresh
        // task, clearing the existing back stack.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(WebViewActivityCC.this, SweetAlertDialog.ERROR_TYPE);
                sweetAlertDialog.setCancelable(false);
sweetAlertDialog.setTitleText("Error!");
sweetAlertDialog.setContentText("Transaction failed !");
sweetAlertDialog.setConfirmButton("OK", new SweetAlertDialog.OnSweetClickListener() {
    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        Intent intent = new Intent(getApplicationContext(), BattomNavigationActivity.class);
        intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        sweetAlertDialog.dismissWithAnimation();
    }
});
sweetAlertDialog.show();
    }

    private class RenderView extends AsyncTask<Void, Void, Void> {
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingDialog.showLoadingDialog(WebViewActivityCC.this,"Loading...");
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // Broader than the check in onResponse: any occurrence of ERROR skips encryption and
            // leaves encVal null, which onPostExecute reports as an encryption failure.
            if (!ServiceUtility.chkNull(vResponse).equals("")
                    && ServiceUtility.chkNull(vResponse).toString().indexOf("ERROR") == -1) {
                StringBuffer vEncVal = new StringBuffer("");
                vEncVal.append(ServiceUtility.addToPostParams("amount", mainIntent.getStringExtra("amount")));
                vEncVal.append(ServiceUtility.addToPostParams("currency", mainIntent.getStringExtra("currency")));
                // Amount and currency are joined into one string, its last character is dropped,
                // and the rest is encrypted with the key text the server returned.
                encVal = RSAUtility.encrypt(vEncVal.substring(0, vEncVal.length() - 1), vResponse);  //encrypt values with the RSA key
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            LoadingDialog.cancelLoading();
            // The client and the JavaScript bridge are installed before postUrl, so the first
            // navigation is already observed.
            final WebView webview = (WebView) findViewById(R.id.webview);
            webview.getSettings().setJavaScriptEnabled(true);
            class MyJavaScriptInterface {

                @JavascriptInterface
                public void processHTML(String html) {
                    // Ignores calls that no finished redirect page preceded, and clears the flag
                    // before parsing so a repeated call yields no second result.
                    if (!redirectPageLoaded) {
                        return;
                    }
                    redirectPageLoaded = false;
                    Document doc = Jsoup.parse(html);
                    // Keeps only the text content of the page; Jsoup drops the markup.
                    String resptext = doc.text();
                    System.out.println("resptext" + resptext);
                    Intent output = new Intent();
                    output.putExtra("PAYMENTS_OBJECT",resptext);
                    // The payment text goes in the PAYMENTS_OBJECT extra, with
                    // Constants.CCAVENUE_REQUEST_CODE (301) as the result code.
                    setResult(Constants.CCAVENUE_REQUEST_CODE,output);
                    finish();
                }
            }
            webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(webview, url);
                    LoadingDialog.cancelLoading();
                    // A prefix match, so the redirect URL followed by query text also counts as
                    // the response page.
                    if (url.startsWith(mainIntent.getExtras().getString("redirect_url"))) {
                        redirectPageLoaded = true;
                        webview.setVisibility(View.GONE);
                        // The page is hidden first, then its html element's inner HTML is sent to
                        // processHTML through the HTMLOUT bridge.
                        webview.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                    }
                }
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Every new navigation clears the flag, so capture waits for a redirect page
                    // that has actually finished.
                    redirectPageLoaded = false;
                    super.onPageStarted(view, url, favicon);
                    LoadingDialog.showLoadingDialog(WebViewActivityCC.this,"Loading...");
                }
            });

            // Reached when the key check skipped encryption or encryption gave null; the alert
            // then finishes the activity.
            if (encVal == null) {
                show_alert("Encryption failed");
                return;
            }
            try {
                // Every value is URL-encoded as UTF-8 to build a form body; a null extra fails
                // inside encode.
                String vPostParams = "access_code=" + URLEncoder.encode(mainIntent.getStringExtra("access_code"), "UTF-8")
                        + "&merchant_id=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_id"), "UTF-8")
                        + "&order_id=" + URLEncoder.encode(mainIntent.getStringExtra("order_id"), "UTF-8")
                        + "&redirect_url=" + URLEncoder.encode(mainIntent.getStringExtra("redirect_url"), "UTF-8")
                        + "&cancel_url=" + URLEncoder.encode(mainIntent.getStringExtra("cancel_url"), "UTF-8")
                        + "&enc_val=" + URLEncoder.encode(encVal, "UTF-8");
                // Posts the form body to the transaction URL; after URL encoding the body is plain
                // ASCII, so getBytes gives the same bytes under any common default charset.
                webview.postUrl(PayConstants.TRANS_URL, vPostParams.getBytes());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
