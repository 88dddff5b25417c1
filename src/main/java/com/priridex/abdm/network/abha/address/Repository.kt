/*
 * Defines a data-access contract over the same ABHA operations as AbdmApi, but returning payload
 * types such as List<City> rather than AbdmResponseWrapper values. Every member is declared to
 * throw ApiException, whose subclasses carry ready-made user messages. All members except
 * getStates are suspend functions; getStates returns a Flow instead.
 */
package com.priridex.abdm.network.abha.address

import com.priridex.abdm.model.response.AbhaAddress
import com.priridex.abdm.model.response.AbhaImageResponse
import com.priridex.abdm.model.response.City
import com.priridex.abdm.model.response.CreateAddressResponse
import com.priridex.abdm.model.response.DateOfBirth
import com.priridex.abdm.model.response.FamilyMember
import com.priridex.abdm.model.response.GetAbhaDetailsResponse
import com.priridex.abdm.model.response.GetAccessTokenResponse
import com.priridex.abdm.model.response.IntroDetails
import com.priridex.abdm.model.response.Name
import com.priridex.abdm.model.response.OtpResponse
import com.priridex.abdm.model.response.RegisterResponse
import com.priridex.abdm.model.response.ShareAbhaProfile
import com.priridex.abdm.model.response.ShareAbhaProfileWithHospitalResponse
import com.priridex.abdm.model.response.State
import com.priridex.abdm.model.response.UpdateUserConsentResponse
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.CreateAbhaContext
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.Throws

interface Repository {

    @Throws(ApiException::class)
    suspend fun createAbhaAddress(
        context: CreateAbhaContext,
        txnId: String,
        abhaAddress: String,
        relationship: String?,
        relationshipId: String?,
        existingAbhaAddress: Boolean = false
    ): CreateAddressResponse

    @Throws(ApiException::class)
    suspend fun getAbhaAddressProfiles(): List<AbhaAddress>

    @Throws(ApiException::class)
    suspend fun getAbhaDetails(
        abhaAddress: String?,
        token: String
    ): GetAbhaDetailsResponse

    @Throws(ApiException::class)
    suspend fun getAccessToken(
        transactionId: String,
        abhaAddress: String?,
        otp: String?
    ): GetAccessTokenResponse

    /**
     * Returns the district list directly, where AbdmApi.getCities yields a CityResponse inside the
     * wrapper.
     */
    @Throws(ApiException::class)
    suspend fun getCities(
        stateCode: Int
    ): List<City>

    @Throws(ApiException::class)
    suspend fun getFamilyMembers(): List<FamilyMember>

    @Throws(ApiException::class)
    suspend fun getLandingScreenContent(): IntroDetails

    /**
     * Not suspend: the Flow is returned at once and the state lists arrive only when it is
     * collected.
     */
    @Throws(ApiException::class)
    fun getStates(): Flow<List<State>>

    @Throws(ApiException::class)
    suspend fun getQrCodeImage(
        token: String
    ): AbhaImageResponse

    @Throws(ApiException::class)
    suspend fun getAbhaCardImage(
        token: String
    ): AbhaImageResponse

    /**
     * Takes name and date of birth as model objects and the state and district as integer codes,
     * the same integer kind getCities takes for a state.
     */
    @Throws(ApiException::class)
    suspend fun register(
        transactionId: String,
        name: Name,
        dob: DateOfBirth,
        gender: String,
        stateCode: Int,
        districtCode: Int,
        mobile: String,
        relationship: String?,
        pinCode: String,
        address: String
    ): RegisterResponse

    /**
     * yearOfBirth defaults to null, so calls with three arguments leave it unset.
     */
    @Throws(ApiException::class)
    suspend fun requestOtp(
        context: String,
        data: String?,
        authMode: String?,
        yearOfBirth: String? = null
    ): OtpResponse

    @Throws(ApiException::class)
    suspend fun resendOtp(
        context: String,
        transactionId: String,
        type: String
    ): OtpResponse

    @Throws(ApiException::class)
    suspend fun shareAbha(
        hipId: String?,
        code: String?,
        token: String
    ): ShareAbhaProfile

    /**
     * Unlike shareAbha, hipId is non-null here, so a hospital share always names its hipId.
     */
    @Throws(ApiException::class)
    suspend fun shareAbhaWithHospital(
        hipId: String,
        code: String?,
        token: String
    ): ShareAbhaProfileWithHospitalResponse

    @Throws(ApiException::class)
    suspend fun verifyOtp(
        context: String,
        otp: String,
        transactionId: String,
        type: String
    ): OtpResponse

    /**
     * The token is nullable, matching AbdmApi.updateUserConsentAgreement whose header accepts
     * null.
     */
    @Throws(ApiException::class)
    suspend fun updateUserConsentAcceptance(
        given: Boolean,
        token: String?
    ): UpdateUserConsentResponse

}
