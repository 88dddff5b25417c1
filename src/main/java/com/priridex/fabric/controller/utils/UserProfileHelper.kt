/*
 * Reads the logged-in user's country, mobile number and id from preferences on each call.
 */
package com.priridex.fabric.controller.utils

import com.priridex.fabric.core.utils.PreferenceUtils
import javax.inject.Inject

class UserProfileHelper @Inject constructor(
    private val preferenceUtils: PreferenceUtils
) {

    companion object {
        const val COUNTRY_BRAZIL = "Brazil"
        const val COUNTRY_INDIA = "India"
    }

    /**
     * The stored country name is compared to the constants ignoring case, so "brazil" counts. A
     * missing name defaults to empty and matches neither country.
     */
    fun isBrazilianUser(): Boolean {
        return preferenceUtils.getStringPreference("selected_country_name", "")
            .equals(COUNTRY_BRAZIL, ignoreCase = true)
    }

    fun isIndianUser(): Boolean {
        return preferenceUtils.getStringPreference("selected_country_name", "")
            .equals(COUNTRY_INDIA, ignoreCase = true)
    }

    fun getMobileNumber(): String = preferenceUtils.getStringPreference("login_user_mobile")
    fun getUserId(): String = preferenceUtils.getStringPreference("login_user_id")
}
