/*
 * Lets the user pick a spot on a map, turns it into an address and asks the server whether that
 * spot is served before moving on to address entry. Once the map is ready and fine location is
 * granted, a location-settings check leads to the last known device location, or to coordinates
 * passed in the LATLANG extra, which setStartLocation geocodes, marks and centres on. After that,
 * each camera stop reverse-geocodes the new centre on a background thread and updates the shared
 * fields mlatitude, mlongtude, cityName and maddressObject. The confirm button posts those fields
 * for a serviceability check, and a served location stores state and city ids and hands
 * maddressObject as JSON to AddAdressActivity. Flags set in onActivityResult decide whether
 * onResume repeats the location lookup.
 */
package `in`.lanrorix.app.ui.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.AddressObject
import `in`.lanrorix.app.data.models.OurcentresObjectList
import `in`.lanrorix.app.data.models.ServiceabletyObject
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.MyTextView

import java.io.IOException
import java.util.Locale

import org.json.JSONObject

class MapActivity : AppCompatActivity(), OnMapReadyCallback, PermissionListener,
    GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveCanceledListener {
    /**
     * Read in onPermissionGranted: 0 fetches the device location and 1 opens the Places overlay;
     * nothing in this class assigns it, so it stays 0.
     */
    private var searchType = 0
    private lateinit var googleMap: GoogleMap
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Label for the camera centre, set by onCameraIdle and shown in fromLocationTxt.
     */
    var mAddressName: String? = null
    /**
     * Address built by whichever geocode succeeded last; it stays null until one returns a
     * non-empty result, and it is what confirm sends on as JSON.
     */
    var maddressObject: AddressObject? = null
    var ourCenterList: OurcentresObjectList? = null
    /**
     * The coordinates that confirm posts, written by setStartLocation and by onCameraIdle when its
     * lookup did not throw.
     */
    var mlatitude: Double = 0.0
    var mlongtude: Double=0.0
    /**
     * Snapshot of the stored city id taken in onCreate; ServiceabiltyResponse compares the
     * server's city id against it, and it is not refreshed after a new id is stored.
     */
    var cityId :String?=null
    var cityName: String? =null
    lateinit var sharedPreference: AppPreferences
    var token: String? = null
    /**
     * Set when the location settings dialog closes without RESULT_OK; onResume reads it and clears
     * it, skipping one retry.
     */
    private var settingsDeclined = false
    /**
     * Once set by a picked saved address, onResume no longer fetches the device location, so the
     * picked point is not replaced on return.
     */
    private var addressPicked = false

    companion object {
        /**
         * Both the saved-address list and the Places overlay report back under this same code, and
         * onActivityResult parses either result as ADDRESS JSON.
         */
        const val CURRENT_PLACE_AUTOCOMPLETE_REQUEST_CODE = 53
        const val REQUEST_CHECK_SETTINGS = 43
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_areas)
        sharedPreference = AppPreferences(this)
           var mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        // Used only by getLastLocation, which runs after the settings check.
        fusedLocationProviderClient = FusedLocationProviderClient(this)
        findViewById<MyTextView>(R.id.setStartPoint).setOnClickListener {
            // The list screen answers through onActivityResult with the chosen address as JSON.
            val autocompleteIntent = Intent(applicationContext, UserAdressListActivity::class.java)
            startActivityForResult(autocompleteIntent, CURRENT_PLACE_AUTOCOMPLETE_REQUEST_CODE)
        }

        // The token is used only to build the CartUpdate query string.
        token = sharedPreference.getValueString(sharedPreference.ATHERIZATION_TOKEN)
        cityId=sharedPreference.getValueString(sharedPreference.CITYID)
        findViewById<MyTextView>(R.id.confirm).setOnClickListener {
            // Sends whatever coordinates and city the map last resolved, so the result depends on
            // whether setStartLocation or onCameraIdle ran most recently.
            ServiceabiltyReq()
        }
    }


    override fun onMapReady(map: GoogleMap?) {
        // With no map, googleMap stays uninitialized, and the isInitialized guard in onResume then
        // never asks for a location.
        if (map == null) return
        googleMap = map
        if(isPermissionGiven()){
            // isPermissionGiven has already confirmed fine location, so this guard does not return
            // here; it keeps setMyLocationEnabled behind an explicit permission check.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            googleMap.setMyLocationEnabled(true)
            googleMap.uiSettings.isMyLocationButtonEnabled = true
            googleMap.uiSettings.isZoomControlsEnabled = true
            getCurrentLocation()
        }else{
            givePermission()
        }
    }

    /**
     * Only fine location counts here, so a user who granted just coarse location is sent through
     * givePermission.
     */
    private fun isPermissionGiven(): Boolean {
        val permissionState = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)

        return permissionState == PackageManager.PERMISSION_GRANTED

    }

    /**
     * The activity is its own Dexter listener, so the answer comes back through
     * onPermissionGranted, onPermissionDenied or onPermissionRationaleShouldBeShown.
     */
    private fun givePermission() {
        Dexter.withActivity(this)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(this)
            .check()
    }

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        if(searchType==0){
            getCurrentLocation()
        }else{
            Toast.makeText(this,resources.getString(R.string.app_name),Toast.LENGTH_LONG).show()

            /*Initialize place*/
            if (!Places.isInitialized()) {
                // Places must be initialized before the Autocomplete intent is built, and the
                // check keeps it to one initialization per process.
                Places.initialize(applicationContext, resources.getString(R.string.map_key))
            }

            // Set the fields to specify which types of place data to return.
            val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)

            // Start the autocomplete intent.
            val intent = Autocomplete.IntentBuilder(
                AutocompleteActivityMode.OVERLAY, fields
            ).build(this)

            when(searchType){
                1->startActivityForResult(intent, CURRENT_PLACE_AUTOCOMPLETE_REQUEST_CODE)

            }
        }
    }

    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
        // Continues straight to the system prompt without showing a rationale; a null token throws
        // here.
        token!!.continuePermissionRequest()
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        Toast.makeText(this,"Permission required for showing location",Toast.LENGTH_LONG).show()
        // Without permission the screen cannot place a start point, so it closes instead of
        // showing an empty map.
        finish()
    }


    private fun getCurrentLocation(){
        // This request is only handed to the settings check to describe the accuracy needed; no
        // updates are requested, so the 200000 ms (200 second) intervals never drive any
        // callbacks.
        val locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 200000
        locationRequest.fastestInterval = 200000
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        val locationSettingsRequest = builder.build()


        val settingsClient = LocationServices.getSettingsClient(this)
        settingsClient.checkLocationSettings(locationSettingsRequest)
            .addOnCompleteListener { task ->
                try {
                    val response = task.getResult(ApiException::class.java)
                    // When settings pass but no location is reported present, nothing further
                    // happens until onResume calls this again.
                    if (response!!.locationSettingsStates.isLocationPresent) {
                        getLastLocation()
                    }
                } catch (e: ApiException) {
                    when (e.statusCode) {
                        // RESOLUTION_REQUIRED opens the system dialog to turn location on.
                        // The retry comes from onResume when the dialog closes, unless the user
                        // declined it. Other status codes are dropped.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                            // Ask the user to turn on location settings
                            val resolvable = e as ResolvableApiException
                            resolvable.startResolutionForResult(
                                this, REQUEST_CHECK_SETTINGS
                            )
                        } catch (e1: IntentSender.SendIntentException) {
                        } catch (e2: ClassCastException) {
                        }
                    }
                }
            }
    }

    /**
     * Prefers coordinates from the LATLANG extra over the device fix, but reads them only once a
     * device fix exists.
     */
    private fun getLastLocation(){
        fusedLocationProviderClient.lastLocation.addOnCompleteListener(this
        ) { task ->
            if (task.isSuccessful && task.result !=null){
                val location: Location = task.result
                if (intent.getStringExtra("LATLANG") != null) {
                    val latLngvalue = intent.getStringExtra("LATLANG")!!
                    println("latLngvalue".plus(latLngvalue))
                    if (latLngvalue.length != 0) {
                        // Takes the text between the parentheses of a LatLng string, so "lat/lng:
                        // (12.97,77.59)" gives "12.97,77.59", split into 12.97 and 77.59.
                        val latlun = latLngvalue.substring(latLngvalue.indexOf("(") + 1, latLngvalue.indexOf(")"))

                        val sourceLatlng: MutableList<String> = latlun.split(",") as MutableList<String>
                        val sourceLat = sourceLatlng[0].toDouble()
                        val sourceLng = sourceLatlng[1].toDouble()
                        setStartLocation(sourceLat, sourceLng, "")
                    }
                    else {
                        setStartLocation(location.latitude, location.longitude,"")

                    }
                } else {
                    setStartLocation(location.latitude, location.longitude,"")

                }

            }else{
                // A failed or empty last location runs the settings check again, which calls back
                // into this method when settings pass.
                getCurrentLocation()
            }
        }
    }

    /**
     * A blank addrvalue triggers a reverse geocode of the point; every call in this class passes
     * "", so the lookup always runs and "Current address" is the label only when it finds nothing
     * or throws.
     */
    private fun setStartLocation(latitude: Double, longitude: Double,addrvalue:String) {


        mlatitude= latitude
        mlongtude=longitude

        var adressLine =addrvalue
        if(addrvalue.length==0){
            adressLine="Current address"
            // getFromLocation blocks while it runs, and here it runs on the calling thread.
            val geocoder = Geocoder(this, Locale.getDefault())
            try {
                val addresses: List<Address> = geocoder.getFromLocation(
                    latitude, longitude, 1
                )
                println("addresses".plus(addresses))
                // With no result, maddressObject and cityName keep whatever an earlier lookup
                // stored, while mlatitude and mlongtude already hold the new point.
                if (addresses.isNotEmpty()) {
                    adressLine = addresses[0].getAddressLine(0)
                    maddressObject = AddressObject()
                    maddressObject!!.areaName = addresses[0]?.subLocality
                    maddressObject!!.pincode = addresses[0]?.postalCode
                    maddressObject!!.lat = latitude.toString()
                    maddressObject!!.lng = longitude.toString()
                    maddressObject!!.cityName = addresses[0]?.locality
                    cityName = addresses[0]?.locality
                    maddressObject!!.address = addresses[0]?.getAddressLine(0)
                    println("addr".plus(addresses[0]?.locality))
                    val obj = addresses[0]
                    println("addr".plus(obj.adminArea))
                    maddressObject!!.stateName = obj.adminArea
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        val startPoint = LatLng(latitude, longitude)
        val markerOptions: MarkerOptions = MarkerOptions().position(startPoint)
            .title("Start Location").snippet("Near ${adressLine}")
        markerOptions.icon(markerOptions.icon)
        // This replaces the "Start Location" title set two lines above; the snippet keeps the
        // address.
        markerOptions.title("Marker pointed at klcc")
        markerOptions.draggable(false)
        googleMap.addMarker(markerOptions)
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(startPoint, 16.0f))
        // Camera listeners are first registered here, so panning does nothing until a start point
        // has been placed; after that, the camera animation and any panning run onCameraMove and
        // onCameraIdle.
        googleMap.setOnCameraMoveListener(this)
        googleMap.setOnCameraIdleListener(this)
        findViewById<MyTextView>(R.id.fromLocationTxt).text = java.lang.String.format(adressLine)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Android delivers this result before onResume, so the flag is already set when onResume
        // decides whether to retry.
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode != Activity.RESULT_OK) {
            settingsDeclined = true
        }
        if (requestCode == CURRENT_PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                addressPicked = true

                // The address list screen returns the chosen address as JSON under "ADDRESS". A null
                // data throws.
                val address = Gson().fromJson(data!!.getStringExtra("ADDRESS"), AddressObject::class.java)
                // lat and lng arrive as strings; a missing or non-numeric value throws here.
                val sourceLat = address.lat!!.toDouble()
                val sourceLng = address.lng!!.toDouble()
                setStartLocation(sourceLat, sourceLng,"")

            }
        }
    }

    override fun onCameraMove() {
        // Removes every marker, including the start marker, so only the pin image marks the centre
        // while the camera moves.
        googleMap.clear()

        val mImageMarker: ImageView? = findViewById(R.id.imgLocationPinUp)

        mImageMarker?.let {
            it.visibility = View.VISIBLE
        }
    }


    override fun onCameraIdle() {
        val geocoder: Geocoder
        geocoder = Geocoder(this, Locale.getDefault())
        // The target is captured on the main thread because googleMap may only be read there, and
        // the worker thread uses this copy.
        val target = googleMap.cameraPosition.target
        Thread {
            val addresses: List<Address>? = try {
                geocoder.getFromLocation(
                    target.latitude,
                    target.longitude,
                    1
                ) // Here 1 represent max location result to returned
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            runOnUiThread {
                // Drops the answer if the screen is gone or the camera has moved since, so a slow
                // lookup cannot overwrite the address of a newer position.
                if (isDestroyed || googleMap.cameraPosition.target != target) return@runOnUiThread
                mAddressName="Current address"
                // A null list means the lookup threw: the label becomes "Current address" but
                // coordinates and maddressObject keep their earlier values; an empty list updates
                // the coordinates only.
                if (addresses != null) {
                    mlatitude=googleMap.cameraPosition.target.latitude
                    mlongtude=googleMap.cameraPosition.target.longitude

                    if(!addresses.isEmpty()) {
                        mAddressName = addresses[0]?.getAddressLine(0)
                        maddressObject = AddressObject()
                        maddressObject!!.areaName = addresses[0]?.subLocality
                        maddressObject!!.pincode = addresses[0]?.postalCode
                        maddressObject!!.lat = googleMap.cameraPosition.target.latitude.toString()
                        maddressObject!!.lng = googleMap.cameraPosition.target.longitude.toString()
                        maddressObject!!.cityName = addresses[0]?.locality
                        cityName =  addresses[0]?.locality
                        maddressObject!!.address = addresses[0]?.getAddressLine(0)
                        val obj = addresses[0]
                        println("addr".plus(obj.adminArea))
                        maddressObject!!.stateName = obj.adminArea
                    }
                    // Here returns only one Address
                }
                val mImageMarker: ImageView? = findViewById(R.id.imgLocationPinUp)

                mImageMarker?.let {
                    it.visibility = View.VISIBLE
                }
                val cameraCentre = LatLng(
                    googleMap.cameraPosition.target.latitude,
                    googleMap.cameraPosition.target.longitude
                )
                val markerOptions: MarkerOptions = MarkerOptions().position(cameraCentre)
                    .snippet("Near ${mAddressName}")
                markerOptions.draggable(false)
                // The camera target equals the captured target here, so this marker sits where the
                // lookup was made.
                googleMap.addMarker(markerOptions)
                findViewById<MyTextView>(R.id.fromLocationTxt).text = java.lang.String.format(mAddressName!!)
                // Re-registering keeps this activity as the listener for the next camera stop.
                googleMap.setOnCameraMoveListener(this)
                googleMap.setOnCameraIdleListener(this)
            }
        }.start()

    }

    override fun onCameraMoveStarted(reason: Int) {

    }
    override fun onCameraMoveCanceled() {

    }

    private fun ServiceabiltyReq() {
        val params = HashMap<String, String>()
        params["lat"] = mlatitude.toString()
        params["lng"] = mlongtude.toString()
        // A null cityName goes out as the text "null" through Kotlin's nullable toString.
        params["cityName"]=cityName.toString()

        val mApiService = VolleyServices(this)
        val mAPIController = VolleyHelper.APIController(mApiService)
        mAPIController.postAuthFormdata(ServerUrl.SERVICEABILITY, params) { response ->
            println("Response ----- >" + response)
            // A null response means the request gave no usable body; the user sees a toast and
            // stays on the map.
            if (response == null) {
                Toast.makeText(this, "Server not respond", Toast.LENGTH_LONG).show()
            } else{
                ServiceabiltyResponse(response)
            }
        }
    }
    private fun ServiceabiltyResponse(response: String?) {
        Log.e("res====>", response)
        val serviceabiltyObject = Utility.JsonToObject(response, ServiceabletyObject::class.java) as ServiceabletyObject
        // A successful status with isserviceable false or null does nothing, so the user stays on
        // the map with no message.
        if (serviceabiltyObject.status.equals("success")) {
            if (serviceabiltyObject.isserviceable == true) {
                sharedPreference.setValueString(sharedPreference.STATEID, serviceabiltyObject.stateId.toString())
                sharedPreference.setValueString(sharedPreference.CITYID, serviceabiltyObject.cityId.toString())

                // Compares against the id read in onCreate, not the id just stored, so every
                // confirm on this screen is judged against the city held when it opened.
                if(cityId!=serviceabiltyObject.cityId.toString()){
                    // These flags stay in preferences for other screens to read after the city
                    // changes.
                    sharedPreference.setValueString(sharedPreference.CITYCHANGE_FOR_API,"YES")
                    sharedPreference.setValueString(sharedPreference.BANNER_API_FLAG,"YES")

                }else{
                    sharedPreference.setValueString(sharedPreference.CITYCHANGE_FOR_API,"NO")

                }
                // Gson writes a null maddressObject as "null", which happens when no geocode has
                // yet returned a result.
                val Object = Gson().toJson(maddressObject)
                val intent = Intent(applicationContext, AddAdressActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("ADDRESS_LIST", Object)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_lift, R.anim.slide_right)

            }
        } else {
            // Any status other than "success" goes to this shared handler.
            Utility.servicablity(this)
        }
    }

    /*Cart Update according to city name*/
    private fun CartUpdate(string: String,citynamevalue:String) {
        // The request carries no body: city id and access token travel in the query string of the
        // GET.
        val json = JSONObject()
        val mApiService = VolleyServices(this)
        val mAPIController = VolleyHelper.APIController(mApiService)
        val request = ServerUrl.CART_UPDATE_BY_CITY + "city_id=$string" + "&" + "access_token=$token"
        println("Url ----- >" + ServerUrl.CART_UPDATE_BY_CITY + "city_id=$string")
        mAPIController.get("", request, json) { response ->
            println("Response ----- >" + response)
            if (response != null) {
                        val orderresponse = Utility.JsonToObject(response.toString(), OurcentresObjectList::class.java) as OurcentresObjectList
                        ourCenterList = orderresponse
                        // status true stores the city name and opens address entry with the
                        // current maddressObject; any other value shows a warning that can only be
                        // closed with its Ok button.
                        if (ourCenterList!!.status==true) {

                            sharedPreference.setValueString(sharedPreference.CITYNAME, ""+citynamevalue)

                            val Object = Gson().toJson(maddressObject)
                            val intent = Intent(applicationContext, AddAdressActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            intent.putExtra("ADDRESS_LIST", Object)
                            startActivity(intent)

                        }else{
                            val mSimpleAlert = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                            mSimpleAlert.setCancelable(false)
                            mSimpleAlert.titleText = "Sorry!"
                            mSimpleAlert.contentText = "Tests and Packages not available in this city"
                            mSimpleAlert.setConfirmButton(
                                "Ok"
                            ) { sweetAlertDialog -> sweetAlertDialog.dismiss() }
                                .show()


                        }

                    }

                }
            }

    override fun onResume() {
        super.onResume()
        // Runs when the screen returns to the foreground once the map is ready, until the user
        // picks a saved address. A declined location settings dialog
        // skips one run. Each success adds a start marker and recenters the camera.
        if (settingsDeclined) {
            settingsDeclined = false
        } else if (::googleMap.isInitialized && !addressPicked) {
            getCurrentLocation()
        }
    }


}
