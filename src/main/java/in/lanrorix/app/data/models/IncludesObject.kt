/*
 * Describes one test's sample type, remarks, parameters and attachment as mutable strings, all
 * starting null.
 */
package `in`.lanrorix.app.data.models

class IncludesObject {

    var TestName: String? = null
    var SampleTypeName: String? = null
    var SampleRemarks: String? = null
    var TestParameters: String? = null
    var RequiredAttachment: String? = null
    var sampleremarks1: String? = null
}
