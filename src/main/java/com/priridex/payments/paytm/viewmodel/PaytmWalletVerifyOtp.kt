/*
 * Verifies the entered OTP together with the viewmodel's otpState and reports the result to
 * onVerifyOtpSuccess or onVerifyOtpFailure.
 */
package com.priridex.payments.paytm.viewmodel

internal suspend fun PaytmViewModel.paytmWalletVerifyOtp(otp: String){
    try {
        val response = repository.verifyOtp(otp, otpState)
        if (response.isSuccessful)
            onVerifyOtpSuccess(response)
        else
            onVerifyOtpFailure(response)
    } catch (e: Exception) {
        onVerifyOtpFailure()
    }
}
