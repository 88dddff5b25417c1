/*
 * Verifies an OTP against the Paytm gateway and reports the outcome through _verifyOtpResponse,
 * wrapping the response as Success or Error by its isSuccessful flag.
 */
package com.priridex.payments.paytm.viewmodel

import com.priridex.fabric.core.utils.NetworkResponse
import com.priridex.payments.paytm.utils.PaytmUtils

internal suspend fun PaytmViewModel.dortarixVerifyOtpRoutine(otp: String) {
    try {
        val verifyOtpResponse =
            repository.dortarixVerifyOtp(otp, PaytmUtils.PAYTM_GATEWAY)
        if (verifyOtpResponse.isSuccessful) {
            _verifyOtpResponse.postValue(NetworkResponse.Success(verifyOtpResponse))
        } else {
            _verifyOtpResponse.postValue(NetworkResponse.Error(verifyOtpResponse))
        }
    } catch (exception: Exception) {
        // A thrown exception posts no NetworkResponse here; it is handed to onVerifyOtpFailure
        // instead.
        onVerifyOtpFailure()
    }
}
