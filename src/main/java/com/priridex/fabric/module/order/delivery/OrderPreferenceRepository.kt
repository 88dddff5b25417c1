/*
 * Exposes the app's default shared preferences and a single-event channel for preference changes,
 * with a change listener that callers attach and detach.
 */
package com.priridex.fabric.module.order.delivery

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.priridex.fabric.module.order.misc.SingleLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class OrderPreferenceRepository @Inject constructor(@ApplicationContext context: Context) {

    var prefs = PreferenceManager.getDefaultSharedPreferences(context)
    var prefsChangeLiveData = SingleLiveData<PreferenceKeyValueObject>()

    /**
     * The field keeps the listener strongly reachable, because SharedPreferences holds registered
     * listeners only weakly. Each register call should be paired with an unregister.
     */
    private val prefsChangeListener = PreferenceChangeListener(this)

    fun registerPrefsListener() {
        prefs.registerOnSharedPreferenceChangeListener(prefsChangeListener)
    }

    fun unregisterPrefsListener() {
        prefs.unregisterOnSharedPreferenceChangeListener(prefsChangeListener)
    }

}
