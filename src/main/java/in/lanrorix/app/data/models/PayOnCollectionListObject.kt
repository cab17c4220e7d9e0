/*
 * Response holder with status and success flags, a message and an AddHomeCollectionObject payload
 * that only parsing can set.
 */
package `in`.lanrorix.app.data.models

class PayOnCollectionListObject {
    var status: Boolean? = null
    var data: AddHomeCollectionObject? = null
        private set
    var success: Boolean? = null
    var message: String? = null
}
