/*
 * Describes one centre as Gson reads it from JSON, with each property filled from its
 * @SerializedName key and closed to outside writes by a private setter. Location comes both as ids
 * plus names and as latitude/longitude strings. The two accreditation flags are private fields
 * that callers reach only through isNabl() and isCap(), which return the raw strings unchanged.
 */
package `in`.lanrorix.app.data.models

import com.google.gson.annotations.SerializedName

class OurCentresObject {
    @SerializedName("id")
    var id: Int? = null
        private set

    @SerializedName("centre_code")
    var centre_code: String? = null
        private set

    @SerializedName("centre_name")
    var centre_name: String? = null
        private set

    @SerializedName("address")
    var address: String? = null
        private set

    @SerializedName("slug")
    var slug: String? = null
        private set
    @SerializedName("locality")
    var locality: String? = null
        private set

    @SerializedName("state_id")
    var state_id: Int? = null
        private set
    @SerializedName("city_id")
    var city_id: Int? = null
        private set

    @SerializedName("state")
    var state: String? = null
        private set

    @SerializedName("city")
    var city: String? = null
        private set

    @SerializedName("zone")
    var zone: String? = null
        private set

    @SerializedName("mobile_no")
    var mobile_no: String? = null
        private set

    /**
     * Coordinates stay strings, so callers must parse them before using them as numbers.
     */
    @SerializedName("latitude")
    var latitude: String? = null
        private set
    @SerializedName("longitude")
    var longitude: String? = null
        private set

    @SerializedName("created_at")
    var created_at: String? = null
        private set

    @SerializedName("updated_at")
    var updated_at: String? = null
        private set


    @SerializedName("business_zone")
    var business_zone: String? = null
        private set

    @SerializedName("centre_type")
    var centre_type: String? = null
        private set


    @SerializedName("iframe_url")
    var iframe_url: String? = null
        private set

    @SerializedName("meta_title")
    var meta_title: String? = null
        private set


    /**
     * Filled from key meta_keyword; only the Kotlin name differs from the key.
     */
    @SerializedName("meta_keyword")
    var meta_meta_keywordword: String? = null
        private set

    @SerializedName("meta_description")
    var meta_description: String? = null
        private set

    /**
     * Private with no accessor property, but Gson still fills it by reflection; callers read it
     * through isNabl() below.
     */
    @SerializedName("isNabl")
    private var isNabl: String? = null

    @SerializedName("isCap")
    private var isCap: String? = null


    /**
     * Returns the string exactly as the server sent it, not a Boolean, so callers must compare it
     * against the server's own value.
     */
    fun isNabl(): String? {
        return isNabl
    }


    fun isCap(): String? {
        return isCap
    }
}
