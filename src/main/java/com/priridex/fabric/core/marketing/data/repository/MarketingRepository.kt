/*
 * Persists marketing attribution state in MarketingPreferences: an install time in milliseconds,
 * plus acquisition and transaction MarketingAttributes stored as Moshi JSON strings under separate
 * keys. Setters serialise and overwrite, while getters read the string back and return null for
 * blank, unparsable or invalid data. Transaction reads fall back to the acquisition record, so
 * storing acquisition attributes gives callers a value before any link or intent supplies
 * transaction data. Each read and write builds a new Moshi instance with the Kotlin reflection
 * adapter.
 */
package com.priridex.fabric.core.marketing.data.repository

import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.priridex.fabric.core.extensions.isWebUri
import com.priridex.fabric.core.marketing.data.MarketingPreferences
import com.priridex.fabric.core.marketing.data.model.MarketingAttributes
import com.priridex.fabric.core.utils.LogUtils
import com.squareup.moshi.Moshi
import javax.inject.Inject

class MarketingRepository @Inject constructor(
        private val preferences: MarketingPreferences) {

    companion object {
        /**
         * These key names are the storage format, so changing one makes values saved under the old
         * name unreachable.
         */
        private const val APP_INSTALL_TIMESTAMP_KEY = "app_install_timestamp"
        private const val ACQUISITION_ATTRIBUTES_KEY = "acquisition_attributes"
        private const val TRANSACTION_ATTRIBUTES_KEY = "transaction_attributes"
    }

    fun clear() = preferences.clear()

    fun getPreferences() = preferences

    //region: Install Timestamp

    fun getInstallTimestamp() = preferences.getLongPreference(APP_INSTALL_TIMESTAMP_KEY, 0)

    /**
     * Whole days since the stored time, truncated: a gap of 129,600,000 ms (1.5 days) divided by
     * 86,400,000 gives 1. Returns null when nothing is stored (the read defaults to 0) or when the
     * device clock is at or before the stored time.
     */
    fun getDaysSinceInstall(): Int? {
        val installTimeStamp = getInstallTimestamp()

        return if (installTimeStamp > 0) {

            val diffTimestamp = System.currentTimeMillis() - installTimeStamp
            when {
                diffTimestamp <= 0 -> null // Real Timestamp can never be Zero or Negative
                else -> (diffTimestamp / DateUtils.DAY_IN_MILLIS).toInt()
            }

        } else null
    }

    /**
     * Each call overwrites the earlier value, so the stored time is that of the most recent call.
     */
    fun setInstallTimestamp() {
        val currentTimeStamp = System.currentTimeMillis()

        preferences.set(APP_INSTALL_TIMESTAMP_KEY, currentTimeStamp)
    }

    //endregion

    //region: Acquisition Attributes

    fun getAcquisitionAttributes() = preferences.getStringPreference(ACQUISITION_ATTRIBUTES_KEY).takeIf {
        // An absent or blank string short-circuits to null before any JSON parsing.
        !it.isNullOrBlank()
    }?.let { serialisedJson ->
        Moshi.Builder().add(KotlinJsonAdapterFactory())
                .build()
                .adapter(MarketingAttributes::class.java)
                .run {
                    // A malformed stored string is logged and treated as missing instead of being
                    // thrown to the caller.
                    try {
                        fromJson(serialisedJson)
                    } catch (ex: Exception) {
                        LogUtils.logException(ex)
                        null
                    }
                }
    }.takeIf {
        // The null check is needed because the chain above may already be null; records that parse
        // but fail isValid are dropped as well.
        it != null && it.isValid
    }

    /**
     * Also checks for [getAcquisitionAttributes] as fallback in case Transaction Attributes are unavailable
     */
    fun getTransactionAttributes() = preferences.getStringPreference(TRANSACTION_ATTRIBUTES_KEY).takeIf {
        !it.isNullOrBlank()
    }?.let { serialisedJson ->
        Moshi.Builder().add(KotlinJsonAdapterFactory())
                .build()
                .adapter(MarketingAttributes::class.java)
                .run {
                    try {
                        fromJson(serialisedJson)
                    } catch (ex: Exception) {
                        LogUtils.logException(ex)
                        null
                    }
                }
    }.takeIf {
        // Any null here, whether the transaction data is missing, unparsable or invalid, falls
        // through to the acquisition record.
        it != null && it.isValid
    } ?: getAcquisitionAttributes()

    /**
     * Stores the acquisition [MarketingAttributes] as JSON
     */
    fun setAcquisitionAttributes(attributes: MarketingAttributes) {
        // Replaces the acquisition record that both isPaidInstall and the transaction fallback
        // read.
        val serialisedJson = Moshi.Builder().add(KotlinJsonAdapterFactory())
                .build()
                .adapter(MarketingAttributes::class.java)
                .toJson(attributes)

        preferences.set(ACQUISITION_ATTRIBUTES_KEY, serialisedJson)
    }

    /**
     * Reads only the acquisition record and yields false when that record is absent or invalid.
     */
    fun isPaidInstall(): Boolean = (getAcquisitionAttributes()?.isPaidInstall
            ?: false)

    //endregion

    //region: Transaction Attributes

    fun setWebLinkAttributes(uri: Uri) {
        // Non-web URIs write nothing, leaving any stored transaction attributes in place.
        if (uri.isWebUri()) {
            val marketingAttributes = MarketingAttributes.newWebLinkAttributes()
            setTransactionAttributes(marketingAttributes)
        }
    }

    fun setTransactionAttributes(attributes: MarketingAttributes) {
        val serialisedJson = Moshi.Builder().add(KotlinJsonAdapterFactory())
                .build()
                .adapter(MarketingAttributes::class.java)
                .toJson(attributes)

        // Only one transaction record is kept, and each call replaces the previous one.
        preferences.set(TRANSACTION_ATTRIBUTES_KEY, serialisedJson)
    }

    fun setTransactionAttributes(intentExtras: Bundle) {
        // When the extras carry no marketing attributes nothing is written, so the previous record
        // survives.
        if (MarketingAttributes.hasMarketingAttributes(intentExtras)) {
            val marketingAttributes = MarketingAttributes.fromBundle(intentExtras)

            setTransactionAttributes(marketingAttributes)
        }
    }

    fun setTransactionAttributes(uri: Uri) {
        if (MarketingAttributes.hasMarketingAttributes(uri)) {
            val marketingAttributes = MarketingAttributes.fromUri(uri)

            setTransactionAttributes(marketingAttributes)
        }
    }

    //endregion
}
