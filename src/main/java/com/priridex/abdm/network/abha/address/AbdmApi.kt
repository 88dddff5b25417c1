/*
 * Declares the Retrofit endpoints of the ABHA backend as suspend functions, each path relative to
 * the client's base URL and each result wrapped in AbdmResponseWrapper. Calls that act on one ABHA
 * address pass its token per call in the Abha-Address-Token header, while the profile, family,
 * state, district and landing-page reads take none. POST and PATCH bodies are serialized as JSON,
 * and each of those calls declares its Content-Type itself.
 */
package com.priridex.abdm.network.abha.address

import com.priridex.abdm.model.request.CreateAddressRequestBody
import com.priridex.abdm.model.request.GetAccessTokenRequest
import com.priridex.abdm.model.request.RegisterRequestBody
import com.priridex.abdm.model.request.RequestOtpRequestBody
import com.priridex.abdm.model.request.ResendOtpRequestBody
import com.priridex.abdm.model.request.ShareAbhaRequestBody
import com.priridex.abdm.model.request.UpdateUserConsentRequest
import com.priridex.abdm.model.request.VerifyOtpRequestBody
import com.priridex.abdm.model.response.AbdmResponseWrapper
import com.priridex.abdm.model.response.AbhaAddress
import com.priridex.abdm.model.response.AbhaImageResponse
import com.priridex.abdm.model.response.CityResponse
import com.priridex.abdm.model.response.CreateAddressResponse
import com.priridex.abdm.model.response.DataWrapper
import com.priridex.abdm.model.response.GetAbhaDetailsResponse
import com.priridex.abdm.model.response.GetAccessTokenResponse
import com.priridex.abdm.model.response.IntroDetails
import com.priridex.abdm.model.response.Members
import com.priridex.abdm.model.response.OtpResponse
import com.priridex.abdm.model.response.RegisterResponse
import com.priridex.abdm.model.response.ShareAbhaProfile
import com.priridex.abdm.model.response.ShareAbhaProfileWithHospitalResponse
import com.priridex.abdm.model.response.StateResponse
import com.priridex.abdm.model.response.UpdateUserConsentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface AbdmApi {

    @POST("abdm/abha/create")
    @Headers("Content-Type: application/json")
    suspend fun createAddress(
        @Body
        createAddressBody: CreateAddressRequestBody
    ): AbdmResponseWrapper<CreateAddressResponse>

    @GET("abdm/abha/profiles")
    suspend fun getAbhaAddressProfiles(): AbdmResponseWrapper<List<AbhaAddress>>

    @GET("abdm/abha/details")
    suspend fun getAbhaDetails(
        @Query("abhaAddress") abhaAddress : String?,
        @Header("Abha-Address-Token") token : String,
    ) : AbdmResponseWrapper<GetAbhaDetailsResponse>

    /**
     * Exchanges a login request body for an access token; unlike the address-scoped calls it sends
     * no Abha-Address-Token.
     */
    @POST("abdm/abha/confirmLogin")
    @Headers("Content-Type: application/json")
    suspend fun getAccessToken(
        @Body
        requestBody: GetAccessTokenRequest
    ): AbdmResponseWrapper<GetAccessTokenResponse>

    @GET("abdm/abha/family-members")
    suspend fun getAllFamilyMembers() : AbdmResponseWrapper<Members>

    /**
     * The state code goes into the query string, so getCities(27) requests
     * abdm/districts?stateCode=27.
     */
    @GET("abdm/districts")
    suspend fun getCities(
        @Query("stateCode") state: Int
    ): AbdmResponseWrapper<CityResponse>

    @GET("abdm/abha/landing-page")
    suspend fun getIntroDetails():AbdmResponseWrapper<IntroDetails>

    @GET("abdm/states")
    suspend fun getStates(): AbdmResponseWrapper<StateResponse>

    @POST("abdm/abha/register")
    @Headers("Content-Type: application/json")
    suspend fun register(
        @Body
        registerBody: RegisterRequestBody
    ): AbdmResponseWrapper<RegisterResponse>

    /**
     * requestOtp, resendOtp and verifyOtp all decode into OtpResponse, so one response model
     * covers every step of the OTP exchange.
     */
    @POST("abdm/abha/requestOTP")
    @Headers("Content-Type: application/json")
    suspend fun requestOtp(
        @Body
        requestOtpBody: RequestOtpRequestBody
    ): AbdmResponseWrapper<OtpResponse>

    @POST("abdm/abha/resendOTP")
    @Headers("Content-Type: application/json")
    suspend fun resendOtp(
        @Body
        resendOtpRequestBody: ResendOtpRequestBody
    ): AbdmResponseWrapper<OtpResponse>

    /**
     * This and getAbhaCardImage differ only in path; both nest the image inside DataWrapper within
     * the outer wrapper.
     */
    @GET("abdm/abha/address/qrCodeImage")
    suspend fun getQrCodeImage(
        @Header("Abha-Address-Token") token: String
    ): AbdmResponseWrapper<DataWrapper<AbhaImageResponse>>

    @GET("abdm/abha/address/abhaCardImage")
    suspend fun getAbhaCardImage(
        @Header("Abha-Address-Token")
        token: String
    ): AbdmResponseWrapper<DataWrapper<AbhaImageResponse>>

    /**
     * hipId and code are each left out of the query when null, while the address token is
     * required.
     */
    @GET("abdm/abha/share/details")
    suspend fun shareProfile(
        @Query("hipId")
        hipId: String?,
        @Query("code")
        code: String?,
        @Header("Abha-Address-Token")
        abhaAddressToken: String
    ): AbdmResponseWrapper<ShareAbhaProfile>

    /**
     * The POST counterpart of shareProfile, sending the share request body together with the
     * address token.
     */
    @POST("abdm/abha/share")
    @Headers("Content-Type: application/json")
    suspend fun shareProfileWithHospital(
        @Body
        requestBody: ShareAbhaRequestBody,
        @Header("Abha-Address-Token") abhaAddressToken: String
    ): AbdmResponseWrapper<ShareAbhaProfileWithHospitalResponse>

    @POST("abdm/abha/verifyOTP")
    @Headers("Content-Type: application/json")
    suspend fun verifyOtp(
        @Body
        validateOtpBody: VerifyOtpRequestBody
    ): AbdmResponseWrapper<OtpResponse>

    @PATCH("abdm/abha/address")
    @Headers("Content-Type: application/json")
    suspend fun updateUserConsentAgreement(
        @Body body: UpdateUserConsentRequest,
        @Header("Abha-Address-Token") token: String?
    ): AbdmResponseWrapper<UpdateUserConsentResponse>



}
