/*
 * Shows one test or package and lets the user add it to the cart. The item arrives as a JSON
 * string in the TESTPACKAGES_DATA intent extra, and its id arrives in ITEMID. onCreate wires the
 * views and then calls orderDetailsResponse, which parses the JSON, fills the text fields and
 * calls getIniteminclusion to fetch the included tests by item id over Volley. That response goes
 * to getTestPackagesitemsListResponseFilter, which appends rows to the list the RecyclerView
 * adapter already holds. The cart badge mirrors the shared counter Constants.CART_VALUE, which is
 * refreshed on every resume and after every successful add.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.AddToCartListObject
import `in`.lanrorix.app.data.models.CartDetailsListObject
import `in`.lanrorix.app.data.models.IncludesObject
import `in`.lanrorix.app.data.models.IncludesObjecttList
import `in`.lanrorix.app.data.models.TestDataObject
import `in`.lanrorix.app.ui.adapters.PackagesIncludesAdapter
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.MyTextView

class TestAndPackageDiscriptionActivity : AppCompatActivity() {
    var sharedPreference: AppPreferences? = null
    private var token: String? = null
    private var UserProfile_Id: String? = null
    /**
     * Only printed in onCreate; nothing shown here assigns it, so it stays null.
     */
    var ItemId_for_detatais: String? = null
    private var UHID: String? = null
    private var patient_first_name: String? = null
    private var mItemIdd: String? = null
    /**
     * Holds the whole item as a JSON string from the TESTPACKAGES_DATA extra, not just an id;
     * orderDetailsResponse parses it into a TestDataObject.
     */
    var ItemId: String? = null
    var recycler_view_list: RecyclerView? = null
    /**
     * The adapter is built around this same list instance, so rows added here appear once
     * notifyDataSetChanged is called.
     */
    var testPackagesList: ArrayList<IncludesObject>? = null
    private var CityName: String? = null
    private var CartID: String? = null
    /**
     * Cart badge; its text is always set from the global Constants.CART_VALUE rather than from any
     * per-screen count.
     */
    var tv_cart_count: TextView? = null
    var mtotalCartList: CartDetailsListObject? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    var bookingId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.test_nad_packagedetails)
        recycler_view_list = findViewById(R.id.includes_list)
        testPackagesList = ArrayList()
        recycler_view_list!!.layoutManager = LinearLayoutManager(this@TestAndPackageDiscriptionActivity)
        // The adapter gets the empty list now and is filled later, once the inclusions request
        // returns.
        recycler_view_list!!.adapter = PackagesIncludesAdapter(testPackagesList!!, this@TestAndPackageDiscriptionActivity)
        tv_cart_count = findViewById<View>(R.id.tv_cart_count) as TextView
        ItemId = intent.getStringExtra("TESTPACKAGES_DATA")
        // Item id used for the add-to-cart post, the inclusions URL and the analytics event; if
        // the extra is missing, those places receive the text "null".
        mItemIdd = intent.getStringExtra("ITEMID")
        println("ItemId$ItemId_for_detatais")
        sharedPreference = AppPreferences(this@TestAndPackageDiscriptionActivity)
        token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        firebaseAnalytics = Firebase.analytics
        // Two analytics events are logged on every creation, including recreation after a
        // rotation.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Test and Packages Details")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, "Test and Packages Details")
        }

        findViewById<ImageView>(R.id.serch_main_details).setOnClickListener {
            val intent = Intent(
                this@TestAndPackageDiscriptionActivity,
                SearchListActivity::class.java
            )
            startActivity(intent)
        }

        findViewById<BoldMyTextView>(R.id.include).setOnClickListener {
            // The two tabs are toggled by hand: one layout is shown, the other is gone, and the
            // red underline moves to the active tab.
            findViewById<LinearLayout>(R.id.test_include_layout).visibility = LinearLayout.VISIBLE
            findViewById<LinearLayout>(R.id.overview_layout).visibility = LinearLayout.GONE
            findViewById<View>(R.id.test_include).setBackgroundColor(resources.getColor(R.color.red))
            findViewById<View>(R.id.view_over).setBackgroundColor(resources.getColor(R.color.gry_light))
        }

        findViewById<BoldMyTextView>(R.id.overview).setOnClickListener {
            findViewById<LinearLayout>(R.id.overview_layout).visibility = LinearLayout.VISIBLE
            findViewById<LinearLayout>(R.id.test_include_layout).visibility = LinearLayout.GONE
            findViewById<View>(R.id.view_over).setBackgroundColor(resources.getColor(R.color.red))
            findViewById<View>(R.id.test_include).setBackgroundColor(resources.getColor(R.color.gry_light))
        }

        findViewById<BoldMyTextView>(R.id.add_to_cart).setOnClickListener { addtocart() }


        findViewById<View>(R.id.cart_layout_details).setOnClickListener {
            println("totalcount${Constants.CART_VALUE}")
            // The global counter is the only check, so a count of 0 blocks opening the cart even
            // if the server holds items.
            if (Constants.CART_VALUE == 0) {
                Toast.makeText(this@TestAndPackageDiscriptionActivity, "No items in cart", Toast.LENGTH_LONG).show()
            } else {
                val intent = Intent(this@TestAndPackageDiscriptionActivity, CartActivity::class.java)
                startActivity(intent)
            }
            // Each tap on the cart area sets the search icon's listener again, to one that opens
            // the same search screen as before.
            findViewById<ImageView>(R.id.serch_main_details).setOnClickListener {
                val intent = Intent(this@TestAndPackageDiscriptionActivity, SearchListActivity::class.java)
                startActivity(intent)
            }
        }
        findViewById<ImageView>(R.id.back_test_details).setOnClickListener { finish() }
        // Starts the fill-in chain; the item JSON is already local, so only the inclusions list
        // needs the network.
        orderDetailsResponse(ItemId.toString())
    }

    /**
     * Parsed item, set by orderDetailsResponse and read only while filling the views.
     */
    var productListObjet_data: TestDataObject? = null

    private fun orderDetailsResponse(response: String) {
        Log.d("res====>", response)
        val gson = Gson()
        // The item shown is always the one passed in the intent extra
        productListObjet_data = gson.fromJson(ItemId, TestDataObject::class.java)

        // The literal string "null" is treated like a missing description, so e.g. a server value
        // of "null" shows "Not available" instead of the word null.
        if (productListObjet_data!!.item_description != null && productListObjet_data!!.item_description != "" && productListObjet_data!!.item_description != "null") {
            findViewById<MyTextView>(R.id.discription).text =
                Html.fromHtml(productListObjet_data!!.item_description.toString(), Html.FROM_HTML_MODE_COMPACT)
        } else {
            findViewById<MyTextView>(R.id.discription).text = "Not available"
        }
        findViewById<BoldMyTextView>(R.id.test_name).text = productListObjet_data!!.item_name.toString()
        // A schedule rate of zero means the plain rate applies and is shown with the rupee prefix.
        // Any other value is shown as is, without the prefix. A null or non-numeric schedule rate
        // counts as zero.
        if ((productListObjet_data!!.schedule_rate?.toDoubleOrNull() ?: 0.0) == 0.0) {
            // For example, schedule_rate "0" and rate 499 give the Rs string, a space, then 499.
            findViewById<BoldMyTextView>(R.id.price).text =
                resources.getString(R.string.Rs) + " " + productListObjet_data!!.rate
        } else {
            findViewById<BoldMyTextView>(R.id.price).text = productListObjet_data!!.schedule_rate.toString()
        }

        // Kotlin's toString on a null field yields "null", so a missing value is displayed as that
        // text rather than left blank.
        findViewById<MyTextView>(R.id.test_type).text = productListObjet_data!!.test_type.toString()
        findViewById<MyTextView>(R.id.reporty_delolivery).text = productListObjet_data!!.report_delivery.toString()
        findViewById<MyTextView>(R.id.prtest_info).text =
            productListObjet_data!!.pre_test_information.toString()
        // The inclusions are fetched only after the header fields are filled; the list then loads
        // asynchronously.
        getIniteminclusion()
    }

    /**
     * Builds a view intent whose message text carries bookingId. Any exception while building or
     * starting it is caught and printed, so the screen stays open.
     */
    fun openWhatsApp() {
        try {
            val s = "I have a query regarding my order" + "\n" +
                    "Id  $bookingId"
            val smsNumber = "910000000000"
            val openWhatsApp = Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://api.whatsapp.com/send?phone=$smsNumber&text=$s"))
            startActivity(openWhatsApp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun addtocart() {
        // The analytics ITEMS parameter takes an array of bundles; here it holds one bundle with
        // just the item id.
        var bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, mItemIdd)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART)  {
            param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
        }
        // Preferences are read again on each tap, so a member added in AddMemberActivity is picked
        // up on the next attempt without restarting the screen.
        token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        UserProfile_Id = sharedPreference!!.getValueString(sharedPreference!!.PROFILE_USER)
        patient_first_name = sharedPreference?.getValueString(sharedPreference!!.PNAME)
        UHID = sharedPreference?.getValueString(sharedPreference!!.UHID)
        patient_first_name = sharedPreference?.getValueString(sharedPreference!!.PNAME)
        CityName = sharedPreference?.getValueString(sharedPreference!!.CITYNAME)
        println("UserProfile_Id$UserProfile_Id")
        // Only the profile id decides whether the request is sent. A null UHID, name, token or
        // city is still sent, as the text "null".
        if (UserProfile_Id != null) {
            var map: HashMap<String, String> = HashMap()
            map["item_id"] = mItemIdd.toString()
            // An empty cart_id and a quantity of 1 are sent on every add; pressing again sends a
            // second request for the same item.
            map["cart_id"] = ""
            map["uhid"] = UHID.toString()
            map["patient_first_name"] = patient_first_name.toString()
            map["quantity"] = "1"
            map["source"] = "app"
            map["sub_user_id"] = UserProfile_Id.toString()
            map["access_token"] = token.toString()
            map["c_name"] = CityName.toString()
            println("Response ----- >$map")
            VolleyHelper.APIController(VolleyServices(this@TestAndPackageDiscriptionActivity)).postAuthFormdata(
                ServerUrl.ADD_TO_CART,
                map
            ) { response ->
                println("Response ----- >$response")
                // A null response means no usable reply reached the callback, and only a toast is
                // shown; the badge is left unchanged.
                if ((response == null)) {
                    Toast.makeText(
                        this@TestAndPackageDiscriptionActivity,
                        "Server not respond",
                        Toast.LENGTH_LONG
                    ).show()

                } else {
                    val mItemObject = Utility.JsonToObject(
                        response,
                        AddToCartListObject::class.java
                    ) as AddToCartListObject
                    val status = mItemObject.getStatus()
                    println("cartId" + mItemObject.getStatus())
                    if (status) {
                        // The counter is increased on the client side by one per success, not read
                        // from the server. The same global is read by onResume and the cart tap
                        // check.
                        Constants.CART_VALUE = Constants.CART_VALUE + 1
                        tv_cart_count!!.setText(Constants.CART_VALUE.toString())

                    } else {
                        // On a false status, the server's message is shown as-is, and the counter
                        // stays the same.
                        Toast.makeText(
                            this@TestAndPackageDiscriptionActivity,
                            mItemObject.getMessage(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        } else {
            val relationDialog: SweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
            relationDialog.titleText = "Uh No!! "
            relationDialog.contentText = "Add a member to proceed to cart"
            // The confirm button opens the add-member screen and closes the dialog; this screen
            // stays on the back stack under it.
            relationDialog.setConfirmButton("Ok",
                {
                    val intent = Intent(this, AddMemberActivity::class.java)
                    startActivity(intent)
                    it.dismiss()
                })
                .show()
        }
    }

    /**
     * Posts the item, state and city ids to the product details endpoint. On a non-null reply it
     * runs orderDetailsResponse and then getIniteminclusion; a null reply is ignored with no
     * message.
     */
    private fun deatils() {
        token = sharedPreference!!.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        val STATEID = sharedPreference!!.getValueString(sharedPreference!!.STATEID)
        val CITYID = sharedPreference?.getValueString(sharedPreference!!.CITYID)
        var map: HashMap<String, String> = HashMap()
        map["item_id"] = mItemIdd.toString()
        map["state_id"] = STATEID.toString()
        map["city_id"] = CITYID.toString()
        println("Response ----- >$map")
        VolleyHelper.APIController(VolleyServices(this@TestAndPackageDiscriptionActivity)).postAuthFormdata(
            ServerUrl.PRODUCT_DETAILS,
            map
        ) { response ->
            println("Response ----- >$response")
            if ((response != null)) {
                orderDetailsResponse(response)
                getIniteminclusion()
            }
        }
    }


    private fun getIniteminclusion() {
        var map: HashMap<String, String> = HashMap()

        // The id is appended directly after ServerUrl.INCLUDES, so that constant must already end
        // in "?" or "&" for the query to be valid.
        val url = ServerUrl.INCLUDES + "ItemID=" + mItemIdd

        // A GET with an empty first argument and an empty parameter map; the item id is carried in
        // the URL.
        VolleyHelper.APIController(VolleyServices(this@TestAndPackageDiscriptionActivity)).getFormdata(
            "", url,
            map
        ) { response ->
            println("Response ----- >$response")
            if ((response == null)) {
                Toast.makeText(this@TestAndPackageDiscriptionActivity, "Server not respond", Toast.LENGTH_LONG).show()
            } else {
                getTestPackagesitemsListResponseFilter(response)
            }
        }
    }

    /**
     * Maps the inclusions reply onto the screen: a true status with rows shows the list, while a
     * false status or zero rows shows no_data and hides the list.
     */
    private fun getTestPackagesitemsListResponseFilter(response: String) {
        try {
            // Any exception inside this block is caught and ignored, such as a null object or a
            // null data list hitting the !! checks. The list and the no_data label then stay as
            // they were.
            val mItemObject = Utility.JsonToObject(response, IncludesObjecttList::class.java) as IncludesObjecttList?
            if (mItemObject!!.status == true) {
                if (mItemObject.data!!.size > 0) {
                    recycler_view_list!!.visibility = RecyclerView.VISIBLE
                    // Rows are appended, not replaced, so each successful call adds its rows after
                    // any already present.
                    testPackagesList!!.addAll(mItemObject.data!!)
                    recycler_view_list!!.adapter!!.notifyDataSetChanged()
                } else {
                    findViewById<TextView>(R.id.no_data).visibility = TextView.VISIBLE
                    recycler_view_list!!.visibility = RecyclerView.GONE
                }
            } else {
                findViewById<TextView>(R.id.no_data).visibility = TextView.VISIBLE
                recycler_view_list!!.visibility = RecyclerView.GONE
            }

        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the badge on return from other screens, such as the cart, that may have
        // changed the shared counter.
        tv_cart_count!!.setText(Constants.CART_VALUE.toString())
    }
}
