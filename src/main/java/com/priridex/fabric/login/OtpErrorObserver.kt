/*
 * Forwards each observed value to the fragment's OTP error handler; a value that is not a
 * VolleyError fails the cast.
 */
package com.priridex.fabric.login

import androidx.lifecycle.Observer
import com.android.volley.plus.error.VolleyError

internal class OtpErrorObserver(private val fragment: NewVerifyOTPFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        fragment.onOtpErrorResponse(value as VolleyError?)
    }
}
