/*
 * Handles a tap on an in-clinic time slot. It opens patient details for that slot, then logs a CTA
 * click and a calendar-selection event. The handler is built with the day's slot list, the slot
 * data and the day holder, and it reuses them for every tap.
 */
package com.priridex.provider.profile.ui

import com.priridex.book.DoctorCalendarAnalytics
import com.priridex.book.data.model.BookDoctor
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots
import com.priridex.provider.profile.data.model.toBookDoctor

typealias OnSlotSelected = ((Int, TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot?) -> Unit)
internal class InClinicSlotSelectionHandler(
        private val activity: ProviderProfileActivityV1,
        private val timeSlots: ArrayList<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot>,
        private val timeSlotsData: TimeSlots,
        private val slotDayHolder: SlotDayHolder)
    : OnSlotSelected {

    override fun invoke(position: Int, selectedTimeSlot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot?) {
        // A null slot is ignored, so nothing opens and nothing is tracked. The position argument
        // is never used.
        selectedTimeSlot?.let {
            // Passes false where the online handler passes true. The count is the size of the
            // whole slot list, not the tapped position.
            activity.openPatientDetails(it, false, timeSlots.size, timeSlotsData)
            activity.trackCtaClick("Slot Time", "In Clinic Appointment View")
            activity.providerProfileViewModel.providerProfileResponse?.let { response ->
                val doctor: BookDoctor = response.toBookDoctor(activity.providerProfileViewModel.getSelectedRelation())
                DoctorCalendarAnalytics.trackDoctorCalendarSelected(
                        timeSlotsData, it, slotDayHolder, doctor,
                        false, null, null, activity.appointmentTrackingHelper.get().calculateHoursBeforeAppointment(
                        it.ts), "Doctor Profile", activity.providerProfileViewModel.commonProperties)
            }
        }
    }
}
