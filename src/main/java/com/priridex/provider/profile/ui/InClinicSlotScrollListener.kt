/*
 * Reports a swipe on the in-clinic slot list once per user gesture. A drag sets the shared flag.
 * When scrolling reaches idle, a set flag triggers the CTA and calendar events, and the flag is
 * then cleared.
 */
package com.priridex.provider.profile.ui

import androidx.recyclerview.widget.RecyclerView
import com.priridex.book.DoctorCalendarAnalytics
import com.priridex.book.data.model.TimeSlots
import com.priridex.provider.profile.data.model.toBookDoctor
import kotlin.jvm.internal.Ref

class InClinicSlotScrollListener(val scrolled: Ref.BooleanRef, val activity: ProviderProfileActivityV1, val slotsData: TimeSlots) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int,) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            scrolled.element = true
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // A drag followed by a fling passes through settling and still reports once at idle.
            // Scrolls that never had a drag report nothing.
            if (scrolled.element) {
                activity.trackCtaClick("Slot Time Swipe", "In Clinic Appointment View")
                val formSubtype = slotsData.formSubtype
                val appointmentType = activity.getAppointmentType(formSubtype)
                // Without a loaded profile response, only the CTA click is tracked.
                activity.providerProfileViewModel.providerProfileResponse?.let { response ->
                    DoctorCalendarAnalytics.trackDoctorCalendarInteracted("Slot Swipe", response.toBookDoctor(activity.providerProfileViewModel.getSelectedRelation()), false, "APPOINTMENT", formSubtype, appointmentType, false, null, "Doctor Profile", activity.providerProfileViewModel.commonProperties)
                }
            }
            scrolled.element = false
        }
    }
}
