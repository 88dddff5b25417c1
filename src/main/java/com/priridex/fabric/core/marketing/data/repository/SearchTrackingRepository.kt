/*
 * Keeps the latest search-tracking attributes in four independent slots: location, query, filters
 * and the booking call to action. Each slot is a Moshi JSON string under its own key in
 * SearchTrackingPreferences. Every setter serialises its type and overwrites its slot, and the
 * matching getter parses the string with that same type's adapter, so a slot round-trips only when
 * it is written and read as one class. Getters return null for a missing or blank string, and for
 * a string that fails to parse after logging the exception. They apply no validity filter to
 * parsed values, and a new Moshi instance is built on every call.
 */
package com.priridex.fabric.core.marketing.data.repository

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.priridex.fabric.core.marketing.data.SearchTrackingPreferences
import com.priridex.fabric.core.marketing.data.model.CTASearchTrackingAttributes
import com.priridex.fabric.core.marketing.data.model.FiltersTrackingAttributes
import com.priridex.fabric.core.marketing.data.model.LocationSearchTrackingAttributes
import com.priridex.fabric.core.marketing.data.model.QuerySearchTrackingAttributes
import com.priridex.fabric.core.utils.LogUtils
import com.squareup.moshi.Moshi
import javax.inject.Inject

class SearchTrackingRepository @Inject constructor(
        private val preferences: SearchTrackingPreferences) {

    companion object {
        /**
         * Each constant names one slot, and changing a value orphans data written under the old
         * name.
         */
        private const val LOCATION_ATTRIBUTES_KEY = "location_attributes"
        private const val QUERY_ATTRIBUTES_KEY = "query_attributes"
        private const val FILTER_ATTRIBUTES_KEY = "filter_attributes"
        private const val BOOK_CTA_ATTRIBUTES_KEY = "book_cta_attributes"
    }

    fun clear() = preferences.clear()

    fun getPreferences() = preferences

    //region: Location Search

    fun setLocationAttributes(attributes: LocationSearchTrackingAttributes) {
        val serialisedJson = Moshi.Builder().add(KotlinJsonAdapterFactory())
                .build()
                .adapter(LocationSearchTrackingAttributes::class.java)
                .toJson(attributes)

        // Replaces any earlier location record, so only the latest is kept.
        preferences.set(LOCATION_ATTRIBUTES_KEY, serialisedJson)
    }

    fun getLocationAttributes() = preferences.getStringPreference(LOCATION_ATTRIBUTES_KEY).takeIf {
        // A missing or blank string returns null without any attempt to parse it.
        !it.isNullOrBlank()
    }?.let { serialisedJson ->
        Moshi.Builder().add(KotlinJsonAdapterFactory())
                .build()
                .adapter(LocationSearchTrackingAttributes::class.java)
                .run {
                    // Parse failures are logged and reported as null instead of propagating.
                    try {
                        fromJson(serialisedJson)
                    } catch (ex: Exception) {
                        LogUtils.logException(ex)
                        null
                    }
                }
    }

    //endregion

    //region: Query Search

    fun isTrackingIdAvailable(): Boolean = !getQueryAttributes()?.uuid.isNullOrBlank()

    fun setQueryAttributes(attributes: QuerySearchTrackingAttributes) {
        val serialisedJson = Moshi.Builder().add(KotlinJsonAdapterFactory())
                .build()
                .adapter(QuerySearchTrackingAttributes::class.java)
                .toJson(attributes)

        // This write sets the uuid that isTrackingIdAvailable checks. That check returns false
        // unless this slot is present, parses, and holds a uuid that is not null, empty or
        // whitespace, because isNullOrBlank treats null as blank.
        preferences.set(QUERY_ATTRIBUTES_KEY, serialisedJson)
    }

    fun getQueryAttributes() = preferences.getStringPreference(QUERY_ATTRIBUTES_KEY).takeIf {
        !it.isNullOrBlank()
    }?.let { serialisedJson ->
        Moshi.Builder().add(KotlinJsonAdapterFactory())
                .build()
                .adapter(QuerySearchTrackingAttributes::class.java)
                .run {
                    try {
                        // A string written by an older form of QuerySearchTrackingAttributes that
                        // no longer parses ends up here and is read as absent.
                        fromJson(serialisedJson)
                    } catch (ex: Exception) {
                        LogUtils.logException(ex)
                        null
                    }
                }
    }

    //endregion

    //region: Filters Search

    fun setFilterAttributes(attributes: FiltersTrackingAttributes) {
        val serialisedJson = Moshi.Builder().add(KotlinJsonAdapterFactory())
                .build()
                .adapter(FiltersTrackingAttributes::class.java)
                .toJson(attributes)

        // Writes only the filter slot and leaves the location, query and CTA records as they were.
        preferences.set(FILTER_ATTRIBUTES_KEY, serialisedJson)
    }

    fun getFilterAttributes() = preferences.getStringPreference(FILTER_ATTRIBUTES_KEY).takeIf {
        !it.isNullOrBlank()
    }?.let { serialisedJson ->
        Moshi.Builder().add(KotlinJsonAdapterFactory())
                .build()
                .adapter(FiltersTrackingAttributes::class.java)
                .run {
                    try {
                        fromJson(serialisedJson)
                    } catch (ex: Exception) {
                        LogUtils.logException(ex)
                        null
                    }
                }
    }

    //endregion

    //region: CTA Search

    fun setBookCTAAttributes(attributes: CTASearchTrackingAttributes) {
        val serialisedJson = Moshi.Builder().add(KotlinJsonAdapterFactory())
                .build()
                .adapter(CTASearchTrackingAttributes::class.java)
                .toJson(attributes)

        // Overwrites the booking CTA slot, so a later read returns only the most recent
        // attributes.
        preferences.set(BOOK_CTA_ATTRIBUTES_KEY, serialisedJson)
    }

    fun getBookCTAAttributes() = preferences.getStringPreference(BOOK_CTA_ATTRIBUTES_KEY).takeIf {
        !it.isNullOrBlank()
    }?.let { serialisedJson ->
        Moshi.Builder().add(KotlinJsonAdapterFactory())
                .build()
                .adapter(CTASearchTrackingAttributes::class.java)
                .run {
                    try {
                        // As with the other slots, a string that fails to parse is logged and
                        // returned as null.
                        fromJson(serialisedJson)
                    } catch (ex: Exception) {
                        LogUtils.logException(ex)
                        null
                    }
                }
    }

    //endregion
}
