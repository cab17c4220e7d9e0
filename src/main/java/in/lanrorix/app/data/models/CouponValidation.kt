/*
 * Holds the check flag and data; data has a private setter.
 */
package `in`.lanrorix.app.data.models

/**
 * Coupon check reply: {"status":true,"data":{"tests":[{"discamount":50.0}]}}.
 */
class CouponValidation {
    var status: Boolean? = null
    var data: CouponObj? = null
        private set
}
