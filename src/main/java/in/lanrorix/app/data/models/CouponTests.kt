package `in`.lanrorix.app.data.models

/**
 * The discount a coupon gives on one item.
 */
class CouponTests {
    /**
     * Boxed, so an absent discount is null rather than 0.0.
     */
    var discamount: Double? = null
}
