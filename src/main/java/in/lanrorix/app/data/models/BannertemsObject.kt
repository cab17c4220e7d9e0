/*
 * Holds one banner entry as nullable values anyone can set; the rate is kept as text, not as a
 * number.
 */
package `in`.lanrorix.app.data.models

class BannertemsObject {
    var baner_image: String? = null
    var baner_name: String? = null
    var id: Int? = null
    var item_name: String? = null
    var itemcode: String? = null
    var rate: String? = null
}
