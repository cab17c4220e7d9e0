/*
 * Gson wrapper for a list of centres: status, message, a total_lab count and the OurCentresObject
 * list, each null when its key is missing. The code never checks total_lab against the size of
 * data.
 */
package `in`.lanrorix.app.data.models

import com.google.gson.annotations.SerializedName

class OurcentresObjectList {
    @SerializedName("status")
    var status: Boolean? = null
        private set

    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("total_lab")
    var total_lab: Int? = null
        private set

    @SerializedName("data")
    var data: List<OurCentresObject>? = null
        private set
}
