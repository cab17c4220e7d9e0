/*
 * Collects a delivery address, filling it either from the device's current location or from a
 * Places autocomplete search. onCreate shows a progress dialog, checks GPS and permissions, and
 * builds a location request; updates run between onResume and onPause. Each fix is
 * reverse-geocoded into the address fields, dismisses the progress dialog and, until the user
 * answers, offers the current location. Answering YES fills the form and keeps the coordinates in
 * mlatitude1/mlongtude1. Answering NO makes taps on the address field open autocomplete, whose
 * result comes back through onActivityResult and overwrites the same text and coordinates.
 */
package `in`.lanrorix.app.ui.view

import android.Manifest.permission
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.location.Geocoder
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.models.LoginObject
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.Utility.setErrorToTextInputLayout

import android.widget.RadioButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.io.IOException
import java.sql.DriverManager
import java.util.Locale

class AoogleaddressActivity :AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnMarkerDragListener{
  private val name_input by lazy { findViewById<TextInputLayout>(R.id.name_input) }
  private val name_edt by lazy { findViewById<TextInputEditText>(R.id.name_edt) }
  private val mobile_input by lazy { findViewById<TextInputLayout>(R.id.mobile_input) }
  private val mobile_edt by lazy { findViewById<TextInputEditText>(R.id.mobile_edt) }
  private val address_input by lazy { findViewById<TextInputLayout>(R.id.address_input) }
  private val addres_name by lazy { findViewById<TextInputEditText>(R.id.addres_name) }
  private val pincode_input by lazy { findViewById<TextInputLayout>(R.id.pincode_input) }
  private val pincode by lazy { findViewById<TextInputEditText>(R.id.pincode) }
  private val aprt_ment by lazy { findViewById<RadioButton>(R.id.aprt_ment) }
  private val individual_id by lazy { findViewById<RadioButton>(R.id.individual_id) }
  private val building_Name by lazy { findViewById<TextInputEditText>(R.id.building_Name) }
  private val Buling_input_text by lazy { findViewById<TextInputLayout>(R.id.Buling_input_text) }
  private val submit by lazy { findViewById<Button>(R.id.submit) }

  private lateinit var mMap: GoogleMap
  var continueButton : Button?=null
  /**
   * mlatitude/mlongtude track the latest location fix, while mlatitude1/mlongtude1 hold the
   * location the user accepted, either the current fix or an autocomplete place.
   */
  var mlongtude=0.0
  var mlatitude=0.0
  var mlongtude1=0.0
  var mlatitude1=0.0
  private lateinit var fusedLocationClient : FusedLocationProviderClient
  private lateinit var locationRequest: LocationRequest
  private lateinit var locationCallback: LocationCallback
  var address:String ?=null
  var city:String ?=null
  var state:String ?=null
  var country:String ?=null
  var postalCode:String ?=null
  internal var progressDialog: ProgressDialog? = null
  private var isMapReady: Boolean? = false
  private var isCurrentLocationLoaded: Boolean? = false
  /**
   * ischeked becomes true once the user answers the current-location dialog, in either direction,
   * so later fixes stop showing it.
   */
  var ischeked: Boolean = false
  /**
   * Only the YES answer sets isclickForPlaces; with it true, taps on the address field edit it in
   * place instead of opening search.
   */
  var isclickForPlaces: Boolean = false
  lateinit var sharedPreference : AppPreferences
  private var TAG = "RegistrationActivity"

  /**
   * Ties the intent started in onSearchCalled to the branch in onActivityResult that reads the
   * chosen place.
   */
  private val AUTOCOMPLETE_REQUEST_CODE: Int = 22

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.googleaddaddress)
    sharedPreference = AppPreferences(this@AoogleaddressActivity)

    // The dialog stays up until the first location fix arrives in the callback built by
    // getLocationUpdates.
    if (progressDialog == null) {
      progressDialog = Utility.showProgressDialog(this@AoogleaddressActivity)
      progressDialog!!.show()
    }

    checkLocation()

    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)

    if (supportActionBar != null) {
      supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    supportActionBar!!.setDisplayShowTitleEnabled(true)


    supportActionBar?.title = "Add Address"
    if (supportActionBar != null) {
      supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    val upArrow = toolbar.navigationIcon
    if (upArrow != null) {
      upArrow.setColorFilter(
          resources.getColor(R.color.blue), PorterDuff.Mode.SRC_ATOP
      )
    }
    toolbar.setNavigationOnClickListener {
      onBackPressed()
    }
    // Autocomplete needs Places set up with the API key first; the guard keeps the setup from
    // repeating once it has been done.
    if (!Places.isInitialized()) {
      Places.initialize(applicationContext, getString(R.string.map_key))
    }

    Utility.error_show(name_input,name_edt,"")
    Utility.error_show(mobile_input,mobile_edt,"")
    Utility.error_show(address_input,addres_name,"")
    Utility.error_show(pincode_input,pincode,"")

    // Choosing apartment reveals the building-name field and its layout.
    aprt_ment .setOnClickListener {
      if (aprt_ment .isChecked){
        building_Name.visibility=View.VISIBLE
        Buling_input_text.visibility=View.VISIBLE
      }
    }

    // Choosing individual hides the building field and also clears its text, so no hidden value is
    // left behind.
    individual_id .setOnClickListener {
      if (individual_id .isChecked){
        building_Name.visibility=View.GONE
        Buling_input_text.visibility=View.GONE
        building_Name.setText("")
      }
    }

    submit .setOnClickListener {
      validation()
    }


    // Before the user answers the location dialog, isclickForPlaces is still false, so a tap here
    // opens the search screen.
    addres_name.setOnClickListener {
      if (isclickForPlaces == true){
        addres_name.isFocusableInTouchMode = true
        addres_name.requestFocus()

      }else{
        onSearchCalled()
      }
    }

    DriverManager.println("Device Info---->" + Build.VERSION.SDK)
    DriverManager.println("Device Info---->" + Build.MODEL)

  }

  override fun onMapReady(googleMap: GoogleMap) {
    mMap = googleMap
  }

  /**
   * Must run in onCreate, because onResume calls startLocationUpdates, which needs the client,
   * request and callback set up here.
   */
  private fun checkLocation(){
    val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // With GPS off, an alert is shown; both of its buttons end this screen.
    if ( !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ) {
      showAlert()
    }
    fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    getLocationUpdates()
    val permissions: MutableList<String> = ArrayList()
    // Only the missing permissions are requested, under request code 200.
    if (ContextCompat.checkSelfPermission(this,permission.ACCESS_FINE_LOCATION) !== PackageManager.PERMISSION_GRANTED) {
      permissions.add(permission.ACCESS_FINE_LOCATION)
    }
    if (ContextCompat.checkSelfPermission(this,permission.ACCESS_COARSE_LOCATION) !== PackageManager.PERMISSION_GRANTED) {
      permissions.add(permission.ACCESS_COARSE_LOCATION)
    }
    if (permissions.isNotEmpty()) {
      ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 200)

    }

    fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    getLocationUpdates()
  }

  private fun getLocationUpdates() {
    fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    // The request asks for high-accuracy fixes every 3000 ms. A new fix is delivered only after
    // the device moves at least 170 m.
    locationRequest = LocationRequest()
    locationRequest.interval = 3000
    locationRequest.fastestInterval = 3000
    locationRequest.smallestDisplacement = 170f
    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    // For each non-empty result, the callback reverse-geocodes the last location. It stores
    // address, city, state, country and postal code, then records the raw coordinates.
    locationCallback = object : LocationCallback() {
      override fun onLocationResult(locationResult: LocationResult?) {
        if (locationResult == null) {
          return
        }
        if (locationResult.locations.isNotEmpty()) {
          val geoCoder = Geocoder(applicationContext, Locale.getDefault())
          // Asks the geocoder for at most one address, and reads only the first. With no address
          // found, or no network to ask, the fields stay null.
          val location = try {
            geoCoder.getFromLocation(locationResult.lastLocation.latitude, locationResult.lastLocation.longitude, 1)?.firstOrNull()
          } catch (e: IOException) {
            null
          }
          address = location?.getAddressLine(0)
          city = location?.locality
          state = location?.adminArea
          country = location?.countryName
          postalCode = location?.postalCode
          // This runs on every fix, not just the first; it is what removes the progress dialog
          // shown in onCreate.
          progressDialog!!.dismiss()
          mlatitude = locationResult.lastLocation.latitude
          mlongtude = locationResult.lastLocation.longitude
          // The dialog appears on each fix until the user presses YES or NO, since only those
          // buttons set ischeked.
          if (!ischeked){
            addreDailog()

          }
          Log.d("location","$address $city $state $postalCode $country ")
          if (isCurrentLocationLoaded == false && isMapReady == true) {
            isCurrentLocationLoaded = true
          }
        }
      }
    }
  }

  private fun startLocationUpdates() {
    // Returns without requesting updates when neither fine nor coarse location is granted. Updates
    // then begin only on a later onResume after permission is given.
    if (ActivityCompat.checkSelfPermission(
            this, permission.ACCESS_FINE_LOCATION
        ) !== PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, permission.ACCESS_COARSE_LOCATION) !== PackageManager.PERMISSION_GRANTED)
      return
    fusedLocationClient.requestLocationUpdates(
        locationRequest,
        locationCallback,
        null /* Looper */
    )
  }

  private fun stopLocationUpdates() {
    fusedLocationClient.removeLocationUpdates(locationCallback)
  }

  override fun onPause() {
    super.onPause()
    // Pairs with onResume, so fixes are only requested while this screen is in the foreground.
    stopLocationUpdates()
  }

  override fun onResume() {
    super.onResume()
    startLocationUpdates()
  }

    private fun addMarker() {
    isMapReady = true
    if (mlatitude != 0.0) {
      isCurrentLocationLoaded = true
      val myLocation = LatLng(mlatitude, mlongtude)
      mMap.addMarker(MarkerOptions().position(myLocation).title("My Location"))
      mMap.moveCamera(CameraUpdateFactory.newLatLng(myLocation))
      mMap.moveCamera(CameraUpdateFactory.zoomTo(12.0f))
      mMap.setOnMarkerDragListener(this@AoogleaddressActivity)
      continueButton!!.visibility = View.VISIBLE
    }

  }

  override fun onMarkerDragStart(p0: Marker?) {
    TODO("Not yet implemented")
  }

  override fun onMarkerDrag(p0: Marker?) {
    TODO("Not yet implemented")
  }

  override fun onMarkerDragEnd(p0: Marker?) {
    TODO("Not yet implemented")
  }

  private fun showAlert() {
    val dialog: AlertDialog.Builder = AlertDialog.Builder(this)
    // The settings button opens the system location settings and finishes this screen. Cancel just
    // finishes it.
    dialog.setTitle("Enable Location")
        .setMessage("Your Locations Settings is set to 'Off'.\nPlease Enable Location to " + "use this app")
        .setPositiveButton("Location Settings", DialogInterface.OnClickListener { paramDialogInterface, paramInt ->
          val myIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
          startActivity(myIntent)
          finish()
        })
        .setNegativeButton("Cancel", DialogInterface.OnClickListener { paramDialogInterface, paramInt -> finish() })
    dialog.show()
  }

  /**
   * Checks every field rather than stopping at the first failure, so all errors show at once. The
   * keyboard is hidden only when every field passes.
   */
  private fun validation() {
    var isTextType = true
    if (name_edt.text.toString().isEmpty()) {
      name_input.setErrorToTextInputLayout(name_edt, "Please enter Name")
      isTextType = false
    }
    // The mobile number must start with 6, 7, 8 or 9 and have at least 10 characters. For example,
    // "5123456789" fails the first-digit check and "98765" fails the length check.
    if (mobile_edt.text.toString().isEmpty()) {
      mobile_input.setErrorToTextInputLayout(mobile_edt, "Please enter mobile no")
      isTextType = false
    } else if (!((mobile_edt.text.toString().take(1) == "9") || (mobile_edt.text.toString().take(1) == "8") || (mobile_edt.text.toString().take(1) == "7") || mobile_edt.text.toString().take(1).equals("6"))) {
      mobile_input.setErrorToTextInputLayout(mobile_edt, "Please enter valid number")
      isTextType = false
    } else if (mobile_edt.text.toString().length < 10) {
      mobile_input.setErrorToTextInputLayout(mobile_edt, "Please enter valid number")
      isTextType = false
    }

    if (addres_name.text.toString().isEmpty()) {
      address_input.setErrorToTextInputLayout(pincode, "Please enter address")
      isTextType = false
    }
    // The pincode must be exactly 6 characters, so "56001" and "5600011" are both rejected.
    if (pincode.text.toString().isEmpty()) {
      pincode_input.setErrorToTextInputLayout(pincode, "Please enter pincode name")
      isTextType = false
    } else if ((pincode.text
            .toString().length != 6)
    ) {
      (pincode_input.setErrorToTextInputLayout(pincode, "Please enter  valid pincode name"))
      isTextType = false
    }
    if (isTextType) {
      hideKeyboard()
    }
  }

  /**
   * Hides the soft keyboard for whichever view has focus. If no view has focus, it only sets the
   * window's input mode to keep the keyboard hidden.
   */
  fun AppCompatActivity.hideKeyboard() {
    val view = this.currentFocus
    view?.let { v ->
      val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.hideSoftInputFromWindow(v.windowToken, 0)
    }
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
  }

  /**
   * Parses the JSON reply into a LoginObject and shows its message either way. Only a status of
   * "success" also closes the screen.
   */
  private fun registrationResponse(response: String) {
    val obj = Utility.JsonToObject(response, LoginObject::class.java) as LoginObject
    val status = obj.status
    if (status!!.equals("success")) {
      Toast.makeText(applicationContext,obj.message,Toast.LENGTH_SHORT).show()
      finish()

    }else{
      Toast.makeText(applicationContext,obj.message,Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * The dialog cannot be dismissed by tapping outside it, so the user must choose YES or NO.
   */
  private fun addreDailog(){
    val dialog = SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
    dialog.setCancelable(false)
    dialog.setCustomImage(R.drawable.ic_location_1)
    dialog.setContentText("Do you want to use the current location?")
    dialog.setConfirmButton(
            "YES"
        ) { sDialog ->
          sDialog!!.dismiss()
          addres_name.setText("$address" + " " + city + " " + state )
          pincode.setText("$postalCode")
          // Accepting copies the latest fix into the chosen coordinates, and the filled text comes
          // from the geocoded fields.
          mlongtude1=mlongtude
          mlatitude1=mlatitude
          addres_name!!.isFocusable = true
          ischeked=true
          isclickForPlaces=true

        }
    dialog.setCancelButton("NO") { sweetAlertDialog ->
          sweetAlertDialog.dismiss()
          // Declining leaves the form empty and sends taps on the address field to the
          // autocomplete search.
          isclickForPlaces=false
          ischeked=true
        }
        .show()

  }

  /**
   * Only request code 22 is handled here; other results go to the superclass. A successful pick
   * replaces the address text and the chosen coordinates, and an error only logs the status
   * message.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {

      when (resultCode) {
        Activity.RESULT_OK -> {
          data?.let {
            val place = Autocomplete.getPlaceFromIntent(data)
            // The place carries coordinates because LAT_LNG is among the fields requested in
            // onSearchCalled.
            mlatitude1=place.latLng!!.latitude
            mlongtude1=place.latLng!!.longitude
            addres_name!!.setText(place.address)
            addres_name.isFocusableInTouchMode = true
            addres_name.requestFocus()
          }
        }
        AutocompleteActivity.RESULT_ERROR -> {

          data?.let {
            val status = Autocomplete.getStatusFromIntent(it)

            Log.i("TAG", status.statusMessage)
          }

        }
        Activity.RESULT_CANCELED -> {
          // The user canceled the operation.
        }
      }
    }else{
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

    /**
     * Opens full-screen Places autocomplete limited to India, asking for the place's ID, name,
     * address and coordinates.
     */
    fun onSearchCalled() {
        // Set the fields to specify which types of place data to return.
        val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,Place.Field.LAT_LNG)


        // Start the autocomplete intent.
        val intent =
            Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN,
                fields
            )// autocomplete service call
                .setCountry("IN")
                .build(this)

        // The result arrives in onActivityResult under AUTOCOMPLETE_REQUEST_CODE.
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE)
    }


}
