/*
 * Renders one time slot pill for a lazy list item. The slot at index has its ts timestamp turned
 * into a 12-hour clock label, and a TimeSlotPillClickLambda hands that same slot to onSlotSelected
 * when the pill is clicked.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.priridex.book.data.model.TimeSlots

import java.text.SimpleDateFormat
import java.util.Locale

// Content of one time slot pill in the time slot row.
internal class TimeSlotLazyRowItem(
    private val timeSlots: ArrayList<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot>,
    private val color: Color,
    private val onSlotSelected: (TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot) -> Unit,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val timeSlot = timeSlots[index]
        val locale = Locale.US
        // ts must fit yyyy-MM-dd HH:mm:ss or parse throws; with Locale.US, a ts ending 14:30:00
        // becomes 02:30 PM.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).parse(timeSlot.ts)
        val strFormat = SimpleDateFormat("hh:mm aa", locale).format(date)
        TimeSlotPill(TimeSlotPillClickLambda(onSlotSelected, timeSlot), color, strFormat)
    }
}
