/*
 * Holds one slot-location record with area, city, state, pin-code and drop-location names and ids,
 * plus its SlotsObjectItems.
 */
package `in`.lanrorix.app.data.models

class SlotsObject {
    var Area: String? = null
    var AreaID: String? = null
    var bookingStatus: Int? = null
    var City: String? = null
    var CityID: String? = null
    var DropLocationID: String? = null
    var DropLocationName: String? = null
    var PinCode: String? = null

    var id: Int? = null
    var State: String? = null
    var StateID: String? = null
    var data: List<SlotsObjectItems>? = null
        /**
         * Other code may read data but cannot reassign it.
         */
        private set

}
