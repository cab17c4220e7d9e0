/*
 * Carries a cart response read through Gson: CartDataObject entries, an address, UhidObject
 * profiles, charges, total, message, status and a cartlist string.
 */
package `in`.lanrorix.app.data.models

import com.google.gson.annotations.SerializedName

class SubCartListObject {

    /**
     * Every property here has a private setter, so other code only reads these values; Gson writes
     * the backing fields directly by reflection, so the private setters do not stop it from
     * filling them.
     */
    @SerializedName("address")
    var address: AddressObject? = null
        private set
    @SerializedName("cartlist")
    var cartlist: String? = null
        private set
    @SerializedName("charges")
    var charges: Int? = null
        private set
    @SerializedName("data")
    var data: List<CartDataObject>? = null
        private set
    @SerializedName("message")
    var message: String? = null
        private set
    @SerializedName("profiles")
    var profiles: List<UhidObject>? = null
        private set
    @SerializedName("status")
    var status: Boolean? = null
        private set
    @SerializedName("total")
    var total: Int? = null
        private set


}
