/*
 * Shows a doctor's profile and sends each action on it to booking, calling, consult, feedback,
 * gallery or map flows. The companion starters pack bundle extras; onCreate reads them into the
 * view model's ProviderProfileQuery, starts the profile and feedback fetches, observes the view
 * models' LiveData and wires the click listeners. Public methods such as
 * handleInClinicTimeSlotsResponse, handleFeedbackResponse and setupBeforeAfterView take loaded
 * data and fill the CTA layouts, slot carousels and Compose sections. Taps reach
 * ProviderProfileNavigator through handleCtaInfo, bookDoctorAppointment and the call methods,
 * mostly tracked through trackProfileInteraction. Overlay fragments hide the scroll view until
 * onBackPressed restores it, and the lifecycle callbacks add up a dwell time sent from onStop.
 */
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
import android.content.Context
import kotlin.jvm.internal.Ref
import com.priridex.fabric.search.omni.PrimeSplashDialogFragment
import com.priridex.fabric.core.utils.Output
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.provider.profile.data.model.MediaContent
import com.priridex.provider.profile.ui.composables.BeforeAfterView
import com.priridex.provider.profile.ui.stories.BeforeAfterImagesFragment
import android.content.Intent
import androidx.core.os.bundleOf
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.priridex.book.data.model.TimeSlots
import com.priridex.book.ui.SlotsDayCarouselAdapter
import com.priridex.book.ui.SlotsDayCarouselType
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.ui.GenericListAdapter
import com.priridex.profile.feedback.view.snippet.SnippetFacets
import com.priridex.provider.profile.databinding.FragmentProfileFeedbackBinding
import com.priridex.provider.profile.utils.PatientStoriesItemDecoration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.recyclerview.widget.RecyclerView
import com.zenvania.droid.plus.view.WebViewBottomSheetFragment
import com.priridex.fabric.core.model.ParcelableJsonBuilder
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.provider.profile.data.model.CtaInfo
import com.priridex.video.ui.VideoPlayerFragment
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import com.bumptech.glide.Glide
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.profile.feedback.data.model.ContextChip
import com.priridex.profile.feedback.data.model.ProfileType
import com.priridex.provider.profile.data.model.ProviderRelations
import androidx.compose.runtime.internal.StabilityInferred
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import com.google.firebase.appindexing.Action
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import androidx.core.view.isGone
import dagger.hilt.android.lifecycle.withCreationCallback
import android.widget.Toast
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.perf.FirebasePerformance
import com.priridex.profile.feedback.data.model.ProfileFeedbackSearchQuery
import com.priridex.provider.profile.data.model.ProviderProfileQuery
import com.priridex.provider.profile.ui.composables.ClinicExcellenceRating
import com.priridex.provider.profile.ui.composables.ClinicHighlight
import com.priridex.provider.profile.ui.composables.Qna
import com.priridex.provider.profile.ui.composables.ServicesAndProcedures
import com.priridex.provider.profile.ui.composables.TitleAndList
import kotlinx.coroutines.launch
import android.view.Menu
import com.google.firebase.appindexing.FirebaseUserActions
import com.priridex.pel.android.helper.JsonBuilder
import android.net.Uri
import android.text.SpannableStringBuilder
import android.widget.TextView
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.provider.profile.ui.details.ProfileDetailsFragment

/**
 * Hilt injects the fields below during super.onCreate, so nothing that reads them may run earlier,
 * including the view model delegates. Most dependencies are wrapped in dagger Lazy, which builds
 * the object on the first get() and returns that same object afterwards. The class is also the
 * listener for the all-feedback fragment, the clinic-visit booking fragment and the slot picker's
 * TabLayout.
 */
@AndroidEntryPoint
class ProviderProfileActivityV1 :
    Hilt_ProviderProfileActivityV1(),
    AllFeedbackFragment.AllFeedbackInteractionsListener,
    BookClinicVisitFragment.BookClinicVisitFragmentInteractions,
    TabLayout.OnTabSelectedListener {

    /**
     * Every screen change out of the profile goes through this navigator: booking, calls, consult,
     * gallery, map, feedback and patient details.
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
     * Injected directly rather than through Lazy; only openPatientDetails reads it, for the
     * is_wallet_enabled preference.
     */
    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    @Inject
    lateinit var accountsRepository: Lazy<AccountsRepository>

    /**
     * Feedback and favourite actions are started from the listener or callback handed to
     * checkFabricToken, never directly by the click handler.
     */
    @Inject
    internal lateinit var fabricValidator: IFabricTokenValidator

    @Inject
    lateinit var couponCodeHandler: Lazy<CouponCodeHandler>

    /**
     * profileViewModel, providerProfileViewModel and viewModel all ask this activity's
     * ViewModelStore for ProviderProfileViewModelV1 under the default key, so they resolve to one
     * instance. Whichever delegate is read first decides which factory builds it, and this must
     * not happen before super.onCreate has injected the factory.
     */
    internal val profileViewModel: ProviderProfileViewModelV1 by lazy {
        val factory = viewModelFactory.get() as ViewModelProvider.Factory
        ViewModelProvider(this, factory).get(ProviderProfileViewModelV1::class.java)
    }

    /**
     * Holds the feedback snippet and review-context state; being activity scoped, it survives
     * configuration changes along with the profile view model.
     */
    private val feedbackViewModel: ProfileFeedbackViewModelV1 by lazy {
        val factory = viewModelFactory.get() as ViewModelProvider.Factory
        ViewModelProvider(this, factory).get(ProfileFeedbackViewModelV1::class.java)
    }

    /**
     * Filled in onCreate from the bundle_review_context extra. It seeds the all-feedback context
     * chip, both on the automatic redirect and when the contextual title's read-now link is
     * tapped.
     */
    var reviewContext: ReviewContext? = null

    /**
     * Set by onPause and cleared by onResume; onResume moves the dwell-time mark only when this
     * shows that a pause came first.
     */
    private var isFeedbackLoaded = false

    lateinit var binding: ActivityProviderProfileV1Binding
    /**
     * The adapter lists at most three stories, which is why handleFeedbackResponse shows read-more
     * only for more than three. The new-UI lambda reads the A/B flag each time the adapter calls
     * it, so the Lazy utils are not touched while the activity is being constructed, before
     * injection.
     */
    internal val feedbackAdapter = ProfileFeedbackAdapter(maxCount = 3, onAllFeedbackClicked = { openAllFeedback() }, shouldShowNewUI = {
        providerProfileAbTestUtils.get().shouldShowNewPatientStories()
    })

    /**
     * Created on the first multi-relation picker and reused afterwards; picking a row calls
     * onRelationSelected with that row's id.
     */
    var relationSelectionAdapter: RelationSelectionAdapter? = null

    /**
     * Built once in showRelationPicker and kept for later opens; onRelationSelected dismisses it
     * before starting the feedback flow.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Guards the app-indexing view action. onStart starts the action only while this is false and
     * then sets it; onStop ends the action and clears it. Each start/stop cycle therefore starts
     * the action once.
     */
    var isFabricTokenChecked = false

    var favoriteMenuItem: MenuItem? = null
    var shareMenuItem: MenuItem? = null

    /**
     * Scratch rectangle reused by isAllCtaHidden, so scroll-driven visibility checks allocate
     * nothing.
     */
    val visibleRect = Rect()

    private val profileListener = ProviderProfileClickListener(this, 0)

    /**
     * Comes from the isListingRoutedProfile extra. sendViewedEvent reports the referrer source as
     * Range when this is true and Point when it is false.
     */
    var isConsultFlowActive = false
    private var isProfileTracked = false
    /**
     * Start of the current on-screen interval in epoch milliseconds, or 0 when no interval is
     * open. onStart and onResume open it, onPause closes and reopens it, and onStop reads it and
     * resets it to 0.
     */
    private var lastRefreshTime: Long = 0
    private var profileLoadStartTime: Long = 0
    var profileTrace: Trace? = null
    /**
     * Handed to bookDoctorAppointment as the relation fabric id when the in-clinic all-slots text
     * is tapped. When it is null, no slot is preselected and the tap is tracked as Book or
     * Request.
     */
    var pendingFilter: String? = null
    /**
     * Comes from the is_from_listing extra. It is forwarded as isFromListing to booking and
     * patient details, and onCreate uses it to reset the listing tracker.
     */
    var isBookingInProgress = false
    /**
     * Each decoration is kept so setEstablishmentTimingsAdapter can remove it before adding a
     * fresh one. RecyclerView keeps every decoration added to it, so repeated calls would
     * otherwise stack the spacing.
     */
    private var itemDecoration: ProviderProfileListItemDecoration? = null
    private var pcdItemDecoration: ProviderProfileListItemDecoration? = null
    /**
     * The current day's slot-carousel listener is kept so the next day selection can remove it
     * first. Without that, every day tap would leave another listener firing on the same
     * RecyclerView.
     */
    private var onlineSlotScrollListener: RecyclerView.OnScrollListener? = null
    private var inClinicSlotScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Thin front for openRelationSection. The title becomes the snackbar message and willLoadData
     * selects state 1 instead of 0. imageUrl is used as the action text and imageAction as its
     * click handler, or a no-op when null. The duration is -1.
     */
    fun showRelationSection(
            title: String,
            willLoadData: Boolean = false,
            imageUrl: String? = null,
            imageAction: (() -> Unit)? = null
    ) {
        openRelationSection(title, willLoadData, imageUrl, -1, imageAction ?: {})
    }

    /**
     * Starts the booking or consult-scheduling flow and records which CTA led there. It needs
     * providerProfileJson and the chosen relation JSON to be loaded; the !! operators throw
     * NullPointerException if it runs before the profile response has arrived. The flags only pick
     * the page name and the tracking labels, and the navigator does the rest.
     */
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
        // The first matching branch wins, so a book-doctor page tap is named Doctor Book
        // Appointment Page even when it is also sticky. The sticky footer counts as Doctor Profile
        // Stories only while the fragment added by openAllFeedback under the tag
        // AllFeedbackFragment is visible.
        val pageName = when {
            isBookDoctorPage -> "Doctor Book Appointment Page"
            isConsultSlotsPage -> "Consult Slots Page"
            ctaBottomSticky && storiesFragment?.isVisible == true -> "Doctor Profile Stories"
            else -> "Doctor Profile"
        }
        // Missing query fields reach the navigator as empty strings rather than null.
        // relationFabricId is passed on as selectedTimeSlotDate.
        providerProfileNavigator.get().handleDoctorBook(
                activity = this,
                providerProfileJson = profileViewModel.providerProfileJson!!,
                selectedRelationJson = if (isScheduleConsult) {
                    profileViewModel.getScheduleConsultRelationJson(relationModelJson)!!
                } else {
                    profileViewModel.selectedRelationJson!!
                },
                plusViewData = profileViewModel.plusViewData,
                mappedSpeciality = profileViewModel.providerProfileQuery?.mappedSpeciality
                        ?: "",
                extraSpeciality = profileViewModel.providerProfileQuery?.extraSpeciality
                        ?: "",
                pelActionMedium = profileViewModel.providerProfileQuery?.pelActionMedium
                        ?: "",
                trackSource = profileViewModel.providerProfileQuery?.trackSource
                        ?: "",
                queryValue = profileViewModel.providerProfileQuery?.searchQueryValue
                        ?: "",
                queryType = profileViewModel.providerProfileQuery?.searchQueryType
                        ?: "",
                selectedTimeSlotDate = relationFabricId,
                isScheduleConsult = isScheduleConsult,
                ctaInfoNameType = if (isRfaClickedFromBookAppointment) {
                    CtaInfoNameType.RFA.ctaName
                } else null,
                pageSource = pageName,
                isFromListing = isBookingInProgress,
                subscriptionId = intent?.extras?.getString("subscription_id"),
                subscriptionUhid = intent?.extras?.getString("subscription_uhid"),
                serviceCategoryMappingName = intent?.extras?.getString("service_category_mapping_name")
        )
        // A non-blank relation fabric id marks a slot-driven booking: on the two slots pages it
        // counts as View All Slots, and elsewhere as Booking Slot. For example, isBookDoctorPage
        // with id 42 tracks View All Slots from In Clinic Appointment View.
        if (!relationFabricId.isNullOrBlank()) {
            trackCtaClick(
                ctaName = if (isBookDoctorPage ||
                        isConsultSlotsPage) "View All Slots"
                else "Booking Slot",
                location = when {
                    ctaBottomSticky -> "Footer CTA"
                    isBookDoctorPage -> "In Clinic Appointment View"
                    isConsultSlotsPage -> "Video Appointment"
                    else -> null
                }
            )
        }else{
            // Without an id, a schedule-consult tap is tracked as Schedule Consult. Footer CTA
            // takes precedence over Video Appointment as the location.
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
                // The Book or Request label follows the book flag of the old CTA visibility data.
                // When that value is missing or is not a CtaVisibility, the tap counts as Request.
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

    /**
     * Opens the consult payment summary when the view model holds consult details; the sticky flag
     * wins over the video-view flag when both are set. With no details, nothing opens and nothing
     * is tracked; only a Throwable is logged.
     */
    fun startAnytimeConsult(ctaBottomSticky: Boolean = false, isNavigatedFromVideoView : Boolean = false) {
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

    /**
     * Calls the doctor through the navigator and then records four analytics events. The relation
     * fabric id must parse as an Int, and it is converted before the navigator call. For a value
     * such as abc, the NumberFormatException is logged and neither the call nor any tracking
     * happens. With no relation id, the method does nothing.
     */
    fun callDoctorNumber(
            navigatedFrom: BookTrackerRepository,
            ctaBottomSticky: Boolean = false,
            isNavigatedFromFeedback: Boolean = false
    ) {
        profileViewModel.relationFabricId?.let {
            try {
                val contextText = if (ctaBottomSticky) "Profile - Bottom Sticky" else "Profile - Top Fold"
                // The context text tells footer calls apart from top-fold calls in the log source
                // that the view model builds.
                val logSourceParam = profileViewModel.getPelEventForDoctorNumberCalled(contextText, navigatedFrom)
                providerProfileNavigator.get().handleVnCall(
                        this,
                        it.toInt(),
                        logSourceParam,
                        profileViewModel.providerProfileQuery?.extraSpeciality ?: ""
                )
                // trackECommerceCall needs the current profile and the selected relation to be
                // loaded; only NumberFormatException is caught here.
                trackECommerceCall()
                trackCallCtaClick(
                    isStickyCall = ctaBottomSticky,
                    isClinicCall = false,
                    isSlotCarouselCall = false,
                    isVideoAppointment = false
                )
                // The relation fabric id is sent as the content id of the called-number events.
                trackDoctorNumberCalled(it)
            } catch (e: NumberFormatException) {
                LogUtils.logException(e)
            }
        }
    }


    /**
     * Calls the selected relation's establishment through the navigator and tracks the tap as a
     * Clinic Details call. The id is passed through unconverted, and only a NumberFormatException
     * thrown by the calls inside is caught and logged. With no establishment id, nothing happens.
     */
    fun callClinicNumber(navigatedFrom: BookTrackerRepository) {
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
                trackCallCtaClick(
                    isStickyCall = false,
                    isClinicCall = true,
                    isSlotCarouselCall = false,
                    isVideoAppointment = false
                )
            } catch (e: NumberFormatException) {
                LogUtils.logException(e)
            }
        }

    }

    /**
     * Chooses how feedback starts. An explicit relation id, or a doctor with exactly one feedback
     * relation, goes straight to the token check with FeedbackStatusListener; more relations open
     * a bottom sheet to pick one. The Feedback tap is tracked first, so it is recorded even when
     * the view model returns no relation views and nothing opens.
     */
    fun showRelationPicker(relationId: String? = null, isNavigatedFromAllFeedback: Boolean = false) {
        val source = if (isNavigatedFromAllFeedback) "All Feedback" else null
        trackCtaClick(ctaName = "Feedback", location = source)
        profileViewModel.getFeedbackRelationViews()?.let { feedbackRelationViews ->
            if (!relationId.isNullOrBlank()) {
                fabricValidator.checkFabricToken(
                    isAsyncReq = true,
                    listener = FeedbackStatusListener(this,relationId)
                )
            } else if (feedbackRelationViews.size == 1) {
                // With one relation, no picker is shown and its fabric id is used directly. An
                // empty list skips this branch, so the sheet opens with no rows.
                return fabricValidator.checkFabricToken(
                    isAsyncReq = true,
                    listener = FeedbackStatusListener(this,feedbackRelationViews[0].fabricId)
                )
            }
            else {
                // The dialog and its adapter are built only on the first open. Later opens reuse
                // both, so the title and cancel settings are applied once.
                if (this.bottomSheetDialog == null) {
                    this.bottomSheetDialog = BottomSheetDialog(this).apply {
                        this.setCancelable(true)
                        this.setCanceledOnTouchOutside(true)
                        this.setTitle(R.string.select_clinic)
                        if (relationSelectionAdapter == null) {
                            relationSelectionAdapter = RelationSelectionAdapter { onRelationSelected(it) }
                        }
                        relationSelectionAdapter?.let { this.setAdapter(it) }
                    }
                }
                // refresh is an optional callback on the view model. It runs on every open, before
                // the sheet is scrolled to its first row and shown.
                this.profileViewModel.refresh?.invoke()
                this.bottomSheetDialog?.recyclerView?.scrollToPosition(0)
                this.bottomSheetDialog?.show()
            }
        }
    }

    /**
     * Sends the slots-viewed event for the first visible day. The BookDoctor is built from the
     * profile response and the selected relation, or is an empty BookDoctor before the response
     * arrives. The fee parameter is sent as hoursToNextSlot, and callers pass
     * timeSlots.hoursToNextSlot.
     */
    fun trackSlotViewed(slotDayHolder: SlotDayHolder?, fee: Double?) {
        val bookDoctor = profileViewModel.providerProfileResponse?.let {
            it.toBookDoctor(profileViewModel.selectedRelation.value)
        } ?: BookDoctor()

        // The tracking helper computes the day-group indexes from the day's slot date and its
        // no-slot end date. A null holder passes null dates.
        DoctorCalendarAnalytics.trackAppointmentSlotsViewed(
                slotDayHolder = slotDayHolder,
                doctor = bookDoctor,
                hoursToNextSlot = fee,
                isOnlineConsult = false,
                procedure = null,
                medium = null,
                dayGroupStartIndex = appointmentTrackingHelper.get().calculateDayIndex(slotDayHolder?.mSlotDate),
                dayGroupEndIndex = appointmentTrackingHelper.get().calculateDayIndex(slotDayHolder?.mNoSlotEndDate),
                pageSource = "Doctor Profile"
        )
    }

    /**
     * Records a calendar-initiated event for an in-clinic slot. The arguments are forwarded by
     * position: fee to chosenLat, originalFee to chosenLng, position to outsideChosenArea,
     * pelActionMedium to entryPoint, trackSource to slotType, searchQueryValue to slotDisplayText
     * and relationFabricId to position. isConsultRfa is false and no selected id is given.
     */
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

    /**
     * Every CTA tap funnels into the Doctor Profile Interacted event, with the CTA name as the
     * interaction and the location, when given, as its source.
     */
    fun trackCtaClick(
        ctaName: String,
        location: String? = null
    ) {
        trackProfileInteraction(interaction = ctaName, interactionSource = location)
    }

    /**
     * Intent extra keys, request codes and event names shared by the starters, onCreate and the
     * tracking code. Several keys exist under more than one name with the same value; for example,
     * EXTRA_PUID, PROFILE_ID and TITAN_ID are all titan_id. The writer and the reader of an extra
     * agree only through that value, so renaming a key means changing every constant and literal
     * that holds it.
     */
    companion object {
        const val BUNDLE_TRACKER_SOURCE = "bundle_tracker_source"
        const val CHILD_DEEP_LINK_TYPE = "child_deep_link_type"
        const val CTA_DEEPLINK_FOR_INSTANT_PROFILE = "cta_deeplink_for_instant_profile"
        const val CTA_TEXT_FOR_INSTANT_PROFILE = "cta_text_for_instant_profile"
        const val DEEP_LINK_PROVIDER = "/provider"
        const val IS_FROM_LISTING_ROUTED = "isListingRoutedProfile"
        /**
         * Request code of the booking flow and the result codes that onActivityResult acts on:
         * failed reloads the profile, while success or blocked closes it.
         */
        const val REQUEST_BOOK_APPOINTMENT = 200
        const val RESULT_BOOK_APPOINTMENT_BLOCKED = 215
        const val RESULT_BOOK_APPOINTMENT_FAILED = 202
        const val RESULT_BOOK_APPOINTMENT_SUCCESS = 201
        const val SHOW_INSTANT_CONSULT_PROFILE = "instant_consult_doctor"
        const val SLUG = "slug"
        const val TITAN_ID = "titan_id"
        private val CONTEXT = "context"

        private const val EXTRA_PUID = "titan_id"

        private const val EXTRA_RELATION_FABRIC_ID = "relation_fabric_id"

        private const val EXTRA_PEL_ACTION_MEDIUM = "pel_action_medium"

        private const val EXTRA_EXTRA_SPECIALITY = "extra_speciality"

        private const val EXTRA_RECO_QUERY_VALUE = "search_query_value"

        private const val EXTRA_RECO_QUERY_TYPE = "search_query_type"

        private const val EXTRA_RECO_SUB_ID = "reach_subscription_id"

        private const val EXTRA_IS_FROM_LISTING = "is_from_listing"

        private const val EXTRA_BUNDLE_CONTEXT_ID = "bundle_context_id"

        private const val EXTRA_BUNDLE_CONTEXT_TYPE = "bundle_context_type"

        private const val EXTRA_BUNDLE_CONTEXTUAL_REVIEW_TEXT = "bundle_contextual_review_text"

        private const val EXTRA_BUNDLE_CONTEXTUAL_FEEDBACK_COUNT =
            "bundle_contextual_feedback_count"

        private const val EXTRA_BUNDLE_EXPERIMENT_ID = "bundle_experiment_id"

        private const val EXTRA_BUNDLE_REDIRECT_TO_ALL_FEEDBACK =
            "bundle_redirect_to_all_feedback"

        private const val EXTRA_BUNDLE_REVIEW_CONTEXT =
            "bundle_review_context"

        private const val EXTRA_BUNDLE_TRACKER_SOURCE = "bundle_tracker_source"

        private const val EXTRA_FOR_FEEDBACK = "appointment_id_for_feedback"

        private const val DEEPLINK_PARAM_SUBSCRIPTION_ID = "subscription_id"

        const val DEEPLINK_PARAM_SUBSCRIPTION_UHID = "subscription_uhid"

        const val DEEPLINK_PARAM_SERVICE_CATEGORY_MAPPING_NAME = "service_category_mapping_name"

        val DEEPLINK_PARAM_CONTEXT: String = "context"

        private const val EXTRA_IS_LISTING_ROUTED_PROFILE = "isListingRoutedProfile"

        /**
         * Starts the provider profile activity.
         *
         * ****Note: if you are opening provider profile activity use this function.
         *
         */
        @JvmOverloads
        @JvmStatic
        fun startProfile(
            context: Context,
            doctorUuid: String,
            relationFabricId: String = "",
            pelAction: String? = "",
            extraSpeciality: String? = "",
            queryValue: String = "",
            queryType: String = "",
            reachSubscriptionId: Int? = 0,
            isFromListing: Boolean = false,
            contextId: Int? = null,
            contextText: String? = "",
            contextFeedbackCount: Int? = null,
            contextType: String? = null,
            experimentId: String? = null,
            shouldRedirectToAllFeedback: Boolean? = false,
            reviewContext: ReviewContext? = null,
            subscriptionId: String? = null,
            subscriptionUhid: String? = null,
            serviceCategoryMappingName: String? = null,
            isFromListingRouted: Boolean = false
        ) {

            // Nullable arguments are stored as null entries, and reading one back with getInt in
            // onCreate gives 0, as it does for an absent key. The relation fabric id defaults to
            // an empty string rather than being left out.
            val extras = bundleOf(
                EXTRA_PUID to doctorUuid,
                EXTRA_RELATION_FABRIC_ID to relationFabricId,
                EXTRA_PEL_ACTION_MEDIUM to pelAction,
                EXTRA_EXTRA_SPECIALITY to extraSpeciality,
                EXTRA_RECO_QUERY_VALUE to queryValue,
                EXTRA_RECO_QUERY_TYPE to queryType,
                EXTRA_RECO_SUB_ID to reachSubscriptionId,
                EXTRA_IS_FROM_LISTING to isFromListing,
                EXTRA_BUNDLE_CONTEXT_ID to contextId,
                EXTRA_BUNDLE_CONTEXT_TYPE to contextType,
                EXTRA_BUNDLE_CONTEXTUAL_REVIEW_TEXT to contextText,
                EXTRA_BUNDLE_CONTEXTUAL_FEEDBACK_COUNT to contextFeedbackCount,
                EXTRA_BUNDLE_EXPERIMENT_ID to experimentId,
                EXTRA_BUNDLE_REDIRECT_TO_ALL_FEEDBACK to shouldRedirectToAllFeedback,
                EXTRA_BUNDLE_REVIEW_CONTEXT to reviewContext,
                DEEPLINK_PARAM_SUBSCRIPTION_ID to subscriptionId,
                DEEPLINK_PARAM_SUBSCRIPTION_UHID to subscriptionUhid,
                DEEPLINK_PARAM_SERVICE_CATEGORY_MAPPING_NAME to serviceCategoryMappingName,
                EXTRA_IS_LISTING_ROUTED_PROFILE to isFromListingRouted
            )
            // FLAG_ACTIVITY_CLEAR_TOP removes any activities stacked above an existing profile
            // instance in the task.
            val contextIntent = Intent(context, ProviderProfileActivityV1::class.java).apply {
                putExtras(extras)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            context.startActivity(contextIntent)
        }

        /**
         * Opens the profile with the Give Feedback deeplink.
         */
        @JvmStatic
        fun startProfileForGiveFeedback(
            context: Context,
            doctorUuid: String,
            relationFabricId: String?,
            appointmentId: String?
        ) {
            // Inside with(context), startActivity is the context's own method, the same call the
            // other starters make explicitly.
            with(context) {
                val extras = bundleOf(
                    EXTRA_PUID to doctorUuid,
                    EXTRA_RELATION_FABRIC_ID to relationFabricId,
                    EXTRA_FOR_FEEDBACK to appointmentId,
                    CHILD_DEEP_LINK_TYPE to ProfileChildDeepLinkType.GIVE_FEEDBACK.name
                )
                val contextIntent = Intent(context, ProviderProfileActivityV1::class.java).apply {
                    putExtras(extras)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(contextIntent)
            }
        }

        /**
         * Opens the profile with only the doctor id and a tracker source. onCreate reads the
         * source through BUNDLE_TRACKER_SOURCE, which has the same value as
         * EXTRA_BUNDLE_TRACKER_SOURCE, and every other query field falls back to its default.
         */
        @JvmStatic
        fun startWithTrackSource(context: Context, doctorUuid: String, trackSource: String?) {
            val extras = bundleOf(
                EXTRA_BUNDLE_TRACKER_SOURCE to trackSource,
                EXTRA_PUID to doctorUuid
            )
            val contextIntent = Intent(context, ProviderProfileActivityV1::class.java).apply {
                putExtras(extras)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            context.startActivity(contextIntent)
        }

        /**
         * Interaction name recorded by openAllFeedback.
         */
        private const val PAGE_NAME = "All Feedback"

        private const val TAG = "ProviderProfileActivity"

        /**
         * trackDoctorNumberCalled sends PRIME_EVENT_CALLED instead when the selected relation is
         * prime enabled.
         */
        private const val EVENT_CALLED = "Doctor Number Called"

        private const val PRIME_EVENT_CALLED = "Prime Doctor Number Called"

        const val FORWARDED_TIME_SLOT_ERROR_MESSAGE = "intent_extra_time_slot_error_message"

        private const val IS_FROM_LISTING = "is_from_listing"

        private const val SPECIALITY = "extra_speciality"

        private const val RELATION_UUID = "relation_uuid"

        private const val RELATION_FABRIC_ID = "relation_fabric_id"

        private const val PROFILE_ID = "titan_id"

        private const val SLUG_ = "slug"

        private const val BUNDLE_CONTEXT_TYPE = "bundle_context_type"

        private const val BUNDLE_CONTEXT_ID = "bundle_context_id"
    }

    private var relationPicker: BottomSheetDialog? = null

    private var providerProfileLoadTrace: Trace? = null

    /**
     * Set to true by onStop. onResume reopens the dwell interval after a pause only while this is
     * false.
     */
    private var isSlotsVisible = false

    /**
     * Sends the Doctor Profile Viewed event. It starts from the view model's generic event
     * properties and adds the referrer source, the chronic-care flag, the slot visibility and the
     * referrer. extraEventProps are put last, so a key there replaces any value set above;
     * setupBeforeAfterView uses this to add a Section.
     */
    fun sendViewedEvent(timeSlots: String? = null, extraEventProps: Map<String, String> = mapOf()) {
        val eventProperties = profileViewModel.getGenericEventProperties()

        val isRangeProfile = isConsultFlowActive
        eventProperties.put(
            "referrer source",
            if (isRangeProfile) {
                "Range"
            } else {
                "Point"
            }
        )

        // The chronic flag is put even when it is null; only an explicit true adds the Prime
        // program property.
        profileViewModel.selectedRelation.value?.let {
            eventProperties.put("is Priridex Diabetes Care one", it.hasPriridexChronic)
            if (it.hasPriridexChronic == true) {
                eventProperties.put("Prime program", "Example Care Program")
            }
        }

        timeSlots?.let { slots ->
            eventProperties.put("Time Slots", slots)
        }

        // A null referrer becomes an empty string, and an empty attribute from the view model
        // leaves the Referrer property out.
        val referrer = profileViewModel.getReferrerAttribute(ActivityCompat.getReferrer(this)?.toString().orEmpty())
        if (referrer.isNotEmpty()) {
            eventProperties.put("Referrer", referrer)
        }

        extraEventProps.forEach {
            eventProperties.put(it.key, it.value)
        }
        PelManager.sharedInstance.trackEvent("Doctor Profile", "Viewed", eventProperties, null, null)
    }

    /**
     * Runs one pending child deep link. Schedule consult starts booking with isScheduleConsult
     * true and no relation JSON, so the profile JSON must already be loaded. Give feedback opens
     * the relation picker for the relation in the extras, and patient stories opens all feedback.
     * The extra is removed afterwards, so a second call in this instance does nothing; an unknown
     * or missing type only removes it.
     */
    fun checkRedirections() {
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

            else -> {}
        }
        intent.removeExtra("child_deep_link_type")
    }

    fun handleEmptyContextualFeedback() {
        binding.textViewContextFeedbackTitle.visibility = View.GONE
    }

    /**
     * Fills the patient-stories section once the feedback snippet arrives. The section lives in a
     * ViewStub: making the stub visible inflates it the first time, after which viewStub is null
     * and binding is set. That is why the cast below only works after this first step.
     */
    fun handleFeedbackResponse(result: SnippetFacets) {
        val hasFeedback = feedbackViewModel.hasFeedback()

        binding.viewStubProfileFeedback.viewStub?.visibility = View.VISIBLE
        val stubBinding = binding.viewStubProfileFeedback.binding as FragmentProfileFeedbackBinding

        stubBinding.groupStories.isVisible = hasFeedback

        stubBinding.textViewStoriesDisclaimer.setText(
            profileViewModel.getPatientStoriesDisclaimer(hasFeedback)
        )

        // The recommendation figures are bound only once providerView holds a value; until then
        // the stub keeps its previous values.
        profileViewModel.providerView.value?.let { providerView ->
            stubBinding.recommendationVisibility = providerView.recommendationVisibility
            stubBinding.recommendationPercent = providerView.recommendationPercentage
            stubBinding.totalVotes = providerView.totalVotes
        }


        // Read more shows only when there are more stories than the three the adapter lists: a
        // total of 3 hides it and a total of 4 shows it.
        if (hasFeedback) {
            result.feedback?.let { feedback ->
                val bindingStubInflated = binding.viewStubProfileFeedback.binding as FragmentProfileFeedbackBinding
                bindingStubInflated.lifecycleOwner = this
                bindingStubInflated.readMoreVisibility =
                    if ((feedback.totalCount > 3) && feedbackViewModel.hasFeedback()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                bindingStubInflated.executePendingBindings()

                val feedbackRecyclerView = (binding.viewStubProfileFeedback.binding as FragmentProfileFeedbackBinding).recyclerViewStories
                feedbackRecyclerView.isNestedScrollingEnabled = false
                feedbackRecyclerView.adapter = feedbackAdapter
                feedbackRecyclerView.layoutManager = LinearLayoutManager(feedbackRecyclerView.context)
                feedbackRecyclerView.addItemDecoration(PatientStoriesItemDecoration())
                feedbackAdapter.setFeedbackData(
                    feedback = feedbackViewModel.getFeedbackViews(feedback),
                    totalCount = feedback.totalCount
                )
            }
        }
    }

    /**
     * Shows the selected day's in-clinic slots in the new CTA layout. The boolean arguments of
     * setVisibility are positional, so their order must match that method's parameter list. The
     * RFA flag of the in-clinic CTA is passed only when the day has slots.
     */
    fun handleInClinicSlotsDaySelection(
        availableSlots: ArrayList<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot>,
        bannerText: String?,
        timeSlots: TimeSlots,
        selectedDay: SlotDayHolder
    ) {
        val layout = binding.layoutProviderBookCtaNew
        // A day without slots shows the no-clinic-slots text and the day's banner. Otherwise the
        // time slot carousel is shown.
        if (availableSlots.isEmpty()) {
            layout.setVisibility(
                resources.getString(R.string.no_clinic_slots_available), false,
                true, true, false, false,
                true, bannerText, false,
                true, false, false, false
            )
        } else {
            val isRfa = profileViewModel.providerInClinicCtaView.value?.ctaInfo?.isRfa() == true
            layout.setVisibility(
                null, false, false,
                true, false, true, true,
                bannerText, false, false,
                false, isRfa, false
            )
            // A new adapter is built for each day from that day's slots, and the selection handler
            // gets the whole TimeSlots and the selected day for booking.
            layout.timeSlotsCarouselRecyclerView.adapter = GenericListAdapter(
                availableSlots,
                InClinicSlotSelectionHandler(this, availableSlots, timeSlots, selectedDay),
                InClinicSlotViewHolderFactory,
                null
            )
            // The previous day's listener is removed before the new one is added, and each
            // listener gets its own fresh BooleanRef, so state kept for one day does not carry
            // into the next.
            inClinicSlotScrollListener?.let { layout.timeSlotsCarouselRecyclerView.removeOnScrollListener(it) }
            val scrollListener = InClinicSlotScrollListener(Ref.BooleanRef(), this, timeSlots)
            inClinicSlotScrollListener = scrollListener
            layout.timeSlotsCarouselRecyclerView.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Decides whether the in-clinic slot carousel is shown. A null response, a response for which
     * isQikWellDoctor and hasMoreThanOneProcedures are both true, or one that formats into no days
     * all fall back to hideInClinicTimeSlots. Otherwise the A/B flag picks the new CTA layout or
     * the old book section, and the first day is tracked as viewed and as calendar initiated.
     */
    fun handleInClinicTimeSlotsResponse(timeSlots: TimeSlots?) {
        // Computed before the null check, so the helper is also called with a null response.
        val numberOfSlotDays = appointmentTrackingHelper.get().getNumberOfSlotDays(timeSlots)
        if (timeSlots == null) hideInClinicTimeSlots()
        else if (timeSlots.isQikWellDoctor() && timeSlots.hasMoreThanOneProcedures()) {
            hideInClinicTimeSlots()
        } else {
            val slotsDay = timeSlots.getFormattedTimeSlots(this, null)
            if (slotsDay.isEmpty()) hideInClinicTimeSlots() else {
                // The new layout starts with day 0 selected in the day carousel; day taps go to
                // the click handler built from the adapter, the days and the response.
                if (providerProfileAbTestUtils.get().shouldShowNewCtaView()) {
                    binding.layoutProviderBookCtaNew.apply {
                        setVisibility(daySlots = true)
                        val dayAdapter = SlotsDayCarouselAdapter(
                            slotsDay,
                            0,
                            carouselType = SlotsDayCarouselType.PROFILE
                        )
                        dayAdapter.onCarouselItemClicked = ShowInClinicTimeSlotsView1(
                            dayAdapter,
                            this@ProviderProfileActivityV1,
                            slotsDay,
                            timeSlots
                        )
                        daySlotsCarouselRecyclerView.adapter = dayAdapter

                        daySlotsCarouselRecyclerView.addOnScrollListener(
                            ShowInClinicTimeSlotsViewScrollListener(
                                Ref.BooleanRef(),
                                this@ProviderProfileActivityV1,
                                timeSlots
                            )
                        )
                    }
                } else {
                    // The old layout hides the plain book button and the placeholder carousel and
                    // shows the real day carousel, laid out horizontally.
                    with(binding.layoutProviderCtaOld.viewBookSection) {
                        buttonBookAppointment.gone()
                        dummyTimeSlotsCarousel.root.gone()
                        groupBookingTitle.visible()

                        timeSlotsCarouselRecyclerView.visible()
                        timeSlotsCarouselRecyclerView.layoutManager =
                            LinearLayoutManager(this@ProviderProfileActivityV1, LinearLayoutManager.HORIZONTAL, false)
                        val dayAdapter = SlotsDayCarouselAdapter(slotsDay)
                        dayAdapter.onCarouselItemClicked =
                            ShowOldInClinicTimeSlotsView1(this@ProviderProfileActivityV1, slotsDay)
                        timeSlotsCarouselRecyclerView.adapter = dayAdapter

                        timeSlotsCarouselRecyclerView.addOnScrollListener(
                            ShowInClinicTimeSlotsViewScrollListener(
                                Ref.BooleanRef(),
                                this@ProviderProfileActivityV1,
                                timeSlots
                            )
                        )
                    }
                }
                // formSubtype is mapped through getAppointmentType, so PRACTICE_RFA or OBH is sent
                // as RFA and an unknown subtype as null.
                val type = timeSlots.formSubtype
                val appointmentType = getAppointmentType(type)
                // slotsDay is known to be non-empty here, so day 0 always exists. The
                // trackSlotSelected arguments follow its positional mapping: the number of slot
                // days, APPOINTMENT, the raw subtype and the mapped type.
                trackSlotViewed(slotsDay[0], timeSlots.hoursToNextSlot)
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

    /**
     * Online counterpart of handleInClinicSlotsDaySelection. It uses the same listener swap, but
     * with no banner text and no RFA flag.
     */
    private fun handleOnlineSlotsDaySelection(
        availableSlots: ArrayList<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot>,
        timeSlots: TimeSlots,
        selectedDay: SlotDayHolder
    ) {
        val layout = binding.layoutProviderConsultCtaNew
        // A day without slots shows the no-video-slots text; otherwise the time slot carousel.
        if (availableSlots.isEmpty()) {
            layout.setVisibility(
                resources.getString(R.string.no_video_slots_available), false,
                true, true, false, false,
                true, null, false,
                false, false, false, false
            )
        } else {
            layout.setVisibility(
                null, false, false,
                true, false, true, true,
                null, false, false,
                false, false, false
            )
            layout.timeSlotsCarouselRecyclerView.adapter = GenericListAdapter(
                availableSlots,
                OnlineSlotSelectionHandler(availableSlots, this, timeSlots, selectedDay),
                OnlineSlotViewHolderFactory,
                null
            )
            onlineSlotScrollListener?.let { layout.timeSlotsCarouselRecyclerView.removeOnScrollListener(it) }
            val scrollListener = OnlineSlotScrollListener(Ref.BooleanRef(), this, timeSlots)
            onlineSlotScrollListener = scrollListener
            layout.timeSlotsCarouselRecyclerView.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Built with the default factory by viewModels(), yet it resolves to the same
     * ProviderProfileViewModelV1 instance as providerProfileViewModel, because both use this
     * activity's store and the default key.
     */
    val viewModel: ProviderProfileViewModelV1 by viewModels()

    /**
     * Sum of the closed on-screen intervals, in milliseconds, since the last onStop. onStop adds
     * the open interval to it and then resets it to 0.
     */
    private var accumulatedDwellMillis: Long = 0L

    /**
     * Drives the online consult layout from the online slots response. A null response shows the
     * direct-consult view with the no-slots state and records a calendar-initiated event with
     * isConsultRfa true. The multiple-procedure case shows the same view without an event. A
     * response that formats into no days shows the direct-consult view without the no-slots state.
     */
    fun handleOnlineTimeSlotsResponse(timeSlots: TimeSlots?) {
        val numberOfSlotDays = appointmentTrackingHelper.get().getNumberOfSlotDays(timeSlots)
        if (timeSlots == null) {
            binding.layoutProviderConsultCtaNew.setVisibility(directConsultView = true, noSlotsAvailable = true)
            trackDoctorCalendarInitiated(null, null, null, numberOfSlotDays, "APPOINTMENT", "ONLINE_CONSULT", "ONLINE_CONSULT", true, null, -1)
        } else if (timeSlots.isQikWellDoctor() && timeSlots.hasMoreThanOneProcedures()) {
            binding.layoutProviderConsultCtaNew.setVisibility(directConsultView = true, noSlotsAvailable = true)
        } else {
            val slotDayHolderList = timeSlots.getFormattedTimeSlots(this, null)
            if (slotDayHolderList.isEmpty()) {
                binding.layoutProviderConsultCtaNew.setVisibility(directConsultView = true)
            } else {
                showOnlineTimeSlotsView(slotDayHolderList, timeSlots, numberOfSlotDays)
            }
        }
    }

    /**
     * Shows the online day carousel with day 0 preselected, or the direct-consult view if no day
     * has a slot. Day 0 itself may have no slots while a later day does; the carousel then still
     * opens on day 0, and handleOnlineSlotsDaySelection shows the no-video-slots text for it.
     */
    private fun showOnlineTimeSlotsView(
        slotDayHolderList: ArrayList<SlotDayHolder>,
        timeSlots: TimeSlots,
        numberOfSlotDays: Int?
    ) {
        // Days without any bookable slot are treated like an empty response
        if (slotDayHolderList.none { it.availableSlotCount > 0 }) {
            binding.layoutProviderConsultCtaNew.setVisibility(directConsultView = true)
            return
        }
        with(binding.layoutProviderConsultCtaNew) {
            setVisibility(daySlots = true)
            val daySlotsAdapter = SlotsDayCarouselAdapter(slotDayHolderList, 0, true, SlotsDayCarouselType.PROFILE)
            // A tapped day shows that day's video slots.
            daySlotsAdapter.onCarouselItemClicked = { dayIndex, _ ->
                daySlotsAdapter.updateSelectedItem(dayIndex)
                handleOnlineSlotsDaySelection(
                    slotDayHolderList[dayIndex].getAvailableSlots(),
                    timeSlots,
                    slotDayHolderList[dayIndex]
                )
            }
            // Tapped indexes come from this adapter, so they stay within slotDayHolderList; the
            // tap handler moves the highlight before redrawing the slots.
            daySlotsCarouselRecyclerView.adapter = daySlotsAdapter
            handleOnlineSlotsDaySelection(slotDayHolderList[0].getAvailableSlots(), timeSlots, slotDayHolderList[0])
            // Both chosenLat and chosenLng receive hoursToNextSlot here. When the response has no
            // relation, the selected id is the text null, because toString on a null id returns
            // that text.
            trackDoctorCalendarInitiated(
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

    fun handleReadAllClick() {
        openAllFeedback()
    }

    /**
     * Sets up the patient-stories stub without waiting for the snippet: the stories group follows
     * hasFeedback, and the read-all button opens all feedback. The share button is shown only when
     * showShareStory is set and the conditions below hold; the early return keeps the trailing
     * gone() from hiding it again.
     */
    fun initFeedbackView(showShareStory: Boolean) {
        val hasFeedback = feedbackViewModel.hasFeedback()
        binding.viewStubProfileFeedback.viewStub?.visibility = View.VISIBLE
        with(binding.viewStubProfileFeedback.binding as FragmentProfileFeedbackBinding) {
            groupStories.visibility = if (hasFeedback) View.VISIBLE else View.GONE
            textViewStoriesDisclaimer.setText(viewModel.getPatientStoriesDisclaimer(hasFeedback))
            buttonReadAllStories.setOnClickListener { handleReadAllClick() }
            if (showShareStory) {
                // Sharing a story is behind a feature flag and not offered in Singapore
                val isReviewDoctorEnabled = getSharedPreferences("feature_gating_list_pref", MODE_PRIVATE)
                    .getBoolean("review_doctor", false) &&
                    !LocationUtils.getSelectedCountryName(this@ProviderProfileActivityV1)
                        .equals("singapore", ignoreCase = true)
                if (isReviewDoctorEnabled) {
                    buttonShareYourStory.visible()
                    // After the token check, the feedback flow starts with no rating.
                    buttonShareYourStory.setOnClickListener { fabricValidator.checkFabricToken(true) { openFeedbackFlow(null) } }
                    return
                }
            }
            buttonShareYourStory.gone()
        }
    }

    private fun initPlusView() = plusRepository.get().refreshSelectedSubscription()

    /**
     * Opens the coupon page in a web bottom sheet, with the profile token attached as a header.
     * The address is everything between the first and the second url=. For a link x?url=abc the
     * page is abc, and for x?url=a?url=b only a? is used. A null link, or one without url=, does
     * nothing.
     */
    fun onApplicableCouponsClicked(couponLink: String?) {
        val parts = couponLink?.split("url=") ?: emptyList()
        if (parts.size >= 2) {
            val url = parts[1]
            val headers = HashMap<String, String>()
            headers["X-PROFILE-TOKEN"] = accountsRepository.get().profileToken
            WebViewBottomSheetFragment.newInstance(url, headers).show(supportFragmentManager)
        }
    }

    /**
     * Scrolls to the stories list inside the inflated feedback stub by adding the stub root's y to
     * the list's own y. For a root at 1200 px and a list at 300 px, the scroll target is 1500. The
     * stub must already be inflated, or the cast fails.
     */
    fun onContextReviewTitleReadNowClick() {
        with(binding) {
            val recyclerViewStories =
                (viewStubProfileFeedback.binding as FragmentProfileFeedbackBinding).recyclerViewStories
            scrollViewProfile.isSmoothScrollingEnabled = true
            scrollViewProfile.smoothScrollTo(
                0,
                recyclerViewStories.y.toInt() + viewStubProfileFeedback.root.y.toInt()
            )
        }
        trackProfileInteraction("Service Context Cta", null)
    }

    /**
     * After the token check, the picker row id is parsed to an Int, and a non-numeric or null id
     * becomes null. That number reaches openFeedbackFlow as its feedbackRating, which is forwarded
     * as surveyId.
     */
    fun onRelationSelected(relationId: String?) {
        bottomSheetDialog?.dismiss()
        fabricValidator.checkFabricToken(true) {
            openFeedbackFlow(relationId?.toIntOrNull())
        }
    }

    /**
     * Adds the video player over the profile in the with-footer container, sliding up and down for
     * enter, exit and the matching back-stack pops. Sections are joined with commas, so
     * openVideoPage(item, A, B) passes A,B. The back-stack entry is named VIDEO_PLAYER, and
     * popping it reverses the add.
     */
    fun openVideoPage(mediaItem: String?, vararg sections: String) {
        val fragment = supportFragmentManager.findFragmentByTag("VIDEO_PLAYER") as VideoPlayerFragment?
            ?: VideoPlayerFragment()
        fragment.arguments = Bundle().apply {
            putString("relation_id", viewModel.selectedRelation.value?.fabricId ?: "")
            putString("sections", sections.joinToString(","))
            putString("media_item", mediaItem)
            putBoolean("is_reach_spotlight_player", false)
            // Source is put into the view model's generic event properties before they are wrapped
            // as parcelable tracking data.
            val trackingData = viewModel.genericEventProperties.apply {
                put("Source", "Profile")
            }
            putParcelable("tracking_data", ParcelableJsonBuilder(trackingData))
        }
        supportFragmentManager.commit {
            setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down, R.anim.slide_in_up, R.anim.slide_out_down)
            add(binding.fragmentContainerWithFooter.id, fragment)
            addToBackStack("VIDEO_PLAYER")
        }
    }

    /**
     * Fills both clinic-timing carousels, the regular one and the PCD one, from the same
     * clinicTimingsData. Its second value is the list of rows, and its first value is handed to
     * every ClinicTimingsViewHolder. The rows have no click action.
     */
    fun setEstablishmentTimingsAdapter() {
        with(binding.layoutEstablishmentInfoNew.clinicSlotsCarouselRecyclerView) {
            // Removing the saved decoration first keeps exactly one decoration on the list,
            // however often this runs.
            itemDecoration?.let { removeItemDecoration(it) }
            itemDecoration = ProviderProfileListItemDecoration()
            addItemDecoration(itemDecoration!!)
            val clinicTimingsData = viewModel.clinicTimingsData
            adapter = GenericListAdapter(
                clinicTimingsData.second,
                EstablishmentTimingsNoOpAction,
                { parent, _ -> ClinicTimingsViewHolder(parent, clinicTimingsData.first) },
                null
            )
        }
        with(binding.establishmentTimingPcd.clinicSlotsCarouselRecyclerView) {
            pcdItemDecoration?.let { removeItemDecoration(it) }
            pcdItemDecoration = ProviderProfileListItemDecoration()
            addItemDecoration(pcdItemDecoration!!)
            val clinicTimingsData = viewModel.clinicTimingsData
            adapter = GenericListAdapter(
                clinicTimingsData.second,
                EstablishmentTimingsNoOpAction,
                { parent, _ -> ClinicTimingsViewHolder(parent, clinicTimingsData.first) },
                null
            )
        }
    }

    /**
     * BOOK and RFA show the placeholder slot views and start a time-slot fetch for the selected
     * relation, which must already be set because relationFabricId is dereferenced with !!. CALL
     * shows only the call CTA, and other types leave the layout as it is.
     */
    fun setInClinicAppointmentView(ctaInfo: CtaInfo) {
        with(binding.layoutProviderBookCtaNew) {
            when (ctaInfo.ctaInfoNameType) {
                CtaInfoNameType.BOOK, CtaInfoNameType.RFA -> {
                    setVisibility(daySlots = true, dummyViews = true)
                    viewModel.fetchTimeSlotsData(viewModel.relationFabricId!!)
                }
                CtaInfoNameType.CALL -> setVisibility(onlyCallCta = true)
                else -> {}
            }
        }
    }

    private var selectedTimeSlot: String? = null

    private var isRelationLoaded = false

    /**
     * Old-layout counterpart. The book section shows placeholders and fetches slots only when the
     * A/B test enables time slots and a relation id exists; otherwise it shows the plain book
     * button. show false hides both the section and its divider.
     */
    fun setOldInClinicAppointmentView(show: Boolean) {
        with(binding.layoutProviderCtaOld) {
            if (show) {
                dividerBookSection.visible()
                with(viewBookSection) {
                    root.visible()
                    if (providerProfileAbTestUtils.get().shouldShowTimeSlots() &&
                        providerProfileViewModel.relationFabricId != null
                    ) {
                        buttonBookAppointment.gone()
                        groupBookingTitle.visible()
                        dummyTimeSlotsCarousel.root.visible()
                        providerProfileViewModel.fetchTimeSlotsData(providerProfileViewModel.relationFabricId!!)
                    } else {
                        buttonBookAppointment.visible()
                    }
                }
            } else {
                viewBookSection.root.gone()
                dividerBookSection.gone()
            }
        }
    }

    /**
     * Only CONSULT_SCHEDULED and CONSULT_ANYTIME change this layout. Any other type leaves it
     * untouched.
     */
    fun setOnlineAppointmentView(ctaInfo: CtaInfo) {
        binding.layoutProviderConsultCtaNew.apply {
            when (ctaInfo.ctaInfoNameType) {
                CtaInfoNameType.CONSULT_SCHEDULED -> {
                    setVisibility(daySlots = true, dummyViews = true)
                    // CONSULT_SCHEDULED expects ctaInfo.relations to be non-null and non-empty.
                    // Only the first relation is used for the online slot fetch.
                    providerProfileViewModel.fetchTimeSlotsData(ctaInfo.relations!![0].toString(), true)
                }
                CtaInfoNameType.CONSULT_ANYTIME -> {
                    setVisibility(directConsultView = true)
                    // A blank or missing title keeps the button's existing text.
                    if (!ctaInfo.title.isNullOrBlank()) {
                        buttonConsultNow.text = ctaInfo.title
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Shows the before/after card only when the relation has images and a preview count, and hides
     * it otherwise. Each call that shows the card also sends a viewed event for the section. The
     * preview image is looked up by the preview id.
     */
    fun setupBeforeAfterView(relation: ProviderRelations.Relation) {
        if (relation.media?.imagesList.isNotNullAndEmpty() && relation.media?.beforeAfterPreview?.count != null) {
            binding.beforeAfterImageView.visibility = View.VISIBLE
            sendViewedEvent(extraEventProps = mapOf("Section" to "Before/after section"))
            val previewMedia = relation.media.imagesList.firstOrNull {
                it.mediaReferenceId == relation.media.beforeAfterPreview.previewId
            }
            // Falls back to the first image when the preview is not in the list
            val selectedMediaId = previewMedia?.mediaReferenceId ?: relation.media.imagesList[0].mediaReferenceId
            // The query values are read now and captured by the composition, so later changes to
            // the query do not reach the card until this method runs again.
            val searchQueryType = providerProfileViewModel.providerProfileQuery?.searchQueryType
            val searchQueryValue = providerProfileViewModel.providerProfileQuery?.searchQueryValue
            // setContent replaces any earlier composition in this view, so a second call shows the
            // new relation.
            binding.beforeAfterImageView.setContent {
                BeforeAfterSection(
                    activity = this@ProviderProfileActivityV1,
                    relation = relation,
                    previewMedia = previewMedia,
                    selectedMediaId = selectedMediaId,
                    searchQueryType = searchQueryType,
                    searchQueryValue = searchQueryValue
                )
            }
        } else {
            binding.beforeAfterImageView.visibility = View.GONE
        }
    }

    /**
     * The before/after card: its preview image opens the before/after images player at the
     * previewed image, its patient stories line opens all feedback.
     */
    @Composable
    private fun BeforeAfterSection(
        activity: ProviderProfileActivityV1,
        relation: ProviderRelations.Relation,
        previewMedia: MediaContent.Media?,
        selectedMediaId: String?,
        searchQueryType: String?,
        searchQueryValue: String?
    ) {
        // setupBeforeAfterView has already checked both values; these returns only narrow the
        // nullable types, and if either were null, nothing would be drawn.
        val media = relation.media ?: return
        val preview = media.beforeAfterPreview ?: return
        // Observing providerView recomposes the card when the profile view changes; this matters
        // only for the fallback count below.
        val state = activity.providerProfileViewModel.providerView.observeAsState()
        // The first match wins. A procedure context shows the contextual review text from the
        // extras. Otherwise a preview story count of 12 shows 12 Patient Stories. Otherwise the
        // bare total feedback count is shown, such as 45, or null while the profile view is
        // missing.
        val noOfSatisfiedPatients: String? = when {
            activity.intent.extras?.getString("bundle_context_type") == "procedure" ->
                activity.intent.extras?.getString("bundle_contextual_review_text")
            preview.patientStoriesCount != null -> "${preview.patientStoriesCount} Patient Stories"
            else -> state.value?.totalFeedbackCount?.toString()
        }
        // The title falls back to Treatment outcomes, the image to the first image and the count
        // to 0. An image tap opens the player at the selected image and tracks it with that id as
        // an Image content; a stories tap opens all feedback and tracks Patient Stories as the
        // source.
        FabricDroidTheme {
            BeforeAfterView(
                modifier = Modifier,
                title = preview.title ?: "Treatment outcomes",
                imageUrl = previewMedia?.url ?: media.imagesList[0].url,
                numberOfImages = preview.count ?: 0,
                numberOfPatientStories = noOfSatisfiedPatients,
                onImageTap = {
                    activity.openBeforeAfterImages(relation, selectedMediaId, preview.count ?: 0)
                    activity.trackProfileInteraction(
                        "Before/after section", null, selectedMediaId, "Image", searchQueryType, searchQueryValue
                    )
                },
                onPatientStoriesTap = {
                    activity.openAllFeedback()
                    activity.trackProfileInteraction(
                        "Before/after section", "Patient Stories", null, null, searchQueryType, searchQueryValue
                    )
                }
            )
        }
    }

    /**
     * Opens the before/after images of a relation, starting at the given image.
     */
    fun openBeforeAfterImages(relation: ProviderRelations.Relation, mediaId: String?, totalImages: Int) {
        val fragment = BeforeAfterImagesFragment().apply {
            // TOTAL_PAGES and MAX_INDICATORS_IN_ONE_PAGE get the same count, so every image has an
            // indicator on a single page; the count is 0 when the preview had none. The query type
            // and value are passed under literal keys.
            arguments = bundleOf(
                BeforeAfterImagesFragment.RELATION_FABRIC_ID to relation.fabricId,
                BeforeAfterImagesFragment.MEDIA_ITEM to mediaId,
                BeforeAfterImagesFragment.SOURCE to "Profile",
                BeforeAfterImagesFragment.LIST_OF_SECTIONS to arrayListOf("BEFORE_AFTER"),
                BeforeAfterImagesFragment.TOTAL_PAGES to totalImages,
                BeforeAfterImagesFragment.MAX_INDICATORS_IN_ONE_PAGE to totalImages,
                "Query Type" to providerProfileViewModel.providerProfileQuery?.searchQueryType,
                "Query Value" to providerProfileViewModel.providerProfileQuery?.searchQueryValue
            )
        }
        // Shown in the container without a footer, with the footer hidden.
        replaceFragmentWithoutFooter(fragment, BeforeAfterImagesFragment.TAG)
    }

    /**
     * Shows the contextual review title from the extras, followed by a stock sentence and a
     * read-now link. The title part is bold, and only the final read-now characters are clickable.
     * For a title of 9 characters and a read-now text of 8, bold covers 0 to 9 and the link covers
     * the last 8 characters of the full text.
     */
    fun setupContextFeedbackUi() {
        binding.textViewContextFeedbackTitle.apply {
            visibility = View.VISIBLE
            text = intent.extras?.getString("bundle_contextual_review_text")
            setTextAppearance(R.style.AppTheme_Text_Heading2)
            // text now holds the plain title, or empty text when the extra is missing, which
            // leaves the bold span empty.
            val title = text.toString()
            val readNow = resources.getString(R.string.read_now)
            val fullText = title + " " + resources.getString(R.string.read_stories_and_book_an_appointment) +
                " " + readNow
            val spannableText = SpannableString(fullText)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The chip context comes from the bundle_review_context extra read in
                    // onCreate. When it is null, all feedback opens without a context chip.
                    openAllFeedback(reviewContext)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // super keeps the link colour; only the underline is dropped.
                    ds.isUnderlineText = false
                }
            }
            spannableText.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableText.setSpan(
                clickableSpan, fullText.length - readNow.length, fullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spannableText
            // Without LinkMovementMethod, the ClickableSpan would never receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setupContextualBanner(relation: ProviderRelations.Relation) {
        // The banner is hidden for relations that show the Priridex One profile, or that have no
        // contextual banner.
        if (!relation.showPriridexOneProfile && relation.contextualBanner != null) {
            // Glide loads the logo into the banner's image view, tied to this activity's
            // lifecycle.
            binding.layoutContextualBanner.root.visibility = View.VISIBLE
            Glide.with(this).load(relation.contextualBanner.logoUrl)
                .into(binding.layoutContextualBanner.contextualLogo)
            val bulletPoints = relation.contextualBanner.list
            // The bullet list shows only when it has entries. A non-null empty list still gets an
            // adapter but stays hidden.
            binding.layoutContextualBanner.contextualBulletPoints.isVisible = bulletPoints.isNotNullAndEmpty()
            if (bulletPoints != null) {
                binding.layoutContextualBanner.contextualBulletPoints.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    adapter = ProfilePriridexCareLabelAdapter().apply { setData(bulletPoints) }
                }
            }
            binding.layoutContextualBanner.bannerText.isVisible =
                relation.contextualBanner.bannerText.isNotNullAndEmpty()
            binding.layoutContextualBanner.bannerText.text = relation.contextualBanner.bannerText
            // setBannerText hides the info line itself when the banner body or the links are
            // missing.
            setBannerText(binding.layoutContextualBanner.contextualInfo, relation.contextualBanner)
            // The info icon gets a deep-link click only when a deep link is present; otherwise it
            // is hidden.
            if (relation.contextualBanner.infoIcon?.infoIconDeeplink?.isNotNullAndEmpty() == true) {
                binding.layoutContextualBanner.infoIcon.setOnClickListener {
                    relation.contextualBanner.infoIcon?.infoIconDeeplink?.let { startDeepLink(it) }
                }
            } else {
                binding.layoutContextualBanner.infoIcon.visibility = View.GONE
            }
        } else {
            binding.layoutContextualBanner.root.visibility = View.GONE
        }
    }

    /**
     * Asks for confirmation before editing a feedback the doctor has replied to. The dialog cannot
     * be dismissed without choosing a button, and only Continue edits the feedback; a null id is
     * sent as the text null.
     */
    fun showConfirmationDialogForFeedback(feedbackId: Int?) {
        ConfirmationDialogFragment.Builder().apply {
            title = getString(R.string.title_doc_replied)
            message = getString(R.string.body_doc_replied)
            cancelable = false
            positiveText = getString(R.string.string_continue)
            negativeText = getString(R.string.txt_cancel_cap)
            positiveClickListener = { providerProfileViewModel.editFeedback(feedbackId.toString()) }
        }.create().show(supportFragmentManager, null)
    }

    /**
     * Opens the full patient-stories list with the footer kept. The tag AllFeedbackFragment is
     * also what bookDoctorAppointment looks up to name its page. Slug and titan id come from the
     * launch extras, and a review context becomes a context chip built from its id, text, type and
     * count.
     */
    fun openAllFeedback(feedbackContext: ReviewContext? = null) {
        trackProfileInteraction(PAGE_NAME, null)
        replaceFragmentWithFooter(
            AllFeedbackFragment.getInstance(
                providerProfileViewModel.doctorName,
                intent.extras?.getString("slug"),
                intent.extras?.getString("titan_id"),
                ProfileType.PROVIDER,
                providerProfileViewModel.relationView.value != null,
                null,
                providerProfileAbTestUtils.get().shouldShowNewPatientStories(),
                feedbackContext?.let { ContextChip(it.id.toString(), it.text, it.type, it.totalCount, true) }
            ), "AllFeedbackFragment"
        )
    }

    private fun openConsultHome(isBottomToolbarAction: Boolean) {
        providerProfileNavigator.get().showConsultHome(this)
        trackProfileInteraction("Instant Consult", if (isBottomToolbarAction) "Footer CTA" else null)
    }

    /**
     * A link that InternalLinkManager cannot resolve to an intent is ignored.
     */
    fun startDeepLink(link: String) {
        internalLinkManager.get().getIntentByUrl(link)?.let {
            startActivity(it)
        }
    }

    /**
     * Activity-scoped profile view model built by the injected factory; it shares one instance
     * with profileViewModel and viewModel.
     */
    val providerProfileViewModel: ProviderProfileViewModelV1 by viewModels {
        viewModelFactory.get()
    }

    /**
     * Click listener used by both info icons of the provider info sections; it is a separate
     * instance from profileListener.
     */
    internal val ctaTrackingHandler = ProviderProfileClickListener(this, 0)

    /**
     * Sends the called-number event to AppsFlyer and Firebase, under the prime or the regular
     * name. When the relation is in the Plus program, a further Plus event goes to AppsFlyer.
     * providerGroupName is the relation fabric id passed by callDoctorNumber.
     */
    private fun trackDoctorNumberCalled(providerGroupName: String?) {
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

    /**
     * Builds the Doctor Calendar Initiated event. The doctor comes from the profile response, with
     * the schedule-consult relation for consult RFA or the current relation otherwise. It is an
     * empty BookDoctor before the response arrives. Query fields default to empty strings, and the
     * page is always Doctor Profile.
     */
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
        val doctor = providerProfileViewModel.providerProfileResponse?.toBookDoctor(
            if (isConsultRfa) {
                providerProfileViewModel.getScheduleConsultRelation(selectedDId)
            } else
                providerProfileViewModel.currentSelectedRelation
        ) ?: BookDoctor()

        val providerQuery = providerProfileViewModel.providerProfileQuery
        val pelActionMedium: String = providerQuery?.pelActionMedium ?: ""
        val specialization: String = providerQuery?.mappedSpeciality ?: ""
        val searchQueryType: String = providerQuery?.searchQueryType ?: ""
        val globalCity = LocationUtils.getSelectedCityName(this)

        // The arguments are positional, so their order must match
        // trackDoctorCalendarInitiatedEvent; the false after isConsultRfa and the page name are
        // fixed.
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

    /**
     * Sends Doctor Profile Interacted and a Firebase event named after TAG. Interaction and dl are
     * always put into the view model's generic properties. Source, content id and content type are
     * added only when non-blank, and the query pair only when both halves are non-blank, so a type
     * without a value sends neither.
     */
    fun trackProfileInteraction(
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
        if (!queryType.isNullOrBlank() && !queryValue.isNullOrBlank()) {
            genericEventProperties.put("Query Type", queryType)
            genericEventProperties.put("Query Value", queryValue)
        }
        // isPcdV1 returns LiveData; only a current value of true adds the Prime program property.
        if (providerProfileViewModel.isPcdV1().value == true) {
            genericEventProperties.put("Prime program", "PriridexOne")
        }
        PelManager.sharedInstance.trackEvent(
            "Doctor Profile",
            "Interacted",
            genericEventProperties,
            null,
            null
        )

        // Missing ids become the text null through toString, so every key is present in the log
        // and in the Firebase bundle.
        val mapJson = mutableMapOf<String, String?>().apply {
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

    /**
     * The content id and type come from the search-query extras and default to empty strings. The
     * current profile and the selected relation must be loaded, because both are dereferenced with
     * !!.
     */
    private fun trackECommerceCall() {
        val contentId = intent!!.getStringExtra(EXTRA_RECO_QUERY_VALUE) ?: ""
        val contentType = intent!!.getStringExtra(EXTRA_RECO_QUERY_TYPE) ?: ""
        profileECommerceTracker.get().trackECommerceCallForDoctorProfile(
            providerProfileViewModel.currentProviderProfile!!,
            providerProfileViewModel.profileFeedback,
            providerProfileViewModel.currentSelectedRelation!!,
            contentType,
            contentId
        )
    }

    /**
     * Works like trackProfileInteraction but sends its own excellence-score event, with no
     * optional content or query fields, and puts the isPcdV1 value as is, null included.
     */
    fun trackExcellenceScoreInteraction(
        interaction: String?,
        interactionSource: String?
    ) {
        val genericEventProperties = providerProfileViewModel.genericEventProperties
        genericEventProperties.put("Interaction", interaction)
        genericEventProperties.put("dl", providerProfileViewModel.profileDeeplink)
        if (!interactionSource.isNullOrBlank()) {
            genericEventProperties.put("Interaction Source", interactionSource)
        }
        genericEventProperties.put(
            "is priridex one",
            providerProfileViewModel.isPcdV1().value
        )
        PelManager.sharedInstance.trackEvent(
            "Priridex Excellence Score",
            "Interacted",
            genericEventProperties,
            null,
            null
        )
    }

    /**
     * The first true flag picks the source: sticky, then clinic, then slot carousel, then video
     * appointment; no flag gives no source. callClinicNumber, for example, records Call from
     * Clinic Details.
     */
    private fun trackCallCtaClick(
        isStickyCall: Boolean,
        isClinicCall: Boolean,
        isSlotCarouselCall: Boolean,
        isVideoAppointment: Boolean
    ) {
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
     * onBackPressed runs first, so the all-feedback fragment is popped and the profile shown again
     * before the picker opens over it.
     */
    override fun handleShareExperience() {
        onBackPressed()
        showRelationPicker(isNavigatedFromAllFeedback = true)
    }

    /**
     * True only when none of the seven CTA views has any part visible on screen.
     * getLocalVisibleRect returns whether a view is at least partly visible and overwrites the
     * shared rect each time, so the hit rect written first is soon overwritten and only the
     * booleans count. The chain stops at the first visible view.
     */
    private fun isAllCtaHidden(): Boolean {
        binding.scrollViewProfile.getHitRect(visibleRect)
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
     * Maps a practice subtype to ABS, ONLINE_CONSULT or RFA, ignoring case. rfa, obh, practice_rfa
     * and request_appointment all give RFA, and null or any other value gives null.
     */
    fun getAppointmentType(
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
     * The app-indexing view action needs both the title and the profile URL; without either,
     * onStart and onStop skip it.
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

    private val refreshCooldown = 3000L // 3 seconds cooldown

    /**
     * Maps a footer CTA to its action. Each path that takes a sticky flag sets it, so tracking
     * reports the footer as the location. Scheduled consult passes no relation JSON, instant
     * consult opens the consult home, and other types do nothing.
     */
    fun handleCtaInfo(ctaInfo: CtaInfo) {
        when (ctaInfo.ctaInfoNameType) {
            CtaInfoNameType.BOOK, CtaInfoNameType.RFA -> {
                bookDoctorAppointment(
                    ctaBottomSticky = true,
                    isRfaClickedFromBookAppointment = ctaInfo.isRfa()
                )
            }

            CtaInfoNameType.CALL -> callDoctorNumber(bookTrackerRepositoryLazy.get(), true)

            CtaInfoNameType.CONSULT_SCHEDULED -> {
                bookDoctorAppointment(
                    isScheduleConsult = true,
                    relationFabricId = null,
                    ctaBottomSticky = true
                )
            }

            CtaInfoNameType.CONSULT_ANYTIME -> startAnytimeConsult(true)

            CtaInfoNameType.CONSULT_INSTANT -> {
                openConsultHome(true)
            }

            else -> {
                // Don't handle
            }
        }
    }

    /**
     * Updates the visibility of the footer views based on various conditions.
     *
     * @param show A boolean indicating whether the footer should be shown.
     */
    fun updateFooterVisibility(show: Boolean) {
        // The A/B flag selects the new or the old footer, and while that footer's data is still
        // null, its visibility is left as it is. Otherwise it shows when show is true or when
        // every inline CTA has scrolled out of view, and never for an instant profile.
        // isAllCtaHidden runs only when show is false.
        if (providerProfileAbTestUtils.get().shouldShowNewFooterView()) {
            if (providerProfileViewModel.footerViewNew.value == null) {
                return
            }
            binding.providerFooterCtaNew.root.visibility =
                if ((show || isAllCtaHidden()) && providerProfileViewModel.showInstantProfile.not()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        } else {
            if (providerProfileViewModel.footerView.value == null) {
                return
            }
            binding.providerFooterCta.root.visibility =
                if ((show || isAllCtaHidden()) && providerProfileViewModel.showInstantProfile.not()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Reports the slots as not visible and sends a calendar-initiated event with no slot, no fee
     * and the default -1 as position. Then it shows the no-slots state: the empty-slots text in
     * the new layout, or the plain book button in the old one.
     */
    private fun hideInClinicTimeSlots() {
        sendViewedEvent(timeSlots = "Not Visible")
        trackSlotSelected(null, null, null, null)

        if (providerProfileAbTestUtils.get().shouldShowNewCtaView()) {
            binding.layoutProviderBookCtaNew.setVisibility(
                emptySlotText = resources.getString(R.string.no_clinic_slots_available),
                noSlotsAvailable = true,
                viewAllSlotsCta = true
            )
        } else {
            binding.layoutProviderCtaOld.viewBookSection.timeSlotsCarouselRecyclerView.gone()
            binding.layoutProviderCtaOld.viewBookSection.dummyTimeSlotsCarousel.root.gone()
            binding.layoutProviderCtaOld.viewBookSection.groupBookingTitle.gone()
            binding.layoutProviderCtaOld.viewBookSection.buttonBookAppointment.visible()
        }
    }

    /**
     * Result code 899 with RESULT_OK refreshes the selected subscription. For the booking request,
     * failure reloads this profile, while success or blocked closes it with a slide. Any other
     * result, such as a cancelled booking, leaves the profile open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == 899)
            && resultCode == Activity.RESULT_OK
        ) {
            plusRepository.get().refreshSelectedSubscription()

        } else if (requestCode == REQUEST_BOOK_APPOINTMENT) {
            if (resultCode == RESULT_BOOK_APPOINTMENT_FAILED) {
                // Relaunching with this activity's own intent reloads the profile with the same
                // extras, before this instance finishes.
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                return
            } else if (resultCode != RESULT_BOOK_APPOINTMENT_SUCCESS && resultCode != RESULT_BOOK_APPOINTMENT_BLOCKED) {
                return
            }

            finish()
            overridePendingTransition(
                R.anim.slide_in_left, R.anim.slide_out_right
            )
        }
    }

    /**
     * With exactly one back-stack entry, the overlay is popped by hand and the profile and the new
     * footer return, the footer staying hidden for an instant profile; the activity stays open.
     * Otherwise the default back handling runs, and when this activity is the root of its task,
     * the home and search links are started as its parents.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            supportFragmentManager.popBackStack()
            binding.scrollViewProfile.visible()
            binding.providerFooterCtaNew.root.visibility =
                if (providerProfileViewModel.showInstantProfile) View.GONE else View.VISIBLE
        } else {
            super.onBackPressed()
            if (isTaskRoot) {
                backstackHelper.get().startParentActivities(
                    this,
                    arrayOf(
                        internalLinkManager.get().generateInternalLink("/home"),
                        internalLinkManager.get().generateInternalLink("/search")
                    )
                )
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must come first: Hilt injects the fields there, and the view model
        // delegates need the injected factory.
        super.onCreate(savedInstanceState)
        // The load trace starts before any view work, so it covers the whole load from here on.
        profileTrace = FirebasePerformance.startTrace("DOCTOR_PROFILE_LOAD_TIME")
        profileTrace?.start()
        // The layout's bindings read the view model, and with this activity as lifecycle owner,
        // its LiveData updates reach the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_provider_profile_v1)
        binding.lifecycleOwner = this
        binding.viewModel = providerProfileViewModel

        // A deep-link launch may carry a coupon code in its data URL, which is saved before the
        // profile loads.
        if (InternalLinkManager.fromDeeplink(intent.extras)) {
            val url = intent.dataString
            couponCodeHandler.get().saveCouponCodeFromDeepLink(url)
        }

        // Null when there are no extras; only an explicit true redirects.
        val shouldRedirectToAllFeedbackPage = intent.extras?.getBoolean(
            "bundle_redirect_to_all_feedback"
        )

        reviewContext = intent.extras?.getParcelable<ReviewContext>(
            "bundle_review_context"
        )

        setSupportActionBar(binding.toolbarProviderProfile)
        // The navigation icon finishes the activity at once, whereas the home menu item goes
        // through onBackPressed and its overlay handling.
        binding.toolbarProviderProfile.setNavigationOnClickListener {
            finish()
        }
        supportActionBar?.apply {
            title = ""
            setDisplayShowTitleEnabled(false)
        }
        providerProfileViewModel.media.observe(this, SetupObservers1(this))
        providerProfileViewModel.footerInstantCTA.observe(this) { binding.providerFooterInstantCta.footerView = it }

        // The PCD doctor info needs both flags, but isMyDoctor is read only when showPcdProfile
        // changes; it is not observed here. fillViewport is turned on for the PCD profile and
        // never turned off.
        providerProfileViewModel.showPcdProfile.observe(this) { showPcdContent ->
            val isMyDoctor = providerProfileViewModel.isMyDoctor.value == true
            binding.doctorInfoPcd.root.isVisible = showPcdContent && isMyDoctor
            // Doctor info section
            binding.viewProviderInfoSectionPcd.root.isVisible = showPcdContent
            // The PCD clinic details, map and timings belong to the PCD profile too.
            binding.establishmentDetailPcd.root.isVisible = showPcdContent
            binding.establishmentMapPcd.root.isVisible = showPcdContent
            binding.establishmentTimingPcd.root.isVisible = showPcdContent
            if (showPcdContent) {
                binding.scrollViewProfile.isFillViewport = true
            }
        }

        // The observers of the profile's parts, one lambda class each.
        providerProfileViewModel.providerView.observe(this, SetupObservers6(this))
        providerProfileViewModel.timeSlotsResponse.observe(this, SetupObservers7(this))
        providerProfileViewModel.timeSlotsResponseOnline.observe(this, SetupObservers8(this))
        providerProfileViewModel.oldCtaVisibilityData.observe(this, SetupObservers9(this))
        providerProfileViewModel.providerConsultView.observe(this, SetupObservers2(this))
        providerProfileViewModel.providerInClinicCtaView.observe(this, SetupObservers11(this))
        providerProfileViewModel.campaignDetails.observe(this, SetupObservers12(this))
        providerProfileViewModel.relationView.observe(this, SetupObservers13(this))
        providerProfileViewModel.servicesSnippetObject.observe(this, SetupObservers14(this))
        providerProfileViewModel.insuranceSnippetObject.observe(this, SetupObservers15(this))
        feedbackViewModel.snippetFacets.observe(this, SetupObservers16(this))
        providerProfileViewModel.isMyDoctor.observe(this, SetupObservers17(this))
        providerProfileViewModel.relationsListNetworkState.observe(this, SetupObservers26(this))
        providerProfileViewModel.relationsList.observe(this, SetupObservers27(this))

        // Only a successful feedback post is announced; other outputs are silent here.
        providerProfileViewModel.feedbackStatus.observe(this) {
            if (it is Output.Success) {
                Toast.makeText(this, R.string.feedback_post_successfully, Toast.LENGTH_SHORT).show()
            }
        }

        // Each detail text opens ProfileDetailsFragment for its own detail type; experience also
        // opens from the total-experience text.
        binding.textViewSpecializations.setOnClickListener { showProfileDetails(DetailType.SPECIALIZATIONS) }
        binding.textViewEducation.setOnClickListener { showProfileDetails(DetailType.EDUCATION) }
        binding.textViewExperience.setOnClickListener { showProfileDetails(DetailType.EXPERIENCE) }
        binding.textViewAwards.setOnClickListener { showProfileDetails(DetailType.AWARDS) }
        binding.textViewMemberships.setOnClickListener { showProfileDetails(DetailType.MEMBERSHIPS) }
        binding.textViewRegistration.setOnClickListener(RegistrationsClickListener(this, 1))
        binding.textViewReportError.setOnClickListener { reportError() }
        binding.viewBoxQna.setOnClickListener(ConsultAnswersClickListener(this, 1))
        binding.viewProviderInfoSectionNew.imageViewDoctorPhoto.setOnClickListener(DoctorPhotoClickListener(this, 1))
        binding.viewProviderInfoSectionPcd.imageViewDoctorPhoto.setOnClickListener(DoctorPhotoClickListener(this, 1))
        binding.viewProviderInfoSectionNew.textViewDoctorTotalExperience.setOnClickListener { showProfileDetails(DetailType.EXPERIENCE) }
        binding.viewProviderInfoSection.imageViewDoctorPhoto.setOnClickListener(DoctorPhotoClickListener(this, 1))
        binding.viewProviderInfoSectionNew.textViewTotalPatientStories.setOnClickListener { handleReadAllClick() }
        // The footer buttons carry the CTA of the footer they belong to.
        binding.providerFooterCtaNew.buttonRightCta.setOnClickListener {
            // The footer buttons read the footer data when tapped, so they act on its latest value
            // and do nothing while it is null.
            providerProfileViewModel.footerViewNew.value?.rightCtaData?.let { handleCtaInfo(it) }
        }
        binding.providerFooterCtaNew.buttonRightCtaWithCallCta.setOnClickListener {
            providerProfileViewModel.footerViewNew.value?.rightCtaData?.let { handleCtaInfo(it) }
        }
        binding.providerFooterCtaNew.buttonLeftCta.setOnClickListener {
            providerProfileViewModel.footerViewNew.value?.leftCtaData?.let { handleCtaInfo(it) }
        }
        binding.providerFooterCta.footerCtaView.setOnClickListener {
            providerProfileViewModel.footerView.value?.ctaData?.let { handleCtaInfo(it) }
        }
        // Both instant-consult buttons open the deep link of footerInstantCTA's current value and
        // track the tap.
        binding.providerFooterInstantCta.instantCta.setOnClickListener { openInstantConsult() }
        binding.viewInstantConsult.buttonInstantConsult.setOnClickListener { openInstantConsult() }
        binding.layoutProviderCtaOld.viewBookSection.buttonBookAppointment.setOnClickListener {
            bookDoctorAppointment(isBookDoctorPage = true)
        }
        binding.layoutProviderCtaOld.viewCallSection.buttonCallSection.setOnClickListener {
            callClinicNumber(bookTrackerRepositoryLazy.get())
        }
        binding.layoutProviderCtaOld.viewConsultBottom.buttonConsult.setOnClickListener { startAnytimeConsult() }
        binding.layoutProviderCtaOld.viewConsultTop.buttonConsult.setOnClickListener { startAnytimeConsult() }
        binding.layoutProviderCtaOld.textViewPrimaryPracticeLocalityName.setOnClickListener { openPractice() }
        with(binding.layoutProviderBookCtaNew) {
            textViewMoreClinics.setOnClickListener(ProviderProfileClickListener(this@ProviderProfileActivityV1, 1))
            textViewAllSlots.setOnClickListener {
                // pendingFilter is passed as the relation fabric id, so tracking calls the tap
                // View All Slots when it is set.
                bookDoctorAppointment(isBookDoctorPage = true, relationFabricId = pendingFilter)
            }
            buttonContactClinicRight.setOnClickListener { callClinicNumber(bookTrackerRepositoryLazy.get()) }
            buttonContactClinicCall.setOnClickListener { callClinicNumber(bookTrackerRepositoryLazy.get()) }
            buttonContactClinicHoliday.setOnClickListener { callClinicNumber(bookTrackerRepositoryLazy.get()) }
            imageViewCtaBanner.setOnClickListener { bookDoctorAppointment(isBookDoctorPage = true) }
        }
        with(binding.layoutProviderConsultCtaNew) {
            textViewAllSlots.setOnClickListener {
                bookDoctorAppointment(isScheduleConsult = true, isConsultSlotsPage = true)
            }
            buttonConsultNow.setOnClickListener { startAnytimeConsult(isNavigatedFromVideoView = true) }
            imageViewCtaBanner.setOnClickListener { bookDoctorAppointment(isScheduleConsult = true) }
        }
        with(binding.layoutEstablishmentInfoNew) {
            textViewEstablishmentName.setOnClickListener { openPractice() }
            cardClinicLogo.setOnClickListener { openPractice() }
            // The gallery index is the tapped tile's position. The more-images link opens at index
            // 2 in this layout and at index 3 in the older one.
            cardClinicImage1.setOnClickListener { showPhotoGallery(0, "Clinic Image") }
            cardClinicImage2.setOnClickListener { showPhotoGallery(1, "Clinic Image") }
            textViewMoreImages.setOnClickListener { showPhotoGallery(2, "Clinic Image View More") }
            textViewAllPractices.setOnClickListener(ProviderProfileClickListener(this@ProviderProfileActivityV1, 1))
            imageViewMap.setOnClickListener { showClinicMap("Map") }
            imageViewPrimeCard.setOnClickListener { openPrimeInfo() }
            buttonContactClinic.setOnClickListener { callClinicNumber(bookTrackerRepositoryLazy.get()) }
            buttonGetDirection.setOnClickListener { showClinicMap("Get Directions") }
        }
        with(binding.establishmentMapPcd) {
            imageViewMap.setOnClickListener { showClinicMap("Map") }
            buttonGetDirection.setOnClickListener { showClinicMap("Get Directions") }
            textViewAllPractices.setOnClickListener(ProviderProfileClickListener(this@ProviderProfileActivityV1, 1))
        }

        binding.establishmentTimingPcd.buttonContactClinic.setOnClickListener { callClinicNumber(bookTrackerRepositoryLazy.get()) }

        with(binding.establishmentDetailPcd) {
            textViewEstablishmentName.setOnClickListener { openPractice() }
            cardClinicLogo.setOnClickListener { openPractice() }
        }

        with(binding.layoutEstablishmentInfo) {

            textViewEstablishmentTitle.setOnClickListener { openPractice() }
            textViewGetDirection.setOnClickListener { showClinicMap("Get Directions") }
            textViewAllTimings.setOnClickListener { replaceFragmentWithFooter(AllTimingsFragment(), AllTimingsFragment.TAG) }
            textViewAllPractices.setOnClickListener(ProviderProfileClickListener(this@ProviderProfileActivityV1, 1))
            imageViewEstablishmentPhoto1.setOnClickListener { showPhotoGallery(0, "Clinic Image") }
            imageViewEstablishmentPhoto2.setOnClickListener { showPhotoGallery(1, "Clinic Image") }
            imageViewEstablishmentPhoto3.setOnClickListener { showPhotoGallery(2, "Clinic Image") }
            imageViewEstablishmentPhoto4.setOnClickListener { showPhotoGallery(3, "Clinic Image View More") }
            textViewMoreImages.setOnClickListener { showPhotoGallery(3, "Clinic Image View More") }

        }
        binding.viewProviderInfoSectionNew.infoIcon.setOnClickListener(ctaTrackingHandler)
        binding.viewProviderInfoSection.infoIcon.setOnClickListener(ctaTrackingHandler)
        // The slot picker's tabs come from TabLayoutMediator and are titled from TAB_TITLES by
        // position. onTabSelected compares the tab text with TAB_TITLES[1] to toggle the campaign
        // banner.
        binding.slotPicker.viewPager.adapter = BookConsultationAdapter(this)
        binding.slotPicker.tabLayout.addOnTabSelectedListener(this)

        TabLayoutMediator(
            binding.slotPicker.tabLayout,
            binding.slotPicker.viewPager,
            true
        ) { tab, position ->
            tab.text = getString(BookConsultationAdapter.TAB_TITLES[position])
        }.attach()

        // setupIfInstantProfile reads the instant-profile extras before the query is built.
        providerProfileViewModel.setupIfInstantProfile(intent?.extras)

        val encryptedTitanId = intent.extras?.getString(PROFILE_ID)
        val providerSlug = intent.extras?.getString(SLUG_)

        // getBoolean gives false for a missing key, and the elvis operator covers missing extras.
        isBookingInProgress = intent.extras?.getBoolean(IS_FROM_LISTING) ?: false
        isConsultFlowActive = intent.extras?.getBoolean("isListingRoutedProfile") ?: false

        // Built from the launch extras before fetchProviderProfile, which depends on it. Unless
        // the extras are missing altogether, getInt gives 0 rather than null for a missing
        // reach-subscription id or context id.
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

        // Both feedback requests use the same query, built from the slug and the titan id.
        feedbackViewModel.getReviewContexts(query)
        feedbackViewModel.getFeedbackSnippetForProvider(query)
        providerProfileViewModel.resetListingTracker(isBookingInProgress)
        // The redirect needs both the review context and the redirect flag. It runs right after
        // the fetches are started, without waiting for them.
        if (reviewContext != null && shouldRedirectToAllFeedbackPage == true) {
            openAllFeedback(feedbackContext = reviewContext!!)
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

        // The sheet state starts hidden and is remembered across recompositions; the press handler
        // and the detail handler share it and the coroutine scope.
        binding.clinicExcellenceRating.setContent {
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            val coroutineScope = rememberCoroutineScope()
            ClinicExcellenceRating(
                Modifier,
                viewModel = providerProfileViewModel,
                onPress = AuditPairHandler(coroutineScope, this, sheetState),
                onClinicPhotoClick = PhotoClickHandler(this),
                onViewDetailClick = AuditDetailHandler(this, sheetState, coroutineScope)
            )
        }

        binding.doctorInfoPcd.viewMoreDetails.setContent {
            TextButton(onClick = { showProfileDetails(DetailType.EXPERIENCE) }, modifier = Modifier) { }
        }
        binding.doctorInfoPcd.specialization.setContent {
            TitleAndList(Modifier) { SpecializationSnippet(this).invoke() }
        }
        binding.doctorInfoPcd.awardsAndRecognition.setContent {
            TitleAndList(Modifier) { providerProfileViewModel.getModalFor(DetailType.AWARDS) }
        }
        binding.doctorInfoPcd.education.setContent {
            TitleAndList(Modifier) { providerProfileViewModel.getModalFor(DetailType.EDUCATION) }
        }
        binding.doctorInfoPcd.registration.setContent {
            TitleAndList(Modifier) { providerProfileViewModel.getModalFor(DetailType.REGISTRATIONS) }
        }
        binding.doctorInfoPcd.membership.setContent {
            TitleAndList(Modifier) { providerProfileViewModel.getModalFor(DetailType.MEMBERSHIPS) }
        }

        binding.doctorInfoPcd.textViewCouncilVerifiedPractitioner.setOnClickListener(CouncilVerificationClickListener(this, 0))
        with(binding.viewProviderInfoSectionPcd) {
            textViewRecommendationVotes.setOnClickListener(ProfileActionClickListener(this@ProviderProfileActivityV1, 1))
            textViewClinicExcellenceAudit.setOnClickListener(ExcellenceScoreClickListener(this@ProviderProfileActivityV1, 0))
            textViewCtaViewPatientStories.setOnClickListener(ConsultAnswersClickListener(this@ProviderProfileActivityV1, 0))
        }

        // The footer call button calls the doctor as a sticky call.
        binding.providerFooterCtaNew.buttonLeftCtaCall.setOnClickListener {
            callDoctorNumber(bookTrackerRepositoryLazy.get(), true)
        }

    }

    /**
     * Inflates the menu and keeps both items for onPrepareOptionsMenu. The favourite item stays
     * hidden until a relation view exists. The PCD profile uses the steel and grey icons, and the
     * regular profile uses the white icons.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_provider_profile, menu)
        favoriteMenuItem = menu.findItem(R.id.action_favorite_doctor)
        shareMenuItem = menu.findItem(R.id.action_share_provider_profile)
        // The favourite shows once the relation has arrived (SetupObservers13), also when it came first.
        favoriteMenuItem?.isVisible = providerProfileViewModel.relationView.value != null
        favoriteMenuItem?.setIcon(
                if (providerProfileViewModel.showPcdProfile.value == true) {
                    R.drawable.ic_star_solid_steel
                } else {
                    R.drawable.ic_star_solid_white
                })
        shareMenuItem?.setIcon(
                if (providerProfileViewModel.showPcdProfile.value == true) {
                    R.drawable.ic_share_system_grey
                } else {
                    R.drawable.ic_share_system_white
                })
        return true
    }

    @Suppress("ReturnCount")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_share_provider_profile -> {
                // Sharing needs the name, the profile URL and the speciality; if any of them is
                // missing, the tap is consumed without sharing. The default text is formatted with
                // the name, the speciality and the URL, in that order.
                val providerView = providerProfileViewModel.providerView.value ?: return true
                val providerName = providerView.fullName ?: return true
                val providerUrl = providerView.profileUrl ?: return true
                val providerSpeciality = providerProfileViewModel.providerSpeciality ?: return true
                val textToShare = getString(R.string.share_doctor_profile_default)
                        .format(providerName, providerSpeciality, providerUrl)
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, textToShare)
                    type = "text/plain"
                }
                startActivity(shareIntent)
                return true
            }
            R.id.action_favorite_doctor -> {
                // Favouriting waits for the token check; FavoriteToggleStatusListener handles the
                // toggle.
                fabricValidator.checkFabricToken(true,
                        FavoriteToggleStatusListener(this))
                return true
            }
            else ->
                return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Closes the current on-screen interval and reopens it at the current time. For a mark at
     * 10000 ms and a pause at 14000 ms, 4000 ms is added.
     */
    override fun onPause() {
        super.onPause()
        // Add the time spent on screen since the last resume/start to the dwell time
        val now = System.currentTimeMillis()
        accumulatedDwellMillis += now - lastRefreshTime
        lastRefreshTime = now
        // Marks that a pause has happened, which onResume checks for.
        isFeedbackLoaded = true
    }

    /**
     * Refreshes both icons for the current PCD state on every menu preparation and re-enables both
     * items.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        favoriteMenuItem?.setIcon(
                if (providerProfileViewModel.showPcdProfile.value == true) {
                    R.drawable.ic_star_solid_steel
                } else {
                    R.drawable.ic_star_solid_white
                })
        shareMenuItem?.setIcon(
                if (providerProfileViewModel.showPcdProfile.value == true) {
                    R.drawable.ic_share_system_grey
                } else {
                    R.drawable.ic_share_system_white
                })
        favoriteMenuItem?.isEnabled = true
        shareMenuItem?.isEnabled = true
        return true
    }

    /**
     * Opens the dwell interval when none is open, or after a pause while isSlotsVisible is false,
     * and clears the flags in both cases. After an onStop, onStart has already set the mark and
     * isSlotsVisible is true, so the mark from onStart is kept.
     */
    override fun onResume() {
        super.onResume()
        if (lastRefreshTime == 0L) {
            lastRefreshTime = System.currentTimeMillis()
            isFeedbackLoaded = false
            isSlotsVisible = false
        } else if (isFeedbackLoaded) {
            if (!isSlotsVisible) {
                lastRefreshTime = System.currentTimeMillis()
                isFeedbackLoaded = false
                isSlotsVisible = false
            }
        }
    }

    /**
     * Each start opens a new dwell interval at the current time and starts the app-indexing view
     * action once per start/stop cycle.
     */
    override fun onStart() {
        super.onStart()
        lastRefreshTime = System.currentTimeMillis()
        if (!isFabricTokenChecked) {
            val viewAction = createViewAction()
            if (viewAction != null) {
                FirebaseUserActions.getInstance(this)
                        .start(viewAction)
            }
            isFabricTokenChecked = true
        }
    }

    /**
     * Adds the open interval to the accumulated time and sends the total, in whole seconds, as
     * Doctor Profile Closed. Then it clears both counters and ends the view action.
     */
    override fun onStop() {
        super.onStop()
        isSlotsVisible = true
        // For example, 4000 ms accumulated plus 2500 ms since the last mark gives 6500, reported as
        // 6 seconds because integer division truncates.
        val dwellTimeMillis =
                accumulatedDwellMillis + (System.currentTimeMillis() - lastRefreshTime)
        val jsonBuilder = JsonBuilder()
        jsonBuilder.put("Dwell Time", (dwellTimeMillis / 1000).toInt())
        PelManager.sharedInstance.trackEvent(
                "Doctor Profile", "Closed",
                jsonBuilder, null, null)
        lastRefreshTime = 0L
        accumulatedDwellMillis = 0L
        val viewAction = createViewAction()
        if (viewAction != null) {
            FirebaseUserActions.getInstance(this)
                    .end(viewAction)
        }
        // Cleared so that the next onStart starts the view action again.
        isFabricTokenChecked = false
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Only the second tab hides the campaign image and its dividers; any other tab, or a null tab,
     * shows them. The match is made by comparing the displayed text with TAB_TITLES[1].
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val campaignBookTab = tab?.text == getString(BookConsultationAdapter.TAB_TITLES[1])
        if (campaignBookTab) {
            binding.campaignTopDivider.visibility = View.GONE
            binding.campaignImageView.visibility = View.GONE
            binding.campaignBottomDivider.visibility = View.GONE
        } else {
            binding.campaignTopDivider.visibility = View.VISIBLE
            binding.campaignImageView.visibility = View.VISIBLE
            binding.campaignBottomDivider.visibility = View.VISIBLE
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    /**
     * Starts the feedback survey for the feedback relation. The doctor name, the provider fabric
     * id and the feedback relation fabric id must all be present, and if any is null, nothing
     * happens. The appointment id comes from the give-feedback starter's extra and may be null.
     */
    fun openFeedbackFlow(feedbackRating: Int?) {
        val doctorName = providerProfileViewModel.doctorName ?: return
        val providerFabricId = providerProfileViewModel.providerFabricId ?: return
        val feedbackRelationFabricId =
                providerProfileViewModel.feedbackRelationFabricId ?: return
        val appointmentId =
                intent.extras?.getString("appointment_id_for_feedback")

        providerProfileNavigator.get()
                .startFeedbackFlow(
                        context = this,
                        fullName = doctorName,
                        providerFabricId = providerFabricId,
                        relationFabricId = feedbackRelationFabricId,
                        surveyId = feedbackRating,
                        appointmentId = appointmentId)
    }

    /**
     * Lets a child fragment open another fragment without the footer.
     */
    override fun showFragmentWithoutFooterCallback(fragment: Fragment, tag: String) {
        replaceFragmentWithoutFooter(fragment = fragment, tag = tag)
    }

    /**
     * Opens the gallery at the tapped index in the with-footer container, but only once the view
     * model has a photo list. A null label is tracked as an empty CTA name.
     */
    fun showPhotoGallery(clickedPosition: Int, screenLabel: String?) {
        providerProfileViewModel.photosList?.also { pictures ->
            binding.fragmentContainerWithFooter.visibility = View.VISIBLE
            providerProfileNavigator.get()
                    .showGalleryFragment(
                    fragmentManager = supportFragmentManager,
                    containerId = binding.fragmentContainerWithFooter.id,
                            photosList = pictures,
                            photoIndex = clickedPosition)
            trackCtaClick(screenLabel.orEmpty())
        }
    }

    /**
     * Opens the clinic map over the profile and tracks the label, but only when both the profile
     * JSON and the selected relation JSON are loaded.
     */
    fun showClinicMap(screenLabel: String?) {
        providerProfileViewModel.providerProfileJson?.also { profileJson ->
            providerProfileViewModel.selectedRelationJson?.also { relationJson ->
                binding.fragmentContainerWithoutFooter.visibility = View.VISIBLE
                providerProfileNavigator.get()
                        .showClinicMapFragment(
                                fragmentManager = supportFragmentManager,
                                containerId = binding.fragmentContainerWithoutFooter.id,
                                providerProfileJson = profileJson,
                                selectedRelationJson = relationJson)
                trackCtaClick(screenLabel.orEmpty())
            }
        }
    }

    /**
     * open patient details screen
     * @param useRelationIdFromSlot true to take the relation from the slots response; also turns off the plus benefit flow
     * @param providerBenefitId  provider subscription benefit id
     */
    fun openPatientDetails(
        slot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot,
        useRelationIdFromSlot: Boolean,
        providerBenefitId: Int?,
        slots: TimeSlots?
    ) {
        // The selected UHID matters only through whether it is non-empty, which is what the BPS v4
        // check receives.
        val ghid = plusRepository.get().getSelectedUhid()
        // The relation JSON comes from the selected relation, or from the slots response's
        // relation id when useRelationIdFromSlot is set; the !! operators need it and the profile
        // JSON to be loaded. The old patient-details screen is used only when the relation is not
        // from the slot, the Plus subscription has an appointment benefit and the wallet
        // preference is off.
        providerProfileNavigator.get().showPatientDetails(
            activity = this,
            patientDetailsDraftConfigForm = "",
            timeSlotsPerSlot = slot,
            availableSlots = providerBenefitId,
            appointmentPaymentDetails = slots?.appointmentPaymentDetails,
            searchMappedSpeciality = "",
            appointmentToken = slots?.appointment_token,
            mappedService = providerProfileViewModel.providerProfileQuery?.mappedSpeciality ?: "",
            currency = slots?.currency,
            bookPelActionMedium = providerProfileViewModel.providerProfileQuery?.pelActionMedium ?: "",
            providerProfileJson = providerProfileViewModel.providerProfileJson!!,
            providerRelationJson = if (!useRelationIdFromSlot) providerProfileViewModel.selectedRelationJson!! else providerProfileViewModel.getScheduleConsultRelationJson(
                slots?.relation?.id.toString()
            )!!,
            shouldShowOldPatientDetails = (!useRelationIdFromSlot
                    && (plusRepository.get().hasAppointmentBenefit() && !preferenceUtils.getBooleanPreference(
                "is_wallet_enabled"
            ))),
            shouldShowBpsV4Flow =
            bookAbTestUtils.get().isBpsV4Enabled(slot.type, ghid.isNotNullAndEmpty()),
            plusViewData = providerProfileViewModel.plusViewData.copy(
                plusUnlockViewData = providerProfileViewModel.plusUnlockViewData
            ),
            prepaid = slots?.prepaid,
            amount = slots?.amount,
            discount = slots?.discount,
            prepaidType = slots?.prepaid_type,
            isFromListing = isBookingInProgress,
            subscriptionId = intent?.extras?.getString("subscription_id"),
            subscriptionUhid = intent?.extras?.getString("subscription_uhid"),
            serviceCategoryMappingName = intent?.extras?.getString(
            "service_category_mapping_name"
        )
        )
    }

    /**
     * Opens the selected clinic's establishment profile.
     */
    private fun openPractice() {
        providerProfileViewModel.selectedRelationJson?.let {
            providerProfileNavigator.get().showEstablishmentProfile(this, it)
            trackCtaClick("Clinic Name")
        }
    }

    /**
     * Opens the instant consult link the launching extras gave the profile.
     */
    private fun openInstantConsult() {
        // The tap is tracked even when there is no deep link to open.
        providerProfileViewModel.footerInstantCTA.value?.ctaDeeplink?.let { startDeepLink(it) }
        trackCtaClick("Instant Consult")
    }

    /**
     * Shows what the doctor's Prime listing means (the Prime benefits page).
     */
    private fun openPrimeInfo() {
        // Opened with no extra headers.
        WebViewBottomSheetFragment.newInstance(PrimeSplashDialogFragment.PRIRIDEX_PRIME_CLAIM_URL, hashMapOf())
            .show(supportFragmentManager)
        trackCtaClick("Prime")
    }

    /**
     * Opens the error report of the doctor's profile.
     */
    private fun reportError() {
        // A provider id that is missing or not numeric opens nothing and tracks nothing.
        val id = providerProfileViewModel.providerFabricId?.toIntOrNull() ?: return
        providerProfileNavigator.get().handleReportError(this, id, providerProfileViewModel.doctorName.orEmpty())
        trackCtaClick("Report Error")
    }

    fun showProfileDetails(messageType: DetailType) {
        replaceFragmentWithFooter(
            ProfileDetailsFragment.getInstance(messageType),
            "ProfileDetailsFragment"
        )
    }

    fun scrollToFeedback() {
        binding.scrollViewProfile.isSmoothScrollingEnabled = true
        // Scrolls to the top of the feedback stub's root and tracks the recommendation-score CTA.
        binding.scrollViewProfile.smoothScrollTo(0, binding.viewStubProfileFeedback.root.y.toInt())
        trackCtaClick(ctaName = "Priridex recommendation score")
    }

    /**
     * Turns the banner body into text with clickable links. Each link's placeholder, its
     * identifier between dollar signs, is replaced by the link's display text, and a span opening
     * the link's URL covers that text. For the body See $terms$ here and a link terms shown as
     * Terms, the text becomes See Terms here, with the link over characters 4 to 9. Only the first
     * occurrence is replaced, and bannerText must be a TextView.
     */
    fun setBannerText(bannerText: View, banner: ProviderRelations.Relation.ContextualBanner) {
        var source = SpannableStringBuilder(banner.body ?: "")
        // An empty body or no links hides the view and leaves its text untouched.
        if (source.isEmpty() || banner.links == null) {
            bannerText.visibility = View.GONE
            return
        } else {
            bannerText.visibility = View.VISIBLE
        }

        // Links without an identifier, or whose placeholder is not in the text, are skipped.
        banner.links.forEach { link ->
            if (link.identifier.isNullOrEmpty()) return@forEach

            val identifier = "$${link.identifier}$"
            // look for the index.
            val offset = source.indexOf(identifier)
            if (offset == -1) return@forEach

            // A null display text removes the placeholder and leaves an empty span.
            val length = link.displayText?.length ?: 0
            // Each link's position is searched afresh, so earlier replacements that change the
            // length do not shift later links.
            source = source.replace(offset, offset + identifier.length, link.displayText ?: "")

            if (source.length < offset + length) return@forEach

            // create a span & set it.
            val span = getBannerSpan(link.url)
            source.setSpan(span, offset, offset + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        (bannerText as TextView).text = source
        bannerText.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Clickable span that opens the banner link */
    private fun getBannerSpan(url: String?) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // An empty URL makes the link do nothing; otherwise the URL is opened with
            // ACTION_VIEW.
            if (url.isNullOrEmpty()) return
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /** Function to start new fragment
     * @param fragment
     * @param tag:  to add to backstack
     */
    fun replaceFragmentWithFooter(fragment: Fragment, tag: String) {
        // Covers the profile with a fragment in the with-footer container.
        // updateFooterVisibility(true) shows the footer unless the profile is instant or the
        // footer data is not loaded yet. The tag names both the fragment and its back-stack entry,
        // so onBackPressed can pop it and findFragmentByTag can find it.
        binding.fragmentContainerWithFooter.visibility = View.VISIBLE
        binding.scrollViewProfile.visibility = View.GONE
        updateFooterVisibility(true)
        supportFragmentManager.beginTransaction().apply {
            replace(binding.fragmentContainerWithFooter.id, fragment, tag)
            addToBackStack(tag)
            commit()
        }
    }

    /** Function to start new fragment
     * @param fragment
     * @param tag : to add to backstack
     */
    fun replaceFragmentWithoutFooter(fragment: Fragment, tag: String) {
        // Covers the profile and hides the new footer. The fragment goes into the without-footer
        // container with no fragment tag, so only the back-stack entry carries the name.
        binding.fragmentContainerWithFooter.visibility = View.VISIBLE
        binding.scrollViewProfile.visibility = View.GONE
        binding.providerFooterCtaNew.root.visibility = View.GONE
        supportFragmentManager.beginTransaction().apply {
            replace(binding.fragmentContainerWithoutFooter.id, fragment)
            addToBackStack(tag)
            commit()
        }
    }

    /**
     * Shows a snackbar on the root view. isPositiveType chooses state 1 over 0, and an action with
     * its click handler is set only when the action text is not blank.
     */
    fun openRelationSection(message: String, isPositiveType: Boolean, action: String?,duration: Int, onAddMembersBtnTest:()->Unit) {

        SnackbarBuilder(this).run {
            state = if(isPositiveType) 1 else 0
            this.duration = duration
            messageText = message
            if (action.isNullOrBlank().not()) {
                actionText = action
                actionListener = View.OnClickListener {
                    onAddMembersBtnTest()
                }
            }
            dismiss()
            show(binding.root)
        }
    }
}
