/*
 * Builds a single pipe-delimited tracker string from marketing transaction attributes and
 * search-tracking attributes. getTracker reads four attribute sets once, passes every field
 * through sanitizeTrackerValue and joins them in a fixed positional order, so a field's meaning
 * comes only from its index. The companion object also holds two tracker key names.
 */
package com.priridex.fabric.core.marketing.utils

import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository

import javax.inject.Inject

class BookTrackerRepository @Inject constructor(
    private val marketingRepository: MarketingRepository,
    private val searchTrackingRepository: SearchTrackingRepository
) {
    /**
     * Always yields 17 fields. With every attribute set null the result is "Android" followed by
     * sixteen "|NULL" segments.
     */
    fun getTracker(): String {
        // Any of these four reads may return null; the safe calls below then turn that whole group
        // into "NULL" fields.
        val transactionAttributes = marketingRepository.getTransactionAttributes()
        val queryAttributes = searchTrackingRepository.getQueryAttributes()
        val locationAttributes = searchTrackingRepository.getLocationAttributes()
        val bookCTAAttributes = searchTrackingRepository.getBookCTAAttributes()

        return listOf(
            // 0 -> Platform
            "Android",
            // 1 -> Source
            sanitizeTrackerValue(transactionAttributes?.source),
            // 2 -> Medium
            sanitizeTrackerValue(transactionAttributes?.medium),
            // 3 -> Campaign
            sanitizeTrackerValue(transactionAttributes?.campaign),
            // 4 to 7 -> always empty
            sanitizeTrackerValue(null),
            sanitizeTrackerValue(null),
            sanitizeTrackerValue(null),
            sanitizeTrackerValue(null),
            // 8 -> Query Type
            sanitizeTrackerValue(queryAttributes?.queryType),
            // 9 -> Query Value
            sanitizeTrackerValue(queryAttributes?.queryValue),
            // 10 -> Listing Type
            sanitizeTrackerValue(queryAttributes?.listingType),
            // 11 -> Location Type
            sanitizeTrackerValue(locationAttributes?.locationType),
            // 12 -> Location Value
            sanitizeTrackerValue(locationAttributes?.locationValue),
            // 13 -> Query Value id
            sanitizeTrackerValue(queryAttributes?.queryValueId),
            // 14 -> Location Value id
            sanitizeTrackerValue(locationAttributes?.locationValueId),
            // 15 -> Book button click source
            sanitizeTrackerValue(bookCTAAttributes?.bookButtonClickSource),
            // 16 -> UUID
            sanitizeTrackerValue(queryAttributes?.uuid)
        ).joinToString("|")
    }

    companion object {
        const val CONSULT_TRACKER_KEY = "marketplace_tracker"
        const val BOOK_TRACKER_KEY = "tracker_v2"

        // Blank values become "NULL"; the delimiter inside a value is replaced so the fields stay aligned
        private fun sanitizeTrackerValue(value: String?): String {
            // Whitespace-only input such as "  " also counts as blank; "a|b" becomes "a/b", so the
            // field count stays at 17.
            return if (value.isNullOrBlank()) "NULL" else value.replace(
                "|",
                "/"
            )
        }
    }
}
