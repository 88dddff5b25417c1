/*
 * Renders one day of the all-slots carousel as a RecyclerView row. The row inflates its own layout
 * and reports clicks by adapter position to an optional callback. On each bind it sets the date
 * label, the slot-count text and its styling, and the selected state. The adapter passes in the
 * selected position, and only the row at that position is highlighted.
 */
package com.priridex.book.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.book.R
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.databinding.ItemAllSlotDayViewBinding
import com.priridex.fabric.core.extensions.context

internal class AllSlotsDayHolder(
    val binding: ItemAllSlotDayViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    constructor(
        parentView: ViewGroup,
        onCarouselItemClicked: ((Int) -> Unit)? = null
    ) : this(
        ItemAllSlotDayViewBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false
        )
    ) {
        // Reads adapterPosition when the click happens instead of capturing a position, so the
        // callback stays correct after items move; with no callback the click is ignored.
        itemView.setOnClickListener {
            onCarouselItemClicked?.invoke(adapterPosition)
        }
    }

    fun bind(slotDayHolder: SlotDayHolder, selectedPosition: Int?) {
        binding.root.isSelected = (selectedPosition != null && position == selectedPosition)
        val context = binding.textViewDate.context
        // A range label is used only when an end date is present and differs from the start date,
        // ignoring case; otherwise today and tomorrow get labels that include the date, and any
        // other day shows its day-and-date text.
        binding.textViewDate.text =
            if (!slotDayHolder.mNoSlotEndDate.isNullOrBlank() && !slotDayHolder.date.equals(
                    slotDayHolder.mNoSlotEndDate,
                    true
                )
            ) {
                context.getString(
                    R.string.from_to_to,
                    slotDayHolder.date,
                    slotDayHolder.mNoSlotEndDate
                )
            } else if (slotDayHolder.isToday()) {
                context.getString(R.string.date_string_today, slotDayHolder.date)
            } else if (slotDayHolder.isTomorrow()) {
                context.getString(R.string.date_string_tom, slotDayHolder.date)
            } else {
                slotDayHolder.dayAndDate
            }

        val availableSlotCount = slotDayHolder.availableSlotCount
        // getQuantityString picks the plural form from the count and also formats the count into
        // it; a count of zero or less shows the no-slot string instead.
        binding.textViewSlotCount.text = if (availableSlotCount > 0) {
            binding.context.resources.getQuantityString(
                R.plurals.n_slots_available, availableSlotCount, availableSlotCount
            )
        } else {
            binding.context.resources.getString(R.string.no_slot_available)
        }
        // Prime days change both the row background and, when slots exist, the count's text style;
        // a day with no slots always gets the plain small style, prime or not.
        if (slotDayHolder.hasPrimeConsultSlot) {
            binding.root.setBackgroundResource(R.drawable.selector_slots_range_prime)
        } else {
            binding.root.setBackgroundResource(R.drawable.selector_slots_range)
        }
        if (availableSlotCount > 0) {
            if (slotDayHolder.hasPrimeConsultSlot) {
                binding.textViewSlotCount.setTextAppearance(R.style.AppTheme_Text_Small_Prime)
            } else {
                binding.textViewSlotCount.setTextAppearance(R.style.AppTheme_Text_Small_Success)
            }
        } else {
            binding.textViewSlotCount.setTextAppearance(R.style.AppTheme_Text_Small)
        }
    }
}
