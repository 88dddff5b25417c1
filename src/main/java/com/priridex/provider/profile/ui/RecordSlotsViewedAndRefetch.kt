/*
 * Tracks that slots were viewed, then refetches time slots for the selected relation when one is
 * set.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.State
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots

private suspend fun ProviderProfileActivityV2.recordSlotsViewedAndRefetch(
    slotDayHolderList: ArrayList<SlotDayHolder>,
    bookTimeSlotResponse: State<TimeSlots?>
) {
    trackSlotsViewed(slotDayHolderList, bookTimeSlotResponse.value)
    val viewModel = providerProfileViewModel
    // With no selected relation id, nothing is refetched and only the tracking event is sent.
    viewModel.selectedRelationId?.let { selectedRelationId ->
        viewModel.fetchTimeSlotsData(
            selectedRelationId,
            false
        )
    }
}
