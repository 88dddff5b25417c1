/*
 * Shows the video consult booking section of a provider profile, driven by an activity-scoped view
 * model that other fragments of the same activity also reach. Two observers set up in
 * onViewCreated drive the UI. The consult view observer picks the CTA layout and, for a scheduled
 * consult, asks the view model for slot data. The slot observer turns each slot response into a
 * day carousel plus a time list for the tapped day. Taps go to the navigator to book or to enter
 * patient details, and analytics events are sent along the way. The binding exists only between
 * onCreateView and onDestroyView, and every `binding!!` relies on that window.
 */
package com.priridex.provider.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.priridex.book.DoctorCalendarAnalytics
import com.priridex.book.data.model.BookDoctor
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots
import com.priridex.book.ui.SlotsDayCarouselAdapter
import com.priridex.book.ui.SlotsDayCarouselType
import com.priridex.fabric.controller.navigator.ProviderProfileNavigator
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.ui.GenericListAdapter
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.CtaInfoNameType
import com.priridex.provider.profile.data.model.toBookDoctor
import com.priridex.provider.profile.databinding.ItemProfileCtaSectionViewBinding
import com.priridex.provider.profile.utils.AppointmentTrackingHelper
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BookVideoConsultFragment : Hilt_BookVideoConsultFragment()  {


    /**
     * Used only by profileViewModel, so it must be injected before that property is first read.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var providerProfileNavigator: dagger.Lazy<ProviderProfileNavigator>

    @Inject
    internal lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var bookAbTestUtils: dagger.Lazy<BookAbTestUtils>

    @Inject
    lateinit var plusRepository: dagger.Lazy<IPlusRepository>

    /**
     * Scoped to the activity rather than the fragment, so its LiveData and query state are shared
     * with the activity's other fragments. It is created on first access, and requireActivity()
     * throws if the fragment is not attached at that point.
     */
    val profileViewModel: ProviderProfileViewModelV1 by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[ProviderProfileViewModelV1::class.java]
    }

    @Inject
    lateinit var appointmentTrackingHelper: AppointmentTrackingHelper

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after they
     * are destroyed. Any `binding!!` outside that window throws.
     */
    private var binding: ItemProfileCtaSectionViewBinding? = null

    companion object {
        /**
         * The bundle becomes the fragment arguments. bookDoctor and the slot tap read
         * "subscription_id", "subscription_uhid" and "service_category_mapping_name" from it, and
         * a null bundle makes all three null.
         */
        fun getInstance(bundle: Bundle?): BookVideoConsultFragment {
            return BookVideoConsultFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Holds the date of the last day tapped in the carousel, which the "view all slots" link
     * passes to bookDoctor. It stays null until a day is tapped, so an early tap on the link is
     * tracked as "Schedule Consult".
     */
    internal var selectedTimeSlot: String? = null

    /**
     * Kept so the listener added for the previous day's time list can be removed when another day
     * is tapped. Without this, one swipe would be reported once for each day tapped so far.
     */
    private var timeSlotsScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Writes "Interaction", "dl" and an optional "Interaction Source" into the map from
     * genericEventProperties and sends it as a "Doctor Profile"/"Interacted" event. Keys already
     * put by earlier calls on the same map stay unless overwritten.
     */
    fun trackDoctorProfileInteracted(interaction: String?, interactionSource: String?) {
        val genericProperties = profileViewModel.genericEventProperties
        genericProperties.put("Interaction", interaction)
        genericProperties.put("dl", profileViewModel.profileDeeplink)
        // The `== true` check treats a null source like a blank one, so the key is left out in
        // both cases.
        if (interactionSource?.isNotBlank() == true) {
            genericProperties.put("Interaction Source", interactionSource)
        }
        PelManager.sharedInstance.trackEvent("Doctor Profile", "Interacted", genericProperties, null, null)
    }


    /**
     * Tracks the doctor calendar initiated event for the video consult slots.
     */
    private fun trackCalendarInitiatedEvent(
        slotDayHolder: SlotDayHolder?,
        hoursToNextSlot: Double?,
        hoursToFirstSlot: Double?,
        numberOfSlotDays: Int?,
        appointmentType: String?,
        consultType: String?,
        serviceType: String?,
        isScheduleConsult: Boolean,
        relationId: String?,
        availableDayIndex: Int
    ) {
        // Scheduled consults resolve the relation from relationId; other calls use the currently
        // selected relation.
        val bookDoctor = profileViewModel.providerProfileResponse?.let {
            val relation = if (isScheduleConsult) {
                profileViewModel.getScheduleConsultRelation(relationId)
            } else {
                profileViewModel.selectedRelation.value
            }
            it.toBookDoctor(relation)
        } ?: BookDoctor()

        // Missing query fields are sent as empty strings. The fixed false and "Doctor Profile"
        // mark the event as coming from this profile section.
        DoctorCalendarAnalytics.trackDoctorCalendarInitiatedEvent(
            slotDayHolder,
            bookDoctor,
            hoursToNextSlot,
            hoursToFirstSlot,
            numberOfSlotDays,
            appointmentType,
            consultType,
            serviceType,
            profileViewModel.providerProfileQuery?.pelActionMedium ?: "",
            profileViewModel.providerProfileQuery?.mappedSpeciality ?: "",
            profileViewModel.providerProfileQuery?.searchQueryType ?: "",
            LocationUtils.getSelectedCityName(context),
            isScheduleConsult,
            false,
            "Doctor Profile",
            availableDayIndex,
            profileViewModel.commonProperties
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, because the fragment manager adds the returned root
        // to the container itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_profile_cta_section_view,
            container,
            false
        )

        // The same click listener is set again in onViewCreated, so either assignment alone gives
        // the same behaviour.
        binding!!.textViewAllSlots.setOnClickListener {
            bookDoctor(selectedTimeSlot)
        }

        return binding?.root
    }

    /**
     * The binding is cleared before the superclass call, so nothing can reach views that are being
     * torn down.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Asks the root to re-measure on every resume.
        binding!!.root.requestLayout()
    }


    /**
     * Unlike trackCalendarInitiatedEvent, this always uses the selected relation. Both the first
     * slot date and the no-slot end date are turned into day indexes by the tracking helper.
     */
    private fun trackSlotsViewed(slotHolder: SlotDayHolder?, hoursToNextSlot: Double?) {
        val bookDoctor = profileViewModel.providerProfileResponse?.toBookDoctor(profileViewModel.selectedRelation.value)
            ?: BookDoctor()
        DoctorCalendarAnalytics.trackAppointmentSlotsViewed(
            slotHolder,
            bookDoctor,
            hoursToNextSlot,
            false,
            null,
            null,
            appointmentTrackingHelper.calculateDayIndex(slotHolder?.mSlotDate),
            appointmentTrackingHelper.calculateDayIndex(slotHolder?.mNoSlotEndDate),
            "Doctor Profile"
        )
    }

    /**
     * Opens the doctor booking flow; a non-blank [selectedDate] is tracked as "View All Slots",
     * otherwise as "Schedule Consult".
     */
    fun bookDoctor(selectedDate: String?) {
        parentFragmentManager.findFragmentByTag("AllFeedbackFragment")

        // Requires providerProfileJson and the schedule consult relation JSON to be non-null, or
        // the `!!` throws before navigation. The three subscription values come from the fragment
        // arguments.
        providerProfileNavigator.get().handleDoctorBook(
            requireActivity(),
            profileViewModel.providerProfileJson!!,
            profileViewModel.getScheduleConsultRelationJson(null)!!,
            profileViewModel.plusViewData,
            profileViewModel.providerProfileQuery?.mappedSpeciality ?: "",
            profileViewModel.providerProfileQuery?.extraSpeciality ?: "",
            profileViewModel.providerProfileQuery?.pelActionMedium ?: "",
            profileViewModel.providerProfileQuery?.trackSource ?: "",
            profileViewModel.providerProfileQuery?.searchQueryValue ?: "",
            profileViewModel.providerProfileQuery?.searchQueryType ?: "",
            selectedDate,
            true,
            null,
            "Consult Slots Page",
            false,
            arguments?.getString("subscription_id"),
            arguments?.getString("subscription_uhid"),
            arguments?.getString("service_category_mapping_name")
        )

        // Tracking happens after navigation is requested. A null or blank date is reported as
        // "Schedule Consult", anything else as "View All Slots".
        if (!selectedDate.isNullOrBlank()) {
            trackDoctorProfileInteracted("View All Slots", "Video Appointment")
        } else {
            trackDoctorProfileInteracted("Schedule Consult", "Video Appointment")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // registered again for a new view. Inside the nested lambdas below, `it` still refers to
        // this slot response, because the inner lambdas name their own parameters.
        profileViewModel.timeSlotsResponseOnline.observe(viewLifecycleOwner) {
            // Computed before the null check, so even a missing response reports a day count in
            // the initiated event.
            val numberOfSlotDays = appointmentTrackingHelper.getNumberOfSlotDays(it)

            // With no response, the slot section gets the fallback visibility, and both the
            // slots-viewed and calendar-initiated events are sent with nulls and a day index of
            // -1.
            if (it == null) {
                binding!!.setVisibility(
                    null,
                    true,
                    false,
                    false,
                    false,
                    false,
                    true
                )

                trackSlotsViewed(null, null)
                trackCalendarInitiatedEvent(null, null, null, numberOfSlotDays, null, null, null, false, null, -1)
                return@observe
            }
            // QikWell doctors with more than one procedure get the same fallback layout as a
            // missing response, but no tracking.
            if (it.isQikWellDoctor && it.hasMoreThanOneProcedures()) {
                binding!!.setVisibility(
                    null,
                    true,
                    false,
                    false,
                    false,
                    false,
                    true
                )
                return@observe
            }
            // Converts the raw response into one holder per day. Later steps index into this list
            // by carousel position.
            val timeDayHolders = it.getFormattedTimeSlots(context, null)
            // No days at all: the section switches to the fallback state and nothing is tracked.
            if (timeDayHolders.isEmpty()) {
                binding!!.setVisibility(null, true)
                return@observe
            }

            // Days are kept in the carousel even when empty. For example, with days having 0, 2
            // and 0 slots, this filter leaves one day, so rendering goes ahead and all three days
            // still appear.
            val daysWithSlots = timeDayHolders.filter { it.availableSlotCount > 0 }
            if (daysWithSlots.isEmpty()) {
                binding!!.setVisibility(null, true)
                return@observe

            }



            // At least one day has slots, so the carousel layout is shown before its adapter is
            // attached.
            binding!!.setVisibility(
                null,
                false,
                false,
                true
            )

            // Receives every day, including ones without slots, so carousel positions match
            // indexes into timeDayHolders.
            val carouselAdapter = SlotsDayCarouselAdapter(
                timeDayHolders,
                0,
                true,
                SlotsDayCarouselType.PROFILE
            )

            // A tap highlights the day, stores its date for "view all slots" and shows either the
            // no-slots message or that day's time list. "Slot Day"/"Day Select" is tracked in both
            // cases.
            carouselAdapter.onCarouselItemClicked = { pos, _ ->
                carouselAdapter.updateSelectedItem(pos)
                selectedTimeSlot = timeDayHolders[pos].date
                val timeSlots = timeDayHolders[pos].availableSlots
                val currentDaySlot = timeDayHolders[pos]

                if (timeSlots.isNullOrEmpty()) {
                    // No slots for selected date
                    binding!!.setVisibility(
                        resources.getString(R.string.no_video_slots_available),
                        false,
                        true,
                        true,
                        false,
                        false,
                        true
                    )
                } else {
                    // Slots available for selected date
                    binding!!.setVisibility(
                        null,
                        false,
                        false,
                        true,
                        false,
                        true,
                        true
                    )

                    // A new adapter is built for each day tap, and each slot tap inside it opens
                    // patient details for that slot.
                    val genericListAdapter = GenericListAdapter(
                        timeSlots,
                        { _: Int, slot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot? ->
                            if (slot != null) {
                                // Whether a UHID is selected feeds the BPS v4 A/B check together
                                // with the slot type.
                                val selectedUhid = plusRepository.get().getSelectedUhid()
                                // Takes price, token, currency and prepaid values from the slot
                                // response rather than the profile. The relation JSON must be
                                // non-null, or the `!!` throws.
                                providerProfileNavigator.get().showPatientDetails(
                                    requireActivity(),
                                    "",
                                    slot,
                                    timeSlots.size,
                                    it.appointmentPaymentDetails,
                                    "",
                                    it.appointment_token,
                                    profileViewModel.providerProfileQuery?.mappedSpeciality ?: "",
                                    it.currency,
                                    profileViewModel.providerProfileQuery?.pelActionMedium ?: "",
                                    profileViewModel.providerProfileJson!!,
                                    profileViewModel.getScheduleConsultRelationJson(it.relation?.id.toString())!!,
                                    false,
                                    bookAbTestUtils.get().isBpsV4Enabled(
                                        slot.type,
                                        selectedUhid.isNotNullAndEmpty()
                                    ),
                                    profileViewModel.plusViewData.copy(
                                        plusUnlockViewData = profileViewModel.plusUnlockViewData
                                    ),
                                    it.prepaid,
                                    it.amount,
                                    it.discount,
                                    it.prepaid_type,
                                    false,
                                    arguments?.getString("subscription_id"),
                                    arguments?.getString("subscription_uhid"),
                                    arguments?.getString("service_category_mapping_name")
                                )
                                // Sent after navigation is requested, followed by the
                                // calendar-selected event only when a profile response exists.
                                trackDoctorProfileInteracted("Slot Time", "Video Appointment View")

                                profileViewModel.providerProfileResponse?.let { response ->
                                    val bookDoctor = response.toBookDoctor(
                                        profileViewModel.getScheduleConsultRelation(it.relation?.id.toString())
                                    )
                                    // The hours before the appointment are derived from the slot
                                    // timestamp by the tracking helper.
                                    DoctorCalendarAnalytics.trackDoctorCalendarSelected(
                                        it,
                                        slot,
                                        currentDaySlot,
                                        bookDoctor,
                                        false,
                                        null,
                                        null,
                                        appointmentTrackingHelper.calculateHoursBeforeAppointment(slot.ts),
                                        "Doctor Profile",
                                        profileViewModel.commonProperties
                                    )
                                }
                            }
                        },
                        { viewGroup: ViewGroup, _: Int ->
                            ProfileSlotsTimeViewHolder(viewGroup)
                        },
                        null
                    )
                    // Replaces the previous day's adapter, so the list always shows only the
                    // tapped day's slots.
                    binding!!.timeSlotsCarouselRecyclerView.adapter = genericListAdapter

                    // going to track after scroll done
                    var isTimeSlotsTracked = false
                    // The previous listener is removed first, so exactly one slot-swipe listener
                    // is active on this list.
                    timeSlotsScrollListener?.let { previous ->
                        binding!!.timeSlotsCarouselRecyclerView.removeOnScrollListener(previous)
                    }
                    binding!!.timeSlotsCarouselRecyclerView.addOnScrollListener(
                        object : RecyclerView.OnScrollListener() {

                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(recyclerView, newState)
                                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                    isTimeSlotsTracked = true
                                }
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    if (isTimeSlotsTracked) {
                                        trackDoctorProfileInteracted("Slot Time Swipe", "Video Appointment")
                                        // Track in analytics
                                        profileViewModel.providerProfileResponse?.let { response ->
                                            val relation = profileViewModel.getScheduleConsultRelation(it.relation?.id.toString())
                                            DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
                                                "Slot Swipe",
                                                response.toBookDoctor(relation),
                                                true,
                                                "APPOINTMENT",
                                                "ONLINE_CONSULT",
                                                "ONLINE_CONSULT",
                                                false,
                                                null,
                                                "Doctor Profile",
                                                profileViewModel.commonProperties
                                            )
                                        }
                                    }
                                    // Reset on every idle, so the next swipe must start with a new
                                    // drag.
                                    isTimeSlotsTracked = false
                                }
                            }
                        }.also { timeSlotsScrollListener = it })
                }

                trackDoctorProfileInteracted("Slot Day", "Video Appointment")
                profileViewModel.providerProfileResponse?.let { response ->
                    DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
                        "Day Select",
                        response.toBookDoctor(profileViewModel.selectedRelation.value),
                        true,
                        "APPOINTMENT",
                        "ONLINE_CONSULT",
                        "ONLINE_CONSULT",
                        false,
                        null,
                        "Doctor Profile",
                        profileViewModel.commonProperties
                    )
                }
            }

            // The adapter is attached only after its click handler is set, so the first tap
            // already has a handler.
            binding!!.daySlotsCarouselRecyclerView.adapter = carouselAdapter
            // Works the same way as isTimeSlotsTracked, but for swipes across the day carousel.
            var isDaySlotTracked = false

            // Added each time a non-empty response arrives and never removed in this fragment.
            binding!!.daySlotsCarouselRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        isDaySlotTracked = true
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (isDaySlotTracked) {
                            trackDoctorProfileInteracted("Slot Day Swipe", "Video Appointment")

                            // Track in analytics
                            profileViewModel.providerProfileResponse?.let { response ->
                                val relation = profileViewModel.getScheduleConsultRelation(it.relation?.id.toString())
                                DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
                                    "Day Swipe",
                                    response.toBookDoctor(relation),
                                    true,
                                    "APPOINTMENT",
                                    "ONLINE_CONSULT",
                                    "ONLINE_CONSULT",
                                    false,
                                    null,
                                    "Doctor Profile",
                                    profileViewModel.commonProperties
                                )
                            }

                        }
                        isDaySlotTracked = false
                    }
                }
            })

            // Index 0 cannot go out of range here, because an empty list already returned above.
            trackSlotsViewed(timeDayHolders[0], it.hoursToNextSlot)

            // The "Time Slots" key is put on the shared properties map before the "Viewed" event
            // is sent.
            val eventProperties = profileViewModel.genericEventProperties
            eventProperties.put("Time Slots", "Visible")

            // An activity with no referrer passes an empty string, and the "Referrer" key is only
            // added when the derived value is non-empty.
            val referrer =
                profileViewModel.getReferrerAttribute(
                    ActivityCompat.getReferrer(requireActivity())?.toString() ?: ""
                )
            if (referrer.length > 0) {
                eventProperties.put("Referrer", referrer)
            }
            PelManager.sharedInstance.trackEvent(
                "Doctor Profile",
                "Viewed",
                eventProperties,
                null,
                null
            )

            // Marked as a scheduled consult, so the relation is looked up by the response's
            // relation id. A null relation turns into the string "null" through toString().
            trackCalendarInitiatedEvent(
                timeDayHolders[0],
                it.hoursToNextSlot,
                it.hoursToNextSlot,
                numberOfSlotDays,
                "APPOINTMENT",
                "ONLINE_CONSULT",
                "ONLINE_CONSULT",
                true,
                it.relation?.id.toString(),
                it.availableDayIndex
            )


        }


        // Binds the consult view, then picks the layout from the CTA type. Types other than the
        // two handled leave the visibility as it is.
        profileViewModel.providerConsultView.observe(viewLifecycleOwner) { bookingView ->
            binding!!.bookingView = bookingView
            bookingView?.ctaInfo?.run {
                when (ctaInfoNameType) {
                    CtaInfoNameType.CONSULT_SCHEDULED -> {

                        binding!!.setVisibility(
                            null,
                            false,
                            false,
                            true,
                            true
                        )
                        // Requires a non-empty relations list, or the `!!` and index 0 throw. It
                        // requests slots for the first relation only.
                        profileViewModel.fetchTimeSlotsData(relations!![0].toString(), true)
                    }

                    // Shows the consult-now button layout without fetching slots.
                    CtaInfoNameType.CONSULT_ANYTIME -> {

                        binding!!.setVisibility(
                            null,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            null,
                            true
                        )
                        // Keeps the button's existing text when the CTA title is null or blank.
                        if (!title.isNullOrBlank()) {
                            binding!!.buttonConsultNow.text = title
                        }
                    }

                    else -> {}
                }
            }
        }

        binding!!.textViewAllSlots.setOnClickListener {
            bookDoctor(selectedTimeSlot)
        }

        // Passing null makes the booking be tracked as "Schedule Consult" and gives no preselected
        // date.
        binding!!.buttonConsultNow.setOnClickListener {
            bookDoctor(null)
        }

        // The banner opens the same booking flow as the consult-now button.
        binding!!.imageViewCtaBanner.setOnClickListener {
            bookDoctor(null)
        }

    }
}
