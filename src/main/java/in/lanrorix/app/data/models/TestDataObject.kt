/*
 * Mutable holder for one test record, with no methods or checks. Every property is nullable and
 * starts as null, so a value that is never assigned stays null and readers must handle null for
 * each field.
 */
package `in`.lanrorix.app.data.models

class TestDataObject {
    var SubCategoryID: Int? = null
    var city_id: Int? = null
    var discounted: String? = null
    /**
     * No ordering between from_age_in_days and to_age_in_days is kept, and either may be null.
     */
    var from_age_in_days: Int? = null
    var gender: String? = null
    var id: Int? = null
    var item_alias_name: String? = null
    var item_code: String? = null
    var item_description: String? = null
    var item_id: Int? = null
    var item_name: String? = null
    var item_remarks: String? = null
    var item_type: String? = null
    var keywords: String? = null
    var lab_id: Int? = null
    var lab_name: String? = null
    var meta_description: String? = null
    var nabl_cap: String? = null
    var package_in_clussion: String? = null
    var panel_id: Int? = null
    var pre_test_information: String? = null
    /**
     * rate is a whole number, but schedule_rate and discounted are text, so comparing them needs
     * conversion.
     */
    var rate: Int? = null
    var report_delivery: String? = null
    var schedule_rate: String? = null
    var slug: String? = null
    var state_id: Int? = null
    var test_in_package: String? = null
    var test_type: String? = null
    var title: String? = null
    var to_age_in_days: Int? = null
}
