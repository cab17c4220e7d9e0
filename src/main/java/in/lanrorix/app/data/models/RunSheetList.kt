/*
 * Holds one run-sheet response: a nullable list of RunsheetObject entries plus trip, route, route
 * name and day-login fields, each tied to a JSON key through Gson's SerializedName.
 */
package `in`.lanrorix.app.data.models

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashCode and copy cover all six constructor properties, the data list
 * included.
 */
data class RunSheetList(@SerializedName("data")
                        var data: List<RunsheetObject>? = null,
                        @SerializedName("status")
                        var status: Boolean,
                        @SerializedName("tripId")
                        var tripId: Int,
                        @SerializedName("routeId")
                        var routeId: Int,
                        @SerializedName("routeName")
                        var routeName: String,
                        @SerializedName("dayLoginStatus")
                        var dayLoginStatus: Boolean)
