/*
 * Declares the ABHA-number HTTP endpoints for Retrofit to build into a client. Each method is a
 * suspend POST: its @Body object is serialized as the request, and the reply is parsed into an
 * AbdmResponseWrapper envelope. The paths are relative, so they resolve against whatever base URL
 * the Retrofit instance is built with. Two calls also carry a token in a request header.
 */
package com.priridex.abdm.network.abha.number

import com.priridex.abdm.model.request.abha.number.CreateAbhaRequestBody
import com.priridex.abdm.model.request.abha.number.GenerateOtpRequestBody
import com.priridex.abdm.model.request.abha.number.GetAbhaNumberTokenRequest
import com.priridex.abdm.model.request.abha.number.LinkAbhaAddressRequest
import com.priridex.abdm.model.request.abha.number.ResendOtpRequestBody
import com.priridex.abdm.model.request.abha.number.VerifyOtpRequestBody
import com.priridex.abdm.model.response.AbdmResponseWrapper
import com.priridex.abdm.model.response.DataWrapper
import com.priridex.abdm.model.response.OtpResponse
import com.priridex.abdm.model.response.abha.number.CreateAbhaResponseBody
import com.priridex.abdm.model.response.abha.number.GetAbhaNumberTokenResponse
import com.priridex.abdm.model.response.abha.number.LinkAbhaAddressResponse
import com.priridex.abdm.model.response.abha.number.VerifyOtpResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface AbhaNumberApi {

    @POST("abdm/abha/number/create")
    suspend fun create(@Body body: CreateAbhaRequestBody): AbdmResponseWrapper<CreateAbhaResponseBody>

    @POST("abdm/abha/number/generateOtp")
    suspend fun generateOtp(@Body body: GenerateOtpRequestBody): AbdmResponseWrapper<OtpResponse>

    @POST("abdm/abha/number/verifyOtp")
    suspend fun verifyOtp(@Body body: VerifyOtpRequestBody): AbdmResponseWrapper<VerifyOtpResponse>

    /**
     * A null token leaves the X-AUTH-TOKEN header out of the request, because Retrofit omits a
     * header whose value is null.
     */
    @POST("abdm/abha/number/userAuthorizationToken")
    suspend fun getAbhaNumberToken(@Header("X-AUTH-TOKEN") token: String?, @Body body: GetAbhaNumberTokenRequest):
            AbdmResponseWrapper<GetAbhaNumberTokenResponse>

    @POST("abdm/abha/number/resendOtp")
    suspend fun resendOtp(@Body body: ResendOtpRequestBody): AbdmResponseWrapper<OtpResponse>

    /**
     * Here the payload sits one level deeper, in a DataWrapper inside the envelope. The token is
     * non-null, so the Abha-Number-Token header is always sent.
     */
    @Headers("Content-Type: application/json")
    @POST("abdm/abha/number/link/abhaaddress")
    suspend fun linkAbha(@Header("Abha-Number-Token") abhaNumberToken: String, @Body body: LinkAbhaAddressRequest):
            AbdmResponseWrapper<DataWrapper<LinkAbhaAddressResponse>>
}
