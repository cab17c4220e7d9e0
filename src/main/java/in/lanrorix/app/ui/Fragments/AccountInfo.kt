/*
 * Builds the account screen: a profile header (name, uhid, gender, mobile) plus rows that open
 * orders, family profiles, the terms page, the store listing and logout. Profile JSON comes either
 * from the copy cached in AppPreferences or from a server GET, and onResume picks between them
 * using the ADDMEBER_ADD_FOR_PROFILE flag. A fetch caches the response under PROFILEAPI and sets
 * that flag to NO, so later resumes reuse the cache. getUserProfileResponse parses the JSON into
 * userList, fills the header and stores profileId and first name. onCreateView must run first
 * because it sets root, sharedPreference, token and mMobile, which the other methods dereference.
 */
package `in`.lanrorix.app.ui.Fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.ProfileObjectList
import `in`.lanrorix.app.data.models.SubCartListObject
import `in`.lanrorix.app.ui.view.AddMemberActivity
import `in`.lanrorix.app.ui.view.LoginActivity
import `in`.lanrorix.app.ui.view.MnageFamilyProfileActivity
import `in`.lanrorix.app.ui.view.MyOrderActivity
import `in`.lanrorix.app.ui.view.UpdateAddMemberActivity
import `in`.lanrorix.app.ui.view.WebViewActivity
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.MyTextView

import java.io.IOException

import org.json.JSONObject

class AccountInfo : Fragment() {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Created in onCreateView; onResume and both profile methods read and write through it, so
     * they depend on the view having been created.
     */
    var sharedPreference: AppPreferences? = null
    /**
     * Read once when the view is created, so getUserProfile sends whatever mobile number was
     * stored at that moment.
     */
    private var mMobile: String? = null
    var mtotalCartList: SubCartListObject? = null
    var tv_cart_count: TextView? = null
    var stateId: String? = null
    var cityId: String? = null
    /**
     * Last parsed profile; the edit button serializes its first uhid entry.
     */
    var userList: ProfileObjectList? = null
    /**
     * Raw profile JSON passed as the PROFILE extra to MnageFamilyProfileActivity; it stays null
     * until a cached or fetched profile has been applied, so an early tap sends a null extra.
     */
    var userString: String? = null
    var recycler_view_list: RecyclerView? = null
    /**
     * Inflated layout; getUserProfileResponse looks up the header views through it.
     */
    var root: View? = null
    /**
     * Both are re-read from preferences on every onResume to decide between a fetch and the cache.
     */
    var ADDMEBER_ADD: String? = null
    var PROFILEAPI: String? = null
    private var token: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)
        root = inflater.inflate(R.layout.account_layout, container, false)
        sharedPreference = AppPreferences(requireContext())
        mMobile = sharedPreference!!.getValueString(sharedPreference!!.MOBILE)
        token = sharedPreference?.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        firebaseAnalytics = Firebase.analytics
        root!!.findViewById<LinearLayout>(R.id.rate_us).setOnClickListener { forceUpdateAlet() }
        root!!.findViewById<LinearLayout>(R.id.tarmsandkey).setOnClickListener {
            val intent=Intent(requireContext(),WebViewActivity::class.java)
            // WebViewActivity takes the page address from the LINK extra.
            intent.putExtra("LINK","https://www.lab-portal.example/tc/terms-and-condation.html")
            startActivity(intent)
        }
        root!!.findViewById<LinearLayout>(R.id.myordres_lyout).setOnClickListener {
            val intent=Intent(requireContext(),MyOrderActivity::class.java)
            startActivity(intent)
        }
        root!!.findViewById<LinearLayout>(R.id.profil_mangae_latout).setOnClickListener {
            val intent=Intent(requireContext(),MnageFamilyProfileActivity::class.java)
            intent.putExtra("PROFILE",userString)
            startActivity(intent)
        }
        root!!.findViewById<LinearLayout>(R.id.imageView).setOnClickListener {
            val intent=Intent(requireContext(),MnageFamilyProfileActivity::class.java)
            intent.putExtra("PROFILE",userString)
            startActivity(intent)
        }
        root!!.findViewById<LinearLayout>(R.id.Logout).setOnClickListener {
            // Clearing the preferences also removes the token and the cached profile. The flags
            // below then start LoginActivity as the root of a new task, so Back cannot return to
            // this screen.
            sharedPreference!!.clearSharedPreference()
            val intent = Intent(requireContext(), LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        // The edit listener is attached once when the view is created, so it works whether the
        // profile came from the cache or from a fetch.
        root!!.findViewById<AppCompatImageView>(R.id.edit_editprofile)
            .setOnClickListener {
                // Before any profile has been parsed, userList is null, the !! throws, and the
                // catch only prints the trace, so the tap opens nothing.
                try {
                    val gson = Gson()
                    val obj_in_string = gson.toJson(userList!!.uhid!![0])
                    val intent=Intent(requireContext(),UpdateAddMemberActivity::class.java)
                    intent.putExtra("PROFILE",obj_in_string)
                    startActivity(intent)
                }
                catch (e:NullPointerException){
                    e.printStackTrace()
                }
            }
        // Logs a screen_view and a SELECT_ITEM event tagged AccountInFo, then a second screen_view
        // tagged Tests List, each time the view is created.
        val parameters = ParametersBuilder()
        parameters.param(FirebaseAnalytics.Param.SCREEN_NAME, "AccountInFo")
        firebaseAnalytics.logEvent("screen_view", parameters.bundle)
        val parameters2 = ParametersBuilder()
        parameters2.param(FirebaseAnalytics.Param.CONTENT_TYPE, "AccountInFo")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, parameters2.bundle)
        setHasOptionsMenu(true)

        val parameters3 = ParametersBuilder()
        parameters3.param(FirebaseAnalytics.Param.SCREEN_NAME, "Tests List")
        firebaseAnalytics.logEvent("screen_view", parameters3.bundle)


        return root
    }


    /**
     * The market scheme opens the installed store app at this package's listing. When no activity
     * handles that scheme, startActivity throws ActivityNotFoundException and the web listing for
     * the same package id is opened instead.
     */
    private fun forceUpdateAlet() {
        val appPackageName = requireActivity().packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    /**
     * Sends a GET whose query carries the stored access token and mobile number appended to
     * ServerUrl.VIEWPROFILW; the JSON body is empty.
     */
    private fun getUserProfile() {
        Utility.hideKeyboard(requireActivity())
        val params = JSONObject()
        val si: VolleyHelper.ServiceInterface = VolleyServices(requireActivity())
        val controller = VolleyHelper.APIController(si)
        val url: String =
            ServerUrl.VIEWPROFILW + "access_token=" + token + "&" + "mobile_numer=" + mMobile
        System.out.println("profile ----- >" + ServerUrl.VIEWPROFILW + "mobile_numer=" + mMobile)
        controller.get(
            "",
            url,
            params
        ) { response ->
            System.out.println("profile ----- >$response")
            // The response can arrive after the fragment has been detached, where requireContext
            // would throw, so the callback stops early.
            if (!isAdded) return@get
            if (response == null) {
                Toast.makeText(requireContext(), "Server not respond", Toast.LENGTH_LONG).show()
            } else {
                // Keeping the raw response lets the profile buttons forward the fresh JSON.
                // Caching it and setting the flag to NO makes the next onResume parse the cache
                // instead of fetching again.
                userString = response.toString()
                getUserProfileResponse(userString!!)
                sharedPreference!!.setValueString(
                    sharedPreference!!.PROFILEAPI,
                    response.toString()
                )
                sharedPreference!!.setValueString(
                    sharedPreference!!.ADDMEBER_ADD_FOR_PROFILE,
                    "NO"
                )
            }
        }

    }

    companion object {
        const val ARG_SECTION_NUMBER = "section_number"
        /**
         * Returns a fragment with no arguments set.
         */
        fun newInstance(): AccountInfo {
            System.out.println("home new instance---->")
            return AccountInfo()
        }
    }

    /**
     * Acts only when the parsed status is true. A non-empty uhid list fills the header from its
     * first entry, and an empty list shows a dialog that offers to open AddMemberActivity. A false
     * or null status leaves the screen unchanged.
     */
    private fun getUserProfileResponse(response: String) {
        try {
            userList =
                Utility.JsonToObject(response, ProfileObjectList::class.java) as ProfileObjectList

            if (userList!!.status == true) {
                if (!userList!!.uhid!!.isEmpty()) {
                    root!!.findViewById<BoldMyTextView>(R.id.person_name).text =
                        userList!!.uhid!![0].firstname.toString() + " " + userList!!.uhid!![0].lastname
                    // The uhid view is set only when the value is neither null nor the text null;
                    // otherwise it keeps its previous text.
                    if (userList!!.uhid!![0].uhid != "null") {
                        if (userList!!.uhid!![0].uhid != null) {
                            root!!.findViewById<BoldMyTextView>(R.id.uhid).text =
                                userList!!.uhid!![0].uhid
                        }

                    }
                    root!!.findViewById<MyTextView>(R.id.gender).text = userList!!.uhid!![0].gender
                    root!!.findViewById<MyTextView>(R.id.mobile).text = userList!!.uhid!![0].mobilenumber

                    // Stores the first member's profileId and first name under PROFILE_USER and
                    // PNAME.
                    if (sharedPreference != null) {
                        sharedPreference!!.setValueString(
                            sharedPreference!!.PROFILE_USER,
                            userList!!.uhid!![0].profileId.toString()
                        )
                    }
                    if (sharedPreference != null) {
                        sharedPreference!!.setValueString(
                            sharedPreference!!.PNAME,
                            userList!!.uhid!![0].firstname.toString()
                        )
                    }
                } else {

                    val deleteDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                    deleteDialog.titleText = "Uh No!! "
                    deleteDialog.contentText = "Add a member to proceed to cart"
                    // The confirm button opens AddMemberActivity and closes the dialog; nothing
                    // reloads until the next onResume.
                    deleteDialog.setConfirmButton("Add") { sDialog ->
                        val intent = Intent(requireContext(), AddMemberActivity::class.java)
                        startActivity(intent)
                        sDialog.dismiss()

                    }.show()
                }

            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment comes back to the foreground, for example after a profile or
        // member activity finishes.
        ADDMEBER_ADD = sharedPreference?.getValueString(sharedPreference!!.ADDMEBER_ADD_FOR_PROFILE)
        PROFILEAPI = sharedPreference?.getValueString(sharedPreference!!.PROFILEAPI)
        // Reload from the server after a member was added, otherwise show the cached profile
        if (ADDMEBER_ADD == "YES") {
            // With the flag YES but no connection, nothing is fetched and the cache is not applied
            // either, so the header keeps its earlier content.
            if (Utility.checkInternet(requireActivity())) {
                getUserProfile()
            }
        } else {
            // A null cache, as after logout cleared the preferences, leaves the header as laid
            // out.
            if (PROFILEAPI != null) {
                getUserProfileResponse(PROFILEAPI.toString())
                // Set after parsing so the profile buttons forward the same cached JSON that the
                // header shows.
                userString = PROFILEAPI.toString()

            }
        }
    }

}
