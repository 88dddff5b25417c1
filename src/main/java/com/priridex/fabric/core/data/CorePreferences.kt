/*
 * Injectable preferences store bound to the application context and the file named by
 * PREFERENCE_NAME; its behaviour comes entirely from PreferenceUtils.
 */
package com.priridex.fabric.core.data

import android.content.Context
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CorePreferences @Inject constructor(@ApplicationContext context: Context) :
    PreferenceUtils(context, PREFERENCE_NAME) {

    companion object {
        const val PREFERENCE_NAME = "core_preferences"
    }

}
