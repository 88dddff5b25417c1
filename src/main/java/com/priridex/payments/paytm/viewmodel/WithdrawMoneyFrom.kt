/*
 * Withdraws money for orderId and reports success, failure with the payload's mapped status, or
 * plain failure when an exception is thrown.
 */
package com.priridex.payments.paytm.viewmodel

internal suspend fun PaytmViewModel.withdrawMoneyFrom() {
    try {
        val response = repository.withdrawMoney(orderId)
        if (response.isSuccessful)
            onPaymentSuccessful(response)
        else
            onPaymentFailure(response.payload.mappedStatus)
    } catch (e: Exception) {
        onPaymentFailure()
    }
}
