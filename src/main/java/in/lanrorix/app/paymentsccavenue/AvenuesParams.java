/*
 * Gathers string constants for a payment request: the field key names and the access code and
 * merchant id values used with them.
 */
package in.lanrorix.app.paymentsccavenue;

public class AvenuesParams {

    /**
     * Each constant is the literal field name; changing a string changes the key the request
     * carries.
     */
    public static final String ACCESS_CODE     = "access_code";
    public static final String MERCHANT_ID     = "merchant_id";
    public static final String ORDER_ID        = "order_id";
    public static final String REDIRECT_URL    = "redirect_url";
    public static final String CANCEL_URL      = "cancel_url";
    public static final String RSA_KEY_URL     = "rsa_key_url";
    public static final String CURRENCY        = "currency";
    public static final String AMOUNT          = "amount";
    public static final String COMMAND         = "command";
    public static final String ENC_VAL         = "enc_val";
    //Current AccessCode
   public static final String CC_ACCESS_CODE = "YOUR_ACCESS_CODE";

    //Current Merchant Id
    public static final String CC_MERCHANT_ID = "YOUR_MERCHANT_ID";
}
