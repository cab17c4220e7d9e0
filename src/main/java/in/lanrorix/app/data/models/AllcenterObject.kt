package `in`.lanrorix.app.data.models

/**
 * One city of the centres' city list.
 */
class AllcenterObject {
    var city: String? = null
    /**
     * Boxed ids: null when the key is missing, never a zero default.
     */
    var state_id: Int? = null
    var city_id: Int? = null
}
