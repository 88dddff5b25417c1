/*
 * Handles a tap on an in-clinic time slot. A null slot does nothing. Otherwise the activity books
 * the slot as a non-video appointment, passing the size of the day's slot list as the total, and a
 * "Slot Time" interaction is recorded. When profile data is loaded, it also sends a slot-selected
 * calendar event. That event carries the selected day, user info built from the view model's
 * currently selected relation, and tracking data looked up by the slot's ts value.
 */
package com.priridex.provider.profile.ui

import com.priridex.book.DoctorCalendarAnalytics
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots
import com.priridex.payments.mypayments.MyPaymentsActivity_MembersInjector

internal class InClinicSlotSelectedAction(
    private val activity: ProviderProfileActivity,
    private val timeSlots: ArrayList<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot>,
    private val timeSlotsData: TimeSlots,
    private val slotDayHolder: SlotDayHolder
) : (Int, TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot?) -> Unit {
    override fun invoke(position: Int, slot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot?) {
        slot?.let {
            activity.bookSlot(
                slot = it,
                isVideo = false,
                totalSlots = timeSlots.size,
                bookingSlots = timeSlotsData
            )

            activity.trackInteraction(
                "Slot Time",
                "In Clinic Appointment View"
            )

            val data = activity.viewModel.profileData
            data?.let {
                val userInfo = MyPaymentsActivity_MembersInjector.toUserInfo(
                    data,
                    activity.viewModel.selectedRelation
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
