package com.priridex.provider.profile.ui

import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.metrics.Trace
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots
import com.priridex.book.ui.SlotsDayCarouselAdapter
import com.priridex.book.ui.SlotsDayCarouselType
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.ui.GenericListAdapter
import com.priridex.fabric.core.ui.widgets.BottomSheetDialog
import com.priridex.profile.feedback.data.model.ReviewContext
import com.priridex.profile.feedback.view.all.AllFeedbackFragment
import com.priridex.profile.feedback.view.snippet.SnippetFacets
import com.priridex.provider.profile.R
import com.priridex.provider.profile.databinding.ActivityProviderProfileV1Binding
import com.priridex.provider.profile.databinding.FragmentProfileFeedbackBinding
import com.priridex.provider.profile.ui.feedback.ProfileFeedbackAdapter
import com.priridex.provider.profile.ui.feedback.RelationSelectionAdapter
import com.priridex.provider.profile.utils.PatientStoriesItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProviderProfileActivityV1 : HeaderBackTransparentWithFavAndShareActivity(),
    AllFeedbackFragment.AllFeedbackInteractionsListener,
    BookClinicVisitFragment.BookClinicVisitFragmentInteractions, TabLayout.OnTabSelectedListener {

    private lateinit var binding: ActivityProviderProfileV1Binding
    private lateinit var relationSelectionAdapter: RelationSelectionAdapter
    private var favoriteMenuItem: MenuItem? = null
    private var shareMenuItem: MenuItem? = null
    private var relationPicker: BottomSheetDialog? = null
    private val feedbackAdapter = ProfileFeedbackAdapter()
    private var isFeedbackLoaded = false
    private var pendingFilter: String? = null
    private var reviewContext: ReviewContext? = null
    private var providerProfileLoadTrace: Trace? = null
    private var isConsultFlowActive = false
    private var isSlotsVisible = false

    /**
     * Sends the Doctor Profile Viewed event. timeSlots is added only when given, and
     * extraEventProps may override any property.
     */
    fun sendViewedEvent(timeSlots: String? = null, extraEventProps: Map<String, String> = mapOf()) {
        val eventProperties = profileViewModel.getGenericEventProperties()

        // Reports "Range" while the consult flow is active, otherwise "Point".
        val isRangeProfile = isConsultFlowActive
        eventProperties.put(
            "referrer source",
            if (isRangeProfile) {
                "Range"
            } else {
                "Point"
            }
        )

        // Both properties are skipped when no relation is selected. Prime program is added only
        // when the flag is exactly true, so null and false skip it.
        profileViewModel.selectedRelation.value?.let {
            eventProperties.put("is Priridex Diabetes Care one", it.hasPriridexChronic)
            if (it.hasPriridexChronic == true) {
                eventProperties.put("Prime program", "Example Care Program")
            }
        }

        timeSlots?.let { slots ->
            eventProperties.put("Time Slots", slots)
        }

        // getReferrer may return null, which becomes "". The Referrer property is added only when
        // the mapped attribute is non-empty.
        val referrer = profileViewModel.getReferrerAttribute(ActivityCompat.getReferrer(this)?.toString().orEmpty())
        if (referrer.isNotEmpty()) {
            eventProperties.put("Referrer", referrer)
        }

        // Extra properties are put last, so they replace any same-named key set above.
        extraEventProps.forEach {
            eventProperties.put(it.key, it.value)
        }
        PelManager.getSharedInstance().trackEvent("Doctor Profile", "Viewed", eventProperties, null, null)
    }

    private fun checkRedirections() {
        // The lookup receives null when the extra is absent. Only these three types lead to a
        // redirect.
        when (ProfileChildDeepLinkType.fromStringValue(intent.extras?.getString("child_deep_link_type"))) {
            ProfileChildDeepLinkType.SCHEDULE_CONSULT -> {
                bookDoctorAppointment(true)
            }

            ProfileChildDeepLinkType.GIVE_FEEDBACK -> {
                showRelationPicker(intent.extras?.getString("relation_fabric_id"))
            }

            ProfileChildDeepLinkType.PATIENT_STORIES -> {
                openAllFeedback()
            }
        }
        // Runs after every branch, including when the type matched none of the cases above.
        intent.extras?.remove("child_deep_link_type")
    }

    private fun handleEmptyContextualFeedback() {
        binding.textViewContextFeedbackTitle.visibility = View.GONE
    }

    private fun handleFeedbackResponse(result: SnippetFacets) {
        val hasFeedback = feedbackViewModel.hasFeedback()

        // Making the stub visible inflates it on the first call. After that, viewStub is null and
        // the safe call skips it, while binding stays set, so the casts below rely on this line
        // having run.
        binding.viewStubProfileFeedback.viewStub?.visibility = View.VISIBLE
        val stubBinding = binding.viewStubProfileFeedback.binding as FragmentProfileFeedbackBinding

        // The stories group is shown only when feedback exists. The disclaimer text also depends
        // on this flag.
        stubBinding.groupStories.isVisible = hasFeedback

        stubBinding.textViewStoriesDisclaimer.setText(
            profileViewModel.getPatientStoriesDisclaimer(hasFeedback)
        )

        // When providerView is null, the recommendation fields keep their earlier values.
        profileViewModel.providerView.value?.let { providerView ->
            stubBinding.recommendationVisibility = providerView.recommendationVisibility
            stubBinding.recommendationPercent = providerView.recommendationPercentage
        }


        if (hasFeedback) {
            result.feedback?.let { feedback ->
                val bindingStubInflated = binding.viewStubProfileFeedback.binding as FragmentProfileFeedbackBinding
                bindingStubInflated.lifecycleOwner = this
                // Read more is shown only when there are more than three stories. For example, a
                // totalCount of 4 makes it visible and 3 hides it.
                bindingStubInflated.readMoreVisibility =
                    if ((feedback.totalCount > 3) && feedbackViewModel.hasFeedback()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // Applies the pending binding values now, before the list is filled.
                bindingStubInflated.executePendingBindings()

                val feedbackRecyclerView = (binding.viewStubProfileFeedback.binding as FragmentProfileFeedbackBinding).recyclerViewStories
                // Keeps the list out of nested scrolling, so it does not scroll on its own.
                feedbackRecyclerView.isNestedScrollingEnabled = false
                feedbackRecyclerView.adapter = feedbackAdapter
                feedbackRecyclerView.layoutManager = LinearLayoutManager(feedbackRecyclerView.context)
                feedbackRecyclerView.addItemDecoration(PatientStoriesItemDecoration())
                feedbackAdapter.setFeedbackData(
                    model = feedbackViewModel.getFeedbackViews(feedback),
                    totalCount = feedback.totalCount
                )
            }
        }
    }

    private fun handleInClinicSlotsDaySelection(
        slotsDays: ArrayList<SlotDayHolder>,
        type: String?,
        timeSlots: TimeSlots,
        selectedDay: SlotDayHolder
    ) {
        val layout = binding.layoutProviderBookCtaNew
        // An empty day list shows the no-clinic-slots title as an error. Otherwise the time slot
        // carousel is shown.
        if (slotsDays.isEmpty()) {
            val subtitle = resources.getString(R.string.no_clinic_slots_available)
            layout.setVisibility(
                title = subtitle,
                slotError = true,
                slotsDaysCarousel = true,
                slotFilterNoResult = true,
                appointmentTypeCarousel = type,
                slotLoader = true
            )
        } else {
            // A null CTA view or null ctaInfo counts as not RFA.
            val isRfa = profileViewModel.providerInClinicCtaView.value?.ctaInfo?.isRfa == true
            layout.setVisibility(
                slotsDaysCarousel = true,
                timeSlotsCarousel = true,
                slotFilterNoResult = true,
                appointmentTypeCarousel = type,
                isRfa = isRfa
            )
            layout.timeSlotsCarouselRecyclerView.adapter = GenericListAdapter(
                slotsDays,
                InClinicSlotsDayClickListener(slotsDays, this, timeSlots, selectedDay),
                InClinicSlotsItemIdProvider,
                null
            )
            // The flag is passed by value, so the listener starts from false each time this method
            // runs.
            var isTrackedViewForFilter = false
            layout.timeSlotsCarouselRecyclerView.addOnScrollListener(
                InClinicSlotsScrollListener(
                    isTrackedViewForFilter,
                    this,
                    timeSlots
                )
            )
        }
    }

    private fun handleInClinicTimeSlotsResponse(timeSlots: TimeSlots?) {
        // This is computed before the null check, so it is given null timeSlots too.
        val numberOfSlotDays = appointmentTrackingHelper.get().getNumberOfSlotDays(timeSlots)
        // Slots are hidden when there is no response, or for a QikWell doctor with more than one
        // procedure.
        if (timeSlots == null) hideInClinicTimeSlots()
        else if (timeSlots.isQikWellDoctor() && timeSlots.hasMoreThanOneProcedures()) {
            hideInClinicTimeSlots()
        } else {
            val slotsDay = timeSlots.getFormattedTimeSlots(this, null)
            // An empty formatted list also hides the slots. This keeps slotsDay non-empty for the
            // index 0 reads below.
            if (slotsDay.isEmpty()) hideInClinicTimeSlots() else {
                // The A/B flag picks the new CTA layout or the old book section. Tracking below
                // runs for both.
                if (providerProfileAbTestUtils.get().shouldShowNewCtaView()) {
                    binding.layoutProviderBookCtaNew.apply {
                        setVisibility(slotsDaysCarousel = true)
                        val dayAdapter = SlotsDayCarouselAdapter(
                            slotsDay,
                            0,
                            slotsDayCarouselType = SlotsDayCarouselType.PROFILE
                        )
                        dayAdapter.onCarouselItemClicked = InClinicCarouselItemClickListener(
                            mAdapter = dayAdapter,
                            activity = this@ProviderProfileActivityV1,
                            slotsDays = slotsDay,
                            timeSlots = timeSlots
                        )
                        daySlotsCarouselRecyclerView.adapter = dayAdapter

                        var isTracked = false
                        daySlotsCarouselRecyclerView.addOnScrollListener(
                            InClinicTimeSlotsScrollListener(
                                isTracked,
                                this@ProviderProfileActivityV1,
                                timeSlots
                            )
                        )
                    }
                } else {
                    // The old layout hides the plain book button and the placeholder carousel
                    // before showing the day carousel.
                    with(binding.layoutProviderCtaOld.viewBookSection) {
                        buttonBookAppointment.gone()
                        dummyTimeSlotsCarousel.root.gone()
                        groupBookingTitle.visible()

                        timeSlotsCarouselRecyclerView.visible()
                        timeSlotsCarouselRecyclerView.layoutManager =
                            LinearLayoutManager(this@ProviderProfileActivityV1, LinearLayoutManager.HORIZONTAL, false)
                        val dayAdapter = SlotsDayCarouselAdapter(slotsDay)
                        dayAdapter.onCarouselItemClicked =
                            OldInClinicCarouselItemClickListener(this@ProviderProfileActivityV1, slotsDay)
                        timeSlotsCarouselRecyclerView.adapter = dayAdapter

                        var isTracked = false
                        timeSlotsCarouselRecyclerView.addOnScrollListener(
                            OldInClinicScrollListener(
                                isTracked,
                                this@ProviderProfileActivityV1
                            )
                        )
                    }
                }
                val type = timeSlots.formSubtype
                val appointmentType = getAppointmentType(type)
                // Tracking always uses the first day of the carousel.
                trackSlotViewed(slotsDay[0], timeSlots.hoursToNextSlot)
                // The viewed event carries "Visible" only on the path where slots are shown.
                sendViewedEvent(timeSlots = "Visible")
                trackSlotSelected(
                    slotsDay[0],
                    timeSlots.hoursToNextSlot,
                    timeSlots.hoursToLastSlot,
                    numberOfSlotDays,
                    "APPOINTMENT",
                    type,
                    appointmentType,
                    timeSlots.availableDayIndex
                )
            }
        }
    }

    private fun handleOnlineSlotsDaySelection(
        slotsDays: java.util.ArrayList<SlotDayHolder>,
        timeSlots: TimeSlots,
        selectedDay: SlotDayHolder
    ) {
        val layout = binding.layoutProviderConsultCtaNew
        // An empty day list shows the no-video-slots title as an error. Unlike the in-clinic case,
        // no appointment type or RFA flag is passed.
        if (slotsDays.isEmpty()) {
            val subtitle = resources.getString(R.string.no_video_slots_available)
            layout.setVisibility(
                title = subtitle,
                slotError = true,
                slotsDaysCarousel = true,
                slotFilterNoResult = true
            )
        } else {
            layout.setVisibility(
                slotsDaysCarousel = true,
                timeSlotsCarousel = true,
                slotFilterNoResult = true
            )
            layout.timeSlotsCarouselRecyclerView.adapter = GenericListAdapter(
                slotsDays,
                OnlineSlotsDayClickListener(slotsDays, this, timeSlots, selectedDay),
                OnlineSlotsItemIdProvider,
                null
            )

            // The flag is passed by value, so the listener starts from false each time this method
            // runs.
            var isTrackedViewForFilter = false
            layout.timeSlotsCarouselRecyclerView.addOnScrollListener(
                OnlineSlotsScrollListener(isTrackedViewForFilter, this, timeSlots)
            )
        }
    }

}
