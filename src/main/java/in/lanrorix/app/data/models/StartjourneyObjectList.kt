/*
 * Wraps a status flag with a list of StartjourneyObject records.
 */
package `in`.lanrorix.app.data.models

class StartjourneyObjectList {

    var status: Boolean? = null
    var data: List<StartjourneyObject>? = null
        /**
         * Read-only outside this class.
         */
        private set

}
