/*
 * Reports a swipe on the video slot list once per user gesture. A drag sets the shared flag. When
 * scrolling reaches idle, a set flag triggers the CTA and calendar events, and the flag is then
 * cleared.
 */
package com.priridex.provider.profile.ui

import androidx.recyclerview.widget.RecyclerView
import com.priridex.book.DoctorCalendarAnalytics
import com.priridex.book.data.model.TimeSlots
import com.priridex.provider.profile.data.model.toBookDoctor
import kotlin.jvm.internal.Ref

class OnlineSlotScrollListener(val scrolled: Ref.BooleanRef, val activity: ProviderProfileActivityV1, val slotsData: TimeSlots) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int, ) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            scrolled.element = true
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // A drag followed by a fling still reports once at idle. Scrolls with no drag report
            // nothing.
            if (scrolled.element) {
                activity.trackCtaClick("Slot Time Swipe", "Video Appointment")
                // The doctor uses the consult relation looked up by the relation id as a string. A
                // null relation gives the text null.
                activity.providerProfileViewModel.providerProfileResponse?.let { response ->
                    DoctorCalendarAnalytics.trackDoctorCalendarInteracted("Slot Swipe", response.toBookDoctor(activity.providerProfileViewModel.getScheduleConsultRelation(slotsData.relation?.id.toString())), true, "APPOINTMENT", "ONLINE_CONSULT", "ONLINE_CONSULT", false, null, "Doctor Profile", activity.providerProfileViewModel.commonProperties)
                }
            }
            scrolled.element = false
        }
    }
    
}
