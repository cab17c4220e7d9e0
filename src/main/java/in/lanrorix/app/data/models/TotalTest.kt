/*
 * Holds a single total_test value as nullable text, null until set.
 */
package `in`.lanrorix.app.data.models

class TotalTest {
    var total_test: String? = null
}
