/*
 * Retrofit interface for chat file transfer that sends the profile token and account id as headers
 * on each call. uploadV2 posts a multipart form carrying the message id, the private thread id and
 * the file. download returns a Call that has not run yet, so the caller must execute it, read the
 * streamed body and close it.
 */
package com.priridex.feature.chats.sendbird.data

import com.priridex.feature.chats.sendbird.data.model.FileUploadResponse
import kotlin.jvm.JvmSuppressWildcards
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming

@JvmSuppressWildcards
interface ChatConsultApi {

    /**
     * This path has no leading slash, so Retrofit resolves it under the base URL's path, unlike
     * ChatApi's root-relative path.
     */
    @Multipart
    @POST("chat/files/upload")
    suspend fun uploadV2(
        @Part("message_id") messageId: RequestBody,
        @Part("private_thread_id") privateThreadId: RequestBody,
        @Part file: MultipartBody.Part,
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Header("Priridex-Account-Id") accountId: String
    ): FileUploadResponse?

    @Streaming
    @GET("conversations/images/{uuid}")
    fun download(
        @Path("uuid") uuid: String,
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Header("Priridex-Account-Id") accountId: String
    ): Call<ResponseBody>

    /**
     * Matches download's route prefix apart from the leading slash, and has the same value as
     * ChatApi.GET_IMAGE_ENDPOINT.
     */
    companion object {
        const val GET_IMAGE_ENDPOINT = "/conversations/images/"
    }
}
