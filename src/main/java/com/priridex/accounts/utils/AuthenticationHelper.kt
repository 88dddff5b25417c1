/*
 * Stores whether the user is authorized as one boolean preference. Reading it, writing it and
 * clearing it all go through PreferenceUtils.
 */
package com.priridex.accounts.utils

import com.priridex.fabric.core.utils.PreferenceUtils
import javax.inject.Inject

class AuthenticationHelper @Inject constructor(
    private val preferenceUtils: PreferenceUtils
) {
    /**
     * The default is true, so a user counts as authorized until setUserAuthorized(false) is
     * stored.
     */
    fun isUserAuthorized(): Boolean {
        return preferenceUtils.getBooleanPreference(IS_USER_AUTHORIZED, true)
    }

    fun setUserAuthorized(isAuthorized: Boolean) {
        preferenceUtils.set(IS_USER_AUTHORIZED, isAuthorized)
    }

    /**
     * Removing the key makes isUserAuthorized fall back to its true default.
     */
    fun clear() {
        preferenceUtils.remove(IS_USER_AUTHORIZED)
    }

    companion object {
        private const val IS_USER_AUTHORIZED = "is_user_authorized"
    }
}
