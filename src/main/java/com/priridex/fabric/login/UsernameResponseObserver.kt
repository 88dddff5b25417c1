/*
 * Forwards the raw user name response value to the fragment unchanged.
 */
package com.priridex.fabric.login

import androidx.lifecycle.Observer

internal class UsernameResponseObserver(private val fragment: NewUserNameFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.onResponse(value)
    }
}
