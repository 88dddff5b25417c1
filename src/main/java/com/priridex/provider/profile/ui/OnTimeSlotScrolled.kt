/*
 * Reports a time-slot scroll to clinic tracking, passing the current, possibly null, time-slot
 * response.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.State
import com.priridex.book.data.model.TimeSlots

private fun ProviderProfileActivityV2.onTimeSlotScrolled(bookTimeSlotResponse: State<TimeSlots?>) {
    trackTimeSlotScrollInClinic(bookTimeSlotResponse.value)
}
