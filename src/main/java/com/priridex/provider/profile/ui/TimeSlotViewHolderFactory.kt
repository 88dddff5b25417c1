/*
 * Builds a plain TimeSlotViewHolder, ignoring orientation; this is the holder factory the
 * in-clinic slots list uses.
 */
package com.priridex.provider.profile.ui

import adapters.ViewHolder
import android.view.ViewGroup
import com.priridex.book.data.model.TimeSlots

internal val TimeSlotViewHolderFactory: (ViewGroup, Int) -> ViewHolder<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot> =
    { parent, orientation ->
        TimeSlotViewHolder(parent)
    }
