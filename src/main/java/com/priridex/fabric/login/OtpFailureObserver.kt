/*
 * Passes a non-null VolleyError to the fragment's onOTPFailure; a null value is ignored.
 */
package com.priridex.fabric.login

import androidx.lifecycle.Observer
import com.android.volley.plus.error.VolleyError

internal class OtpFailureObserver(
    private val fragment: NewMobileLoginFragment
) : Observer<Any?> {

    override fun onChanged(volleyError: Any?) {
        (volleyError as VolleyError?)?.apply {
            fragment.onOTPFailure(this)
        }
    }
}
