/*
 * Declares the Retrofit endpoints for PhonePe wallet actions: starting a payment, linking by OTP,
 * debiting, delinking, reading the balance and checking a payment's status. Every method sends the
 * profile token in the X-PROFILE-TOKEN header and returns an RxJava Single that emits one parsed
 * response or an error.
 */
package com.priridex.payments.phonepe.data.remote

import com.priridex.payments.phonepe.model.PhonePeDebitResponse
import com.priridex.payments.phonepe.model.PhonePeDelinkResponse
import com.priridex.payments.phonepe.model.PhonePeGetBalanceResponse
import com.priridex.payments.phonepe.model.PhonePeInitiatePaymentResponse
import com.priridex.payments.phonepe.model.PhonePeOtpVerificationResponse
import com.priridex.payments.phonepe.model.PhonePeSendOtpResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface PhonePeApiService {
    /**
     * Sends orderId and directWalletDebit as URL query parameters with no request body, even
     * though this is a POST.
     */
    @POST("/v2/phonepe/initiatePayment")
    fun initiatePayment(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Query("orderId") orderId: String,
        @Query("directWalletDebit") directWalletDebit: Boolean
    ): Single<PhonePeInitiatePaymentResponse>

    @POST("/v2/phonepe/sendOtp")
    fun sendOtp(@Header("X-PROFILE-TOKEN") profileToken: String): Single<PhonePeSendOtpResponse>

    /**
     * Both otp and otpToken go in the query string, so they appear in the request URL.
     */
    @POST("/v2/phonepe/verifyOtp")
    fun verifyOtp(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Query("otp") otp: String,
        @Query("otpToken") otpToken: String
    ): Single<PhonePeOtpVerificationResponse>

    @POST("/v2/phonepe/wallet/debit")
    fun debit(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Query("orderId") orderId: String
    ): Single<PhonePeDebitResponse>

    @POST("/v2/phonepe/delink")
    fun delink(
        @Header("X-PROFILE-TOKEN") profileToken: String,
    ): Single<PhonePeDelinkResponse>

    /**
     * The paths start with "/", so Retrofit resolves them against the host root of the base URL
     * and drops any path segment the base URL carries.
     */
    @GET("/v2/phonepe/wallet/balance")
    fun getBalance(
        @Header("X-PROFILE-TOKEN") profileToken: String
    ): Single<PhonePeGetBalanceResponse>

    /**
     * Returns the same type as debit, so a status check can be judged with the same isSuccessful
     * rule as a debit.
     */
    @GET("/v2/phonepe/paymentStatus")
    fun getPaymentStatus(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Query("orderId") orderId: String
    ): Single<PhonePeDebitResponse>
}
