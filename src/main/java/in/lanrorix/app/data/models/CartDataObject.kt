/*
 * Gson model for one cart or order record, combining patient, address, scheduling, payment and
 * total fields. Every property is nullable with a private setter, so values come only from Gson's
 * reflection, and any key absent from the JSON leaves its property null. JSON key casing varies,
 * so each property names its key explicitly. Types are mixed: most ids and the amounts "total" and
 * "total_amount" arrive as strings, while other totals are Double, so callers must convert before
 * comparing or adding.
 */
package `in`.lanrorix.app.data.models

import com.google.gson.annotations.SerializedName

class CartDataObject {
    /**
     * Only the SerializedName string has to match the JSON key, so editing it changes parsing,
     * while renaming the property does not.
     */
    @SerializedName("Alternatemobileno")
    var alternatemobileno: String? = null
        private set
    @SerializedName("Appdatetime")
    var appdatetime: String? = null
        private set
    /**
     * A single string, not a list of slots.
     */
    @SerializedName("available_slots")
    var available_slots: String? = null
        private set
    /**
     * Both "cartitems" and "items" map to the same element type but are filled independently, so
     * either one can be null while the other holds data.
     */
    @SerializedName("cartitems")
    var cartitems: List<CartItemListObject>? = null
        private set
    /**
     * Read as Int, so a fractional JSON value such as 10.5 makes Gson throw JsonSyntaxException.
     */
    @SerializedName("charges")
    var charges: Int? = null
        private set
    @SerializedName("city")
    var city: String? = null
        private set
    /**
     * A String here, while AllLocaltyObject holds CityID as Int, so matching the two needs a
     * conversion; "StateID" and "LocalityID" below follow the same String pattern.
     */
    @SerializedName("cityID")
    var cityID: String? = null
        private set
    @SerializedName("Client")
    var client: String? = null
        private set
    @SerializedName("collection_type")
    var collection_type: String? = null
        private set
    @SerializedName("created_at")
    var created_at: String? = null
        private set
    @SerializedName("date_of_birth")
    var date_of_birth: String? = null
        private set
    @SerializedName("DoctorID")
    var doctorID: String? = null
        private set
    @SerializedName("email")
    var email: String? = null
        private set
    @SerializedName("gender")
    var gender: String? = null
        private set
    @SerializedName("house_number")
    var house_number: String? = null
        private set
    @SerializedName("id")
    var id: Int? = null
        private set
    @SerializedName("items")
    var items: List<CartItemListObject>? = null
        private set
    @SerializedName("Landmark")
    var landmark: String? = null
        private set
    @SerializedName("Latitude")
    var latitude: String? = null
        private set
    @SerializedName("locality")
    var locality: String? = null
        private set
    @SerializedName("LocalityID")
    var localityID: String? = null
        private set
    @SerializedName("Longitude")
    var longitude: String? = null
        private set
    @SerializedName("mobile_number")
    var mobile_number: String? = null
        private set
    @SerializedName("order_id")
    var order_id: String? = null
        private set
    @SerializedName("patient_first_name")
    var patient_first_name: String? = null
        private set
    @SerializedName("patient_last_name")
    var patient_last_name: String? = null
        private set
    @SerializedName("PayUPaymentId")
    var payUPaymentId: String? = null
        private set
    @SerializedName("payment_response")
    var payment_response: String? = null
        private set
    /**
     * A number, unlike the Paymentmode and payment_response strings around it.
     */
    @SerializedName("payment_status")
    var payment_status: Int? = null
        private set
    @SerializedName("Paymentmode")
    var paymentmode: String? = null
        private set
    @SerializedName("pin_code")
    var pin_code: String? = null
        private set
    @SerializedName("pre_booking_id")
    var pre_booking_id: String? = null
        private set
    @SerializedName("preferred_date")
    var preferred_date: String? = null
        private set
    @SerializedName("PushMode")
    var pushMode: String? = null
        private set
    @SerializedName("PushStatus")
    var pushStatus: String? = null
        private set
    @SerializedName("ReferedDoctor")
    var referedDoctor: String? = null
        private set
    @SerializedName("Remarks")
    var remarks: String? = null
        private set
    @SerializedName("SlotID")
    var slotID: String? = null
        private set
    @SerializedName("StateID")
    var stateID: String? = null
        private set
    @SerializedName("street")
    var street: String? = null
        private set
    @SerializedName("title")
    var title: String? = null
        private set
    @SerializedName("total")
    var total: String? = null
        private set
    @SerializedName("total_amount")
    var total_amount: String? = null
        private set
    /**
     * Gson accepts a whole JSON number such as 20 into this Double as 20.0.
     */
    @SerializedName("total_discount")
    var total_discount: Double? = null
        private set
    @SerializedName("total_item")
    var total_item: Int? = null
        private set
    @SerializedName("total_quantity")
    var total_quantity: Int? = null
        private set
    @SerializedName("totals")
    var totals: Double? = null
        private set
    @SerializedName("transaction_fee")
    var transaction_fee: Double? = null
        private set
    @SerializedName("transaction_id")
    var transaction_id: String? = null
        private set
    /**
     * The JSON key "txnkey" lands in the property txntxnkey, so callers must use that property
     * name.
     */
    @SerializedName("txnkey")
    var txntxnkey: String? = null
        private set
    @SerializedName("uhid")
    var uhid: String? = null
        private set
    @SerializedName("UnmappedStatus")
    var unmappedStatus: String? = null
        private set
    @SerializedName("updated_at")
    var updated_at: String? = null
        private set
    /**
     * An Int, like id, while DoctorID, SlotID and the location ids above are strings.
     */
    @SerializedName("user_id")
    var user_id: Int? = null
        private set
}
