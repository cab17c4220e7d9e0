package in.lanrorix.app.data.models;

/**
 * Reply of the address add, update and delete calls: {"status":"Success","message":"…"}.
 * A Java class so that both the property and the getter form compile from Kotlin.
 */
public class AddressStatusObject {
    /**
     * Text status "Success", unlike the boolean replies; compare as a string.
     */
    private String status;
    private String message;

    public String getStatus() { return status; }
    public String getMessage() { return message; }
}
