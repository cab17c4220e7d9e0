package in.lanrorix.app.data.models;

/**
 * One health condition of the filter list: {"id":4,"name":"Heart"}. itemcheckd is not sent by
 * the server; the filter sheet sets it when the row is ticked. A Java class so that both the
 * property and the getter form compile from Kotlin.
 */
public class FilterObject {
    private Integer id;
    private String name;
    /**
     * Null until the sheet sets it, so a row never ticked reads null rather than false.
     */
    private Boolean itemcheckd;

    public Integer getId() { return id; }
    public String getName() { return name; }
    public Boolean getItemcheckd() { return itemcheckd; }
    public void setItemcheckd(Boolean itemcheckd) { this.itemcheckd = itemcheckd; }
}
