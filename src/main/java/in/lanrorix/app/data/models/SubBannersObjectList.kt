/*
 * Groups two SubBannerObject lists with a status flag and a quantity.
 */
package `in`.lanrorix.app.data.models

class SubBannersObjectList {

    var status: Boolean ?= null

    var banner1: List<SubBannerObject>? = null
        /**
         * Both banner lists are read-only outside this class.
         */
        private set
    var banner2: List<SubBannerObject>?= null
        private set

    var quantity: Int ?= null
}
