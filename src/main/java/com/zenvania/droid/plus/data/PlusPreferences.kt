/*
 * Holds this feature's preferences in PreferenceUtils under the fixed name plus_preferences, built
 * from the application context.
 */
package com.zenvania.droid.plus.data

import android.content.Context
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PlusPreferences @Inject constructor(
    @ApplicationContext context: Context
) : PreferenceUtils(context, PREFERENCE_NAME) {

    companion object {
        const val PREFERENCE_NAME = "plus_preferences"
    }
}
