package `in`.lanrorix.app.data.models

/**
 * One family member (profile). Every value is kept as text; profileId holds a whole number.
 */
class UhidObject {
    /**
     * Text even for the whole-number id, so "07" and "7" are unequal as strings.
     */
    var profileId: String? = null
    var title: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var gender: String? = null
    var age: String? = null
    var dob: String? = null
    var email: String? = null
    var mobilenumber: String? = null
    var relationship: String? = null
    var uhid: String? = null
    var userId: String? = null
    var cart_id: String? = null
}
