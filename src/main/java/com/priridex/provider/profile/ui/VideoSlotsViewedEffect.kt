package com.priridex.provider.profile.ui

import androidx.compose.runtime.State

import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots

/**
 * Coroutine side effect for the video slots:
 * - Tracks the SlotsViewed analytics event.
 * - Fetches fresh video slots data.
 *
 * It does analytics tracking and API calls, so it runs in a coroutine
 * rather than during composition.
 */
private suspend fun VideoSlotsViewedEffect(
    activity: ProviderProfileActivityV2,
    videoSlotDayHolderList: ArrayList<SlotDayHolder>?,
    videoTimeSlotResponse: State<TimeSlots?>
) {
    // The response is read before the fetch is started, so tracking gets the value held at this
    // moment.
    val response = videoTimeSlotResponse.value
    activity.trackSlotsViewed(videoSlotDayHolderList, response)
    // Nothing is fetched when no relation is selected. Per the docs, passing true requests the
    // video slots.
    activity.providerProfileViewModel.let { vm ->
        vm.getSelectedRelationId()?.let { relationId ->
            vm.fetchTimeSlotsData(relationId, true)
        }
    }
}
