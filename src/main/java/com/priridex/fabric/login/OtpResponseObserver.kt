/*
 * Forwards the raw OTP response value to the fragment unchanged.
 */
package com.priridex.fabric.login

import androidx.lifecycle.Observer

internal class OtpResponseObserver(private val fragment: NewVerifyOTPFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.onOtpResponse(value)
    }
}
