/*
 * Declares the LazyPay and wallet endpoints as a Retrofit interface: applying credits to an order,
 * fetching a wallet token, saving the chosen gateway, and sending and verifying a wallet OTP.
 * Every call carries the caller's profile token in the X-PROFILE-TOKEN header. Each call returns a
 * Deferred that the caller awaits to get the parsed body.
 */
package com.priridex.payments.lazypay.data

import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PriridexCreditsSaveGatewayResponse
import com.priridex.payments.model.WalletSendOtp
import com.priridex.payments.model.WalletToken
import com.priridex.payments.model.WalletVerifyOtp
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface LazyPayApiService {

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("https://paymentsapi.example/v2/creditsWallet/apply")
    fun applyCreditsAsync(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Field("orderId") orderId: String
    ): Deferred<PaymentRequestResponse>

    /**
     * This is the only GET, so the wallet name travels as a query parameter rather than a form
     * field.
     */
    @GET("https://paymentsapi.example/v2/wallet/token")
    fun getDortarixWalletToken(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Query("wallet") wallet: String
    ): Deferred<WalletToken>

    /**
     * Sends gateway and orderId as two form fields of one body.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("https://paymentsapi.example/v2/payments/saveGateway")
    fun saveGateway(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Field("gateway") gateway: String,
        @Field("orderId") orderId: String
    ): Deferred<PriridexCreditsSaveGatewayResponse>

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("https://paymentsapi.example/v2/wallet/sendOtp")
    fun sendOtp(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Field("wallet") wallet: String
    ): Deferred<WalletSendOtp>

    /**
     * Takes otp before wallet, and LazyPayRepository.dortarixVerifyOtp passes them in that same
     * order.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("https://paymentsapi.example/v2/wallet/verifyOtp")
    fun verifyOtp(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Field("otp") otp: String,
        @Field("wallet") wallet: String
    ): Deferred<WalletVerifyOtp>
}
