/*
 * Describes a named set of business-hours windows and reports whether a given time falls inside
 * any window, but only while the set is active.
 */
package com.salesforce.android.smi.core.data.domain.businessHours

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessHoursInfo(
    val name: String,
    val isActive: Boolean,
    val businessHours: List<BusinessHours>,
    val requestTimestamp: Long,
) {
    fun isWithinBusinessHours(currentTime: Long = System.currentTimeMillis()): Boolean {
        if (isActive) {
            for (businessHour in businessHours) {
                // Both bounds are inclusive, so a time equal to endTime still counts as inside.
                if (currentTime >= businessHour.startTime && currentTime <= businessHour.endTime) {
                    return true
                }
            }
        }
        return false
    }
}
