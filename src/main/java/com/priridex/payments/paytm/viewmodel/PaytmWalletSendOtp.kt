/*
 * Requests an OTP from the repository and reports the outcome to onSendOtpSuccess or
 * onSendOtpFailure.
 */
package com.priridex.payments.paytm.viewmodel

internal suspend fun PaytmViewModel.paytmWalletSendOtp(){
    try {
        val response = repository.sendOtp()
        if (response.isSuccessful)
            onSendOtpSuccess(response)
        else
            onSendOtpFailure(response)
    } catch (e: Exception) {
        // A thrown exception leaves no response to pass on, so the argument-less overload is used.
        onSendOtpFailure()
    }
}
