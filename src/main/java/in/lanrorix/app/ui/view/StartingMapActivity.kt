/*
 * Lets the user set a start point on a Google map and checks whether the service covers it.
 * onMapReady places the camera from the LATLANG extra, from the last known device location, or
 * after a permission request. Each time the camera stops, onCameraIdle reverse geocodes the centre
 * on a worker thread. Back on the UI thread it records mlatitude, mlongtude and cityName. Confirm
 * posts those three values to the serviceability endpoint, and a serviceable answer writes state,
 * city, name and point to AppPreferences before the main screen opens. The city list fetched in
 * onCreate runs apart from the map flow.
 */
package `in`.lanrorix.app.ui.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.ServiceabletyObject
import `in`.lanrorix.app.databinding.MapStartScreenBinding
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility

import java.io.IOException
import java.util.Locale

import org.json.JSONObject

/**
 * The start-up location screen, the start-up twin of MapActivity: the map is centred on the
 * "LATLANG" extra (LatLng.toString() text) if given, else on the device location. Each time the
 * camera comes to rest the centre is reverse geocoded into the label. Confirm checks the point's
 * serviceability, stores the city and opens BattomNavigationActivity. The served cities are stored
 * as CITYLIST.
 */
class StartingMapActivity : AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener {
    private lateinit var binding: MapStartScreenBinding
    private lateinit var googleMap: GoogleMap
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    lateinit var sharedPreference: AppPreferences
    /**
     * Zero until the first camera-idle result is applied; Confirm sends whatever is here.
     */
    var mlatitude: Double = 0.0
    var mlongtude: Double = 0.0
    /**
     * The city id saved before this screen opened, compared with the server's answer to decide
     * whether the city changed.
     */
    var cityId: String? = null
    /**
     * Locality of the last geocoded point; null until an address has been found.
     */
    var cityName: String? = null

    companion object {
        const val REQUEST_LOCATION_PERMISSION = 44
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MapStartScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreference = AppPreferences(this)
        cityId = sharedPreference.getValueString(sharedPreference.CITYID)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        // The saved addresses and the place search live on StartMapUserdressListActivity, which
        // comes back here with a LATLANG extra.
        binding.addreList.setOnClickListener { openAddressList() }
        binding.addressSavedOne.setOnClickListener { openAddressList() }
        binding.setStartPoint.setOnClickListener { openAddressList() }
        binding.confirmStart.setOnClickListener { ServiceabiltyReq() }
        // Fire-and-forget: the answer is stored when it arrives, and nothing on this screen waits
        // for it.
        storeCityList()

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // googleMap is set only in onMapReady, so moveTo and onCameraIdle must not run before that
        // callback.
        mapFragment.getMapAsync(this)
    }

    /** The served cities, kept as CITYLIST for the centres' city list and the home screen. */
    private fun storeCityList() {
        VolleyHelper.APIController(VolleyServices(this)).getwithOutLoading("", ServerUrl.AREA, JSONObject()) { response ->
            if (response != null) {
                sharedPreference.setValueString(sharedPreference.CITYLIST, response.toString())
            }
        }
    }

    private fun openAddressList() {
        startActivity(Intent(applicationContext, StartMapUserdressListActivity::class.java))
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Registered before the camera is placed, so the first placement also triggers a geocode.
        googleMap.setOnCameraIdleListener(this)
        val latLngvalue = intent.getStringExtra("LATLANG")
        // An explicit point takes precedence over the device location and needs no permission.
        if (!latLngvalue.isNullOrEmpty()) {
            // "lat/lng: (12.97,77.59)": the text between the parentheses, split on the comma
            val latlun = latLngvalue.substring(latLngvalue.indexOf("(") + 1, latLngvalue.indexOf(")"))
            val sourceLatlng = latlun.split(",")
            moveTo(sourceLatlng[0].toDouble(), sourceLatlng[1].toDouble())
        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getLastLocation()
        } else {
            // The answer arrives in onRequestPermissionsResult, which goes on to getLastLocation.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A cancelled request gives an empty grantResults, which also takes the Toast branch.
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getLastLocation()
        } else {
            Toast.makeText(this, "Permission required for showing location", Toast.LENGTH_LONG).show()
        }
    }

    private fun getLastLocation() {
        // Passing the activity ties the listener to its lifecycle, so it is removed when the
        // activity stops.
        fusedLocationProviderClient.lastLocation.addOnCompleteListener(this) { task ->
            if (task.isSuccessful && task.result != null) {
                moveTo(task.result.latitude, task.result.longitude)
            } else {
                binding.fromLocationTxtMap.text = "Location not available"
            }
        }
    }

    private fun moveTo(latitude: Double, longitude: Double) {
        // The jump is immediate; the camera then comes to rest, so onCameraIdle follows and fills
        // the address label.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 16.0f))
    }

    override fun onCameraIdle() {
        val latitude = googleMap.cameraPosition.target.latitude
        val longitude = googleMap.cameraPosition.target.longitude
        // getFromLocation blocks on I/O, so it runs off the main thread. The camera target is read
        // beforehand because GoogleMap has to be used on the main thread.
        Thread {
            // Shown when the lookup throws or returns nothing.
            var addressName = "Current address"
            var address: Address? = null
            try {
                val addresses: List<Address>? = Geocoder(this, Locale.getDefault()).getFromLocation(latitude, longitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    addressName = addresses[0].getAddressLine(0) ?: addressName
                    address = addresses[0]
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            runOnUiThread {
                // The point and its city change together, so Confirm never sends one without the other.
                val target = googleMap.cameraPosition.target
                // A geocode that finishes after the user has panned on is dropped, because its
                // point no longer matches the camera and a later idle callback brings the fresh
                // one. The lifecycle checks skip the update on a closing screen.
                if (latitude == target.latitude && longitude == target.longitude && !isFinishing && !isDestroyed) {
                    mlatitude = latitude
                    mlongtude = longitude
                    if (address != null) cityName = address?.locality
                    binding.fromLocationTxtMap.text = addressName
                }
            }
        }.start()
    }

    private fun ServiceabiltyReq() {
        val params = HashMap<String, String>()
        params["lat"] = mlatitude.toString()
        params["lng"] = mlongtude.toString()
        params["cityName"] = cityName.toString()
        val mAPIController = VolleyHelper.APIController(VolleyServices(this))
        // A null response is treated as no answer from the server.
        mAPIController.postAuthFormdata(ServerUrl.SERVICEABILITY, params) { response ->
            if (response == null) {
                Toast.makeText(this, "Server not respond", Toast.LENGTH_LONG).show()
            } else {
                ServiceabiltyResponse(response)
            }
        }
    }

    private fun ServiceabiltyResponse(response: String) {
        val serviceabiltyObject = Utility.JsonToObject(response, ServiceabletyObject::class.java) as ServiceabletyObject
        // The status text and the flag must both agree; a missing isserviceable compares unequal
        // to true and counts as not serviceable.
        if (serviceabiltyObject.status.equals("success") && serviceabiltyObject.isserviceable == true) {
            sharedPreference.setValueString(sharedPreference.STATEID, serviceabiltyObject.stateId.toString())
            sharedPreference.setValueString(sharedPreference.CITYID, serviceabiltyObject.cityId.toString())
            sharedPreference.setValueString(sharedPreference.CITYNAME, "" + cityName)
            sharedPreference.setValueString(sharedPreference.LAT_LAG, LatLng(mlatitude, mlongtude).toString())
            // Example: a saved CITYID of 11 and a server cityId of 21 set both flags to YES.
            // Matching ids set only CITYCHANGE_FOR_API, to NO, and leave BANNER_API_FLAG as it
            // was.
            if (cityId != serviceabiltyObject.cityId.toString()) {
                sharedPreference.setValueString(sharedPreference.CITYCHANGE_FOR_API, "YES")
                sharedPreference.setValueString(sharedPreference.BANNER_API_FLAG, "YES")
            } else {
                sharedPreference.setValueString(sharedPreference.CITYCHANGE_FOR_API, "NO")
            }
            startActivity(Intent(applicationContext, BattomNavigationActivity::class.java))
            // Finishing takes this screen off the back stack, so Back from the main screen does
            // not return here.
            finish()
        } else {
            Utility.servicablity(this)
        }
    }
}
