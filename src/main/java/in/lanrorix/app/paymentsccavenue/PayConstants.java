package in.lanrorix.app.paymentsccavenue;

public class PayConstants {
    /** The system property lab.payment.url points the payment gateway and its pages at another host (a stand-in on this machine). */
    public static final String TRANS_URL = System.getProperty("lab.payment.url", "https://test.ccavenue.com") + "/transaction/initTrans";
    /**
     * Join key=value pairs into a form-encoded parameter string, for example "a=1&b=2".
     */
    public static final String PARAMETER_SEP = "&";
    public static final String PARAMETER_EQUALS = "=";
}
