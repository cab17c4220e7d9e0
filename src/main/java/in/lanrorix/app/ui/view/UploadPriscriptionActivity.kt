/*
 * Collects a prescription request (name, mobile number, test date, email, test name and one or
 * more images) and sends it as a multipart upload. Images come from a chooser built in
 * getPickImageIntent(), and onActivityResult hands the result to handleImageRequest(). That method
 * compresses the image on a coroutine, appends it to documentList and sets a new horizontal list
 * adapter. successMessage(), the CommonInterface callback given to that adapter, removes an image
 * by index, so the screen and the upload read the same list. The save label runs validations(),
 * which calls submitPicckupReq() only when every field check passes and at least one image is
 * listed; commonResponsesuccessMessage() passes the reply to pickupResponse(), which shows a
 * success or error dialog.
 */
package `in`.lanrorix.app.ui.view

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.os.StrictMode
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelperMultiPart
import `in`.lanrorix.app.data.models.LoginObject
import `in`.lanrorix.app.ui.adapters.HorzantelListAdapter
import `in`.lanrorix.app.ui.image.compressImageFile
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface

import java.io.File

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

private const val REQ_CAPTURE = 100

private const val RES_IMAGE = 100

class UploadPriscriptionActivity : AppCompatActivity(), CommonInterface, CommonResponseInterface {

    /**
     * Absolute path of the file the camera is asked to write into, set by setImageUri();
     * handleImageRequest() uses it when the result carries no data URI.
     */
    var imgPath: String = ""
    var recyclerView: RecyclerView? = null
    var StateId: String? = null
    var cityId: String? = null
    /**
     * Built once in onCreate and dismissed at once, so handleImageRequest() can later show and
     * dismiss the same dialog around image processing.
     */
    internal var progressDialog: ProgressDialog? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var sharedPreference: AppPreferences
    /**
     * Images added so far, in the order they were added. The adapter displays this list,
     * successMessage() removes from it by index, and submitPicckupReq() sends it as the
     * "prescription" part.
     */
    val documentList = java.util.ArrayList<File>()
    var tv_cart_count: TextView? = null
    private val tag = javaClass.simpleName
    private val permissions = arrayOf(Manifest.permission.CAMERA)
    /**
     * Read from AppPreferences in views() and passed to the multipart helper with the upload.
     */
    private var token: String? = null
    /**
     * Holds the camera output URI from setImageUri(), then the picked image URI, and finally a
     * file URI for the processed image in handleImageRequest().
     */
    var imageUri: Uri? = null
    private var mtotalSins: Int? = null
    private var mRun_ID: String? = null
    private var result: String? = null
    /**
     * Path of the image that is finally added to documentList.
     */
    var queryImageUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (android.os.Build.VERSION.SDK_INT > 9) {
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
        }
        setContentView(R.layout.priscription_uploding)
        // A new activity instance starts with null here, so the dialog is built on each creation.
        if (progressDialog == null) {
            progressDialog = Utility.dialogshow(this)
            progressDialog!!.dismiss()
        }
        sharedPreference = AppPreferences(this)
        // views() reads the token, state id and city id from AppPreferences once; later changes
        // are not seen until the activity is created again.
        views()
        chekpermition()


        tv_cart_count = findViewById(R.id.tv_cart_count)

        findViewById<ImageView>(R.id.back_test_precrp).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.serch_main_presrcp).setOnClickListener {
            val intent = Intent(this, SearchListActivity::class.java)
            startActivity(intent)
        }
        findViewById<View>(R.id.cart_layout_test_priscrp).setOnClickListener {
            // The cart count is read at tap time; zero keeps the user here with a toast, and any
            // other value opens CartActivity.
            val totalCount: Int = Constants.CART_VALUE
            println("totalcount${totalCount}")
            if (totalCount == 0) {
                Toast.makeText(this, "No items in cart", Toast.LENGTH_LONG).show()
            } else {
                val intent = Intent(this, CartActivity::class.java)
                startActivity(intent)
            }
        }
        firebaseAnalytics = Firebase.analytics
        // Two events go out with the same content type text, one for item selection and one for
        // screen view.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Upload prescription ")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)

        val bundle1 = Bundle()
        bundle1.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Upload prescription ")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1);
    }

    private fun views() {
        token = sharedPreference.getValueString(sharedPreference.ATHERIZATION_TOKEN)
        StateId = sharedPreference.getValueString(sharedPreference.STATEID)
        cityId = sharedPreference.getValueString(sharedPreference.CITYID)

        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build());
        recyclerView = findViewById<View>(R.id.recycler_view_img) as RecyclerView
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        // The second assignment replaces the first, so the image list scrolls horizontally.
        recyclerView!!.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<ImageView>(R.id.plus).setOnClickListener {
            chooseImage()
        }
        findViewById<TextInputEditText>(R.id.dob_pre).setOnClickListener {
            var date: TextInputEditText = findViewById<TextInputEditText>(R.id.dob_pre)
            // Tapping the date field opens Utility's date picker, which is given this field.
            Utility.datepickerdialog(this, date)
        }
        findViewById<BoldMyTextView>(R.id.save_address_addmember).setOnClickListener {
            Utility.hideKeyboard(this@UploadPriscriptionActivity)
            validations()
        }


        // Each layout and field pair gets the same message that validations() sets when that field
        // is empty.
        Utility.error_show(
            findViewById(R.id.shipping_first_name_input_pre),
            findViewById(R.id.shipping_first_name_pre),
            "Please enter  name"
        )
        Utility.error_show(
            findViewById(R.id.shipping_phone_number_input_pre),
            findViewById(R.id.shipping_phone_number_pre),
            "Please enter mobile no"
        )
        Utility.error_show(
            findViewById(R.id.dob_input_pre),
            findViewById(R.id.dob_pre),
            "Please enter Test Date"
        )
        Utility.error_show(
            findViewById(R.id.email_for_input_pre),
            findViewById(R.id.email_pre),
            "Please enter Email"
        )
        Utility.error_show(
            findViewById(R.id.test_name_input),
            findViewById(R.id.test_name),
            "Please enter Test Name"
        )
    }

    /**
     * Runs every check instead of stopping at the first failure, so all field errors appear at
     * once; noterror can only change from true to false, and the upload starts only if it is still
     * true at the end.
     */
    fun validations() {

        var noterror = true

        if (findViewById<TextInputEditText>(R.id.shipping_first_name_pre).text.toString().length == 0) {
            Utility.setErrorToTextInputLayout(
                findViewById(R.id.shipping_first_name_input_pre),
                findViewById(R.id.shipping_first_name_pre),
                "Please enter  name"
            )
            noterror = false
        }

        if (findViewById<TextInputEditText>(R.id.shipping_phone_number_pre).text.toString().length == 0) {
            Utility.setErrorToTextInputLayout(
                findViewById(R.id.shipping_phone_number_input_pre),
                findViewById(R.id.shipping_phone_number_pre),
                "Please enter mobile no"
            )
            noterror = false
        } else if (findViewById<TextInputEditText>(R.id.shipping_phone_number_pre).text.toString().length != 10) {
            Utility.setErrorToTextInputLayout(findViewById(R.id.shipping_phone_number_input_pre), findViewById(R.id.shipping_phone_number_pre), "Please enter valid mobile no")
            noterror = false
        }

        if (findViewById<TextInputEditText>(R.id.dob_pre).text.toString().length == 0) {
            Utility.setErrorToTextInputLayout(
                findViewById(R.id.dob_input_pre),
                findViewById(R.id.dob_pre),
                "Please enter Test Date"
            )
            noterror = false
        }

        if (findViewById<TextInputEditText>(R.id.email_pre).text.toString().length == 0) {
            Utility.setErrorToTextInputLayout(
                findViewById(R.id.email_for_input_pre),
                findViewById(R.id.email_pre),
                "Please enter Email"
            )
            noterror = false
        } else if (!Utility.isValidEmailId(findViewById<TextInputEditText>(R.id.email_pre).text.toString())) {
            Utility.setErrorToTextInputLayout(
                findViewById(R.id.email_for_input_pre),
                findViewById(R.id.email_pre),
                "Please enter valid Email"
            )
            noterror = false
        }
        if (findViewById<TextInputEditText>(R.id.test_name).text.toString().length == 0) {
            Utility.setErrorToTextInputLayout(
                findViewById(R.id.test_name_input),
                findViewById(R.id.test_name),
                "Please enter Test Name"
            )
            noterror = false
        }

        // At least one image is required; an empty list shows a toast instead of a field error.
        if (documentList.size == 0) {
            Toast.makeText(this, "Please upload prescription", Toast.LENGTH_SHORT).show()
            noterror = false
        }
        if (noterror) {
            submitPicckupReq()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code chooseImage() uses; a cancelled pick returns another result code
        // and adds nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            handleImageRequest(data)
        }


    }

    override fun successMessage(response: String?) {
        // The text is the index to remove, so "2" drops the third image; non-numeric text makes
        // toInt throw, and an index past the end makes removeAt throw. The adapter!! requires that
        // handleImageRequest() has set an adapter.
        documentList.removeAt(response!!.toInt())
        recyclerView!!.adapter!!.notifyDataSetChanged()
    }

    private fun submitPicckupReq() {
        val req = HashMap<String, String>()
        req["name"] = findViewById<TextInputEditText>(R.id.shipping_first_name_pre).text.toString()
        req["email"] = findViewById<TextInputEditText>(R.id.email_pre).text.toString()
        req["mobile_number"] =
            findViewById<TextInputEditText>(R.id.shipping_phone_number_pre).text.toString()
        req["dob"] = findViewById<TextInputEditText>(R.id.dob_pre).text.toString()
        // toString() on a null id gives the text "null", which is then sent as the field value.
        req["state"] = StateId.toString()
        req["city"] = cityId.toString()
        req["test_name"] = findViewById<TextInputEditText>(R.id.test_name).text.toString()

        val reqs = HashMap<String, List<File>>()
        println("req ----- >${req}")
        reqs["prescription"] = documentList
        println("req ----- >${reqs}")
        // The same field map is passed twice, with 1 and the stored token. The last argument is
        // this activity as CommonResponseInterface, whose commonResponsesuccessMessage() forwards
        // the reply to pickupResponse().
        VolleyHelperMultiPart().postMultipartMultipleFiles(
            this,
            ServerUrl.PRISCRIPTION,
            req,
            1,
            req,
            reqs,
            token,
            this
        )

    }


    /**
     * Parses the reply into LoginObject. A true status shows a dialog that cannot be cancelled,
     * and its Ok button clears the task into BattomNavigationActivity. Any other status shows an
     * error dialog titled with the server message, and the entered data stays on screen.
     */
    private fun pickupResponse(response: String) {
        val loginObject = Utility.JsonToObject(response, LoginObject::class.java) as LoginObject
        if (loginObject.status == true) {
            val message = loginObject.message
            val pDialog = SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE).apply {
                setCancelable(false)
                setTitleText("Alright!")
                setContentText("  Our customer care will contact at the earliest")
                setConfirmButton(
                    "Ok",
                    SweetAlertDialog.OnSweetClickListener { sDialog ->
                        val intent = Intent(this@UploadPriscriptionActivity, BattomNavigationActivity::class.java)
                        // These flags empty the back stack, so Back from the next screen cannot
                        // return to this form after a successful upload.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()
                        sDialog.dismissWithAnimation()
                    })
            }
            pDialog.show()

        } else {
            val message = loginObject.message
            val pDialog = SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
            pDialog.titleText = message
            pDialog.show()
        }

    }

    override fun commonResponsesuccessMessage(response: String?) {

        // toString() turns a null reply into the text "null" before it is parsed.
        pickupResponse(response.toString())

    }

    override fun pickiupResponse(response: String?) {
        TODO("Not yet implemented")
    }

    override fun droparrived(response: String?) {
        TODO("Not yet implemented")
    }

    override fun onBoarding(response: String?) {
        TODO("Not yet implemented")
    }

    override fun startJourny(response: String?) {
        TODO("Not yet implemented")
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so the badge shows Constants.CART_VALUE as it is after
        // returning from the cart or search screens.
        tv_cart_count!!.text = Constants.CART_VALUE.toString()
    }

    private fun chooseImage() {
        // Request code 100 is the value onActivityResult matches before handling an image.
        startActivityForResult(getPickImageIntent(), 100)
    }

    /**
     * Builds a chooser offering the gallery pickers and the camera apps,
     * or returns null when no app can handle either.
     */
    private fun getPickImageIntent(): Intent? {
        var chooserIntent: Intent? = null
        var intentList: MutableList<Intent> = ArrayList<Intent>()
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // setImageUri() runs while the chooser is being built, so each time the chooser opens it
        // sets a new timestamped file name and imgPath, even if the user then picks from the
        // gallery.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())
        intentList = addIntentsToList(this, intentList, pickIntent)
        intentList = addIntentsToList(this, intentList, takePhotoIntent)
        if (intentList.size > 0) {
            // The last collected intent becomes the chooser's main target, and the rest go into
            // EXTRA_INITIAL_INTENTS so every app is listed. For example, with two gallery apps and
            // one camera app, the camera intent is the main one and the two gallery intents are
            // extras.
            chooserIntent = Intent.createChooser(
                intentList.removeAt(intentList.size - 1),
                getString(R.string.select_capture_image)
            )
            chooserIntent!!.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                intentList.toTypedArray<Parcelable>()
            )
        }
        return chooserIntent
    }


    private var Filename_for_Rf: String? = null
    /** Method for setting imageUri for captured image */
    private fun setImageUri(): Uri {
        // For example, "<current millis>patient.jpg"; the millisecond timestamp gives each capture
        // its own name.
        Filename_for_Rf = (System.currentTimeMillis().toString() + "patient" + ".jpg")
        // Uses the app's external DCIM files folder; mkdirs() creates it when it is missing and
        // does nothing when it already exists.
        val folder = File(getExternalFilesDir(Environment.DIRECTORY_DCIM).toString())
        folder.mkdirs()
        val file = File(folder, Filename_for_Rf)
        if (file.exists()) {
            file.createNewFile()
        }
        // The authority is "in.lanrorix.app" followed by the file_provider_name string, and it has
        // to match the authority of the FileProvider declared for the app, or getUriForFile
        // throws.
        imageUri = FileProvider.getUriForFile(
            this,
            "in.lanrorix.app" + getString(R.string.file_provider_name), file
        )
        imgPath = file.absolutePath
        return imageUri!!
    }

    /** Method for adding intent to intent list */
    private fun addIntentsToList(context: Context, list: MutableList<Intent>, intent: Intent): MutableList<Intent> {
        // Each activity that can handle the intent gets its own copy pinned to its package, so the
        // chooser can list gallery and camera apps together.
        val resInfo = context.packageManager.queryIntentActivities(intent, 0)
        for (resolveInfo in resInfo) {
            val packageName = resolveInfo.activityInfo.packageName
            val targetedIntent = Intent(intent)
            targetedIntent.setPackage(packageName)
            list.add(targetedIntent)
        }
        return list
    }


    private fun handleImageRequest(data: Intent?) {

        // The dialog stays up until the coroutine finishes or the exception handler dismisses it.
        progressDialog!!.show()
        // Any exception thrown in the coroutine ends up here: the stack trace is printed, the
        // dialog is closed, and the exception's message (or some_err) is shown as a toast; no
        // image is added in that case.
        val handler =
            CoroutineExceptionHandler { _: CoroutineContext, exception: Throwable ->
                exception.printStackTrace()
                progressDialog!!.dismiss()
                Toast.makeText(
                    this,
                    exception.localizedMessage ?: getString(R.string.some_err),
                    Toast.LENGTH_SHORT
                ).show()

            }


        // Compress the captured or picked image, then show it in the list
        GlobalScope.launch(Dispatchers.Main + handler) {
            // A result with no data URI is treated as a camera capture, with the photo at imgPath
            // in the file prepared by setImageUri().
            if (data?.data == null) {
                queryImageUrl = imgPath
                compressImageFile(queryImageUrl, uri = imageUri!!)
            } else {
                // For a gallery pick, the URI's path is passed to compressImageFile together with
                // the URI, and queryImageUrl becomes the path it returns.
                imageUri = data.data
                queryImageUrl = imageUri?.path!!
                queryImageUrl = compressImageFile(queryImageUrl, false, imageUri!!)
            }
            imageUri = Uri.fromFile(File(queryImageUrl))
            val imgFile = File(queryImageUrl)
            println("image${imgFile}")
            val myOptions = BitmapFactory.Options()
            myOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
            // A new adapter is built over the same list after every added image. This is also the
            // only place recyclerView.adapter is set, which successMessage() depends on.
            documentList.add(imgFile)
            recyclerView!!.adapter = HorzantelListAdapter(
                documentList,
                this@UploadPriscriptionActivity,
                this@UploadPriscriptionActivity as CommonInterface
            )
            progressDialog!!.dismiss()

        }


    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 1, the code chekpermition() uses, is handled; other codes are ignored.
        when (requestCode) {
            1 -> {
                // After a grant, CAMERA is checked again, and the Snackbar and dialog appear only
                // if that check still fails. A denial or an empty result always shows both.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    if ((ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED)
                    ) {
                        Snackbar.make(findViewById<TextInputEditText>(R.id.shipping_phone_number_pre), "Permission Denied ", Snackbar.LENGTH_LONG)
                            .show()
                        showMessageOKCancel("You need to allow access to both the permissions")
                    }
                } else {
                    showMessageOKCancel("You need to allow access ")
                    Snackbar.make(findViewById<TextInputEditText>(R.id.shipping_phone_number_pre), "Permission Denied ", Snackbar.LENGTH_LONG).show()
                }
                return

            }
        }
    }

    fun chekpermition() {
        // Nothing is requested when CAMERA is already granted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // Both branches make the same request with code 1, so the rationale check does not
            // change what happens.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {

                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)

            }

        }
    }

    /**
     * Not cancellable; "Yes" asks for the camera permission again and "No" closes the dialog.
     */
    private fun showMessageOKCancel(message: String) {
        // Choosing Yes can bring this dialog back, because a new denial reaches
        // onRequestPermissionsResult again.
        AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(
                "Yes",
                DialogInterface.OnClickListener { dialog, i ->
                    chekpermition()
                })
            .setNegativeButton(
                "No",
                DialogInterface.OnClickListener { dialog, i ->
                    dialog.dismiss()
                }).create().show()
    }
}
