/*
 * Holds cart totals as mutable fields. Most amounts are strings, while unpaid_amount and
 * refund_amount are Int and hold no fractions.
 */
package `in`.lanrorix.app.data.models

class CartamountObject {

    var discamount:String?=null
    var unpaid_amount:Int?=null
    var totalcartamount:String?=null
    var subtotal:String?=null
    var paidamount:String?=null
    var charges:String?=null
    var refund_amount:Int?=null

}
