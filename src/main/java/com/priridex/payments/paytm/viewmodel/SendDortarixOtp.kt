/*
 * Sends an OTP for the Paytm gateway, but when the payload says the wallet is already linked it
 * fetches the balance instead.
 */
package com.priridex.payments.paytm.viewmodel

import com.priridex.fabric.core.utils.NetworkResponse
import com.priridex.payments.paytm.utils.PaytmUtils

internal suspend fun PaytmViewModel.sendDortarixOtp(){
    try {
        val response = repository.sendDortarixOtp(PaytmUtils.PAYTM_GATEWAY)
        if (response.isSuccessful)
            if (response.payload.isWalletLinked)
                fetchDortarixWalletBalance()
            else
                _sendOtpResponse.postValue(NetworkResponse.Success(response))
        else
            _sendOtpResponse.postValue(NetworkResponse.Error(response))
    } catch (e: Exception) {
        onSendOtpFailure()
    }
}
