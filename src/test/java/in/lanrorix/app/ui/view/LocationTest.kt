/*
 * Tests under Robolectric where the app places the user: the start map accepting or refusing a
 * point, a searched place feeding back into that map, a picked start point surviving pause and
 * resume, and the address list's add, edit, default, delete and change-city flows. setUp resets
 * Host, signs in and turns location on; some tests also choose Bengaluru first. The checks read
 * stored preferences, dialogs recorded by the shadows, the next started activity, and the fake
 * server's addresses and carts fetched with the test's token.
 */
package `in`.lanrorix.app.ui.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.material.textfield.TextInputLayout

import `in`.lanrorix.app.Host
import `in`.lanrorix.app.R
import `in`.lanrorix.app.ui.profiles
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.Constants

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LocationTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new AppPreferences on each read, so the assertions see whatever the app has stored by
     * then.
     */
    private val preferences get() = AppPreferences(app)
    private lateinit var token: String

    @Before
    fun setUp() {
        Host.reset()
        token = Host.signIn()
        Host.locationOn()
    }

    private fun tap(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /** A person drags the map until its centre is at [lat], [lng]. */
    private fun moveMap(activity: Activity, lat: Double, lng: Double) {
        val map = (activity as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // getMapAsync hands the map to the callback, which moves the camera to the point at once.
        // The 300 ms idle lets the screen react to the new centre before the caller reads it or
        // taps it.
        map.getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLng(LatLng(lat, lng))) }
        Host.idle(300)
    }

    /**
     * Bengaluru must be stored with state id 1, city id 11 and its name.
     */
    private fun assertBengaluruStored(lat: String) {
        assertEquals("1", preferences.getValueString(preferences.STATEID))
        assertEquals("11", preferences.getValueString(preferences.CITYID))
        assertEquals("Bengaluru", preferences.getValueString(preferences.CITYNAME))
        // LAT_LAG holds a LatLng string such as "lat/lng: (12.9352,77.6245)". The part between "("
        // and the first "," gives "12.9352".
        assertEquals(lat, preferences.getValueString(preferences.LAT_LAG)!!.substringAfter("(").substringBefore(","))
        // The full list of served cities is stored as well, so it must also name a city other than
        // the chosen one.
        assertTrue(preferences.getValueString(preferences.CITYLIST)!!.contains("Hyderabad"))
    }

    @Test
    fun aPointInAServedCityIsConfirmedOnTheStartMap() {
        val map = Host.launch(StartingMapActivity::class.java)
        moveMap(map, 12.9352, 77.6245)
        // The centre the map was moved to is turned into this address line before confirming.
        assertEquals("Koramangala, Bengaluru, Karnataka 560034, India", map.findViewById<TextView>(R.id.from_location_txt_map).text.toString())
        tap(map, R.id.confirm_start)
        Host.expect(BattomNavigationActivity::class.java)
        assertBengaluruStored("12.9352")
    }

    @Test
    fun aPlaceFoundBySearchIsConfirmedOnTheStartMap() {
        val start = Host.launch(StartingMapActivity::class.java)
        tap(start, R.id.addre_list)
        val list = Host.expect(StartMapUserdressListActivity::class.java)
        tap(list, R.id.cardserch_lyout)
        val search = Host.expect(AutocompleteActivity::class.java)
        // The autocomplete screen's content holds one form: its first child is the query field,
        // and its second is the list of places. The first place is clicked.
        val root = search.findViewById<View>(android.R.id.content) as android.view.ViewGroup
        val form = root.getChildAt(0) as android.view.ViewGroup
        (form.getChildAt(0) as EditText).setText("Koramangala")
        val places = form.getChildAt(1) as ListView
        places.performItemClick(places.adapter.getView(0, null, places), 0, 0)
        // Passes the search screen's result back to the activity that asked for it, after which
        // the start map is expected again.
        Host.deliverResult(search)
        val map = Host.expect(StartingMapActivity::class.java)
        Host.idle(300)
        tap(map, R.id.confirm_start)
        Host.expect(BattomNavigationActivity::class.java)
        assertBengaluruStored("12.9352")
    }

    @Test
    fun aPointOutsideEveryServedCityIsRefused() {
        val map = Host.launch(StartingMapActivity::class.java)
        moveMap(map, 22.5530, 88.3527)
        tap(map, R.id.confirm_start)
        // Waits for the showing dialog that contains the okService button.
        Host.idle(5000) { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.okService) != null } }
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.okService) != null }
        assertTrue(dialog.isShowing)
        // After the refusal, no activity may be started and no city id may be stored.
        assertEquals(null, Host.nextStarted())
        assertEquals(null, preferences.getValueString(preferences.CITYID))
    }

    @Test
    fun aStartPointPickedFromTheAddressesStaysWhenTheMapComesBack() {
        Host.chooseBengaluru()
        val map = Host.launch(MapActivity::class.java)
        Host.idle(500)
        tap(map, R.id.setStartPoint)
        val picker = Host.nextStarted()!!
        // The picker's result carries the address as JSON, with lat and lng as strings.
        shadowOf(map).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("ADDRESS", """{"lat":"17.4156","lng":"78.4347"}"""))
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Pausing and then resuming stands for coming back to the map. The label must still name
        // the picked point's area, Banjara Hills.
        instrumentation.callActivityOnPause(map)
        instrumentation.callActivityOnResume(map)
        Host.idle(1000)
        assertTrue(map.findViewById<TextView>(R.id.fromLocationTxt).text.contains("Banjara Hills"))
    }

    private fun addressRows(list: Activity): RecyclerView {
        val rows = list.findViewById<RecyclerView>(R.id.adress_list)
        Host.idle(5000) { (rows.adapter?.itemCount ?: 0) > 0 }
        // findViewHolderForAdapterPosition only finds holders that have been laid out, so the list
        // is measured and laid out at 1000 by 2000 first.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        return rows
    }

    @Test
    fun anAddressIsAddedEditedMadeDefaultAndDeleted() {
        Host.chooseBengaluru()
        val home = Host.launch(BattomNavigationActivity::class.java)
        tap(home, R.id.address_name)
        var list: Activity = Host.expect(UserAdressListActivity::class.java)
        tap(list, R.id.currnt_location)
        val map = Host.expect(MapActivity::class.java)
        Host.idle(500)
        tap(map, R.id.confirm)
        val form = Host.expect(AddAdressActivity::class.java)
        assertEquals("Bengaluru", form.findViewById<EditText>(R.id.city_name).text.toString())

        // Size of the request log before saving with "save as" left empty.
        val sent = Host.server.requests.size
        tap(form, R.id.save_address)
        assertEquals("Please enter save as", form.findViewById<TextInputLayout>(R.id.save_as_input).error)
        // The refused save must add not one request to the log.
        assertEquals(sent, Host.server.requests.size)

        form.findViewById<EditText>(R.id.save_as_edt).setText("Home")
        form.findViewById<EditText>(R.id.shipping_street_address).setText("Flat 4")
        tap(form, R.id.save_address)
        Host.expect(BattomNavigationActivity::class.java)

        list = Host.launch(UserAdressListActivity::class.java)
        var rows = addressRows(list)
        assertEquals(1, rows.adapter!!.itemCount)
        // The single saved address must show MG Road somewhere in the list screen's description.
        assertTrue(Host.describe(list).contains("MG Road"))

        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.edit).performClick()
        val edit = Host.expect(AddAdressActivity::class.java)
        edit.findViewById<EditText>(R.id.landmark_edt).setText("Near the park")
        tap(edit, R.id.save_address)
        // The edit screen finishing marks the save as done, before the server is asked for the
        // addresses.
        Host.idle(3000) { edit.isFinishing }
        val addresses = Host.server.request("address", mapOf("access_token" to token)).getAsJsonArray("data")
        assertEquals("Near the park", addresses[0].asJsonObject["landmark"].asString)

        list = Host.launch(UserAdressListActivity::class.java)
        rows = addressRows(list)
        // NAVIGATION is a static that is set to "MAIN" before choosing an address, and the choice
        // must then land on the home screen.
        Constants.NAVIGATION = "MAIN"
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ardess_check_for_list).performClick()
        Host.expect(BattomNavigationActivity::class.java)
        assertEquals("1", Host.server.request("address", mapOf("access_token" to token)).getAsJsonArray("data")[0].asJsonObject["defaultAddress"].asString)

        // Uses holders from the list opened above. The wait polls the server until the deleted
        // address is gone.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete).performClick()
        Host.idle(5000) { Host.server.request("address", mapOf("access_token" to token)).getAsJsonArray("data").size() == 0 }
        assertEquals(0, Host.server.request("address", mapOf("access_token" to token)).getAsJsonArray("data").size())
    }

    @Test
    fun anAddressWithoutAPointIsRefusedAndNotShownAsChosen() {
        // The address is added directly on the server with no lat or lng.
        val holder = profiles(token)[0]["profileId"].asString
        Host.server.request("address/add", mapOf("access_token" to token, "city" to "11", "state" to "1", "address" to "Flat 4",
            "street" to "MG Road", "areaName" to "MG Road", "type" to "Home", "profileId" to holder))
        val list = Host.launch(UserAdressListActivity::class.java)
        // Both the row's own control and its radio button are tried, and each must raise the same
        // alert.
        for (id in listOf(R.id.ardess_check_for_list, R.id.ardess_check_box)) {
            // The rows are fetched and laid out again on every round, so the holder read is the
            // current one.
            addressRows(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id).performClick()
            val dialog = ShadowDialog.getShownDialogs().last { it is SweetAlertDialog && it.isShowing } as SweetAlertDialog
            dialog.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
            val row = addressRows(list).findViewHolderForAdapterPosition(0)!!.itemView
            // After confirming the alert, the radio button stays unchecked.
            assertFalse(row.findViewById<RadioButton>(R.id.ardess_check_box).isChecked)
        }
    }

    @Test
    fun choosingAnAddressInAnotherCityMovesTheCart() {
        Host.chooseBengaluru()
        val holder = profiles(token)[0]["profileId"].asString
        // Item 1001 sits in the holder's cart under Bengaluru, city 11.
        Host.server.request("cart/add-to-cart", mapOf("access_token" to token, "item_id" to "1001", "sub_user_id" to holder, "c_name" to "Bengaluru"))
        // This address is in city 21, state 2, and has a point, so choosing it means leaving the
        // cart's city.
        Host.server.request("address/add", mapOf("access_token" to token, "city" to "21", "state" to "2", "address" to "Road 12",
            "street" to "Banjara Hills", "areaName" to "Banjara Hills", "type" to "Office", "lat" to "17.4156", "lng" to "78.4347", "profileId" to holder))
        // CART_VALUE 1 marks the cart as non-empty.
        Constants.CART_VALUE = 1
        Constants.NAVIGATION = "MAIN"
        val list = Host.launch(UserAdressListActivity::class.java)
        // Clicks the first row and waits up to 5000 ms for a SweetAlert to show, then returns the
        // newest one that is showing.
        fun choose(): SweetAlertDialog {
            addressRows(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ardess_check_for_list).performClick()
            Host.idle(5000) { ShadowDialog.getShownDialogs().any { it is SweetAlertDialog && it.isShowing } }
            return ShadowDialog.getShownDialogs().last { it is SweetAlertDialog && it.isShowing } as SweetAlertDialog
        }
        // "No" leaves the city with the cart
        choose().findViewById<View>(cn.pedant.SweetAlert.R.id.cancel_button).performClick()
        Host.idle(500)
        // Cancelling keeps city 11 in preferences.
        assertEquals("11", preferences.getValueString(preferences.CITYID))
        val dialog = choose()
        // On the second try the alert asks whether to update the cart.
        assertEquals("Update Cart?", dialog.findViewById<TextView>(cn.pedant.SweetAlert.R.id.content_text).text.toString())
        dialog.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        Host.expect(BattomNavigationActivity::class.java)
        // Confirming moves the server's cart to city 21 and stores 21 as the chosen city.
        assertEquals(21, Host.server.cartsOf(token)[0].cityId)
        assertEquals("21", preferences.getValueString(preferences.CITYID))
    }
}
