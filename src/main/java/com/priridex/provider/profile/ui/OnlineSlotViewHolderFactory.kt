/*
 * Creates the view holder for each video slot item. Every view type gets the same
 * ProfileSlotsTimeViewHolder.
 */
package com.priridex.provider.profile.ui

import android.view.ViewGroup
import com.priridex.book.data.model.TimeSlots
import com.priridex.fabric.core.ui.GenericViewHolder

internal object OnlineSlotViewHolderFactory : Function2<ViewGroup, Int, GenericViewHolder<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot>> {
    override fun invoke(parent: ViewGroup, viewType: Int) = ProfileSlotsTimeViewHolder(parent)
}
