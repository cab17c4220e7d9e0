package `in`.lanrorix.app.data.models

/**
 * Booking status reply. The report call uses the same shape and carries the report URL in message.
 */
class OrderStatusListObject {
    var status: Boolean? = null
    var message: String? = null
    var data: List<OrderStatusObject>? = null
        private set
    /**
     * Read-only from outside; null when the reply has no startjourney key.
     */
    var startjourney: StartjourneyObjectList? = null
        private set
}
