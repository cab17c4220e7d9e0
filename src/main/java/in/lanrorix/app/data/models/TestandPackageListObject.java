package in.lanrorix.app.data.models;

/**
 * Test (and search) list reply: {"status":true,"data":{"total_tests":{…},"tests":[…]}}.
 * A Java class so that both the property and the getter form compile from Kotlin.
 */
public class TestandPackageListObject {
    /**
     * Boxed, unlike AddToCartListObject; a missing key gives null, not false.
     */
    private Boolean status;
    private TestData data;

    public Boolean getStatus() { return status; }
    public TestData getData() { return data; }
}
