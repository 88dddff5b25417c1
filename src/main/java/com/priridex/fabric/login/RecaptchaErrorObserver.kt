/*
 * Shows the reCAPTCHA error snackbar only when the value is false.
 */
package com.priridex.fabric.login

import androidx.lifecycle.Observer
import com.priridex.fabric.R

internal class RecaptchaErrorObserver(
    private val fragment: NewMobileLoginFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A null value counts as true, so it shows no error.
        if (!(value as Boolean? ?: true)) {
            fragment.showSnackBarError(
                fragment.resources.getString(R.string.login_recaptcha_error)
            )
        }
    }
}
