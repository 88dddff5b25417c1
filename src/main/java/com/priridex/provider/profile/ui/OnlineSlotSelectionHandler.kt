/*
 * Handles a tap on a video time slot. It opens patient details for that slot, then logs a CTA
 * click and a calendar-selection event. It differs from the in-clinic handler in two ways: it
 * passes true to openPatientDetails, and it builds the doctor from the consult relation for the
 * slot data's relation id.
 */
package com.priridex.provider.profile.ui

import com.priridex.book.DoctorCalendarAnalytics
import com.priridex.book.data.model.BookDoctor
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots
import com.priridex.provider.profile.data.model.toBookDoctor

internal class OnlineSlotSelectionHandler(
        private val timeSlots: ArrayList<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot>,
        private val activity: ProviderProfileActivityV1,
        private val timeSlotsData: TimeSlots,
        private val slotDayHolder: SlotDayHolder)
    : OnSlotSelected {

    override fun invoke(position: Int, selectedTimeSlot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot?) {
        // A null slot is ignored. The position argument is unused.
        selectedTimeSlot?.let {
            activity.openPatientDetails(it, true, timeSlots.size, timeSlotsData)
            activity.trackCtaClick("Slot Time", "Video Appointment View")
            activity.providerProfileViewModel.providerProfileResponse?.let { response ->
                val doctor: BookDoctor = response.toBookDoctor(activity.providerProfileViewModel.getScheduleConsultRelation(timeSlotsData.relation?.id.toString()))
                DoctorCalendarAnalytics.trackDoctorCalendarSelected(
                        timeSlotsData, it, slotDayHolder, doctor,
                        false, null, null, activity.appointmentTrackingHelper.get().calculateHoursBeforeAppointment(
                        it.ts), "Doctor Profile", activity.providerProfileViewModel.commonProperties)
            }
        }
    }
}
