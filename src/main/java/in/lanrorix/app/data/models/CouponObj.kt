/*
 * Wraps an optional list of CouponTests, which stays null when none is set.
 */
package `in`.lanrorix.app.data.models

class CouponObj {
    val tests:List<CouponTests>? = null
}
