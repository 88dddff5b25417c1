/*
 * Gives PHR code a preference store built on PreferenceUtils, using the application context and
 * the name below.
 */
package com.priridex.phr.data

import android.content.Context
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * main class ot manage PHR preferences.
 */

class PhrPreferences @Inject constructor(
    @ApplicationContext context: Context
) : PreferenceUtils(context, PREFERENCE_NAME) {

    companion object {
        /**
         * Passed to PreferenceUtils as the store name.
         */
        const val PREFERENCE_NAME = "phr_preferences"
    }
}
