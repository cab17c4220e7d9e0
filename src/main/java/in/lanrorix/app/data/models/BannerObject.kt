/*
 * Wraps a list of banner items, and the list can only be assigned inside the class.
 */
package `in`.lanrorix.app.data.models

class BannerObject {
    var banners: List<BannertemsObject>? = null
        private set
}
