/*
 * Describes one stop on a run sheet: client and location details, trip, route, pcc and run ids,
 * and many optional count, cash, time and item values, each bound by SerializedName to its JSON
 * key. Some keys break the usual casing, such as itemname, Rate and ItemType, so the annotation
 * strings, not the property names, must match the incoming JSON exactly.
 */
package `in`.lanrorix.app.data.models

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so two entries with equal fields are not equal and have
 * no generated copy. The five ids clientId, routeId, tripId, pccId and runId are non-null Int with
 * no default, so a Kotlin caller must pass them, while most optional fields default to null.
 * Coordinates, counts, cash and times are all nullable strings, so any numeric or time use must
 * parse them and handle null or unparsable text. isOnBoardingCompleted is a nullable Boolean, so
 * null stays distinct from false.
 */
class RunsheetObject(@SerializedName("clientId")
                          var clientId: Int,
                          @SerializedName("clientName")
                          var clientName: String?,
                          @SerializedName("clientAddress")
                          var clientAddress: String?,
                          @SerializedName("pccType")
                          var pccType: String?,
                          @SerializedName("tripName")
                          var tripName: String?,
                          @SerializedName("routeId")
                          var routeId: Int,
                          @SerializedName("lat")
                          var lat: String?,
                          @SerializedName("lng")
                          var lng: String?,
                          @SerializedName("tripId")
                          var tripId: Int,
                          @SerializedName("cityName")
                          var cityName: String?,
                          @SerializedName("status")
                          var status: String?,
                          @SerializedName("isRegistered")
                          var isRegistered: String? = null,
                          @SerializedName("collectCash")
                          var collectCash: String? = null,
                          @SerializedName("noOfContainers")
                          var noOfContainers: String? = null,
                          @SerializedName("noOfTubes")
                          var noOfTubes: String? = null,
                          @SerializedName("others")
                          var others: String? = null,
                          @SerializedName("noOfSins")
                          var noOfSins: String? = null,
                          @SerializedName("cash")
                          var cash: String? = null,
                          @SerializedName("totalSins")
                          var totalSins: String? = null,
                          @SerializedName("totalContainer")
                          var totalContainer: String? = null,
                          @SerializedName("totalTubes")
                          var totalTubes: String? = null,
                          @SerializedName("pccId")
                          var pccId: Int,
                          @SerializedName("runId")
                          var runId: Int,
                          @SerializedName("transferredFrom")
                          var transferredFrom: String? = null,
                          @SerializedName("isOnBoardingCompleted")
                          var isOnBoardingCompleted: Boolean? = null,
                          @SerializedName("arrivedTime")
                          var arrivedTime: String? = null,
                          @SerializedName("submittedTime")
                          var submittedTime: String? = null,
                          @SerializedName("itemname")
                          var itemname: String? = null,
                          @SerializedName("Rate")
                          var Rate: String? = null,
                          @SerializedName("ItemType")
                          var ItemType: String? = null)
