/*
 * Holds the list flag and data; data has a private setter.
 */
package `in`.lanrorix.app.data.models

/**
 * Package list reply: {"status":true,"data":{"total_tests":{…},"tests":[…]}}.
 */
class FinalPackageListObject {
    var status: Boolean? = null
    var data: PackageData? = null
        private set
}
