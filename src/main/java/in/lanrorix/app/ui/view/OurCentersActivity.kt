/*
 * Shows the centers for a chosen city and optional locality, with a cart shortcut. On create it
 * reads the saved state, city and city-list JSON from AppPreferences and fills the city
 * autocomplete from that JSON. It then requests the localities for the city, and each locality
 * response first reloads the centers and then fills the locality autocomplete. Picking a city
 * saves its ids and name back to preferences and repeats the locality request, while picking a
 * locality only sets areaID, which the search button sends with the next centers request. Center
 * rows live in testPackagesList, the same list the adapter reads, so each response replaces its
 * contents in place.
 */
package `in`.lanrorix.app.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.pnikosis.materialishprogress.ProgressWheel

import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.AllcenterObject
import `in`.lanrorix.app.data.models.AllcentersListObject
import `in`.lanrorix.app.data.models.CartDetailsListObject
import `in`.lanrorix.app.data.models.GetLocalityObject
import `in`.lanrorix.app.data.models.GetLocalltyListObject
import `in`.lanrorix.app.data.models.ImageModel
import `in`.lanrorix.app.data.models.OurCentresObject
import `in`.lanrorix.app.data.models.OurcentresObjectList
import `in`.lanrorix.app.data.models.PageViewModel
import `in`.lanrorix.app.ui.Fragments.DashboardViewModel
import `in`.lanrorix.app.ui.Fragments.OurCentersFragment
import `in`.lanrorix.app.ui.adapters.OurCentersListAdapter
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import `in`.lanrorix.app.utils.fonts.CommonResponseInterface

import org.json.JSONObject

/**
 * Implements CommonResponseInterface, whose five callbacks are left with empty bodies at the end
 * of the class.
 */
class OurCentersActivity : AppCompatActivity(), CommonResponseInterface {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var progressBar: ProgressWheel? = null
    var sharedPreference: AppPreferences? = null
    private var mcountryListFilter: AppCompatAutoCompleteTextView? = null
    var leave_type: Spinner? = null
    var recycler_view_list: RecyclerView? = null
    var cartCount: TextView? = null
    private var state_province: AppCompatAutoCompleteTextView? = null
    var mlocallty: List<GetLocalityObject>? = null
    var mcountryListObject: List<AllcenterObject>? = null
    private var itShouldLoadMore = false
    private var price: String? = null
    private var totalPages = 0
    var mUpdateaddress: String? = null
    var tv_cart_count: TextView? = null
    var testPackagesListList: OurcentresObjectList? = null
    /**
     * Created in onCreate and handed to OurCentersListAdapter as its data, then only cleared and
     * refilled, never reassigned, so the adapter sees each new response once notifyDataSetChanged
     * is called.
     */
    lateinit var testPackagesList: ArrayList<OurCentresObject>
    var countryCode: String? = null
    var countryName: String? = null
    var stateName: String? = null
    private var pageNo = 1
    private var token: String? = null
    private var CartID: String? = null
    var stateId: String? = null
    var Cityies: String? = ""
    var CityName: String? = ""
    var cityId: String? = null
    var locality_id: String? = null
    var countryStringList: ArrayList<String>? = null
    var mtotalCartList: CartDetailsListObject? = null
    private var imageModelArrayList: ArrayList<ImageModel>? = null
    private var localltylist: AppCompatAutoCompleteTextView? = null
    var localtyStringList: ArrayList<String>? = null
    var selectedItem: String? = null
    /**
     * Locality name used as the centers filter; an empty string means no locality, and it is reset
     * to empty whenever a new city is picked.
     */
    var areaID: String? = ""
    private var dashboardViewModel: DashboardViewModel? = null
    private var pageViewModel: PageViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.our_center_layout_for_activity)

        testPackagesList = arrayListOf<OurCentresObject>()
        recycler_view_list = findViewById(R.id.order_histroy_list)
        mcountryListFilter = findViewById(R.id.country_list)
        localltylist = findViewById(R.id.localltylist)
        progressBar = findViewById(R.id.progress_wheel)
        mcountryListFilter = findViewById(R.id.country_list)
        tv_cart_count = findViewById<View>(R.id.tv_cart_count) as TextView
        sharedPreference = AppPreferences(this)

        recycler_view_list!!.layoutManager = LinearLayoutManager(this)
        recycler_view_list!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycler_view_list?.adapter = OurCentersListAdapter(testPackagesList, this@OurCentersActivity)
        // These saved ids are only defaults; allcentersListSpiner replaces them with the ids of
        // the saved city name when that name is found in the city list.
        stateId = sharedPreference!!.getValueString(sharedPreference!!.STATEID)
        cityId = sharedPreference!!.getValueString(sharedPreference!!.CITYID)
        CityName = sharedPreference!!.getValueString(sharedPreference!!.CITYNAME)
        Cityies = sharedPreference?.getValueString(sharedPreference!!.CITYLIST)
        // Starts the load chain: the city list, then the localities for cityId, then the centers
        // themselves. It runs before CartID and token are read, and it uses neither of them.
        getareaListResponse(Cityies.toString())
        CartID = sharedPreference!!.getValueString(sharedPreference!!.CART_ID)
        token = sharedPreference?.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)

        // Each tap logs SELECT_ITEM and SCREEN_VIEW whether or not the cart opens;
        // firebaseAnalytics is lateinit and is first assigned inside this listener, its only use.
        findViewById<View>(R.id.cart_layout_centers)!!.setOnClickListener {
            println("totalcount"+Constants.CART_VALUE )
            // Constants.CART_VALUE is the shared cart count that onResume also shows; a count of
            // zero shows a toast instead of opening CartActivity.
            if(Constants.CART_VALUE==0){
                Toast.makeText(this@OurCentersActivity, "No items in cart", Toast.LENGTH_LONG).show()
            }else {
                val intent = Intent(this@OurCentersActivity, CartActivity::class.java)
                startActivity(intent)
            }
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param("content_type", "Our Center")
            }
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param("content_type", "Our Center")
            }
        }

        findViewById<ImageView>(R.id.back_test_centers).setOnClickListener {

            this.finish()
        }
        findViewById<BoldMyTextView>(R.id.search_btn).setOnClickListener {

            // Re-queries with the current ids and areaID, which is how a locality pick takes
            // effect.
            getOurCenters(stateId.toString(),cityId.toString())

        }
        findViewById<ImageView>(R.id.serch_main_cenetrs).setOnClickListener {

            val intent = Intent(this@OurCentersActivity, SearchListActivity::class.java)
            startActivity(intent)
        }

    }

    /**
     * Builds a GET URL by appending query parameters to ServerUrl.OURCENTERS and sends an empty
     * JSON body. Example: stateId 4, cityId 12 and no locality give
     * "state_id=4&city_id=12&limit=&locality=" after the base URL. A null response shows a toast
     * and leaves the list as it was.
     */
    private fun getOurCenters(stateId: String, cityId: String) {
        val startActivityParam = JSONObject()
        val volley = VolleyServices(this)
        val controller = VolleyHelper.APIController(volley)
        // limit is sent with an empty value, and locality carries the chosen locality name held in
        // areaID, URL-encoded, which stays empty until a locality is picked.
        val param_start =
            ServerUrl.OURCENTERS + "state_id=" + stateId + "&city_id=" + cityId+ "&limit=" +"&locality=" + Uri.encode(areaID)
        println("Response ----- >$param_start")
        controller.getwithOutLoading(
            "",
            param_start,
            startActivityParam
        ) { response ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(this@OurCentersActivity, "Server Not Respond", Toast.LENGTH_LONG)
                    .show()
            } else {
                getTestPackagesitemsListResponse(response.toString())
            }
        }
    }


    /**
     * Parses the centers response with Utility.JsonToObject and a cast. A status other than true
     * leaves the rows, the shimmer and the progress wheel unchanged. With status true, data must
     * be non-null or the !! on its size throws.
     */
    private fun getTestPackagesitemsListResponse(response: String) {
        println("afterresponse$response")
        testPackagesListList =
            Utility.JsonToObject(response, OurcentresObjectList::class.java) as OurcentresObjectList
        if (testPackagesListList!!.status == true) {

            // An empty data list clears the previous rows and stops the shimmer.
            if (testPackagesListList?.data?.size!! > 0) {
                recycler_view_list!!.visibility = View.VISIBLE
                findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_centers).stopShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_centers).visibility =
                    View.GONE
                testPackagesList.clear()
                testPackagesList.addAll(testPackagesListList!!.data!!)
                (recycler_view_list!!.adapter!!).notifyDataSetChanged()
                progressBar!!.visibility = View.GONE
            } else {
                testPackagesList.clear()
                (recycler_view_list!!.adapter!!).notifyDataSetChanged()
                findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_centers).stopShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_centers).visibility =
                    View.GONE
                progressBar!!.visibility = View.GONE
            }
        }

    }


    /**
     * Parses the saved city-list JSON with Gson and passes its data, which may be null, on to the
     * city autocomplete setup.
     */
    private fun getareaListResponse(response: String) {
        val gson = Gson()
        val mUserLogin = gson.fromJson(response, AllcentersListObject::class.java)
        allcentersListSpiner(mUserLogin?.data)
    }

    /**
     * Builds the city names in the same order as leaveListObjectlist, so an index in one list
     * points to the same entry in the other; a null entry or a null city throws. A null list skips
     * all setup, so no adapter, listener or locality request is made.
     */
    private fun allcentersListSpiner(leaveListObjectlist: List<AllcenterObject?>?) {
        val allcentersListObjectarrayList = ArrayList<String>()
        if (leaveListObjectlist != null) {
            val size = leaveListObjectlist.size
            if (size > 0) {
                var i = 0
                // The do-while with an explicit continue visits indexes 0 through size-1 once
                // each; the size check above keeps it from running on an empty list.
                do {
                    val next = i + 1
                    val allcentersListObject = leaveListObjectlist[i]
                    val city = allcentersListObject!!.city!!
                    allcentersListObjectarrayList.add(city)
                    if(next < size){
                        i = next
                        continue
                    }
                    break
                } while (true)
            }
            val arrayAdapter = ArrayAdapter<String>(this, R.layout.drop, allcentersListObjectarrayList)
            mcountryListFilter!!.setText(CityName)
            // findIndex returns -1 when the saved CityName is not among the cities; the saved
            // state and city ids then stay. CityName must be non-null here or the !! throws.
            val postion = findIndex(allcentersListObjectarrayList, CityName!!)
            if (postion >= 0) {
                stateId = leaveListObjectlist.get(postion)?.state_id.toString()
                cityId = leaveListObjectlist.get(postion)?.city_id.toString()
            }
            // Requests the localities for the resolved city, and that response then loads the
            // centers. cityId must be non-null here or the !! throws.
            counteryListReq(cityId!!)
            println(stateId)

            mcountryListFilter!!.setAdapter(arrayAdapter)
            // Filtering with a null constraint resets the adapter to the full city list.
            arrayAdapter.filter.filter(null)
            // Suggestions appear after one typed character, and a tap on the field opens the whole
            // drop-down at once.
            mcountryListFilter!!.setThreshold(1)
            mcountryListFilter!!.setOnClickListener{
                mcountryListFilter!!.showDropDown()
            }
                mcountryListFilter!!.setOnItemClickListener(object: android.widget.AdapterView.OnItemClickListener{
                    public override fun onItemClick(parent: android.widget.AdapterView<*>?, v: android.view.View?, position: Int, id: Long) {
                        // Changing the city clears the typed locality and the areaID filter.
                        localltylist!!.setText("")
                        areaID = ""
                        Utility.hideKeyboard(this@OurCentersActivity)
                        val selectedItem = arrayAdapter.getItem(position)
                        println("selectedItem ----- >$selectedItem")
                        // Finds the first city whose name equals the picked one, so duplicate
                        // names resolve to the first entry's ids. For example, picking the second
                        // of two "X" entries still uses index 0.
                        val last = allcentersListObjectarrayList.size - 1
                        if (last >= 0) {
                            var postion = 0
                            do {
                                val next = postion + 1
                                if (allcentersListObjectarrayList.get(postion) == selectedItem) {
                                    println("postion" + postion)
                                    stateId = leaveListObjectlist.get(postion)?.state_id.toString()
                                    cityId = leaveListObjectlist.get(postion)?.city_id.toString()
                                    // Persisting the choice makes it the default the next time
                                    // onCreate reads these preferences.
                                    sharedPreference!!.setValueString(sharedPreference!!.STATEID, "" + stateId)
                                    sharedPreference!!.setValueString(sharedPreference!!.CITYID, "" + cityId)
                                    sharedPreference!!.setValueString(sharedPreference!!.CITYNAME, "" + selectedItem)
                                    println("stateId" + stateId)
                                    println("stateId" + cityId)
                                    counteryListReq(cityId!!)
                                    // The return ends onItemClick at the first match; if nothing
                                    // matches, only the cleared locality and areaID change.
                                    return
                                }
                                if(next <= last){
                                    postion = next
                                    continue
                                }
                                break
                            } while (true)
                        }
                    }
                })

        }
    }

    /**
     * Linear search that returns the first index whose string equals item, or -1 for an empty list
     * or no match. Example: ["A","B"] and "B" give size 1; index 0 fails, next is 1, which is not
     * above 1, so index 1 is checked, matches, and 1 is returned.
     */
    fun findIndex(arr: ArrayList<String> , item: String ) : Int {
        val size = arr.size-1
        if (size >= 0) {
            var postion =0
            do {
                val next = postion + 1
                if (arr.get(postion) == item) {
                    return postion
                } else {
                    if (next > size) {
                        return -1
                    } else {
                        postion= next
                        continue
                    }
                }
            }while(true)
        } else {
            return -1
        }
    }

    /**
     * Refreshes the cart badge from the shared Constants.CART_VALUE each time the activity returns
     * to the foreground, for example after CartActivity closes.
     */
    override fun onResume() {
        super.onResume()
        tv_cart_count!!.text = ""+Constants.CART_VALUE
    }

    /**
     * Requests the localities for the given city id, sent as a query parameter. Only a non-null
     * response reaches LocalltyResponse, which also reloads the centers.
     */
    private fun counteryListReq(string: String) {
        val startActivityParam = JSONObject()
        val volley = VolleyServices(this@OurCentersActivity)
        val controller = VolleyHelper.APIController(volley)
        val param_start =
            ServerUrl.GET_LOCALITY + "city_id="+string
        controller.getwithOutLoading(
            "",
            param_start,
            startActivityParam
        ) { response ->
            println("Response ----- >$response")
            if (response == null) {
                Toast.makeText(this@OurCentersActivity, "Server Not Respond", Toast.LENGTH_LONG)
                    .show()
            } else {
                LocalltyResponse(response.toString())
            }
        }
    }

    private fun LocalltyResponse(response: String) {
        // The centers are reloaded first, before and regardless of the locality status, using
        // whatever areaID holds now: empty at start and right after a city pick.
        getOurCenters(stateId.toString(),cityId.toString())
        val gson = Gson()
        val mUserLogin = gson.fromJson(response, GetLocalltyListObject::class.java)
        // With status true, data must be non-null and each entry must have a locality, or the !!
        // below throws; any other status keeps the previous locality adapter.
        if (mUserLogin?.status == true) {
            mlocallty = mUserLogin?.data
            localtyStringList = ArrayList()
            val size = mlocallty!!.size
            if (size > 0) {
                var i = 0
                do {
                    val next = i + 1
                    val localityObject = mlocallty?.get(i)
                    val locality = localityObject!!.locality!!
                    localtyStringList!!.add(locality)
                    if(next < size){
                        i = next
                        continue
                    }
                    break
                } while (true)
            }
            val arrayAdapter = ArrayAdapter<String>(
            this@OurCentersActivity, android.R.layout.select_dialog_item ,localtyStringList!!)
            localltylist!!.setAdapter(arrayAdapter)
            localltylist!!.setThreshold(1)
            // An empty locality list leaves nothing preselected; the value set here is not copied
            // into areaID, so only an explicit pick sets the filter.
            selectedItem = if (arrayAdapter.count > 0) arrayAdapter.getItem(0) else null
            localltylist!!.setOnClickListener{
                localltylist!!.showDropDown()
            }
                // A pick only stores the name; no request is sent until the search button is
                // pressed.
                localltylist!!.setOnItemClickListener(object: android.widget.AdapterView.OnItemClickListener{
                    public override fun onItemClick(parent: android.widget.AdapterView<*>?, v: android.view.View?, position: Int, id: Long) {
                        Utility.hideKeyboard(this@OurCentersActivity)
                        selectedItem = arrayAdapter.getItem(position)
                        // the chosen locality name is sent as the locality filter
                        areaID = selectedItem
                        println("selectedItem ----- >$selectedItem")
                    }
                })
        }

    }


    /**
     * This and the remaining CommonResponseInterface callbacks have empty bodies, so calls to them
     * have no effect in this activity.
     */
    override fun pickiupResponse(response: String?) {
    }

    override fun startJourny(response: String?) {
    }

    override fun droparrived(response: String?) {
    }

    override fun commonResponsesuccessMessage(response: String?) {
    }

    override fun onBoarding(response: String?) {
    }

    companion object {
        /**
         * Returns a new OurCentersFragment with no arguments set; ARG_SECTION_NUMBER is defined
         * alongside it but is not used by this method.
         */
        fun newInstance(): OurCentersFragment {
            println("home new instance---->")
            return OurCentersFragment()
        }

        const val ARG_SECTION_NUMBER = "section_number"
    }

}
