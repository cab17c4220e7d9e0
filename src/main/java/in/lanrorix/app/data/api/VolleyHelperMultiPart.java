/*
 * Uploads text fields and files through MultipartAPI while a progress dialog is shown, then sends
 * the outcome either to an alert or to the caller's CommonResponseInterface. Each call creates its
 * own RequestQueue, and both listeners stop that queue once the single request finishes. Both
 * listeners also dismiss the dialog and clear the shared progressDialog field. A JSON body that
 * contains an "errors" key is treated as a failure even when the HTTP status was successful.
 */
package in.lanrorix.app.data.api;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import in.lanrorix.app.utils.Constants;
import in.lanrorix.app.utils.Utilities;
import in.lanrorix.app.utils.fonts.CommonResponseInterface;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class VolleyHelperMultiPart {
    /**
     * Shared by the listeners of the most recent call; starting a second upload on the same
     * instance replaces the reference to the first dialog.
     */
    ProgressDialog progressDialog = null;

    public void postMultipartMultipleFiles(final Context context, final String url, final Map<String, String> params
            , final int returnFileType, final Map<String, String> secureHeaders, final Map<String, List<File>> fileParams
            , String accessToken, final CommonResponseInterface commonInteface) {

        try {
            progressDialog = Utilities.showProgressDialog(context);

            // Initialize a new RequestQueue instance
            progressDialog.show();
            // Each call gets a new queue, built on the application context, with its cache emptied
            // before the request is added.
            final RequestQueue requestQueue = Volley.newRequestQueue(context.getApplicationContext());
            requestQueue.getCache().clear();


            MultipartAPI multipartRequest = new MultipartAPI(context, url, params,
                    secureHeaders, returnFileType, fileParams,
                    accessToken, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    requestQueue.stop();
                    System.out.println("Volley Error--->" + error);
                    if (error != null) {


                        // The returned message is shown in this path, and a 401 is
                        // deliberately left without any handling here.
                        if (VolleyErrorHelper.getMessage(error) != null) {


                            // A 401 response shows no alert and never reaches the callback; any
                            // other status, or a missing response, gets the helper's message.
                            if (error.networkResponse != null && error.networkResponse.statusCode == 401) {

                            } else {


                                Utilities.showAlertMessage(VolleyErrorHelper.getMessage(error), context);
                            }

                        } else {

                            // Reached when the helper returns null, for example a 404 or 422 whose
                            // body has no "error" key and whose VolleyError carries no message.
                            Utilities.showAlertMessage(Constants.VOLLEY_ERROR_SERVER, context);

                        }


                    } else {
                        Utilities.showAlertMessage(Constants.VOLLEY_ERROR_SERVER, context);
                    }

                }
            }, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    try {


                        requestQueue.stop();
                        // A body that is not a JSON object throws here; the catch only prints it,
                        // so neither an alert nor the callback follows.
                        JSONObject json = new JSONObject(response);
                        if (json.has("errors")) {

                            System.out.println("Expire your token");
                            Utilities.showAlertMessage(Constants.VOLLEY_ERROR_SERVER, context);
                        } else {

                            System.out.println("Respnse" + response);
                            commonInteface.commonResponsesuccessMessage(response);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });

            // Timeout of 450000 ms (450 s) with Volley's default retry count and a backoff
            // multiplier of 1f, so a retry waits 450000 + 450000 × 1 = 900000 ms.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(450000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
            multipartRequest.setShouldCache(false);


            // Adding the request to the queue
            requestQueue.add(multipartRequest);

        } catch (Throwable t) {
            // Failures while setting up the request are only printed, and no listener runs for
            // this call.
            t.printStackTrace();
        }
    }
}
