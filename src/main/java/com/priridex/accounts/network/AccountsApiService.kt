/*
 * Declares the Retrofit interface for the accounts backend. Every call sends the profile token in
 * the X-PROFILE-TOKEN header. Results come back as RxJava Single or Observable, a plain Call, or a
 * suspend function, so each caller has to consume them in the matching way. The companion
 * constants feed the annotations.
 */
package com.priridex.accounts.network

import com.priridex.accounts.model.InstallAttributes
import com.priridex.fabric.core.model.LoginData
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountsApiService {

    /**
     * The body is converted to LoginData by whatever converter the Retrofit instance has, and the
     * Single emits that one value or an error.
     */
    @GET(ENDPOINT_GET_PROFILE_TOKEN)
    fun getProfileWithToken(
        @Header("X-PROFILE-TOKEN") profileToken: String
    ): Single<LoginData>

    /**
     * This returns the raw Response so the caller can check the status code without any body
     * parsing.
     */
    @DELETE(ENDPOINT_DELETE_PROFILE_TOKEN)
    fun deleteProfileToken(
        @Header("X-PROFILE-TOKEN") profileToken: String
    ): Observable<Response<ResponseBody>>

    /**
     * The call needs both the auth and profile tokens. The returned Call does nothing until the
     * caller executes or enqueues it.
     */
    @FormUrlEncoded
    @POST("/change_email_api")
    @Headers("Accept: application/json")
    fun changeEmail(
        @Header("X-AUTH-TOKEN") authToken: String,
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Field("email") email: String
    ): Call<ResponseBody>

    /**
     * With encoded = true, Retrofit sends the map's keys and values as given without URL-encoding
     * them, so the caller must encode them first.
     */
    @FormUrlEncoded
    @POST("/update_profile_with_token")
    fun patchUserInfo(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @FieldMap(encoded = true) body: Map<String, String>
    ): Single<Response<ResponseBody>>

    /**
     * This must be called from a coroutine. A non-2xx status returns a Response with a null body
     * rather than throwing.
     */
    @GET("/install_attribution")
    @Headers(HEADER_ACCEPT_JSON, HEADER_CLIENT_NAME)
    suspend fun getInstallAttribution(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Query("fingerprint") deviceId: String
    ): Response<InstallAttributes>

    /**
     * These are const vals so annotation arguments can use them as compile-time constants.
     */
    companion object {
        const val HEADER_ACCEPT_JSON = "Accept: application/json"
        const val HEADER_CLIENT_NAME = "Client-Name: Priridex Android App"

        const val ENDPOINT_GET_PROFILE_TOKEN = "/get_profile_with_token"
        const val ENDPOINT_DELETE_PROFILE_TOKEN = "/delete_profile_token"
        const val ENDPOINT_INSTALL_ATTRIBUTION = "/install_attribution"

        const val SERVICE_LOGOUT = "logout"
        const val SERVICE_ACCOUNTS = "accounts"
    }
}
