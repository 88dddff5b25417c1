/*
 * A PreferenceUtils built on the application context and given the name diagnostics_preferences,
 * for diagnostics settings.
 */
package com.priridex.diagnostics.data

import android.content.Context
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DiagnosticsPreferences @Inject constructor(@ApplicationContext context: Context) :
        PreferenceUtils(context, PREFERENCE_NAME) {
    companion object {
        const val PREFERENCE_NAME = "diagnostics_preferences"
    }
}
