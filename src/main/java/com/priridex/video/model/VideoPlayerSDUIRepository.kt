/*
 * Fetches server-driven video player pages from two endpoints, profile and reach, through the
 * injected API. Each call builds its own header map in the same order: defaults from NetworkUtils,
 * then three account tokens, then fixed content and version headers. The Retrofit Response is
 * returned as is, so callers check success and body themselves. The main-thread scope is used only
 * by clear(), which cancels it.
 */
package com.priridex.video.model

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.NetworkUtils
import com.priridex.video.model.network.VideoPlayerSDUIApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import retrofit2.Response

class VideoPlayerSDUIRepository @Inject constructor(
    private val videoPlayerSDUIApi: VideoPlayerSDUIApi,
    private val accountsRepository: AccountsRepository
) {
    /**
     * Lazy, so the scope is created on first access; once clear() cancels it, it cannot run new
     * work.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Main) }

    suspend fun getSduiResponseProfile(
        page: Int = 0,
        platform: String? = "Android".toUpperCase(Locale.current),
        source: String? = "profile",
        sections: String? = null,
        relationId: String? = null,
        videoReferenceID: String? = null
    ): Response<VideoPlayerResponse> {
        // A new map per call keeps one request's tokens out of another's.
        val defaultHeaders: HashMap<String, String> = HashMap()
        // Defaults are copied first, so the explicit headers below overwrite any default with the
        // same key.
        NetworkUtils.getDefaultHeaders().forEach { (key, value) ->
            defaultHeaders[key] = value
        }
        // Tokens are read at call time, so a refreshed login applies to the next request.
        defaultHeaders["X-PROFILE-TOKEN"] = accountsRepository.profileToken
        defaultHeaders["X-AUTH-TOKEN"] = accountsRepository.authToken
        defaultHeaders["X-FABRIC-API-TOKEN"] = accountsRepository.fabricToken
        defaultHeaders["Accept"] = "application/json"
        defaultHeaders["fit-api-version"] = "2.1"
        defaultHeaders["API-Version"] = "2.0"

        // Named arguments match the API parameters, so the order here differs from the signature
        // without effect.
        return videoPlayerSDUIApi.getSDUIResponseProfile(
            page = page,
            platform = platform,
            sections = sections,
            source = source,
            relationId = relationId,
            videoReferenceId = videoReferenceID,
            headers = defaultHeaders
        )
    }

    /**
     * Builds the same headers as the profile call; only the endpoint and the campaign, query,
     * category and city filters differ.
     */
    suspend fun getSduiResponseReach(
        page: Int = 0,
        platform: String? = "Android".toUpperCase(Locale.current),
        source: String? = "reach",
        campaignId: String? = null,
        query: String? = null,
        category: String? = null,
        city: String? = null,
        videoReferenceID: String? = null
    ): Response<VideoPlayerResponse> {
        val defaultHeaders: HashMap<String, String> = HashMap()
        NetworkUtils.getDefaultHeaders().forEach { (key, value) ->
            defaultHeaders[key] = value
        }
        defaultHeaders["X-PROFILE-TOKEN"] = accountsRepository.profileToken
        defaultHeaders["X-AUTH-TOKEN"] = accountsRepository.authToken
        defaultHeaders["X-FABRIC-API-TOKEN"] = accountsRepository.fabricToken
        defaultHeaders["Accept"] = "application/json"
        defaultHeaders["fit-api-version"] = "2.1"
        defaultHeaders["API-Version"] = "2.0"

        // Error responses come back unchanged, just like successful ones.
        return videoPlayerSDUIApi.getSDUIResponseReach(
            page = page,
            platform = platform,
            source = source,
            campaignId = campaignId,
            query = query,
            category = category,
            city = city,
            videoReferenceId = videoReferenceID,
            headers = defaultHeaders
        )
    }

    /**
     * If the scope was never used, the lazy delegate creates it here only to cancel it.
     */
    fun clear() {
        scope.cancel()
    }
}
