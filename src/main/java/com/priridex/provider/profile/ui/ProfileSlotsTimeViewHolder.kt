/*
 * Shows one bookable time slot, coloured by consult type and labelled with its time in 12-hour
 * clock form.
 */
package com.priridex.provider.profile.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import com.priridex.book.data.model.TimeSlots
import com.priridex.fabric.core.ui.GenericViewHolder
import com.priridex.provider.profile.R
import com.priridex.provider.profile.databinding.ItemProfileSlotsTimeViewBinding

import java.text.SimpleDateFormat
import java.util.Locale

class ProfileSlotsTimeViewHolder(val binding: ItemProfileSlotsTimeViewBinding) :
    GenericViewHolder<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot>(binding.root) {
    constructor(parent: ViewGroup) : this(
        ItemProfileSlotsTimeViewBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

    @SuppressLint("SimpleDateFormat")
    override fun bind(data: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot?) {
        // A null slot changes nothing, so the row keeps whatever an earlier bind set.
        data?.let {
            // Both branches set a background, so a recycled row never keeps the previous slot's
            // colour.
            if (it.isOnlineConsult) binding.textViewTime.setBackgroundResource(R.drawable.bg_slot_purple)
            else binding.textViewTime.setBackgroundResource(R.drawable.bg_slot_azure)

            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            // ts must match the input pattern, or parse throws ParseException.
            val date = inputFormat.parse(it.ts)
            // "hh" gives 01 to 12 and "aa" the AM/PM marker, so a ts ending in 14:30:00 shows as
            // 02:30 PM.
            val outputFormat = SimpleDateFormat("hh:mm aa", Locale.US)
            val finalTime = outputFormat.format(date)
            binding.textViewTime.text = finalTime
            // Applies pending binding updates at once, so the row is drawn with the new values.
            binding.executePendingBindings()
        }

    }
}
