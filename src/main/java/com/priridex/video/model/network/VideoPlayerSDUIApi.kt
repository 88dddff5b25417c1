/*
 * Declares a Retrofit service for the media/list endpoint. Its two suspend GET calls return the
 * raw Response wrapping a VideoPlayerResponse, so callers can check the status before reading the
 * body. The two calls differ in source and filters: profile lookups by relation, or reach lookups
 * by campaign, query, category and city. create builds the implementation from a configured
 * Retrofit instance.
 */
package com.priridex.video.model.network

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import com.priridex.video.model.VideoPlayerResponse
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface VideoPlayerSDUIApi {

    /**
     * Retrofit leaves null query values out of the URL, so relation_id is sent only when given;
     * videoReferenceId has no default and must always be passed, even as null.
     */
    @GET("media/list")
    suspend fun getSDUIResponseProfile(
        @Query("page") page: Int? = 0,
        @Query("platform") platform: String? = "Android".toUpperCase(Locale.current),
        @Query("sections") sections: String? = "",
        @Query("source") source: String? = "profile",
        @Query("relation_id") relationId: String? = null,
        @Query("active_video_id") videoReferenceId: String?,
        @HeaderMap headers: HashMap<String, String>
    ): Response<VideoPlayerResponse>

    /**
     * All filters default to null and are dropped unless set, so by default only page, platform
     * and source reach the server.
     */
    @GET("media/list")
    suspend fun getSDUIResponseReach(
        @Query("page") page: Int? = 0,
        @Query("platform") platform: String? = "Android".toUpperCase(Locale.current),
        @Query("source") source: String? = "reach",
        @Query("campaign_id") campaignId: String? = null,
        @Query("query") query: String? = null,
        @Query("category") category: String? = null,
        @Query("city") city: String? = null,
        @Query("active_video_id") videoReferenceId: String? = null,
        @HeaderMap headers: HashMap<String, String>
    ): Response<VideoPlayerResponse>


    companion object {
        fun create(retrofit: Retrofit): VideoPlayerSDUIApi {
            return retrofit.create(VideoPlayerSDUIApi::class.java)
        }
    }

}
