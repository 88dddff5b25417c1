/*
 * Lets the rest of the payments code call PaytmApiService without handling tokens. Each method
 * reads the current profile token from AccountsRepository and forwards it, with its own arguments,
 * to the matching endpoint. Nothing is cached or retried here, so every call is one network
 * request, and any exception thrown by the service reaches the caller unchanged.
 */
package com.priridex.payments.paytm.data

import com.priridex.accounts.contract.AccountsRepository
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentWithdrawMoneyResponse
import com.priridex.payments.model.PaytmOtpResponse
import com.priridex.payments.model.PaytmSaveGatewayResponse
import com.priridex.payments.model.PriridexCreditsSaveGatewayResponse
import com.priridex.payments.model.WalletBalance
import com.priridex.payments.model.WalletSendOtp
import com.priridex.payments.model.WalletToken
import com.priridex.payments.model.WalletVerifyOtp
import com.priridex.payments.paytm.utils.PaytmUtils

import javax.inject.Inject

/**
 * Both dependencies are injected, and PaytmApiService is the instance built in PaytmModule.
 */
class PaytmRepository @Inject constructor(
    private val paytmApiService: PaytmApiService,
    private val accountRepository: AccountsRepository,
) {

    suspend fun getWalletBalance(): PaytmOtpResponse {
        // The token is read on every call instead of being held in a field, so a token change in
        // AccountsRepository applies to the next request.
        return paytmApiService.getWalletBalance(accountRepository.profileToken)
    }


    suspend fun sendOtp(): PaytmOtpResponse {
        return paytmApiService.sendOtp(accountRepository.profileToken)
    }

    /**
     * otpState is passed through untouched as the verifyOtp state query parameter.
     */
    suspend fun verifyOtp(otp: String, otpState: String): PaytmOtpResponse {
        return paytmApiService.verifyOtp(
            accountRepository.profileToken,
            otp,
            otpState,
        )
    }

    suspend fun saveGateway(
        gateway: String,
        orderId: String,
    ): PriridexCreditsSaveGatewayResponse {
        return paytmApiService.saveGateway(
            accountRepository.profileToken,
            gateway,
            orderId,
        )
    }

    suspend fun saveGatewayAndValidateToken(
        orderId: String,
        isAddMoneyFlow: Boolean = false,
    ): PaytmSaveGatewayResponse {
        // The gateway is always PaytmUtils.PAYTM_GATEWAY, so this path can't save any other
        // gateway, while saveGateway takes it as an argument.
        return paytmApiService.saveGatewayAndValidateToken(
            accountRepository.profileToken,
            orderId,
            PaytmUtils.PAYTM_GATEWAY,
            isAddMoneyFlow,
        )
    }

    suspend fun withdrawMoney(orderId: String): PaymentWithdrawMoneyResponse {
        return paytmApiService.withdrawMoney(
            accountRepository.profileToken,
            orderId,
        )
    }

    suspend fun getDortarixWalletBalance(wallet: String): WalletBalance {
        return paytmApiService.getDortarixWalletBalance(accountRepository.profileToken, wallet)
    }

    suspend fun sendDortarixOtp(wallet: String): WalletSendOtp {
        return paytmApiService.sendDortarixOtp(accountRepository.profileToken, wallet)
    }

    suspend fun dortarixVerifyOtp(
        otp: String,
        wallet: String,
    ): WalletVerifyOtp {
        // Named arguments keep otp and wallet, both plain strings, from being swapped.
        return paytmApiService.dortarixVerifyOtp(
            profileToken = accountRepository.profileToken,
            otp = otp,
            wallet = wallet,
        )
    }

    suspend fun getDortarixWalletToken(wallet: String): WalletToken {
        return paytmApiService.getDortarixWalletToken(accountRepository.profileToken, wallet)
    }

    suspend fun applyCreditsAsync(orderId: String): PaymentRequestResponse {
        return paytmApiService.applyCreditsAsync(accountRepository.profileToken, orderId)
    }

}
