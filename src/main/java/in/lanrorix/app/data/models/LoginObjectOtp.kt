package `in`.lanrorix.app.data.models

/**
 * Reply of the login and registration OTP calls: {"status":true,"message":"…","data":{…}}.
 */
class LoginObjectOtp {
    var status: Boolean? = null
    var message: String? = null
    /**
     * Null when the reply carries no data object; read status before it.
     */
    var data: LoginResultObject? = null
}
