/*
 * Reads the stored profile token and logged-in user id from preferences on every call, with no
 * caching here.
 */
package com.priridex.fabric.controller.utils

import com.priridex.fabric.core.utils.PreferenceUtils
import javax.inject.Inject

class AuthHelper @Inject constructor(
    private val preferenceUtils: PreferenceUtils
) {
    fun getProfileToken(): String = preferenceUtils.getStringPreference("profile_token")
    fun getUserId(): String = preferenceUtils.getStringPreference("login_user_id")
}
