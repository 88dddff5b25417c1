/*
 * Binds PreferenceUtils to the application context under the fixed name below, so payments code
 * receives its own injected preference store.
 */
package com.priridex.payments.data

import android.content.Context

import com.priridex.fabric.core.utils.PreferenceUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class PaymentsPreferences @Inject constructor(
    @ApplicationContext context: Context
) : PreferenceUtils(context, PREFERENCE_NAME) {
    companion object {
        const val PREFERENCE_NAME = "payments_preferences"
    }
}
