/*
 * Handles choosing a day in the online-consult slot carousel. It highlights the day, saves its
 * date on the activity, then shows either the no-video-slots message or that day's booking slot
 * list. The position indexes slotDayHolderList directly, so it must match the carousel adapter's
 * positions. Both branches then log a Slot Day interaction, and a Day Select calendar event
 * follows only when a provider profile is loaded.
 */
package com.priridex.provider.profile.ui

import adapters.SelectableListAdapter
import com.priridex.book.DoctorCalendarAnalytics
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots
import com.priridex.book.ui.SlotsCarouselAdapter
import com.priridex.payments.mypayments.MyPaymentsActivity_MembersInjector
import com.priridex.provider.profile.R
import kotlin.jvm.internal.Ref

class SlotDaySelectionListener(
    private val slotsCarouselAdapter: SlotsCarouselAdapter,
    private val providerActivity: ProviderProfileActivity,
    private val slotDayHolderList: ArrayList<SlotDayHolder>,
    private val timeSlots: TimeSlots?
) : (Int, Boolean) -> Unit {

    override fun invoke(position: Int, isFromSelection: Boolean) {
        slotsCarouselAdapter.setSelectedPosition(position)
        // An out-of-range position throws here, after the carousel highlight has already moved.
        providerActivity.pendingSource = slotDayHolderList[position].date
        val it = slotDayHolderList[position].availableSlots
        val activity = providerActivity
        val slots = timeSlots
        val model = slotDayHolderList[position]
        activity.binding.onlineSlotsLayout.apply {
            // An empty slot list for the day takes this branch, so no slot adapter is built.
            if (it.isEmpty()) {
                val message = activity.resources.getString(
                    R.string.no_video_slots_available
                )
                // Empty state: show the "no slots" message instead of the slot list
                activity.updateSlotsLayout(
                    this,
                    errorMessage = message,
                    showEmptyMessage = true,
                    showSlotsContainer = true,
                    showDayCarousel = true
                )
            } else {
                activity.updateSlotsLayout(
                    this,
                    showSlotsContainer = true,
                    showSlotsList = true,
                    showDayCarousel = true
                )
                // The adapter and its selection handler share the same slot list and day model, so
                // a tapped index maps to the same slot in both.
                val adapter = SelectableListAdapter(
                    it,
                    OnlineSlotsDaySelectionHandler(
                        it,
                        activity,
                        slots,
                        model
                    ),
                    SlotLabelProvider,
                    null
                )
                bookingSlots.adapter = adapter
                // A new BooleanRef, starting false, is made on every day change, so the listener's
                // flag never carries over from the previous day.
                val scrollListener = SlotScrollListener(
                    Ref.BooleanRef(),
                    activity,
                    slots
                )
                bookingSlots.o(scrollListener)
            }
        }
        providerActivity.trackInteraction("Slot Day", "Video Appointment")
        // When no profile is loaded, the analytics event is skipped.
        providerActivity.viewModel.getProviderProfile()?.let {
            DoctorCalendarAnalytics.trackEvent(
                "Day Select", MyPaymentsActivity_MembersInjector.toAnalyticsDoctorData(
                    it, providerActivity.viewModel.getAnalyticsExtras()
                ), true, "APPOINTMENT", "ONLINE_CONSULT", "Online Consult",
                source = "Doctor Profile", funnel = providerActivity.viewModel.getBookingFunnel()
            )
        }
    }
}
