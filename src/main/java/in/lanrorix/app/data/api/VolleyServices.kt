/*
 * Sends the app's HTTP calls for one Activity. JSON GET/POST and form-encoded POST/GET go through
 * Volley's shared queue, while multipart file uploads run on an AsyncTask with Apache HttpClient.
 * Every entry point first checks connectivity through Utility.checkInternet; when that fails it
 * returns at once and never calls the callback. Results reach the caller through a callback that
 * gets the parsed JSON or body string on success and null on error. The Volley methods share one
 * progressDialog field: the loading variants create it when it is null, and every Volley listener
 * dismisses it when it is set, while uploads keep their own dialog.
 */
package `in`.lanrorix.app.data.api

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import android.widget.Toast

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest

import `in`.lanrorix.app.ui.view.LoginActivity
import `in`.lanrorix.app.utils.Utility

import java.io.File
import java.io.IOException
import java.util.HashMap

import org.apache.http.client.ClientProtocolException
import org.apache.http.client.methods.HttpPost
import org.apache.http.entity.ContentType
import org.apache.http.entity.mime.MIME
import org.apache.http.entity.mime.MultipartEntityBuilder
import org.apache.http.impl.client.DefaultHttpClient
import org.apache.http.params.HttpConnectionParams
import org.apache.http.util.EntityUtils
import org.json.JSONObject

/**
 * Holds the Activity used for connectivity checks, dialogs, toasts and the login redirect in every
 * Volley method.
 */
class VolleyServices(context: Activity) : VolleyHelper.ServiceInterface {
    /**
     * Tag under which each Volley request of this class is added to VolleyHelper's queue.
     */
    val TAG = "VolleyServices"

    var activity: Activity = context
    /**
     * Shared by all Volley methods of this instance; it is assigned only when null, and the
     * listeners dismiss it but never set it back to null, so one dialog object is reused across
     * calls.
     */
    internal var progressDialog: ProgressDialog? = null

    /**
     * Authenticated GET that shows the shared dialog; on success the callback runs before the
     * dialog is dismissed, on error after it, with null.
     */
    override fun get(token: String, path: String, params: JSONObject, callBackHandler: (JSONObject?) -> Unit) {
        if (!Utility.checkInternet(activity))
            return

        if (progressDialog == null) {
            progressDialog = Utility.dialogshow(activity)
            progressDialog!!.show()
        }

        val postRequest = object : JsonObjectRequest(Request.Method.GET, path, params,
            object : Response.Listener<JSONObject> {
                override fun onResponse(response: JSONObject) {
                    callBackHandler(response)
                    if (progressDialog != null) progressDialog!!.dismiss()
                }
            }, object : Response.ErrorListener {
                override fun onErrorResponse(error: VolleyError) {
                    if (progressDialog != null) progressDialog!!.dismiss()

                    // networkResponse is null when no HTTP reply arrived, for example on a timeout
                    // or lost connection, so only real server replies reach the status check.
                    val reponse = error.networkResponse
                    if (reponse != null) {
                        // Session expired: send the user back to the login screen
                        if (reponse.statusCode == 401) {
                            try {
                                Toast.makeText(activity, "session expired login again!", Toast.LENGTH_SHORT).show()
                                val i = Intent(activity, LoginActivity::class.java)
                                // NEW_TASK together with CLEAR_TASK starts LoginActivity in a
                                // fresh task and drops every activity of the old one, so Back
                                // cannot return to screens that needed the expired token.
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                activity.startActivity(i)
                                // The try block keeps a failure in the redirect from skipping the
                                // null callback below.
                                activity.finish()
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Runs for every error, including a 401 after the redirect has started, so
                    // callers must handle null.
                    callBackHandler(null)
                }
            }) {
            override fun getHeaders(): Map<String, String>? {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + token
                return headers
            }
        }

        // 20-minute first timeout with one retry; Volley adds timeout × multiplier before
        // retrying, so the retry waits 40 minutes and the worst case is about 60 minutes.
        postRequest.retryPolicy = DefaultRetryPolicy(20 * 60000,
            1, 1.0f)
        // If VolleyHelper.instance is null the request is never sent and neither listener runs, so
        // a dialog shown above stays open.
        VolleyHelper.instance?.addToRequestQueue(postRequest, TAG)
    }

    /**
     * Same GET and 401 redirect as get, but it creates no dialog; its listeners still dismiss the
     * shared one if another call left it set.
     */
    override fun getwithOutLoading(token: String, path: String, params: JSONObject, callBackHandler: (JSONObject?) -> Unit)
    {
        if (!Utility.checkInternet(activity))
            return
        val postRequest = object : JsonObjectRequest(Request.Method.GET, path, params,
            object : Response.Listener<JSONObject> {
                override fun onResponse(response: JSONObject) {
                    callBackHandler(response)
                    if (progressDialog != null) progressDialog!!.dismiss()
                }
            }, object : Response.ErrorListener {
                override fun onErrorResponse(error: VolleyError) {

                    if (progressDialog != null) progressDialog!!.dismiss()

                    val reponse = error.networkResponse
                    if (reponse != null) {
                        // Session expired: send the user back to the login screen
                        if (reponse.statusCode == 401) {
                            try {
                                Toast.makeText(activity, "session expired login again!", Toast.LENGTH_SHORT).show()
                                val i = Intent(activity, LoginActivity::class.java)
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                activity.startActivity(i)
                                activity.finish()
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    }
                    callBackHandler(null)
                }
            }) {
            override fun getHeaders(): Map<String, String>? {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + token
                return headers
            }
        }

        // 10-minute first attempt; the single retry waits 20 minutes, about 30 minutes at worst.
        postRequest.retryPolicy = DefaultRetryPolicy(10 * 60000,
            1, 1.0f)
        VolleyHelper.instance?.addToRequestQueue(postRequest, TAG)
    }

    /**
     * Authenticated JSON POST; here a 401 only shows a toast with no redirect, and the callback
     * gets null before the dialog is dismissed.
     */
    override fun post(token: String, path: String, params: JSONObject, callBackHandler: (JSONObject?) -> Unit) {
        if (!Utility.checkInternet(activity))
            return
        // Writes the whole request body to standard output.
        println("prams$params")


        if (progressDialog == null) {
            progressDialog = Utility.dialogshow(activity)
            progressDialog!!.show()
        }
        val postRequest = object : JsonObjectRequest(Request.Method.POST, path, params, object : Response.Listener<JSONObject> {
            override fun onResponse(response: JSONObject) {
                if (progressDialog != null) progressDialog!!.dismiss()
                callBackHandler(response)
            }
        }, object : Response.ErrorListener {
            override fun onErrorResponse(error: VolleyError) {

                callBackHandler(null)
                if (progressDialog != null) progressDialog!!.dismiss()

                val reponse = error.networkResponse
                if (reponse != null) {
                    if (reponse.statusCode == 401) {
                        try {
                            Toast.makeText(activity, "session expired login again!", Toast.LENGTH_SHORT).show()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }) {
            override fun getHeaders(): Map<String, String>? {
                val headers = HashMap<String, String>()
                headers["Content-Type"] = "application/json"
                headers["Authorization"] = "Bearer " + token
                return headers
            }
        }
        postRequest.retryPolicy = DefaultRetryPolicy(10 * 60000,
            1, 1.0f)
        VolleyHelper.instance?.addToRequestQueue(postRequest, TAG)
    }

    /**
     * JSON POST with no Authorization header, as getHeaders returns an empty map; the error status
     * code is read but not acted on, so every failure just yields null.
     */
    override fun postAuth(path: String, params: JSONObject, callBackHandler: (JSONObject?) -> Unit) {
        if (!Utility.checkInternet(activity))
            return
        println("prams$params")

        if (progressDialog == null) {
            progressDialog = Utility.dialogshow(activity)
            progressDialog!!.show()
        }
        val postRequest = object : JsonObjectRequest(Request.Method.POST, path, params, object : Response.Listener<JSONObject> {
            override fun onResponse(response: JSONObject) {

                if (progressDialog != null) progressDialog!!.dismiss()
                callBackHandler(response)
            }
        }, object : Response.ErrorListener {
            override fun onErrorResponse(error: VolleyError) {
                callBackHandler(null)
                if (progressDialog != null) progressDialog!!.dismiss()

                val reponse = error.networkResponse
                if (reponse != null) {
                    val code = reponse.statusCode
                }

            }
        }) {
            override fun getHeaders(): Map<String, String>? {
                val headers = HashMap<String, String>()
                return headers
            }
        }
        postRequest.retryPolicy = DefaultRetryPolicy(10 * 60000,
            1, 1.0f)
        VolleyHelper.instance?.addToRequestQueue(postRequest, TAG)
    }

    /**
     * The activity parameter shadows the field and is the one the upload task uses for its dialog;
     * unlike the Volley methods, the upload is not queued under TAG.
     */
    override fun multipart(activity: Activity,serverUrl: String, token: String, map: Map<String, String>, params: Map<String, String>, callBackHandler: (String?) -> Unit) {

        if (!Utility.checkInternet(activity))
            return

        uploadAsync(activity,serverUrl, token, map, params, callBackHandler).execute()

    }


    /**
     * Nested rather than inner, so it holds only the Activity passed in. file_path maps each form
     * field name to a local file path, and params maps text field names to their values.
     */
    class uploadAsync(
        val c: Activity, val serverUrl: String, val token: String, val file_path: Map<String, String>, val params: Map<String, String>,
        val callBackHandler: (String?) -> Unit
    ) :
        AsyncTask<Void, Void, String>() {
        val progressDialog: ProgressDialog

        init {
            // Built when the task is constructed, shown in onPreExecute and dismissed in
            // onPostExecute, independent of the shared progressDialog.
            progressDialog = Utility.showProgressDialog(c)
        }

        override fun doInBackground(vararg par: Void): String? {

            val httppost = HttpPost(serverUrl)
            try {
                val httpClient = DefaultHttpClient()
                // 1,000,000 ms, about 16.7 minutes, to establish the connection; only the
                // connection timeout is set here.
                HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), 1000000)
                val entity = MultipartEntityBuilder.create()

                for (key in file_path.keys) {
                    val file = File(file_path[key])
                    Log.d("MULTIPART", key+"--file_path---->" + file_path[key].toString())
                    // Each file becomes a binary part named by its key, with the file's own name
                    // as the part's filename.
                    entity.addBinaryBody(key, file, ContentType.MULTIPART_FORM_DATA, file.name)
                }
                for (key in params.keys) {
                    Log.d("MULTIPART", key+"--params---->" + params[key].toString())
                    // Text parts go out as text/plain in MIME.DEFAULT_CHARSET, which is UTF-8 in
                    // HttpMime.
                    entity.addTextBody(key, params[key], ContentType.create("text/plain", MIME.DEFAULT_CHARSET))
                }
                httppost.setHeader("Accept", "application/json")
                httppost.setHeader("Authorization", "Bearer " + token)
                Log.e("TAG", "builder---->$entity")

                httppost.entity = entity.build()

                httppost.setEntity(entity.build())
                // Making server call
                val response = httpClient.execute(httppost)

                val statusCode = response.statusLine.statusCode


                // Both branches return the body decoded as UTF-8, so the callback receives a
                // string for any status; a 500 error page arrives the same way as a 200 reply.
                return if (statusCode == 200) {
                    EntityUtils.toString(response.entity, "UTF-8")
                } else {
                    EntityUtils.toString(response.entity, "UTF-8")
                }
            } catch (e: ClientProtocolException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // After an exception the callback receives null.
            return null
        }

        override fun onPreExecute() {
            super.onPreExecute()
            progressDialog.show()
        }

        /**
         * Runs on the UI thread once doInBackground returns, so the callback may touch views
         * directly.
         */
        override fun onPostExecute(responseString: String?) {
            super.onPostExecute(responseString)
            progressDialog.dismiss()
            callBackHandler(responseString)
        }
    }


    /**
     * Form-encoded POST with no dialog and no auth header; Volley URL-encodes the map returned by
     * getParams into the body, so {a=1, b=x y} is sent as a=1&b=x+y, in the map's iteration order.
     */
    override fun postAuthWithiOutLoadingFormdata(path: String,parameters: Map<String, String>, callBackHandler: (String?) -> Unit){

        val stringRequest: StringRequest

        if (!Utility.checkInternet(activity))
            return
        println("prams$parameters")

        stringRequest = object : StringRequest(Request.Method.POST,path,object : Response.Listener<String>{
            override fun onResponse(response: String) {
                // This method never creates a dialog, so this only closes one left open by another
                // call.
                if (progressDialog != null) progressDialog!!.dismiss()
                callBackHandler(response)
            }
        }, object : Response.ErrorListener {
            override fun onErrorResponse(error: VolleyError) {
                callBackHandler(null)
                if (progressDialog != null) progressDialog!!.dismiss()

                val reponse = error.networkResponse
                if (reponse != null) {
                    val code = reponse.statusCode
                }

            }
        }){
            override fun getParams(): Map<String, String>? {
                return parameters
            }

            override fun getHeaders(): Map<String, String>? {
                val headers = HashMap<String, String>()
                return headers
            }
        }

        stringRequest.retryPolicy = DefaultRetryPolicy(10 * 60000,
            1, 1.0f)
        VolleyHelper.instance?.addToRequestQueue(stringRequest,TAG)

    }

    /**
     * Same form-encoded POST as postAuthWithiOutLoadingFormdata, but it shows the shared dialog
     * while the request runs.
     */
    override fun postAuthFormdata(path: String,parameters: Map<String, String>, callBackHandler: (String?) -> Unit){

        val stringRequest: StringRequest

        if (!Utility.checkInternet(activity))
            return
        println("prams$parameters")

        if (progressDialog == null) {
            progressDialog = Utility.dialogshow(activity)
            progressDialog!!.show()
        }

        stringRequest = object : StringRequest(Request.Method.POST,path,object : Response.Listener<String>{
            override fun onResponse(response: String) {
                if (progressDialog != null) progressDialog!!.dismiss()
                callBackHandler(response)
            }
        }, object : Response.ErrorListener {
            override fun onErrorResponse(error: VolleyError) {
                callBackHandler(null)
                if (progressDialog != null) progressDialog!!.dismiss()

                val reponse = error.networkResponse
                if (reponse != null) {
                    val code = reponse.statusCode
                }

            }
        }){
            override fun getParams(): Map<String, String>? {
                return parameters
            }

            override fun getHeaders(): Map<String, String>? {
                val headers = HashMap<String, String>()
                return headers
            }
        }

        stringRequest.retryPolicy = DefaultRetryPolicy(10 * 60000,
            1, 1.0f)
        VolleyHelper.instance?.addToRequestQueue(stringRequest,TAG)

    }

    /**
     * GET whose reply is passed to the callback as a raw string; it shows the shared dialog, and
     * on error the callback gets null before the dialog is dismissed.
     */
    override fun getFormdata(token: String, path: String, parameters: Map<String, String>, callBackHandler: (String?) -> Unit){

        val stringRequest: StringRequest

        if (!Utility.checkInternet(activity))
            return
        println("prams$parameters")

        if (progressDialog == null) {
            progressDialog = Utility.dialogshow(activity)
            progressDialog!!.show()
        }

        stringRequest = object : StringRequest(Request.Method.GET,path,object : Response.Listener<String>{
            override fun onResponse(response: String) {
                if (progressDialog != null) progressDialog!!.dismiss()
                callBackHandler(response)
            }
        }, object : Response.ErrorListener {
            override fun onErrorResponse(error: VolleyError) {
                callBackHandler(null)
                if (progressDialog != null) progressDialog!!.dismiss()

                val reponse = error.networkResponse
                if (reponse != null) {
                    val code = reponse.statusCode
                }

            }
        }){
            override fun getParams(): Map<String, String>? {
                return parameters
            }

            override fun getHeaders(): Map<String, String>? {
                val params = HashMap<String, String>()
                // The only header sent is Content-Type; this request's headers carry no
                // Authorization entry.
                params["Content-Type"] = "application/json"
                return params
            }
        }

        stringRequest.retryPolicy = DefaultRetryPolicy(10 * 60000,
            1, 1.0f)
        VolleyHelper.instance?.addToRequestQueue(stringRequest,TAG)

    }

}
