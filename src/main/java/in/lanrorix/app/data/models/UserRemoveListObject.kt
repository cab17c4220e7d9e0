package `in`.lanrorix.app.data.models

/**
 * Reply of removing a member (or a member's cart) from an order.
 */
class UserRemoveListObject {
    /**
     * Nullable: a missing status key reads null, not false.
     */
    var status: Boolean? = null
    var message: String? = null
}
