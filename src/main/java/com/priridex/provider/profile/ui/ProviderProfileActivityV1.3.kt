package com.priridex.provider.profile.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.recyclerview.widget.RecyclerView
import com.zenvania.droid.plus.view.WebViewBottomSheetFragment
import com.google.android.material.tabs.TabLayout
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots
import com.priridex.book.ui.SlotsDayCarouselAdapter
import com.priridex.book.ui.SlotsDayCarouselType
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.model.ParcelableJsonBuilder
import com.priridex.fabric.core.ui.GenericListAdapter
import com.priridex.fabric.core.ui.widgets.BottomSheetDialog
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.profile.feedback.view.all.AllFeedbackFragment
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.CtaInfo
import com.priridex.provider.profile.data.model.CtaInfoNameType
import com.priridex.provider.profile.databinding.ActivityProviderProfileV1Binding
import com.priridex.provider.profile.databinding.FragmentProfileFeedbackBinding
import com.priridex.provider.profile.databinding.ItemEstablishmentTimingBinding
import com.priridex.provider.profile.ui.feedback.ProfileFeedbackAdapter
import com.priridex.provider.profile.ui.feedback.RelationSelectionAdapter
import com.priridex.provider.profile.utils.ProviderProfileListItemDecoration
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1
import com.priridex.video.ui.VideoPlayerFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProviderProfileActivityV1 : BaseActivity(), AllFeedbackFragment.AllFeedbackInteractionsListener,
    BookClinicVisitFragment.BookClinicVisitFragmentInteractions,
    TabLayout.OnTabSelectedListener {

    private lateinit var binding: ActivityProviderProfileV1Binding

    private val viewModel: ProviderProfileViewModelV1 by viewModels()
    private lateinit var feedbackAdapter: ProfileFeedbackAdapter
    private lateinit var relationSelectionAdapter: RelationSelectionAdapter
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var isSlotsVisible = false
    private var itemDecoration: ProviderProfileListItemDecoration? = null
    private var accumulatedDwellMillis: Long = 0L

    private fun handleOnlineTimeSlotsResponse(timeSlots: TimeSlots?) {
        // Computed before the null check so the null branch can still report a day count to
        // tracking.
        val numberOfSlotDays = appointmentTrackingHelper.get().getNumberOfSlotDays(timeSlots)
        if (timeSlots == null) {
            binding.layoutProviderConsultCtaNew.setVisibility(showCtaButton = true, showSlotsUnavailableText = true)
            updateOnlineConsultNextSlot(null, null)
            trackSlotAvailability(null, null, null, numberOfSlotDays)
        } else if (timeSlots.isQikWellDoctor() && timeSlots.hasMoreThanOneProcedures()) {
            binding.layoutProviderConsultCtaNew.setVisibility(showCtaButton = true, showSlotsUnavailableText = true)
        } else {
            val slotDayHolderList = timeSlots.getFormattedTimeSlots(this, null)
            if (slotDayHolderList.isEmpty()) {
                // An empty formatted list shows the CTA without the unavailable text and sends no
                // tracking.
                binding.layoutProviderConsultCtaNew.setVisibility(showCtaButton = true)
            } else {
                showOnlineTimeSlotsView(slotDayHolderList, timeSlots, numberOfSlotDays)
            }
        }
    }

    private fun showOnlineTimeSlotsView(
        slotDayHolderList: ArrayList<SlotDayHolder>,
        timeSlots: TimeSlots,
        numberOfSlotDays: Int?
    ) {
        // Days without any bookable slot are treated like an empty response
        if (slotDayHolderList.none { it.availableSlotCount > 0 }) {
            binding.layoutProviderConsultCtaNew.setVisibility(showCtaButton = true)
            return
        }
        with(binding.layoutProviderConsultCtaNew) {
            setVisibility(showSlotsCarousel = true)
            val daySlotsAdapter = SlotsDayCarouselAdapter(slotDayHolderList, 0, true, SlotsDayCarouselType.PROFILE)
            daySlotsAdapter.onSlotClick = { slot, dayIndex ->
                openPatientDetailsScreen(slot, true, dayIndex, timeSlots)
            }
            daySlotsCarouselRecyclerView.adapter = daySlotsAdapter
            // Local to this call, so "Scrolled" fires at most once per carousel set up here.
            var isScrollTracked = false
            daySlotsCarouselRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // RecyclerView may call onScrolled with dx = 0 after a layout change, so only
                    // a real horizontal scroll counts.
                    if (!isScrollTracked && dx != 0) {
                        isScrollTracked = true
                        trackOnlineConsultSlotsEvent("Scrolled")
                    }
                }
            })
            // Index 0 exists: the caller passes only a non-empty list and the check above returned
            // when no day had a free slot.
            updateOnlineConsultNextSlot(slotDayHolderList[0], timeSlots.hoursToNextSlot)
            trackOnlineConsultSlotsEvent("Visible")
            // If relation is null, the id argument becomes the string "null", not a null value.
            trackSlotAvailability(
                slotDayHolderList[0],
                timeSlots.hoursToNextSlot,
                timeSlots.hoursToNextSlot,
                numberOfSlotDays,
                "APPOINTMENT",
                "ONLINE_CONSULT",
                "ONLINE_CONSULT",
                true,
                timeSlots.relation?.id.toString(),
                timeSlots.availableDayIndex
            )
        }
    }

    private fun handleReadAllClick() {
        openAllFeedback()
    }

    private fun initFeedbackView(showShareStory: Boolean) {
        val hasFeedback = feedbackViewModel.hasFeedback()
        // Making the ViewStub visible inflates it, so the binding cast on the next line has a
        // layout to read from.
        binding.viewStubProfileFeedback.viewStub?.visibility = View.VISIBLE
        with(binding.viewStubProfileFeedback.binding as FragmentProfileFeedbackBinding) {
            groupStories.visibility = if (hasFeedback) View.VISIBLE else View.GONE
            textViewStoriesDisclaimer.text = viewModel.getPatientStoriesDisclaimer(hasFeedback)
            buttonReadAllStories.setOnClickListener { handleReadAllClick() }
            if (showShareStory) {
                // Sharing a story is behind a feature flag and not offered in Singapore
                val isReviewDoctorEnabled = getSharedPreferences("feature_gating_list_pref", MODE_PRIVATE)
                    .getBoolean("review_doctor", false) &&
                    !LocationUtils.getSelectedCountryName(this@ProviderProfileActivityV1)
                        .equals("singapore", ignoreCase = true)
                if (isReviewDoctorEnabled) {
                    buttonShareYourStory.visible()
                    buttonShareYourStory.setOnClickListener { openFeedbackFlow(null) }
                    // Returning here is the only path that keeps the share button; every other
                    // path reaches gone() below.
                    return
                }
            }
            buttonShareYourStory.gone()
        }
    }

    private fun initPlusView() = plusRepository.get().refreshSelectedSubscription()

    private fun onApplicableCouponsClicked(couponLink: String?) {
        // Everything after the first "url=" is taken, up to any second "url=". For "a?url=b" the
        // url is "b"; a null link or one without "url=" opens nothing.
        val parts = couponLink?.split("url=") ?: emptyList()
        if (parts.size >= 2) {
            val url = parts[1]
            val headers = HashMap<String, String>()
            headers["X-PROFILE-TOKEN"] = accountsRepository.get().getProfileToken()
            WebViewBottomSheetFragment.newInstance(url, headers).show(supportFragmentManager)
        }
    }

    private fun onContextReviewTitleReadNowClick() {
        with(binding) {
            val recyclerViewStories =
                (viewStubProfileFeedback.binding as FragmentProfileFeedbackBinding).recyclerViewStories
            scrollViewProfile.isSmoothScrollingEnabled = true
            scrollViewProfile.smoothScrollTo(
                0,
                recyclerViewStories.y.toInt() + viewStubProfileFeedback.root.y.toInt()
            )
        }
        trackProfileInteraction("Service Context Cta")
    }

    private fun onRelationSelected(relationId: String?) {
        bottomSheetDialog?.dismiss()
        fabricValidator.checkFabricToken(true) {
            // A relation id that is not a whole number reaches the feedback flow as null.
            openFeedbackFlow(relationId?.toIntOrNull())
        }
    }

    private fun openVideoPage(mediaItem: String?, vararg sections: String) {
        val fragment = supportFragmentManager.findFragmentByTag("VIDEO_PLAYER") as VideoPlayerFragment?
            ?: VideoPlayerFragment()
        fragment.arguments = Bundle().apply {
            // An empty string is passed when no relation is selected.
            putString("relation_id", viewModel.selectedRelation.value?.fabricId ?: "")
            putString("sections", sections.joinToString(","))
            putString("media_item", mediaItem)
            putBoolean("is_reach_spotlight_player", false)
            val trackingData = viewModel.genericEventProperties.apply {
                put("Source", "Profile")
            }
            putParcelable("tracking_data", ParcelableJsonBuilder(trackingData))
        }
        supportFragmentManager.commit {
            // Enter, exit, pop-enter and pop-exit: the player slides up on open and down on back.
            setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down, R.anim.slide_in_up, R.anim.slide_out_down)
            add(binding.fragmentContainerWithFooter.id, fragment)
            addToBackStack("VIDEO_PLAYER")
        }
    }

    private fun setEstablishmentTimingsAdapter() {
        with(binding.layoutEstablishmentInfoNew.clinicSlotsCarouselRecyclerView) {
            itemDecoration?.let { removeItemDecoration(it) }
            itemDecoration = ProviderProfileListItemDecoration()
            addItemDecoration(itemDecoration!!)
            val clinicTimingsData = viewModel.clinicTimingsData
            adapter = GenericListAdapter(
                clinicTimingsData.second,
                ItemEstablishmentTimingBinding::inflate,
                { itemBinding, timing ->
                    itemBinding.timing = timing
                    // The pair's first value is the selected day, shared by every row; its second
                    // value is the list of timings.
                    itemBinding.selectedDay = clinicTimingsData.first
                },
                null
            )
        }
        with(binding.establishmentTimingPcd.clinicSlotsCarouselRecyclerView) {
            itemDecoration?.let { removeItemDecoration(it) }
            itemDecoration = ProviderProfileListItemDecoration()
            addItemDecoration(itemDecoration!!)
            val clinicTimingsData = viewModel.clinicTimingsData
            adapter = GenericListAdapter(
                clinicTimingsData.second,
                ItemEstablishmentTimingBinding::inflate,
                { itemBinding, timing ->
                    itemBinding.timing = timing
                    itemBinding.selectedDay = clinicTimingsData.first
                },
                null
            )
        }
    }

    private fun setInClinicAppointmentView(ctaInfo: CtaInfo) {
        with(binding.layoutProviderBookCtaNew) {
            when (ctaInfo.ctaInfoNameType) {
                CtaInfoNameType.BOOK_APPOINTMENT, CtaInfoNameType.BOOK_CLINIC_VISIT -> {
                    setVisibility(showSlotsCarousel = true, showClinicInfo = true)
                    // Throws if relationFabricId is null; only the two booking types reach this
                    // fetch.
                    viewModel.fetchTimeSlotsData(viewModel.relationFabricId!!)
                }
                // Any other CTA type leaves the section's visibility as it was.
                CtaInfoNameType.CALL_CLINIC -> setVisibility(showCallCta = true)
                else -> {}
            }
        }
    }
}
