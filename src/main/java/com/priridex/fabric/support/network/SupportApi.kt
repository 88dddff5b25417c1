/*
 * Retrofit interface for multipart support-issue requests: a POST creates an issue and a PATCH
 * updates the issue whose id goes into the path. Both send the profile token and account id as
 * headers, the text fields as a part map and the attachments as a list of parts. Each returns a
 * Call that the caller must execute or enqueue.
 */
package com.priridex.fabric.support.network

import com.priridex.fabric.support.entity.SupportMessageResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

interface SupportApi {

    @Multipart
    @POST("support_issues")
    fun createSupportTicket(
        @Header("X-PROFILE-TOKEN") profileToken: String, @Header(
            PRIRIDEX_ACCOUNT_ID
        ) accountId: String,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: List<MultipartBody.Part>
    )
            : Call<SupportMessageResponse>

    @Multipart
    @PATCH("support_issues/ticket/{ticketId}")
    fun updateSupportTicket(
        @Path(value = "ticketId", encoded = false) ticketId: String,
        @Header("X-PROFILE-TOKEN") profileToken: String, @Header(
            PRIRIDEX_ACCOUNT_ID
        ) accountId: String,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: List<MultipartBody.Part>
    )
            : Call<SupportMessageResponse>

    companion object {
        // The header name is shared by both requests and holds the value the repository passes in
        // as accountId.
        const val PRIRIDEX_ACCOUNT_ID = "priridex-account-id"
    }
}
