/*
 * Calls onOTPSuccess only when the value is true; null and false are ignored.
 */
package com.priridex.fabric.login

import androidx.lifecycle.Observer

internal class OtpSuccessObserver(private val fragment: NewMobileLoginFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val isSent = value as Boolean? ?: false
        if (isSent) {
            fragment.onOTPSuccess()
        }
    }
}
