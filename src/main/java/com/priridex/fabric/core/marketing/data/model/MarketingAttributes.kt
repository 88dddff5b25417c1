/*
 * Keeps utm source, medium and campaign together with an absolute expiry timestamp in epoch
 * milliseconds, taken from the clock when an instance is built. The companion reads these values
 * from Uri query parameters or Bundle strings and turns a day count into that timestamp. It can
 * also write them back as query parameters or a map, and strip them from a Bundle.
 */
package com.priridex.fabric.core.marketing.data.model

import android.net.Uri
import android.os.Bundle
import java.util.concurrent.TimeUnit

/**
 * Marketing attributes utm_source, utm_medium and utm_campaign
 * together with the time until which they are valid.
 */
data class MarketingAttributes(
    val source: String = "",
    val medium: String = "",
    val campaign: String = "",
    val isPaidInstall: Boolean = false,
    internal val expiry: Long = TimeUnit.DAYS.toMillis(7) + System.currentTimeMillis()
) {

    /**
     * Still valid at the exact expiry millisecond; the default expiry is seven days after
     * construction.
     */
    val isValid: Boolean
        get() = expiry >= System.currentTimeMillis()

    /**
     * Leaves out expiry and isPaidInstall, so only the three utm values travel.
     */
    fun toUrlParams(): Map<String, String> = mapOf(
        PARAM_SOURCE to source,
        PARAM_MEDIUM to medium,
        PARAM_CAMPAIGN to campaign
    )

    companion object {

        const val PARAM_SOURCE = "utm_source"
        const val PARAM_MEDIUM = "utm_medium"
        const val PARAM_CAMPAIGN = "utm_campaign"
        const val PARAM_EXPIRY = "utm_expiry"

        fun getExpiryTimeInMillis(days: Long): Long {
            return TimeUnit.DAYS.toMillis(days) + System.currentTimeMillis()
        }

        // A missing or zero expiry falls back to the default expiry and no paid install.
        private fun newInstance(
            source: String,
            medium: String,
            campaign: String,
            isPaidInstall: Boolean,
            expiryDays: Long?
        ): MarketingAttributes {
            // A passed isPaidInstall of true is dropped when the fallback is taken. Worked
            // example: expiryDays 3 gives now plus 259,200,000 ms. A negative day count yields a
            // timestamp already in the past, so isValid is false at once.
            return if (expiryDays != null && expiryDays != 0L) {
                MarketingAttributes(source, medium, campaign, isPaidInstall, getExpiryTimeInMillis(expiryDays))
            } else {
                MarketingAttributes(source, medium, campaign)
            }
        }

        fun newTransactionAttributes(
            source: String,
            medium: String,
            campaign: String,
            expiryDays: Long?
        ): MarketingAttributes {
            return newInstance(source, medium, campaign, false, expiryDays)
        }

        fun newAcquisitionAttributes(
            source: String,
            medium: String,
            campaign: String,
            isPaidInstall: Boolean,
            expiryDays: Long?
        ): MarketingAttributes {
            // Only null becomes 90 days; an explicit 0 still reaches the seven-day fallback in
            // newInstance.
            return newInstance(source, medium, campaign, isPaidInstall, expiryDays ?: 90L)
        }

        fun newWebLinkAttributes(): MarketingAttributes {
            return newTransactionAttributes(
                source = "web_link",
                medium = "mWeb_SEO",
                campaign = "",
                expiryDays = 30L
            )
        }

        fun getAcquisitionAttributesExpiry(): Long {
            return TimeUnit.DAYS.toMillis(90) + System.currentTimeMillis()
        }

        @JvmStatic
        fun hasMarketingAttributes(uri: Uri): Boolean {
            // Any one of the three names is enough, even with an empty value; utm_expiry alone
            // does not count.
            return uri.queryParameterNames.contains(PARAM_SOURCE) ||
                uri.queryParameterNames.contains(PARAM_MEDIUM) ||
                uri.queryParameterNames.contains(PARAM_CAMPAIGN)
        }

        @JvmStatic
        fun fromUri(uri: Uri): MarketingAttributes {
            return newTransactionAttributes(
                source = uri.getQueryParameter(PARAM_SOURCE).orEmpty(),
                medium = uri.getQueryParameter(PARAM_MEDIUM).orEmpty(),
                campaign = uri.getQueryParameter(PARAM_CAMPAIGN).orEmpty(),
                expiryDays = (uri.getQueryParameter(PARAM_EXPIRY) ?: "0").toLongOrNull()
            )
        }

        @JvmStatic
        fun hasMarketingAttributes(bundle: Bundle): Boolean = with(bundle) {
            // A key counts as present even if its value is null.
            containsKey(PARAM_SOURCE) || containsKey(PARAM_MEDIUM) || containsKey(PARAM_CAMPAIGN)
        }

        fun fromBundle(bundle: Bundle): MarketingAttributes {
            return newTransactionAttributes(
                source = bundle.getString(PARAM_SOURCE).orEmpty(),
                medium = bundle.getString(PARAM_MEDIUM).orEmpty(),
                campaign = bundle.getString(PARAM_CAMPAIGN).orEmpty(),
                expiryDays = (bundle.getString(PARAM_EXPIRY) ?: "0").toLongOrNull()
            )
        }

        // appendQueryParameter adds to the parameters already there without replacing them, and
        // empty values are still appended.
        fun appendUrlParams(
            uri: Uri,
            attributes: MarketingAttributes
        ): Uri = uri.buildUpon()
            .appendQueryParameter(PARAM_SOURCE, attributes.source)
            .appendQueryParameter(PARAM_MEDIUM, attributes.medium)
            .appendQueryParameter(PARAM_CAMPAIGN, attributes.campaign)
            .build()

        fun removeMarketingAttributes(bundle: Bundle) {
            bundle.remove(PARAM_SOURCE)
            bundle.remove(PARAM_MEDIUM)
            bundle.remove(PARAM_CAMPAIGN)
            // Also clears utm_expiry, which the presence check does not consider.
            bundle.remove(PARAM_EXPIRY)
        }
    }
}
