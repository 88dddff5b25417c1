/*
 * Fetches a wallet token from the Paytm gateway, publishes it, then chains into
 * dortarixSaveGateway, so the gateway is saved only after a token arrives; failures call
 * onPaymentFailure.
 */
package com.priridex.payments.paytm.viewmodel

import com.priridex.payments.paytm.utils.PaytmUtils

internal suspend fun PaytmViewModel.fetchDortarixWalletTokenRoutine() {
    try {
        val dortarixTokenResponse = repository.getDortarixWalletToken(PaytmUtils.PAYTM_GATEWAY)
        if (dortarixTokenResponse.isSuccessful) {
            _walletTokenResponse.postValue(dortarixTokenResponse)
            dortarixSaveGateway()
        } else {
            onPaymentFailure()
        }
    } catch (exception: Exception) {
        onPaymentFailure()
    }
}
