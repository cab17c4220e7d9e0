/*
 * Shows the list of centres for the user's saved state and city, narrowed by a locality the user
 * picks. onCreateView reads the state and city IDs from AppPreferences and sends two requests. One
 * fetches the city's localities to fill the autocomplete field. The other fetches centres with an
 * empty locality. Picking a locality stores its text in areaID, and the search button then repeats
 * the centre request with it. Centre responses refill testPackagesList, which the RecyclerView
 * adapter shares, and switch between the list, the no-data text and the shimmer placeholder that
 * onResume starts.
 */
package `in`.lanrorix.app.ui.Fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.pnikosis.materialishprogress.ProgressWheel
import `in`.lanrorix.app.R
import `in`.lanrorix.app.data.api.VolleyHelper.APIController
import `in`.lanrorix.app.data.api.VolleyHelper.ServiceInterface
import `in`.lanrorix.app.data.api.VolleyServices
import `in`.lanrorix.app.data.models.CartDetailsListObject
import `in`.lanrorix.app.data.models.GetLocalityObject
import `in`.lanrorix.app.data.models.GetLocalltyListObject
import `in`.lanrorix.app.data.models.OurCentresObject
import `in`.lanrorix.app.data.models.OurcentresObjectList
import `in`.lanrorix.app.ui.adapters.OurCentersListAdapter
import `in`.lanrorix.app.ui.view.CartActivity
import `in`.lanrorix.app.ui.view.SearchListActivity
import `in`.lanrorix.app.utils.AppPreferences
import `in`.lanrorix.app.utils.Constants
import `in`.lanrorix.app.utils.ServerUrl
import `in`.lanrorix.app.utils.Utility
import `in`.lanrorix.app.utils.fonts.BoldMyTextView
import org.json.JSONObject

/**
 * Fields hold both view references and the request state that the listeners and response handlers
 * share, so they stay null until onCreateView assigns them.
 */
class OurCentersFragment : Fragment() {
    private var dashboardViewModel: DashboardViewModel? = null
    var root: View? = null
    var recycler_view_list: RecyclerView? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Handed to OurCentersListAdapter once. Responses refill this same instance in place rather
     * than replacing it, so the adapter keeps seeing the current centres.
     */
    lateinit var testPackagesList: ArrayList<OurCentresObject>
    var testPackagesListList: OurcentresObjectList? = null
    var sharedPreference: AppPreferences? = null
    var tv_cart_count: TextView? = null
    var cartCount: TextView? = null
    var mtotalCartList: CartDetailsListObject? = null
    private var token: String? = null
    var stateId: String? = null
    var cityId: String? = null
    var stateName: String? = null
    private var localltylist: AppCompatAutoCompleteTextView? = null
    /**
     * Display strings for the locality dropdown, built in LocalltyResponse from mlocallty in the
     * same order.
     */
    var localtyStringList: ArrayList<String>? = null
    private var leave_type_centerdata: AppCompatAutoCompleteTextView? = null
    var mlocallty: List<GetLocalityObject>? = null
    var selectedItem: String? = null
    /**
     * Starts empty and is assigned only by a dropdown item click. The search button needs it to be
     * non-empty, and getOurCenters sends it as the locality parameter.
     */
    var areaID: String? = ""
    var cityName: String? = ""
    private var progressBar: ProgressWheel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dashboardViewModel =
            ViewModelProvider(this)[DashboardViewModel::class.java]
        root = inflater.inflate(R.layout.our_center_layout, container, false)
        testPackagesList = ArrayList<OurCentresObject>()
        recycler_view_list =
            root!!.findViewById<View>(R.id.order_histroy_list) as RecyclerView?
        localltylist =
            root!!.findViewById(R.id.localltylist)
        progressBar = root!!.findViewById(R.id.progress_wheel)
        leave_type_centerdata =
            root!!.findViewById(R.id.leave_type_center)
        tv_cart_count = root!!.findViewById<View>(R.id.tv_cart_count) as TextView
        sharedPreference = AppPreferences(requireContext())
        val testPackagesAdapter =
            OurCentersListAdapter(testPackagesList, requireContext())
        recycler_view_list!!.setLayoutManager(LinearLayoutManager(activity))
        recycler_view_list!!.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        recycler_view_list!!.setAdapter(testPackagesAdapter)
        // These preference reads run before any request is built, because both requests put these
        // IDs into their query strings.
        stateId = sharedPreference!!.getValueString(sharedPreference!!.STATEID)
        cityId = sharedPreference!!.getValueString(sharedPreference!!.CITYID)
        cityName = sharedPreference!!.getValueString(sharedPreference!!.CITYNAME)
        firebaseAnalytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Cart Details")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        token = sharedPreference?.getValueString(sharedPreference!!.ATHERIZATION_TOKEN)
        // The cart icon opens CartActivity only when the badge shows a non-zero count.
        root!!.findViewById<View>(R.id.actionbar_cart_center).setOnClickListener {
            // The badge text is written in onResume from Constants.CART_VALUE and must parse as an
            // integer here.
            if (tv_cart_count?.text.toString().toInt() != 0) {
                var intent: Intent
                intent = Intent(activity, CartActivity::class.java)
                startActivity(intent)
            } else {
                Toast.makeText(
                    activity,
                    "No items in cart", Toast.LENGTH_LONG
                ).show()
            }
        }
        root!!.findViewById<BoldMyTextView>(R.id.search_btn).setOnClickListener {
            // Text typed into the locality field without choosing a suggestion does not set
            // areaID, so the search stays blocked until an item is clicked.
            if (areaID != "" && areaID != null) {
                getOurCenters(stateId.toString(), cityId.toString())
            } else {
                Toast.makeText(requireActivity(), "Please select Locality", Toast.LENGTH_LONG)
                    .show()
            }
        }
        root!!.findViewById<ImageView>(R.id.serch_centers).setOnClickListener {
            val intent = Intent(activity, SearchListActivity::class.java)
            startActivity(intent)
        }
        //firebase events
        var bundle1 = Bundle()
        bundle1.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Our Centers")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)
        // Both requests start together and their responses can arrive in either order. The first
        // centre request runs while areaID is still empty, so it sends "locality=" with no value.
        counteryListReq(cityId.toString())
        getOurCenters(stateId.toString(), cityId.toString())
        return root
    }

    private fun getOurCenters(stateid: String, cityId: String) {
        Utility.hideKeyboard(
            requireActivity()
        )
        val params = JSONObject()
        val helper =
            VolleyServices(requireActivity()) as ServiceInterface
        val controller = APIController(helper)
        var mstateCityURL = ""
        // stateid and cityId arrive as toString() of nullable fields, so a missing preference
        // reaches the query as the text "null". Example: state "5", city "12", locality "Banjara
        // Hills" gives OURCENTERS + "state_id=5&city_id=12&limit=&locality=Banjara%20Hills", with
        // the locality URL-encoded.
        mstateCityURL =
            ServerUrl.OURCENTERS + "state_id=" + stateid + "&city_id=" + cityId + "&limit=&locality=" + Uri.encode(areaID)
        println("Response ----- >$mstateCityURL")
        // The callback can run after the fragment has left its activity. Returning when isAdded is
        // false keeps requireActivity from throwing IllegalStateException.
        controller.getwithOutLoading("", mstateCityURL, params) { response ->
            println("Response ----- >$response")
            if (!isAdded) return@getwithOutLoading
            if (response == null) {
                Toast.makeText(
                    requireActivity(),
                    "Server Not Respond",
                    Toast.LENGTH_LONG
                )
                    .show()
            } else {
                getTestPackagesitemsListResponse(response.toString())
            }
        }
    }

    /**
     * Only a status of true changes the screen. If the status is false or null, nothing is updated
     * and the shimmer started in onResume keeps running.
     */
    private fun getTestPackagesitemsListResponse(response: String) {
        println("afterresponse$response")
        testPackagesListList =
            Utility.JsonToObject<Any>(response, OurcentresObjectList::class.java) as OurcentresObjectList
        // A non-empty data list shows the RecyclerView, and an empty one shows the no_data_centers
        // text. Both branches stop and hide the shimmer and the progress wheel.
        if (testPackagesListList!!.status == true) {
            if (testPackagesListList?.data!!.size > 0) {
                recycler_view_list!!.visibility = View.VISIBLE
                root!!.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_centers)
                    .stopShimmer()
                root!!.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_centers)
                    .setVisibility(View.GONE)
                // Clearing before addAll means a second search replaces the earlier results
                // instead of adding to them. Then notifyDataSetChanged redraws the whole list.
                testPackagesList.clear()
                testPackagesList.addAll(testPackagesListList?.data!!)
                recycler_view_list?.getAdapter()!!.notifyDataSetChanged()
                progressBar!!.visibility = View.GONE
                root!!.findViewById<TextView>(R.id.no_data_centers).visibility = View.GONE
            } else {
                root!!.findViewById<TextView>(R.id.no_data_centers).visibility = View.VISIBLE
                progressBar!!.visibility = View.GONE
                recycler_view_list!!.visibility = View.GONE
                root!!.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_centers)
                    .stopShimmer()
                root!!.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_centers)
                    .setVisibility(View.GONE)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onCreateView, so tv_cart_count and root are already assigned. Each
        // time the screen comes back, the badge is refreshed from the shared cart value.
        tv_cart_count!!.text = Constants.CART_VALUE.toString()
        // The shimmer starts on every resume, and a centre response with status true, empty or
        // not, stops and hides it.
        root!!.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout_cart_centers)
            .startShimmer()
    }

    /**
     * The argument is sent as the city_id parameter. For example, "12" gives GET_LOCALITY +
     * "city_id=12".
     */
    private fun counteryListReq(vlocalty: String) {
        val params = JSONObject()
        val helper =
            VolleyServices(requireActivity()) as ServiceInterface
        val controller = APIController(helper)
        var mLongLat = ""
        mLongLat = ServerUrl.GET_LOCALITY + "city_id=" + vlocalty
        controller.getwithOutLoading("", mLongLat, params) { response ->
            println("Response ----- >$response")
            if (!isAdded) return@getwithOutLoading
            if (response == null) {
                Toast.makeText(
                    requireActivity(),
                    "Server Not Respond",
                    Toast.LENGTH_LONG
                )
                    .show()
            } else {
                LocalltyResponse(response.toString())
            }
        }
    }

    /**
     * The response is parsed with Gson into GetLocalltyListObject, and the dropdown is built only
     * when the status is true. Every entry in data must have a non-null locality, because each is
     * unwrapped with !!.
     */
    private fun LocalltyResponse(response: String) {
        val gson = Gson()
        val mStatusObject = gson.fromJson(
            response,
            GetLocalltyListObject::class.java
        )
        if (mStatusObject?.status == true) {
            mlocallty = mStatusObject?.data
            localtyStringList = ArrayList()
            val size = mlocallty!!.size
            if (size > 0) {
                var i = 0
                while (i < size) {
                    localtyStringList!!.add(mlocallty?.get(i)!!.locality!!)
                    ++i
                }
            }
            // The adapter is created on localtyStringList, so the dropdown shows exactly the names
            // collected above, in the server's order.
            val adapter = ArrayAdapter(
                requireContext(),
                R.layout.drop,
                localtyStringList!!
            )
            localltylist!!.setAdapter(adapter)
            // With a threshold of 1, suggestions that match appear after the first typed
            // character.
            localltylist!!.setThreshold(1)
            // An empty locality list has no first item to preselect
            selectedItem = if (size > 0) adapter.getItem(0) else null
            // Tapping the field opens the full list without any typing, which the threshold alone
            // would not do.
            localltylist!!.setOnClickListener { localltylist!!.showDropDown() }
            localltylist!!.onItemClickListener =
                OnItemClickListener { adapterView, view, i, l ->
                    Utility.hideKeyboard(
                        requireActivity()
                    )
                    // The item comes from the adapter's filtered view, so position i matches the
                    // row the user tapped even after typing has narrowed the list.
                    selectedItem = adapter.getItem(i)
                    // areaID holds the locality's display text rather than an ID. For example,
                    // picking "Banjara Hills" makes the next search send
                    // "locality=Banjara%20Hills".
                    areaID = selectedItem
                    println("selectedItem ----- >$selectedItem")
                }
        }
    }

    companion object {
        const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Returns a new instance of this fragment.
         */
        fun newInstance(): OurCentersFragment {
            println("home new instance---->")
            return OurCentersFragment()
        }
    }
}
