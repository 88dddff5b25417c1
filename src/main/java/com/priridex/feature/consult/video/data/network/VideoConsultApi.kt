/*
 * Retrofit interface for the video-consult calls. Each method takes its full endpoint URL at call
 * time through @Url, sends the profile token header and returns an Rx stream of VideoResponse.
 */
package com.priridex.feature.consult.video.data.network

import com.priridex.feature.consult.video.data.entity.VideoResponse
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url

interface VideoConsultApi {

    /**
     * Sends param as form fields. Because encoded = true, keys and values go out as given, so
     * callers must URL-encode them first.
     */
    @FormUrlEncoded
    @POST
    fun postVideoCall(
            @Url httpPostUrl: String,
            @Header("X-PROFILE-TOKEN") xProfileToken: String,
            @Header("version") version: String,
            @FieldMap(encoded = true) param: Map<String, String>
    ): Single<VideoResponse>

    @PATCH
    fun patchVideoCall(
            @Url httpPatchUrl: String,
            @Header("X-PROFILE-TOKEN") xProfileToken: String,
            @Body param: Map<String, String>
    ): Maybe<VideoResponse>

}
