/*
 * Extends Application to give the process one lazily built Volley request queue, which requests
 * are tagged, added to and cancelled from. The queue getter creates the queue from the application
 * context on first read and keeps it, so every add and cancel call shares that queue. MultiDex is
 * installed while the base context is attached, and onCreate publishes the running object through
 * the companion's instance. A nested interface lists the request operations, and APIController
 * implements it by forwarding each call to an injected implementation.
 */
package `in`.lanrorix.app.data.api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.multidex.MultiDex
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import org.json.JSONObject

class VolleyHelper : Application(){
    /**
     * This is a public var, so assigning null here makes the next read build a fresh queue,
     * because the getter only checks for null.
     */
    var requestQueue: RequestQueue? = null
        get() {
            if (field == null) field = Volley.newRequestQueue(this)
            return field
        }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Loads the secondary dex files before onCreate or any other app code runs, which is why
        // it sits in attachBaseContext after the super call.
        MultiDex.install(this)
    }


    fun <T> addToRequestQueue(request: Request<T>, tag: String) {
        // TextUtils.isEmpty treats an empty tag as missing, so addToRequestQueue(req, "") tags req
        // with TAG, "VolleyHelper", the same tag the one-argument overload uses.
        request.tag = if (TextUtils.isEmpty(tag)) TAG else tag
        // The getter builds the queue on first use and stores it; every request goes into that one
        // queue.
        if (requestQueue != null){
            requestQueue!!.add(request)
        }
    }

    /**
     * Always tags the request with the class's simple name and, like the tagged overload, uses
     * the single stored queue.
     */
    fun <T> addToRequestQueue(request: Request<T>) {
        request.tag = TAG
        if (requestQueue != null) {
            requestQueue!!.add(request)
        }
    }

    /**
     * Of the eight operations, the four taking a JSONObject hand the callback a JSONObject?, and
     * the four form or multipart ones hand it a String?, so every callback type admits null.
     */
    interface ServiceInterface {
        //API REQUESTS
        fun get(token: String, path: String, params: JSONObject, callBackHandler: (JSONObject?) -> Unit)
        fun post(token: String, path: String, params: JSONObject, callBackHandler: (JSONObject?) -> Unit)
        fun postAuth(path: String, params: JSONObject, callBackHandler: (JSONObject?) -> Unit)
        fun multipart(activity: Activity, serverUrl: String, token: String, map: Map<String,String>, params: Map<String,String>, callBackHandler: (String?) -> Unit)
        fun postAuthFormdata(path: String, parameters: Map<String, String>, callBackHandler: (String?) -> Unit)
        fun getFormdata(token: String, path: String, parameters: Map<String,String>, callBackHandler: (String?) -> Unit)
        fun postAuthWithiOutLoadingFormdata(path: String,parameters: Map<String,String>,callBackHandler:(String?) -> Unit)
        fun getwithOutLoading(token: String, path: String, params: JSONObject, callBackHandler: (JSONObject?) -> Unit)

    }

    /**
     * Adds no logic of its own: each override passes its arguments unchanged and in the same order
     * to the injected service, so what it does depends on the object given to the constructor.
     */
    class APIController(serviceInjection: ServiceInterface) : ServiceInterface {
        private val service: ServiceInterface = serviceInjection

        override fun get(token: String, path: String, params: JSONObject, callBackHandler: (JSONObject?) -> Unit) {
            service.get(token,path, params, callBackHandler)
        }

        override fun getwithOutLoading(token: String, path: String, params: JSONObject, callBackHandler: (JSONObject?) -> Unit) {
            service.getwithOutLoading(token,path, params, callBackHandler)
        }

        override fun post(token: String, path: String, params: JSONObject, callBackHandler: (JSONObject?) -> Unit) {
            service.post(token,path, params, callBackHandler)
        }

        override fun postAuth(path: String, params: JSONObject, callBackHandler: (JSONObject?) -> Unit) {
            service.postAuth(path, params, callBackHandler)
        }

        override fun postAuthFormdata(path: String, parameters: Map<String,String>, callBackHandler:(String?) -> Unit) {
            service.postAuthFormdata(path,parameters, callBackHandler)
        }

        override fun postAuthWithiOutLoadingFormdata(path: String, parameters: Map<String, String>, callBackHandler: (String?) -> Unit) {
            service.postAuthWithiOutLoadingFormdata(path,parameters, callBackHandler)
        }


        override fun getFormdata(token: String, path: String, parameters:Map<String,String>, callBackHandler: (String?) -> Unit) {
            service.getFormdata(token,path, parameters, callBackHandler)
        }

        override fun multipart(activity: Activity, serverUrl: String, token: String, map: Map<String,String>, params: Map<String,String>, callBackHandler: (String?) -> Unit) {
            service.multipart(activity,serverUrl,token, map, params,callBackHandler)
        }

    }

    /**
     * Cancels requests with the given tag in the single stored queue that every add call uses.
     */
    fun cancelPendingRequests(tag: Any) {
        if (requestQueue != null) {
            // Volley cancels each queued or in-flight request whose tag equals the argument;
            // requests added with no tag or an empty one carry TAG.
            requestQueue!!.cancelAll(tag)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Until this runs, instance is null, and this is the only assignment because the setter is
        // private.
        instance =  this
    }




    companion object {
        private val TAG = VolleyHelper::class.java.simpleName
        /**
         * Only the getter is synchronized, on the companion object; the private setter is not.
         */
        @get:Synchronized
        var instance: VolleyHelper? = null
            private set

    }

}
