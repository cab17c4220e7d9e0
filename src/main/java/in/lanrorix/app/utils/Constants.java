/*
 * Holds shared static values: string keys and labels, network state names with their display
 * messages, Volley error texts, the payment result code and two counters. The fields not marked
 * final can be reassigned from any class at runtime, and every reader then sees the new value.
 */
package in.lanrorix.app.utils;

public class Constants {

    public static final String NOTIFICATION_FINGAR_FRINT = "NOTIFICATION_FINGAR_FRINT";

    public static final String CAPTURED_FILES_PATH = "DAIGNOSTICSAPP";


    /*Payment gateway credentials*/
    public static String MERCHANT_KEY = "YOUR_MERCHANT_KEY";
    public static String SALT_KEY = "YOUR_SALT_KEY";

    public static String NAVIGATION_SPLAS = "FIRST";
    public static String NAVIGATION = "";

    //Network type
    public static String NETWORK_TYPE_WIFI = "NETWORK_TYPE_WIFI";
    public static String NETWORK_TYPE_MOBILE = "NETWORK_TYPE_MOBILE";
    public static String NETWORK_TYPE_NOT_CONNECTED = "NETWORK_TYPE_NOT_CONNECTED";

    public static String NETWORK_STRING_WIFI = "Wifi enabled";
    public static String NETWORK_STRING_MOBILE = "Mobile data enabled";
    public static String NETWORK_STRING_NOT_CONNECTED = "Not connected to Internet";

    //Volley Error
    public static String VOLLEY_ERROR_INTERNET = "Internet access is required.";
    public static String VOLLEY_ERROR_SERVER = "There is a problem with the back-end server.";
    public static String VOLLEY_ERROR_OTHER = "There was an error with the web request.";

    /**
     * WebViewActivityCC passes this to setResult as the result code, so callers compare the
     * returned result code against 301.
     */
    public static int CCAVENUE_REQUEST_CODE = 301;


    /**
     * Both counters start at 0 and, being static, are shared process-wide.
     */
    public static int CART_VALUE=0;

    public static int SUB_CART_VALUE=0;

}
