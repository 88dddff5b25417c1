/*
 * Keeps one boolean flag in a preference store named consult_preferences, telling whether the
 * battery optimization dialog may be shown. The read and the write both go through the
 * PreferenceUtils helpers under the same private key.
 */
package com.priridex.fabric.module.consult.data

import android.content.Context

import com.priridex.fabric.core.utils.PreferenceUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ConsultPreferences @Inject constructor(@ApplicationContext context: Context) :
    PreferenceUtils(context, "consult_preferences") {

    /**
     * Returns true until a value has been stored under the key.
     */
    fun canShowBatteryOptimizationDialog() = getBooleanPreference(
        PREF_SHOW_BATTERY_OPTIMIZATION_DIALOG,
        true
    )

    fun shouldShowBatteryOptimizationDialog(value: Boolean?) = set(
        PREF_SHOW_BATTERY_OPTIMIZATION_DIALOG,
        value
    )

    companion object {
        private const val PREF_SHOW_BATTERY_OPTIMIZATION_DIALOG = "show_battery_optimization_dialog"
    }
}
