/*
 * Builds the app's endpoint URLs from one base address and holds them as mutable strings on a
 * singleton. BASE_URL is read from the lab.server.url system property when the object first
 * initializes. Each other field is computed once at that moment by appending a relative path to
 * it. Fields ending in '?' are prefixes that callers complete with their own query parameters.
 */
package `in`.lanrorix.app.utils

object ServerUrl {
    /** The system property lab.server.url points the app at another server (a stand-in on this machine). */
    var BASE_URL: String =System.getProperty("lab.server.url", "https://api.labapp.example/v1/")
    /**
     * Each derived field is a new string fixed at initialization. Assigning BASE_URL afterwards
     * leaves this and every other field on the old base unless each is reassigned too.
     */
    var LOGIN_NEW: String =(BASE_URL+"login/send-otp-for-login?")
    var LOGIN_NEW_VALIDATION: String =BASE_URL+"login/validate-login?"
    var REGISTRATION: String = BASE_URL+"registration/send-otp-for-registration?"
    var REGISTRATION_OTP_VALIDATION: String = BASE_URL+"registration/validate-registration-otp?"

    var AREA: String = BASE_URL+"our-centres/get-our-centres"
    var TEST_AND_PACKAGE: String = BASE_URL+"test/test-package"
    var ADD_TO_CART: String = BASE_URL+"cart/add-to-cart"
    var ADD_TO_CART_NEW: String = BASE_URL+"cart/add-new-cart"
    var ADD_NEW_USER_TEST: String = BASE_URL+"cart/add-new-user-test"
    var HOME_COLLECTION_SUBMIT: String = BASE_URL+"cart/add-home-collection"
       var Update_Address: String = BASE_URL+"registration/update-profile"
    var Card_DETAILS: String = BASE_URL+"cart/get?"
    var NEW_Card_DETAILS: String = BASE_URL+"cart/get-new-cart?"
    var NEW_Card_ORDER_VALIDATION: String = BASE_URL+"cart/orderedit-validation?"
    var NEW_Card_ORDER_VALIDATION_NewUser: String = BASE_URL+"cart/new-user-order-validation?"
    var NEW_Card_ORDER_ADD_HOME_COLLECTION: String = BASE_URL+"cart/edit-book-homecollection?"
    var NEW_USER_BOOKING_HOME_COLLECTION: String = BASE_URL+"cart/new-user-book-home-collection?"
    var DELET_CART_ITEM: String = BASE_URL+"cart/delete-cart-item?"
    var DELET_CART_ITEM_TOTAL: String = BASE_URL+"cart/delete-cart?"
    var ALL_LOCALITY: String = BASE_URL+"locality/all-locality?"
    var GET_LOCALITY: String = BASE_URL+"locality/get-locality?"
    var GET_SLOTS_AREA: String = BASE_URL+"slots/get-slots-new"
    var ORDERLIST: String = BASE_URL+"cart/order-history?"
    var OURCENTERS: String = BASE_URL+"our-centres/get-centre-details?"
    var OURCENTERS_DETAILS: String = BASE_URL+"our-centres/get-lab-tests?"
    var FILTER: String = BASE_URL+"condition/get-conditions"
    var ADD_ADDRESS: String = BASE_URL+"address/add"
    var ADDRESS_LIST: String = BASE_URL+"address?"
    var DELETE_ADDRESS: String = BASE_URL+"address/delete?"
    var DELFULT_ADDRESS: String = BASE_URL+"address/addressdefault?"
    var CART_UPDATE_BY_CITY: String = BASE_URL+"cart/update-cart-city?"
    var UPDATRADDRESSS: String = BASE_URL+"address/update"
    var CANCEL_ORDER: String = BASE_URL+"cart/canelhomecollection?"
    var REMOVE_USER: String = BASE_URL+"cart/remove?"
    var REMOVE_ITEM: String = BASE_URL+"cart/removeitem?"
    var UserProfileList: String = BASE_URL+"registration/addotherlist?"
    var VIEWPROFILW: String = BASE_URL+"registration/viewprofile?"
    var ADD_MEMBER: String = BASE_URL+"registration/addmember"
    var UPDATE_ADD_MEMBER: String =BASE_URL+"registration/updatemember"
    var BANNERS: String = BASE_URL+"banner?"
    var PAYONCOLLECTION: String = BASE_URL+"cart/pay-on-collection"
    var RESHEDULE: String = BASE_URL+"cart/reshedulehomecollection"
    var CARTUPDATE: String = BASE_URL+"cart/update-cart-user"
    var PRODUCT_DETAILS: String= BASE_URL+"test/get-test-package-details"
    var INCLUDES: String= BASE_URL+"cart/iteminclusion?"
    var STATUS_SLOT_UPDATE: String= BASE_URL+"cart/update-slotid?"
    var STATUS: String= BASE_URL+"cart/bookingstatus?"
    var REPORT: String= BASE_URL+"cart/orderreports?"
    var PRISCRIPTION: String= BASE_URL+"book-your-test/book-test"


    var GET_PROFILE : String = BASE_URL+"api/user/get-profile"
    var PROFILE_UPDATE : String = BASE_URL+"api/user/update-profile"
    var CHANGEPASSWORD : String = BASE_URL+"api/user/change-password"
    var SERVICEABILITY : String = BASE_URL+"locality/check-serviceability"
    var ORDER_HISTROY : String = BASE_URL+"cart/order-history-view?"
    var GET_COUPONS : String = BASE_URL+"cart/coupons"
    var VALIDATE_COUPONS : String = BASE_URL+"cart/couponvalidate?"
    var SUB_BANNERS : String = BASE_URL+"banner/category-banners?"
    /**
     * Reading this or any other field triggers the object's one-time initialization if nothing has
     * touched ServerUrl yet. The system property must therefore be set before the first access for
     * it to take effect.
     */
    var REMOVE_ADDUSER : String = BASE_URL+"registration/deletemember?"



}
