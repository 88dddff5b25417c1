/*
 * Holds one current subscription's display fields and works out its expiry state and end-date
 * label from the optional endDate in yyyy-MM-dd form. Both members parse endDate the same way, and
 * an end date that is null or empty is treated as absent.
 */
package com.zenvania.droid.plus.view.util

import androidx.compose.runtime.internal.StabilityInferred
import java.text.SimpleDateFormat
import java.util.Date

@StabilityInferred(parameters = 0)
data class SubscriptionListItemViewObject(
    var subscriptionId: String = "",
    var image: String = "",
    var name: String = "",
    var expired: Boolean? = null,
    var details: String? = "",
    var endDate: String? = null,
    var tagline: String? = ""
) {
    fun autoExpired(): Boolean {
        // Today is formatted and parsed again to drop the time of day, so the comparison works on
        // whole days.
        val currentDate = SimpleDateFormat("yyyy-MM-dd").parse(
            SimpleDateFormat("yyyy-MM-dd").format(Date())
        )
        val endingDate = if (endDate != null && endDate!!.length != 0) {
            SimpleDateFormat("yyyy-MM-dd").parse(endDate ?: SimpleDateFormat("yyyy-MM-dd").format(Date()))
        } else {
            currentDate
        }
        // It returns true only when today is strictly after the end date, so the end date itself
        // and a missing end date are not expired.
        return currentDate != null && currentDate.compareTo(endingDate) > 0
    }

    val expandedEndDate: StringBuilder
        get() {
            var formatted = StringBuilder()

            if (endDate != null && endDate!!.length != 0) {
                val parsedEndDate = SimpleDateFormat("yyyy-MM-dd").parse(endDate ?: "")
                formatted = StringBuilder(SimpleDateFormat("dd MMM, yyyy").format(parsedEndDate!!))
                // Insert the ordinal suffix (st, nd, rd, th) right after the day number
                val index = formatted.indexOf(" ")
                // The day comes from the zero-padded first token, so 03 becomes 3 and takes rd.
                val date = formatted.split(" ").get(0).toInt()
                val dateEnding =
                    if (date % 10 > 0 && date % 10 < 4 && date / 10 % 10 != 1) {
                        arrayOf("st", "nd", "rd").get((date % 10) - 1)
                    } else {
                        "th"
                    }

                // The suffix goes just before the first space, turning 21 into 21st.
                formatted.insert(index, dateEnding)
            }
            return formatted
        }
}
