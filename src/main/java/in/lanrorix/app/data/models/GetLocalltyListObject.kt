/*
 * Gson envelope for a locality lookup: status, message and a list of GetLocalityObject, each left
 * null if its key is missing.
 */
package `in`.lanrorix.app.data.models

import com.google.gson.annotations.SerializedName

class GetLocalltyListObject {

    @SerializedName("status")
    val status: Boolean? = null

    @SerializedName("data")
    val data: List<GetLocalityObject>? = null

    @SerializedName("message")
    val message: String? = null
}
