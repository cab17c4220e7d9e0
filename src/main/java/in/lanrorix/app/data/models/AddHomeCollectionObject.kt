package `in`.lanrorix.app.data.models

/**
 * The booking part of a home-collection reply; status is the text "success" in lower case.
 */
class AddHomeCollectionObject {
    /**
     * Compare with lower-case "success"; other replies send "Success" or a boolean.
     */
    var status: String? = null
    var preBookingId: String? = null
    var message: String? = null
}
