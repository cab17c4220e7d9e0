/*
 * Carries one mutable locality name, which is null until it is set.
 */
package `in`.lanrorix.app.data.models

class GetLocalityObject {

    var locality: String? = null
}
