/*
 * Saves and reads one boolean preference that decides whether the home CSAT rating dialog should
 * be shown.
 */
package com.priridex.fabric.home.aurora.data.entity

import com.priridex.fabric.core.utils.PreferenceUtils
import javax.inject.Inject

class CsatRatingDialogHelper @Inject constructor(private val preferenceUtils: PreferenceUtils) {

    fun setShouldShowCSATDialog(value: Boolean) {
        preferenceUtils.set(SHOW_APP_HOME_RATING_DIALOG, value)
    }

    fun shouldShowCSATDialog(): Boolean {
        // Returns false when the flag was never saved, so the dialog stays hidden until true is
        // stored.
        val show = preferenceUtils.getBooleanPreference(SHOW_APP_HOME_RATING_DIALOG, false)
        return show
    }

    companion object {
        const val SHOW_APP_HOME_RATING_DIALOG = "show_app_home_rating_dialog"
    }
}
