/*
 * Reacts to the user picking a day in the in-clinic slots carousel. It marks the day selected,
 * stores its date on the activity, and rebinds the in-clinic slots layout with either a no-slots
 * message or a selectable list of that day's time slots. In the slots case, the list gets an
 * InClinicSlotSelectedAction that books a tapped slot, and the recycler view gets a
 * TimeSlotsScrollListener built over the whole TimeSlots data. Every call then records a "Slot
 * Day" interaction and, once profile data is loaded, a "Day Select" calendar event. The position
 * must be a valid index into slotDayHolderList, which is read several times.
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

internal class InClinicDaySelectedAction(
    private val slotsCarouselAdapter: SlotsCarouselAdapter,
    private val activity: ProviderProfileActivity,
    private val slotDayHolderList: ArrayList<SlotDayHolder>,
    private val timeSlotsData: TimeSlots
) : (Int, Boolean) -> Unit {
    override fun invoke(position: Int, shouldNotify: Boolean) {
        slotsCarouselAdapter.selectPosition(position)
        // The chosen day's date goes into the activity's pendingSource before any binding happens.
        activity.pendingSource = slotDayHolderList[position].date

        val slots = slotDayHolderList[position].availableSlots
        val bannerText = slotDayHolderList[position].bannerText

        val binding = activity.binding

        val inClinicLayout = binding.inClinicSlots
        // An empty day binds the error message with the order button hidden and the recent-fee
        // label shown, and attaches no adapter or scroll listener.
        if (slots.isEmpty()) {
            val noSlotsAvailableMessage =
                activity.resources.getString(R.string.no_clinic_slots_available)
            // bindSlotsView is an extension on the slots layout declared inside the activity
            with(activity) {
                inClinicLayout.bindSlotsView(
                    errorMessage = noSlotsAvailableMessage,
                    shouldHideOrderButton = true,
                    waitForActivityResult = true,
                    showSlotOrErrorMessage = true,
                    bannerText = bannerText,
                    showRecentFeeLabel = true
                )
            }
        } else {
            // Falls back to false when the relation summary, its provider info or the flag is not
            // yet available.
            val newToService =
                activity.viewModel.relationSummaryLiveData.value?.providerInfo?.isNewToService()
                    ?: false
            with(activity) {
                inClinicLayout.bindSlotsView(
                    waitForActivityResult = true,
                    enableOrderButton = true,
                    showSlotOrErrorMessage = true,
                    bannerText = bannerText,
                    showNewToServiceLabel = newToService
                )
            }

            val slotsRecyclerView = inClinicLayout.timeSlotsRecyclerView

            inClinicLayout.timeSlotsRecyclerView.setAdapter(
                SelectableListAdapter(
                    list = slots,
                    onItemSelectedHandler = InClinicSlotSelectedAction(
                        activity,
                        slots,
                        timeSlotsData,
                        slotDayHolderList[position]
                    ),
                    holderFactory = TimeSlotViewHolderFactory,
                    null
                )
            )

            // A fresh BooleanRef starts at false, so each day selection hands the listener its own
            // unset flag.
            val slotsScrollListener = TimeSlotsScrollListener(
                isSlotsScrollListenerAdded = Ref.BooleanRef(),
                activity = activity,
                slots = timeSlotsData
            )

            slotsRecyclerView.o(slotsScrollListener)
        }

        activity.trackInteraction(
            "Slot Day",
            "In Clinic Appointment View"
        )

        val formType = timeSlotsData.formSubtype
        val relationLabel = activity.getRelationTypeLabel(formType)
        val data = activity.viewModel.profileData
        // The calendar event is skipped entirely when profile data has not loaded, but the
        // interaction above is still tracked.
        data?.let {
            DoctorCalendarAnalytics.trackCalendarEvent(
                eventAction = "Day Select",
                userInfo = MyPaymentsActivity_MembersInjector.toUserInfo(data, activity.viewModel.selectedRelation),
                isVideoOrder = false,
                apptOrderTypeKey = "APPOINTMENT",
                formType = formType,
                relationType = relationLabel,
                source = "Doctor Profile",
                location = activity.viewModel.buildLocationTrackingEvent()
            )
        }
    }
}
