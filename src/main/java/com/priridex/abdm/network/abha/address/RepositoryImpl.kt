/*
 * Wraps each call on the injected AbdmApi so that callers get either a typed payload or an
 * exception built by getApiException. Every method builds a request from its arguments, awaits the
 * API, and returns the payload when the envelope's isSuccess holds. Otherwise it throws the
 * exception that getApiException derives from the response. A retrofit HttpException is mapped
 * through getApiException, and any IOException becomes NoInternetException, so transport failures
 * reach callers as ApiException types. The class keeps no mutable state. Methods can be called
 * independently, except that getStates returns a cold Flow that does nothing until it is
 * collected.
 */
package com.priridex.abdm.network.abha.address

import android.text.TextUtils
import com.priridex.abdm.model.request.CreateAddressRequestBody
import com.priridex.abdm.model.request.GetAccessTokenRequest
import com.priridex.abdm.model.request.RegisterRequestBody
import com.priridex.abdm.model.request.RequestOtpRequestBody
import com.priridex.abdm.model.request.ResendOtpRequestBody
import com.priridex.abdm.model.request.ShareAbhaRequestBody
import com.priridex.abdm.model.request.UpdateUserConsentRequest
import com.priridex.abdm.model.request.VerifyOtpRequestBody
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
import com.priridex.abdm.utils.getApiException
import com.priridex.abdm.utils.isSuccess
import com.priridex.abdm.utils.toAbhaNumberFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

/**
 * The only field is abdmApi, supplied by injection. No results are cached, so each call goes to
 * the network again.
 */
class RepositoryImpl @Inject constructor(private val abdmApi: AbdmApi) : Repository {

    /**
     * The relationship is sent in upper case, so "son" goes out as "SON". A null relationship
     * stays null through the safe call, and relationshipId and existingAbhaAddress are forwarded
     * unchanged.
     */
    override suspend fun createAbhaAddress(
        context: CreateAbhaContext,
        txnId: String,
        abhaAddress: String,
        relationship: String?,
        relationshipId: String?,
        existingAbhaAddress: Boolean
    ): CreateAddressResponse {
        // The same try shape is used by every method below. HttpException covers non-2xx HTTP
        // replies, and IOException covers connection or read failures. The explicit throw for an
        // unsuccessful envelope happens inside the try, so whether it is rethrown as-is depends on
        // it not being one of these two types.
        try {
            val response = abdmApi.createAddress(
                CreateAddressRequestBody(
                    context = context,
                    txnId = txnId,
                    abhaAddress = abhaAddress,
                    relationship = relationship?.uppercase(),
                    relationshipId = relationshipId,
                    existingAbhaAddress = existingAbhaAddress
                )
            )
            // A reply with a 2xx status can still carry isSuccess false, and this check turns it
            // into an exception built from the body instead of returning its data.
            return if (response.isSuccess) response.data else throw response.getApiException
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        }
    }

    /**
     * The list is returned as the server sent it, so an empty list is a valid success result and
     * is not treated as an error.
     */
    override suspend fun getAbhaAddressProfiles(): List<AbhaAddress> {
        try {
            val response = abdmApi.getAbhaAddressProfiles()
            return if (response.isSuccess) response.data else throw response.getApiException
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        }
    }

    override suspend fun getAbhaCardImage(token: String): AbhaImageResponse {
        try {
            val response = abdmApi.getAbhaCardImage(token)
            // The image payload is nested one level deeper than in most replies, so the inner data
            // object is returned and not the outer one.
            return if (response.isSuccess) response.data.data else throw response.getApiException
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        }
    }

    override suspend fun getAbhaDetails(
        abhaAddress: String?,
        token: String
    ): GetAbhaDetailsResponse {
        try {
            // abhaAddress may be null and is passed through as is; the token is required.
            val response = abdmApi.getAbhaDetails(abhaAddress, token)
            if (response.isSuccess) {
                // Comparing with true means a null accessTokenExpired counts as not expired. Only
                // an explicit true turns an otherwise successful reply into UnauthorisedException,
                // so callers can handle it like any other auth failure.
                return if (response.data.accessTokenExpired == true) {
                    throw ApiException.UnauthorisedException()
                } else {
                    response.data
                }
            } else {
                throw response.getApiException
            }
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        }
    }

    override suspend fun getAccessToken(
        transactionId: String,
        abhaAddress: String?,
        otp: String?
    ): GetAccessTokenResponse {
        try {
            // transactionId is required, while abhaAddress and otp are forwarded even when null,
            // leaving the server to decide which combination is valid.
            val request = GetAccessTokenRequest(
                transactionId = transactionId,
                abhaAddress = abhaAddress,
                otp = otp
            )
            val response = abdmApi.getAccessToken(request)
            return if (response.isSuccess) response.data else throw response.getApiException
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        }
    }

    override suspend fun getCities(stateCode: Int): List<City> {
        try {
            val response = abdmApi.getCities(stateCode)
            // Unwraps data.districts.cities, so the caller gets the bare city list for the given
            // stateCode.
            return if (response.isSuccess) response.data.districts.cities else throw response.getApiException
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        }
    }

    override suspend fun getFamilyMembers(): List<FamilyMember> {
        try {
            val response = abdmApi.getAllFamilyMembers()
            // Returns only the members list from the reply's data wrapper.
            return if (response.isSuccess) response.data.members else throw response.getApiException
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        }
    }

    override suspend fun getLandingScreenContent(): IntroDetails {
        try {
            val response = abdmApi.getIntroDetails()
            return if (response.isSuccess) response.data else throw response.getApiException
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        }
    }

    override suspend fun getQrCodeImage(token: String): AbhaImageResponse {
        try {
            val response = abdmApi.getQrCodeImage(token)
            // Same double unwrap as getAbhaCardImage, since both endpoints use the same
            // AbhaImageResponse nesting.
            return if (response.isSuccess) response.data.data else throw response.getApiException
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        }
    }

    override fun getStates(): Flow<List<State>> {
        // The request runs each time the flow is collected and emits at most one list. Exceptions
        // thrown here end the flow and reach the collector, so a retry needs a new collect.
        return flow {
            try {
                val response = abdmApi.getStates()
                if (response.isSuccess) {
                    emit(response.data.states)
                } else {
                    throw response.getApiException
                }
            } catch (e: HttpException) {
                throw e.getApiException
            } catch (e: IOException) {
                throw ApiException.NoInternetException()
            }
        }
    }

    override suspend fun register(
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
    ): RegisterResponse {
        try {
            // The positional arguments must follow RegisterRequestBody's constructor order, which
            // puts gender before dob, unlike this method's parameters. Reordering either side
            // silently swaps fields of the same type; pinCode and address are named to avoid this.
            val response = abdmApi.register(
                RegisterRequestBody(
                    transactionId,
                    name,
                    gender,
                    dob,
                    stateCode,
                    districtCode,
                    mobile,
                    relationship,
                    pinCode = pinCode,
                    address = address
                )
            )
            // relationship is sent as given here, without the upper-casing that createAbhaAddress
            // applies.
            return if (response.isSuccess) response.data else throw response.getApiException
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        }
    }

    override suspend fun requestOtp(
        context: String,
        data: String?,
        authMode: String?,
        yearOfBirth: String?
    ): OtpResponse {
        try {
            // The length check runs before the digit check, so a null data fails both tests and
            // falls through to the ABHA address branch with a null address. A 14-digit value such as
            // "12345678901234" is sent as an ABHA number after toAbhaNumberFormat, and only this
            // branch forwards yearOfBirth.
            val request = if (data?.length == 14 && TextUtils.isDigitsOnly(data)) {
                RequestOtpRequestBody(
                    context = context,
                    abhaNumber = data.toAbhaNumberFormat(),
                    authMode = authMode,
                    yearOfBirth = yearOfBirth
                )
            } else if (data?.length == 10 && TextUtils.isDigitsOnly(data)) {
                // A 10-digit value such as "9876543210" is sent as a phone number, and yearOfBirth
                // is dropped.
                RequestOtpRequestBody(
                    context = context,
                    phone = data,
                    authMode = authMode
                )
            } else {
                // Anything else, including digits of other lengths or mixed text, is sent as an
                // ABHA address without format checks.
                RequestOtpRequestBody(
                    context = context,
                    abhaAddress = data,
                    authMode = authMode
                )
            }
            // The request built above carries exactly one of abhaNumber, phone or abhaAddress,
            // depending on which branch matched.
            val response = abdmApi.requestOtp(
                request
            )
            return if (response.isSuccess) response.data else throw response.getApiException
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        }
    }

    override suspend fun resendOtp(
        context: String,
        transactionId: String,
        type: String
    ): OtpResponse {
        try {
            // Passes context, type and transactionId unchanged in the body; the transactionId
            // should be the one from the earlier OTP reply.
            val response = abdmApi.resendOtp(
                resendOtpRequestBody = ResendOtpRequestBody(
                    context = context, type = type, transactionId = transactionId
                )
            )
            return if (response.isSuccess) response.data else throw response.getApiException
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        }
    }

    override suspend fun shareAbha(hipId: String?, code: String?, token: String): ShareAbhaProfile {
        try {
            // hipId and code may be null and are passed to the API as separate arguments, not in a
            // request body as in shareAbhaWithHospital.
            val response = abdmApi.shareProfile(hipId, code, token)
            return if (response.isSuccess) response.data else throw response.getApiException
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        }
    }

    override suspend fun shareAbhaWithHospital(
        hipId: String,
        code: String?,
        token: String
    ): ShareAbhaProfileWithHospitalResponse {
        try {
            // The token is passed separately from the body.
            val response = abdmApi.shareProfileWithHospital(
                ShareAbhaRequestBody(
                    hipId = hipId, code = code
                ), token
            )
            return if (response.isSuccess) response.data else throw response.getApiException
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        }
    }

    override suspend fun updateUserConsentAcceptance(
        given: Boolean,
        token: String?
    ): UpdateUserConsentResponse {
        try {
            // The body carries only the boolean consent flag; false is sent as an explicit refusal
            // and not skipped.
            val request = UpdateUserConsentRequest(
                consentGiven = given
            )
            // The token may be null and is forwarded as is, so the API call decides how a missing
            // token is sent.
            val response = abdmApi.updateUserConsentAgreement(
                request, token
            )
            return if (response.isSuccess) response.data else throw response.getApiException
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        }
    }

    override suspend fun verifyOtp(
        context: String,
        otp: String,
        transactionId: String,
        type: String
    ): OtpResponse {
        try {
            // All four values go into the body unchanged; the transactionId and type must match
            // those from the requestOtp or resendOtp call being verified.
            val response = abdmApi.verifyOtp(
                validateOtpBody = VerifyOtpRequestBody(
                    context = context, otp = otp, transactionId = transactionId, type = type
                )
            )
            return if (response.isSuccess) response.data else throw response.getApiException
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        }
    }
}
