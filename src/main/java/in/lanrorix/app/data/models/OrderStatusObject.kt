/*
 * Plain mutable holder for one order's status dates and flags, all as nullable strings. None
 * carries @SerializedName, so any name-based JSON mapping must use these exact capitalised names.
 */
package `in`.lanrorix.app.data.models

class OrderStatusObject {
    var PackageCode: String? = null
    var VisitNo: String? = null
    var UHID: String? = null
    var PackageID: String? = null
    var RegistrationDate: String? = null
    var Status: String? = null
    var IsReporting: String? = null
    var SampleRejectDate: String? = null
    var ResultEnteredDate: String? = null
    var ResultApproveDate: String? = null
    var SampleCollectionDate: String? = null
    var OrderSubmitDate: String? = null
    var SampleReceiveDate: String? = null
    var StatusDateTime: String? = null
}
