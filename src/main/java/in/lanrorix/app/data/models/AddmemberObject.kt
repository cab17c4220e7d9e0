package `in`.lanrorix.app.data.models

/**
 * Plain status and message reply (add, update member; cancel, reschedule order).
 */
class AddmemberObject {
    /**
     * Nullable: a missing status key reads null, which is not true.
     */
    var status: Boolean? = null
    var message: String? = null
}
