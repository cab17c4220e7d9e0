/*
 * Holds one order-history record as Gson parses it from JSON. Each property is filled from the key
 * in its @SerializedName. The private setters stop other Kotlin code from changing a value after
 * parsing, while Gson still writes the backing fields directly. A key missing from the JSON leaves
 * its property at the null default. Line items arrive as nested CartItemObject lists under two
 * keys that differ only in case, and OrderHistroyListObject carries lists of these records.
 */
package `in`.lanrorix.app.data.models

import com.google.gson.annotations.SerializedName

class OrderHistroyDataObject {
    /**
     * Kept as text, so the id reads in whether the server sends a JSON string or a number; Gson
     * turns a number into its string form.
     */
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("gender")
    var gender: String? = null
        private set

    @SerializedName("preferred_date")
    var preferred_date: String? = null
        private set

    /**
     * Numeric field: Gson accepts a JSON number or a numeric string here, but a fractional value
     * such as 12.5 or a value with letters makes the whole parse fail.
     */
    @SerializedName("pin_code")
    var pin_code: Int? = null
        private set

    @SerializedName("locality")
    var locality: String? = null
        private set

    /**
     * The key is capitalised, and Gson matches names case-sensitively, so a key spelled localityid
     * would not fill this property.
     */
    @SerializedName("LocalityID")
    var localityID: Int? = null
        private set

    @SerializedName("StateID")
    var stateID: Int? = null
        private set

    @SerializedName("cityID")
    var cityID: Int? = null
        private set

    @SerializedName("city")
    var city: String? = null
        private set

    @SerializedName("Landmark")
    var landmark: String? = null
        private set
    /**
     * Coordinates are kept as strings here and again under lat and lng further down. The two pairs
     * are filled separately from their own keys, and neither is converted to a number.
     */
    @SerializedName("Latitude")
    var latitude: String? = null
        private set

    @SerializedName("Longitude")
    var longitude: String? = null
        private set

    @SerializedName("email")
    var email: String? = null
        private set

    @SerializedName("Alternatemobileno")
    var alternatemobileno: String? = null
        private set

    /**
     * Timestamps stay as the raw server strings; this class never parses them as dates.
     */
    @SerializedName("created_at")
    var created_at: String? = null
        private set

    @SerializedName("updated_at")
    var updated_at: String? = null
        private set

    @SerializedName("total_quantity")
    var total_quantity: Int? = null
        private set

    /**
     * The discount is a Double while total_amount below is a String, so any arithmetic that
     * combines them must convert total_amount first.
     */
    @SerializedName("total_discount")
    var total_discount: Double? = null
        private set

    @SerializedName("user_id")
    var user_id: Int? = null
        private set

    @SerializedName("transaction_id")
    var transaction_id: String? = null
        private set

    @SerializedName("slotTime")
    var slotTime: String? = null
        private set

    @SerializedName("available_slots")
    var available_slots: String? = null
        private set

    @SerializedName("date_of_birth")
    var date_of_birth: String? = null
        private set

    @SerializedName("order_id")
    var order_id: String? = null
        private set

    @SerializedName("total_amount")
    var total_amount: String? = null
        private set

    @SerializedName("sub_user_id")
    var sub_user_id: String? = null
        private set

    /**
     * This is an Int read from key pre_booking_id, while preBookingId further down is a String
     * read from a separate key. Each is set only when its own key is present.
     */
    @SerializedName("pre_booking_id")
    var pre_booking_id: Int? = null
        private set

    @SerializedName("collection_type")
    var collection_type: Int? = null
        private set

    @SerializedName("payment_response")
    var payment_response: String? = null
        private set

    @SerializedName("booking_status")
    var booking_status: String? = null
        private set

    @SerializedName("payment_status")
    var payment_status: Int? = null
        private set

    @SerializedName("patient_first_name")
    var patient_first_name: String? = null
        private set

    @SerializedName("patient_last_name")
    var patient_last_name: String? = null
        private set

    @SerializedName("transaction_fee")
    var transaction_fee: String? = null
        private set

    @SerializedName("mobile_number")
    var mobile_number: String? = null
        private set

    @SerializedName("house_number")
    var house_number: String? = null
        private set

    @SerializedName("cart_id")
    var cart_id: String? = null
        private set

    @SerializedName("lng")
    var lng: String? = null
        private set

    @SerializedName("street")
    var street: String? = null
        private set

    @SerializedName("lat")
    var lat: String? = null
        private set

    @SerializedName("LabReportURL")
    var LabReportURL: String? = null
        private set

    /**
     * Filled only from the camel-cased key cartItems. The lowercase key cartitems feeds the
     * separate list at the end, so code that reads line items may need to check both.
     */
    @SerializedName("cartItems")
    var cartItems: List<CartItemObject>? = null
        private set

    /**
     * The JSON key is txnkey but the property is txntxnkey, so Kotlin code must use the longer
     * name.
     */
    @SerializedName("txnkey")
    var txntxnkey: String? = null
        private set

    @SerializedName("PayUPaymentId")
    var payUPaymentId: String? = null
        private set

    @SerializedName("Paymentmode")
    var paymentmode: String? = null
        private set

    @SerializedName("Remarks")
    var remarks: String? = null
        private set

    @SerializedName("SlotID")
    var slotID: String? = null
        private set

    @SerializedName("DoctorID")
    var doctorID: String? = null
        private set

    @SerializedName("ReferedDoctor")
    var referedDoctor: String? = null
        private set

    @SerializedName("Appdatetime")
    var appdatetime: String? = null
        private set

    @SerializedName("UnmappedStatus")
    var unmappedStatus: String? = null
        private set

    @SerializedName("preBookingId")
    var preBookingId: String? = null
        private set

    @SerializedName("PhelboOTP")
    var PhelboOTP: String? = null
        private set

    @SerializedName("subOrderId")
    var subOrderId: String? = null
        private set

    @SerializedName("memberType")
    var memberType: String? = null
        private set

    @SerializedName("IsPrimaryMember")
    var IsPrimaryMember: String? = null
        private set

    @SerializedName("PushMode")
    var pushMode: String? = null
        private set

    @SerializedName("minMaxRadius")
    var minMaxRadius: String? = null
        private set

    @SerializedName("PushStatus")
    var pushStatus: String? = null
        private set

    /**
     * Gson treats cartitems and cartItems as different keys, so a response that uses this spelling
     * leaves cartItems null.
     */
    @SerializedName("cartitems")
    var cartitems: List<CartItemObject>? = null
        private set

    @SerializedName("Client")
    var client: String? = null
        private set

}
