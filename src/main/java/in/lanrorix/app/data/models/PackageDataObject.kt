/*
 * Fully mutable record of one test or package item. It has no @SerializedName, so any name-based
 * JSON mapping uses these exact property names.
 */
package `in`.lanrorix.app.data.models

class PackageDataObject {
    var id: Int? = null
    var panel_id: Int? = null
    var lab_id: Int? = null
    var item_id: Int? = null
    /**
     * Age limits are given in days and split across from_age_in_days and to_age_in_days below.
     * Both can be null, and nothing here checks that the lower limit is not above the upper one.
     */
    var from_age_in_days: Int? = null
    var city_id: Int? = null
    var item_code: String? = null
    var item_name: String? = null
    var lab_name: String? = null
    var item_alias_name: String? = null
    var item_description: String? = null
    var item_remarks: String? = null
    var item_type: String? = null
    var gender: String? = null
    var to_age_in_days: Int? = null
    var state_id: Int? = null
    var test_in_package: Int? = null
    /**
     * Prices are Int while discounted is a String, so comparing them needs a conversion.
     */
    var schedule_rate: Int? = null
    var rate: Int? = null
    var discounted: String? = null
    var title: String? = null
    var slug: String? = null
    var meta_description: String? = null
    var keywords: String? = null
    var pre_test_information: String? = null
    var report_delivery: String? = null
    var test_type: String? = null
    var nabl_cap: String? = null
    var package_in_clussion: String? = null
}
