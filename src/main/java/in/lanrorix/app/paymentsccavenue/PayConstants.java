package in.lanrorix.app.paymentsccavenue;

public class PayConstants {
    public static final String TRANS_URL = "https://test.ccavenue.com/transaction/initTrans";
    /**
     * Join key=value pairs into a form-encoded parameter string, for example "a=1&b=2".
     */
    public static final String PARAMETER_SEP = "&";
    public static final String PARAMETER_EQUALS = "=";
}
