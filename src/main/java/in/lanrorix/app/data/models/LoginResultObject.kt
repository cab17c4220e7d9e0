package `in`.lanrorix.app.data.models

/**
 * The user data of a login reply; the keys are the JSON keys.
 */
class LoginResultObject {
    /**
     * Snake_case names must match the JSON keys exactly; renaming breaks parsing.
     */
    var access_token: String? = null
    var first_name: String? = null
    var last_name: String? = null
    var email: String? = null
    var username: String? = null
    var gender: String? = null
}
