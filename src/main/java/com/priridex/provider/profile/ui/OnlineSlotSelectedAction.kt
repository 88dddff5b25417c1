/*
 * Handles a tap on a video time slot. A null slot does nothing. Otherwise the activity books the
 * slot as a video appointment, and a "Slot Time" interaction is logged for the video view. Unlike
 * the in-clinic handler, the analytics user info comes from the relation whose id is stored in the
 * TimeSlots data, not from the view model's current selection.
 */
package com.priridex.provider.profile.ui

import com.priridex.book.DoctorCalendarAnalytics
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots
import com.priridex.payments.mypayments.MyPaymentsActivity_MembersInjector

internal class OnlineSlotSelectedAction(
    private val timeSlots: ArrayList<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot>,
    private val activity: ProviderProfileActivity,
    private val timeSlotsData: TimeSlots,
    private val slotDayHolder: SlotDayHolder
) : (Int, TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot?) -> Unit {
    override fun invoke(position: Int, slot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot?) {
        slot?.let {
            activity.bookSlot(
                slot = it,
                isVideo = true,
                totalSlots = timeSlots.size,
                bookingSlots = timeSlotsData
            )

            activity.trackInteraction(
                "Slot Time",
                "Video Appointment View"
            )

            val profileData = activity.viewModel.profileData
            profileData?.let {
                // relation?.id.toString() turns a missing relation into the text "null", which is
                // then passed to findRelationById.
                val selectedRelationId = timeSlotsData.relation?.id.toString()
                val userInfo = MyPaymentsActivity_MembersInjector.toUserInfo(
                    profileData,
                    activity.viewModel.findRelationById(selectedRelationId)
                )
                DoctorCalendarAnalytics.trackSlotSelected(
                    timeSlotsData = timeSlotsData,
                    selectedTimeSlot = slot,
                    selectedSlotDay = slotDayHolder,
                    userInfo = userInfo,
                    isVideoOrder = false,
                    trackingData = activity.appointmentTrackingHelper.get().getSlotTrackingData(slot.ts),
                    source = "Doctor Profile",
                    location = activity.viewModel.buildLocationTrackingEvent()
                )
            }
        }
    }
}
