/*
 * Holds one past subscription's text fields and turns them into display values. The start and end
 * dates, in yyyy-MM-dd form, become an inclusive month count and a readable period, and the status
 * text becomes an active flag.
 */
package com.zenvania.droid.plus.view.util

import androidx.compose.runtime.internal.StabilityInferred
import java.text.SimpleDateFormat

@StabilityInferred(parameters = 0)
data class SubscriptionHistoryListItemViewObject(
    var subscriptionId: String = "",
    var endDate: String = "",
    var startDate: String = "",
    var planCost: String = "",
    var status: String = "",
    var planName: String = "",
    var planLogo: String? = ""
) {
    /**
     * An empty input gives an empty string instead of parsing, and any other text must match
     * yyyy-MM-dd.
     */
    fun expandedDate(date: String): String {
        var endDatewithSuffix = StringBuilder()
        if (date.isNotEmpty()) {
            val parsed = SimpleDateFormat("yyyy-MM-dd").parse(date)
            endDatewithSuffix = StringBuilder(SimpleDateFormat("dd MMM yyyy").format(parsed!!))
        }
        return endDatewithSuffix.toString()
    }

    val validityString: Map<String, String>
        get() {
            // If either date is missing, months is empty and the missing side shows as blank
            // around the dash.
            if (startDate.isEmpty() || endDate.isEmpty()) return mapOf("months" to "", "period" to expandedDate(startDate) + " - " + expandedDate(endDate))
            val start = SimpleDateFormat("yyyy-MM-dd").parse(startDate)
            val end = SimpleDateFormat("yyyy-MM-dd").parse(endDate)
            // The count is inclusive and ignores days, so November to the following February gives
            // 12 + 1 − 10 + 1 = 4.
            val month = (end.year - start.year) * 12 + end.month - start.month + 1
            val period = expandedDate(startDate) + " - " + expandedDate(endDate)
            return mapOf("months" to month.toString(), "period" to period)
        }

    val isActive: Boolean
        get() {
            // Case is ignored, and any status other than active, including empty, counts as
            // inactive.
            val status = status.lowercase()
            return when (status) {
                "active" -> true
                else -> false
            }
        }
}
