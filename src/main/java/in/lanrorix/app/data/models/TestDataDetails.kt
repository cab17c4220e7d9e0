/*
 * Wraps a status flag and one TestDataObject, both read-only outside.
 */
package `in`.lanrorix.app.data.models

class TestDataDetails {
    var status: Boolean? = null
        private set
    var data: TestDataObject? = null
        private set

}
