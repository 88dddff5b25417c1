/*
 * Retrofit interface that POSTs for a Sendbird session token, authenticated by the X-PROFILE-TOKEN
 * header.
 */
package com.priridex.feature.chats.sendbird.data

import com.priridex.feature.chats.sendbird.data.model.SessionTokenResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface ChatApi {

    /**
     * With the default empty map the request has no query parameters. The leading slash resolves
     * the path from the host root and ignores any path in the base URL.
     */
    @POST("/rtc/sendbird/tokens")
    suspend fun getSessionToken(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @QueryMap map: Map<String, Boolean> = emptyMap()
    ): SessionTokenResponse?

    companion object {
        const val GET_IMAGE_ENDPOINT = "/conversations/images/"
    }
}
