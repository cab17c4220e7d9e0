package `in`.lanrorix.app.data.models

/**
 * Banner reply. status is the text "Success"; quantity is the cart item count (a number or
 * numeric text).
 */
class BannersObjectList {
    var status: String? = null
    var forceupdate: Boolean? = null
    /**
     * Held as text either way; parse it before doing arithmetic.
     */
    var quantity: String? = null
    var data: BannerObject? = null
        private set
}
