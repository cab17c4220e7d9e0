/*
 * Pairs a nullable list of FilterObject with a mutable status flag.
 */
package `in`.lanrorix.app.data.models

class FilterListObject {

    val data: List<FilterObject>? = null
    var status: Boolean? = null
}
