package com.priridex.provider.profile.ui

import adapters.FeedbackAdapter
import adapters.RelationSelectionAdapter
import analytics.AnalyticsHelper
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import appsflyer.AppsFlyerLogger
import banner.BannerActionListener
import booktracker.BookTrackerRepository
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseUserActions
import com.priridex.book.DoctorCalendarAnalytics
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots
import com.priridex.book.unwrap
import com.priridex.fabric.controller.utils.BackstackHelper
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.utils.ErrorLogger
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.payments.mypayments.makePaymentInfo
import com.priridex.profile.feedback.data.model.ContextChip
import com.priridex.profile.feedback.data.model.ProfileType
import com.priridex.profile.feedback.data.model.ReviewContext
import com.priridex.profile.feedback.view.ProfileFeedbackViewModel
import com.priridex.profile.feedback.view.all.AllFeedbackFragment
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.CtaInfo
import com.priridex.provider.profile.data.model.CtaInfoNameType
import com.priridex.provider.profile.data.model.ProfileQuery
import com.priridex.provider.profile.ui.details.ProfileDetailsFragment
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityProviderProfileBinding
import databinding.LayoutProviderBookCtaBinding
import dialogs.BannerBuilder
import dialogs.RelationPickerDialog
import events.eventValuesOf
import factory.ViewModelFactory
import helpers.AppointmentTrackingHelper
import helpers.CouponCodeHandler
import helpers.ProviderProfileAbTestUtils
import mappers.toRelationItem
import navigation.ProviderProfileNavigator
import payment.PaymentInfo
import pel.PelTracker
import repository.ConsultRepository
import repository.PlusRepository
import review.ReviewRepository
import scroll.ProfileScrollListener
import settings.SettingsHelper
import tracking.ProfileECommerceTracker
import uiutils.toVisibility
import javax.inject.Inject

@Suppress("LargeClass")
@AndroidEntryPoint
class ProviderProfileActivity : AppCompatActivity(), AllFeedbackFragment.Listener {

    /**
     * Lazy so that the injected factory is first read on first access, which happens after
     * super.onCreate has run injection; an eager initializer would touch the lateinit factory
     * while it is still unset.
     */
    val viewModel: ProviderProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get())[ProviderProfileViewModel::class.java]
    }
    /**
     * Built by the same factory and scoped to this activity, so it lives beside the profile view
     * model and survives configuration changes with it.
     */
    val feedbackViewModel: ProfileFeedbackViewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get())[ProfileFeedbackViewModel::class.java]
    }

    /**
     * Each dependency is wrapped in dagger.Lazy, so nothing is built until get() is called, and
     * later get() calls on the same Lazy return that same instance.
     */
    @Inject
    lateinit var backstackHelper: dagger.Lazy<BackstackHelper>

    @Inject
    lateinit var appointmentTrackingHelper: dagger.Lazy<AppointmentTrackingHelper>

    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelFactory>

    @Inject
    lateinit var consultRepository: dagger.Lazy<ConsultRepository>

    @Inject
    lateinit var plusRepository: dagger.Lazy<PlusRepository>

    @Inject
    lateinit var providerProfileNavigator: dagger.Lazy<ProviderProfileNavigator>

    @Inject
    lateinit var profileECommerceTracker: dagger.Lazy<ProfileECommerceTracker>

    @Inject
    lateinit var providerProfileAbTestUtils: dagger.Lazy<ProviderProfileAbTestUtils>

    @Inject
    lateinit var internalLinkManager: dagger.Lazy<InternalLinkManager>

    @Inject
    lateinit var firebaseAnalyticsManager: dagger.Lazy<FirebaseAnalyticsManager>

    @Inject
    lateinit var settingsHelper: dagger.Lazy<SettingsHelper>

    /**
     * Passed into callClinic from the footer CTA path; other callers pass their own repository.
     */
    @Inject
    lateinit var bookTrackerRepositoryLazy: dagger.Lazy<BookTrackerRepository>

    @Inject
    lateinit var couponCodeHandler: dagger.Lazy<CouponCodeHandler>

    @Inject
    lateinit var reviewRepository: dagger.Lazy<ReviewRepository>

    /**
     * Field initializers run at construction, before injection, so the A/B flag is read inside a
     * lambda; the injected helper is touched only when the adapter calls that lambda. Tapping a
     * chip opens the full feedback list at that chip index.
     */
    val feedbackAdapter =
        FeedbackAdapter(
            FEEDBACK_ADAPTER_MAX_ITEMS,
            { chipIndex -> openAllFeedback(chipIndex) },
            { providerProfileAbTestUtils.get().isNewFeedbackUiEnabled() }
        )

    /**
     * Set in onCreate before anything else reads it; each view-touching method needs onCreate to
     * have run.
     */
    lateinit var binding: ActivityProviderProfileBinding
    lateinit var relationSelectionAdapter: RelationSelectionAdapter
    /**
     * Stays null until onCreateOptionsMenu runs, so it is always reached with ?.; it is disabled
     * while a favourite request is triggered.
     */
    var favoriteMenuItem: MenuItem? = null
    /**
     * Assigned in onCreateOptionsMenu; reading it before the menu exists throws.
     */
    lateinit var shareMenuItem: MenuItem
    /**
     * Built the first time the picker is shown and then reused, so the adapter and its click
     * callback are set up only once.
     */
    var relationPickerDialog: RelationPickerDialog? = null
    /**
     * Makes sure onStart begins the Firebase view action at most once between stops; onStop clears
     * it.
     */
    var isTrackerRegistered = false
    var analyticsHelper: AnalyticsHelper? = null
    var pendingSource: String? = null
    /**
     * Read from the "is_from_listing" extra in onCreate. It skips the location request and is
     * passed to both booking calls.
     */
    var isFromListing: Boolean = false
    /**
     * Taken from the launch intent. When the redirect flag is also set, it preselects a context
     * chip in the all-feedback screen.
     */
    var reviewContext: ReviewContext? = null

    /**
     * Scratch rectangle shared by every isSectionsHidden call, so no new Rect is made on each
     * scroll event.
     */
    val visibleRect = Rect()

    // True when none of the booking sections is on screen
    fun isSectionsHidden(): Boolean {
        binding.scrollViewProfile.getHitRect(visibleRect)

        // The six checks are joined with &&, so the result is true only when every booking view
        // reports no visible part; the first view that is partly visible ends the chain and gives
        // false.
        return if (!binding.layoutProviderCta.layoutBookAppointment.root.getLocalVisibleRect(visibleRect) &&
            !binding.layoutProviderCta.layoutConsultInstant.root.getLocalVisibleRect(visibleRect) &&
            !binding.layoutProviderCta.layoutConsultScheduled.root.getLocalVisibleRect(visibleRect) &&
            !binding.layoutProviderCta.layoutConsultAnytime.root.getLocalVisibleRect(visibleRect) &&
            !binding.layoutProviderBookCtaNew.root.getLocalVisibleRect(visibleRect) &&
            !binding.layoutProviderConsultCtaNew.root.getLocalVisibleRect(visibleRect)
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Matching ignores case, and several back-end types share one label: "obh", "RFA" and
     * "Practice_Rfa" all give "Rfa". Any other value, and null, gives null, because
     * "ABS".equals(null, true) is false.
     */
    fun getRelationTypeLabel(type: String?): String? {
        return when {
            "ABS".equals(type, true) -> "Abs"
            "ONLINE_CONSULT".equals(type, true) -> "Online Consult"
            "REQUEST_APPOINTMENT".equals(type, true) ||
                "OBH".equals(type, true) ||
                "PRACTICE_RFA".equals(type, true) ||
                "RFA".equals(type, true) -> "Rfa"
            else -> null
        }
    }

    /**
     * Builds an App Indexing VIEW action with the doctor's display name and profile URL. It
     * returns null until the profile has loaded and both values exist, and onStart and onStop then
     * skip the Firebase call.
     */
    fun buildViewAction(): Action? {
        val doctorName = viewModel.doctorProfile.value?.unwrap()?.let {
            it.prefix() + " " + it.name()
        }
        val doctorPageUrl = viewModel.doctorProfile.value?.unwrap()?.profileUrl()

        if (doctorName != null && doctorPageUrl != null) {
            return Action.Builder(Action.Builder.VIEW_ACTION)
                .setObject(doctorName, doctorPageUrl)
                .setMetadata(
                    Action.Metadata.Builder()
                        .setUpload(true)
                )
                .build()
        }
        return null
    }

    /**
     * Shows the progress overlay and hands the chosen clinic id to the view model through
     * mobileTrigger. showWriteReview later reads that same value as the relation id, so it must be
     * set before a review can be written.
     */
    fun requestRelationSelection(relationFabricId: String) {
        binding.layoutProgressBar.visibility = View.VISIBLE
        viewModel.mobileTrigger.value = relationFabricId
    }

    /**
     * Creates the clinic picker on first use. On every call it asks the view model to rebuild its
     * relation items, scrolls back to the top and shows the dialog.
     */
    fun showRelationPicker() {
        if (relationPickerDialog == null) {
            relationPickerDialog = RelationPickerDialog(this@ProviderProfileActivity).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                setTitle(R.string.select_clinic)
                // The adapter may already exist from an earlier dialog, so it is created only when
                // the lateinit is still unset.
                if (!this@ProviderProfileActivity::relationSelectionAdapter.isInitialized) {
                    // Picking a clinic closes the dialog first and then starts the relation
                    // request, so the progress bar appears without the dialog on top of it.
                    relationSelectionAdapter = RelationSelectionAdapter { relationItem ->
                        relationPickerDialog?.dismiss()
                        requestRelationSelection(relationItem.fabricId)
                    }
                }
                recyclerView.adapter = relationSelectionAdapter
            }
        }

        // The callback is optional. When the view model has not set it, the dialog shows whatever
        // items the adapter already holds.
        viewModel.createRelationItemsCallback?.invoke()
        relationPickerDialog?.recyclerView?.scrollToPosition(0)
        relationPickerDialog?.show()
    }

    /**
     * Opens the full feedback list over the profile. chipIndex selects a chip by position,
     * preselectedContext turns a review context into a ready-made chip, and fromReviewContexts
     * only changes the tracked source.
     */
    fun openAllFeedback(
        chipIndex: Int? = null,
        fromReviewContexts: Boolean = false,
        preselectedContext: ReviewContext? = null
    ) {
        trackInteraction(
            "All Feedback",
            if (fromReviewContexts) "Review Contexts" else null
        )
        val providerName = viewModel.getDoctorName()
        // Same extras keys that onCreate reads into the ProfileQuery, so the fragment receives the
        // identifiers the screen was launched with.
        val providerSlug = intent.extras?.getString("slug")
        val providerId = intent.extras?.getString("titan_id")
        val profileType = ProfileType.PROVIDER
        // Counts as having relations as soon as the relation card LiveData holds any value.
        val hasRelations = viewModel.relationCard.value != null
        val showNewUI = providerProfileAbTestUtils.get().isNewFeedbackUiEnabled()
        // Null when no context is given, and then the bundle stores a null chip under
        // "preselected_context_chip".
        val preselectedChip = preselectedContext?.let { context ->
            ContextChip(
                context.id.toString(),
                context.text,
                context.type,
                context.totalCount,
                true
            )
        }

        val bundle = Bundle()
        bundle.putString("provider_name", providerName)
        bundle.putString("provider_id", providerId)
        bundle.putString("provider_slug", providerSlug)
        bundle.putParcelable("profile_type", profileType)
        bundle.putBoolean("has_relations", hasRelations)
        // The key is written only for a real index, so a missing value leaves the fragment with
        // its own default and not 0.
        if (chipIndex != null) {
            bundle.putInt("selected_chip", chipIndex)
        }
        bundle.putBoolean("show_new_ui", showNewUI)
        bundle.putParcelable("preselected_context_chip", preselectedChip)

        val fragment = AllFeedbackFragment().apply {
            arguments = bundle
        }

        // The tag matters: openBooking looks the fragment up by "AllFeedbackFragment" to tell
        // whether the user booked from the stories view.
        addFragmentWithFooter(fragment, "AllFeedbackFragment")
    }

    /**
     * Sets the parts of the new booking CTA card from flags, each defaulting to hidden. The text
     * arguments are applied after the flags and can override them.
     */
    fun bindSlotsView(
        binding: LayoutProviderBookCtaBinding,
        noSlotsText: String? = null,
        showBook: Boolean = false,
        showNoSlotsText: Boolean = false,
        showSlots: Boolean = false,
        showFee: Boolean = false,
        showAvailability: Boolean = false,
        showRequestAppointment: Boolean = false,
        bannerText: String? = null,
        showCall: Boolean = false,
        showContactClinic: Boolean = false,
        showNextAvailable: Boolean = false,
        showRfa: Boolean = false,
        showDivider: Boolean = false
    ) {
        binding.groupSlots.visibility = showSlots.toVisibility()
        binding.groupAvailability.visibility = showAvailability.toVisibility()
        binding.groupFee.visibility = showFee.toVisibility()
        binding.textViewNoSlotsToday.visibility = showNoSlotsText.toVisibility()
        binding.groupBook.visibility = showBook.toVisibility()
        binding.groupCall.visibility = showCall.toVisibility()
        binding.buttonRequestAppointment.visibility = showRequestAppointment.toVisibility()
        binding.buttonContactClinicRight.visibility = showContactClinic.toVisibility()
        binding.groupNextAvailable.visibility = showNextAvailable.toVisibility()
        binding.groupRfa.visibility = showRfa.toVisibility()
        binding.groupDivider.visibility = showDivider.toVisibility()

        // Runs after the flag assignments, so a blank or null noSlotsText hides the label even
        // when showNoSlotsText is true.
        if (noSlotsText.isNullOrBlank()) {
            ViewUtils.hide(binding.textViewNoSlotsToday)
        } else {
            binding.textViewNoSlotsToday.text = noSlotsText
            ViewUtils.show(binding.textViewNoSlotsToday)
        }

        // A non-blank bannerText wins over the flags: it hides the RFA group and the right-hand
        // contact button even when showRfa or showContactClinic asked for them, and shows the
        // holiday contact button in their place.
        if (bannerText.isNullOrBlank()) {
            ViewUtils.hide(binding.groupHolidayBanner)
        } else {
            binding.textViewBanner.text = bannerText
            ViewUtils.show(binding.textViewBanner)
            ViewUtils.show(binding.buttonContactClinicHoliday)
            ViewUtils.show(binding.viewDividerHoliday)
            ViewUtils.hide(binding.groupRfa)
            ViewUtils.show(binding.groupHolidayBanner)
            ViewUtils.hide(binding.buttonContactClinicRight)
        }
    }

    /**
     * Opens the appointment booking flow for the doctor and either a chosen consult relation or
     * the selected clinic. It then tracks one interaction, picked from whether a slot time was
     * passed and whether it is a consult.
     */
    fun openBooking(
        isConsult: Boolean = false,
        fromBookingView: Boolean = false,
        fromConsultSlots: Boolean = false,
        slotTime: String? = null,
        relationId: String? = null,
        fromFooter: Boolean = false,
        isBookCta: Boolean = false,
        isRfaCta: Boolean = false
    ) {
        val feedbackFragment = supportFragmentManager.findFragmentByTag("AllFeedbackFragment")
        // The first match wins. A footer tap counts as "Doctor Profile Stories" only while the
        // all-feedback fragment is on screen; for example, fromFooter with that fragment hidden
        // gives "Doctor Profile".
        val sourcePage = when {
            fromBookingView -> "Doctor Book Appointment Page"
            fromConsultSlots -> "Consult Slots Page"
            fromFooter && feedbackFragment?.isVisible == true -> "Doctor Profile Stories"
            else -> "Doctor Profile"
        }
        val navigator = providerProfileNavigator.get()
        // Precondition: the doctor and the relation JSON must exist, or the !! throws; callers
        // reach this only after the profile has loaded.
        val doctorJson = viewModel.getDoctorJson()!!
        // Consult bookings look up the relation by the given id, while clinic bookings use
        // whichever relation is currently selected.
        val relationJson = if (isConsult) {
            viewModel.getRelationJson(relationId)!!
        } else {
            viewModel.getSelectedRelationJson()!!
        }
        // When both isBookCta and isRfaCta are set, the BOOK name wins; when neither is set, the
        // CTA name passed on is null. Missing search values become empty strings.
        navigator.openAppointmentBooking(
            this,
            doctorJson,
            relationJson,
            viewModel.getPlusViewData(),
            viewModel.searchQuery?.queryLabel() ?: "",
            viewModel.searchQuery?.speciality ?: "",
            viewModel.searchQuery?.pelActionMedium ?: "",
            viewModel.searchQuery?.trackerSource ?: "",
            viewModel.searchQuery?.searchQueryValue ?: "",
            viewModel.searchQuery?.searchQueryType ?: "",
            slotTime,
            isConsult,
            if (isBookCta) {
                CtaInfoNameType.BOOK.ctaName
            } else if (isRfaCta) {
                CtaInfoNameType.RFA.ctaName
            } else {
                null
            },
            sourcePage,
            isFromListing
        )

        // Slot taps come first. For example, slotTime "10:00" with fromBookingView gives "View All
        // Slots" from "In Clinic Appointment View", and with no flags it gives "Booking Slot" with
        // no source.
        if (!slotTime.isNullOrBlank()) {
            val interaction = if (fromBookingView || fromConsultSlots) "View All Slots" else "Booking Slot"
            val source = when {
                fromFooter -> "Footer CTA"
                fromBookingView -> "In Clinic Appointment View"
                fromConsultSlots -> "Video Appointment"
                else -> null
            }
            trackInteraction(interaction, source)
        } else if (isConsult) {
            val source = when {
                fromFooter -> "Footer CTA"
                fromConsultSlots -> "Video Appointment"
                else -> null
            }
            trackInteraction("Schedule Consult", source)
        } else {
            // Without a slot the label follows the loaded availability: "Book" only when
            // bookingAvailability says bookable, otherwise "Request", and also "Request" while
            // availability is still null.
            val interaction =
                if (viewModel.bookingAvailability.value?.isBookable() == true) "Book" else "Request"
            val source = when {
                fromFooter -> "Footer CTA"
                fromConsultSlots -> "Video Appointment"
                else -> null
            }
            trackInteraction(interaction, source)
        }
    }

    /**
     * Does nothing when the doctor has no phone. Otherwise it opens the dialer with a call
     * tracking event and then logs the e-commerce call, the interaction and the call-number events
     * in that order.
     */
    fun callClinic(
        bookTrackerRepository: BookTrackerRepository,
        isFooterCta: Boolean = false,
        isClinicDetailsCta: Boolean = false,
        viewFromObb: Boolean = false,
        isAfoVideoCta: Boolean = false
    ) {
        viewModel.getDoctorPhone()?.let { phone ->
            try {
                // The phone string goes to the dialer as it is, so a number with "+", spaces or
                // ten digits opens it too.
                providerProfileNavigator.get().openDialer(
                    this,
                    phone,
                    viewModel.buildCallTrackingEvent(
                        when {
                            // The dialer label and the interaction source check the flags in the
                            // same order, so with both isFooterCta and isClinicDetailsCta set, the
                            // footer wins: "Profile - Bottom Sticky" and "Footer CTA".
                            isFooterCta -> "Profile - Bottom Sticky"
                            isClinicDetailsCta -> "Profile - Clinic Section"
                            else -> "Profile - Top Fold"
                        },
                        bookTrackerRepository
                    ),
                    viewModel.searchQuery?.speciality ?: ""
                )
                // Needs the doctor profile and the selected relation to be loaded, because
                // trackProfileView uses !! on both. Its failure is not a NumberFormatException, so
                // the catch below does not stop it.
                trackProfileView()
                trackInteraction(
                    "Call",
                    when {
                        isFooterCta -> "Footer CTA"
                        isClinicDetailsCta -> "Clinic Details"
                        viewFromObb -> "In Clinic Appointment View"
                        isAfoVideoCta -> "Video Appointment"
                        else -> null
                    }
                )
                trackCallNumber(phone)
            } catch (exception: NumberFormatException) {
                ErrorLogger.log(exception)
            }
        }
    }

    /**
     * Serialises the consult details with the view model's Gson and hands the JSON to the chat
     * screen.
     */
    fun startChatNow(
        isFooterCta: Boolean = false,
        isConsultCta: Boolean = false
    ) {
        // Null whenever any step of the chain is missing. The chat is then not opened and a
        // throwable is only logged.
        val consultation = viewModel.profileResource.value?.unwrap()?.details()?.consult()?.let {
            viewModel.gson.toJson(it)
        }
        if (consultation != null) {
            providerProfileNavigator.get().openChat(this, consultation)
            val interactionSource = when {
                isFooterCta -> "Footer CTA"
                isConsultCta -> "Video Appointment View"
                else -> null
            }
            trackInteraction("Anytime Consult", interactionSource)
        } else {
            ErrorLogger.log(Throwable("Consult json is coming null after clicking on chat now"))
        }
    }

    /**
     * Tracks the tap, then chooses a clinic to review. If the profile has no relation list nothing
     * more happens, so the user sees no picker.
     */
    fun openFeedback(
        relationFabricId: String? = null,
        fromAllFeedback: Boolean = false
    ) {
        trackInteraction(
            "Feedback",
            if (fromAllFeedback) "All Feedback" else null
        )

        // Converts each relation into a picker item, so the same list serves both the
        // single-clinic shortcut and the dialog.
        val relationSelection = viewModel.profileResource.value
            ?.unwrap()
            ?.details()
            ?.relations()
            ?.relationList()
            ?.map { it.toRelationItem() }

        if (relationSelection != null) {
            // An explicit id always wins. Otherwise exactly one clinic is picked on its own; two
            // or more, and also an empty list, open the picker.
            if (!relationFabricId.isNullOrBlank()) {
                requestRelationSelection(relationFabricId)
            } else if (relationSelection.size == 1) {
                requestRelationSelection(relationSelection[0].fabricId)
            } else {
                showRelationPicker()
            }
        }
    }

    /**
     * Reports a date tap in the calendar with payment info built from the profile. A calendar
     * update uses the relation the view model returns for a null id, and other taps use the
     * selected relation. Without profile data an empty PaymentInfo is sent.
     */
    fun trackSlotClick(
        holder: SlotDayHolder?,
        position: Double?,
        updateFromCalendar: Boolean = false,
        sourceTab: String?,
        dateTag: String?
    ) {
        DoctorCalendarAnalytics.trackDateClicked(
            holder,
            viewModel.getProfileData()
                ?.makePaymentInfo(
                    if (updateFromCalendar) viewModel.getRelation(null) else viewModel.getSelectedRelation()
                )
                ?: PaymentInfo(),
            position,
            updateFromCalendar,
            null,
            null,
            appointmentTrackingHelper.get().formatDate(holder?.date),
            appointmentTrackingHelper.get().formatDate(holder?.mNoSlotEndDate),
            sourceTab
        )
    }

    /**
     * Sends the "Doctor Profile" Viewed event, optionally with the slot visibility text and the
     * context-feedback count.
     */
    fun trackPageView(timeSlots: String? = null, contextFeedbackCount: Int? = null) {
        val event = viewModel.createPelEvent()
        if (timeSlots != null) {
            event.putString("Time Slots", timeSlots)
        }
        // A count of 0 still adds both fields: "has context review" false and a count of 0; a
        // count of 3 gives true and 3.
        if (contextFeedbackCount != null) {
            event.putBoolean("has context review", contextFeedbackCount > 0)
            event.putNumber("Context Feedback Count", contextFeedbackCount)
        }
        // A missing referrer becomes "", which reaches the third branch and gives "", so no
        // Referrer field is added.
        val referrerUrl = referrer?.toString() ?: ""
        val referrerSource = when {
            "android-app://com.google.android.googlequicksearchbox/https/www.google.com" == referrerUrl -> "Google App"
            "https://www.google.com" == referrerUrl -> "Google Web"
            // The two exact Google referrers are mapped to short labels. Any referrer that does
            // not contain this app's package name is sent as it is, and one from this app itself
            // is dropped.
            !referrerUrl.contains(viewModel.appContext.packageName ?: "") -> referrerUrl
            else -> ""
        }
        if (referrerSource.isNotEmpty()) {
            event.putString("Referrer", referrerSource)
        }
        PelTracker.trackEvent("Doctor Profile", "Viewed", event, null, null)
    }

    /**
     * Logs the call to AppsFlyer and Firebase under a name that depends on whether the selected
     * relation is prime.
     */
    fun trackCallNumber(phoneNumber: String) {
        val eventName =
            if (viewModel.getSelectedRelation()?.isPrime() == true) {
                "Prime Doctor Number Called"
            } else {
                "Doctor Number Called"
            }
        AppsFlyerLogger.logEvent(this, eventName, eventValuesOf(Pair("af_content_id", phoneNumber)))

        firebaseAnalyticsManager.get().logEvent(eventName, "Called", null)

        // Plus relations get an extra AppsFlyer event on top of the one above, so a relation that
        // is both prime and plus sends the prime event and the plus event.
        if (viewModel.getSelectedRelation()?.isPlus() == true) {
            AppsFlyerLogger.logEvent(
                this,
                "Plus Doctor Number Called",
                eventValuesOf(Pair("af_content_id", phoneNumber))
            )
        }
    }

    /**
     * Reports that time slots were viewed, with payment info, search context, the saved city and
     * location data. A calendar update resolves the relation from relationId, and other calls use
     * the selected relation. panelIndex defaults to -1.
     */
    fun bindSlotDetails(
        holder: SlotDayHolder?,
        position: Double?,
        previousSelectedItemPosition: Double?,
        videoVisitCount: Int? = null,
        sourceTab: String? = null,
        dateTag: String? = null,
        noAvailableSlotsDateTag: String? = null,
        updateFromCalendar: Boolean = false,
        interactionSource: String?,
        relationId: String? = null,
        panelIndex: Int = -1
    ) {
        val paymentInfo = viewModel.getProfileData()
            ?.makePaymentInfo(
                if (updateFromCalendar) viewModel.getRelation(relationId) else viewModel.getSelectedRelation()
            )
            ?: PaymentInfo()
        val pelActionMedium = viewModel.searchQuery?.pelActionMedium ?: ""
        val queryLabel = viewModel.searchQuery?.queryLabel() ?: ""
        val searchQueryType = viewModel.searchQuery?.searchQueryType ?: ""
        // The default of "" means a city that was never chosen is sent as an empty string.
        val city = PreferenceManager.getDefaultSharedPreferences(this@ProviderProfileActivity)
            .getString("selected_city_name", "")!!
        DoctorCalendarAnalytics.trackTimeSlotsViewed(
            holder,
            paymentInfo,
            position,
            previousSelectedItemPosition,
            videoVisitCount,
            sourceTab,
            dateTag,
            noAvailableSlotsDateTag,
            pelActionMedium,
            queryLabel,
            searchQueryType,
            city,
            updateFromCalendar,
            false,
            interactionSource,
            panelIndex,
            viewModel.buildLocationTrackingEvent()
        )
    }

    /**
     * Order matters: the binding and view model are linked first, the intent is read, the
     * observers and listeners are attached, and only then are the query built and the fetches
     * started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_provider_profile)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Extras may be missing entirely, which gives false here and null for the ct_dl string
        // below.
        val isFromDeeplink = intent.extras?.getBoolean(FROM_DEEPLINK, false) ?: false
        // When extras exist but the key does not, the default "false" is returned, so the check
        // below runs and parseBoolean gives false.
        val ctDeeplink = intent.extras?.getString("ct_dl", "false")

        var trackAppsFlyerEvent = isFromDeeplink

        // The ct_dl value counts only when it is one of the known values and reads as true,
        // ignoring case. "TRUE" in that list turns tracking on, while "false" leaves the deep link
        // flag as it was.
        if (!ctDeeplink.isNullOrEmpty()) {
            if (InternalLinkManager.ctDeeplinkValues.contains(ctDeeplink)) {
                trackAppsFlyerEvent =
                    trackAppsFlyerEvent || java.lang.Boolean.parseBoolean(ctDeeplink)
            }
        }

        // The raw intent data string goes to the coupon handler only for deep-link launches.
        if (trackAppsFlyerEvent) {
            val provider = intent.dataString
            couponCodeHandler.get().handleDeeplink(provider)
        }

        val redirectToAllFeedback = intent.extras?.getBoolean(BUNDLE_REDIRECT_TO_ALL_FEEDBACK)
        reviewContext = intent.extras?.getParcelable(BUNDLE_REVIEW_CONTEXT)

        // Each stream is observed with this activity as lifecycle owner, so updates arrive only
        // while the screen is started and the observers are removed when it is destroyed.
        viewModel.headerInfo.observe(this, HeaderObserver(this, 0))
        viewModel.client.observe(this, ClientObserver(this, 1))
        viewModel.fee.observe(this, FeeObserver(this, 1))
        viewModel.bookingAvailability.observe(this, AvailabilityObserver(this, 1))
        viewModel.details.observe(this, DetailsObserver(this, 1))
        viewModel.booking.observe(this, BookingObserver(this, 1))
        viewModel.relationCard.observe(this, RelationCardObserver(this, 1))
        viewModel.feedback.observe(this, HeaderObserver(this, 2))
        viewModel.techSearchQuery.observe(this, PlusStatusObserver(this, 3))
        feedbackViewModel.snippetFacetsResult.observe(this, ClientObserver(this, 2))
        viewModel.isFavorite.observe(this, PlusStatusObserver(this, 1))
        viewModel.doctorProfile.observe(this, ClientObserver(this, 0))
        viewModel.services.observe(this, ServicesObserver(this, 0))
        viewModel.reach.observe(this, FeeObserver(this, 0))
        viewModel.addFavoriteResult.observe(this, AvailabilityObserver(this, 0))
        viewModel.removeFavoriteResult.observe(this, DetailsObserver(this, 0))
        viewModel.relationProfile.observe(this, BookingObserver(this, 0))
        viewModel.profileStories.observe(this, RelationCardObserver(this, 0))
        viewModel.footerCtaNew.observe(this, HeaderObserver(this, 1))
        viewModel.ctaClick.observe(this, PlusStatusObserver(this, 2))
        viewModel.navigationEvent.observe(this, ServicesObserver(this, 1))

        // Every listener receives this activity and an integer, and the listener class runs the
        // action for the tapped view.
        binding.layoutDoctorHeader.setOnClickListener(HeaderClickListener(this, 0))
        binding.textViewSpecialities.setOnClickListener(ProfileClickListener(this, 1))
        binding.textViewEducation.setOnClickListener(SectionClickListener(this, 2))
        binding.imageViewDoctor.setOnClickListener(ActionClickListener(this, 3))
        binding.textViewExperience.setOnClickListener(NavigationClickListener(this, 5))
        binding.textViewRegistration.setOnClickListener(DetailsClickListener(this, 5))
        binding.textViewLanguages.setOnClickListener(ProfileClickListener(this, 5))
        binding.textViewAbout.setOnClickListener(FeedbackClickListener(this, 5))
        binding.layoutClinic.textViewClinicAddress.setOnClickListener(SectionClickListener(this, 5))
        binding.layoutClinic.imageViewMap.setOnClickListener(ClinicClickListener(this, 5))
        binding.layoutClinic.buttonClinicTimings.setOnClickListener(DetailsClickListener(this, 0))
        binding.layoutFeedbackSummary.buttonSeeAllFeedback.setOnClickListener(ProfileClickListener(this, 0))
        binding.layoutClinic.buttonClinicPhotos.setOnClickListener(FeedbackClickListener(this, 0))
        binding.layoutStories.buttonViewStories.setOnClickListener(SectionClickListener(this, 0))
        binding.providerFooterCtaNew.buttonPrimaryCta.setOnClickListener(ClinicClickListener(this, 0))
        binding.providerFooterCtaNew.buttonSecondaryCta.setOnClickListener(ActionClickListener(this, 0))
        binding.providerFooterCta.buttonFooterCta.setOnClickListener(FooterClickListener(this, 0))
        binding.layoutProviderCta.layoutBookAppointment.buttonBookAppointment
            .setOnClickListener(NavigationClickListener(this, 1))
        binding.layoutProviderCta.layoutConsultAnytime.buttonConsultAnytime
            .setOnClickListener(HeaderClickListener(this, 1))
        binding.layoutProviderCta.layoutConsultScheduled.buttonScheduleConsult
            .setOnClickListener(DetailsClickListener(this, 1))
        binding.layoutProviderCta.layoutConsultInstant.buttonInstantConsult
            .setOnClickListener(FeedbackClickListener(this, 1))
        binding.layoutWriteFeedback.buttonWriteFeedback.setOnClickListener(SectionClickListener(this, 1))
        binding.layoutProviderCta.buttonOtherClinics.setOnClickListener(ClinicClickListener(this, 1))

        val bookCta = binding.layoutProviderBookCtaNew
        bookCta.buttonViewAllSlots.setOnClickListener(ActionClickListener(this, 1))
        bookCta.buttonRequestAppointment.setOnClickListener(FooterClickListener(this, 1))
        bookCta.buttonContactClinicRight.setOnClickListener(NavigationClickListener(this, 2))
        bookCta.buttonCall.setOnClickListener(HeaderClickListener(this, 2))
        bookCta.buttonContactClinicHoliday.setOnClickListener(DetailsClickListener(this, 2))
        bookCta.buttonViewMore.setOnClickListener(ProfileClickListener(this, 2))

        val consultCta = binding.layoutProviderConsultCtaNew
        consultCta.buttonRequestAppointment.setOnClickListener(FeedbackClickListener(this, 2))
        consultCta.buttonBookVideo.setOnClickListener(ClinicClickListener(this, 2))
        consultCta.buttonViewMore.setOnClickListener(ActionClickListener(this, 2))

        val doctorInfo = binding.layoutDoctorInfo
        doctorInfo.buttonServices.setOnClickListener(FooterClickListener(this, 2))
        doctorInfo.buttonSpecializations.setOnClickListener(NavigationClickListener(this, 3))
        doctorInfo.buttonEducation.setOnClickListener(HeaderClickListener(this, 3))
        doctorInfo.buttonExperience.setOnClickListener(DetailsClickListener(this, 3))
        doctorInfo.buttonAwards.setOnClickListener(ProfileClickListener(this, 3))
        doctorInfo.buttonMemberships.setOnClickListener(FeedbackClickListener(this, 3))
        doctorInfo.buttonRegistrations.setOnClickListener(SectionClickListener(this, 3))
        doctorInfo.buttonLanguages.setOnClickListener(ClinicClickListener(this, 3))
        doctorInfo.buttonAbout.setOnClickListener(FooterClickListener(this, 3))
        doctorInfo.buttonClinics.setOnClickListener(NavigationClickListener(this, 4))

        val profileDetails = binding.layoutProfileDetails
        profileDetails.buttonViewAllServices.setOnClickListener(HeaderClickListener(this, 4))
        profileDetails.buttonViewAllSpecializations.setOnClickListener(DetailsClickListener(this, 4))
        profileDetails.buttonViewAllEducation.setOnClickListener(ProfileClickListener(this, 4))
        profileDetails.buttonViewAllExperience.setOnClickListener(FeedbackClickListener(this, 4))
        profileDetails.buttonViewAllAwards.setOnClickListener(SectionClickListener(this, 4))
        profileDetails.buttonViewAllMemberships.setOnClickListener(ClinicClickListener(this, 4))
        profileDetails.buttonViewAllRegistrations.setOnClickListener(ActionClickListener(this, 4))
        profileDetails.buttonViewAllLanguages.setOnClickListener(FooterClickListener(this, 4))
        profileDetails.buttonViewAllPhotos.setOnClickListener(HeaderClickListener(this, 5))

        val toolbar = binding.toolbar
        // The toolbar stands in for the action bar so that the options menu is inflated into it.
        // Its title is cleared and the up arrow is not shown, so navigation goes through the
        // toolbar's own navigation listener.
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(NavigationClickListener(this, 0))
        supportActionBar?.let {
            it.title = ""
            it.setDisplayHomeAsUpEnabled(false)
        }

        // Scroll changes drive the footer, which uses isSectionsHidden to decide when to show the
        // sticky CTA.
        binding.scrollViewProfile.setOnScrollChangeListener(ProfileScrollListener(this))

        val titanId = intent.extras?.getString("titan_id")
        val slug = intent.extras?.getString("slug")
        // Missing extras mean the screen was not opened from a listing.
        isFromListing = intent.extras?.getBoolean("is_from_listing") ?: false
        // The search query is filled from the extras before fetchProviderProfile runs. getInt
        // gives 0 for a missing key, while a missing extras bundle gives null.
        viewModel.searchQuery =
            ProfileQuery(
                titanId,
                slug,
                intent.extras?.getString("relation_uuid"),
                intent.extras?.getString("relation_fabric_id"),
                intent.extras?.getString("cid"),
                intent.extras?.getString("cs"),
                intent.extras?.getString("search_query_type"),
                intent.extras?.getString("search_query_value"),
                intent.extras?.getInt("reach_subscription_id"),
                intent.extras?.getString("pel_action_medium"),
                intent.extras?.getString("extra_speciality"),
                intent.extras?.getString("bundle_tracker_source"),
                PreferenceManager.getDefaultSharedPreferences(this).getString("selected_city_name", ""),
                intent.extras?.getInt("bundle_context_id"),
                intent.extras?.getString("bundle_context_type")
            )
        viewModel.fetchProviderProfile()

        // The feedback view model builds its own query from the same slug and id and starts two
        // independent requests with it.
        val feedbackQuery = feedbackViewModel.createSearchQuery(slug, titanId, ProfileType.PROVIDER, true)
        feedbackViewModel.fetchReviewContexts(feedbackQuery)
        feedbackViewModel.fetchFeedbackSnippet(feedbackQuery)

        // Location is only requested for launches that did not come from a listing.
        if (!isFromListing) {
            viewModel.locationProvider.locationManager.requestLocation()
        }

        // The redirect needs both the flag and a review context; either one alone leaves the
        // profile on screen.
        if (reviewContext != null && redirectToAllFeedback == true) {
            openAllFeedback(preselectedContext = reviewContext)
        }
    }

    /**
     * Keeps references to both items so that later code can enable or disable them without
     * searching the menu again.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_provider_profile, menu)
        favoriteMenuItem = menu.findItem(R.id.action_favorite_doctor)
        shareMenuItem = menu.findItem(R.id.action_share_provider_profile)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home item goes through onBackPressed, so it also closes an open detail fragment
            // before it leaves the screen.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_share_provider_profile -> {
                val doctorFname = viewModel.headerInfo.value?.firstName
                val doctorQualifications = viewModel.headerInfo.value?.qualifications
                val doctorName = viewModel.doctorProfile.value?.unwrap()?.name()
                // Sharing needs the first name, qualifications and full name. If any is missing
                // the tap is still consumed but nothing is sent.
                if (doctorFname != null && doctorQualifications != null && doctorName != null) {
                    // Arguments go in the order first name, full name, qualifications, which is
                    // the order the placeholders in the share string expect.
                    val inviteMessage = String.format(
                        getString(R.string.share_doctor_profile_default),
                        doctorFname,
                        doctorName,
                        doctorQualifications
                    )
                    val inviteIntent = Intent().apply {
                        putExtra(Intent.EXTRA_TEXT, inviteMessage)
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                    }
                    startActivity(inviteIntent)
                }
                true
            }
            // Nothing happens while the favourite state is unknown. Otherwise the item is disabled
            // so repeat taps cannot fire while the request is pending.
            R.id.action_favorite_doctor -> {
                viewModel.isFavorite.value?.let { isFavorite ->
                    favoriteMenuItem?.isEnabled = false
                    // Not yet a favourite triggers the add request, and an existing favourite
                    // triggers the survey trigger instead of an immediate removal.
                    if (!isFavorite) {
                        viewModel.fetchTrigger.value = true
                    } else {
                        viewModel.surveyTrigger.value = true
                    }
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Fragments placed over the profile add one back stack entry each, and this method undoes
     * exactly one of them.
     */
    override fun onBackPressed() {
        when {
            // With exactly one entry, the fragment is popped, the profile scroll view is shown
            // again and the footer goes back to scroll-based visibility. With two or more entries,
            // or none, the default back handling runs.
            supportFragmentManager.backStackEntryCount == 1 -> {
                supportFragmentManager.popBackStack()
                binding.scrollViewProfile.visibility = View.VISIBLE
                updateFooterVisibility(false)
            }
            else -> {
                // super.onBackPressed runs first, so isTaskRoot is checked as the activity closes.
                super.onBackPressed()
                if (isTaskRoot) {
                    // Nothing is left behind this screen, so rebuild the home and search back stack
                    val linksArray = arrayOf(
                        internalLinkManager.get().buildLink("/home"),
                        internalLinkManager.get().buildLink("/search")
                    )
                    backstackHelper.get().openBackstack(this, linksArray)
                }
            }
        }
    }

    /**
     * Picks the new or the old footer from the A/B flag and shows it when forced or when no
     * booking section is on screen.
     */
    fun updateFooterVisibility(showFooterForcibly: Boolean) {
        if (providerProfileAbTestUtils.get().isNewFooterEnabled()) {
            // With no footer data loaded the method returns early and leaves the current
            // visibility untouched, even when showFooterForcibly is true.
            if (viewModel.footerCtaNew.value == null) return

            binding.providerFooterCtaNew.root.visibility = if (showFooterForcibly || isSectionsHidden()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            if (viewModel.footerCta.value == null) return

            binding.providerFooterCta.root.visibility = if (showFooterForcibly || isSectionsHidden()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Used when there are no slots to show: it tracks a page view with "Not Visible", reports a
     * slot view with no holder or position, and switches the CTA to its no-slots state.
     */
    fun updateBookingCta() {
        trackPageView("Not Visible")
        bindSlotDetails(null, null, null, null, interactionSource = "Doctor Profile")

        if (providerProfileAbTestUtils.get().isNewBookingCtaEnabled()) {
            // The new card shows the "no clinic slots" text with request and contact buttons.
            // Every other part falls back to its hidden default.
            bindSlotsView(
                binding = binding.layoutProviderBookCtaNew,
                noSlotsText = resources.getString(R.string.no_clinic_slots_available),
                showNoSlotsText = true,
                showSlots = false,
                showRequestAppointment = true,
                showContactClinic = true
            )
        } else {
            // The old layout hides the carousel, its placeholder and the title, leaving only the
            // plain book button.
            val bindingOld = binding.layoutProviderCta.layoutBookAppointment
            bindingOld.apply {
                ViewUtils.hide(timeSlotsCarouselRecyclerView)
                ViewUtils.hide(dummyTimeSlotsCarousel)
                ViewUtils.hide(groupBookingTitle)
                ViewUtils.show(buttonBookAppointment)
            }
        }
    }

    /**
     * Adds an observer to the plus status LiveData each time it is called; it is called after a
     * successful payment result.
     */
    fun observePlusStatus() {
        plusRepository
            .get()
            .plusStatus()
            .observe(this, PlusStatusObserver(this, 0))
    }

    /**
     * Routes a footer tap by CTA type, and every route marks the action as coming from the footer.
     * Types not listed are ignored.
     */
    fun handleFooterCtaClick(ctaInfo: CtaInfo) {
        when (ctaInfo.nameType()) {
            CtaInfoNameType.BOOK, CtaInfoNameType.RFA -> openBooking(fromFooter = true)
            CtaInfoNameType.CALL -> callClinic(bookTrackerRepositoryLazy.get(), isFooterCta = true)
            CtaInfoNameType.CONSULT_SCHEDULED -> {
                // A scheduled consult needs at least one relation id; the first one is used, and a
                // null list or an empty list throws.
                val relationIds = ctaInfo.relationIds()!!
                openBooking(isConsult = true, relationId = relationIds[0].toString(), fromFooter = true)
            }
            CtaInfoNameType.CONSULT_ANYTIME -> startChatNow(isFooterCta = true)
            CtaInfoNameType.CONSULT_INSTANT -> startInstantConsultation(true)
            else -> Unit
        }
    }

    /**
     * Returns without doing anything unless the doctor name, the doctor fabric id and a requested
     * relation id all exist. The relation id is the one set by requestRelationSelection.
     */
    fun showWriteReview(rating: Int?) {
        val name = viewModel.getDoctorName() ?: return
        val doctorFabricId = viewModel.getDoctorFabricId() ?: return
        val relationFabricId = viewModel.mobileTrigger.value ?: return
        // Null when the screen was not opened for a particular appointment.
        val appointmentId = intent.extras?.getString("appointment_id_for_feedback")
        providerProfileNavigator.get().openWriteFeedback(
            this,
            name,
            doctorFabricId,
            relationFabricId,
            rating,
            appointmentId
        )
    }

    /**
     * Opens the selected relation's photos at the given index in the footer container. No photo
     * list means no gallery and no tracking.
     */
    fun openPhotoGallery(position: Int, interaction: String?) {
        val photoUrls = viewModel.selectedRelation.value?.photoGallery()?.photoUrls()
        if (photoUrls != null) {
            binding.fragmentContainerWithFooter.visibility = View.VISIBLE
            providerProfileNavigator.get().showPhotoGallery(
                supportFragmentManager,
                binding.fragmentContainerWithFooter.id,
                photoUrls,
                position
            )
            trackInteraction(interaction)
        }
    }

    /**
     * Shows the selected clinic's details in the container without a footer, only when both the
     * doctor and the relation JSON exist.
     */
    fun openRelationDetails(interaction: String?) {
        val doctorJson = viewModel.getDoctorJson()
        if (doctorJson != null) {
            val relationJson = viewModel.getSelectedRelationJson()
            if (relationJson != null) {
                binding.fragmentContainerWithoutFooter.visibility = View.VISIBLE
                providerProfileNavigator.get().showRelationDetails(
                    supportFragmentManager,
                    binding.fragmentContainerWithoutFooter.id,
                    doctorJson,
                    relationJson
                )
                trackInteraction(interaction)
            }
        }
    }

    /**
     * Books a specific slot. Payment, token, currency and price fields are taken from the slots
     * response, and any of them may be null.
     */
    fun bookSlot(
        slot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot?,
        isConsult: Boolean,
        searchAvailabilityListSize: Int?,
        slots: TimeSlots?
    ) {
        val navigator = providerProfileNavigator.get()
        val paymentDetails = slots?.appointmentPaymentDetails
        val appointmentToken = slots?.appointment_token
        val queryLabel = viewModel.searchQuery?.queryLabel() ?: ""
        val currency = slots?.currency
        val pelActionMedium = viewModel.searchQuery?.pelActionMedium ?: ""
        val doctorJson = viewModel.getDoctorJson()!!
        val relationJson = if (isConsult) {
            // For a consult the relation comes from the slots response. When slots or its relation
            // id is null, toString gives the text "null", and that text is passed on as the id.
            viewModel.getRelationJson((slots?.relation?.id).toString())!!
        } else {
            viewModel.getSelectedRelationJson()!!
        }
        // The payment flow is requested only for non-consult bookings by plus users.
        val shouldLaunchPayments = !isConsult && plusRepository.get().isPlusUser()

        navigator.bookSlot(
            this,
            "",
            slot,
            searchAvailabilityListSize,
            paymentDetails,
            "",
            appointmentToken,
            queryLabel,
            currency,
            pelActionMedium,
            doctorJson,
            relationJson,
            shouldLaunchPayments,
            viewModel.getPlusViewData().copy(plusMembership = viewModel.getPlusMembership()),
            slots?.prepaid,
            slots?.amount,
            slots?.discount,
            slots?.prepaid_type,
            isFromListing
        )
    }

    /**
     * Opens one section of the profile details in the footer container; the detail type is the
     * only argument the fragment receives.
     */
    fun openProfileDetails(detailType: DetailType) {
        val fragment = ProfileDetailsFragment().apply {
            arguments = bundleOf(
                "bundle_detail_type" to detailType
            )
        }
        addFragmentWithFooter(fragment, "ProfileDetailsFragment")
    }

    /**
     * Hides the profile, forces the footer visible and replaces the footer container's fragment.
     * The tag is used both as the fragment tag and as the back stack name, so findFragmentByTag
     * can find it later.
     */
    fun addFragmentWithFooter(fragment: Fragment, tag: String?) {
        binding.fragmentContainerWithFooter.visibility = View.VISIBLE
        binding.scrollViewProfile.visibility = View.GONE
        updateFooterVisibility(true)
        supportFragmentManager
            .beginTransaction()
            .replace(binding.fragmentContainerWithFooter.id, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Same swap for the container without a footer, but the footer visibility is left as it is.
     */
    fun addFragmentWithoutFooter(fragment: Fragment, tag: String?) {
        binding.fragmentContainerWithoutFooter.visibility = View.VISIBLE
        binding.scrollViewProfile.visibility = View.GONE
        // Only the back stack entry is named; the fragment itself gets a null tag, so
        // findFragmentByTag cannot find it.
        supportFragmentManager
            .beginTransaction()
            .replace(binding.fragmentContainerWithoutFooter.id, fragment, null)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Back is pressed first to close the all-feedback fragment, then the feedback flow starts with
     * its source marked as "All Feedback".
     */
    override fun onGiveFeedbackClicked() {
        onBackPressed()
        openFeedback(fromAllFeedback = true)
    }

    /**
     * Handles results from payments and from booking; any other request code is passed to super
     * and otherwise ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful payment refreshes the plus status, and a cancelled payment changes
        // nothing.
        if (requestCode == REQUEST_CODE_PAYMENTS && resultCode == RESULT_OK) {
            observePlusStatus()
        } else if (requestCode == REQUEST_CODE_BOOK_APPOINTMENT) {
            when (resultCode) {
                // A failed booking relaunches this screen with the same intent and closes the current
                // one. Success and blocked only close it. Both use the reverse slide.
                ProviderProfileActivityV1.RESULT_BOOK_APPOINTMENT_FAILED -> {
                    startActivity(intent)
                    finish()
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                }
                ProviderProfileActivityV1.RESULT_BOOK_APPOINTMENT_SUCCESS,
                ProviderProfileActivityV1.RESULT_BOOK_APPOINTMENT_BLOCKED -> {
                    finish()
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                }
                else -> Unit
            }
        }
    }

    /**
     * Shows a banner on the root view. Type 1 marks it negative and 0 normal, and the default
     * duration of -1 is passed through unchanged.
     */
    fun showBanner(
        message: String?,
        isNegative: Boolean = false,
        actionText: String? = null,
        duration: Int = -1,
        actionListener: (() -> Unit)? = null
    ) {
        val banner = BannerBuilder(this)
        banner.type = if (isNegative) 1 else 0
        banner.duration = duration
        banner.message = message
        // The action is attached only when there is visible action text, so a listener given
        // without text is dropped.
        if (!actionText.isNullOrBlank()) {
            banner.actionText = actionText
            banner.actionListener = BannerActionListener(actionListener)
        }
        banner.build()
        banner.show(binding.root)
    }

    /**
     * Opens the instant consult screen and tracks it, marking the source as "Footer CTA" when
     * requested from the footer.
     */
    fun startInstantConsultation(fromFooter: Boolean) {
        providerProfileNavigator.get().openInstantConsult(this)
        trackInteraction("Instant Consult", if (fromFooter) "Footer CTA" else null)
    }

    fun openInternalLink(link: String) {
        // Links that the manager cannot turn into an intent are silently ignored.
        val intent = internalLinkManager.get().intentFor(link)
        if (intent != null) {
            startActivity(intent)
        }
    }

    /**
     * Starts the Firebase view action once per visible period. The flag is set even when no action
     * could be built yet, so a profile that loads later is not reported until the next stop and
     * start.
     */
    override fun onStart() {
        super.onStart()
        if (!isTrackerRegistered) {
            val viewAction = buildViewAction()
            if (viewAction != null) {
                FirebaseUserActions.getInstance(this).start(viewAction)
            }
            isTrackerRegistered = true
        }
    }

    /**
     * Builds the action again from the current data and ends it, then clears the flag so the next
     * onStart may start one.
     */
    override fun onStop() {
        super.onStop()
        val viewAction = buildViewAction()
        if (viewAction != null) {
            FirebaseUserActions.getInstance(this).end(viewAction)
        }
        isTrackerRegistered = false
    }

    /**
     * Reports a call to the e-commerce tracker. The doctor profile and the selected relation must
     * be loaded, or the !! throws.
     */
    fun trackProfileView() {
        // Missing query extras are sent as empty strings.
        val queryValue = intent!!.getStringExtra("Query Value") ?: ""
        val queryType = intent!!.getStringExtra("Query Type") ?: ""
        profileECommerceTracker.get().trackCall(
            viewModel.doctorProfile.value?.unwrap()!!,
            viewModel.profileResource.value?.unwrap()?.details()?.ecommerceInfo(),
            viewModel.getSelectedRelation()!!,
            queryType,
            queryValue
        )
    }

    /**
     * Sends a "Doctor Profile" Interacted event built on the view model's base event. The
     * deep-link source is always added.
     */
    fun trackInteraction(interaction: String?, source: String? = null) {
        val event = viewModel.createPelEvent()
        event.putString("Interaction", interaction)
        event.putString("dl", viewModel.getDeeplinkSource())
        // The source field is left out when it is null or blank, so callers pass null when they
        // have no source.
        if (!source.isNullOrBlank()) {
            event.putString("Interaction Source", source)
        }
        PelTracker.trackEvent("Doctor Profile", "Interacted", event, null, null)
    }

    companion object {
        /**
         * Request code used for booking results; onActivityResult reacts to the booking result
         * codes only for this code.
         */
        const val REQUEST_CODE_BOOK_APPOINTMENT = 200
        const val FROM_DEEPLINK = "from_deeplink"
        const val BUNDLE_REDIRECT_TO_ALL_FEEDBACK = "bundle_redirect_to_all_feedback"
        const val BUNDLE_REVIEW_CONTEXT = "bundle_review_context"
        /**
         * Request code for the payments screen; only RESULT_OK with this code refreshes the plus
         * status.
         */
        const val REQUEST_CODE_PAYMENTS = 899
        /**
         * Page size for the inline feedback list built by the adapter field above.
         */
        private const val FEEDBACK_ADAPTER_MAX_ITEMS = 3

        /**
         * Java-friendly entry point that fills only the doctor, the relation and the action
         * medium, and leaves everything else at the openWithDefaults defaults.
         */
        @JvmStatic
        fun start(
            context: Context,
            doctorUuid: String,
            relationFabricId: String,
            pelActionMedium: String?
        ) {
            openWithDefaults(context, doctorUuid, relationFabricId, pelActionMedium)
        }

        /**
         * Puts the arguments into one extras bundle under the keys onCreate reads. Nullable values
         * are stored as null entries, and getInt reads a null reach id or context id as 0.
         */
        fun openWithDefaults(
            context: Context,
            doctorUuid: String,
            relationFabricId: String = "",
            pelActionMedium: String? = "",
            specialityFilter: String? = "",
            queryValue: String = "",
            queryType: String = "",
            reachSubscriptionId: Int? = 0,
            isFromListing: Boolean = false,
            contextId: Int? = null,
            contextualReviewText: String? = "",
            contextualFeedbackCount: Int? = null,
            contextType: String? = null,
            experimentId: String? = null,
            redirectToAllFeedback: Boolean? = false,
            reviewContext: ReviewContext? = null
        ) {
            val bundle = bundleOf(
                "titan_id" to doctorUuid,
                "relation_fabric_id" to relationFabricId,
                "pel_action_medium" to pelActionMedium,
                "extra_speciality" to specialityFilter,
                "search_query_value" to queryValue,
                "search_query_type" to queryType,
                "reach_subscription_id" to reachSubscriptionId,
                "is_from_listing" to isFromListing,
                "bundle_context_id" to contextId,
                "bundle_context_type" to contextType,
                "bundle_contextual_review_text" to contextualReviewText,
                "bundle_contextual_feedback_count" to contextualFeedbackCount,
                "bundle_experiment_id" to experimentId,
                BUNDLE_REDIRECT_TO_ALL_FEEDBACK to redirectToAllFeedback,
                BUNDLE_REVIEW_CONTEXT to reviewContext
            )
            // FLAG_ACTIVITY_CLEAR_TOP makes an existing instance in the task close the activities
            // above it before the new launch is delivered.
            Intent(context, ProviderProfileActivity::class.java)
                .putExtras(bundle)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                .let { context.startActivity(it) }
        }

        /**
         * Minimal launch with only the doctor id and a tracker source, so the query is built with
         * a null slug and null relation ids.
         */
        @JvmStatic
        fun launch(context: Context, doctorUuid: String, source: String?) {
            val bundle = bundleOf(
                "bundle_tracker_source" to source,
                "titan_id" to doctorUuid
            )

            val intent = Intent(context, ProviderProfileActivity::class.java).apply {
                putExtras(bundle)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            context.startActivity(intent)
        }
    }
}
