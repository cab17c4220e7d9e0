/*
 * Login reply holding UHID and result objects, a serviceability flag, a message and a status, all
 * nullable.
 */
package `in`.lanrorix.app.data.models

class LoginObject {
    val uhid: UhidObject? =null
    val data: LoginResultObject? = null
    var isserviceable: Boolean? = null
    var message: String? = null
    var status: Boolean? = null
}
