/*
 * Retrofit call for a paged feed of posts, filtered by publish status and doctor id and sent with
 * an X-PROFILE-TOKEN header.
 */
package com.priridex.fabric.doctor

import com.priridex.healthfeed.FeedList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface FitService {
    /**
     * The return value is a Call, not a Single. limit and page go out as strings, so callers
     * convert any numbers themselves.
     */
    @GET("posts")
    fun getFitFeed(
        @Header("X-PROFILE-TOKEN") token: String,
        @Query("limit") limit: String, @Query("page") page: String,
        @Query(
            "publishStatus"
        ) status: String,
        @Query("doctorFabricId") doctorFabricId: String, @Query(
            "viewById"
        ) viewId: String
    ): Call<FeedList>

}
