/*
 * Passes a non-null failure message to the fragment's userExistsFailure; null values are ignored.
 */
package com.priridex.fabric.login

import androidx.lifecycle.Observer

internal class UserExistsFailureObserver(
    private val fragment: NewMobileLoginFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        (value as String?)?.apply {
            fragment.userExistsFailure(this)
        }
    }
}
