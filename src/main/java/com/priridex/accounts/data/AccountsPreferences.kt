/*
 * Gives the account module its own preference store, built on PreferenceUtils from the application
 * context and PREFERENCE_NAME, and defines the key names for it.
 */
package com.priridex.accounts.data

import android.content.Context
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AccountsPreferences @Inject constructor(
    @ApplicationContext context: Context
) : PreferenceUtils(context, PREFERENCE_NAME) {
    /**
     * The repository stores PREF_NAME and PREF_USER_MOBILE here, but reads logged_in and
     * login_user_id from the general preferences.
     */
    companion object {
        const val LOGGED_IN = "logged_in"
        const val PREFERENCE_NAME = "account_preferences"
        const val PREF_NAME = "name"
        const val PREF_LOGIN_USER_ID = "login_user_id"
        const val PREF_IS_USER_AUTHORIZED = "is_user_authorized"
        const val PREF_USER_MOBILE = "mobile_number"
    }
}
