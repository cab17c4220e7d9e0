/*
 * Shows the user's saved addresses, lets them make one the default or delete one, and offers place
 * search that passes a chosen location to MapActivity. onResume requests the address list. A
 * selected list position goes through a serviceability POST, then, if the city changes while the
 * cart is non-empty, a cart-update dialog, and then the default-address request, after which the
 * screen navigates according to Constants.NAVIGATION. A deletion by address id calls the delete
 * endpoint, reverse-geocodes the stored coordinates and reloads the list. Search text fetches
 * Places predictions, and a chosen prediction or an overlay autocomplete result opens MapActivity
 * with its coordinates. maddressList, mResultList, pendingStateId and mValidateScreen carry state
 * between these steps, so index-based callbacks depend on the list last loaded.
 */
package `in`.lanrorix.app.ui.view

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.AddressObject
import `in`.lanrorix.app.data.models.AddressObjectList
import `in`.lanrorix.app.data.models.AddressStatusObject
import `in`.lanrorix.app.data.models.AllLocaltyObject
import `in`.lanrorix.app.data.models.HomeScreenMemberListObject
import `in`.lanrorix.app.data.models.OurcentresObjectList
import `in`.lanrorix.app.data.models.ServiceabletyObject
import `in`.lanrorix.app.ui.adapters.UserAddressListAdapter
import `in`.lanrorix.app.ui.adapters.UserAreaSearchListAdapter
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface

import java.io.IOException
import java.util.Locale

import org.json.JSONObject

/**
 * Implements both callback interfaces so the list adapters, which receive this activity, can
 * report positions and ids back; the query listener drives the prediction search.
 */
class UserAdressListActivity : AppCompatActivity(), CommonResponseInterface, CommonInterface,
    SearchView.OnQueryTextListener {
    lateinit var sharedPreference: AppPreferences
    var addressList_list: RecyclerView? = null
    /**
     * stateId and cityId are read from preferences once in onCreate and never refreshed here, even
     * after this screen writes new ids.
     */
    var stateId: String? = null
    var cityId: String? = null
    /**
     * Appended as access_token to every GET URL built in this class.
     */
    var token: String? = null
    var cityName: String? = null
    var mobileNo: String? = null
    /**
     * Last parsed address list; ServiceabiltyReq and getDefult look up entries in it by position,
     * so it must be loaded before any position callback arrives.
     */
    var maddressList: AddressObjectList? = null
    /**
     * Set to "yes" when the cart dialog is shown for a city change and to "no" for a same-city
     * choice; getDefult reads it only in the BOOKSLOT mode.
     */
    var mValidateScreen: String="no"
    var simpleSearchView: SearchView? = null
    var recycler_view_list: RecyclerView? = null
    var mtext: String? = null
    var placesClient: PlacesClient? = null
    /**
     * Latest Places predictions; successMessage indexes into it, so each new search changes what
     * an index refers to.
     */
    var mResultList: List<AutocompletePrediction>? = null
    var responseView: TextView? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Filled by CartUpdate; only its status flag is read.
     */
    var ourCenterList: OurcentresObjectList? = null
    var mcountryListObject: MutableList<AllLocaltyObject>? = null
    var autoCompleteTextView: AutoCompleteTextView? = null
    /**
     * Holds the state id from a serviceability answer until CartUpdate confirms the cart change
     * and stores it.
     */
    private var pendingStateId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_addresslist)
        sharedPreference = AppPreferences(this)
        addressList_list = findViewById(R.id.adress_list)

        // Empty preference values reach the request URLs exactly as they are stored, because
        // nothing here validates them.
        stateId=sharedPreference.getValueString(sharedPreference.STATEID)
        cityId=sharedPreference.getValueString(sharedPreference.CITYID)
        token=sharedPreference.getValueString(sharedPreference.ATHERIZATION_TOKEN)
        cityName=sharedPreference.getValueString(sharedPreference.CITYNAME)
        mobileNo=sharedPreference.getValueString(sharedPreference.MOBILE)
        simpleSearchView = findViewById(R.id.simpleSearchView);
        simpleSearchView!!.setOnQueryTextListener(this);
        recycler_view_list = findViewById(R.id.area_list);
        // Starts empty, so an index callback that arrives before any search throws inside
        // successMessage's try block and is only printed.
        mResultList = ArrayList();

        firebaseAnalytics = Firebase.analytics
        responseView = findViewById<TextView>(R.id.response)

        val apiKey = getString(R.string.map_key)
        // With an empty map key resource, onCreate returns here: the Places client, the click
        // listeners and the analytics events are all skipped.
        if (apiKey.isEmpty()) return
        // Places is initialised once per process; the client is created for every new activity
        // instance.
        if (!Places.isInitialized()) Places.initialize(applicationContext, apiKey)
        placesClient = Places.createClient(this)
        initAutoCompleteTextView()
        findViewById<ImageView>(R.id.back_map).setOnClickListener {
            finish()
        }
        // Opens the map with no extras, unlike the search paths, which pass "LATLANG".
        findViewById<LinearLayout>(R.id.currnt_location).setOnClickListener {
            val intent = Intent(applicationContext, MapActivity::class.java)
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.cardserch_lyout).setOnClickListener {
            // Only LAT_LNG is used from the returned place in onActivityResult.
            val fields = listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.LAT_LNG,
            )
             val intent = Autocomplete.IntentBuilder(
                AutocompleteActivityMode.OVERLAY, fields
            )
                .setCountry("IN") //INDIA
                .build(this)
            // Request code 53 must match the check in onActivityResult.
            startActivityForResult(intent, 53)
        }
        // Both analytics events are logged once per onCreate, not on every resume.
        firebaseAnalytics.logEvent("screen_view") {
            param("screen_name", "Address List")
        }
        firebaseAnalytics.logEvent("select_item") {
            param("content_type", "Address List")
        }

    }
    //************Api Call_List of  Address ***********

    private fun addressList() {
        // GETs the address list for the stored mobile number, state and city, each appended to the
        // URL as a query parameter.
        println("Url ----- >" +   ServerUrl.ADDRESS_LIST)
        val `object` = JSONObject()
        val volleyhandler = VolleyServices(this)
        val projectApi = VolleyHelper.APIController(volleyhandler)
        projectApi.get(
            "",
            ServerUrl.ADDRESS_LIST + "access_token=" + token + "&mobile_number=" + mobileNo+ "&state=" + stateId+ "&city=" + cityId,
            `object`,
        ) { response ->
            println("Response ----- >$response")
            // With no response the toast shows, the old list stays and the shimmer keeps running.
            if (response == null) {
                Toast.makeText(
                    this,
                    "Server Not Respond",
                    Toast.LENGTH_LONG
                ).show();
            } else {
                val getData = response!!.toString()
                getaddressList(getData)

            }

        }
    }

    /**
     * Parses the response into maddressList and switches between the list, the shimmer and the
     * no-data text. A status other than exactly "Success" (case-sensitive) leaves every view as it
     * was.
     */
    private fun getaddressList(resp: String) {
        var homeScreenMemberListObjects = ArrayList<HomeScreenMemberListObject>()
        try {
            maddressList = Utility.JsonToObject(
                resp,
                AddressObjectList::class.java
            ) as AddressObjectList
            if (maddressList!!.getStatus().equals("Success", ignoreCase = false)) {
                val addressDataObject = maddressList!!.getData()
                // A non-empty list stops and hides the shimmer, hides the no-data text and shows
                // the RecyclerView.
                if (addressDataObject!!.size >0) {
                    if (addressDataObject.size != 0) {
                        addressList_list!!.setVisibility(View.VISIBLE);
                        val noData = findViewById<TextView>(R.id.no_data)
                        noData.setVisibility(View.GONE);
                        findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).stopShimmer();
                        findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).visibility =
                            View.GONE;
                        if (addressList_list != null) {
                            addressList_list!!.setLayoutManager(LinearLayoutManager(this));
                            addressList_list!!.setLayoutManager(
                                LinearLayoutManager(
                                    this,
                                    LinearLayoutManager.VERTICAL,
                                    false,
                                )
                                        as RecyclerView.LayoutManager?,
                            )
                            // The adapter gets the same list object that later position lookups
                            // read, and this activity as both callback interfaces.
                            addressList_list!!.setAdapter(
                                UserAddressListAdapter(
                                    addressDataObject,
                                    this,
                                    this,
                                ),
                            )
                        }
                    } else {
                        findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).stopShimmer();
                        findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).visibility =
                            View.GONE;
                        addressList_list!!.setVisibility(View.GONE);
                        val noData =
                            findViewById<TextView>(R.id.no_data);
                        noData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty list stops the shimmer and shows the no-data text in place of the
                    // list.
                    addressList_list!!.setVisibility(View.GONE);
                    findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).stopShimmer();
                    findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).visibility =
                        View.GONE;
                    val noData =
                        findViewById<TextView>(R.id.no_data)
                    noData.setVisibility(View.VISIBLE);
                }
            }
        } catch (e: IOException) {
            e.printStackTrace();
        }
    }

    override fun commonResponsesuccessMessage(response: String?) {
        TODO("Not yet implemented")
    }

    override fun pickiupResponse(response: String?) {
        TODO("Not yet implemented")
    }

    /**
     * The callback string is parsed as a position in maddressList; non-numeric text makes toInt
     * throw.
     */
    override fun droparrived(response: String?) {
        ServiceabiltyReq(response!!.toInt())
    }

    /**
     * The callback string is used as the address id to delete.
     */
    override fun onBoarding(response: String?) {
        removeAddress(response.toString())
    }

    override fun startJourny(response: String?) {
        TODO("Not yet implemented")
    }

    /**
     * Treats the callback string as an index into mResultList, fetches that place's details and
     * opens the map at its coordinates.
     */
    override fun successMessage(response: String?) {
        try {
            val item = mResultList!![response!!.toInt()]
            val placeId = item?.placeId
            val placeFields = listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.ADDRESS,
                Place.Field.LAT_LNG
            )
            // A prediction without a place id builds no request, so nothing happens.
            val request = placeId?.let {
                FetchPlaceRequest.builder(it, placeFields)
                    .build()
            }
            if (request != null) {
                // On success MapActivity receives LatLng.toString() as "LATLANG", for example
                // "lat/lng: (12.97,77.59)"; on failure the exception message is shown in
                // responseView.
                placesClient!!.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
                        val place = response.place
                        println("loat" + place.latLng)
                        val intent = Intent(applicationContext, MapActivity::class.java)
                        intent.putExtra("LATLANG", place.latLng.toString())
                        startActivity(intent)
                    }.addOnFailureListener { exception: Exception ->
                        exception.printStackTrace()
                        responseView!!.text =
                            exception.message
                    }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Marks the address at pos as default on the server, then leaves the screen according to
     * Constants.NAVIGATION. The response body is not parsed; any non-null response counts as done.
     */
    private fun getDefult(pos: Int) {
        val addressObjects = maddressList!!.getData()!!
        val type: String = addressObjects[pos].getType().toString()
        val addressObject: AddressObject = addressObjects[pos]
        val addressId: String = addressObjects[pos].getAddress_id().toString()
        val cityName: String = addressObjects[pos].getCityName().toString()
        // CITYNAME is saved before the request, so it changes even if the server does not respond.
        sharedPreference.setValueString(sharedPreference.CITYNAME,cityName!!)
        val `object` = JSONObject()
        val volleyhandler = VolleyServices(this)
        val projectApi = VolleyHelper.APIController(volleyhandler)
        println("Url ----- >" + ServerUrl.DELFULT_ADDRESS)
        projectApi.get(
            "",
            ServerUrl.DELFULT_ADDRESS + "address_id=" + addressId + "&access_token=" + token,
            `object`,
        ) { response ->
            println("Response ----- >$response")
            // With no response the screen stays open and ADDRESS_TYPE and ADDRESS_STATUS are left
            // unchanged.
            if (response == null) {
                Toast.makeText(
                    this,
                    "Server Not Respond",
                    Toast.LENGTH_LONG
                ).show();
            } else {
                // MAIN opens the bottom navigation screen, CART opens the cart, BOOKSLOT depends
                // on mValidateScreen, and any other value returns the address to the caller; each
                // branch sets ADDRESS_STATUS to "NO".
                if(Constants.NAVIGATION=="MAIN"){
                    sharedPreference.setValueString(sharedPreference.ADDRESS_TYPE,""+type)
                    val intent = Intent(applicationContext, BattomNavigationActivity::class.java)
                    startActivity(intent)
                    finish()
                    sharedPreference.setValueString(sharedPreference.ADDRESS_STATUS,"NO")
                }else  if(Constants.NAVIGATION=="CART"){
                    val intent = Intent(applicationContext, CartActivity::class.java)
                    startActivity(intent)
                    finish()
                    sharedPreference.setValueString(sharedPreference.ADDRESS_TYPE,""+type)
                    sharedPreference.setValueString(sharedPreference.ADDRESS_STATUS,"NO")
                }else if(Constants.NAVIGATION=="BOOKSLOT"){
                    sharedPreference.setValueString(sharedPreference.ADDRESS_TYPE,""+type)
                    sharedPreference.setValueString(sharedPreference.ADDRESS_STATUS,"NO")
                 // "yes" means the cart was just updated for a new city, so the user is sent to
                 // the cart rather than back to the caller.
                 if (mValidateScreen=="yes") {
                     val intent = Intent(applicationContext, CartActivity::class.java)
                     startActivity(intent)
                     finish()
                 }else{
                     sharedPreference.setValueString(sharedPreference.ADDRESS_TYPE,""+type)
                     val addressObjectJson = Gson().toJson(addressObject)
                     // The caller receives the selected address as Gson JSON under "ADDRESS" with
                     // RESULT_OK.
                     val i = Intent()
                     i.putExtra("ADDRESS", addressObjectJson)
                     setResult(Activity.RESULT_OK, i)
                     finish()
                     sharedPreference.setValueString(sharedPreference.ADDRESS_STATUS,"NO")
                 }
                }else{
                 // This fallback returns the address without writing ADDRESS_TYPE.
                 val addressObjectJson = Gson().toJson(addressObject)
                 val i = Intent()
                 i.putExtra("ADDRESS", addressObjectJson)
                 setResult(Activity.RESULT_OK, i)
                 finish()
                 sharedPreference.setValueString(sharedPreference.ADDRESS_STATUS,"NO")
                }

            }
        }
    }

    /**
     * Deletes an address by id. On a "Success" status it reverse-geocodes the stored LAT_LAG
     * value, and it reloads the list for any non-null response.
     */
    private fun removeAddress(address_id: String?) {
        val `object` = JSONObject()
        val volleyhandler = VolleyServices(this)
        val projectApi = VolleyHelper.APIController(volleyhandler)
        val url = ServerUrl.DELETE_ADDRESS + "address_id=" + address_id + "&access_token=" + token
        println("Url ----- >" + ServerUrl.DELETE_ADDRESS)
        projectApi.get("", url, `object`) { response ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(
                    this,
                    "Server Not Respond",
                    Toast.LENGTH_LONG
                ).show();
            } else {
                val getData = response!!.toString()
                val addressStatusObject: AddressStatusObject =
                    Utility.JsonToObject(getData, AddressStatusObject::class.java) as AddressStatusObject
                // Only an exact "Success" status shows the server message and runs the geocoding
                // step; any other status goes straight to the reload.
                if (addressStatusObject.getStatus().equals("Success", ignoreCase = false)) {
                    Toast.makeText(
                        this,
                        addressStatusObject.getMessage(),
                        Toast.LENGTH_LONG
                    ).show();
                    var address: String
                    val LAT_LANG=sharedPreference.getValueString(sharedPreference.LAT_LAG)
                    // Expects the coordinates between "(" and ")" separated by a comma: "lat/lng:
                    // (12.97,77.59)" gives values "12.97" and "77.59".
                    val maxLength = LAT_LANG?.indexOf(")")
                    val latLng = LAT_LANG?.substring(LAT_LANG.indexOf("(") + 1, maxLength!!)
                    val values = latLng!!.split(",").toTypedArray()
                    val geocoder =
                        Geocoder(this@UserAdressListActivity, Locale.getDefault())
                    try {
                        // Asks for one result; only an IOException from the geocoder is caught
                        // here.
                        val addresses = geocoder.getFromLocation(
                            values[0].toDouble(),
                            values[1].toDouble(),
                            1
                        )
                        if (addresses.isNotEmpty()) {
                            println("address$addresses")
                            address = addresses[0].getAddressLine(0)
                            // The first address line is written under the ADDRESS_TYPE key.
                            sharedPreference.setValueString(sharedPreference.ADDRESS_TYPE,""+address)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // Reloads whether or not the delete succeeded, so the list reflects the server
                // state.
                addressList()
            }
        }
    }

    /**
     * Restarting the shimmer and reloading on each resume refreshes the list when the user returns
     * from the map or the cart.
     */
    override fun onResume() {
        super.onResume()
        findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).startShimmer()
        addressList()
    }

    /**
     * Stops the animation while the screen is not visible; onResume starts it again.
     */
    override fun onPause() {
        super.onPause()
        findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).stopShimmer()
    }
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
    //**********Search_auto_complet**************
    private fun getAutocomplete(constraint: CharSequence?) {
        // Requests address-type predictions for the typed text and shows them in the area list.
        val bounds = RectangularBounds.newInstance(
            LatLng((-33.880490), 151.184363 ), LatLng((-33.858754) , 151.229596)
        )
        // Each call uses a new session token, so successive keystrokes are not grouped into one
        // session.
        val autocompleteSessionToken = AutocompleteSessionToken.newInstance()
        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(constraint.toString())
            .setCountry("").setSessionToken(autocompleteSessionToken)
            .setTypeFilter(TypeFilter.ADDRESS)
            .build()
        val autocompletePredictions =
            placesClient!!.findAutocompletePredictions(request)

        // Read the prediction result once the task has finished
        autocompletePredictions.addOnSuccessListener {

            // Results are stored only when the task succeeded with a non-null result; on failure
            // the previous list stays.
            if (autocompletePredictions.isSuccessful && autocompletePredictions.result != null) {
                val recycler_view = findViewById(R.id.area_list) as RecyclerView
                recycler_view.setVisibility(View.VISIBLE)
                autocompletePredictions.result!!.autocompletePredictions
                // Replaces the list that successMessage indexes, before the new adapter is
                // attached.
                mResultList = autocompletePredictions.result!!.autocompletePredictions
                println("mResultList$mResultList")
                if (recycler_view_list != null) {
                    addressList_list!!.setLayoutManager(LinearLayoutManager(this));
                    recycler_view_list!!.setLayoutManager(
                        LinearLayoutManager(
                            this,
                            LinearLayoutManager.VERTICAL,
                            false
                        )  as RecyclerView.LayoutManager?
                    )
                    val  userAreaSearchListAdapter = mResultList?.let { UserAreaSearchListAdapter(it, this, this) }
                    recycler_view_list!!.setAdapter(userAreaSearchListAdapter)
                }
            }
        }
    }

    /**
     * Only records the trimmed text; returning false leaves submit handling to the SearchView.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        mtext=query!!.trim().toString()
        println("textsub$mtext")
        return false;
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        mtext=newText!!.trim().toString()
        println("text$mtext")
        // Any non-empty trimmed text starts a prediction request on each change, and empty text
        // hides the result list; text of only spaces counts as empty.
        if(mtext.toString().length>=1){

            getAutocomplete(mtext.toString())
        }else  if (mtext!!.toString().length==0){
            val recycler_view = findViewById(R.id.area_list) as RecyclerView
            recycler_view.setVisibility(View.GONE)
        }
        return false
    }
    //*******Serviceability*****
    private fun ServiceabiltyReq(pos:Int) {
        // Reads lat, lng and city name from the address at pos and POSTs them as form fields to
        // the serviceability endpoint.
        val addressObjects = maddressList!!.getData()!!
        val lat: String = addressObjects[pos].getLat().toString()
        val lng: String = addressObjects[pos].getLng().toString()
        val cityName: String = addressObjects[pos].getCityName().toString()
        val params: MutableMap<String, String> = HashMap()
        params["lat"] = lat.toString()
        params["lng"] = lng.toString()
        params["cityName"] = cityName.toString()
        val volleyhandler = VolleyServices(this)
        val projectApi = VolleyHelper.APIController(volleyhandler)
        projectApi.postAuthFormdata(
            ServerUrl.SERVICEABILITY,
            params
        ) { response ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(this, "Server not respond", Toast.LENGTH_LONG).show()
            } else {
                // pos is passed along so the later steps act on the same address.
                ServiceabiltyResponse(response,pos);
            }
        }
    }

    private fun ServiceabiltyResponse(
        response: String,
        i: Int
    ) {
        var serviceabilityObject: ServiceabletyObject? = null;
        Log.e("res====>", response)
        serviceabilityObject = Utility.JsonToObject(
            response,
            ServiceabletyObject::class.java

        ) as ServiceabletyObject
        // This check needs lowercase "success", while the other responses in this class are
        // checked for "Success"; any other status shows Utility.servicablity.
        if (serviceabilityObject.getStatus().equals("success", ignoreCase = false)) {
            // A serviceable answer stores the new state and city ids only once the address change
            // goes ahead; the comparison below uses cityId read in onCreate, so it compares against
            // the city current when the screen opened.
            if (serviceabilityObject.getIsserviceable() == true) {
             println("citId"+cityId)
                // The city ids are compared as text, for example cityId "5" against getCityId() 5
                // gives "5" and matches.
                if (cityId!=serviceabilityObject.getCityId().toString()){
                    // A non-empty cart defers the city change to the dialog, so the state id is
                    // held in pendingStateId and nothing is written to preferences yet.
                    if (Constants.CART_VALUE!=0){
                        //New Centre Alart
                        pendingStateId = serviceabilityObject.getStateId().toString()
                        cartDailog(serviceabilityObject.getCityId().toString(),i)
                        // Set as soon as the dialog is shown, before the user answers, so "No"
                        // leaves it at "yes".
                        mValidateScreen="yes"
                    }
                else{
                        // An empty cart stores the new ids at once and sets both refresh flags
                        // before making the address the default.
                        sharedPreference.setValueString(sharedPreference.STATEID,serviceabilityObject.getStateId().toString())
                        sharedPreference.setValueString(sharedPreference.CITYID,serviceabilityObject.getCityId().toString())
                        sharedPreference.setValueString(sharedPreference.CITYCHANGE_FOR_API,"YES")
                        sharedPreference.setValueString(sharedPreference.BANNER_API_FLAG,"YES")
                        getDefult(i)
                    }
                }else{
                    // Same city: the ids are rewritten but the refresh flags are left alone.
                    sharedPreference.setValueString(sharedPreference.STATEID,serviceabilityObject.getStateId().toString())
                    sharedPreference.setValueString(sharedPreference.CITYID,serviceabilityObject.getCityId().toString())
                    getDefult(i)
                    mValidateScreen="no"
                }
             }
        } else {
            Utility.servicablity(this)
        }
    }
    //New Centre Alart
    private fun CartUpdate( string: String,pos:Int){
        // CartUpdate GETs the cart update for the new city id. Only a response whose status is
        // true commits pendingStateId and the city id, sets the refresh flags and continues to
        // getDefult.
        val `object` = JSONObject()
        val volleyhandler = VolleyServices(this)
        val projectApi = VolleyHelper.APIController(volleyhandler)
        println("Url ----- >" + ServerUrl.CART_UPDATE_BY_CITY)
        projectApi.get(
            "",
            ServerUrl.CART_UPDATE_BY_CITY + "city_id=" + string + "&access_token=" + token,
            `object`,
        ){response ->
            println("Response ----- >$response")
            // A null response does nothing at all, with no toast and no state change.
            if (response != null) {
                val getData = response!!.toString()
                ourCenterList = Utility.JsonToObject(
                    getData, OurcentresObjectList::class.java,
                ) as OurcentresObjectList

                if (ourCenterList!!.status == true) {
                    sharedPreference.setValueString(sharedPreference.STATEID,pendingStateId.toString())
                    sharedPreference.setValueString(sharedPreference.CITYID,string)
                    sharedPreference.setValueString(sharedPreference.CITYCHANGE_FOR_API,"YES")
                    sharedPreference.setValueString(sharedPreference.BANNER_API_FLAG,"YES")
                    getDefult(pos)
                } else {
                    // A false status shows a warning and keeps the previous city.
                    val sweet = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                    sweet.setCancelable(false)
                    sweet.setTitleText("Sorry!")
                    sweet.setContentText("Tests and Packages not available in this city")
                    sweet.setConfirmButton("Ok") { sDialog ->
                        sDialog.dismiss()
                    }.show();
                }
            }
        }

    }

    /**
     * "Yes" runs CartUpdate for the new city and pos; "No" only closes the dialog, so no ids
     * change and the address is not made the default.
     */
    private fun cartDailog(string: String, pos: Int) {
        val sweet = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        sweet.setCancelable(false)
        sweet.setContentText("Update Cart?")
        sweet.setConfirmButton("Yes") { sDialog ->
            CartUpdate(string,pos)
            sDialog.dismiss()
        }.setCancelButton("No") { sDialog -> sDialog.dismiss() }.show();

    }

    private fun initAutoCompleteTextView() {
    }

    /**
     * Handles the overlay autocomplete started with code 53; a cancelled or failed result does
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode === 53) {
            if (resultCode === Activity.RESULT_OK) {
                // Only the place's coordinates are used, passed to MapActivity in the same
                // "LATLANG" form as successMessage.
                val place = Autocomplete.getPlaceFromIntent(data!!)

                val title = place.latLng
                val intent = Intent(applicationContext, MapActivity::class.java)
                intent.putExtra("LATLANG", title.toString())
                startActivity(intent)
                // The area list is animated after MapActivity has already been started.
                val slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_up)
                val recycler_view = findViewById(R.id.area_list) as RecyclerView
                recycler_view.startAnimation(slideDown)
            }
        }
    }
}
