package com.priridex.provider.profile.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.profile.feedback.data.model.ProfileFeedbackSearchQuery
import com.priridex.profile.feedback.data.model.ProfileType
import com.priridex.profile.feedback.data.model.ReviewContext
import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV1
import com.priridex.profile.feedback.view.all.AllFeedbackFragment
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.ProviderProfileQuery
import com.priridex.provider.profile.databinding.ActivityProviderProfileV1Binding
import com.priridex.provider.profile.ui.composables.ClinicExcellenceRating
import com.priridex.provider.profile.ui.composables.ClinicHighlight
import com.priridex.provider.profile.ui.composables.Qna
import com.priridex.provider.profile.ui.composables.ServicesAndProcedures
import com.priridex.provider.profile.ui.composables.TitleAndList
import com.priridex.provider.profile.ui.feedback.ProfileFeedbackAdapter
import com.priridex.provider.profile.ui.feedback.RelationSelectionAdapter
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Profile screen for a provider. It wires view-model LiveData to several layout variants (old, new
 * and PCD) and reports load time, section views and CTA taps.
 */
@AndroidEntryPoint
class ProviderProfileActivityV1 : InstrumentedActivity(),
    AllFeedbackFragment.AllFeedbackInteractionsListener,
    BookClinicVisitFragment.BookClinicVisitFragmentInteractions, TabLayout.OnTabSelectedListener {

    lateinit var binding: ActivityProviderProfileV1Binding
    private val providerProfileViewModel by viewModels<ProviderProfileViewModelV1>()
    private val feedbackViewModel by viewModels<ProfileFeedbackViewModelV1>()
    lateinit var feedbackAdapter: ProfileFeedbackAdapter
    /**
     * Set from the launching intent; it is needed only for the redirect to all feedback.
     */
    var reviewContext: ReviewContext? = null

    // Shared by the info icons of both provider info sections
    val ctaTrackingHandler = View.OnClickListener { onInfoIconClicked() }

    lateinit var relationSelectionAdapter: RelationSelectionAdapter

    /**
     * Nullable because it only exists once onCreate has started it.
     */
    var profileTrace: Trace? = null

    /**
     * Both flags are read from the launching intent in onCreate and default to false when the
     * extras are missing.
     */
    var isBookingInProgress = false
    var isConsultFlowActive = false

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The trace begins before setContentView, so layout inflation counts toward the recorded
        // load time.
        profileTrace = FirebasePerformance.startTrace("DOCTOR_PROFILE_LOAD_TIME")
        profileTrace?.start()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_provider_profile_v1)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.viewModel = providerProfileViewModel

        // A coupon is saved only when the screen was opened from a deeplink. The URL comes from
        // the intent data, not the extras.
        if (InternalLinkManager.fromDeeplink(intent.extras)) {
            val url = intent.dataString
            couponCodeHandler.get().saveCouponCodeFromDeepLink(url)
        }

        // This is null when there are no extras. Only an explicit true, together with a review
        // context, triggers the redirect further down.
        val shouldRedirectToAllFeedbackPage = intent.extras?.getBoolean(
            "bundle_redirect_to_all_feedback"
        )

        reviewContext = intent.extras?.getParcelable<ReviewContext>(
            "bundle_review_context"
        )

        setSupportActionBar(binding.toolbarProviderProfile)
        binding.toolbarProviderProfile.setNavigationOnClickListener {
            finish()
        }
        supportActionBar?.apply {
            title = ""
            setDisplayShowTitleEnabled(false)
        }
        // The toolbar behaviour depends on whether at least one media item has a non-empty URL. An
        // empty media list counts as none.
        providerProfileViewModel.media.observe(this) {
            setUpToolBarBehavior(it.any { eachProfileDetail ->
                !eachProfileDetail.url.isNullOrEmpty()
            })
        }

        providerProfileViewModel.selectedRelation.observe(this) {
            // The relation header shows only while the selected relation is in a success state.
            binding.relationHeaderLayout.isVisible = it.isSuccess()
        }

        // Only isMyDoctor's current value is read here. A later change to isMyDoctor alone does
        // not re-run this block; the isMyDoctor observer below does not touch these views.
        providerProfileViewModel.showPcdProfile.observe(this) { showPcdContent ->
            val isMyDoctor = providerProfileViewModel.isMyDoctor.value == true
            binding.doctorInfoPcd.root.isVisible = showPcdContent && isMyDoctor
            binding.doctorInfoPcd.doctorProfileDivider2.isVisible = showPcdContent && isMyDoctor
            // divider3 is the inverse of divider2, so exactly one of them shows.
            binding.doctorInfoPcd.doctorProfileDivider3.isGone = showPcdContent && isMyDoctor
            // Doctor info section
            binding.viewProviderInfoSectionPcd.root.isVisible = showPcdContent
            if (showPcdContent) {
                // Fill-viewport is only ever switched on here and is not reset when the PCD
                // content is hidden again.
                binding.scrollViewProfile.isFillViewport = true
            }
        }

        // shouldShowNewUI holds feature keys. When a key is absent, the matching view keeps
        // whatever visibility it already had.
        providerProfileViewModel.shouldShowNewUI.observe(this) {
            if (it.contains("qna")) {
                // Stays hidden when the profile has not loaded yet or when getQna yields null or
                // an empty list.
                binding.qna.isVisible = providerProfileViewModel.providerProfile.value?.let { it1 ->
                    providerProfileViewModel.getQna(it1).orEmpty().isNotEmpty()
                } ?: false
            }
            if (it.contains("insurance")) {
                // A missing insurance snippet is treated as not loaded, so the section stays
                // hidden.
                binding.insuranceAndPayment.isVisible = providerProfileViewModel.insuranceSnippetObject.value?.isSuccess() ?: false
            }
        }

        providerProfileViewModel.providerInClinicAndConsultCtaView.observe(this) {
            setProviderInClinicAndConsultCta()
        }

        // Several sources feed the same CTA refresh. Whichever emits last recomputes the CTAs from
        // the current values of all of them, so the order of arrival does not matter.
        providerProfileViewModel.providerView.observe(this) {
            setProviderInClinicCta()
            setUpFooterCta()
        }
        providerProfileViewModel.timeSlotsResponse.observe(this) {
            setProviderInClinicCta()
            setUpFooterCta()
        }
        providerProfileViewModel.timeSlotsResponseOnline.observe(this) {
            setProviderInClinicCta()
            setUpFooterCta()
        }
        providerProfileViewModel.oldCtaVisibilityData.observe(this) {
            setProviderInClinicCta()
            setUpFooterCta()
        }
        providerProfileViewModel.providerConsultView.observe(this) {
            setProviderConsultCta()
            setUpFooterCta()
        }
        providerProfileViewModel.providerInClinicCtaView.observe(this) {
            setProviderInClinicCta()
            setUpFooterCta()
        }
        providerProfileViewModel.campaignDetails.observe(this) {
            setUpInstantProfile()
            setupInstaCtaClick()
        }
        providerProfileViewModel.relationView.observe(this) {
            setRelationNewUiState()
        }
        providerProfileViewModel.servicesSnippetObject.observe(this) {
            binding.treatmentsView.textViewViewAllTreatments.isVisible =
                it.isSuccess()
            binding.treatmentsView.textViewTreatments.isVisible =
                it.isSuccess()
            // divider3 is hidden exactly when the treatment links are shown.
            binding.treatmentsView.divider3.isGone = it.isSuccess()
            binding.treatmentsPcd.services.isVisible = it.isSuccess()
            binding.treatmentsPcd.treatments.isVisible = it.isSuccess()
            binding.treatmentsPcd.procedures.isVisible = it.isSuccess()
        }

        providerProfileViewModel.insuranceSnippetObject.observe(this) {
            binding.insuranceAndPayment.isVisible = it.isSuccess()
        }

        feedbackViewModel.snippetFacets.observe(this) {
            // The icon and title hide only when published is explicitly false. A null result while
            // loading or on error keeps them visible.
            binding.infoIcon.isVisible =
                if (it.getSuccessData()?.published == false) false else true
            binding.infoTitle.isVisible =
                if (it.getSuccessData()?.published == false) false else true
            // Scrolling to user reviews and building the feedback widgets both depend on whether
            // the snippet loaded successfully.
            scrollToUserReview(it.isSuccess())
            getFeedbackBasedWidgets(it.isSuccess())
        }

        providerProfileViewModel.isMyDoctor.observe(this) {
            // The bottom banner and the feedback widgets depend on both the relation header and
            // the profile, so they are recomputed whenever either changes.
            onBottomBannerVisibility(providerProfileViewModel.getRelationHeaderNew())
            getFeedbackBasedWidgets()
        }

        providerProfileViewModel.providerProfile.observe(this) {
            onBottomBannerVisibility(providerProfileViewModel.getRelationHeaderNew())
            getFeedbackBasedWidgets()
        }

        // Only the first banner in the list is rendered; any others are ignored.
        providerProfileViewModel.bannerList.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.layoutProviderBannerContainer.bannerTextView.text =
                    it[0].message?.textMessage
                binding.layoutProviderBannerContainer.bannerContainer.setCardBackgroundColor(
                    it[0].background?.toColorInt()
                        ?: ContextCompat.getColor(this, R.color.provider_profile_alice_blue)
                )
                // The close button defaults to visible until bottomBannerVisibility has a value.
                binding.layoutProviderBannerContainer.closeBanner.isVisible =
                    providerProfileViewModel.bottomBannerVisibility.value ?: true
            }

            onBottomBannerVisibility(
                providerProfileViewModel.getRelationHeaderNew(),
                providerProfileViewModel.showBottomBanner()
            )

            // While the bottom banner is both wanted and visible, the top banner is hidden, so the
            // two never show together.
            if (providerProfileViewModel.showBottomBanner() && providerProfileViewModel.bottomBannerVisibility.value == true) {
                onBannerVisibility(false)
            }
        }

        providerProfileViewModel.providerContextualFeedback.observe(this) {
            // Every contextual feedback emission hides the banner, whatever the feedback contains.
            onBannerVisibility(false)
            binding.layoutContextualHeader.contextualHeaderStatus.isVisible =
                providerProfileViewModel.layoutContextualHeaderVisibility(it)
        }

        providerProfileViewModel.favoriteResponse.observe(this) {

            if (it.isSuccess()) {

                binding.shortlist.text = getString(R.string.profile_text_remove_from_shortlist)
                binding.shortlistTop.contentDescription =
                    getString(R.string.shortlist)

                Toast.makeText(this@ProviderProfileActivityV1, it.message, Toast.LENGTH_SHORT).show()
            }
        }

        providerProfileViewModel.unFavoriteResponse.observe(this) {

            if (it.isSuccess()) {
                binding.shortlist.text = getString(R.string.book_call_profile_text_shortlist)
                binding.shortlistTop.contentDescription =
                    getString(R.string.shortlist)

                Toast.makeText(this@ProviderProfileActivityV1, it.message, Toast.LENGTH_SHORT).show()
            }
        }

        providerProfileViewModel.feedbackStatus.observe(this) {
            if (it.isSuccess()) {
                Toast.makeText(this, R.string.feedback_post_successfully, Toast.LENGTH_SHORT).show()
            }
        }

        // The footer CTA is used only when a fit feed exists and the PCD profile is active; a null
        // value counts as false. Otherwise the info CTA container comes back unless the front-desk
        // CTA is showing.
        providerProfileViewModel.hasFitFeed.observe(this) {
            val isPcd = providerProfileViewModel.showPcdProfile.value == true
            if (it == true && isPcd) {
                setupFooterCtaView()
                binding.providerFooterCta.root.isVisible = true
                binding.providerInfoCtaContainerNew.isVisible = false
            } else {
                binding.providerFooterCta.root.isVisible = false
                if (providerProfileViewModel.showFrontDeskCta.value != true) {
                    binding.providerInfoCtaContainerNew.isVisible = true
                }
            }
        }


        providerProfileViewModel.footerViewNew.observe(this) {
            setUpInstantProfile()
            binding.providerFooterCtaNew.root.isVisible = true
        }

        // Both relation sources refresh the adapter, so the list stays current whichever of the
        // two settles last.
        providerProfileViewModel.relationsListNetworkState.observe(this) {
            if (it.isSuccess()) {
                relationSelectionAdapter.updateRelations(providerProfileViewModel.relationsList.value?.getSuccessData().orEmpty())
                relationSelectionAdapter.updateSelectedRelationId(
                    providerProfileViewModel.selectedRelationIndex.value
                )
            }
        }

        providerProfileViewModel.relationsList.observe(this) {
            if (it.isSuccess()) {
                relationSelectionAdapter.updateRelations(it.getSuccessData().orEmpty())
                relationSelectionAdapter.updateSelectedRelationId(
                    providerProfileViewModel.selectedRelationIndex.value
                )
                // This is the only place in this file that makes the profile scroll view visible,
                // and only after relations load successfully.
                binding.scrollViewProfile.isVisible = true
            }
        }

        binding.textViewSpecializations.setOnClickListener {
            showBottomSheetDialog(
                SPECIALIZATION, providerProfileViewModel.buildSpecialitiesListNew(
                    providerProfileViewModel.providerProfile.value?.specialityResponse
                ).orEmpty()
            )
        }
        binding.textViewEducation.setOnClickListener {
            showBottomSheetDialog(
                EDUCATION_MORE, providerProfileViewModel.buildEducationInstitutes(
                    providerProfileViewModel.providerProfile.value?.collegeAndInstitutes
                ).orEmpty()
            )
        }
        binding.textViewExperience.setOnClickListener { onExperienceClicked() }
        binding.textViewAwards.setOnClickListener {
            showBottomSheetDialog(
                AWARD_RECOGNITION, providerProfileViewModel.buildAwardsList(
                    providerProfileViewModel.providerProfile.value?.awards
                ).orEmpty()
            )
        }
        binding.textViewMemberships.setOnClickListener {
            showBottomSheetDialog(
                MEMBERSHIP, providerProfileViewModel.buildMemberships(
                    providerProfileViewModel.getMembershipList()
                ).orEmpty()
            )
        }
        binding.textViewRegistration.setOnClickListener {
            showBottomSheetDialog(
                REGISTRATION, providerProfileViewModel.buildRegistrations(
                    providerProfileViewModel.providerProfile.value?.registrations
                ).orEmpty()
            )
        }
        binding.textViewReportError.setOnClickListener { onReportErrorClicked() }
        binding.viewBoxQna.setOnClickListener { onQnaClicked() }
        binding.viewProviderInfoSectionNew.imageViewDoctorPhoto.setOnClickListener { openDoctorPhoto() }
        binding.viewProviderInfoSectionPcd.imageViewDoctorPhoto.setOnClickListener { openDoctorPhoto() }
        binding.viewProviderInfoSectionNew.textViewDoctorTotalExperience.setOnClickListener { onExperienceClicked() }
        binding.viewProviderInfoSectionNew.buttonTopHospitalsInfo.setOnClickListener { onTopHospitalsInfoClicked() }
        binding.viewProviderInfoSection.imageViewDoctorPhoto.setOnClickListener { openDoctorPhoto() }
        binding.viewProviderInfoSectionNew.textViewTotalPatientStories.setOnClickListener { onPatientStoriesClicked() }
        binding.providerFooterCtaNew.buttonRightCta.setOnClickListener { onFooterRightCtaClicked() }
        binding.providerFooterCtaNew.buttonRightCtaWithCallCta.setOnClickListener { onFooterRightCtaClicked() }
        binding.providerFooterInstantCta.instantCta.setOnClickListener { onInstantCtaClicked() }
        binding.providerFooterCtaNew.buttonLeftCta.setOnClickListener { onFooterLeftCtaClicked() }
        binding.providerFooterCta.footerCtaView.setOnClickListener { onFooterCtaClicked() }
        binding.layoutProviderCtaOld.viewBookSection.buttonBookAppointment.setOnClickListener { onBookAppointmentClicked() }
        binding.layoutProviderCtaOld.viewCallSection.buttonCallSection.setOnClickListener { onCallClinicClicked() }
        binding.layoutProviderCtaOld.viewConsultBottom.buttonConsult.setOnClickListener { onConsultClicked() }
        binding.layoutProviderCtaOld.viewConsultTop.buttonConsult.setOnClickListener { onConsultClicked() }
        binding.viewInstantConsult.buttonInstantConsult.setOnClickListener { onInstantCtaClicked() }
        binding.layoutProviderCtaOld.textViewPrimaryPracticeLocalityName.setOnClickListener { onPracticeClicked() }
        with(binding.layoutProviderBookCtaNew) {
            textViewMoreClinics.setOnClickListener { onMoreClinicsClicked() }
            textViewAllSlots.setOnClickListener { onAllSlotsClicked() }
            buttonContactClinicRight.setOnClickListener { onContactClinicClicked() }
            buttonContactClinicCall.setOnClickListener { onContactClinicClicked() }
            buttonContactClinicHoliday.setOnClickListener { onContactClinicClicked() }
            imageViewCtaBanner.setOnClickListener { onCtaBannerClicked() }
        }
        with(binding.layoutProviderConsultCtaNew) {
            textViewAllSlots.setOnClickListener { onAllOnlineSlotsClicked() }
            buttonConsultNow.setOnClickListener { onConsultClicked() }
            imageViewCtaBanner.setOnClickListener { onCtaBannerClicked() }
        }
        with(binding.layoutEstablishmentInfoNew) {
            textViewEstablishmentName.setOnClickListener { onPracticeClicked() }
            cardClinicLogo.setOnClickListener { onPracticeClicked() }
            cardClinicImage1.setOnClickListener { openPracticePhotos() }
            cardClinicImage2.setOnClickListener { openPracticePhotos() }
            textViewMoreImages.setOnClickListener { openPracticePhotos() }
            textViewAllPractices.setOnClickListener { onAllPracticesClicked() }
            imageViewMap.setOnClickListener { onGetDirectionClicked() }
            imageViewPrimeCard.setOnClickListener { onPrimeCardClicked() }
            buttonContactClinic.setOnClickListener { onContactClinicClicked() }
            buttonGetDirection.setOnClickListener { onGetDirectionClicked() }
        }
        with(binding.establishmentMapPcd) {
            imageViewMap.setOnClickListener { onGetDirectionClicked() }
            buttonGetDirection.setOnClickListener { onGetDirectionClicked() }
            textViewAllPractices.setOnClickListener { onAllPracticesClicked() }
        }

        binding.establishmentTimingPcd.buttonContactClinic.setOnClickListener { onContactClinicClicked() }

        with(binding.establishmentDetailPcd) {
            textViewEstablishmentName.setOnClickListener { onPracticeClicked() }
            cardClinicLogo.setOnClickListener { onPracticeClicked() }
        }

        with(binding.layoutEstablishmentInfo) {

            textViewEstablishmentTitle.setOnClickListener { onPracticeClicked() }
            textViewGetDirection.setOnClickListener { onGetDirectionClicked() }
            textViewAllTimings.setOnClickListener { onAllTimingsClicked() }
            textViewAllPractices.setOnClickListener { onAllPracticesClicked() }
            imageViewEstablishmentPhoto1.setOnClickListener { openPracticePhotos() }
            imageViewEstablishmentPhoto2.setOnClickListener { openPracticePhotos() }
            imageViewEstablishmentPhoto3.setOnClickListener { openPracticePhotos() }
            imageViewEstablishmentPhoto4.setOnClickListener { openPracticePhotos() }
            textViewMoreImages.setOnClickListener { openPracticePhotos() }

        }
        binding.viewProviderInfoSectionNew.infoIcon.setOnClickListener(ctaTrackingHandler)
        binding.viewProviderInfoSection.infoIcon.setOnClickListener(ctaTrackingHandler)
        // These flags are locals captured by the scroll listener, so each section is reported at
        // most once per onCreate. A recreated activity reports the sections again.
        var scrolledToUserReviews = false
        var scrolledToHighlights = false
        var scrolledToProviderInfo = false
        // getChildVisibleRect returns true as soon as any part of the child is on screen. One
        // scroll event can therefore fire several of the callbacks, in the order written.
        binding.scrollViewProfile.setOnScrollChangeListener { nestedScrollView: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            val outRect = Rect()
            // Each section is reported once, the first time it scrolls into view
            if (!scrolledToHighlights &&
                nestedScrollView.getChildVisibleRect(binding.consultAnswerNew, outRect, null)
            ) {
                scrolledToHighlights = true
                onHighlightsSeen()
            }
            if (!scrolledToUserReviews &&
                nestedScrollView.getChildVisibleRect(binding.allReviews, outRect, null)
            ) {
                scrolledToUserReviews = true
                onUserReviewsSeen()
            }
            if (!scrolledToProviderInfo &&
                nestedScrollView.getChildVisibleRect(binding.providerInfo, outRect, null)
            ) {
                scrolledToProviderInfo = true
                onProviderInfoSeen()
            }
        }

        // The adapter must be set before the TabLayoutMediator below is attached, because attach()
        // throws if the ViewPager2 has no adapter yet.
        binding.slotPicker.viewPager.adapter = BookConsultationAdapter(this)
        binding.slotPicker.tabLayout.addOnTabSelectedListener(this)

        TabLayoutMediator(
            binding.slotPicker.tabLayout,
            binding.slotPicker.viewPager,
            true
        ) { tab, position ->
            when (ConsultationType.values()[position]) {
                ConsultationType.INPERSON -> tab.text = getString(R.string.in_person)
                ConsultationType.ONLINE -> tab.text = getString(R.string.book_call_profile_text_online)
            }
        }.attach()

        // Instant-profile setup comes from the same extras and runs before the profile fetch is
        // started.
        providerProfileViewModel.setupIfInstantProfile(intent?.extras)

        val encryptedTitanId = intent.extras?.getString(PROFILE_ID)
        val providerSlug = intent.extras?.getString(SLUG_)

        // A missing extra means the screen was not opened from listing.
        isBookingInProgress = intent.extras?.getBoolean(IS_FROM_LISTING) ?: false
        isConsultFlowActive = intent.extras?.getBoolean("isListingRoutedProfile") ?: false

        // The query must be assigned before fetchProviderProfile() runs, which reads it. getInt
        // gives 0 when a key is missing but the extras exist, and null only when there are no
        // extras at all. For example, a bundle without "reach_subscription_id" passes 0, not null.
        providerProfileViewModel.providerProfileQuery = ProviderProfileQuery(
            encryptedTitanId,
            providerSlug,
            intent.extras?.getString(RELATION_UUID),
            intent.extras?.getString(RELATION_FABRIC_ID),
            intent.extras?.getString("cid"),
            intent.extras?.getString("cs"),
            intent.extras?.getString("search_query_type"),
            intent.extras?.getString("search_query_value"),
            intent.extras?.getInt("reach_subscription_id"),
            intent.extras?.getString("pel_action_medium"),
            intent.extras?.getString(SPECIALITY),
            intent.extras?.getString(BUNDLE_TRACKER_SOURCE),
            LocationUtils.getSelectedCityName(this),
            intent.extras?.getInt(BUNDLE_CONTEXT_ID),
            intent.extras?.getString(BUNDLE_CONTEXT_TYPE)
        )
        providerProfileViewModel.fetchProviderProfile()

        // Get feedback snippet data
        val query: ProfileFeedbackSearchQuery = feedbackViewModel.getFeedbackQueryFor(
            providerSlug,
            encryptedTitanId,
            ProfileType.PROVIDER,
            true
        )

        // Review contexts and the snippet are requested with the same query.
        feedbackViewModel.getReviewContexts(query)
        feedbackViewModel.getFeedbackSnippetForProvider(query)
        providerProfileViewModel.resetListingTracker(isBookingInProgress)
        // The redirect needs both a parcelled review context and the flag. The profile fetch has
        // already started by this point, so it proceeds in the background.
        if (reviewContext != null && shouldRedirectToAllFeedbackPage == true) {
            openAllFeedback(reviewContext = reviewContext!!)
        }

        binding.clinicHighlights.setContent {
            ClinicHighlight(Modifier, viewModel = providerProfileViewModel)
        }

        binding.servicesPcd.setContent {
            ServicesAndProcedures(Modifier, viewModel = providerProfileViewModel)
        }

        binding.qna.setContent {
            Qna(Modifier, viewModel = providerProfileViewModel)
        }

        // The sheet state is remembered across recompositions, so the helper tap and the rating
        // tap act on the same sheet.
        binding.clinicExcellenceRating.setContent {
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            val coroutineScope = rememberCoroutineScope()
            ClinicExcellenceRating(
                Modifier,
                viewModel = providerProfileViewModel,
                onHelperTap = {
                    coroutineScope.launch {
                        sheetState.expand()
                    }
                },
                clinicExcellenceCta = ::onExcellenceAuditCTAClicked,
                onRatingTap = { rating, relationName ->
                    if (rating > 0) {
                        coroutineScope.launch {
                            sheetState.animateTo(
                                ModalBottomSheetValue.Hidden
                            )
                        }
                        onUserFeedbackClicked(relationName = relationName, rating = rating)
                    }
                }
            )
        }

        binding.doctorInfoPcd.viewMoreDetails.setContent {
            TextButton(onClick = {
                showBottomSheetDialog(
                    MORE_ABOUT_DOCTOR,
                    providerProfileViewModel.buildMoreAbout(
                        providerProfileViewModel.providerProfile.value?.imageDescription
                    ).orEmpty()
                )
            }, modifier = Modifier) {  }
        }
        binding.doctorInfoPcd.specialization.setContent {
            TitleAndList(Modifier,
                onViewAll = {
                    showBottomSheetDialog(
                        SPECIALIZATION, providerProfileViewModel.buildSpecialitiesListNew(
                            providerProfileViewModel.providerProfile.value?.specialityResponse
                        ).orEmpty()
                    )
                }
            )
        }

        binding.doctorInfoPcd.awardsAndRecognition.setContent {
            TitleAndList(Modifier,
                onViewAll = {
                    showBottomSheetDialog(
                        AWARD_RECOGNITION, providerProfileViewModel.buildAwardsList(
                            providerProfileViewModel.providerProfile.value?.awards
                        ).orEmpty()
                    )
                }
            )
        }

        binding.doctorInfoPcd.education.setContent {
            TitleAndList(Modifier,
                onViewAll = {
                    showBottomSheetDialog(
                        EDUCATION_MORE,
                        providerProfileViewModel.buildEducationInstitutes(
                            providerProfileViewModel.providerProfile.value?.collegeAndInstitutes,
                        ).orEmpty()
                    )
                }
            )
        }

        binding.doctorInfoPcd.registration.setContent {
            TitleAndList(Modifier,
                onViewAll = {
                    showBottomSheetDialog(
                        REGISTRATION, providerProfileViewModel.buildRegistrations(
                            providerProfileViewModel.providerProfile.value?.registrations
                        ).orEmpty()
                    )
                }
            )
        }

        binding.doctorInfoPcd.membership.setContent {
            TitleAndList(Modifier,
                onViewAll = {
                    showBottomSheetDialog(
                        MEMBERSHIP, providerProfileViewModel.buildMemberships(
                            providerProfileViewModel.getMembershipList()
                        ).orEmpty()
                    )
                }
            )
        }

        binding.doctorInfoPcd.textViewCouncilVerifiedPractitioner.setOnClickListener { onCouncilVerifiedClicked() }
        with(binding.viewProviderInfoSectionPcd) {
            textViewRecommendationVotes.setOnClickListener { onRecommendationVotesClicked() }
            textViewClinicExcellenceAudit.setOnClickListener { onExcellenceAuditCTAClicked() }
            textViewCtaViewPatientStories.setOnClickListener { onPatientStoriesClicked() }
        }

        binding.providerFooterCtaNew.buttonLeftCtaCall.setOnClickListener { onCallClinicClicked() }

    }
    /**
     * Intent extra keys. They must match the keys used by whatever starts this activity, or the
     * values arrive as null or 0.
     */
    companion object {
        private const val IS_FROM_LISTING = "is_from_listing"
        private const val SPECIALITY = "extra_speciality"
        private const val RELATION_UUID = "relation_uuid"
        private const val RELATION_FABRIC_ID = "relation_fabric_id"
        private const val PROFILE_ID = "titan_id"
        private const val SLUG_ = "slug"
        private const val BUNDLE_TRACKER_SOURCE = "bundle_tracker_source"
        private const val BUNDLE_CONTEXT_TYPE = "bundle_context_type"
        private const val BUNDLE_CONTEXT_ID = "bundle_context_id"
    }


}
