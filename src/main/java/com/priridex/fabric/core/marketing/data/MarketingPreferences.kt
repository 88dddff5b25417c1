/*
 * Injectable preference store built on PreferenceUtils under PREFERENCE_NAME. It takes the
 * application context from Hilt, so it holds no Activity.
 */
package com.priridex.fabric.core.marketing.data

import android.content.Context

import com.priridex.fabric.core.utils.PreferenceUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class MarketingPreferences @Inject constructor(@ApplicationContext context: Context) :
    PreferenceUtils(context, PREFERENCE_NAME) {
    companion object {
        const val PREFERENCE_NAME = "marketing_attributes"
        /**
         * Keys for entries in this store; reading and writing them goes through the inherited
         * PreferenceUtils methods.
         */
        const val PREF_ACQUISITION_ATTRIBUTES = "acquisition_attributes"
        const val PREF_TRANSACTION_ATTRIBUTES = "transaction_attributes"
        const val APP_INSTALL_TIMESTAMP = "app_install_timestamp"
    }
}
