/*
 * Applies credits to orderId and proceeds to saveGatewayAndPay only if that call succeeds; an
 * unsuccessful response or any exception ends in onPaymentFailure.
 */
package com.priridex.payments.paytm.viewmodel

internal suspend fun PaytmViewModel.applyCreditsAndPayRoutine(isAddMoneyFlow: Boolean) {
    try {
        val applyCreditsResponse = repository.applyCreditsAsync(orderId)
        if (applyCreditsResponse.isSuccessful) {
            saveGatewayAndPay(isAddMoneyFlow)
        } else {
            onPaymentFailure()
        }
    } catch (exception: Exception) {
        onPaymentFailure()
    }
}
