package in.lanrorix.app.data.api;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.lanrorix.app.utils.Constants;

import java.util.Map;

/**
 * Maps Volley errors to text for the user.
 */
public class VolleyErrorHelper {

    /**
     * Returns appropriate message which is to be displayed to the user
     * against the specified error object.
     */
    public static String getMessage(Object error) {
        // A timeout is checked first and reported as a server error, not a connectivity one.
        if (error instanceof TimeoutError) {
            return Constants.VOLLEY_ERROR_SERVER;
        } else if (isServerProblem(error)) {
            return handleServerError(error);
        } else if (isNetworkProblem(error)) {
            return Constants.VOLLEY_ERROR_INTERNET;
        }
        return Constants.VOLLEY_ERROR_OTHER;
    }

    /**
     * Determines whether the error is related to network
     */
    private static boolean isNetworkProblem(Object error) {
        return (error instanceof NetworkError) || (error instanceof NoConnectionError);
    }

    /**
     * Determines whether the error is related to server
     */
    private static boolean isServerProblem(Object error) {
        return (error instanceof ServerError) || (error instanceof AuthFailureError);
    }

    /**
     * Handles the server error, tries to determine whether to show a stock message or to
     * show a message retrieved from the server.
     */
    private static String handleServerError(Object err) {
        VolleyError error = (VolleyError) err;

        NetworkResponse response = error.networkResponse;

        System.out.println("-Response Code--->" + (response != null ? response.statusCode : "null"));

        if (response != null) {
            switch (response.statusCode) {
                case 400:
                case 401:
                    // For 400 and 401 the raw body is returned as is, decoded with the platform
                    // charset.
                    return new String(response.data);

            }
            switch (response.statusCode) {
                case 404:
                case 422:

                    try {
                        String responseData = new String(response.data);
                        Gson gson = new Gson();
                        // For 404 and 422 the body is read as a JSON object of string values; its
                        // "error" entry wins if present.
                        Map<String, String> myMap = gson.fromJson(responseData, new TypeToken<Map<String, String>>() {
                        }.getType());
                        if (myMap != null) {
                            if (myMap.containsKey("error")) {
                                return myMap.get("error");

                            }
                        }

                    } catch (Exception e1) {
                        // Couldn't properly decode data to string
                    }
                    // Used when the body does not parse or has no "error" key; this may be null.
                    return error.getMessage();

            }
        }
        // Other status codes, or a missing response, fall back to the generic message.
        return Constants.VOLLEY_ERROR_OTHER;
    }

}
