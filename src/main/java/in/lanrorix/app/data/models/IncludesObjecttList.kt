/*
 * Pairs a nullable list of IncludesObject with a mutable status flag.
 */
package `in`.lanrorix.app.data.models

class IncludesObjecttList {


    val data: List<IncludesObject>? = null
    var status: Boolean? = null
}
