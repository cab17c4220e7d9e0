/*
 * Holds one slot entry: area, date and time strings, ids, booking details and slot strings.
 */
package `in`.lanrorix.app.data.models

class SlotsObjectItems {

    var areaName: String? = null
    var slotDate: String? = null
    var slotTime: String? = null
    var id: Int? = null

    var slots: List<String>? = null
    var bookingId: String? = null
    /**
     * bookingStatus is a String here, unlike the Int in SlotsObject.
     */
    var bookingStatus: String? = null
    var TimeslotID: String? = null
    var Timeslot: String? = null
}
