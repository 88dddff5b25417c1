// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.core.internal.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import com.salesforce.android.smi.core.Configuration

/** Whether two configurations name the same service, organization and deployment. */
internal fun Configuration.isEqual(other: Configuration): Boolean =
    serviceAPI.toString() == other.serviceAPI.toString() &&
        organizationId == other.organizationId &&
        developerName == other.developerName &&
        isUserVerificationRequired == other.isUserVerificationRequired

internal object TermsAndConditionsUtil {
    private val link = Regex("\\[([^\\]]+)]\\(([^)]+)\\)")

    /** The label with its markdown links ("[text](url)") turned into clickable text. */
    fun createSpannableString(label: String?): SpannableString? {
        label ?: return null
        val text = StringBuilder()
        val spans = mutableListOf<Triple<Int, Int, String>>()
        var last = 0
        link.findAll(label).forEach { match ->
            text.append(label, last, match.range.first)
            val start = text.length
            text.append(match.groupValues[1])
            spans += Triple(start, text.length, match.groupValues[2])
            last = match.range.last + 1
        }
        text.append(label.substring(last))
        return SpannableString(text).apply {
            spans.forEach { (start, end, url) -> setSpan(URLSpan(url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
    }
}
