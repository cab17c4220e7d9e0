/*
 * Holds the reply's flag, message and booking part; data can't be assigned from outside.
 */
package `in`.lanrorix.app.data.models

/**
 * Reply of add-home-collection: {"status":true,"message":"…","data":{"preBookingId":"…"}}.
 */
class AddHomeCollectionListObject {
    var status: Boolean? = null
    var message: String? = null
    var data: AddHomeCollectionObject? = null
        private set
}
