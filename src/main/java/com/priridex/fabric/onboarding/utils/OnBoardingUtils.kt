/*
 * Answers onboarding-progress questions by reading stored preferences, so its results always
 * reflect whatever other code last saved and the class keeps no state of its own.
 */
package com.priridex.fabric.onboarding.utils

import com.priridex.fabric.core.utils.PreferenceUtils
import javax.inject.Inject

class OnBoardingUtils @Inject constructor(private val preferenceUtils: PreferenceUtils) {

    fun isInitializationComplete(): Boolean {
        return preferenceUtils.getBooleanPreference(PREF_INITIALIZATION_COMPLETE)
    }

    fun isCitySelected(): Boolean {
        // A city counts as selected if a nonzero city id is stored or any location type is saved;
        // 0 is the missing-value default, so a stored id of 0 reads as unselected.
        return preferenceUtils.getIntegerPreference("selected_city_id", 0) != 0 || isLocationSelected()
    }

    fun isLocationSelected(): Boolean {
        return preferenceUtils.getStringPreference("selected_location_type", "").isNotEmpty()
    }

    companion object {
        const val PREF_INITIALIZATION_COMPLETE = "is_initialization_complete"
    }
}
