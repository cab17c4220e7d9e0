package in.lanrorix.app.data.models;

/**
 * One saved address. A Java class so that Kotlin callers can use both the property form
 * (address.lat) and the getter form (address.getLat()). The field names are the JSON keys;
 * state and city hold ids as text. existance is "NEW" for an address with a map position.
 */
public class AddressObject {
    /**
     * Boxed, so a reply without address_id leaves null rather than 0.
     */
    private Integer address_id;
    private String type;
    private String mobile;
    private String address;
    private String street;
    private String areaName;
    private String landmark;
    private String cityName;
    private String stateName;
    private String pincode;
    /**
     * Coordinates are text; parse before use, and expect null or blank without a map position.
     */
    private String lat;
    private String lng;
    private String state;
    private String city;
    private String profileId;
    private String defaultAddress;
    private String existance;

    /**
     * No-argument constructor, so the JSON parser can build the object and fill the private
     * fields.
     */
    public AddressObject() {
    }

    public Integer getAddress_id() { return address_id; }
    public String getType() { return type; }
    public String getMobile() { return mobile; }
    public String getStreet() { return street; }
    public String getLandmark() { return landmark; }
    public String getState() { return state; }
    public String getCity() { return city; }
    public String getProfileId() { return profileId; }
    public String getDefaultAddress() { return defaultAddress; }
    public String getExistance() { return existance; }

    /**
     * Only the address text and location fields have setters; ids, type and contact fields stay as
     * parsed.
     */
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getAreaName() { return areaName; }
    public void setAreaName(String areaName) { this.areaName = areaName; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getStateName() { return stateName; }
    public void setStateName(String stateName) { this.stateName = stateName; }
    public String getPincode() { return pincode; }
    public void setPincode(String pincode) { this.pincode = pincode; }
    public String getLat() { return lat; }
    public void setLat(String lat) { this.lat = lat; }
    public String getLng() { return lng; }
    public void setLng(String lng) { this.lng = lng; }
}
