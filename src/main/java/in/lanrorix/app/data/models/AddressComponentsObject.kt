/*
 * Holds a long and short name, both null until set, with setters private to the class.
 */
package `in`.lanrorix.app.data.models

class AddressComponentsObject {

    var long_name: String? = null
        private set
    var short_name: String? = null
        private set
}
