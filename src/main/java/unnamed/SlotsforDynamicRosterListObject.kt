package unnamed

import `in`.lanrorix.app.data.models.SlotsObjectItems

/**
 * Slot reply of get-slots-new: {"status":"success","morning":[…],"multiSlots":[…]}. status is
 * text; morning holds the single slots, multiSlots the pairs (each with slots of two times).
 */
class SlotsforDynamicRosterListObject {
    var status: String? = null
    var morning: List<SlotsObjectItems>? = null
        /**
         * Gson fills fields by reflection, so the private setters do not block parsing.
         */
        private set
    var multiSlots: List<SlotsObjectItems>? = null
        private set
}
