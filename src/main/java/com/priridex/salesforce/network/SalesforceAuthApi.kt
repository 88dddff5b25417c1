/*
 * Retrofit endpoints that exchange a profile token, sent in the X-PROFILE-TOKEN header, for a chat
 * auth response. The first also posts a map as the request body, and v2 sends no body.
 */
package com.priridex.salesforce.network

import com.priridex.salesforce.data.SalesforceAuthResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Keeps the map's value type free of wildcards in the JVM signature that Retrofit reads.
 */
@JvmSuppressWildcards
interface SalesforceAuthApi {

    @POST("client-auth/salesforce/chat-token")
    suspend fun getAuthToken(@Header("X-PROFILE-TOKEN") profileToken: String, @Body data: MutableMap<String, Any?>): SalesforceAuthResponse

    @POST("client-auth/salesforce/chat-token/v2")
    suspend fun getAuthTokenV2(@Header("X-PROFILE-TOKEN") profileToken: String): SalesforceAuthResponse
}
