package com.priridex.provider.profile.ui

import android.graphics.Rect
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.metrics.Trace
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.book.DoctorCalendarAnalytics
import com.priridex.book.data.model.BookDoctor
import com.priridex.book.data.model.CtaVisibility
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.fabric.controller.navigator.ProviderProfileNavigator
import com.priridex.fabric.controller.utils.BackstackHelper
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager
import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.core.ui.widgets.BottomSheetDialog
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import com.priridex.profile.feedback.data.model.ReviewContext
import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV1
import com.priridex.profile.feedback.view.all.AllFeedbackFragment
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.CtaInfoNameType
import com.priridex.provider.profile.data.model.toBookDoctor
import com.priridex.provider.profile.databinding.ActivityProviderProfileV1Binding
import com.priridex.provider.profile.navigator.ProfileECommerceTracker
import com.priridex.provider.profile.ui.feedback.ProfileFeedbackAdapter
import com.priridex.provider.profile.ui.feedback.RelationSelectionAdapter
import com.priridex.provider.profile.utils.AppointmentTrackingHelper
import com.priridex.provider.profile.utils.CouponCodeHandler
import com.priridex.provider.profile.utils.ProviderProfileListItemDecoration
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProviderProfileActivityV1 :
    Hilt_ProviderProfileActivityV1(),
    AllFeedbackFragment.AllFeedbackInteractionsListener,
    BookClinicVisitFragment.BookClinicVisitFragmentInteractions,
    TabLayout.OnTabSelectedListener {

    /**
     * dagger.Lazy defers creating each dependency until its first get(). Later get() calls return
     * the same instance.
     */
    @Inject
    lateinit var providerProfileNavigator: Lazy<ProviderProfileNavigator>

    @Inject
    lateinit var appointmentTrackingHelper: Lazy<AppointmentTrackingHelper>

    @Inject
    lateinit var profileECommerceTracker: Lazy<ProfileECommerceTracker>

    @Inject
    lateinit var providerProfileAbTestUtils: Lazy<ProviderProfileAbTestUtils>

    @Inject
    lateinit var internalLinkManager: Lazy<InternalLinkManager>

    @Inject
    lateinit var firebaseAnalyticsManager: Lazy<FirebaseAnalyticsManager>

    @Inject
    lateinit var searchTrackingRepositoryLazy: Lazy<SearchTrackingRepository>

    @Inject
    lateinit var bookTrackerRepositoryLazy: Lazy<BookTrackerRepository>

    @Inject
    lateinit var plusViewManager: Lazy<IPlusViewManager>

    @Inject
    lateinit var plusRepository: Lazy<IPlusRepository>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    @Inject
    lateinit var backstackHelper: Lazy<BackstackHelper>

    @Inject
    lateinit var bookAbTestUtils: Lazy<BookAbTestUtils>

    /**
     * This is injected eagerly, unlike the Lazy fields, so it is usable as soon as injection has
     * run.
     */
    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    @Inject
    lateinit var accountsRepository: Lazy<AccountsRepository>

    @Inject
    internal lateinit var fabricValidator: IFabricTokenValidator

    @Inject
    lateinit var couponCodeHandler: Lazy<CouponCodeHandler>

    /**
     * This is created on first access, not at construction, because viewModelFactory is lateinit
     * and is filled in only by injection. The cast throws ClassCastException if the injected
     * factory is not a ViewModelProvider.Factory.
     */
    private val profileViewModel: ProviderProfileViewModelV1 by lazy {
        val factory = viewModelFactory.get() as ViewModelProvider.Factory
        ViewModelProvider(this, factory).get(ProviderProfileViewModelV1::class.java)
    }

    /**
     * This follows the same rule as profileViewModel. Both use the same activity-scoped
     * ViewModelProvider, so repeated calls return the same instance.
     */
    private val feedbackViewModel: ProfileFeedbackViewModelV1 by lazy {
        val factory = viewModelFactory.get() as ViewModelProvider.Factory
        ViewModelProvider(this, factory).get(ProfileFeedbackViewModelV1::class.java)
    }

    private var reviewContext: ReviewContext? = null

    private var isFeedbackLoaded = false

    private lateinit var binding: ActivityProviderProfileV1Binding
    /**
     * The adapter is built during construction, before Hilt injects fields. The fetchExperiment
     * lambda only reads providerProfileAbTestUtils when it is invoked. If it is invoked before
     * injection, the lateinit access throws UninitializedPropertyAccessException.
     */
    private val feedbackAdapter = ProfileFeedbackAdapter(maxPreviewCount = 3, feedbackCallback(), fetchExperiment = {
        providerProfileAbTestUtils.get().shouldShowNewPatientStories()
    })

    private lateinit var relationSelectionAdapter: RelationSelectionAdapter

    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * isFabricTokenChecked, isConsultFlowActive, isProfileTracked and isBookingInProgress are
     * plain fields. They are lost when the activity is recreated.
     */
    private var isFabricTokenChecked = false

    private var favoriteMenuItem: MenuItem? = null
    private var shareMenuItem: MenuItem? = null

    private val visibleRect = Rect()

    private val profileListener = ProviderProfileListener(this, 0)

    private var isConsultFlowActive = false
    private var isProfileTracked = false
    private var lastRefreshTime: Long = 0
    private var profileLoadStartTime: Long = 0
    private var profileTrace: Trace? = null
    private var pendingFilter: String? = null
    private var isBookingInProgress = false
    private var itemDecoration: ProviderProfileListItemDecoration? = null

    private fun showRelationSection(
            title: String,
            willLoadData: Boolean = false,
            imageUrl: String? = null,
            imageAction: (() -> Unit)? = null
    ) {
        openRelationSection(title, willLoadData, imageUrl, -1, imageAction)
    }

    fun bookDoctorAppointment(
        isScheduleConsult: Boolean = false,
        isBookDoctorPage: Boolean = false,
        isConsultSlotsPage: Boolean = false,
        relationFabricId: String? = null,
        relationModelJson: String? = null,
        ctaBottomSticky: Boolean = false,
        isRfaClickedFromBookAppointment: Boolean = false
    ) {
        val storiesFragment: Fragment? = supportFragmentManager.findFragmentByTag("AllFeedbackFragment")
        // The order of the checks sets the precedence. The book doctor page wins over consult
        // slots. "Doctor Profile Stories" is used only when the sticky footer was tapped while the
        // stories fragment is visible.
        val pageName = when {
            isBookDoctorPage -> "Doctor Book Appointment Page"
            isConsultSlotsPage -> "Consult Slots Page"
            ctaBottomSticky && storiesFragment?.isVisible == true -> "Doctor Profile Stories"
            else -> "Doctor Profile"
        }
        providerProfileNavigator.get().handleDoctorBook(
                currentActivity = this,
                providerProfileJson = profileViewModel.providerProfileJson!!,
                relationJson = if (isScheduleConsult) {
                    profileViewModel.getScheduleConsultRelationJson(relationModelJson)!!
                } else {
                    profileViewModel.selectedRelationJson!!
                },
                plusData = profileViewModel.plusViewData,
                mappedSpeciality = profileViewModel.providerProfileQuery?.mappedSpeciality
                        ?: "",
                extraSpeciality = profileViewModel.providerProfileQuery?.extraSpeciality
                        ?: "",
                pelActionMedium = profileViewModel.providerProfileQuery?.pelActionMedium
                        ?: "",
                trackSource = profileViewModel.providerProfileQuery?.trackSource
                        ?: "",
                searchQueryValue = profileViewModel.providerProfileQuery?.searchQueryValue
                        ?: "",
                searchQueryType = profileViewModel.providerProfileQuery?.searchQueryType
                        ?: "",
                googleAddressData = relationFabricId,
                isScheduleConsult = isScheduleConsult,
                ctaName = if (isRfaClickedFromBookAppointment) {
                    CtaInfoNameType.RFA.ctaName
                } else null,
                navigatedFrom = pageName,
                isCouponApplied = isBookingInProgress,
                subscriptionId = intent?.extras?.getString("subscription_id"),
                subscriptionUhId = intent?.extras?.getString("subscription_uhid"),
                subscriptionCategoryId = intent?.extras?.getString("service_category_mapping_name")
        )
        // A non-blank relationFabricId means a specific slot was tapped. Without one, the click is
        // tracked as a Schedule Consult or Book/Request CTA instead.
        if (!relationFabricId.isNullOrBlank()) {
            trackCtaClick(
                ctaName = if (isBookDoctorPage ||
                        isConsultSlotsPage) "View All Slots"
                else "Booking Slot",
                location = when {
                    // The footer location is checked first, so a sticky CTA on either page is
                    // always reported as "Footer CTA".
                    ctaBottomSticky -> "Footer CTA"
                    isBookDoctorPage -> "In Clinic Appointment View"
                    isConsultSlotsPage -> "Video Appointment"
                    else -> null
                }
            )
        }else{
            if(isScheduleConsult) {
                trackCtaClick(
                    ctaName = "Schedule Consult",
                    location = when {
                        ctaBottomSticky -> "Footer CTA"
                        isConsultSlotsPage -> "Video Appointment"
                        else -> null
                    }
                )
            }
            else {
                // If the LiveData value is null or is not a CtaVisibility, this falls back to
                // false and the click is reported as "Request".
                val isBookButton =
                    (profileViewModel.oldCtaVisibilityData.value as? CtaVisibility)?.book ?: false
                trackCtaClick(
                    ctaName = if (isBookButton) "Book"
                    else "Request",
                    location = when {
                        ctaBottomSticky -> "Footer CTA"
                        isConsultSlotsPage -> "Video Appointment"
                        else -> null
                    }
                )
            }
        }
    }

    private fun startAnytimeConsult(ctaBottomSticky: Boolean = false, isNavigatedFromVideoView : Boolean = false) {
        // When there is no consult JSON, nothing is navigated or tracked. Only the exception is
        // logged.
        profileViewModel.consultDetailsJson?.let {
            providerProfileNavigator.get().showConsultPaymentSummary(this, it)
            val location = when {
                ctaBottomSticky -> "Sticky CTA"
                isNavigatedFromVideoView -> "Video Appointment View"
                else -> null
            }
            trackCtaClick( ctaName = "Anytime Consult",
                    location = location
                )
        } ?: run {
            val exception = Throwable("Consult json is coming null after clicking on chat now")
            LogUtils.logException(exception)
        }
    }

    private fun callDoctorNumber(
            navigatedFrom: BookTrackerRepository,
            ctaBottomSticky: Boolean = false,
            isNavigatedFromFeedback: Boolean = false
    ) {
        // A null relationFabricId makes this a silent no-op. A non-numeric id throws inside
        // toInt() before handleVnCall runs, so no call starts and none of the tracking calls below
        // fire.
        profileViewModel.relationFabricId?.let {
            try {
                val contextText = if (ctaBottomSticky) "Profile - Bottom Sticky" else "Profile - Top Fold"
                val logSourceParam = profileViewModel.getPelEventForDoctorNumberCalled(contextText, navigatedFrom)
                providerProfileNavigator.get().handleVnCall(
                        this,
                        it.toInt(),
                        logSourceParam,
                        profileViewModel.providerProfileQuery?.extraSpeciality ?: ""
                )
                // Tracking runs only after handleVnCall returns normally.
                trackECommerceCall()
                trackCallClicked(
                    isCtaBottomSticky = ctaBottomSticky,
                    isClinicCall = false,
                    isFeedbackNavigation = isNavigatedFromFeedback,
                    isRfaClinicCall = false
                )
                trackDoctorNumberCalled(it)
            } catch (e: NumberFormatException) {
                LogUtils.logException(e)
            }
        }
    }


    private fun callClinicNumber(navigatedFrom: BookTrackerRepository) {
        // A null establishment id makes this a silent no-op. Tracking runs only if
        // handleClinicVnCall completes without throwing.
        profileViewModel.relationEstablishmentFabricId?.let {
            try {
                val contextText = "Profile - Clinic Section"
                val logSourceParam = profileViewModel.getPelEventForDoctorNumberCalled(contextText, navigatedFrom)
                providerProfileNavigator.get().handleClinicVnCall(
                        this,
                        it,
                        logSourceParam,
                        profileViewModel.providerProfileQuery?.extraSpeciality ?: ""
                )
                trackCallClicked(
                    isCtaBottomSticky = false,
                    isClinicCall = true,
                    isFeedbackNavigation = false,
                    isRfaClinicCall = false
                )
            } catch (e: NumberFormatException) {
                LogUtils.logException(e)
            }
        }

    }

    private fun showRelationPicker(relationId: String? = null, isNavigatedFromAllFeedback: Boolean = false) {
        val source = if (isNavigatedFromAllFeedback) "All Feedback" else null
        // The Feedback click is tracked before the relation views are checked, so it is recorded
        // even when getFeedbackRelationViews() returns null and nothing opens.
        trackCtaClick(ctaName = "Feedback", location = source)
        profileViewModel.getFeedbackRelationViews()?.let { feedbackRelationViews ->
            if (!relationId.isNullOrBlank()) {
                fabricValidator.checkFabricToken(
                    navigateToFeedbackSubmit = true,
                    listener = FeedbackStatusListener(this,relationId)
                )
            } else if (feedbackRelationViews.size == 1) {
                // With exactly one relation there is nothing to choose, so its fabricId is used
                // directly. An empty list falls through to the picker.
                return fabricValidator.checkFabricToken(
                    navigateToFeedbackSubmit = true,
                    listener = FeedbackStatusListener(this,feedbackRelationViews[0].fabricId)
                )
            }
            else {
                // The dialog is created once and reused on later opens. Its cancel and title
                // settings are applied only at creation.
                if (this.bottomSheetDialog == null) {
                    this.bottomSheetDialog = BottomSheetDialog(this).apply {
                        this.setCancelable(true)
                        this.setCanceledOnTouchOutside(true)
                        this.setTitle(R.string.select_clinic)
                        // The adapter is created once and shared with the dialog. The
                        // isInitialized check avoids replacing it, and the dialog keeps holding
                        // the first instance.
                        if (!this@ProviderProfileActivityV1::relationSelectionAdapter.isInitialized) {
                            relationSelectionAdapter = RelationSelectionAdapter(showRelationPickerCallback())
                        }
                        this.setAdapter(relationSelectionAdapter)
                    }
                }
                // This refreshes the relation list on every open. Scrolling to position 0 means a
                // reused dialog does not reopen at its previous scroll offset.
                this.profileViewModel.refresh?.invoke()
                this.bottomSheetDialog?.recyclerView?.scrollToPosition(0)
                this.bottomSheetDialog?.show()
            }
        }
    }

    fun trackSlotViewed(slotDayHolder: SlotDayHolder?, fee: Double?) {
        // If no profile response is loaded yet, an empty BookDoctor is tracked rather than
        // skipping the event.
        val bookDoctor = profileViewModel.providerProfileResponse?.let {
            toBookDoctor(it, profileViewModel.selectedRelation)
        } ?: BookDoctor()

        DoctorCalendarAnalytics.trackAppointmentSlotsViewed(
                slotDayHolder = slotDayHolder,
                doctor = bookDoctor,
                consultationFee = fee,
                isScheduleConsult = false,
                patientInitiateBookSource = null,
                uhId = null,
                startDateIndex = appointmentTrackingHelper.get().calculateDayIndex(slotDayHolder?.mSlotDate),
                endDateIndex = appointmentTrackingHelper.get().calculateDayIndex(slotDayHolder?.mNoSlotEndDate),
                navigatedFrom = "Doctor Profile"
        )
    }

    private fun trackSlotSelected(
        slotDayHolder: SlotDayHolder?,
        fee: Double?,
        originalFee: Double?,
        position: Int? = null,
        pelActionMedium: String? = null,
        trackSource: String? = null,
        searchQueryValue: String? = null,
        relationFabricId: Int = -1
    ) {
        trackDoctorCalendarInitiated(slotDayHolder, fee, originalFee, position, pelActionMedium, trackSource, searchQueryValue, false, null, relationFabricId)
    }

    private fun trackCtaClick(
        ctaName: String,
        location: String? = null
    ) {
        trackProfileInteraction(ctaName = ctaName, location = location)
    }

    companion object {
        const val BUNDLE_TRACKER_SOURCE = "bundle_tracker_source"
        const val CHILD_DEEP_LINK_TYPE = "child_deep_link_type"
        const val CTA_DEEPLINK_FOR_INSTANT_PROFILE = "cta_deeplink_for_instant_profile"
        const val CTA_TEXT_FOR_INSTANT_PROFILE = "cta_text_for_instant_profile"
        const val DEEP_LINK_PROVIDER = "/provider"
        const val IS_FROM_LISTING_ROUTED = "isListingRoutedProfile"
        /**
         * The request code and the three result codes are all different values, so a result can be
         * matched to its outcome without ambiguity.
         */
        const val REQUEST_BOOK_APPOINTMENT = 200
        const val RESULT_BOOK_APPOINTMENT_BLOCKED = 215
        const val RESULT_BOOK_APPOINTMENT_FAILED = 202
        const val RESULT_BOOK_APPOINTMENT_SUCCESS = 201
        const val SHOW_INSTANT_CONSULT_PROFILE = "instant_consult_doctor"
        const val SLUG = "slug"
        const val TITAN_ID = "titan_id"
        private val CONTEXT = "context"
    }
}
