/*
 * Passes every call straight through to PhonePeRemoteDataSource with no caching, mapping or error
 * handling. Callers therefore get the network Single directly, and each subscription is a new
 * request.
 */
package com.priridex.payments.phonepe.data.repository

import com.priridex.payments.phonepe.data.remote.PhonePeRemoteDataSource
import com.priridex.payments.phonepe.model.PhonePeDebitResponse
import com.priridex.payments.phonepe.model.PhonePeDelinkResponse
import com.priridex.payments.phonepe.model.PhonePeGetBalanceResponse
import com.priridex.payments.phonepe.model.PhonePeInitiatePaymentResponse
import com.priridex.payments.phonepe.model.PhonePeOtpVerificationResponse
import com.priridex.payments.phonepe.model.PhonePeSendOtpResponse

import io.reactivex.Single

import javax.inject.Inject

class PhonePeRepository @Inject constructor(
    private val remoteDataSource: PhonePeRemoteDataSource
) {
    fun delink(): Single<PhonePeDelinkResponse> =
        remoteDataSource.delink()

    fun getBalance(): Single<PhonePeGetBalanceResponse> =
        remoteDataSource.getBalance()

    fun getPaymentStatus(orderId: String): Single<PhonePeDebitResponse> =
        remoteDataSource.getPaymentStatus(orderId)

    fun initiatePayment(
        orderId: String,
        directWalletDebit: Boolean
    ): Single<PhonePeInitiatePaymentResponse> =
        remoteDataSource.initiatePayment(orderId, directWalletDebit)

    /**
     * The name differs from the endpoint: pay performs the wallet debit call, not initiatePayment.
     * Use getPaymentStatus with the same orderId to check the outcome later.
     */
    fun pay(
        orderId: String,
    ): Single<PhonePeDebitResponse> =
        remoteDataSource.debit(orderId)

    fun sendOtp(): Single<PhonePeSendOtpResponse> =
        remoteDataSource.sendOtp()

    fun verifyOtp(otp: String, otpToken: String): Single<PhonePeOtpVerificationResponse> =
        remoteDataSource.verifyOtp(otp, otpToken)
}
