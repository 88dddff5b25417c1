/*
 * Renders one day of the profile slots carousel as a RecyclerView row, with a header background
 * chosen once at creation from the online-appointment flag. Clicks report the adapter position to
 * an optional callback. Bind sets the selected state, the date label and the slot count. When
 * asked, bind also clicks the selected row itself, which is how the adapter hands its initial
 * selection to its click handler.
 */
package com.priridex.book.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.book.R
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.databinding.ItemProfileSlotsDayViewBinding
import com.priridex.fabric.core.extensions.foregroundColorSpan
import com.priridex.fabric.core.extensions.spannable
import com.priridex.fabric.core.extensions.spannableString
import com.priridex.fabric.core.extensions.context

internal class ProfileSlotsDayHolder(
    private val binding: ItemProfileSlotsDayViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    constructor(
        parentView: ViewGroup,
        isOnlineAppointment: Boolean,
        onCarouselItemClicked: ((Int) -> Unit)? = null
    ) : this(
        ItemProfileSlotsDayViewBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false
        )
    ) {
        itemView.setOnClickListener {
            onCarouselItemClicked?.invoke(adapterPosition)
        }
        // Set in the constructor rather than in bind, so rebinding the holder to another day keeps
        // the same header background.
        if (isOnlineAppointment) {
            binding.viewHeader.setBackgroundResource(R.drawable.selector_slots_range_purple)
        } else {
            binding.viewHeader.setBackgroundResource(R.drawable.selector_slots_range_azure)
        }
    }

    fun bind(slotDayHolder: SlotDayHolder, selectedPosition: Int?, clickSelected: Boolean) {
        // With clickSelected, binding the selected cell also fires its click listener, so the
        // caller shows the selected day; the adapter asks it only of the selection's first bind.
        if (selectedPosition == null || position != selectedPosition) {
            binding.root.isSelected = false
        } else {
            binding.root.isSelected = true
            if (clickSelected) binding.root.callOnClick()
        }

        val availableSlotCount = slotDayHolder.availableSlotCount
        // Unlike the all-slots row, today and tomorrow here replace the date with fixed labels,
        // and other days show the bare date; a range still needs a non-blank end date that differs
        // from the start date, ignoring case.
        binding.textViewDate.text =
            if (!slotDayHolder.mNoSlotEndDate.isNullOrBlank() && !slotDayHolder.date.equals(
                    slotDayHolder.mNoSlotEndDate,
                    true
                )
            ) {
                binding.context.getString(
                    R.string.from_to_to,
                    slotDayHolder.date,
                    slotDayHolder.mNoSlotEndDate
                )
            } else {
                if (slotDayHolder.isToday()) {
                    binding.context.getString(R.string.slots_today)
                } else if (slotDayHolder.isTomorrow()) {
                    binding.context.getString(R.string.slots_tomorrow)
                } else {
                    slotDayHolder.date
                }
            }

        // Positive counts use the plural resource with the count formatted in, while zero or less
        // shows the no-slots text tinted with the steel colour through a spannable.
        binding.textViewSlots.text = if (availableSlotCount > 0) {
            binding.context.resources.getQuantityString(
                R.plurals.slots, availableSlotCount, availableSlotCount
            )
        } else {
            spannable {
                binding.context.getString(R.string.apmt_no_slots_count).spannableString()
                    .foregroundColorSpan(binding.context.resources.getColor(R.color.steel))
            }
        }
    }
}
