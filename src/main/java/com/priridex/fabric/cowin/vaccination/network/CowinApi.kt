/*
 * Declares the Retrofit suspend calls for the vaccination login and beneficiaries: generating an
 * OTP returns a transaction, validating it returns a session token, and that token then goes in
 * the Authorization header of the beneficiary calls.
 */
package com.priridex.fabric.cowin.vaccination.network

import com.priridex.fabric.cowin.vaccination.data.BeneficiaryListResponse
import com.priridex.fabric.cowin.vaccination.data.OtpTransaction
import com.priridex.fabric.cowin.vaccination.data.SessionToken
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The vaccination (CoWIN) calls: mobile OTP login, then the account's beneficiaries with the
 * session token as bearer.
 */
interface CowinApi {

    @POST("cowin/v2/auth/generateMobileOTP")
    suspend fun generateMobileOtp(@Body body: Map<String, String>): OtpTransaction

    @POST("cowin/v2/auth/validateMobileOtp")
    suspend fun validateMobileOtp(@Body body: Map<String, String?>): SessionToken

    /**
     * The header value is sent exactly as passed, so any scheme prefix must already be in the
     * string; a null value leaves the header off.
     */
    @GET("cowin/v2/appointment/beneficiaries")
    suspend fun getBeneficiaries(@Header("Authorization") xCsrfToken: String?): BeneficiaryListResponse

    @POST("cowin/v2/registration/beneficiary/new")
    suspend fun addBeneficiary(
        @Header("Authorization") xCsrfToken: String?,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    )
}
