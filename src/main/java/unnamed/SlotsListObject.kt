/*
 * Holds a nullable status flag and a slot list that only this class can assign.
 */
package unnamed

import `in`.lanrorix.app.data.models.SlotsObject

class SlotsListObject {
    var status: Boolean? = null
    var data: List<SlotsObject>? = null
        private set
}
