/*
 * Captures one time slot so that a no-argument click handler passes it to onSlotSelected when
 * invoked.
 */
package com.priridex.provider.profile.ui.composables

import com.priridex.book.data.model.TimeSlots

internal class TimeSlotPillClickLambda(
    private val onSlotSelected: (TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot) -> Unit,
    private val timeSlot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot,
) : () -> Unit {

    override fun invoke() {
        onSlotSelected(timeSlot)
    }
}
