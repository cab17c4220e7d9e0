/*
 * Gson model that turns the "items" array into a list of cart items, which stays null when the key
 * is absent.
 */
package `in`.lanrorix.app.data.models

import com.google.gson.annotations.SerializedName

class AddtoCartDataObject {
    @SerializedName("items")
    var items: List<CartItemObject>? = null
        private set
}
