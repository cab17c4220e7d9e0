/*
 * Gson envelope whose "data" key holds a single cart object, not a list, alongside "message" and
 * "status"; a missing key leaves null.
 */
package `in`.lanrorix.app.data.models

import com.google.gson.annotations.SerializedName

class CartDetailsListObject {
    @SerializedName("data")
    var data: CartDataObject? = null
        private set
    @SerializedName("message")
    var message: String? = null
        private set
    @SerializedName("status")
    var status: Boolean? = null
        private set
}
