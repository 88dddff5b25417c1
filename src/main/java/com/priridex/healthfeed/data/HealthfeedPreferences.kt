/*
 * Gives the health feed its own named preference store by passing PREFERENCE_NAME to
 * PreferenceUtils, with the application context injected by Hilt.
 */
package com.priridex.healthfeed.data

import android.content.Context
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class HealthfeedPreferences @Inject constructor(
    @ApplicationContext context: Context
) : PreferenceUtils(context, PREFERENCE_NAME) {

    companion object {
        const val PREFERENCE_NAME = "healthfeed_preferences"
    }
}
