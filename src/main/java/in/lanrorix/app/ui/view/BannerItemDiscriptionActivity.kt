/*
 * Shows the detail screen for one item whose ID, name and rate arrive as intent extras, lists what
 * the item includes, and lets the user add it to the cart. onCreate fills the header from the
 * extras, wires the buttons and then calls getIniteminclusion, whose network callback hands the
 * raw response to getTestPackagesitemsListResponseFilter. That method parses the response and
 * appends entries to testPackagesList, the same list the RecyclerView adapter was built on, so the
 * adapter must exist before the fetch returns. The cart badge reads the global
 * Constants.CART_VALUE, which addtocart raises on each successful add and onResume shows again.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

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

class BannerItemDiscriptionActivity  : AppCompatActivity() {
    var productListObjet_data: TestDataObject? = null
    /**
     * Holds the NAME extra, which is shown as the title text.
     */
    var ItemId_for_detatais: String?=null
    private var CityName: String?=null
    private var UserProfile_Id: String?=null
    /**
     * This exact list instance is handed to the adapter; the response filter appends to it and
     * notifies, so replacing it after onCreate would detach it from what is displayed.
     */
    var testPackagesList: ArrayList<IncludesObject>?=null
    var recycler_view_list: RecyclerView? =null
    var mtotalCartList: CartDetailsListObject?=null
    /**
     * Holds the ITEMID extra; it is sent both as item_id when adding to the cart and as the ItemID
     * query value for the inclusion list.
     */
    private var mItemIdd: String?=null
    private var token: String?=null
    private var patient_first_name: String?=null
    private var UHID: String?=null
    private var rate: String?=null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    var ItemId: String?=null
    lateinit var sharedPreference: AppPreferences
    var  bookingId:String?=null
    var tv_cart_count: TextView?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.test_nad_packagedetails)
        // Each creation of the screen logs a "share" event carrying the travel_class and
        // content_type parameters set below.
        firebaseAnalytics = Firebase.analytics
        recycler_view_list = findViewById(R.id.includes_list)
        testPackagesList = ArrayList<IncludesObject>()
        recycler_view_list!!.layoutManager = LinearLayoutManager(this)
        // The adapter starts on an empty list and is filled later by the response filter.
        recycler_view_list!!.adapter = PackagesIncludesAdapter(testPackagesList!!, this)
       var bundle: Bundle = Bundle()
        bundle.putString("travel_class", "Item Description")
        bundle.putString("content_type", "Home")
        firebaseAnalytics.logEvent("share", bundle)
        tv_cart_count=findViewById(R.id.tv_cart_count)
        var intent = getIntent();
        mItemIdd = intent.getStringExtra("ITEMID")
        ItemId_for_detatais = intent.getStringExtra("NAME")
        rate=intent.getStringExtra("RATE")

            // A missing name, the literal text "null" or an empty string all leave the layout's
            // default title in place.
            if (ItemId_for_detatais!= null && ! ItemId_for_detatais!!.equals("null") && ! ItemId_for_detatais!!.equals("")) {
                findViewById<BoldMyTextView>(R.id.test_name).setText(ItemId_for_detatais.toString())
        }
        if (rate!= null && ! rate!!.equals("null") && ! rate!!.equals("")) {
            // The price is the Rs string resource, a space and the rate, so a rate of "500" shows
            // as that symbol followed by " 500".
            findViewById<BoldMyTextView>(R.id.price).setText(resources.getString(R.string.Rs)+" "+rate)
        }

        println("ItemId" + ItemId_for_detatais)
        sharedPreference = AppPreferences(this)
        token = sharedPreference.getValueString(sharedPreference.ATHERIZATION_TOKEN)
        // The layout is shared, so the overview section is hidden and only the includes section is
        // shown.
        findViewById<LinearLayout>(R.id.overview_layout).setVisibility(View.GONE)
        findViewById<LinearLayout>(R.id.test_include_layout).setVisibility(View.VISIBLE)
        findViewById<View>(R.id.test_include).setVisibility(View.GONE)
        findViewById<BoldMyTextView>(R.id.overview).setVisibility(View.GONE)
        findViewById<BoldMyTextView>(R.id.add_to_cart).setOnClickListener {
            addtocart()
        }
        findViewById<View>(R.id.cart_layout_details).setOnClickListener {
            // A count of zero only shows a toast; any other value opens the cart screen.
            val totalcount =  Constants.CART_VALUE
            println("totalcount"+totalcount)
            if(totalcount==0){
                Toast.makeText(this, "No items in cart", Toast.LENGTH_LONG).show()
            } else {
                val intent = Intent(this@BannerItemDiscriptionActivity, CartActivity::class.java)
                startActivity(intent)
            }
        }
        // The second search listener replaces the first.
        findViewById<ImageView>(R.id.serch_main_details).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@BannerItemDiscriptionActivity, SearchListActivity::class.java)
                startActivity(intent)
            }
        })
        findViewById<ImageView>(R.id.serch_main_details).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@BannerItemDiscriptionActivity, SearchListActivity::class.java)
                startActivity(intent)
            }
        })

        findViewById<ImageView>(R.id.back_test_details).setOnClickListener {
            finish()
        }
        // The fetch starts only after every view and listener above is set up.
        getIniteminclusion()
    }
    /**
     * Builds a VIEW intent whose link carries a phone number and a message text that includes
     * bookingId; any exception thrown while starting it, such as no app to handle the link, is
     * printed and swallowed.
     */
    fun openWhatsApp() {
        try {
            val smsNumber = "910000000000" //without '+'
            val packagename = "I have a query regarding my order\n" +
                    "Id  " +bookingId
            val sendIntent = Intent(Intent.ACTION_VIEW)
            sendIntent.data = Uri.parse(
                "http://api.whatsapp.com/send?phone=$smsNumber&text=$packagename"
            )
            startActivity(sendIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Preferences are read again on each click, so profile or city changes made since onCreate are
     * used; a null value turns into the text "null" through toString.
     */
    private fun addtocart() {

    token = sharedPreference.getValueString(sharedPreference.ATHERIZATION_TOKEN)
    UserProfile_Id = sharedPreference.getValueString(sharedPreference.PROFILE_USER)
    patient_first_name=sharedPreference?.getValueString(sharedPreference.PNAME)
    UHID=sharedPreference?.getValueString(sharedPreference.UHID)
    patient_first_name=sharedPreference?.getValueString(sharedPreference.PNAME)
        CityName=sharedPreference?.getValueString(sharedPreference.CITYNAME)
        val addtocartData = java.util.HashMap<String, String>()
        addtocartData["item_id"]=mItemIdd.toString()
        // Every add sends a blank cart_id, a quantity of 1 and "app" as the source.
        addtocartData["cart_id"]=""
        addtocartData["uhid"]=UHID.toString()
        addtocartData["patient_first_name"]=patient_first_name.toString()
        addtocartData["quantity"]="1"
        addtocartData["source"]="app"
        addtocartData["sub_user_id"]=UserProfile_Id.toString()
        addtocartData["access_token"]=token.toString()
        addtocartData["c_name"]=CityName.toString()
        // the access token is kept out of the log
        println("Response ----- >"+ addtocartData.filterKeys { it != "access_token" }.toString())
        VolleyHelper.APIController(VolleyServices(this)).postAuthFormdata(ServerUrl.ADD_TO_CART, addtocartData) { response ->
            println("Response ----- >"+ response)
            // A null response shows a toast and leaves the cart count unchanged.
            if(response == null)
            {
                Toast.makeText(this, "Server not respond", Toast.LENGTH_LONG).show()
            }
            else
            {
                val obj = (Utility.JsonToObject(response, AddToCartListObject::class.java)) as AddToCartListObject
                var cartId=obj.status
                println("cartId"+obj.status)
                // On success the global count goes up by exactly one locally and is not re-read
                // from the server; on failure the server's message is shown instead.
                if (cartId) {
                    Constants.CART_VALUE = Constants.CART_VALUE+1
                    tv_cart_count!!.setText(Constants.CART_VALUE.toString())
                }else{

                    Toast.makeText(this, obj.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
    private fun getIniteminclusion() {
        val getBannerData = java.util.HashMap<String, String>()
        // The URL is plain concatenation, so an item ID of "42" gives INCLUDES followed by
        // "ItemID=42", and a null ID gives "ItemID=null".
        val serviceUrl = ServerUrl.INCLUDES + "ItemID=" + mItemIdd
        // The request sends an empty first argument and an empty parameter map, so the item ID
        // travels only in the URL.
        VolleyHelper.APIController(VolleyServices(this)).getFormdata("",serviceUrl, getBannerData) { response ->
            println("Response ----- >"+ response)
            if(response == null)
            {
                Toast.makeText(this, "Server not respond", Toast.LENGTH_LONG).show()
            }
            else
            {
                getTestPackagesitemsListResponseFilter(response.toString())
            }
        }
    }


    /**
     * Parses the inclusion response: a true status with entries shows the list, while a false
     * status or an empty list shows the no_data text and hides the list; any exception, including
     * a failed parse, is caught and ignored, leaving the views as they were.
     */
    private fun getTestPackagesitemsListResponseFilter(response: String) {
        try{
            val obj = (Utility.JsonToObject(response, IncludesObjecttList::class.java)) as IncludesObjecttList
            if (obj.status == true) {
                // A null data list throws here and goes to the empty catch, so neither the list
                // nor the no_data text is changed.
                if(obj.data!!.size>0)
                {
                    recycler_view_list!!.visibility =View.VISIBLE
                    // Entries are appended to what the list already holds, so a second successful
                    // response would add them again.
                    testPackagesList!!.addAll(obj.data!!)
                    recycler_view_list?.adapter!!.notifyDataSetChanged()
                }
                else
                {
                    findViewById<TextView>(R.id.no_data).visibility=View.VISIBLE
                    recycler_view_list!!.visibility =View.GONE
                }

            }
            else
            {
                findViewById<TextView>(R.id.no_data).visibility=View.VISIBLE
                recycler_view_list!!.visibility =View.GONE
            }
        }catch (e:Exception)
        {

        }

    }
    override fun onResume() {
        super.onResume()
        // The badge is refreshed from the global count, so a count changed while another screen
        // was in front shows up when the user returns here.
        tv_cart_count!!.setText(Constants.CART_VALUE.toString())
    }

}
