package com.priridex.provider.profile.ui

import androidx.compose.runtime.State

import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots

/**
 * Handles time slot selection:
 * - Tracks select time slot online analytics
 * - Opens patient details screen with video booking type
 */
private class TimeSlotSelectAction(
    private val activity: ProviderProfileActivityV2,
    private val videoSlotDayHolderList: ArrayList<SlotDayHolder>?,
    private val videoTimeSlotResponse: State<TimeSlots?>
) : (TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot, Int) -> Unit {
    override fun invoke(slot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot, cardIndex: Int) {
        // Track analytics: Select time slot online
        activity.trackSelectTimeSlotOnline(
            videoTimeSlotResponse.value, slot, videoSlotDayHolderList, cardIndex
        )
        // cardIndex must be a valid index into the list, or get throws. The count is null when the
        // list is null.
        val availableSlotCount = videoSlotDayHolderList?.get(cardIndex)?.availableSlotCount
        // Per the class docs, true opens the booking as video.
        activity.openPatientDetailsScreen(
            slot, true, availableSlotCount, videoTimeSlotResponse.value
        )
    }
}
