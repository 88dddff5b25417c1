/*
 * Binds one row of a clinic timings list through data binding, using a pair of day name and slot
 * text.
 */
package com.priridex.provider.profile.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.priridex.fabric.core.extensions.toTitleCase
import com.priridex.fabric.core.ui.GenericViewHolder
import com.priridex.provider.profile.databinding.ItemForAllTimingsVerticalBinding

class ClinicTimingsViewHolder(
    private val binding: ItemForAllTimingsVerticalBinding,
    private val slotsTextViewHeight: Int,
) : GenericViewHolder<Pair<String, String>>(binding.root) {

    constructor(parent: ViewGroup, slotsTextViewHeight: Int) : this(
        ItemForAllTimingsVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        slotsTextViewHeight
    )

    /**
     * A null pair leaves the row's old values in place. The day is put in title case, and the slot
     * text is shown as given. The height value is passed on as the minimum line count. Pending
     * bindings run at once, so a recycled row shows its new data straight away.
     */
    override fun bind(data: Pair<String, String>?) {
        data?.let {
            val dayName = it.first.toTitleCase()
            binding.day = dayName
            binding.slot = it.second
            binding.minLines = slotsTextViewHeight
            binding.executePendingBindings()
        }
    }
}
