package in.lanrorix.app.data.models;

import java.util.List;

/**
 * Address list reply: {"status":"Success","data":[…]}. A Java class so that both
 * list.status and list.getStatus() compile from Kotlin.
 */
public class AddressObjectList {
    /**
     * The text "Success", not a boolean as in other replies.
     */
    private String status;
    private List<AddressObject> data;

    public String getStatus() { return status; }
    public List<AddressObject> getData() { return data; }
}
