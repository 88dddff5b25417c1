package com.priridex.fabric.cowin.vaccination.ui.auth

import androidx.lifecycle.Observer

/**
 * Once the countdown has finished, the OTP can be sent again by SMS or by call.
 */
internal class ResendOtpEnabledObserver(private val fragment: CowinVerifyOTPFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) return
        fragment.binding.resendOtp.apply {
            isEnabled = true
            isClickable = true
        }
        fragment.binding.getOtpOnCall.apply {
            isEnabled = true
            isClickable = true
        }
    }
}
