/*
 * Coupon reply: a status flag, a message and a nullable list of CouponsDataObject.
 */
package `in`.lanrorix.app.data.models

class Coupons {

    val status: Boolean? = null
    val message: String? = null
    val data: List<CouponsDataObject>? = null
}
