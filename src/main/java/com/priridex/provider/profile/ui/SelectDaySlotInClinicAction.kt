package com.priridex.provider.profile.ui

import androidx.compose.runtime.State

import com.priridex.book.data.model.TimeSlots

/**
 * Tracks the selection of a day in the in-clinic booking slots.
 */
internal class SelectDaySlotInClinicAction(
    private val activity: ProviderProfileActivityV2,
    private val bookTimeSlotResponse: State<TimeSlots?>
) : () -> Unit {
    override fun invoke() {
        // Read at click time so tracking gets the current clinic response, which may be null.
        val timeSlotsData = bookTimeSlotResponse.value
        activity.trackSelectDaySlotInClinic(timeSlotsData)
    }
}
