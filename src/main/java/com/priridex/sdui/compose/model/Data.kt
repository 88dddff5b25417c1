/*
 * Describes a server-driven navigation or API target that Gson fills from JSON and that can be
 * passed between Android components as a Parcelable. getRequiredDeeplinkOrRoute prefers deeplink
 * over route. Either one passes through prepareLink, which rewrites it into a usable URI and
 * appends the query string built from paramsData. The nested redirect field has the same type, so
 * one target can chain to another.
 */
package com.priridex.sdui.compose.model

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.utils.reMap
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class Data(

    @SerializedName("bottom_sheet_id")
    val bottomSheetId: String? = null,

    @SerializedName("api")
    val api: String? = null,

    @SerializedName("method")
    val method: String? = null,

    @SerializedName(
        value = "params_data", alternate = ["query_params", "route_params"]
    ) val paramsData: @RawValue LinkedHashMap<String, Any>? = null,

    @SerializedName("request_payload")
    val requestPayload: @RawValue LinkedHashMap<String, Any>? = linkedMapOf(),

    @SerializedName("route")
    val route: String? = null,

    @SerializedName(value = "deeplink", alternate = ["url"])
    val deeplink: String?,

    @SerializedName("vn_phone_number")
    val vnPhoneNumber: VnPhoneNumber? = null,

    @SerializedName("redirect")
    val redirect: Data? = null,

    @SerializedName("share_url")
    val shareUrl: String? = null,

    @SerializedName("title")
    val title: String? = null,

    ) : Parcelable {

    /**
     * Recomputed on every read; as a body property it is not written to the parcel.
     */
    private val fullyQualifiedDeeplink: String?
        get() = prepareLink(deeplink)

    private val fullyQualifiedRoute: String?
        get() = prepareLink(route)

    // Joins the params as "key=value" pairs separated by "&"; null when there are no params
    val queryParameters: String?
        get() = paramsData?.reMap()?.entries?.stream()?.map { "${it.key}=${it.value}" }
            ?.reduce { acc, next -> "$acc&$next" }?.orElse("")

    // Function that chooses the appropriate deeplink or route based on availability
    fun getRequiredDeeplinkOrRoute(): String? {
        // An empty deeplink counts as absent, so route is used instead.
        return if (!deeplink.isNullOrEmpty()) fullyQualifiedDeeplink
        else fullyQualifiedRoute
    }

    // Function that constructs the final fully qualified URL with query parameters
    private fun prepareLink(link: String?): String? {
        // Null only when paramsData is null; an empty map gives an empty string, and in both cases
        // the link gets no query.
        val queryParameters = queryParameters

        return if (link?.contains("http") == true) {
            // Web links containing "google" become a geo URI built from their destination
            // parameter, and paramsData is not appended.
            if (link.contains("google")) {
                val destination = Uri.parse(link).getQueryParameter("destination")
                "geo:$destination?q=$destination"
            } else {
                if (queryParameters.isNullOrEmpty()) {
                    link // No query parameters, return the base URL
                } else {
                    if ("$link".contains("?"))
                        "$link&$queryParameters"
                    else
                        "$link?$queryParameters"
                }
            }
        } else {
            // Links in the app's own scheme keep their form and only gain the query string.
            if (link?.startsWith("priridex://consumer") == true) {
                if (queryParameters.isNullOrEmpty()) {
                    link // No query parameters, return the base URL
                } else {
                    if (link.contains("?"))
                        "$link&$queryParameters"
                    else
                        "$link?$queryParameters"
                }
            } else {
                if (link == null) {
                    null
                } else if (queryParameters.isNullOrEmpty()) {
                    "https://www.clinicapp.example" + link // No query parameters, prefix the base URL
                } else {
                    if ("https://www.clinicapp.example$link".contains("?"))
                        "https://www.clinicapp.example" + "$link&$queryParameters"
                    else
                        "https://www.clinicapp.example" + "$link?$queryParameters"
                }
            }
        }
    }
}
