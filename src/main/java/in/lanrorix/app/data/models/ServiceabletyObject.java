package in.lanrorix.app.data.models;

/**
 * Serviceability reply: {"status":"success","isserviceable":true,"stateId":1,"cityId":2}.
 * A Java class so that both the property and the getter form compile from Kotlin.
 */
public class ServiceabletyObject {
    private String status;
    /**
     * Boxed: null when the key is missing, and unboxing a null Boolean throws.
     */
    private Boolean isserviceable;
    private Integer stateId;
    private Integer cityId;

    public String getStatus() { return status; }
    public Boolean getIsserviceable() { return isserviceable; }
    public Integer getStateId() { return stateId; }
    public Integer getCityId() { return cityId; }
}
