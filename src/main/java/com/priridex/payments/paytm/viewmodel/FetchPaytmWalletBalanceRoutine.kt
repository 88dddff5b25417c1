/*
 * Fetches the wallet balance and passes the response to onFetchBalanceSuccess or
 * onFetchBalanceFailure; an exception calls the failure handler with no response argument.
 */
package com.priridex.payments.paytm.viewmodel

internal suspend fun PaytmViewModel.fetchPaytmWalletBalanceRoutine() {
    try {
        val walletBalanceResponse = repository.getWalletBalance()
        if (walletBalanceResponse.isSuccessful) {
            onFetchBalanceSuccess(walletBalanceResponse)
        } else {
            onFetchBalanceFailure(walletBalanceResponse)
        }
    } catch (exception: Exception) {
        onFetchBalanceFailure()
    }
}
