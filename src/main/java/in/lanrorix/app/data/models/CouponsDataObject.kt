package `in`.lanrorix.app.data.models

/**
 * One coupon of the coupon list; name is the code the user applies.
 */
class CouponsDataObject {
    /**
     * Boxed: null when the reply has no id.
     */
    var id: Int? = null
    var name: String? = null
    var description: String? = null
}
