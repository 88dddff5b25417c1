package com.priridex.payments.paytm.viewmodel

import kotlin.coroutines.cancellation.CancellationException

internal suspend fun PaytmViewModel.paytmWalletSaveGatewayAndPay(isAddMoneyFlow: Boolean){
    try {
        // Money moves only after this save succeeds; errors and exceptions other than
        // cancellation both end in payment failure.
        val response = repository.saveGatewayAndValidateToken(orderId, isAddMoneyFlow)
        if (response.isSuccessful) {
            if (isAddMoneyFlow) {
                addMoney(response)
            } else {
                withdrawMoneyFrom()
            }
        } else
            onPaymentFailure()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onPaymentFailure()
    }
}
