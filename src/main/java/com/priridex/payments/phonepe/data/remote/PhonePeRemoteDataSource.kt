/*
 * Wraps PhonePeApiService so callers never handle the profile token. Each method takes it from
 * AuthHelper and forwards the remaining arguments unchanged. The result is the service's Single as
 * is, with no mapping, retry or scheduler added.
 */
package com.priridex.payments.phonepe.data.remote

import com.priridex.fabric.controller.utils.AuthHelper
import com.priridex.payments.phonepe.model.PhonePeDebitResponse
import com.priridex.payments.phonepe.model.PhonePeDelinkResponse
import com.priridex.payments.phonepe.model.PhonePeGetBalanceResponse
import com.priridex.payments.phonepe.model.PhonePeInitiatePaymentResponse
import com.priridex.payments.phonepe.model.PhonePeOtpVerificationResponse
import com.priridex.payments.phonepe.model.PhonePeSendOtpResponse

import io.reactivex.Single

import javax.inject.Inject

/**
 * Reads authHelper.getProfileToken() when each Single is built, not when it is subscribed. If a Single
 * is kept and subscribed later, it sends the token read at build time.
 */
class PhonePeRemoteDataSource @Inject constructor(
    private val apiService: PhonePeApiService,
    private val authHelper: AuthHelper
) {

    /**
     * As with every method here, nothing is sent until the returned Single is subscribed.
     * Subscribing twice sends the request twice.
     */
    fun delink(): Single<PhonePeDelinkResponse> =
        apiService.delink(authHelper.getProfileToken())

    fun getBalance(): Single<PhonePeGetBalanceResponse> =
        apiService.getBalance(authHelper.getProfileToken())

    fun getPaymentStatus(orderId: String): Single<PhonePeDebitResponse> =
        apiService.getPaymentStatus(authHelper.getProfileToken(), orderId)

    fun initiatePayment(
        orderId: String,
        directWalletDebit: Boolean
    ): Single<PhonePeInitiatePaymentResponse> = apiService.initiatePayment(
        authHelper.getProfileToken(),
        orderId,
        directWalletDebit
    )

    /**
     * Calls the wallet debit endpoint, which moves money. Resubscribing to this Single or retrying
     * it repeats the debit request for the same orderId.
     */
    fun debit(
        orderId: String,
    ): Single<PhonePeDebitResponse> = apiService.debit(
        authHelper.getProfileToken(), orderId
    )

    fun sendOtp(): Single<PhonePeSendOtpResponse> =
        apiService.sendOtp(authHelper.getProfileToken())

    /**
     * Passes otp and otpToken through unchanged, in that order, to match the service's parameter
     * order.
     */
    fun verifyOtp(otp: String, otpToken: String): Single<PhonePeOtpVerificationResponse> =
        apiService.verifyOtp(authHelper.getProfileToken(), otp, otpToken)
}
