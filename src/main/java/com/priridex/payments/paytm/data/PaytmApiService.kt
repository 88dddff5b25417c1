/*
 * Declares the HTTP endpoints for the Paytm wallet and Dortarix wallet flows as Retrofit suspend
 * calls, each carrying the caller's profile token in the X-PROFILE-TOKEN header. Every annotation
 * holds an absolute URL, so Retrofit sends these requests to that host whatever base URL the
 * instance was built with. Responses are parsed into the model types, and a non-2xx reply makes
 * the suspend call throw instead of returning.
 */
package com.priridex.payments.paytm.data

import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentWithdrawMoneyResponse
import com.priridex.payments.model.PaytmOtpResponse
import com.priridex.payments.model.PaytmSaveGatewayResponse
import com.priridex.payments.model.PriridexCreditsSaveGatewayResponse
import com.priridex.payments.model.WalletBalance
import com.priridex.payments.model.WalletSendOtp
import com.priridex.payments.model.WalletToken
import com.priridex.payments.model.WalletVerifyOtp

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface PaytmApiService {

    /**
     * This is a GET with no body, and the balance comes back in the same response type that the
     * OTP calls use.
     */
    @GET("https://payments-api.example/v2/paytmWallet/checkBalance")
    suspend fun getWalletBalance(
        @Header("X-PROFILE-TOKEN") profileToken: String,
    ): PaytmOtpResponse


    /**
     * This call sends no body, only the token header, and the Accept header asks for JSON.
     */
    @POST("https://payments-api.example/v2/paytmWallet/sendOtp")
    @Headers("Accept: application/json")
    suspend fun sendOtp(@Header("X-PROFILE-TOKEN") profileToken: String): PaytmOtpResponse

    /**
     * Both the OTP and the state value go in the query string, not the body, even though this is a
     * POST.
     */
    @POST("https://payments-api.example/v2/paytmWallet/verifyOtp")
    @Headers("Accept: application/json")
    suspend fun verifyOtp(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Query("otp") otp: String,
        @Query("state") state: String,
    ): PaytmOtpResponse

    @FormUrlEncoded
    @POST("https://payments-api.example/v2/payments/saveGateway")
    @Headers("Accept: application/json")
    suspend fun saveGateway(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Field("gateway") gateway: String,
        @Field("orderId") orderId: String,
    ): PriridexCreditsSaveGatewayResponse

    /**
     * Unlike saveGateway, this call sends the same values as query parameters. isAddMoney defaults
     * to false, so callers outside an add-money flow can omit it.
     */
    @POST("https://payments-api.example/v2/paytmWallet/saveGatewayAndValidateToken")
    suspend fun saveGatewayAndValidateToken(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Query("orderId") orderId: String,
        @Query("gateway") gateway: String,
        @Query("isAddMoney") isAddMoney: Boolean = false,
    ): PaytmSaveGatewayResponse

    /**
     * Only the order id is sent along with the token, and no amount is passed from the client
     * here.
     */
    @POST("https://payments-api.example/v2/paytmWallet/withdrawMoney")
    suspend fun withdrawMoney(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Query("orderId") orderId: String,
    ): PaymentWithdrawMoneyResponse

    /**
     * The Dortarix wallet calls take a wallet identifier. Balance and token send it as a query
     * parameter, while sendOtp and verifyOtp send it as a form field.
     */
    @GET("https://payments-api.example/v2/wallet/balance")
    suspend fun getDortarixWalletBalance(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Query("wallet") wallet: String,
    ): WalletBalance

    @POST("https://payments-api.example/v2/wallet/sendOtp")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun sendDortarixOtp(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Field("wallet") wallet: String,
    ): WalletSendOtp

    @POST("https://payments-api.example/v2/wallet/verifyOtp")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    suspend fun dortarixVerifyOtp(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Field("otp") otp: String,
        @Field("wallet") wallet: String,
    ): WalletVerifyOtp

    @GET("https://payments-api.example/v2/wallet/token")
    suspend fun getDortarixWalletToken(

        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Query("wallet") wallet: String,
    ): WalletToken

    /**
     * This call posts a form body holding just the order id to the priridexWallet apply endpoint,
     * not to a paytmWallet one.
     */
    @FormUrlEncoded
    @POST("https://payments-api.example/v2/priridexWallet/apply")
    @Headers("Accept: application/json")
    suspend fun applyCreditsAsync(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @Field("orderId") orderId: String,
    ): PaymentRequestResponse
}
