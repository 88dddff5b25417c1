/*
 * Declares a Retrofit suspend call that fetches a ServerResponse from a URL the caller passes in,
 * with query parameters whose key names the companion keeps as constants.
 */
package com.priridex.pdp.network

import com.priridex.sdui.compose.model.ServerResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface PdpApi {
    /**
     * The empty GET path means the full address comes from the url argument, and each map entry is
     * added as a query parameter.
     */
    @GET
    suspend fun getPdp(@Url url: String, @QueryMap params: Map<String, String>): ServerResponse

    companion object {
        const val PDP_QUERY_PARAM_LATITUDE = "latitude"
        const val PDP_QUERY_PARAM_LONGITUDE = "longitude"
        const val PDP_QUERY_PARAM_SERVICEABLE = "serviceable"
        const val PDP_QUERY_PARAM_PINCODE = "pincode"
    }
}
