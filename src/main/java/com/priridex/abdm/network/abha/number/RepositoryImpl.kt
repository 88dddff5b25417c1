/*
 * Each method wraps one AbhaNumberApi call in the same pattern. It returns the response payload
 * when isSuccess holds and otherwise throws what getApiException builds from the response.
 * Transport failures are normalized: an HttpException is converted through getApiException, an
 * IOException becomes NoInternetException, and an ApiException is rethrown unchanged. The methods
 * keep no state besides the injected API, so each call stands alone.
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
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.utils.getApiException
import com.priridex.abdm.utils.isSuccess
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

/**
 * The API is the only dependency, supplied by injection, and nothing is cached between calls.
 */
class RepositoryImpl @Inject constructor(
    private val abhaNumberApi: AbhaNumberApi,
) : Repository {
    override suspend fun generateOtp(body: GenerateOtpRequestBody): OtpResponse {
        try {
            val response = abhaNumberApi.generateOtp(body)
            // isSuccess alone decides between returning the payload and throwing, so a successful
            // response is trusted to carry data.
            if (response.isSuccess) {
                return response.data
            } else {
                // This throw happens inside the try, so it passes through the catch clauses below.
                // If it is an ApiException, the last clause rethrows it unchanged.
                throw response.getApiException
            }
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            // Every IOException is reported as no internet, whatever its cause, and the original
            // exception is not attached.
            throw ApiException.NoInternetException()
        } catch (e: ApiException) {
            // Exceptions of any type other than these three escape without mapping.
            throw e
        }
    }

    /**
     * Errors are mapped exactly as in generateOtp; only the endpoint and the result type differ.
     */
    override suspend fun create(body: CreateAbhaRequestBody): CreateAbhaResponseBody {
        try {
            val response = abhaNumberApi.create(body)
            if (response.isSuccess) {
                return response.data
            } else {
                throw response.getApiException
            }
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        } catch (e: ApiException) {
            throw e
        }
    }

    /**
     * Resending returns the same OtpResponse type as generateOtp, so callers can handle both
     * results alike.
     */
    override suspend fun resendOtp(body: ResendOtpRequestBody): OtpResponse {
        try {
            val response = abhaNumberApi.resendOtp(body)
            if (response.isSuccess) {
                return response.data
            } else {
                throw response.getApiException
            }
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        } catch (e: ApiException) {
            throw e
        }
    }

    /**
     * The token is forwarded to the API as a separate argument, apart from the body.
     */
    override suspend fun linkAbha(token: String, body: LinkAbhaAddressRequest): LinkAbhaAddressResponse {
        try {
            val response = abhaNumberApi.linkAbha(token, body)
            if (response.isSuccess) {
                // Unlike the other methods, this one unwraps one more level, because the useful
                // payload sits in data.data.
                return response.data.data
            } else {
                throw response.getApiException
            }
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        } catch (e: ApiException) {
            throw e
        }
    }

    override suspend fun verifyOtp(body: VerifyOtpRequestBody): VerifyOtpResponse {
        try {
            val response = abhaNumberApi.verifyOtp(body)
            if (response.isSuccess) {
                return response.data
            } else {
                throw response.getApiException
            }
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        } catch (e: ApiException) {
            throw e
        }
    }

    /**
     * tempToken is nullable and is handed to the API as is, so the API declaration decides what a
     * null token means.
     */
    override suspend fun getAbhaNumberToken(
        tempToken: String?,
        body: GetAbhaNumberTokenRequest
    ): GetAbhaNumberTokenResponse {
        try {
            val response = abhaNumberApi.getAbhaNumberToken(tempToken, body)
            if (response.isSuccess) {
                return response.data
            } else {
                throw response.getApiException
            }
        } catch (e: HttpException) {
            throw e.getApiException
        } catch (e: IOException) {
            throw ApiException.NoInternetException()
        } catch (e: ApiException) {
            throw e
        }
    }
}
