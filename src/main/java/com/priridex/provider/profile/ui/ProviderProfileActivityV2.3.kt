package com.priridex.provider.profile.ui

import android.os.Build
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.core.ui.widgets.BottomSheetDialog
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.profile.feedback.data.model.ReviewContext
import com.priridex.profile.feedback.view.all.AllFeedbackFragmentV2
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProviderProfileActivityV2 : HealthCardBaseActivity(),
    AllFeedbackFragmentV2.AllFeedbackInteractionsListener {

    private val viewModel: ProviderProfileViewModelV2 by viewModels()

    private var bottomSheetDialog: BottomSheetDialog? = null

    private var isListingRoutedProfile = false


    private fun openBooking(
        isConsult: Boolean = false,
        isInClinic: Boolean = false,
        isVideo: Boolean = false,
        selectedSlot: String? = null,
        isFooterCta: Boolean = false,
        section: String? = null,
    ) {

        val feedbackFragment =
            supportFragmentManager.findFragmentByTag("AllFeedbackFragment")
        // The order sets the page name. In-clinic wins over video. The stories name is used only
        // for a footer tap while the all-feedback fragment is visible.
        val mPageName: String? = when {
            isInClinic -> "Doctor Book Appointment Page"
            isVideo -> "Consult Slots Page"
            isFooterCta && feedbackFragment?.isVisible == true ->
                "Doctor Profile Stories"

            else -> "Doctor Profile"
        }

        providerProfileNavigator.get().handleDoctorBookNew(
            this@ProviderProfileActivityV2,
            providerProfileMetaJson = viewModel.providerProfileMetaJson!!,
            providerRelationMetaJson = if (isConsult) viewModel.selectedRelationJson!!
            else viewModel.selectedRelationJson!!,
            plusViewData = viewModel.plusViewData,
            mappedSpeciality = viewModel.providerProfileQuery?.mappedSpeciality ?: "",
            extraSpeciality = viewModel.providerProfileQuery?.extraSpeciality ?: "",
            pelActionMedium = viewModel.providerProfileQuery?.pelActionMedium ?: "",
            trackSource = viewModel.providerProfileQuery?.trackSource ?: "",
            searchQueryValue = viewModel.providerProfileQuery?.searchQueryValue ?: "",
            searchQueryType = viewModel.providerProfileQuery?.searchQueryType ?: "",
            selectedSlot = selectedSlot,
            isNewConsult = isConsult,
            selectedFreeConsultMetaJson = null,
            pageName = mPageName,
            mIsRelationSelectionRequired = false,
            subscriptionId = intent.extras?.getString("subscription_id"),
            subscriptionUhid = intent.extras?.getString("subscription_uhid"),
            serviceCategoryMappingName = intent.extras?.getString(
                "service_category_mapping_name"
            ),
        )
        // A non-blank slot means a specific slot was tapped. A null or blank slot is reported as a
        // plain Book or Schedule Consult event.
        if (selectedSlot?.isNotBlank() == true) {
            val analyticsEvent = when {
                isInClinic || isVideo -> "View All Slots"
                // booking a slot
                else -> "Booking Slot"
            }
            // Footer CTA wins over the in-clinic and video placements when several flags are set.
            val analyticsPlacement = when {
                isFooterCta -> "Footer CTA"
                isInClinic -> "In Clinic Appointment View"
                isVideo -> "Video Appointment"
                else -> null
            }
            trackProfileEvent(analyticsEvent, section, analyticsPlacement)
        } else trackProfileEvent(
            eventName = if (isConsult) "Schedule Consult" else "Book",
            component = section,
            placement = when {
                isFooterCta -> "Footer CTA"
                isVideo -> "Video Appointment"
                else -> null
            }
        )
    }

    /**
     * @param isFooterCta : Call clicked from bottom sticky footer cta
     */
    private fun callDoctorNumber(
        repository: BookTrackerRepository,
        isFooterCta: Boolean = false,
        isSlotCarousel: Boolean = false,
    ) {
        // Nothing happens while the relation has no fabric id.
        viewModel.relationFabricId?.let { fabricId ->
            try {
                // The id is parsed before any tracking call. A non-numeric id skips the call and
                // all three tracking events, and only the exception is logged.
                providerProfileNavigator.get().handleVnCall(
                    this,
                    fabricId.toInt(),
                    viewModel.getPelEventForDoctorNumberCalled(
                        if (isFooterCta) "Profile - Bottom Sticky"
                        else "Profile - Top Fold", repository
                    ),
                    exclusiveSpeciality = viewModel.providerProfileQuery?.extraSpeciality ?: "",

                    )
                //ecommerce tracking for call
                trackECommerceCall()
                trackCallClick(
                    isStickyCta = isFooterCta,
                    isSlotCarousel = isSlotCarousel
                )
                trackPhoneCall(fabricId)
            } catch (e: NumberFormatException) {
                LogUtils.logException(e)
            }
        }
    }

    private fun openFeedback(isFromAllFeedback: Boolean = false) {
        trackProfileEvent("Feedback", if (isFromAllFeedback) "All Feedback" else null)
        // The Feedback event is sent even when the relation list is null. In that case nothing
        // else happens.
        viewModel.feedbackRelationViews?.let { feedbackRelationViews ->
            if (feedbackRelationViews.size == 1) {
                // The single entry must be non-null, or this throws.
                val fabricId = feedbackRelationViews[0]!!.fabricId
                fabricValidator.checkFabricToken(
                    true, FeedbackStatusListener(fabricId)
                )
            } else {
                showRelationPicker()
            }
        }
    }


    private fun trackProfileViewed(
        timeSlots: String? = null,
        extraProperties: Map<String, String> = emptyMap(),
        section: String? = null
    ) {
        val genericEventProperties = viewModel.genericEventProperties
        if (section != null)
            genericEventProperties.put("Section", section)

        // A profile reached from a listing is reported as Range. Any other route is reported as
        // Point.
        genericEventProperties.put(
            "referrer source", when {
                isListingRoutedProfile -> "Range"
                else -> "Point"
            }
        )
        (viewModel.selectedRelation.value as ProviderRelations.Relation?)?.let {
            genericEventProperties.put("is Priridex Diabetes Care one", it.hasPriridexChronic)
            if (it.hasPriridexChronic == true) {
                genericEventProperties.put("Prime program", "Priridex Diabetes Care")
            }
        }
        timeSlots?.let {
            genericEventProperties.put("Time Slots", timeSlots)
        }

        //calculate referrer attribute and add it to analytics
        val referrer =
            viewModel.getReferrerAttribute(ActivityCompat.c_2.a(this)?.toString() ?: "")
        // An empty referrer is left out rather than sent as a blank value.
        if (referrer.isNotEmpty()) {
            genericEventProperties.put("Referrer", referrer)
        }

        // Extra properties are applied last, so they replace any earlier value with the same key.
        extraProperties.forEach {
            genericEventProperties.put(it.key, it.value)
        }

        PelManager.sharedInstance.trackEvent(
            "Doctor Profile",
            "Viewed",
            genericEventProperties,
            null,
            null
        )
    }

    /**
     * @param callComponent : analytics_component
     */
    private fun trackCallClick(
        callComponent: String? = null,
        isStickyCta: Boolean = false,
        isClinicDetails: Boolean = false,
        isSlotCarousel: Boolean = false,
        isVideo: Boolean = false,
    ) {
        // Only one placement is reported. The precedence is sticky, then clinic details, then slot
        // carousel, then video.
        val analyticsPlacement = when {
            isStickyCta -> "Sticky CTA"
            isClinicDetails -> "Clinic Details"
            isSlotCarousel -> "slot carousel"
            isVideo -> "Video Appointment"
            else -> null
        }

        trackProfileEvent(
            eventName = "Call",
            component = callComponent,
            placement = analyticsPlacement,
        )
    }

    @Composable
    fun ProviderProfileCta() {
        // Instant-consult deep links never show the sticky CTA and never redirect to feedback.
        if (intent?.extras?.getString(DEEPLINK_PARAM_CONTEXT) == "instant_consult_doctor") {
            return
        }

        val tabViewPager = findViewById<ConstraintLayout>(R.id.constraint_layout)
        val cards = viewModel.providerProfileNew.observeAsState(emptyList())
        // Nothing is drawn until the profile cards arrive.
        if (cards.value.isNullOrEmpty()) {
            return
        }
        val cta = cards.value.find { it is Card.ProfileCta } as? Card.ProfileCta
        val isVisible = viewModel.isProfileCtaVisible.collectAsState(false)

        cta?.let {
            FabricDroidTheme {
                ProviderProfileCtaContent(
                    it,
                    tabViewPager,
                    isVisible,
                    this@ProviderProfileActivityV2
                )
            }
            // This re-runs whenever visibility changes. The viewed flag keeps the event to one
            // send, however often the CTA scrolls in and out.
            LaunchedEffect(isVisible.value) {
                if (!viewModel.hasProfileCtaViewed.value && isVisible.value) {
                    trackProfileEvent("Sticky_CTA_Viewed", it.component)
                    viewModel.hasProfileCtaViewed.value = true
                }
            }
        }

        // On API 33 and above, the typed getParcelable overload is used. Older versions fall back
        // to the deprecated untyped call with a safe cast.
        val reviewContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.extras?.getParcelable(
                "bundle_review_context", ReviewContext::class.java
            )
        else
            @Suppress("DEPRECATION") (intent.extras?.getParcelable<ReviewContext>(
                "bundle_review_context"
            ) as? ReviewContext)

        reviewContext?.let {
            // redirect to feedback page
            if (viewModel.shouldRedirectToAllFeedback) {
                // The CTA is made visible before the feedback page opens.
                viewModel.updateProfileCtaVisibility(true)
                openAllFeedback(finishAfter = true)
                // The flag is cleared so that later recompositions do not open the feedback page
                // again.
                viewModel.shouldRedirectToAllFeedback = false
            }
        }

    }
}
