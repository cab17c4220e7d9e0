/*
 * Wraps one list-style API response parsed by Gson, whose payload may come under several keys:
 * order records, grouped orders, counts and StartjourneyObject lists. Each of these stays null
 * when its key is absent.
 */
package `in`.lanrorix.app.data.models

import com.google.gson.annotations.SerializedName

class OrderHistroyListObject {
    /**
     * Non-null with a false default, so a response without this key reads as false rather than
     * null.
     */
    @SerializedName("status")
    var status : Boolean = false
        private set

    @SerializedName("data")
    var data : List<OrderHistroyDataObject>? = null
        private set

    @SerializedName("message")
    var message : String? = null
        private set

    @SerializedName("orders")
    var orders : List<MainOrderHistroyObject>? = null
        private set

    @SerializedName("bookingcount")
    var bookingcount: Int? = null
        private set

    @SerializedName("Phelbocount")
    var Phelbocount: Int? = null
        private set
    @SerializedName("quantity")
    var quantity: String? = null
        private set

    @SerializedName("Phelbodetails")
    var Phelbodetails: List<StartjourneyObject>? = null
        private set

    @SerializedName("bookingdetails")
    var bookingdetails: List<StartjourneyObject>? = null
        private set

    var cartamount: List<CartamountObject>? = null
        private set
    var slots: List<String>? = null
        private set

}
