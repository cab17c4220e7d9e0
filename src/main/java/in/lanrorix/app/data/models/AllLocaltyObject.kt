/*
 * Gson model for one locality row, mapping capitalised JSON keys such as "AreaID" onto camelCase
 * properties that only Gson's reflection fills.
 */
package `in`.lanrorix.app.data.models

import com.google.gson.annotations.SerializedName

class AllLocaltyObject {
    @SerializedName("Area")
    var area: String? = null
        private set
    @SerializedName("AreaID")
    var areaID: Int? = null
        private set
    @SerializedName("City")
    var city: String? = null
        private set
    @SerializedName("CityID")
    var cityID: Int? = null
        private set
    /**
     * Timestamps stay raw strings, and no date parsing happens here.
     */
    @SerializedName("created_at")
    var created_at: String? = null
        private set
    @SerializedName("DropLocationCode")
    var dropLocationCode: String? = null
        private set
    @SerializedName("DropLocationID")
    var dropLocationID: Int? = null
        private set
    @SerializedName("DropLocationName")
    var dropLocationName: String? = null
        private set
    @SerializedName("id")
    var id: Int? = null
        private set
    /**
     * Read as Int, so a string "012345" becomes 12345 and loses its leading zero, while
     * non-numeric text makes Gson throw JsonSyntaxException.
     */
    @SerializedName("PinCode")
    var pinCode: Int? = null
        private set
    @SerializedName("State")
    var state: String? = null
        private set
    @SerializedName("StateID")
    var stateID: Int? = null
        private set
    @SerializedName("updated_at")
    var updated_at: String? = null
        private set
}
