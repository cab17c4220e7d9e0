package `in`.lanrorix.app.data.models

/**
 * Reply of the registration OTP check: {"status":true,"message":"…","data":{"access_token":"…"}}.
 */
class RegistrationotpObject {
    var status: Boolean? = null
    var message: String? = null
    /**
     * Shares the login user shape; this reply carries at least access_token.
     */
    var data: LoginResultObject? = null
}
