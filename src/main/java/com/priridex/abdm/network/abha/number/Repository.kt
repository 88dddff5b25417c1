/*
 * Describes the ABHA-number operations as a suspend interface that mirrors AbhaNumberApi call for
 * call. Each method returns the bare response type with no AbdmResponseWrapper or DataWrapper
 * around it, so callers handle only payloads.
 */
package com.priridex.abdm.network.abha.number

import com.priridex.abdm.model.request.abha.number.CreateAbhaRequestBody
import com.priridex.abdm.model.request.abha.number.GenerateOtpRequestBody
import com.priridex.abdm.model.request.abha.number.GetAbhaNumberTokenRequest
import com.priridex.abdm.model.request.abha.number.LinkAbhaAddressRequest
import com.priridex.abdm.model.request.abha.number.ResendOtpRequestBody
import com.priridex.abdm.model.request.abha.number.VerifyOtpRequestBody
import com.priridex.abdm.model.response.OtpResponse
import com.priridex.abdm.model.response.abha.number.CreateAbhaResponseBody
import com.priridex.abdm.model.response.abha.number.GetAbhaNumberTokenResponse
import com.priridex.abdm.model.response.abha.number.LinkAbhaAddressResponse
import com.priridex.abdm.model.response.abha.number.VerifyOtpResponse

interface Repository {

    suspend fun create(body: CreateAbhaRequestBody): CreateAbhaResponseBody

    suspend fun generateOtp(body: GenerateOtpRequestBody): OtpResponse

    suspend fun verifyOtp(body: VerifyOtpRequestBody): VerifyOtpResponse

    /**
     * tempToken may be null, matching the nullable X-AUTH-TOKEN header parameter of the matching
     * API call.
     */
    suspend fun getAbhaNumberToken(tempToken: String?, body: GetAbhaNumberTokenRequest): GetAbhaNumberTokenResponse

    suspend fun resendOtp(body: ResendOtpRequestBody): OtpResponse

    /**
     * Unlike getAbhaNumberToken, this requires a non-null token. It returns
     * LinkAbhaAddressResponse directly rather than inside a DataWrapper.
     */
    suspend fun linkAbha(token: String, body: LinkAbhaAddressRequest): LinkAbhaAddressResponse
}
