/*
 * Handles a tap on a day in the in-clinic slot carousel. It highlights the chosen day, stores its
 * date as the activity's pending filter, and passes that day's available slots and banner text to
 * the activity. It then records a CTA event and, if a profile response is loaded, a Day Select
 * calendar analytics event. dateIndex must be a valid index into slotDayHolderList, or the lookups
 * throw.
 */
package com.priridex.provider.profile.ui

import com.priridex.book.DoctorCalendarAnalytics
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots
import com.priridex.book.ui.SlotsDayCarouselAdapter
import com.priridex.provider.profile.data.model.toBookDoctor
import kotlin.jvm.internal.Lambda

internal class ShowInClinicTimeSlotsView1(private val slotsCarouselAdapter: SlotsDayCarouselAdapter, private val activity: ProviderProfileActivityV1, private val slotDayHolderList: ArrayList<SlotDayHolder>, private val timeSlotsData: TimeSlots) :
    Lambda<Unit>(2), Function2<Int, Boolean, Unit> {
    override fun invoke(dateIndex: Int, bannerClicked: Boolean) {
        slotsCarouselAdapter.updateSelectedItem(dateIndex)
        activity.pendingFilter = slotDayHolderList[dateIndex].date
        val availableSlots = slotDayHolderList[dateIndex].getAvailableSlots()
        val bannerTexts = slotDayHolderList[dateIndex].bannerText
        activity.handleInClinicSlotsDaySelection(
            availableSlots,
            bannerTexts,
            timeSlotsData,
            slotDayHolderList[dateIndex]
        )
        activity.trackCtaClick("Slot Day", "In Clinic Appointment View")

        val subType = timeSlotsData.formSubtype
        // The appointment type comes from the slot data's form subtype, so the analytics event
        // matches the slots being shown.
        val appointmentType = activity.getAppointmentType(subType)
        val providerProfileResponse =
            activity.providerProfileViewModel.providerProfileResponse
        // With no loaded profile response the calendar event is skipped, but the CTA event above
        // is still sent.
        providerProfileResponse?.let {
            DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
                "Day Select",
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
}
