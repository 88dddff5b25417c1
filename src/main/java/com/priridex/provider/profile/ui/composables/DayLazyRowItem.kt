/*
 * Renders one day tile for a lazy list item. It reads the holder at index, builds a date label and
 * a slot count label, and marks the tile selected when index equals selected. These go to DayTile
 * together with a remembered DayLazyRowClickLambda, so a click calls onClick with this tile's
 * index.
 */
package com.priridex.provider.profile.ui.composables

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.priridex.book.data.model.SlotDayHolder
import com.priridex.provider.profile.R

// Content of one day tile in the day row.
internal class DayLazyRowItem(
    private val slotDayHolderList: List<SlotDayHolder>,
    private val context: Context,
    private val selected: Int,
    private val onClick: (Int) -> Unit,
    private val color: Color,
) {

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val slotDayHolder = slotDayHolderList[index]
        val availableSlotCount = slotDayHolder.availableSlotCount
        val slotEndDate = slotDayHolder.mNoSlotEndDate
        // A range is shown when the end date is set and differs from the start date.
        val multipleSlotsDate = !slotEndDate.isNullOrBlank() &&
            !slotDayHolder.date.equals(slotDayHolder.mNoSlotEndDate, ignoreCase = true)
        // Order matters here: a range beats today and tomorrow, so a today holder with a different
        // end date still shows from_to. A blank end date, or one equal to the date, falls through
        // to today, then tomorrow, then the raw date.
        val date = when {
            multipleSlotsDate -> stringResource(R.string.from_to, slotDayHolder.date, slotDayHolder.mNoSlotEndDate)
            slotDayHolder.isToday() -> stringResource(R.string.slots_today)
            slotDayHolder.isTomorrow() -> stringResource(R.string.slots_tomorrow)
            else -> slotDayHolder.date
        }
        // Any count above zero uses the slots plural, so 3 selects the plural form filled with 3;
        // zero or a negative count shows the book module's no-slots string instead.
        val slotsText = if (availableSlotCount > 0) {
            pluralStringResource(R.plurals.slots, availableSlotCount, availableSlotCount)
        } else {
            context.getString(com.priridex.book.R.string.apmt_no_slots_count)
        }
        val isSelected = index == selected
        // Keyed on onClick and index, so the same wrapper survives recomposition and is rebuilt
        // only when either of them changes.
        val clickAction = remember(onClick, index) { DayLazyRowClickLambda(onClick, index) }
        DayTile(
            date,
            multipleSlotsDate,
            slotsText,
            isSelected,
            color,
            availableSlotCount,
            Modifier.clickable(onClick = clickAction),
        )
    }
}
