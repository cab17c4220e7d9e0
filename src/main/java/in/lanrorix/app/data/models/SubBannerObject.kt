/*
 * Holds one banner entry: id, baner_name, baner_image, item code, rate and item_name, all
 * nullable.
 */
package `in`.lanrorix.app.data.models

class SubBannerObject {

    var id: Int ?= null
    var baner_name: String ?= null
    var baner_image: String ?= null
    var itemcode: String ?= null
    var rate: String ?= null
    var item_name: String ?= null
}
