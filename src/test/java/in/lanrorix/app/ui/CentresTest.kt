/*
 * Exercises the centres and prescription screens end to end under Robolectric. It covers finding
 * centres by city and locality, dialling or mapping a centre, adding a centre's test to the cart,
 * and uploading a prescription with gallery and camera images. Gallery is a ContentProvider that
 * serves test photos as content URIs. installGalleryAndCamera registers it together with
 * resolvable pick and capture activities, so the screen's chooser has apps to offer. Helpers fill
 * the form, answer the chooser with a result, pick entries from AutoCompleteTextView popups
 * through reflection, and wait with Host.idle until lists show the expected centres. Assertions
 * read both the views and Host's server records.
 */
package `in`.lanrorix.app.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.textfield.TextInputLayout

import `in`.lanrorix.app.Host
import `in`.lanrorix.app.R
import `in`.lanrorix.app.ui.view.BattomNavigationActivity
import `in`.lanrorix.app.ui.view.OurCentersActivity
import `in`.lanrorix.app.ui.view.OurCentersDetailsListActivity
import `in`.lanrorix.app.ui.view.UploadPriscriptionActivity
import `in`.lanrorix.app.utils.AppPreferences

import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The host's gallery app: its photos, served as content:// URIs as a media provider serves them. */
class Gallery : ContentProvider() {
    /**
     * Photos live in a static list shared by every instance. The URI's last path segment is the
     * index into it, so the first photo added is images/0.
     */
    companion object {
        const val AUTHORITY = "com.example.gallery"
        private val photos = ArrayList<File>()

        fun add(photo: ByteArray): Uri {
            // Each photo gets its own temp file, so openFile can hand out a real file descriptor.
            photos.add(File.createTempFile("gallery", ".jpg").apply { writeBytes(photo) })
            return Uri.parse("content://$AUTHORITY/images/${photos.size - 1}")
        }
    }

    /**
     * Every open is read-only, whatever mode is asked for.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(photos[uri.lastPathSegment!!.toInt()], ParcelFileDescriptor.MODE_READ_ONLY)

    override fun onCreate() = true
    /**
     * Queries return no cursor, so callers get the photo only as bytes through openFile.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? = null
    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class CentresTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter that builds a new AppPreferences wrapper on each use.
     */
    private val preferences get() = AppPreferences(app)
    private lateinit var token: String

    @Before
    fun setUp() {
        Host.reset()
        token = Host.signIn()
        Host.chooseBengaluru()
    }

    private fun tap(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** The home screen, once it has loaded the members (it stores the account holder as the chosen one). */
    private fun home(): Activity {
        val home = Host.launch(BattomNavigationActivity::class.java)
        Host.idle(5000) { preferences.getValueString(preferences.PROFILE_USER) != null }
        return home
    }

    /** The rows of a list once it holds [count] of them, laid out as on a screen. */
    private fun rows(list: RecyclerView, count: Int): RecyclerView {
        Host.idle(5000) { list.adapter?.itemCount == count }
        assertEquals(count, list.adapter?.itemCount)
        // Laying out a 1000x4000 area gives the rows real holders, which row then looks up by
        // position.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return list
    }

    /**
     * Works only for positions laid out by rows or assertShows; any other position fails on the
     * !!.
     */
    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Taps the field, which opens its list, and taps the entry [choice] in it. */
    private fun pick(field: AutoCompleteTextView, choice: String) {
        // The field gets its adapter only once the screen's data has arrived.
        Host.idle(5000) { field.adapter != null }
        field.performClick()
        // The popup is a private field of AutoCompleteTextView and is read by reflection to reach
        // its list.
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as ListPopupWindow
        val list = popup.listView!!
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == choice }
        // performItemClick goes through the list's click listener, which is how the field receives
        // the chosen entry.
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
    }

    /** The centres a list shows (their names), waiting up to 5 s for them to be [names]. */
    private fun assertShows(list: RecyclerView, vararg names: String) {
        var shown = listOf<String>()
        Host.idle(5000) {
            list.measure(0, 0)
            list.layout(0, 0, 1000, 4000)
            shown = (0 until (list.adapter?.itemCount ?: 0)).map {
                // A row without a holder counts as an empty name, so the comparison keeps retrying
                // instead of throwing.
                list.findViewHolderForAdapterPosition(it)?.itemView?.let { row -> text(row, R.id.pcc_center_name) } ?: ""
            }
            shown == names.toList()
        }
        assertEquals(names.toList(), shown)
    }

    @Test
    fun aLocalitysCentresAreFoundAndATestThereIsAddedToTheCart() {
        val home = home()
        tap(home, R.id.centers)
        Host.idle(300)
        val list = home.findViewById<RecyclerView>(R.id.order_histroy_list)
        // The saved city's centres show before any locality is chosen.
        assertShows(list, "Indiranagar Collection Centre", "Jayanagar Lab")
        pick(home.findViewById(R.id.localltylist), "Jayanagar")
        tap(home, R.id.search_btn)
        assertShows(list, "Jayanagar Lab")
        val centre = row(list, 0)
        assertEquals("4th Block, Jayanagar", text(centre, R.id.adderss))
        assertEquals("8000000002", text(centre, R.id.mobile))

        centre.findViewById<View>(R.id.call_for_center).performClick()
        centre.findViewById<View>(R.id.traking_center).performClick()
        // Dialling and the map leave the app, so they land in Host.others and nothing starts
        // inside the app.
        assertEquals(null, Host.nextStarted())
        assertEquals("tel:8000000002", Host.others.single { it.action == Intent.ACTION_DIAL }.data.toString())
        // Only the prefix with the centre's coordinates is checked.
        assertTrue(Host.others.single { it.action == Intent.ACTION_VIEW }.data.toString().startsWith("geo:12.9250,77.5938"))

        centre.performClick()
        val details = Host.expect(OurCentersDetailsListActivity::class.java)
        assertEquals("Jayanagar Lab", (details as AppCompatActivity).supportActionBar!!.title)
        // The centre lists four tests, and row 1 is item 1005.
        val tests = rows(details.findViewById(R.id.recycler_product_list), 4)
        assertEquals("Liver Function Test", text(row(tests, 1), R.id.pcc_center_name))
        row(tests, 1).findViewById<View>(R.id.add_to_cart_test).performClick()
        // The cart reaches the server asynchronously.
        Host.idle(5000) { Host.server.cartsOf(token).isNotEmpty() }
        assertEquals(listOf(1005), Host.server.cartsOf(token)[0].items.map { it["item_id"].asInt })
    }

    @Test
    fun anotherCityAndALocalityAreChosenOnTheNearestCentresScreen() {
        val home = home()
        tap(home, R.id.nearest_location_cart)
        val centres = Host.expect(OurCentersActivity::class.java)
        val list = centres.findViewById<RecyclerView>(R.id.order_histroy_list)
        assertShows(list, "Indiranagar Collection Centre", "Jayanagar Lab")
        // a locality chosen in one city is not asked for in the next
        pick(centres.findViewById(R.id.localltylist), "Jayanagar")
        tap(centres, R.id.search_btn)
        assertShows(list, "Jayanagar Lab")
        // Changing the city reloads the list without another search tap.
        pick(centres.findViewById(R.id.country_list), "Hyderabad")
        assertShows(list, "Banjara Hills Centre", "Madhapur Diagnostics")
        assertEquals("21", preferences.getValueString(preferences.CITYID))
        // Picking Banjara Hills works only if the locality list was refreshed for the new city.
        pick(centres.findViewById(R.id.localltylist), "Banjara Hills")
        tap(centres, R.id.search_btn)
        assertShows(list, "Banjara Hills Centre")
    }

    @Test
    fun aCityListWithoutTheSavedCityOrWithOneCityStillShowsTheCentres() {
        // A one-city list that lacks the city saved by setUp.
        val hyderabadOnly = """{"status":true,"data":[{"state_id":2,"city_id":21,"city":"Hyderabad"}]}"""
        preferences.setValueString(preferences.CITYLIST, hyderabadOnly)
        var centres = Host.launch(OurCentersActivity::class.java)
        // The saved city still decides which centres load, even when the city list does not
        // contain it.
        assertShows(centres.findViewById(R.id.order_histroy_list), "Indiranagar Collection Centre", "Jayanagar Lab")

        // Once the saved name matches the list's only city, that city's centres load.
        preferences.setValueString(preferences.CITYNAME, "Hyderabad")
        centres = Host.launch(OurCentersActivity::class.java)
        assertShows(centres.findViewById(R.id.order_histroy_list), "Banjara Hills Centre", "Madhapur Diagnostics")
    }

    // ---- prescription ----

    /** The host's gallery and camera: apps that answer the pick and the capture intents. */
    private fun installGalleryAndCamera() {
        Robolectric.setupContentProvider(Gallery::class.java, Gallery.AUTHORITY)
        // A resolver registered for each intent means an app appears to exist for it, so the
        // screen's chooser can include both.
        for ((intent, app) in listOf(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI) to "com.example.gallery",
                Intent(MediaStore.ACTION_IMAGE_CAPTURE) to "com.example.camera")) {
            shadowOf(this.app.packageManager).addResolveInfoForIntent(intent, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply {
                    packageName = app
                    name = "$app.MainActivity"
                }
            })
        }
    }

    /** A JPEG photo of [width] x [height] px. */
    private fun photo(width: Int, height: Int): ByteArray {
        val out = ByteArrayOutputStream()
        // An all-black image is enough, because only its dimensions are checked later.
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", out)
        return out.toByteArray()
    }

    /**
     * Taps "+" and answers the chooser (the camera first, the gallery among its other choices):
     * from the gallery, a content:// URI of [photo]; else the camera writes it to the app's file.
     */
    private fun addImage(form: Activity, photo: ByteArray, fromGallery: Boolean = true) {
        val images = form.findViewById<RecyclerView>(R.id.recycler_view_img)
        val before = images.adapter?.itemCount ?: 0
        // The chooser is sent as an outside intent rather than an app activity, so nextStarted
        // stays null.
        tap(form, R.id.plus)
        assertEquals(null, Host.nextStarted())
        val chooser = Host.others.single { it.action == Intent.ACTION_CHOOSER }
        // Removing it keeps a later addImage from finding two choosers in others, which single
        // would reject.
        Host.others.remove(chooser)
        @Suppress("DEPRECATION")
        val camera = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        assertEquals(listOf(Intent.ACTION_PICK), chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { (it as Intent).action })
        // A gallery answer carries the photo's URI as data. A camera answer carries no data,
        // because the photo has already been written to the EXTRA_OUTPUT URI the screen chose.
        val answer = if (fromGallery) Intent().setData(Gallery.add(photo)) else {
            @Suppress("DEPRECATION")
            app.contentResolver.openOutputStream(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(photo) }
            null
        }
        // Delivers the result as if the chooser had returned RESULT_OK.
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, answer)
        Host.idle(5000) { images.adapter?.itemCount == before + 1 }
        assertEquals(before + 1, images.adapter?.itemCount)
    }

    private fun fillForm(form: Activity) {
        type(form, R.id.shipping_first_name_pre, "Asha Rao")
        type(form, R.id.shipping_phone_number_pre, "9000000009")
        tap(form, R.id.dob_pre)
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so the 11 here reaches dob as month 12.
        date.updateDate(2026, 11, 20)
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        type(form, R.id.email_pre, "asha@example.com")
        type(form, R.id.test_name, "Lipid Profile")
    }

    /**
     * Decodes an uploaded body to give its pixel size as WIDTHxHEIGHT.
     */
    private fun size(bytes: ByteArray) = ImageIO.read(ByteArrayInputStream(bytes)).let { "${it.width}x${it.height}" }

    @Test
    fun aPrescriptionIsUploadedWithAGalleryImageAndACameraPhoto() {
        installGalleryAndCamera()
        val home = home()
        tap(home, R.id.pres_card)
        val form = Host.expect(UploadPriscriptionActivity::class.java)
        fillForm(form)
        // Three images go in: a wide gallery photo, a tall camera photo, and a third that is
        // removed below.
        addImage(form, photo(2560, 1280))
        addImage(form, photo(1500, 3000), fromGallery = false)
        addImage(form, photo(800, 600))
        val images = rows(form.findViewById(R.id.recycler_view_img), 3)
        // Removing the image at index 2 leaves two to upload, which rows then checks.
        row(images, 2).findViewById<View>(R.id.cls).performClick()
        rows(images, 2)

        val before = Host.server.prescriptions.size
        tap(form, R.id.save_address_addmember)
        // The upload carries the images, so this wait is longer than the others.
        Host.idle(10000) { ShadowDialog.getShownDialogs().any { it is SweetAlertDialog && it.isShowing } }
        val done = ShadowDialog.getShownDialogs().last { it is SweetAlertDialog } as SweetAlertDialog
        assertEquals("Alright!", done.findViewById<TextView>(cn.pedant.SweetAlert.R.id.title_text).text.toString())
        assertEquals("Our customer care will contact at the earliest", done.findViewById<TextView>(cn.pedant.SweetAlert.R.id.content_text).text.toString().trim())

        val sent = Host.server.prescriptions.last()
        // state and city are not typed into the form; they come from the saved city choice.
        assertEquals(
            mapOf("name" to "Asha Rao", "email" to "asha@example.com", "mobile_number" to "9000000009", "dob" to "2026-12-20",
                "state" to "1", "city" to "11", "test_name" to "Lipid Profile"),
            sent.fields
        )
        assertEquals(before + 1, Host.server.prescriptions.size)
        assertEquals(listOf("prescription", "prescription"), sent.files.map { it.name })
        // Both images are scaled down: 2560x1280 becomes 1280x640 and 1500x3000 becomes 640x1280,
        // so the long side ends at 1280 each time.
        assertEquals(listOf("1280x640", "640x1280"), sent.files.map { size(it.body) })
        assertTrue(sent.files.all { it.contentType == "image/jpg" })
        // The gallery image is sent under a compressed_ name, while the camera photo keeps its
        // patient.jpg file name.
        assertEquals(listOf(true, true), listOf(sent.files[0].fileName.startsWith("compressed_"), sent.files[1].fileName.endsWith("patient.jpg")))

        done.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        Host.expect(BattomNavigationActivity::class.java)
    }

    @Test
    fun anEmptyNameOrNoImageIsRefusedAndNothingIsSent() {
        installGalleryAndCamera()
        val form = Host.launch(UploadPriscriptionActivity::class.java)
        fillForm(form)
        // The upload count taken before the tap, so only new uploads are compared at the end.
        val uploads = Host.server.requests.count { it == "book-your-test/book-test" }
        tap(form, R.id.save_address_addmember)
        Host.idle(500)
        // With no image yet, the image check fails before any request goes out.
        assertEquals("Please upload prescription", ShadowToast.getTextOfLatestToast())

        addImage(form, photo(800, 600))
        type(form, R.id.shipping_first_name_pre, "")
        tap(form, R.id.save_address_addmember)
        Host.idle(500)
        // With an image but an empty name, the name field shows its own error and still nothing is
        // sent.
        assertEquals("Please enter  name", form.findViewById<TextInputLayout>(R.id.shipping_first_name_input_pre).error)
        assertEquals(uploads, Host.server.requests.count { it == "book-your-test/book-test" })
    }

    @Test
    fun aDeniedCameraPermissionIsAskedForAgain() {
        val form = Host.launch(UploadPriscriptionActivity::class.java)
        // The screen asks for the camera permission as soon as it opens.
        val asked = shadowOf(form).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // Calls the activity's handler directly with a denial, as the system would.
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("You need to allow access ", shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle(300)
        val again = shadowOf(form).lastRequestedPermission
        // A new request object shows the permission was asked for again, rather than the first
        // request being reread.
        assertNotSame(asked, again)
        assertEquals(listOf(Manifest.permission.CAMERA), again.requestedPermissions.toList())
    }
}
