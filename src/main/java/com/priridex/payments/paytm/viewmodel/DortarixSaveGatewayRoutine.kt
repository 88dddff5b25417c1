/*
 * Saves paytmWalletGateway for orderId and publishes only a successful response through
 * _saveGatewayResponse; a failed response or exception calls onPaymentFailure instead.
 */
package com.priridex.payments.paytm.viewmodel

internal suspend fun PaytmViewModel.dortarixSaveGatewayRoutine() {
    try {
        val dortaRixSaveGatewayResponse =
            repository.saveGateway(paytmWalletGateway, orderId)
        if (dortaRixSaveGatewayResponse.isSuccessful) {
            _saveGatewayResponse.postValue(dortaRixSaveGatewayResponse)
        } else {
            onPaymentFailure()
        }
    } catch (exception: Exception) {
        onPaymentFailure()
    }
}
