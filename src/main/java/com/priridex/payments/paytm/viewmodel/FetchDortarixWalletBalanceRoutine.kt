/*
 * Fetches the wallet balance from the Paytm gateway; on success it publishes both the numeric
 * balance and a Success wrapper, otherwise only an Error wrapper.
 */
package com.priridex.payments.paytm.viewmodel

import com.priridex.fabric.core.utils.NetworkResponse
import com.priridex.payments.paytm.utils.PaytmUtils

internal suspend fun PaytmViewModel.fetchDortarixWalletBalanceRoutine() {
    try {
        val dortarixBalanceResponse =
            repository.getDortarixWalletBalance(PaytmUtils.PAYTM_GATEWAY)
        if (dortarixBalanceResponse.isSuccessful) {
            // The balance is posted before the Success wrapper, and an error response leaves
            // _walletBalance unchanged.
            _walletBalance.postValue(dortarixBalanceResponse.payload.walletBalance.toDouble())
            _fetchBalanceResponse.postValue(NetworkResponse.Success(dortarixBalanceResponse))
        } else {
            _fetchBalanceResponse.postValue(NetworkResponse.Error(dortarixBalanceResponse))
        }
    } catch (exception: Exception) {
        onFetchBalanceFailure()
    }
}
