/*
 * Holds one start-journey record with patient and Phelbotomist names and mobiles, an OTP, a track
 * link, check-in, slot, created and updated times, and a lab report URL.
 */
package `in`.lanrorix.app.data.models

class StartjourneyObject {

    /**
     * Every value, times and coordinates included, is a nullable string that callers parse
     * themselves.
     */
    var CheckInTime: String? = null
    var PatientMobile: String? = null
    var PatientName: String? = null
    var PhelboOTP: String? = null
    var PhelbotomistMobile: String? = null
    var PhelbotomistName: String? = null
    var PhelbotomistTrackLink: String? = null
    var PhleboLatitude: String? = null
    var TempRecording: String? = null

    var createdDate: String? = null
    var ipAddress: String? = null
    var slotDate: String? = null
    var slotTime: String? = null
    var LabReportURL: String? = null
    var updatedDate: String? = null

}
