/*
 * Sends a slots-viewed analytics event at most once per slot type while its tracked flag stays
 * true, choosing the clinic or video day list and slot response from the slot type passed in. The
 * flags are MutableState held by the caller, so resetting one lets that type be tracked again; any
 * other slot type does nothing.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots
import com.priridex.provider.profile.ui.composables.SlotType

/**
 * Handles tracking when slots are viewed for a slot type.
 * The tracked flags make sure each slot type is tracked only once.
 */
private class SlotTypeViewedAction(
    private val activity: ProviderProfileActivityV2,
    private val bookSlotDayHolderList: ArrayList<SlotDayHolder>?,
    private val videoSlotDayHolderList: ArrayList<SlotDayHolder>?,
    private val trackedBookSlotView: MutableState<Boolean>,
    private val bookTimeSlotResponse: State<TimeSlots?>,
    private val trackedVideoSlotView: MutableState<Boolean>,
    private val videoTimeSlotResponse: State<TimeSlots?>
) : (SlotType) -> Unit {
    override fun invoke(slotType: SlotType) {
        when (slotType) {
            SlotType.CLINIC_VISIT -> {
                if (!trackedBookSlotView.value) {
                    // The response is read at call time, so the event carries the latest slots.
                    val timeSlotsData = bookTimeSlotResponse.value
                    activity.trackSlotsViewed(bookSlotDayHolderList, timeSlotsData)
                    // Set only after tracking returns, so if trackSlotsViewed throws, the next
                    // call tries again.
                    trackedBookSlotView.value = true
                }
            }
            SlotType.VIDEO_CONSULT -> {
                if (!trackedVideoSlotView.value) {
                    val vTimeSlotsData = videoTimeSlotResponse.value
                    activity.trackSlotsViewed(videoSlotDayHolderList, vTimeSlotsData)
                    trackedVideoSlotView.value = true
                }
            }
            else -> {}
        }
    }
}
