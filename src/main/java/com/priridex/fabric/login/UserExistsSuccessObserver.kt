/*
 * Casts the value to a UserExistsResponse and passes it to the fragment's userExistsSuccess when
 * it is non-null; null values are ignored.
 */
package com.priridex.fabric.login

import androidx.lifecycle.Observer
import com.priridex.accounts.model.UserExistsResponse

internal class UserExistsSuccessObserver(
    private val fragment: NewMobileLoginFragment
) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        (response as UserExistsResponse?)?.apply {
            fragment.userExistsSuccess(this)
        }
    }
}
