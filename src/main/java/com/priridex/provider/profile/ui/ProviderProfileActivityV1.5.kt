package com.priridex.provider.profile.ui

import android.graphics.Rect
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.tabs.TabLayout
import com.google.firebase.appindexing.Action
import com.google.firebase.perf.metrics.Trace
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.book.DoctorCalendarAnalytics
import com.priridex.book.data.model.BookDoctor
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.fabric.controller.navigator.ProviderProfileNavigator
import com.priridex.fabric.controller.utils.BackstackHelper
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager
import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV1
import com.priridex.profile.feedback.view.all.AllFeedbackFragment
import com.priridex.provider.profile.data.model.toBookDoctor
import com.priridex.provider.profile.databinding.ActivityProviderProfileV1Binding
import com.priridex.provider.profile.navigator.ProfileECommerceTracker
import com.priridex.provider.profile.utils.AppointmentTrackingHelper
import com.priridex.provider.profile.utils.CouponCodeHandler
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ProviderProfileActivityV1 :
    Hilt_ProviderProfileActivityV1(),
    AllFeedbackFragment.AllFeedbackInteractionsListener,
    BookClinicVisitFragment.BookClinicVisitFragmentInteractions,
    TabLayout.OnTabSelectedListener {
    companion object {
        private const val TAG = "ProviderProfileActivity"

        private const val EVENT_CALLED = "Doctor Number Called"
        private const val PRIME_EVENT_CALLED = "Prime Doctor Number Called"
    }

    private var profileTrace: Trace? = null

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    @Inject
    lateinit var providerProfileNavigator: Lazy<ProviderProfileNavigator>

    @Inject
    lateinit var firebaseAnalyticsManager: Lazy<FirebaseAnalyticsManager>

    @Inject
    lateinit var bookTrackerRepositoryLazy: Lazy<BookTrackerRepository>

    @Inject
    lateinit var searchTrackingRepositoryLazy: Lazy<SearchTrackingRepository>

    @Inject
    internal lateinit var fabricValidator: IFabricTokenValidator

    @Inject
    lateinit var internalLinkManager: Lazy<InternalLinkManager>

    @Inject
    lateinit var bookAbTestUtils: Lazy<BookAbTestUtils>

    @Inject
    lateinit var appointmentTrackingHelper: Lazy<AppointmentTrackingHelper>

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    @Inject
    lateinit var accountsRepository: Lazy<AccountsRepository>

    @Inject
    lateinit var backstackHelper: Lazy<BackstackHelper>

    @Inject
    lateinit var providerProfileAbTestUtils: Lazy<ProviderProfileAbTestUtils>

    @Inject
    lateinit var plusRepository: Lazy<IPlusRepository>

    @Inject
    lateinit var plusViewManager: Lazy<IPlusViewManager>

    @Inject
    lateinit var profileECommerceTracker: Lazy<ProfileECommerceTracker>

    @Inject
    lateinit var couponCodeHandler: Lazy<CouponCodeHandler>

    private lateinit var binding: ActivityProviderProfileV1Binding

    /**
     * Both view models come from the injected factory, which is fetched from its Lazy only on
     * first access.
     */
    private val providerProfileViewModel: ProviderProfileViewModelV1 by viewModels {
        viewModelFactory.get()
    }

    private val feedbackViewModel: ProfileFeedbackViewModelV1 by viewModels {
        viewModelFactory.get()
    }

    private var isFeedbackLoaded = false

    /**
     * Kept as a field so the scroll-visibility check allocates no Rect per call.
     */
    private val visibleRect = Rect()
    private val ctaTrackingHandler = ProviderProfileClickListener(this)

    private fun trackDoctorNumberCalled(providerGroupName: String?) {
        // Prime relations report under a separate event name. The Plus event below is fired in
        // addition, so one call can produce two AppsFlyer events.
        val eventName =
            if (providerProfileViewModel.currentSelectedRelation?.isPrimeEnabled() == true) {
                PRIME_EVENT_CALLED
            } else {
                EVENT_CALLED
            }

        AppsFlyerUtils.trackEvent(
            this,
            eventName,
            mapOf("af_content_id" to providerGroupName)
        )
        firebaseAnalyticsManager.get().trackEvent(
            eventName,
            "Called",
            null
        )

        if (providerProfileViewModel.currentSelectedRelation?.isPlusProgram() == true) {
            AppsFlyerUtils.trackEvent(
                this,
                "Plus Doctor Number Called",
                mapOf("af_content_id" to providerGroupName)
            )
        }
    }

    private fun trackDoctorCalendarInitiated(
        slotDayHolder: SlotDayHolder?,
        chosenLat: Double?,
        chosenLng: Double?,
        outsideChosenArea: Int?,
        entryPoint: String?,
        slotType: String?,
        slotDisplayText: String?,
        isConsultRfa: Boolean,
        selectedDId: String?,
        position: Int
    ) {
        // An RFA consult uses the relation looked up by selectedDId instead of the current
        // selection. Without a loaded profile response, an empty BookDoctor is tracked.
        val doctor = providerProfileViewModel.providerProfileResponse?.toBookDoctor(
            if (isConsultRfa) {
                providerProfileViewModel.getScheduleConsultRelation(selectedDId)
            } else
                providerProfileViewModel.currentSelectedRelation
        ) ?: BookDoctor()

        val providerQuery = providerProfileViewModel.providerProfileQuery
        // Missing query fields are passed as empty strings, not null.
        val pelActionMedium: String = providerQuery?.pelActionMedium ?: ""
        val specialization: String = providerQuery?.mappedSpeciality ?: ""
        val searchQueryType: String = providerQuery?.searchQueryType ?: ""
        val globalCity = LocationUtils.getSelectedCityName(this)

        DoctorCalendarAnalytics.trackDoctorCalendarInitiatedEvent(
            slotDayHolder,
            doctor,
            chosenLat,
            chosenLng,
            outsideChosenArea,
            entryPoint,
            slotType,
            slotDisplayText,
            pelActionMedium,
            specialization,
            searchQueryType,
            globalCity,
            isConsultRfa,
            false,
            "Doctor Profile",
            position,
            providerProfileViewModel.commonProperties
        )
    }

    private fun trackProfileInteraction(
        interaction: String?,
        interactionSource: String?,
        contentId: String? = null,
        contentType: String? = null,
        queryType: String? = null,
        queryValue: String? = null
    ) {
        val genericEventProperties = providerProfileViewModel.genericEventProperties
        genericEventProperties.put("Interaction", interaction)
        genericEventProperties.put("dl", providerProfileViewModel.profileDeeplink)
        if (!interactionSource.isNullOrBlank()) {
            genericEventProperties.put("Interaction Source", interactionSource)
        }
        if (!contentId.isNullOrBlank()) {
            genericEventProperties.put("Content ID", contentId)
        }
        if (!contentType.isNullOrBlank()) {
            genericEventProperties.put("Content Type", contentType)
        }
        // Query Type and Query Value are sent only as a pair; if either is blank, neither is
        // added.
        if (!queryType.isNullOrBlank() && !queryValue.isNullOrBlank()) {
            genericEventProperties.put("Query Type", queryType)
            genericEventProperties.put("Query Value", queryValue)
        }
        // The key is added only when isPcdV1 is true.
        if (providerProfileViewModel.isPcdV1().value == true) {
            genericEventProperties.put("Prime program", "PriridexOne")
        }
        PelManager.getSharedInstance().trackEvent(
            "Doctor Profile",
            "Interacted",
            genericEventProperties,
            null,
            null
        )

        val mapJson = mutableMapOf<String, String?>().apply {
            // toString() on a null chain yields the text "null", so a missing relation, profile or
            // extension is still logged under its key rather than left out.
            this["relation_id"] = providerProfileViewModel.currentSelectedRelation?.fabricId.toString()
            this["doctor_id"] = providerProfileViewModel.currentProviderProfile?.fabricID.toString()
            this["cid"] = providerProfileViewModel.extensions?.cid.toString()
        }
        LogUtils.logData(mapJson, TAG)
        val bundle = Bundle().apply {
            mapJson.forEach {
                putString(it.key, it.value)
            }
        }
        firebaseAnalyticsManager.get().trackEvent(
            TAG,
            bundle,
            true
        )
    }

    private fun trackECommerceCall() {
        // Precondition: the intent, current provider profile and selected relation must all be
        // non-null, or the !! operators throw. Missing query extras are sent as empty strings.
        val contentId = intent!!.getStringExtra("Query Value") ?: ""
        val contentType = intent!!.getStringExtra("Query Type") ?: ""
        profileECommerceTracker.get().trackECommerceCallForDoctorProfile(
            providerProfileViewModel.currentProviderProfile!!,
            providerProfileViewModel.profileFeedback,
            providerProfileViewModel.currentSelectedRelation!!,
            contentType,
            contentId
        )
    }

    private fun trackExcellenceScoreInteraction(
        interaction: String?,
        interactionSource: String?
    ) {
        val genericEventProperties = providerProfileViewModel.genericEventProperties
        genericEventProperties.put("Interaction", interaction)
        genericEventProperties.put("dl", providerProfileViewModel.profileDeeplink)
        if (!interactionSource.isNullOrBlank()) {
            genericEventProperties.put("Interaction Source", interactionSource)
        }
        // Unlike "Prime program" in trackProfileInteraction, this key is always put, even when the
        // LiveData value is null.
        genericEventProperties.put(
            "is priridex one",
            providerProfileViewModel.isPcdV1().value
        )
        PelManager.getSharedInstance().trackEvent(
            "Priridex Excellence Score",
            "Interacted",
            genericEventProperties,
            null,
            null
        )
    }

    private fun trackCallCtaClick(
        isStickyCall: Boolean,
        isClinicCall: Boolean,
        isSlotCarouselCall: Boolean,
        isVideoAppointment: Boolean
    ) {
        // The first true flag wins. For example, sticky and clinic both true gives "Sticky CTA".
        // With no flag set the source is null, and trackProfileInteraction then leaves
        // "Interaction Source" out.
        val interactionSource = when {
            isStickyCall -> "Sticky CTA"
            isClinicCall -> "Clinic Details"
            isSlotCarouselCall -> "slot carousel"
            isVideoAppointment -> "Video Appointment"
            else -> null
        }
        trackProfileInteraction(
            interaction = "Call",
            interactionSource = interactionSource
        )
    }

    /**
     * Back is handled before the relation picker opens, with the picker in share-experience mode.
     */
    override fun handleShareExperience() {
        onBackPressed()
        showRelationPicker(isShareExperience = true)
    }

    private fun isAllCtaHidden(): Boolean {
        binding.scrollViewProfile.getHitRect(visibleRect)
        // True only when none of the seven CTA views (slot pager, old book/consult/call sections,
        // new book and consult CTAs) has any part on screen. The && chain stops at the first
        // visible view. visibleRect is reused as the output rectangle of every call, so each check
        // overwrites it.
        return !binding.slotPicker.viewPager.getLocalVisibleRect(visibleRect) &&
            !binding.layoutProviderCtaOld.viewBookSection.root.getLocalVisibleRect(
                visibleRect
            ) &&
            !binding.layoutProviderCtaOld.viewConsultTop.root.getLocalVisibleRect(
                visibleRect
            ) &&
            !binding.layoutProviderCtaOld.viewConsultBottom.root.getLocalVisibleRect(
                visibleRect
            ) &&
            !binding.layoutProviderCtaOld.viewCallSection.root.getLocalVisibleRect(
                visibleRect
            ) && !binding.layoutProviderBookCtaNew.root.getLocalVisibleRect(visibleRect) &&
            !binding.layoutProviderConsultCtaNew.root.getLocalVisibleRect(visibleRect)
    }

    /**
     * Matching ignores case, so "obh" maps to "RFA". A null or unknown practice type returns null.
     */
    private fun getAppointmentType(
        selectedPractice: String?
    ) = when {
        "ABS".equals(selectedPractice, true) -> "ABS"
        "ONLINE_CONSULT".equals(selectedPractice, true) -> "ONLINE_CONSULT"
        "REQUEST_APPOINTMENT".equals(selectedPractice, true)
            || "OBH".equals(selectedPractice, true)
            || "PRACTICE_RFA".equals(selectedPractice, true)
            || "RFA".equals(selectedPractice, true) -> "RFA"
        else -> null // other type of appointments are not handled
    }

    /**
     * Returns null unless both the title and the profile URL are available.
     */
    private fun createViewAction(): Action? {
        val title = providerProfileViewModel.doctorActionTitle
        val url = providerProfileViewModel.doctorProfileUrl

        return if (title != null && url != null) {
            Action.Builder(Action.Builder.VIEW_ACTION)
                .setObject(title, url)
                .build()
        } else {
            null
        }
    }
}
