/*
 * Pairs a TotalTest summary with a list of TestDataObject entries.
 */
package `in`.lanrorix.app.data.models

class TestData {
    var total_tests: TotalTest? = null
        private set
    var tests: List<TestDataObject>? = null
        private set

}
