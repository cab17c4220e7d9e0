/*
 * Gson model of one order-history entry. Its scalar fields, status included, arrive as strings,
 * and its per-order detail records arrive in data.
 */
package `in`.lanrorix.app.data.models

import com.google.gson.annotations.SerializedName

class MainOrderHistroyObject {


    @SerializedName("status")
    var status: String? = null

    @SerializedName("mainorder")
    var mainorder: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    /**
     * This is the only read-only property; it holds the order records, and each record carries its
     * own cart items.
     */
    @SerializedName("data")
    val data: List<OldOrderHistroyDataObject>? = null

    @SerializedName("listoforders")
    var listoforders: String? = null

    @SerializedName("ordertype")
    var ordertype: String? = null

    @SerializedName("bookingdate")
    var bookingdate: String? = null
}
