/*
 * Gson model for a cart line inside order history. Unlike CartItemObject, it has no cart_id, and
 * its id, quantity, status, price and item_id are strings, so numeric use needs parsing.
 */
package `in`.lanrorix.app.data.models

import com.google.gson.annotations.SerializedName

class OldCartItemObject {


    @SerializedName("id")
    val id: String? = null

    @SerializedName("quantity")
    val quantity: String? = null


    @SerializedName("status")
    val status: String? = null

    @SerializedName("price")
    val price: String? = null

    /**
     * Charges, discount and total stay Double, so one line mixes string and numeric amounts.
     */
    @SerializedName("other_charges")
    val other_charges: Double? = null

    @SerializedName("item_discount")
    val item_discount: Double? = null

    @SerializedName("test_code")
    val test_code: String? = null

    @SerializedName("total_amount")
    val total_amount: Double? = null

    @SerializedName("item_id")
    val item_id: String? = null

    @SerializedName("item_name")
    val item_name: String? = null

    @SerializedName("ItemType")
    val itemType: String? = null

    @SerializedName("SubCategoryID")
    val subCategoryID: Int? = null

    @SerializedName("created_at")
    val created_at: String? = null

    @SerializedName("updated_at")
    val updated_at: String? = null


}
