package in.lanrorix.app.paymentsccavenue;

import java.util.Random;

/**
 * Small helpers for building the CCAvenue request.
 */
public class ServiceUtility {

    /** A random int in [min, max], both included (used as the order id). */
    public static int randInt(int min, int max) {
        // Both ends included: randInt(1, 6) gives 1 to 6. max - min + 1 must be positive, or
        // nextInt throws.
        return new Random().nextInt((max - min) + 1) + min;
    }

    /** "" for null, else the value itself. */
    public static Object chkNull(Object pData) {
        return pData == null ? "" : pData;
    }

    /** "key=value&" for a non-null value, else "". */
    public static String addToPostParams(String paramKey, String paramValue) {
        if (paramValue != null) {
            return paramKey + PayConstants.PARAMETER_EQUALS + paramValue + PayConstants.PARAMETER_SEP;
        }
        return "";
    }
}
