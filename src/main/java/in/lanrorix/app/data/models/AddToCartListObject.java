package in.lanrorix.app.data.models;

/**
 * Reply of the add-to-cart calls: {"status":true,"message":"…","data":{"items":[…]}}.
 * status is a primitive boolean because callers test it directly (if (x.status)); a missing key
 * reads as false. A Java class so that both the property and the getter form compile from Kotlin.
 */
public class AddToCartListObject {
    private boolean status;
    private String message;
    private AddtoCartDataObject data;

    /**
     * Named getStatus rather than isStatus, so Kotlin callers reach it as x.status like the other
     * replies.
     */
    public boolean getStatus() { return status; }
    public String getMessage() { return message; }
    public AddtoCartDataObject getData() { return data; }
}
