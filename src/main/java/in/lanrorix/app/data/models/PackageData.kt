/*
 * Pairs a TotalTest summary with its list of PackageDataObject tests, and both are read-only
 * outside the class.
 */
package `in`.lanrorix.app.data.models

class PackageData {

    var total_tests: TotalTest? = null
        private set
    var tests: List<PackageDataObject>? = null
        private set
}
