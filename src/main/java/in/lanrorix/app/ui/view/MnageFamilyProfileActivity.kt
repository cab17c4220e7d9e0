/*
 * Shows the family profiles passed in as JSON through the "PROFILE" intent extra, and lets the
 * user open one for editing, add a member or remove one. onCreate reads the access token and
 * mobile number from AppPreferences, then views() parses the extra into userList and binds the
 * adapter, passing this activity in as its interface implementations. A removal calls the remove
 * endpoint and, on a true status, fetches the profile again; that response rebuilds the list
 * through the same parser and is cached in preferences. The token, mMobile and userList are shared
 * by these request and callback methods.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.ProfileObjectList
import `in`.lanrorix.app.data.models.UhidObject
import `in`.lanrorix.app.ui.adapters.ManageProfilesUserProfileListAdapter
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.CartItemsDeleteInterface
import `in`.lanrorix.app.utils.CommonInterface
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import org.json.JSONObject
import java.io.IOException
import java.util.ArrayList

class MnageFamilyProfileActivity : AppCompatActivity(), CommonInterface,
    CartItemsDeleteInterface {
    var profile_List: RecyclerView? = null
    var firstname: String? = null
    var lastname: String? = null
    var gender: String? = null
    var dob_txt: String? = null
    var emailid: String? = null
    var mobile: String? = null
    lateinit var sharedPreference: AppPreferences
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Holds the last parsed response; successMessage force-unwraps it and its uhid list, so it
     * must already be set by getUserProfileResponse or that call throws.
     */
    var userList: ProfileObjectList? = null

    private var mMobile: String?=null
    /**
     * Read once in onCreate and appended to request URLs exactly as stored.
     */
    var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.managemebers)
        // Installs a VM policy built with no detections enabled, which replaces whatever VM policy
        // was active before.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        sharedPreference = AppPreferences(this)
        token = sharedPreference.getValueString(sharedPreference.ATHERIZATION_TOKEN)
        profile_List = findViewById(R.id.manage_profiles)
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(key = FirebaseAnalytics.Param.CONTENT_TYPE, value = "Family Profile")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(key = FirebaseAnalytics.Param.CONTENT_TYPE, value = "Family Profile")
        }

        sharedPreference = AppPreferences(this)

        mMobile = sharedPreference.getValueString(sharedPreference.MOBILE)

        views()
    }

    private fun views() {

        val getintent = intent
        val profile= getintent.getStringExtra("PROFILE")
        // A missing extra reaches the parser as the text "null", because toString on a null String
        // gives that text.
        getUserProfileResponse(profile.toString())
        val backBtnThankyou = findViewById<ImageView>(R.id.back_btn_address_manage)
        (backBtnThankyou).setOnClickListener {
            finish()
        }
        val add_mem: BoldMyTextView = findViewById(R.id.addmember)
        add_mem.setOnClickListener {
            val intent = Intent(this, AddMemberActivity::class.java)
            intent.putExtra("CLASS", "MANAGE_FAMILY")
            startActivity(intent)
        }
    }

    private fun getUserProfileResponse(response: String) {
        val userObservations = ArrayList<UhidObject>()
        try {
            // Only IOException is caught below, so any other exception from parsing or from this
            // cast leaves the method.
            userList = Utility.JsonToObject(response, ProfileObjectList::class.java) as ProfileObjectList

            // The parsed list is kept in userList so successMessage can later map an adapter
            // position back to the same UhidObject; an empty uhid list still replaces any previous
            // adapter.
            if (userList!!.status == true) {
                val user = userList!!.uhid

                // A null uhid list, or a false status, leaves any adapter already set on the list
                // in place.
                if (user != null) {

                    if (profile_List != null) {
                        profile_List!!.layoutManager = LinearLayoutManager(this)
                        profile_List!!.layoutManager =  LinearLayoutManager(this,  RecyclerView.VERTICAL, false)
                        profile_List!!.adapter =
                            ManageProfilesUserProfileListAdapter(
                                user,
                                this,
                                this,
                                this
                            )
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace();
        }

    }

    override fun successMessage(response: String?) {
        val gson = Gson()
        val uhid=userList!!.uhid!!
        // The response text is read as a list index, so "2" selects the third UhidObject, which is
        // then serialized back to JSON for the edit screen. Text that is not a number throws
        // NumberFormatException, and an index past the end throws IndexOutOfBoundsException.
        val list = gson.toJson( uhid.get(response!!.toInt()) )
        val intent = Intent(this, UpdateAddMemberActivity::class.java)
        intent.putExtra("PROFILE", list.toString())
       startActivity(intent)


    }

    /**
     * The position is passed on as the profileId for removal, and resp is not used.
     */
    override fun mainItemdelete(maincartposition: Int, resp: Int) {
        getRemoveUser(maincartposition)
    }

    private fun getRemoveUser(uhid: Int){
        val jsonParams = JSONObject()
        val serve = VolleyServices(this@MnageFamilyProfileActivity)
        val mVolleyService = VolleyHelper.APIController(serve)
        val url = ServerUrl.REMOVE_ADDUSER
        // The query text is appended directly to ServerUrl.REMOVE_ADDUSER, so that URL must
        // already end with a query separator.
        val url_1: String = "$url" + "access_token=" + token + "&profileId="+uhid
        // the access token is kept out of the log
        println("Url ----- >" + url + "access_token=<hidden>&profileId=" + uhid)
        mVolleyService.get("", url_1,jsonParams,
            fun(json: JSONObject?) {
                println("Response ----- >$json")
                // A null reply only shows a toast, and the list is left unchanged.
                if (json == null) {
                    Toast.makeText(
                        this@MnageFamilyProfileActivity, "Server Not Respond",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // getBoolean throws JSONException if the reply has no "status" field.
                    val object_info = JSONObject(json.toString())
                    val status = object_info.getBoolean("status")

                    // A false status shows nothing and skips the refresh.
                    if (status == true) {

                        Toast.makeText(this, object_info.getString("message"), Toast.LENGTH_LONG)
                            .show()
                        // Fetches the profile again, so the list is rebuilt without the removed
                        // member.
                        getUserProfile()
                    }

                }
            })
    }


    private fun getUserProfile() {
        Utility.hideKeyboard(this)
        val jsonParams = JSONObject()
        val serve = VolleyServices(this)
        val mVolleyService = VolleyHelper.APIController(serve)
        val url = ServerUrl.VIEWPROFILW
        // The parameter name mobile_numer is sent as spelled, with mMobile as read in onCreate.
        val url_1: String = url + "access_token=" + token + "&mobile_numer=" + mMobile
        // the access token is kept out of the log
        println("profile ----- >" + url + "access_token=<hidden>&mobile_numer=" + mMobile)
        mVolleyService.get("", url_1, jsonParams,
            fun(response: org.json.JSONObject?) {
                println("profile ----- >$response")
                if (response == null) {
                    Toast.makeText(this, "Server not respond", Toast.LENGTH_LONG).show()
                } else {
                    // Reparsing replaces userList and the adapter, so positions handed to
                    // successMessage afterwards index the refreshed list.
                    getUserProfileResponse(response.toString())
                    // The raw response is cached under PROFILEAPI, and the
                    // ADDMEBER_ADD_FOR_PROFILE flag is set to "YES" after every non-null reply.
                    sharedPreference.setValueString(
                        sharedPreference.PROFILEAPI,
                        response.toString()
                    )

                    sharedPreference.setValueString(sharedPreference.ADDMEBER_ADD_FOR_PROFILE,"YES")
                }
            })
    }
}
