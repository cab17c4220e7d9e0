/*
 * Lists the user's saved addresses from the server and lets them pick, delete or search for a
 * place. The list is reloaded on every resume. The adapters call back into this activity with
 * positions or ids passed as strings. Picking a saved address runs a serviceability check, which
 * stores state and city ids in preferences, then a default-address request that ends by opening
 * BattomNavigationActivity. Typed search text fills a second list with Places predictions. A
 * tapped prediction, or a place from the overlay search, is turned into coordinates and handed to
 * StartingMapActivity as the "LATLANG" extra. maddressList is the shared state: every
 * position-based method indexes into it, so it must be loaded before those callbacks run.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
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

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.AddressObject
import `in`.lanrorix.app.data.models.AddressObjectList
import `in`.lanrorix.app.data.models.AddressStatusObject
import `in`.lanrorix.app.data.models.AllLocaltyObject
import `in`.lanrorix.app.data.models.ServiceabletyObject
import `in`.lanrorix.app.ui.adapters.UserAddressListAdapter
import `in`.lanrorix.app.ui.adapters.UserAreaSearchListAdapter
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface

import java.io.IOException

import org.json.JSONObject

/**
 * The activity itself is the listener for both list adapters and for the SearchView. A callback's
 * string argument is read as a list position or as an address id, depending on the method.
 */
@Suppress("UNCHECKED_CAST")
class StartMapUserdressListActivity : AppCompatActivity(), CommonResponseInterface, CommonInterface,
    SearchView.OnQueryTextListener {
    /**
     * Holds the saved addresses. recycler_view_list, the area_list view, holds the search
     * predictions instead.
     */
    private var addressList_list: RecyclerView? = null
    /**
     * Assigned at the start of onCreate. Every later preference read and write goes through it.
     */
    lateinit var sharedPreference: AppPreferences
    /**
     * stateId and cityId are read once in onCreate. ServiceabiltyResponse writes new ids to
     * preferences but not to these fields, so cityId still holds the value from when the screen
     * opened.
     */
    var stateId: String? = null
    var cityId: String? = null
    /**
     * Null until the first address response is parsed, and replaced on every reload. getDefult,
     * onBoarding and ServiceabiltyReq dereference it with !!.
     */
    var maddressList: AddressObjectList? = null
    /**
     * Sent as a plain query parameter in every GET url, so it is masked before those urls are
     * printed.
     */
    var token: String? = null
    var recycler_view_list: RecyclerView? = null
    var autoCompleteTextView: AutoCompleteTextView? = null
    var placesClient: PlacesClient? = null
    var responseView: TextView? = null
    var mobileNo: String? = null
    var simpleSearchView: SearchView? = null
    /**
     * Starts as an empty list and is replaced after each successful prediction lookup.
     * successMessage reads an entry from it by position.
     */
    private var mResultList: List<AutocompletePrediction>? = null
    var mcountryListObject: List<AllLocaltyObject>? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    var cityName: String? = null
    /**
     * Always stored trimmed, so text made only of spaces counts as empty.
     */
    var mtext: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_addresslist)
        sharedPreference = AppPreferences(this)
        addressList_list = findViewById(R.id.adress_list)

        stateId = sharedPreference.getValueString(sharedPreference.STATEID)
        cityId = sharedPreference.getValueString(sharedPreference.CITYID)
        token = sharedPreference.getValueString(sharedPreference.ATHERIZATION_TOKEN)
        cityName = sharedPreference.getValueString(sharedPreference.CITYNAME)
        mobileNo = sharedPreference.getValueString(sharedPreference.MOBILE)

        simpleSearchView = findViewById<View>(R.id.simpleSearchView) as SearchView
        simpleSearchView!!.setOnQueryTextListener(this)
        simpleSearchView!!.isFocusable = false

        recycler_view_list = findViewById(R.id.area_list)
        mResultList = arrayListOf()
        firebaseAnalytics = Firebase.analytics
        responseView = findViewById(R.id.response)
        // If the key resource is empty, onCreate returns here. The Places client, the three click
        // listeners and both analytics events are then never set up.
        val apiKey = this.getString(R.string.map_key)
        if (apiKey.isEmpty()) {
            return
        }
        // Places is initialised once per process. Later instances of this screen only create a new
        // client.
        if (!Places.isInitialized()) {
            Places.initialize(applicationContext, apiKey)
        }
        placesClient = Places.createClient(this)
        initAutoCompleteTextView()

        findViewById<ImageView>(R.id.back_map).setOnClickListener {
            finish()
        }

        // Opens the map screen without a "LATLANG" extra, unlike the two search paths.
        findViewById<LinearLayout>(R.id.currnt_location).setOnClickListener {
            val intent = Intent(applicationContext, StartingMapActivity::class.java)
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.cardserch_lyout).setOnClickListener {
            // The overlay search is limited to India and asks only for id, name and coordinates.
            // Request code 53 must match the check in onActivityResult.
            val fields = listOf(com.google.android.libraries.places.api.model.Place.Field.ID, com.google.android.libraries.places.api.model.Place.Field.NAME,com.google.android.libraries.places.api.model.Place.Field.LAT_LNG)
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).setCountry("IN").build(this)
            startActivityForResult(intent, 53)

        }


        // Two events are logged on each onCreate: a screen view, then a select-item event, both
        // labelled "Address List".
        val bundle1 = ParametersBuilder()
        bundle1.param(FirebaseAnalytics.Param.SCREEN_NAME, "Address List")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1.bundle)

        val bundle = ParametersBuilder()
        bundle.param(FirebaseAnalytics.Param.CONTENT_TYPE, "Address List")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle.bundle)


    }


    override fun commonResponsesuccessMessage(response: String) {
        TODO("Not yet implemented")
    }

    override fun pickiupResponse(response: String) {
        TODO("Not yet implemented")
    }

    override fun droparrived(response: String) {
        // The string is a position in maddressList. It starts the serviceability check, which on
        // success goes on to getDefult with the same position.
        ServiceabiltyReq(response)
    }

    override fun onBoarding(response: String) {

        // A delete is refused while the list holds exactly one address. For example, with two
        // entries the id is sent to removeAddress; with one, only the toast shows.
        if (maddressList!!.data!!.size == 1) {
            Toast.makeText(
                this, "You can not delete your default address",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            removeAddress(response)
        }

    }

    override fun startJourny(response: String) {
        TODO("Not yet implemented")
    }

    override fun successMessage(response: String) {
        try {
            // The string is a position in mResultList; for example, "2" selects the third
            // prediction. A non-numeric or out-of-range value throws and is only printed by the
            // catch below.
            val item: AutocompletePrediction? = mResultList!![response.toInt()]
            var request: FetchPlaceRequest? = null
            val placeId = item?.placeId
            // The address field is requested, but only the coordinates are used on success.
            val placeFields = listOf(
                com.google.android.libraries.places.api.model.Place.Field.ID, com.google.android.libraries.places.api.model.Place.Field.NAME,
                com.google.android.libraries.places.api.model.Place.Field.ADDRESS,
                com.google.android.libraries.places.api.model.Place.Field.LAT_LNG
            )
            if (placeId != null) {
                request = FetchPlaceRequest.builder(placeId, placeFields).build()
            }
            if (request != null) {
                // The fetch completes asynchronously. On success the map opens with the place's
                // coordinates; on failure the exception message is shown in responseView.
                placesClient!!.fetchPlace(request)
                    .addOnSuccessListener { response ->
                        println("loat" + response.place.latLng)
                        val intent = Intent(applicationContext, StartingMapActivity::class.java)
                        // The extra carries LatLng's text form, not separate numbers.
                        intent.putExtra("LATLANG", response.place.latLng.toString())
                        startActivity(intent)

                    }
                    .addOnFailureListener { exception ->
                        exception.printStackTrace()
                        responseView!!.text = exception.message
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Hides the access token when a request url is printed
    private fun maskToken(url: String): String =
        if (token.isNullOrEmpty()) url else url.replace(token!!, "***")

    /**
     * The entry at pos supplies the type and address_id before the request is sent. Any non-null
     * response counts as success. It stores ADDRESS_TYPE and sets ADDRESS_STATUS to "NO", then
     * opens BattomNavigationActivity and finishes this screen.
     */
    private fun getDefult(pos: String) {
        val typee = maddressList!!.data!![pos.toInt()].type
        val myId: Int? = maddressList!!.data!![pos.toInt()].address_id
        val obRequest = JSONObject()
        val webApi = VolleyServices(this@StartMapUserdressListActivity)
        val apiService = VolleyHelper.APIController(webApi)
        // The query string is built by concatenation, so a null field appears in it as the text
        // "null".
        val url = ServerUrl.DELFULT_ADDRESS + "address_id=" + myId + "&access_token=" + token + "&city=" + cityId + "&state=" + stateId
        println("Url ----- >" + maskToken(url))
        apiService.get(
                "",
                url,
                obRequest
        ) { response ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(this@StartMapUserdressListActivity, "Server Not Respond", Toast.LENGTH_LONG).show()
            } else {
                val item: AddressObject = maddressList!!.data!![pos.toInt()]
                sharedPreference.setValueString(sharedPreference.ADDRESS_TYPE, "" + typee)
                sharedPreference.setValueString(sharedPreference.ADDRESS_STATUS, "NO")

                val intent = Intent(applicationContext, BattomNavigationActivity::class.java)
                startActivity(intent)
                finish()
            }
        }


    }

    /**
     * Fetches the saved addresses for this mobile number, state and city. A null response only
     * shows a toast, so the shimmer keeps running.
     */
    private fun addressList() {
        val obRequest = JSONObject()
        val webApi = VolleyServices(this@StartMapUserdressListActivity)
        val apiService = VolleyHelper.APIController(webApi)
        val url =
            ServerUrl.ADDRESS_LIST + "access_token=" + token + "&mobile_number=" + mobileNo + "&state=" + stateId + "&city=" + cityId
        println("Url ----- >" + maskToken(url))
        apiService.get(
                "",
                url,
                obRequest
        ) { response ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(this@StartMapUserdressListActivity, "Server Not Respond", Toast.LENGTH_LONG).show()
            } else {
                getaddressList(response.toString())
            }
        }
    }

    /**
     * maddressList is replaced by whatever parses, even when the status is not "Success". Views
     * change only when the status is "Success": entries show the list and hide the shimmer, and an
     * empty list shows no_data instead. Any other status leaves the shimmer running.
     */
    private fun getaddressList(response: String) {
        val list = ArrayList<AddressObjectList>()
        try {

            maddressList = Utility.JsonToObject(response, AddressObjectList::class.java) as AddressObjectList

            if (maddressList!!.status==  "Success"){

                if (maddressList!!.data!!.size > 0) {
                    if (maddressList!!.data!!.size != 0){
                        addressList_list!!.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.no_data).visibility = View.GONE
                        findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).stopShimmer()
                        findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).visibility = View.GONE
                        if (addressList_list != null) {
                            addressList_list!!.layoutManager = LinearLayoutManager(this@StartMapUserdressListActivity)
                            addressList_list!!.layoutManager = LinearLayoutManager(this@StartMapUserdressListActivity, RecyclerView.VERTICAL, false)
                            // The adapter gets the parsed list itself and this activity as both of
                            // its listeners.
                            addressList_list!!.adapter = UserAddressListAdapter(maddressList!!.data,this@StartMapUserdressListActivity, this)
                        }
                    }else{
                        findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).stopShimmer()
                        findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).visibility = View.GONE
                        addressList_list!!.visibility = View.GONE
                        findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE
                    }

                } else {
                    addressList_list!!.visibility = View.GONE
                    findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).stopShimmer()
                    findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).visibility = View.GONE
                    findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE
                }
            }



        } catch (e: IOException) {
            e.printStackTrace()
        }


    }


    /**
     * address_id goes straight into the url. A "Success" reply shows the server's message and
     * reloads the list, which re-parses maddressList so positions match the new rows. Any other
     * reply shows nothing.
     */
    private fun removeAddress(address_id: String) {
        val obRequest = JSONObject()
        val webApi = VolleyServices(this)
        val apiService = VolleyHelper.APIController(webApi)

        val url = ServerUrl.DELETE_ADDRESS + "address_id=" + address_id + "&access_token=" + token
        println("Url ----- >" + maskToken(url))
        apiService.get(
                "",
                url,
                obRequest
        ) { response ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(this, "Server Not Respond", Toast.LENGTH_LONG)
                    .show()
            } else {

                val addressResponse =
                    Utility.JsonToObject(
                        response.toString(),
                        AddressStatusObject::class.java
                    ) as AddressStatusObject?

                if (addressResponse!!.status == "Success") {
                    Toast.makeText(
                        this, addressResponse.message,
                        Toast.LENGTH_LONG
                    ).show()
                    addressList()
                }


            }
        }
    }

    /**
     * The shimmer starts and the list reloads every time the screen comes back to the front, for
     * example on return from StartingMapActivity.
     */
    override fun onResume() {
        super.onResume()
        findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).startShimmer()
        addressList()
    }

    /**
     * Stops the shimmer while the screen is in the background. onResume starts it again.
     */
    override fun onPause() {
        super.onPause()
        findViewById<ShimmerFrameLayout>(R.id.addresslist_shimmerFrameLayout).stopShimmer()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun initAutoCompleteTextView() {
    }


    /**
     * The lookup Task is started first and its result is read on the main thread once it
     * completes. A failed lookup shows nothing.
     */
    private fun getAutocomplete(constraint: CharSequence) {
        val bounds: RectangularBounds = RectangularBounds.newInstance(
            LatLng(-33.880490, 151.184363),
            LatLng(-33.858754, 151.229596)
        )
        val request =
            FindAutocompletePredictionsRequest.builder().setQuery(constraint.toString()).setCountry("")
                .setSessionToken(AutocompleteSessionToken.newInstance())
                .setTypeFilter(TypeFilter.ADDRESS)
        val autocompletePredictions = placesClient!!.findAutocompletePredictions(request.build())
        // Shows the predictions once the lookup has finished
        autocompletePredictions.addOnCompleteListener(
            {
                // A successful lookup replaces mResultList and builds a new adapter over it.
                // Positions reported back to successMessage refer to this latest list. A failed
                // lookup leaves the old predictions in place.
                if (autocompletePredictions.isSuccessful) {
                    val findAutocompletePredictionsResponse = autocompletePredictions.result
                    if (findAutocompletePredictionsResponse != null) {
                        findViewById<RecyclerView>(R.id.area_list).visibility = View.VISIBLE
                        mResultList = autocompletePredictions.result!!.autocompletePredictions!!
                        println("mResultList$mResultList")
                        if (recycler_view_list != null) {
                            addressList_list!!.layoutManager = LinearLayoutManager(this)
                            recycler_view_list!!.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                            recycler_view_list!!.adapter =
                                mResultList?.let { UserAreaSearchListAdapter(it, this, this) }
                        }
                    }

                }
            }
        )
    }


    /**
     * Submitting only records the trimmed text. Returning false lets the SearchView carry out its
     * default submit handling.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        mtext = query!!.trim()
        println("textsub$mtext")


        return false
    }

    /**
     * Each change of text triggers a lookup once at least one character remains after trimming.
     * For example, "a " becomes "a" and is looked up, while "  " becomes empty and hides the
     * prediction list.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        mtext = newText!!.trim()
        println("text$mtext")
        if (mtext.toString().length >= 1) {
            getAutocomplete(mtext.toString().trim())

        } else
            if (mtext.toString().length == 0) {
                findViewById<RecyclerView>(R.id.area_list).visibility = View.GONE
            }
        return false
    }

    /**
     * Latitude, longitude and city name of the entry at pos are posted as form fields. They are
     * formatted as text, so a null value is sent as "null". pos is passed through unchanged so the
     * response step can reach the same entry.
     */
    private fun ServiceabiltyReq(pos: String) {
        val latitude = maddressList!!.data!![pos.toInt()].lat
        val longitude = maddressList!!.data!![pos.toInt()].lng
        // ServiceabiltyResponse compares the server's cityId with the id read from preferences in
        // onCreate.
        val cityName = maddressList!!.data!![pos.toInt()].cityName
        val params = HashMap<String, String>()
        params["lat"] = "$latitude"
        params["lng"] = "$longitude"
        params["cityName"] = "$cityName"


        val webreq = VolleyServices(this)
        val apiController = VolleyHelper.APIController(webreq)

        apiController.postAuthFormdata(ServerUrl.SERVICEABILITY, params, {
            println("Response ----- >$it")
            if (it == null) {
                Toast.makeText(
                    this,
                    "Server not respond",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                ServiceabiltyResponse(it, pos)
            }
        })
    }

    /**
     * Status is matched case-sensitively against "success" here, lowercase, unlike the "Success"
     * checks elsewhere. If the place is serviceable, the new ids are saved and getDefult follows.
     * If the status is "success" but the place is not serviceable, nothing happens at all. Any
     * other status is handed to Utility.servicablity.
     */
    private fun ServiceabiltyResponse(response: String, pos: String) {
        Log.e("res====>", response)

        val serviceabletyObject =
            Utility.JsonToObject(response, ServiceabletyObject::class.java) as ServiceabletyObject?
        if (serviceabletyObject!!.status == "success") {
            if (serviceabletyObject.isserviceable == true) {
                sharedPreference.setValueString(
                    sharedPreference.STATEID,
                    serviceabletyObject.stateId.toString()
                )
                sharedPreference.setValueString(
                    sharedPreference.CITYID,
                    serviceabletyObject.cityId.toString()
                )
                // Sets CITYCHANGE_FOR_API by comparing the city id from when the screen opened
                // with the server's. For example, opened with "5" and server returns 7:
                // CITYCHANGE_FOR_API and BANNER_API_FLAG are both set to "YES". A match sets only
                // CITYCHANGE_FOR_API, to "NO".
                if (cityId == serviceabletyObject.cityId.toString()) {
                    sharedPreference.setValueString(sharedPreference.CITYCHANGE_FOR_API, "NO")
                }else{
                    sharedPreference.setValueString(sharedPreference.CITYCHANGE_FOR_API, "YES")
                    sharedPreference.setValueString(sharedPreference.BANNER_API_FLAG,
                        "YES"
                    )
                }
                getDefult(pos)
            }

        }else{
            Utility.servicablity(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a completed overlay search with code 53 is handled; a cancelled search does
        // nothing. The slide-up animation plays on area_list, then the map opens with the place's
        // coordinates as text.
        if (requestCode == 53 && resultCode == RESULT_OK) {
            val chatTypeInfo: Place = Autocomplete.getPlaceFromIntent(data!!)
            val location = chatTypeInfo.latLng
            val latlang = location.toString()
            val slideUp: Animation = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            findViewById<RecyclerView>(R.id.area_list).startAnimation(slideUp)
            val intent = Intent(applicationContext, StartingMapActivity::class.java)
            intent.putExtra("LATLANG", latlang)
            startActivity(intent)
        }


    }


}
