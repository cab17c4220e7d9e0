/*
 * Gson envelope for a locality list: the "data" array becomes locality objects, alongside
 * "message" and "status", and any missing key stays null.
 */
package `in`.lanrorix.app.data.models

import com.google.gson.annotations.SerializedName

class AllLocalltyListObject {
    @SerializedName("data")
    var data: List<AllLocaltyObject>? = null
        private set
    @SerializedName("message")
    var message: String? = null
        private set
    @SerializedName("status")
    var status: Boolean? = null
        private set
}
