/*
 * Wraps every remote payments call made through PaymentsService so callers never pass the user's
 * token themselves. Most methods read the profile token from AccountsRepository, call the service,
 * and for Rx results move the subscription onto an IO thread and deliver results on the main
 * thread. Some methods use the injected scheduler provider for this, others use Schedulers.io()
 * and AndroidSchedulers directly, and a few return the service stream with no schedulers at all.
 * Suspend methods return the Retrofit Response as is. The class keeps no state besides its three
 * injected dependencies.
 */
package com.priridex.payments.data

import androidx.collection.ArrayMap

import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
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
import com.priridex.payments.network.PaymentsService

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.Response

/**
 * The token is read when a method is called, not when the returned stream is subscribed, so a
 * stream built earlier and subscribed or retried later still carries the token read at build time.
 */
class PaymentRepository @Inject constructor(
    private val paymentsService: PaymentsService,
    private val accountRepository: AccountsRepository,
    private val schedulerProvider: BaseSchedulerProvider
) {

    /**
     * Sends "androidSdk" and "795" as fixed string arguments alongside the user id and token.
     * Because the return type is Response, an HTTP error status arrives as a non-successful
     * Response rather than an exception, so callers must check it.
     */
    suspend fun getSupportedPaymentOptions(): Response<QuickPayPaymentOptions> {
        return paymentsService.getSupportedPayments(
            accountRepository.userId,
            "androidSdk",
            "795",
            accountRepository.profileToken
        )
    }

    /**
     * Unlike most methods here, the token and user id come from the caller instead of
     * AccountsRepository, so the caller decides which account is queried.
     */
    suspend fun getHealthCashHome(
        profileToken: String,
        userId: String,
        daysSinceInstall: Int
    ): Response<HealthCashHomeModel> = paymentsService.getHealthCashHome(profileToken, userId, daysSinceInstall)

    /**
     * A Maybe can complete with no value, so subscribers need to handle the empty case as well as
     * success and error.
     */
    fun initiatePayment(
        orderId: String,
        paymentMode: String
    ): Maybe<PaymentRequestResponse> {
        val profileToken = accountRepository.profileToken
        return paymentsService
            .initiateTransaction(profileToken, orderId, paymentMode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Threads come from schedulerProvider, so swapping the provider (for example in tests) changes
     * where this runs; the hardwired Schedulers calls elsewhere in this class cannot be swapped
     * that way.
     */
    fun deleteStandingInstructionsSubscriptions(
        subscriptionId: String
    ): Single<StandingInstructions> {
        val authToken = accountRepository.profileToken
        return paymentsService.deleteStandingInstructionsSubscription(subscriptionId, authToken)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun getUserWalletEligibility(
        orderId: String
    ): Single<UserWalletEligibility> {
        val authToken = accountRepository.profileToken
        return paymentsService.getUserWalletEligibility(authToken, orderId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * An Observable can emit more than once, and every emission is delivered on the provider's UI
     * scheduler.
     */
    fun getLinkedWallets(): Observable<LinkedWallets> {
        val authToken = accountRepository.profileToken
        return paymentsService.getLinkedWallets(authToken)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun delinkWallet(
        wallet: String
    ): Single<PaymentBaseResponse> {
        val authToken = accountRepository.profileToken
        return paymentsService.delinkWallet(authToken, wallet)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * The params map is forwarded unchanged; which keys it must contain is decided by the service,
     * not checked here.
     */
    fun deleteCard(
        params: ArrayMap<String, String>
    ): Single<PaymentBaseResponse> {
        val profileToken = accountRepository.profileToken
        return paymentsService.deleteCard(profileToken, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getPaytmBalance(): Observable<PaytmOtpResponse> {
        val profileToken = accountRepository.profileToken
        return paymentsService.getPaytmBalance(profileToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun delinkPaytm(): Single<PaymentBaseResponse> {
        val profileToken = accountRepository.profileToken
        return paymentsService.delinkPaytm(profileToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun initiatePaypalPayment(orderId: String): Single<PaymentRequestResponse> {
        val authToken = accountRepository.profileToken
        return paymentsService
            .initiatePaypalPayment(authToken, orderId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Makes the same service call as getSavedCards but adds no schedulers, so the request runs on
     * whatever thread subscribes unless the caller adds subscribeOn.
     */
    fun requestSavedCards(gateway: String): Maybe<SavedCards> {
        return paymentsService.getSavedCards(accountRepository.profileToken, gateway)
    }

    fun saveGateway(
        gateway: String,
        orderId: String
    ): Single<PriridexCreditsSaveGatewayResponse> {
        return paymentsService.saveGateway(
            accountRepository.profileToken,
            gateway,
            orderId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /*Payment details*/
    fun getSavedCards(gateway: String): Maybe<SavedCards> {
        // Identical request to requestSavedCards, but with work moved to IO and results delivered
        // on the main thread.
        return paymentsService.getSavedCards(accountRepository.profileToken, gateway)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getWalletToken(wallet: String): Single<WalletToken> {
        val authToken = accountRepository.profileToken
        return paymentsService.getWalletToken(authToken, wallet)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun getStandingInstructionsSubscriptions(): Observable<StandingInstructions> {
        val authToken = accountRepository.profileToken
        return paymentsService.getStandingInstructionsSubscriptions(authToken)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * The VPA string is passed through without any format check in this class.
     */
    fun validateVpa(vpa: String): Single<PaymentRequestResponse> {
        val authToken = accountRepository.profileToken
        return paymentsService.validateVpa(authToken, vpa)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }
    /* End of Payment Details*/


    /*Payment Validation*/
    fun getCreditBalance(): Observable<PriridexCreditsBalanceResponse> {
        val authToken = accountRepository.profileToken
        // Hardwired schedulers: subscription runs on Schedulers.io() and emissions are observed on
        // the Android main thread, regardless of schedulerProvider.
        return paymentsService.getCreditBalance(authToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun applyCredits(orderId: String): Maybe<PaymentRequestResponse> {
        val profileToken = accountRepository.profileToken
        return paymentsService.applyCredits(profileToken, orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Besides the caller's order id and amount, the service receives two fixed strings, "Priridex
     * Android App" and "795". The amount stays a string and is neither parsed nor validated here.
     */
    fun applyOPDWallet(
        orderId: String,
        walletAmout: String
    ): Maybe<PaymentRequestResponse> {
        val authToken = accountRepository.profileToken
        return paymentsService.applyOPDWallet(
            authToken, "Priridex Android App", "795", orderId, walletAmout
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestPaymentStatus(orderId: String): Maybe<PaymentWithdrawMoneyResponse> {
        return paymentsService.requestPaymentStatus(
            accountRepository.profileToken,
            orderId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /*End of Payment Validation*/


    /*Payment Verified*/
    fun requestPayment(paymentRequest: PaymentResponseObject): Maybe<PaymentRequestResponse> {
        // No schedulers are applied and the request object comes before the token in this call,
        // unlike most service calls here where the token is first.
        return paymentsService.requestPayment(paymentRequest, accountRepository.profileToken)
    }

    /*End of Payment Verified*/


    /*PriridexCredits*/
    fun getPriridexCredits(): Single<PriridexCreditsBalanceResponse> {
        return paymentsService.getPriridexCredits(accountRepository.profileToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only the card BIN is sent, together with gateway and order id. The result is delivered on
     * the main thread.
     */
    fun getCardType(cardBin: String, gateway: String, orderId: String): Single<CardType> {
        return paymentsService.getCardType(
            accountRepository.profileToken,
            cardBin,
            gateway,
            orderId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Typed as Single<Any>, so the response body has no checked shape and callers can only rely on
     * success or error.
     */
    fun saveCard(params: ArrayMap<String, String>): Single<Any> {
        return paymentsService.saveCard(accountRepository.profileToken, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun cancelPayment(
        profileToken: String,
        orderId: String,
        signature: String
    ): Single<CancelPayment> {
        // Takes the token from the caller and applies no schedulers, so both the account used and
        // the threads are the caller's choice.
        return paymentsService.cancelPayment(profileToken, orderId, signature)
    }

    /**
     * Suspend call that returns the raw Response, with the token read from AccountsRepository.
     */
    suspend fun getDortarixCustomer(): Response<CustomerResponse> {
        return paymentsService.getDortarixCustomer(accountRepository.profileToken)
    }

    fun getBankCodes(gateway: String, orderId: String): Single<NetBankingBankOptionsResponse> {
        return paymentsService.getBankCodes(accountRepository.profileToken, gateway, orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun payZeroWithDiscounts(
        orderId: String,
        signature: String
    ): Single<PaymentWithdrawMoneyResponse> {
        // Needs a signature from the caller and forwards it unchanged with the order id.
        return paymentsService.payZeroWithDiscounts(
            accountRepository.profileToken,
            orderId,
            signature
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun startPaymentViaCredits(params: ArrayMap<String, String>): Single<PaymentWithdrawMoneyResponse> {
        return paymentsService.startPaymentViaCredits(accountRepository.profileToken, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /*End of PriridexCredits*/

    fun getPriridexCreditTransactions(
        page: Int,
        limit: Int
    ): Single<CreditsTransactionHistoryResponse> {
        // Page and limit are passed straight through, so paging rules such as whether the first
        // page is 0 or 1 are defined by the service.
        return paymentsService.getPriridexCreditTransactions(
            accountRepository.profileToken,
            page,
            limit
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        /**
         * A shared gateway value exposed through the companion; no method in this class refers to
         * it.
         */
        const val GATEWAY_ALL = "all"
    }
}
