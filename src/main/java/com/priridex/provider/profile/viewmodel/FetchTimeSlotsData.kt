/*
 * Fetches time slots for a relation through the view model's repository, with each call bounded by
 * a 5000 ms timeout.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.fabric.core.utils.ErrorLogger
import kotlinx.coroutines.withTimeout

internal suspend fun ProviderProfileViewModel.fetchTimeSlotsData(
        isOnline: Boolean,
        selectedRelationId: String) {
    try {
        // Online results go to dateSlots through the call flagged true, and offline results go to
        // timeSlots.
        if (isOnline) {
            dateSlots.value =
                    withTimeout(5000L
                    ) {
                        providerProfileRepository.getTimeSlots(
                                selectedRelationId, true).body()
                    }
        } else {
            timeSlots.value =
                    withTimeout(5000L
                    ) {
                        providerProfileRepository.getTimeSlots(
                                selectedRelationId).body()
                    }
        }

    } catch (t: Throwable) {
        // A timeout or any other error is logged, and then timeSlots is set to null.
        ErrorLogger.logError(t)
        timeSlots.value = null
    }
}
