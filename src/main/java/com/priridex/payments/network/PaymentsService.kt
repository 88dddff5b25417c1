/*
 * Declares the Retrofit contract for the payments backend, where each method maps to one HTTP
 * request and Retrofit builds the implementation at runtime. Every call carries the caller's
 * profile token in the X-PROFILE-TOKEN header, and many identify the order through an orderId
 * field or query value. Most methods return RxJava Single, Maybe or Observable streams that send
 * the request when subscribed, while the last three are suspend functions returning the raw
 * Response. Every path except cancelPayment's is an absolute URL, which Retrofit uses in place of
 * the base URL.
 */
package com.priridex.payments.network

import androidx.collection.ArrayMap

import com.priridex.payments.model.CancelPayment
import com.priridex.payments.model.CardType
import com.priridex.payments.model.CustomerResponse
import com.priridex.payments.model.HealthCashHomeModel
import com.priridex.payments.model.LinkedWallets
import com.priridex.payments.model.NetBankingBankOptionsResponse
import com.priridex.payments.model.PaymentBaseResponse
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.model.PaymentWithdrawMoneyResponse
import com.priridex.payments.model.PaytmOtpResponse
import com.priridex.payments.model.PriridexCreditsBalanceResponse
import com.priridex.payments.model.PriridexCreditsSaveGatewayResponse
import com.priridex.payments.model.SavedCards
import com.priridex.payments.model.StandingInstructions
import com.priridex.payments.model.UserWalletEligibility
import com.priridex.payments.model.WalletToken
import com.priridex.payments.model.quickpay.QuickPayPaymentOptions
import com.priridex.payments.mypayments.CreditsTransactionHistoryResponse

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentsService {

    /**
     * The bankName argument goes out as the gateway query parameter, and Retrofit URL-encodes each
     * query value before appending it.
     */
    @GET("https://paymentsapi.example/v2/payments/bankCodes")
    fun getBankCodes(@Header("X-PROFILE-TOKEN") token: String,
                     @Query("gateway") bankName: String,
                     @Query("orderId") orderId: String)
            : Single<NetBankingBankOptionsResponse>

    /**
     * Besides the per-call token header, this adds a fixed Accept header; cardBin, gateway and
     * orderId all travel as query parameters.
     */
    @GET("https://paymentsapi.example/v2/payments/cardType")
    @Headers("Accept: application/json")
    fun getCardType(@Header("X-PROFILE-TOKEN") token: String,
                    @Query("cardBin") cardBin: String,
                    @Query("gateway") bankName: String,
                    @Query("orderId") orderId: String)
            : Single<CardType>

    /**
     * FormUrlEncoded sends orderId and paymentMode as an application/x-www-form-urlencoded body
     * rather than in the URL.
     */
    @FormUrlEncoded
    @POST("https://paymentsapi.example/v2/payments/initiate")
    @Headers("Accept: application/json")
    fun initiateTransaction(@Header("X-PROFILE-TOKEN") token: String, @Field("orderId") orderId: String, @Field("paymentMode") paymentMode: String): Maybe<PaymentRequestResponse>

    /**
     * Unlike the form posts, this serializes the whole PaymentResponseObject as the request body
     * through the Retrofit converter, and it targets a different host from most other payment
     * calls.
     */
    @POST("https://payments.example/payments/request")
    @Headers("Accept: application/json")
    fun requestPayment(@Body paymentObject: PaymentResponseObject, @Header("X-PROFILE-TOKEN") token: String): Maybe<PaymentRequestResponse>

    /**
     * This is the only relative path, so it resolves against the base URL set when the Retrofit
     * instance is built; it also sends no Accept header.
     */
    @FormUrlEncoded
    @POST("v2/payments/cancel")
    fun cancelPayment(@Header("X-PROFILE-TOKEN") token: String, @Field("orderId") orderId: String, @Field("signature") signature: String): Single<CancelPayment>

    /**
     * This posts the same orderId and signature form fields as cancelPayment, but to a different
     * endpoint and with a different response model.
     */
    @FormUrlEncoded
    @POST("https://paymentsapi.example/v2/payments/payZeroUsingDiscounts")
    @Headers("Accept: application/json")
    fun payZeroWithDiscounts(@Header("X-PROFILE-TOKEN") token: String, @Field("orderId") orderId: String, @Field("signature") signature: String): Single<PaymentWithdrawMoneyResponse>

    /**
     * This reads the order's state with a GET and shares its response model with
     * payZeroWithDiscounts and startPaymentViaCredits.
     */
    @GET("https://paymentsapi.example/v2/payments/status")
    @Headers("Accept: application/json")
    fun requestPaymentStatus(@Header("X-PROFILE-TOKEN") token: String, @Query("orderId") orderId: String): Maybe<PaymentWithdrawMoneyResponse>

    @GET("https://paymentsapi.example/v2/wallets")
    @Headers("Accept: application/json")
    fun getLinkedWallets(@Header("X-PROFILE-TOKEN") token: String): Observable<LinkedWallets>

    /**
     * This shares its endpoint with the FieldMap overload of applyCredits below; it sends only
     * orderId and returns a Maybe instead of a Single.
     */
    @FormUrlEncoded
    @POST("https://paymentsapi.example/v2/priridexWallet/apply")
    @Headers("Accept: application/json")
    fun applyCredits(@Header("X-PROFILE-TOKEN") token: String, @Field("orderId") orderId: String): Maybe<PaymentRequestResponse>

    @GET("https://paymentsapi.example/v2/cards")
    @Headers("Accept: application/json")
    fun getSavedCards(@Header("X-PROFILE-TOKEN") token: String, @Query("gateway") gateway: String): Maybe<SavedCards>

    @HTTP(method = "DELETE", path = "https://paymentsapi.example/v2/cards", hasBody = true)
    fun deleteCard(@Header("X-PROFILE-TOKEN") token: String, @Body params: ArrayMap<String, String>): Single<PaymentBaseResponse>

    /**
     * This uses the same URL as deleteCard but as a form POST, and each map entry becomes one form
     * field.
     */
    @FormUrlEncoded
    @POST("https://paymentsapi.example/v2/cards")
    @Headers("Accept: application/json")
    fun saveCard(@Header("X-PROFILE-TOKEN") token: String, @FieldMap params: ArrayMap<String, String>): Single<Any>

    @GET("https://paymentsapi.example/v2/wallet/token")
    @Headers("Accept: application/json")
    fun getWalletToken(@Header("X-PROFILE-TOKEN") token: String, @Query("wallet") walletName: String): Single<WalletToken>

    /**
     * Each entry of params becomes a separate form field, so the caller controls which fields the
     * request carries.
     */
    @FormUrlEncoded
    @POST("https://paymentsapi.example/v2/priridexWallet/pay")
    @Headers("Accept: application/json")
    fun startPaymentViaCredits(@Header("X-PROFILE-TOKEN") token: String, @FieldMap params: ArrayMap<String, String>): Single<PaymentWithdrawMoneyResponse>

    @FormUrlEncoded
    @POST("https://paymentsapi.example/v2/payments/saveGateway")
    @Headers("Accept: application/json")
    fun saveGateway(@Header("X-PROFILE-TOKEN") token: String, @Field("gateway") gateway: String, @Field("orderId") orderId: String): Single<PriridexCreditsSaveGatewayResponse>

    @FormUrlEncoded
    @POST("https://paymentsapi.example/v2/wallet/delink")
    @Headers("Accept: application/json")
    fun delinkWallet(@Header("X-PROFILE-TOKEN") token: String, @Field("wallet") wallet: String): Single<PaymentBaseResponse>

    @GET("https://paymentsapi.example/v2/wallet/userEligibility")
    @Headers("Accept: application/json")
    fun getUserWalletEligibility(@Header("X-PROFILE-TOKEN") token: String, @Query("orderId") orderId: String): Single<UserWalletEligibility>

    /**
     * This hits the same URL as getCreditBalance below; the two differ only in returning a Single
     * versus an Observable.
     */
    @GET("https://paymentsapi.example/v2/priridexWallet/balance")
    fun getPriridexCredits(@Header("X-PROFILE-TOKEN") token: String): Single<PriridexCreditsBalanceResponse>

    @GET("https://paymentsapi.example/v2/priridexWallet/balance")
    fun getCreditBalance(@Header("X-PROFILE-TOKEN") token: String): Observable<PriridexCreditsBalanceResponse>

    /**
     * This is an overload of applyCredits, distinguished by its ArrayMap parameter, that posts
     * arbitrary form fields to the same endpoint.
     */
    @FormUrlEncoded
    @POST("https://paymentsapi.example/v2/priridexWallet/apply")
    @Headers("Accept: application/json")
    fun applyCredits(@Header("X-PROFILE-TOKEN") token: String, @FieldMap params: ArrayMap<String, String>): Single<PaymentRequestResponse>

    /**
     * Besides the token, this passes the client name and version code as per-call headers, and the
     * orderAmount argument goes out as the walletAmount field.
     */
    @FormUrlEncoded
    @POST("https://paymentsapi.example/v2/opdwallet/useCredits")
    @Headers("Accept: application/json")
    fun applyOPDWallet(@Header("X-PROFILE-TOKEN") token: String,
                       @Header("client-name") clientName: String,
                       @Header("X-DROID-VERSION-CODE") versionNumber: String,
                       @Field("orderId") orderId: String, @Field("walletAmount") orderAmount: String): Maybe<PaymentRequestResponse>

    @GET("https://paymentsapi.example/v2/paytmWallet/checkBalance")
    fun getPaytmBalance(@Header("X-PROFILE-TOKEN") token: String): Observable<PaytmOtpResponse>

    /**
     * page and limit are Int values written into the URL as text, for example page=2&limit=20.
     */
    @GET("https://paymentsapi.example/v2/priridexWallet/history")
    fun getPriridexCreditTransactions(@Header("X-PROFILE-TOKEN") token: String, @Query("page") page: Int, @Query("limit") limit: Int): Single<CreditsTransactionHistoryResponse>

    /**
     * This DELETE has no body, unlike deleteCard, so the token header alone identifies what to
     * remove.
     */
    @DELETE("https://paymentsapi.example/v2/paytmWallet/delink")
    fun delinkPaytm(@Header("X-PROFILE-TOKEN") token: String): Single<PaymentBaseResponse>

    @FormUrlEncoded
    @POST("https://paymentsapi.example/v2/payments/validateVpa")
    @Headers("Accept: application/json")
    fun validateVpa(@Header("X-PROFILE-TOKEN") token: String, @Field("vpa") vpa: String): Single<PaymentRequestResponse>

    /**
     * Retrofit substitutes subscriptionId into the path and URL-encodes it by default, so a slash
     * in the value becomes %2F instead of adding a path segment.
     */
    @DELETE("https://paymentsapi.example/v2/standingInstructions/subscription/{subscriptionId}")
    fun deleteStandingInstructionsSubscription(@Path("subscriptionId") subscriptionId: String, @Header("X-PROFILE-TOKEN") token: String): Single<StandingInstructions>

    @GET("https://paymentsapi.example/v2/standingInstructions/subscriptions")
    fun getStandingInstructionsSubscriptions(@Header("X-PROFILE-TOKEN") token: String): Observable<StandingInstructions>

    @FormUrlEncoded
    @POST("https://paymentsapi.example/v2/paypal/initiatePayment")
    @Headers("Accept: application/json")
    fun initiatePaypalPayment(@Header("X-PROFILE-TOKEN") token: String, @Field("orderId") orderId: String): Single<PaymentRequestResponse>

    /**
     * Because this returns Response, an HTTP error status comes back normally with isSuccessful
     * false instead of throwing; network and conversion failures still throw.
     */
    @GET("https://payments.example/v2/wallet/customer")
    @Headers("Accept: application/json")
    suspend fun getDortarixCustomer(@Header("X-PROFILE-TOKEN") token: String): Response<CustomerResponse>

    /**
     * This calls a separate host, sending account_id and the days_since_install count as query
     * values.
     */
    @GET("https://todocards.example/hc_landing_page")
    suspend fun getHealthCashHome(@Header("X-PROFILE-TOKEN") userToken: String, @Query("account_id") userId: String, @Query("days_since_install") days: Int): Response<HealthCashHomeModel>

    /**
     * The token header is declared last here, but Retrofit binds each argument by its annotation,
     * so parameter order has no effect on the request.
     */
    @GET("https://paymentsapi.example/v2/payments/quick_pay_modes")
    suspend fun getSupportedPayments(@Query("priridex_user_id") userID: String, @Query("source") source: String, @Query("version") version: String, @Header("X-PROFILE-TOKEN") token: String): Response<QuickPayPaymentOptions>
}
