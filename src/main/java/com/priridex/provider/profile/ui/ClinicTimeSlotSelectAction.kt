/*
 * Handles a tap on an in-clinic slot by first reporting the selection and then opening patient
 * details with the online flag false. The State is read at tap time, so both calls get the latest
 * slot response.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.State

import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots

class ClinicTimeSlotSelectAction(
    private val activity: ProviderProfileActivityV2,
    private val bookSlotDayHolderList: ArrayList<SlotDayHolder>?,
    private val bookTimeSlotResponse: State<TimeSlots?>
) : (TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot, Int) -> Unit {
    override fun invoke(timeSlotsPerSlot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot, i: Int) {
        activity.trackSelectTimeSlotInClinic(
            bookTimeSlotResponse.value,
            timeSlotsPerSlot, bookSlotDayHolderList, i
        )
        // The index i picks the day holder for its available slot count. A null list passes null,
        // but an i outside the list makes get throw.
        activity.openPatientDetailsScreen(
            timeSlotsPerSlot,
            false,
            bookSlotDayHolderList?.get(i)?.availableSlotCount,
            bookTimeSlotResponse.value
        )
    }
}
