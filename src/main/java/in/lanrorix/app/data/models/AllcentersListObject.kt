/*
 * Holds a list of center objects that is read-only outside the class, plus a status flag anyone
 * can set.
 */
package `in`.lanrorix.app.data.models

class AllcentersListObject {
    var data: List<AllcenterObject>? = null
        private set
    var status: Boolean? = null
}
