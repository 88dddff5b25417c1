/*
 * Handles a tap on a video slot. It reports the selection, then opens patient details with the
 * online flag true. Both calls read the State at tap time, so they use its current response.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.State

import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots

class OnlineTimeSlotSelectAction(
    private val activity: ProviderProfileActivityV2,
    private val videoSlotDayHolderList: ArrayList<SlotDayHolder>?,
    private val videoTimeSlotResponse: State<TimeSlots?>
) : (TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot, Int) -> Unit {
    override fun invoke(
        timeSlotsPerSlot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot,
        i: Int
    ) {
        activity.trackSelectTimeSlotOnline(
            videoTimeSlotResponse.value,
            timeSlotsPerSlot, videoSlotDayHolderList, i
        )
        // The index i picks the day holder whose available slot count is passed on. A null list
        // gives null, and an index outside the list makes get throw.
        activity.openPatientDetailsScreen(
            timeSlotsPerSlot,
            true,
            videoSlotDayHolderList?.get(i)?.availableSlotCount,
            videoTimeSlotResponse.value
        )
    }
}
