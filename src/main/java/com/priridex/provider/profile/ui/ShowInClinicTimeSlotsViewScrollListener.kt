/*
 * Reports day swipes on the in-clinic slot carousel. A drag sets a flag, and when scrolling next
 * comes to rest with the flag set, it sends a Slot Day Swipe CTA event and, if a profile response
 * is loaded, a Day Swipe calendar analytics event. The flag is held in a BooleanRef passed in by
 * the caller, so that state is shared with whoever created it.
 */
package com.priridex.provider.profile.ui

import androidx.recyclerview.widget.RecyclerView
import com.priridex.book.DoctorCalendarAnalytics
import com.priridex.book.data.model.TimeSlots
import com.priridex.provider.profile.data.model.toBookDoctor
import kotlin.jvm.internal.Ref

class ShowInClinicTimeSlotsViewScrollListener(val scrollFlag: Ref.BooleanRef, val activity: ProviderProfileActivityV1, val timeSlots: TimeSlots) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only a user drag sets the flag, so a scroll that settles without dragging reports
        // nothing.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            scrollFlag.element = true
        }
        // A user drag that has come to rest counts as a day swipe
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (scrollFlag.element) {
                activity.trackCtaClick("Slot Day Swipe", "In Clinic Appointment View")
                val subType = timeSlots.formSubtype
                val appointmentType = activity.getAppointmentType(subType)
                val providerProfileResponse =
                    activity.providerProfileViewModel.providerProfileResponse
                providerProfileResponse?.let {
                    DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
                        "Day Swipe",
                        it.toBookDoctor(activity.providerProfileViewModel.getSelectedRelation()),
                        false,
                        "APPOINTMENT",
                        subType,
                        appointmentType,
                        false,
                        null,
                        "Doctor Profile",
                        activity.providerProfileViewModel.getCommonProperties()
                    )
                }
            }
            // Cleared on every idle state, so each drag produces at most one swipe event.
            scrollFlag.element = false
        }
    }
}
