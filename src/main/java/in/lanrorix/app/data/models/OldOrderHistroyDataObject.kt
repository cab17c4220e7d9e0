/*
 * Gson model of one past order as returned for order history. It covers patient identity and
 * contact, collection slot and date, payment totals and status, the address with map coordinates,
 * and the booked cart lines. Every property is a nullable val defaulting to null, so values come
 * only from deserialization and any missing key stays null. MainOrderHistroyObject holds a list of
 * these records, and each record in turn holds OldCartItemObject entries in cartItems.
 */
package `in`.lanrorix.app.data.models

import com.google.gson.annotations.SerializedName

class OldOrderHistroyDataObject {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("order_id")
    val order_id: String? = null

    @SerializedName("user_id")
    val user_id: Int? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("patient_first_name")
    val patient_first_name: String? = null

    @SerializedName("patient_last_name")
    val patient_last_name: String? = null

    @SerializedName("mobile_number")
    val mobile_number: String? = null

    /**
     * The annotation links the capitalized JSON key to the lower-case property, and removing it
     * would break the match. The same holds for every capitalized key below.
     */
    @SerializedName("Alternatemobileno")
    val alternatemobileno: String? = null

    @SerializedName("email")
    val email: String? = null

    @SerializedName("gender")
    val gender: String? = null

    @SerializedName("date_of_birth")
    val date_of_birth: String? = null

    @SerializedName("collection_type")
    val collection_type: Int? = null

    @SerializedName("available_slots")
    val available_slots: String? = null

    @SerializedName("preferred_date")
    val preferred_date: String? = null

    @SerializedName("transaction_id")
    val transaction_id: String? = null

    @SerializedName("total_quantity")
    val total_quantity: Int? = null

    /**
     * total_amount and transaction_fee are strings while total_discount is Double, so combining
     * them needs parsing first.
     */
    @SerializedName("total_amount")
    val total_amount: String? = null

    @SerializedName("total_discount")
    val total_discount: Double? = null

    @SerializedName("transaction_fee")
    val transaction_fee: String? = null

    @SerializedName("payment_status")
    val payment_status: Int? = null

    @SerializedName("payment_response")
    val payment_response: String? = null

    @SerializedName("street")
    val street: String? = null

    @SerializedName("house_number")
    val house_number: String? = null

    /**
     * pin_code and the Int ID fields below are read as numbers, so a non-numeric value for any of
     * them makes deserialization fail.
     */
    @SerializedName("pin_code")
    val pin_code: Int? = null

    @SerializedName("locality")
    val locality: String? = null

    @SerializedName("city")
    val city: String? = null

    @SerializedName("Remarks")
    val remarks: String? = null

    @SerializedName("created_at")
    val created_at: String? = null

    @SerializedName("updated_at")
    val updated_at: String? = null

    @SerializedName("PushMode")
    val pushMode: String? = null

    @SerializedName("Paymentmode")
    val paymentmode: String? = null

    @SerializedName("ReferedDoctor")
    val referedDoctor: String? = null

    @SerializedName("PushStatus")
    val pushStatus: String? = null

    @SerializedName("UnmappedStatus")
    val unmappedStatus: String? = null

    @SerializedName("pre_booking_id")
    val pre_booking_id: Int? = null

    @SerializedName("SlotID")
    val slotID: String? = null

    @SerializedName("Client")
    val client: String? = null

    /**
     * The coordinates arrive as strings and must be parsed before any numeric use.
     */
    @SerializedName("Latitude")
    val latitude: String? = null

    @SerializedName("Longitude")
    val longitude: String? = null

    /**
     * The JSON key is txnkey although the property is named txntxnkey, because Gson matches on the
     * annotation rather than the property name.
     */
    @SerializedName("txnkey")
    val txntxnkey: String? = null

    @SerializedName("Appdatetime")
    val appdatetime: String? = null

    @SerializedName("StateID")
    val stateID: Int? = null

    @SerializedName("Landmark")
    val landmark: String? = null

    @SerializedName("LocalityID")
    val localityID: Int? = null

    @SerializedName("DoctorID")
    val doctorID: String? = null

    @SerializedName("cityID")
    val cityID: Int? = null

    @SerializedName("PayUPaymentId")
    val payUPaymentId: String? = null

    @SerializedName("cartItems")
    val cartItems: List<OldCartItemObject>? = null


}
