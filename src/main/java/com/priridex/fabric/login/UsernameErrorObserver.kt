/*
 * Casts each value to a non-null VolleyError and passes it to the fragment's onErrorResponse; a
 * null value throws.
 */
package com.priridex.fabric.login

import androidx.lifecycle.Observer
import com.android.volley.plus.error.VolleyError

internal class UsernameErrorObserver(private val fragment: NewUserNameFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val volleyError = value as VolleyError
        fragment.onErrorResponse(volleyError)
    }
}
