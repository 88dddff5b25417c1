/*
 * Handles a time-slot tap by tracking it first, then opening patient details with the slot and the
 * available count for its day.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.State
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots
import com.priridex.book.data.model.TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot

private fun ProviderProfileActivityV2.onSelectTimeSlot(
    timeSlotsPerSlot: TimeSlotsPerSlot,
    position: Int,
    slotDayHolderList: ArrayList<SlotDayHolder>?,
    bookTimeSlotResponse: State<TimeSlots?>
) {
    trackSelectTimeSlotInClinic(
        bookTimeSlotResponse.value,
        timeSlotsPerSlot,
        slotDayHolderList,
        position
    )

    // Null if the list or the count is null; a position outside the list throws
    // IndexOutOfBoundsException.
    val availableSlotCount =
        slotDayHolderList?.get(position)?.availableSlotCount
    openPatientDetailsScreen(
        timeSlotsPerSlot,
        isSlotUnavailable = false,
        availableSlotCount,
        bookTimeSlotResponse.value
    )
}
