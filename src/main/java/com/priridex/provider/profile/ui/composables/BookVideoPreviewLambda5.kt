/*
 * A shared no-op callback that takes a TimeSlotsPerSlot and an Int and ignores both, so one
 * INSTANCE serves every caller.
 */
package com.priridex.provider.profile.ui.composables

import com.priridex.book.data.model.TimeSlots

internal class BookVideoPreviewLambda5 : (TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot, Int) -> Unit {

    override fun invoke(slotItem: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot, selectedType: Int) {
    }

    companion object {
        @JvmField
        val INSTANCE = BookVideoPreviewLambda5()
    }
}
