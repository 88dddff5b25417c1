package com.priridex.payments.paytm.viewmodel

internal suspend fun PaytmViewModel.paytmWalletSaveGatewayAndPay(isAddMoneyFlow: Boolean){
    try {
        // Money moves only after this save succeeds; errors and exceptions both end in payment
        // failure.
        val response = repository.saveGatewayAndValidateToken(orderId, isAddMoneyFlow)
        if (response.isSuccessful) {
            if (isAddMoneyFlow) {
                addMoney(response)
            } else {
                withdrawMoneyFrom()
            }
        } else
            onPaymentFailure()
    } catch (e: Exception) {
        onPaymentFailure()
    }
}
