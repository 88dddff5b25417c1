/*
 * Wraps LazyPayApiService so that callers pass only the business arguments. Each method reads the
 * current profile token from AccountsRepository at call time and forwards it as the first
 * argument. Results come back as the service's Deferred, unawaited and unchanged.
 */
package com.priridex.payments.lazypay.data

import com.priridex.accounts.contract.AccountsRepository
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PriridexCreditsSaveGatewayResponse
import com.priridex.payments.model.WalletSendOtp
import com.priridex.payments.model.WalletToken
import com.priridex.payments.model.WalletVerifyOtp
import kotlinx.coroutines.Deferred
import javax.inject.Inject

class LazyPayRepository @Inject constructor(
    val lazyPayApiService: LazyPayApiService,
    val accountRepository: AccountsRepository
) {
    /**
     * The token is read on every call, so a token change in AccountsRepository applies to the next
     * request without rebuilding this repository.
     */
    fun applyCreditsAsync(orderId: String): Deferred<PaymentRequestResponse> {
        return lazyPayApiService.applyCreditsAsync(accountRepository.profileToken, orderId)
    }

    fun getDortarixWalletToken(wallet: String): Deferred<WalletToken> {
        return lazyPayApiService.getDortarixWalletToken(accountRepository.profileToken, wallet)
    }

    /**
     * Forwards otp and wallet in the order the service declares them; swapping them would send
     * each value under the other form field.
     */
    fun dortarixVerifyOtp(otp: String, wallet: String): Deferred<WalletVerifyOtp> {
        return lazyPayApiService.verifyOtp(accountRepository.profileToken, otp, wallet)
    }

    fun saveGateway(
        gateway: String,
        orderId: String
    ): Deferred<PriridexCreditsSaveGatewayResponse> {
        return lazyPayApiService.saveGateway(accountRepository.profileToken, gateway, orderId)
    }

    /**
     * Calls the generic sendOtp endpoint with the given wallet.
     */
    fun sendDortarixOtp(wallet: String): Deferred<WalletSendOtp> {
        return lazyPayApiService.sendOtp(accountRepository.profileToken, wallet)
    }
}
