/*
 * Response holder with a status flag and a list of UhidObject entries; the list is read-only
 * outside the class.
 */
package `in`.lanrorix.app.data.models

class ProfileObjectList {
    var status: Boolean? = null
    var uhid: List<UhidObject>? = null
        private set
}
