/*
 * Gson model for one cart line: each nullable property is filled from the JSON key named in its
 * annotation, and a key missing from the payload leaves that property null. The properties are val
 * with null defaults, so values reach them only through reflective deserialization, never through
 * Kotlin assignment.
 */
package `in`.lanrorix.app.data.models

import com.google.gson.annotations.SerializedName

class CartItemListObject {

    @SerializedName("id")
    val id: Int? = null

    @SerializedName("quantity")
    val quantity: Int? = null

    @SerializedName("cart_id")
    val cart_id: Int? = null

    @SerializedName("status")
    val status: Int? = null

    @SerializedName("price")
    val price: Double? = null

    @SerializedName("other_charges")
    val other_charges: Double? = null

    @SerializedName("item_discount")
    val item_discount: Double? = null

    @SerializedName("test_code")
    val test_code: String? = null

    @SerializedName("total_amount")
    val total_amount: Double? = null

    @SerializedName("item_id")
    val item_id: Int? = null

    @SerializedName("item_name")
    val item_name: String? = null

    /**
     * These two JSON keys are capitalized, unlike the snake_case keys above, and only the
     * annotation links them to the camelCase properties.
     */
    @SerializedName("ItemType")
    val itemType: String? = null

    @SerializedName("SubCategoryID")
    val subCategoryID: Int? = null

    @SerializedName("created_at")
    val created_at: String? = null

    @SerializedName("updated_at")
    val updated_at: String? = null


}
