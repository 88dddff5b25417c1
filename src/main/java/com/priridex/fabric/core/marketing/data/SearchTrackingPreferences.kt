/*
 * Injectable preference store for search tracking, built on PreferenceUtils under its own
 * PREFERENCE_NAME. It takes the application context from Hilt, so it holds no Activity.
 */
package com.priridex.fabric.core.marketing.data

import android.content.Context

import com.priridex.fabric.core.utils.PreferenceUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class SearchTrackingPreferences @Inject constructor(@ApplicationContext context: Context) :
    PreferenceUtils(context, PREFERENCE_NAME) {

    companion object {
        /**
         * Differs from the name MarketingPreferences passes, so the two stores are opened under
         * separate names.
         */
        const val PREFERENCE_NAME = "search_tracking_attributes"
        const val PREF_ATTRIBUTES_LOCATION = "location_attributes"
        const val PREF_ATTRIBUTES_QUERY = "query_attributes"
        const val PREF_ATTRIBUTES_BOOK_CTA = "book_cta_attributes"
        const val PREF_FILTERS = "filter_attributes"
    }
}
