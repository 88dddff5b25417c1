/*
 * Hosts a provider's profile screen. onCreate turns the launch extras into a ProviderProfileQuery,
 * hands it to the profile view model and starts the fetch. Compose content then renders the
 * returned cards, the floating navbar and the sticky CTA. Taps in that content call back into the
 * public methods here, which open fragments in the two containers, start booking, calls, feedback
 * and sharing through ProviderProfileNavigator, and report them through
 * trackDoctorProfileInteraction or trackProfileViewed. profileViewModel and viewModel are one view
 * model instance, and the lifecycle callbacks measure dwell time and report it in onStop.
 */
package com.priridex.provider.profile.ui

import android.content.Context
import kotlin.jvm.internal.Ref
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.book.data.model.TimeSlots
import com.priridex.fabric.controller.navigator.ProviderProfileNavigator
import com.priridex.fabric.controller.utils.BackstackHelper
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager
import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.core.model.ParcelableJsonBuilder
import com.priridex.fabric.core.model.ParcelablePelEvent
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import com.priridex.fabric.core.ui.dialogs.ImagePreviewDialogFragment
import com.priridex.fabric.core.ui.widgets.BottomSheetDialog
import com.priridex.fabric.core.utils.ConnectionUtils
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV2
import com.priridex.profile.feedback.view.all.AllFeedbackFragmentV2
import com.priridex.provider.profile.R
import com.priridex.provider.profile.databinding.ActivityProviderProfileV2Binding
import com.priridex.provider.profile.navigator.ProfileECommerceTracker
import com.priridex.provider.profile.ui.feedback.RelationSelectionAdapter
import com.priridex.provider.profile.utils.AppointmentTrackingHelper
import com.priridex.provider.profile.utils.CouponCodeHandler
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV2
import com.priridex.video.ui.VideoPlayerFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import com.priridex.book.DoctorCalendarAnalytics
import com.priridex.book.data.model.BookDoctor
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.extensions.addValuesFromAnyMap
import com.priridex.fabric.core.extensions.showSimpleMessageAlertDialog
import com.priridex.profile.feedback.data.model.ContextChip
import com.priridex.profile.feedback.data.model.ProfileType
import com.priridex.profile.feedback.data.model.toInteractionName
import com.priridex.provider.profile.data.model.SortingKey
import com.priridex.provider.profile.data.model.toBookDoctor
import com.priridex.provider.profile.data.model.toInteractionName
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.constraintlayout.widget.ConstraintLayout
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.pxToDp
import com.priridex.profile.feedback.data.model.ReviewContext
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.data.model.ProviderRelations
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.priridex.provider.profile.ui.composables.ShimmerListItem
import com.priridex.provider.profile.viewmodel.ErrorTypes
import android.animation.LayoutTransition
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.priridex.provider.profile.ui.composables.Navbar
import dagger.Lazy
import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.priridex.profile.feedback.view.contexts.AllContextsActivity
import com.priridex.provider.profile.data.model.Photo
import android.view.View.OnClickListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.google.android.material.snackbar.Snackbar
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.provider.profile.data.model.ProviderProfileQuery
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ProviderProfileActivityV2 : Hilt_ProviderProfileActivityV2(),
    AllFeedbackFragmentV2.AllFeedbackInteractionsListener {

    private val requestCode = 61

    /**
     * Resolved on first use with the injected factory. viewModel below asks the activity's
     * ViewModelStore for the same class under the default key, so both names reach one instance,
     * and state set through either is seen by the other.
     */
    private val profileViewModel: ProviderProfileViewModelV2 by lazy {
        ViewModelProvider(
            this,
            viewModelFactory.get()
        ).get(ProviderProfileViewModelV2::class.java)
    }

    /**
     * Comes from the same store and factory; updateContextChips reads its allChips and writes the
     * reordered chips into its reviewContexts.
     */
    private val feedbackViewModel: ProfileFeedbackViewModelV2 by lazy {
        ViewModelProvider(this, viewModelFactory.get()).get(ProfileFeedbackViewModelV2::class.java)
    }

    /**
     * Most collaborators are dagger.Lazy: nothing is built until the first get(), and later get()
     * calls return that same instance, so call sites fetch them inline instead of keeping their
     * own copy.
     */
    @Inject
    lateinit var bookTrackerRepositoryLazy: dagger.Lazy<BookTrackerRepository>

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    @Inject
    lateinit var providerProfileNavigator: dagger.Lazy<ProviderProfileNavigator>

    @Inject
    lateinit var accountsRepository: dagger.Lazy<AccountsRepository>

    /**
     * Relation selection, favorite toggling and single-relation feedback run their work from the
     * callback or listener passed to its checkFabricToken.
     */
    @Inject
    internal lateinit var fabricValidator: IFabricTokenValidator

    @Inject
    lateinit var appointmentTrackingHelper: dagger.Lazy<AppointmentTrackingHelper>

    @Inject
    lateinit var connectionUtils: ConnectionUtils

    @Inject
    lateinit var couponCodeHandler: dagger.Lazy<CouponCodeHandler>

    @Inject
    lateinit var providerProfileAbTestUtils: dagger.Lazy<ProviderProfileAbTestUtils>

    @Inject
    lateinit var bookAbTestUtils: dagger.Lazy<BookAbTestUtils>

    @Inject
    lateinit var firebaseAnalyticsManager: dagger.Lazy<FirebaseAnalyticsManager>

    @Inject lateinit var viewModelFactory: dagger.Lazy<ViewModelFactory>

    @Inject
    lateinit var internalLinkManager : dagger.Lazy<InternalLinkManager>

    @Inject
    lateinit var plusRepository: dagger.Lazy<IPlusRepository>

    @Inject
    lateinit var searchTrackingRepositoryLazy: dagger.Lazy<SearchTrackingRepository>

    @Inject
    lateinit var profileECommerceTracker: dagger.Lazy<ProfileECommerceTracker>

    @Inject
    lateinit var plusViewManager: dagger.Lazy<IPlusViewManager>

    @Inject
    lateinit var backstackHelper: dagger.Lazy<BackstackHelper>

    /**
     * Despite its name, this works as a paused flag for dwell time: onPause sets it, and onResume
     * reads it to decide whether to restart the measured interval.
     */
    private var isInstantProfile: Boolean = false
    private var isProfileLoaded: Boolean = false

    /**
     * Created on the first showRelationPicker call if not yet initialized; its callback dismisses
     * bottomSheetDialog.
     */
    lateinit var relationSelectionAdapter: RelationSelectionAdapter
    /**
     * Assigned by DataBindingUtil in onCreate; any method touching binding, including the toolbar
     * and snackbar helpers, must run after that.
     */
    lateinit var binding: ActivityProviderProfileV2Binding
    /**
     * Milliseconds of visible time gathered between interval starts and onPause or onStop; onStop
     * reports it and sets it back to 0.
     */
    private var endTimeMillis: Long = 0
    /**
     * Read from the isListingRoutedProfile extra; trackProfileViewed sends referrer source Range
     * when true and Point otherwise.
     */
    private var isListingRoutedProfile: Boolean = false
    var isFromDoctorListing: Boolean = false
    /**
     * Start of the interval being measured; onStop sets it to 0 and onStart sets it to the current
     * time.
     */
    private var lastEventTime: Long = 0L

    private var relationPicker: BottomSheetDialog? = null

    /**
     * Opens the photo preview dialog with the image URL and doctor name under the keys the dialog
     * reads, then reports a Doctor Image interaction.
     */
    val onProfileImageClickListener: (String, String) -> Unit =
        { imageUrl: String, doctorName: String ->
            val args = bundleOf(
                "image_url" to imageUrl,
                "title_text" to doctorName
            )
            ImagePreviewDialogFragment.newInstance(args)
                .show(supportFragmentManager, "Dialog Doctor Photo")
            trackDoctorProfileInteraction(PROFILE_PHOTO_LABEL)
        }

    private fun addToolbar() {
        // A view that already has a parent cannot be added again, so the toolbar is only added
        // back after removeToolbar has taken it out; calls while it is attached do nothing.
        if (binding.toolbarProviderProfile.parent == null) {
            binding.constraintLayout.addView(binding.toolbarProviderProfile)
        }
    }

    /**
     * True only when the review_doctor flag in feature_gating_list_pref is set (false when absent)
     * and the selected country is not Singapore, compared ignoring case.
     */
    fun isReviewDoctorEnabled(): Boolean =
        getSharedPreferences("feature_gating_list_pref", Context.MODE_PRIVATE)
            .getBoolean("review_doctor", false) &&
            !LocationUtils.getSelectedCountryName(this).equals("singapore", ignoreCase = true)

    fun onRelationSelected(relationId: String) {
        // The picker closes right away; the relation is switched only inside the token check's
        // callback.
        relationPicker?.dismiss()
        fabricValidator.checkFabricToken(true) {
            profileViewModel.selectRelation(relationId)
        }
    }

    fun openGetDirection(interaction: String, subInteraction: String) {
        // The meta JSON may be null and is then passed as an empty string. Without a selected
        // relation, nothing opens and nothing is tracked.
        val doctorProfileMetaDetaJson = profileViewModel.providerProfileMetaFromJson
        val selectedRelationJson = profileViewModel.selectedRelationJson
        if (selectedRelationJson != null) {
            // The map fragment goes into the footer container, which is made visible first.
            binding.fragmentContainerWithFooter.isVisible = true
            providerProfileNavigator.get().showClinicMapFragmentNew(
                supportFragmentManager,
                binding.fragmentContainerWithFooter.id,
                doctorProfileMetaDetaJson.orEmpty(),
                selectedRelationJson
            )
            trackDoctorProfileInteraction(interaction, interactionSource = subInteraction)
        }
    }

    fun openPatientDetailsScreen(
        timeSlotPerSlot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot,
        excludePlusBenefit: Boolean,
        slotIndex: Int?,
        timeSlots: TimeSlots?
    ) {
        // Gathers what the patient details screen needs from the Plus repository, the view model
        // and the slot response. timeSlots may be null, which leaves the payment details, token,
        // currency and price fields null.
        val selectedUhid = plusRepository.get().getSelectedUhid()
        val navigator = providerProfileNavigator.get()
        val appointmentPaymentDetails = timeSlots?.appointmentPaymentDetails
        val appointmentToken = timeSlots?.appointment_token
        val mappedSpeciality = profileViewModel.providerProfileQuery?.mappedSpeciality ?: ""
        val currency = timeSlots?.currency
        val pelActionMedium = profileViewModel.providerProfileQuery?.pelActionMedium ?: ""
        // Both JSON values are forced with !!, so this must only be called once the profile and a
        // relation have loaded, or it throws NullPointerException.
        val providerProfileMetaJson = profileViewModel.providerProfileMetaJson!!
        val selectedRelationJson = if (excludePlusBenefit) {
            profileViewModel.selectedRelationJson!!
        } else {
            profileViewModel.selectedRelationJson!!
        }
        // excludePlusBenefit turns the appointment benefit off whatever the repository says.
        val hasAppointmentBenefit =
            !excludePlusBenefit && plusRepository.get().hasAppointmentBenefit()
        // The BPS v4 decision depends on the slot type and on whether a UHID is selected (non-null
        // and non-empty).
        val isBpsV4Enabled = bookAbTestUtils.get()
            .isBpsV4Enabled(timeSlotPerSlot.type, selectedUhid.isNotNullAndEmpty())
        // The view model's plusUnlockViewData replaces the one in the copy.
        val plusViewData = profileViewModel.plusViewData.copy(
            plusUnlockViewData = profileViewModel.plusUnlockViewData
        )
        // The last three arguments are the subscription extras that startProfile puts into the
        // launching intent; they are null when the caller gave none.
        navigator.showPatientDetailsNew(
            this,
            "",
            timeSlotPerSlot,
            slotIndex,
            appointmentPaymentDetails,
            "",
            appointmentToken,
            mappedSpeciality,
            currency,
            pelActionMedium,
            providerProfileMetaJson,
            selectedRelationJson,
            hasAppointmentBenefit,
            isBpsV4Enabled,
            plusViewData,
            timeSlots?.prepaid,
            timeSlots?.amount,
            timeSlots?.discount,
            timeSlots?.prepaid_type,
            false,
            intent.extras?.getString("subscription_id"),
            intent.extras?.getString("subscription_uhid"),
            intent.extras?.getString("service_category_mapping_name")
        )
    }

    fun openVideoPage(mediaItem: String?, vararg sections: String) {
        // Reuses a fragment registered under the VIDEO_PLAYER tag, otherwise makes a new one;
        // either way its arguments are replaced below.
        val fragment: Fragment =
            supportFragmentManager.findFragmentByTag("VIDEO_PLAYER") as VideoPlayerFragment?
                ?: VideoPlayerFragment()
        val bundle = Bundle()
        // The relation id is empty when no relation is selected. Sections are joined with commas,
        // so ("about", "clinic") becomes "about,clinic".
        bundle.putString("relation_id", profileViewModel.selectedRelation.value?.fabricId ?: "")
        bundle.putString("sections", sections.joinToString(","))
        bundle.putString("media_item", mediaItem)
        bundle.putBoolean("is_reach_spotlight_player", false)
        // The generic event properties get Source=Profile before they are wrapped for the player.
        val trackingData = profileViewModel.genericEventProperties.apply {
            put("Source", "Profile")
        }
        bundle.putParcelable("tracking_data", ParcelableJsonBuilder(trackingData))
        bundle.putParcelable(
            "on_play_tracking_event",
            ParcelablePelEvent(profileViewModel.moreVideoSectionPlayEvent, this)
        )
        fragment.arguments = bundle
        // The same slide pair is used for entry and for pop, so the player slides up when added
        // and down when the back stack pops it. It is added over the without-footer container
        // instead of replacing what is there.
        supportFragmentManager.commit {
            val slideInUp = R.anim.slide_in_up
            val slideOutDown = R.anim.slide_out_down
            setCustomAnimations(slideInUp, slideOutDown, slideInUp, slideOutDown)
            add(binding.fragmentContainerWithoutFooter.id, fragment)
            addToBackStack("VIDEO_PLAYER")
        }
    }

    fun showConfirmationDialogForFeedback(feedbackId: Int?) {
        // Not cancelable, so the user has to pick a button; Continue starts the feedback flow with
        // feedbackId as its source.
        val builder = ConfirmationDialogFragment.Builder()
        builder.title = getString(R.string.title_doc_replied)
        builder.message = getString(R.string.body_doc_replied)
        builder.isCancelable = false
        builder.positiveText = getString(R.string.string_continue)
        builder.negativeText = getString(R.string.txt_cancel_cap)
        builder.positiveClickListener = { startFeedbackFlow2(feedbackId) }
        builder.create().show(supportFragmentManager, null)
    }

    companion object {

        /**
         * Extra keys and request and result codes shared with callers; their values must stay
         * equal to the literal keys that onCreate and the builders below use.
         */
        const val SHOW_INSTANT_CONSULT_PROFILE = "instant_consult_doctor"
        const val CTA_TEXT_FOR_INSTANT_PROFILE = "cta_text_for_instant_profile"
        const val CTA_DEEPLINK_FOR_INSTANT_PROFILE = "cta_deeplink_for_instant_profile"
        const val SLUG = "slug"
        const val SECTION = "section"
        const val FILTER_TYPE = "filter_type"
        const val SORT_TYPE = "sort_type"
        const val RFA_COMPONENT = "rfa"
        // Deeplink
        const val DEEP_LINK_PROVIDER = "/provider"
        const val IS_FROM_LISTING_ROUTED = "isListingRoutedProfile"

        const val IS_FROM_DOCTOR_LISTING = "isFromDoctorListing"

        const val TITAN_ID = "titan_id"
        const val DOCTOR_ID = "doctor_id"
        const val CHILD_DEEP_LINK_TYPE = "child_deep_link_type"
        const val REQUEST_BOOK_APPOINTMENT = 200
        const val RESULT_BOOK_APPOINTMENT_SUCCESS = 201
        const val RESULT_BOOK_APPOINTMENT_FAILED = 202
        const val RESULT_BOOK_APPOINTMENT_BLOCKED = 215
        const val BUNDLE_TRACKER_SOURCE = "bundle_tracker_source"
        /**
         * When this extra holds instant_consult_doctor, ProviderProfileCta shows no footer CTA and
         * ProviderProfileScreen marks the screen as an instant profile.
         */
        val DEEPLINK_PARAM_CONTEXT = "context"

        /**
         * Does nothing with its arguments.
         */
        val onSpecialInterestClickListener: (Context, String, String) -> Unit =
            { _: Context, _: String, _: String -> }

        @JvmOverloads
        @JvmStatic
        fun startProfile(context: Context, doctorUuid: String, relationFabricId: String = "", pelAction: String? = "",
                         extraSpeciality: String? = "", queryValue: String = "",  queryType: String = "",
                         reachSubscriptionId: Int? = 0, isFromListing: Boolean = false,
                         contextId: Int? = null, contextText: String? = "",
                         contextFeedbackCount: Int? = null, contextType: String? = null,
                         experimentId : String? = null,shouldRedirectToAllFeedback: Boolean? = false,
                         reviewContext : ReviewContext? = null,
                         subscriptionId: String? = null, subscriptionUhid: String? = null,
                         serviceCategoryMappingName: String? = null,isFromListingRouted: Boolean = false,
                         isFromDoctorListing: Boolean = false) {
            // Every parameter is stored, nulls included, and onCreate builds the query from these
            // keys. A null int here, like the default contextId, comes back from getInt as 0.
            val bundle = bundleOf(
                Pair("titan_id", doctorUuid),
                Pair("relation_fabric_id", relationFabricId),
                Pair("pel_action_medium", pelAction),
                Pair("extra_speciality", extraSpeciality),
                Pair("search_query_value", queryValue),
                Pair("search_query_type", queryType),
                Pair("reach_subscription_id", reachSubscriptionId),
                Pair("is_from_listing", isFromListing),
                //review bundle
                Pair("bundle_context_id",contextId),
                Pair("bundle_context_type",contextType),
                Pair("bundle_contextual_review_text",contextText),
                Pair("bundle_contextual_feedback_count",contextFeedbackCount),
                Pair("bundle_experiment_id",experimentId),
                Pair("bundle_redirect_to_all_feedback",shouldRedirectToAllFeedback),
                Pair("bundle_review_context",reviewContext),
                Pair("subscription_id", subscriptionId),
                Pair("subscription_uhid", subscriptionUhid),
                Pair("service_category_mapping_name", serviceCategoryMappingName),
                Pair("isListingRoutedProfile", isFromListingRouted),
                Pair("isFromDoctorListing", isFromDoctorListing)
            )
            val intent = Intent(context, ProviderProfileActivityV2::class.java).apply {
                putExtras(bundle)
                // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing instance of this
                // activity in the task, so a new profile launch does not pile on top of them.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startProfileForGiveFeedback(context: Context, doctorUuid: String,
                                        relationFabricId: String?, appointmentId: String?) {
            // appointment_id_for_feedback is read later by startFeedbackFlow2 and passed on to the
            // feedback flow; child_deep_link_type carries the GIVE_FEEDBACK name.
            val bundle = bundleOf(
                Pair("titan_id", doctorUuid),
                Pair("relation_fabric_id", relationFabricId),
                Pair("appointment_id_for_feedback", appointmentId),
                Pair("child_deep_link_type", ProfileChildDeepLinkType.GIVE_FEEDBACK.name)
            )
            val intent = Intent(context, ProviderProfileActivityV2::class.java).apply {
                putExtras(bundle)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startWithTrackSource(context: Context, doctorUuid: String,trackSource : String?) {
            // trackSource becomes ProviderProfileQuery.trackSource, which openBooking forwards to
            // the booking flow.
            val bundle = bundleOf(
                Pair("bundle_tracker_source", trackSource),
                Pair("titan_id", doctorUuid))
            val intent = Intent(context, ProviderProfileActivityV2::class.java).apply {
                putExtras(bundle)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            context.startActivity(intent)
        }
    }

    /**
     * Set in onStop. While it is true, onResume does not restart the interval because of the
     * paused flag.
     */
    private var isDataLoaded: Boolean = false

    /**
     * The navbar's height in dp: the theme's action bar size.
     */
    val featureCode: Int
        get() = pxToDp(navBarHeight)

    /**
     * Same instance as profileViewModel; the data binding gets this one.
     */
    val viewModel: ProviderProfileViewModelV2 by viewModels { viewModelFactory.get() }

    /* ============================ Helpers ============================ */

    fun showDisclaimerText() {
        // Shows the blurred-feedback explanation string in a simple alert.
        val message = getString(R.string.feedback_blur_text)
        this.showSimpleMessageAlertDialog(message)
    }

    fun showFragmentWithoutFooter(fragment: Fragment, tag: String?) {
        binding.fragmentContainerWithFooter.visibility = View.VISIBLE
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(binding.fragmentContainerWithoutFooter.id, fragment)
        // Added to the back stack under the caller's tag, so back brings the previous fragment
        // back.
        transaction.addToBackStack(tag)
        transaction.commit()
    }

    fun trackDaySlotScrollInClinic(slots: TimeSlots?) {
        // Each calendar tracker first reports a profile interaction, then a calendar event.
        // Metadata must be loaded here, because doctor is forced with !! and throws otherwise.
        trackDoctorProfileInteracted("Slot Day Swipe", section = "In Clinic Appointment View")
        val formSubtype = slots?.formSubtype
        // The form subtype goes through toAppointmentCategory, so OBH becomes RFA; an unknown or
        // null subtype gives null.
        val subtype = formSubtype?.toAppointmentCategory()
        val doctor = viewModel.metadata.value?.toBookDoctor(viewModel.selectedRelation.value)
        DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
            "Day Swipe",
            doctor!!,
            false,
            "APPOINTMENT",
            formSubtype,
            subtype,
            pageSource = "Doctor Profile",
            objContext = viewModel.commonProperties
        )
    }

    /**
     * The properties map reaches the event through the redirectedScreenName parameter of
     * trackDoctorProfileInteraction, which merges it into the event properties.
     */
    private fun trackDoctorProfileInteracted(
        interaction: String,
        section: String? = null,
        properties: Map<String, String>? = null
    ) = trackDoctorProfileInteraction(interaction, section, redirectedScreenName = properties)

    /**
     * timeSlots becomes the Time Slots property. The properties are added last in
     * trackProfileViewed, so they can replace earlier keys.
     */
    private fun trackDoctorProfileViewed(
        timeSlots: String? = null,
        properties: Map<String, String> = emptyMap()
    ) = trackProfileViewed(timeSlots = timeSlots, extraProperties = properties)

    fun trackDaySlotScrollOnline() {
        // The online variants pass fixed ONLINE_CONSULT subtypes and true as the online flag,
        // instead of reading them from a slot response.
        trackDoctorProfileInteracted("Slot Day Swipe", section = "Video Appointment")
        val doctor = viewModel.metadata.value?.toBookDoctor(viewModel.selectedRelation.value)
        DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
            "Day Swipe",
            doctor!!,
            true,
            "APPOINTMENT",
            "ONLINE_CONSULT",
            "ONLINE_CONSULT",
            pageSource = "Doctor Profile",
            objContext = viewModel.commonProperties
        )
    }

    fun trackPatientStoriesFilter(chip: ContextChip) {
        // doctor_id is empty until metadata has loaded; filter_type is the chip's interaction
        // name.
        trackDoctorProfileInteracted(
            "Feedback",
            properties = mapOf(
                "section" to "Patient Stories",
                "doctor_id" to (viewModel.metadata.value?.doctorId ?: ""),
                "filter_type" to chip.toInteractionName()
            )
        )
    }

    fun trackPatientStoriesSort(key: SortingKey) {
        // The sort key's interaction name is sent as the interaction itself, with only doctor_id
        // added.
        val interactionName = key.toInteractionName()
        val doctorId = viewModel.metadata.value?.doctorId ?: ""
        trackDoctorProfileInteracted(interactionName, properties = mapOf("doctor_id" to doctorId))
    }

    fun trackPatientStoriesSortOpen() {
        // The visibility helpers send a Doctor Profile Viewed event whose section property names
        // what came into view.
        trackDoctorProfileViewed(properties = mapOf("section" to "Patient Stories Sort Option"))
    }

    fun trackPriridexDoctorScoringSectionVisibility() {
        trackDoctorProfileViewed(properties = mapOf("section" to "Doctor Scoring"))
    }

    private fun trackPriridexExcellenceScoreViewed(properties: Map<String, String>) {
        val eventProperties = viewModel.genericEventProperties
        val referrer = ActivityCompat.getReferrer(this)?.toString() ?: ""
        val referrerAttribute = viewModel.getReferrerAttribute(referrer)
        if (referrerAttribute.isNotEmpty()) {
            eventProperties.put("Referrer", referrerAttribute)
        }
        properties.forEach { key, value ->
            eventProperties.put(key, value)
        }
        PelManager.instance.trackEvent("Priridex Excellence Score", "Viewed", eventProperties, null, null)
    }

    fun trackPriridexExcellenceScoreVisibility() {
        // Reported as a Doctor Profile Viewed event with this section, not as a Priridex
        // Excellence Score event.
        trackDoctorProfileViewed(properties = mapOf("section" to "Priridex Excellence Score"))
    }

    fun trackSelectDaySlotInClinic(slots: TimeSlots?) {
        trackDoctorProfileInteracted("Slot Day", section = "In Clinic Appointment View")
        val formSubtype = slots?.formSubtype
        val subtype = formSubtype?.toAppointmentCategory()
        val doctor = viewModel.metadata.value?.toBookDoctor(viewModel.selectedRelation.value)
        DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
            "Day Select",
            doctor!!,
            false,
            "APPOINTMENT",
            formSubtype,
            subtype,
            pageSource = "Doctor Profile",
            objContext = viewModel.commonProperties
        )
    }

    fun trackSelectDaySlotOnline() {
        trackDoctorProfileInteracted("Slot Day", section = "Video Appointment")
        val doctor = viewModel.metadata.value?.toBookDoctor(viewModel.selectedRelation.value)
        DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
            "Day Select",
            doctor!!,
            true,
            "APPOINTMENT",
            "ONLINE_CONSULT",
            "ONLINE_CONSULT",
            pageSource = "Doctor Profile",
            objContext = viewModel.commonProperties
        )
    }

    fun trackSelectTimeSlotInClinic(
        slots: TimeSlots?,
        timeSlotsPerSlot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot,
        slotDayHolderList: ArrayList<SlotDayHolder>?,
        dayIndex: Int
    ) {
        trackDoctorProfileInteracted("Slot Time", section = "In Clinic Appointment View")
        // The profile interaction is always sent, but the calendar event only when slots is
        // non-null. In that case slotDayHolderList must be non-null with dayIndex in range, or
        // this throws.
        if (slots != null) {
            val holder = slotDayHolderList!![dayIndex]
            val doctor = viewModel.metadata.value?.toBookDoctor(viewModel.selectedRelationValue)
            // The hours left before the appointment are worked out from the chosen slot's
            // timestamp, and metadata must be loaded for doctor!!.
            DoctorCalendarAnalytics.trackDoctorCalendarSelected(
                slots,
                timeSlotsPerSlot,
                holder,
                doctor!!,
                false,
                hoursLeftBeforeAppointment = appointmentTrackingHelper.get()
                    .calculateHoursBeforeAppointment(timeSlotsPerSlot.ts),
                pageSource = "Doctor Profile",
                objContext = viewModel.commonProperties
            )
        }
    }

    fun trackSelectTimeSlotOnline(
        slots: TimeSlots?,
        timeSlotsPerSlot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot,
        slotDayHolderList: ArrayList<SlotDayHolder>?,
        dayIndex: Int
    ) {
        trackDoctorProfileInteracted("Slot Time", section = "Video Appointment")
        // Same rules as the in-clinic version: once slots is non-null, the list, the index and the
        // metadata must all be present.
        if (slots != null) {
            val holder = slotDayHolderList!![dayIndex]
            val doctor = viewModel.metadata.value?.toBookDoctor(viewModel.selectedRelationValue)
            DoctorCalendarAnalytics.trackDoctorCalendarSelected(
                slots,
                timeSlotsPerSlot,
                holder,
                doctor!!,
                false,
                hoursLeftBeforeAppointment = appointmentTrackingHelper.get()
                    .calculateHoursBeforeAppointment(timeSlotsPerSlot.ts),
                pageSource = "Doctor Profile",
                objContext = viewModel.commonProperties
            )
        }
    }

    fun trackSlotsViewed(slotDayHolderList: ArrayList<SlotDayHolder>?, slots: TimeSlots?) {
        // The string Visible is passed as the Time Slots property of the profile-viewed event.
        trackDoctorProfileViewed("Visible")
        // A null list gives a null first day, but an empty list throws IndexOutOfBoundsException.
        val firstDay = slotDayHolderList?.get(0)
        val hoursToNextSlot = slots?.hoursToNextSlot
        // A default BookDoctor() is used when metadata has not loaded, so unlike the swipe and
        // select trackers, this one does not throw.
        val doctor = viewModel.metadata.value?.toBookDoctor(viewModel.selectedRelationValue) ?: BookDoctor()
        // The two day indexes come from the first day's slot date and from its no-slot end date.
        DoctorCalendarAnalytics.trackAppointmentSlotsViewed(
            firstDay,
            doctor,
            hoursToNextSlot,
            false,
            null,
            null,
            appointmentTrackingHelper.get().calculateDayIndex(firstDay?.mSlotDate),
            appointmentTrackingHelper.get().calculateDayIndex(firstDay?.mNoSlotEndDate),
            "Doctor Profile"
        )

        val initiatedDay = slotDayHolderList?.get(0)
        val hoursToNextSlotInitiated = slots?.hoursToNextSlot
        val hoursToFirstSlot = slots?.hoursToNextSlot
        val numberOfSlotDays = appointmentTrackingHelper.get().getNumberOfSlotDays(slots)
        slots?.relation?.id
        // -1 when the response has no available day index.
        val availableDayIndex = slots?.availableDayIndex ?: -1
        val initiatedDoctor =
            viewModel.metadata.value?.toBookDoctor(viewModel.selectedRelationValue) ?: BookDoctor()
        val pelActionMedium = viewModel.providerProfileQuery?.pelActionMedium ?: ""
        val mappedSpeciality = viewModel.providerProfileQuery?.mappedSpeciality ?: ""
        val searchQueryType = viewModel.providerProfileQuery?.searchQueryType ?: ""
        val selectedCityName = LocationUtils.getSelectedCityName(this)
        // The initiated event reuses the first day and the next-slot hours, and adds search
        // context from the query (empty strings when absent) and the selected city.
        DoctorCalendarAnalytics.trackDoctorCalendarInitiatedEvent(
            initiatedDay,
            initiatedDoctor,
            hoursToNextSlotInitiated,
            hoursToFirstSlot,
            numberOfSlotDays,
            "APPOINTMENT",
            "ONLINE_CONSULT",
            "ONLINE_CONSULT",
            pelActionMedium,
            mappedSpeciality,
            searchQueryType,
            selectedCityName,
            true,
            false,
            "Doctor Profile",
            availableDayIndex,
            viewModel.commonProperties
        )
    }

    fun trackTimeSlotScrollInClinic(slots: TimeSlots?) {
        trackDoctorProfileInteracted("Slot Time Swipe", section = "In Clinic Appointment View")
        val formSubtype = slots?.formSubtype
        val subtype = formSubtype?.toAppointmentCategory()
        val doctor = viewModel.metadata.value?.toBookDoctor(viewModel.selectedRelation.value)
        DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
            "Slot Swipe",
            doctor!!,
            false,
            "APPOINTMENT",
            formSubtype,
            subtype,
            pageSource = "Doctor Profile",
            objContext = viewModel.commonProperties
        )
    }

    fun trackTimeSlotScrollOnline() {
        trackDoctorProfileInteracted("Slot Time Swipe", section = "Video Appointment")
        val doctor = viewModel.metadata.value?.toBookDoctor(viewModel.selectedRelation.value)
        DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
            "Slot Swipe",
            doctor!!,
            true,
            "APPOINTMENT",
            "ONLINE_CONSULT",
            "ONLINE_CONSULT",
            pageSource = "Doctor Profile",
            objContext = viewModel.commonProperties
        )
    }

    fun showAllFeedbackFragment(contextChip: ContextChip? = null) {
        // Reports the tap first, then builds the fragment from the view model and the slug and
        // titan_id extras. The boolean after PROVIDER says whether a relation is selected.
        trackDoctorProfileInteracted("All Feedback", null)
        val fragment = AllFeedbackFragmentV2.getInstance(
            viewModel.doctorName,
            intent.extras?.getString("slug"),
            intent.extras?.getString("titan_id"),
            ProfileType.PROVIDER,
            viewModel.selectedRelation.value != null,
            null,
            providerProfileAbTestUtils.get().shouldShowNewPatientStories(),
            contextChip,
            viewModel.patientStoriesCountText.orEmpty()
        )
        binding.fragmentContainerWithFooter.visibility = View.VISIBLE
        val transaction = supportFragmentManager.beginTransaction()
        // Tagged AllFeedbackFragment so openBooking can tell whether it is showing. It sits in the
        // footer container, which onBackPressed checks to route back presses to it.
        transaction.replace(binding.fragmentContainerWithFooter.id, fragment, "AllFeedbackFragment")
        transaction.addToBackStack("AllFeedbackFragment")
        transaction.commit()
    }

    /**
     * Built once by showRelationPicker and reused for later picks.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    fun openBooking(
        isConsult: Boolean = false,
        isInClinic: Boolean = false,
        isVideo: Boolean = false,
        selectedSlot: String? = null,
        isFooterCta: Boolean = false,
        section: String? = null,
    ) {

        // The page name is chosen in this order: in-clinic, then video, then a footer CTA while
        // All Feedback is visible. For example, a footer tap with the feedback fragment showing
        // gives Doctor Profile Stories, and a plain tap gives Doctor Profile.
        val feedbackFragment =
            supportFragmentManager.findFragmentByTag("AllFeedbackFragment")
        val pageName: String? = when {
            isInClinic -> "Doctor Book Appointment Page"
            isVideo -> "Consult Slots Page"
            isFooterCta && feedbackFragment?.isVisible == true ->
                "Doctor Profile Stories"

            else -> "Doctor Profile"
        }

        // Both JSON values are forced with !!, so booking needs a loaded profile and a selected
        // relation. Query fields default to empty strings, and the subscription extras pass
        // through from the intent.
        providerProfileNavigator.get().handleDoctorBookNew(
            this@ProviderProfileActivityV2,
            providerProfileMetaJson = viewModel.providerProfileMetaJson!!,
            selectedRelationJson = if (isConsult) viewModel.selectedRelationJson!!
            else viewModel.selectedRelationJson!!,
            plusViewData = viewModel.plusViewData,
            mappedSpeciality = viewModel.providerProfileQuery?.mappedSpeciality ?: "",
            extraSpeciality = viewModel.providerProfileQuery?.extraSpeciality ?: "",
            pelActionMedium = viewModel.providerProfileQuery?.pelActionMedium ?: "",
            trackSource = viewModel.providerProfileQuery?.trackSource ?: "",
            queryValue = viewModel.providerProfileQuery?.searchQueryValue ?: "",
            queryType = viewModel.providerProfileQuery?.searchQueryType ?: "",
            selectedTimeSlotDate = selectedSlot,
            isScheduleConsult = isConsult,
            pageSource = pageName,
            subscriptionId = intent.extras?.getString("subscription_id"),
            subscriptionUhid = intent.extras?.getString("subscription_uhid"),
            serviceCategoryMappingName = intent.extras?.getString(
                "service_category_mapping_name"
            ),
        )
        // A non-blank slot sends a slot event; otherwise a Book or Schedule Consult event is sent.
        // For example, openBooking(isVideo = true, selectedSlot = "x") sends View All Slots with
        // placement Video Appointment, and the page is Consult Slots Page.
        if (selectedSlot?.isNotBlank() == true) {
            val analyticsEvent = when {
                isInClinic || isVideo -> "View All Slots"
                // booking a slot
                else -> "Booking Slot"
            }
            // When several flags are set, Footer CTA outranks the in-clinic and video placements.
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
    fun callDoctorNumber(
        repository: BookTrackerRepository,
        isFooterCta: Boolean = false,
        isSlotCarousel: Boolean = false,
    ) {
        // Nothing happens without a relation fabric id. The id must parse as an Int; a
        // NumberFormatException is logged and skips the call and all three trackers, since they
        // run after handleVnCall.
        viewModel.relationFabricId?.let { fabricId ->
            try {
                providerProfileNavigator.get().handleVnCall(
                    this,
                    fabricId.toInt(),
                    viewModel.getPelEventForDoctorNumberCalled(
                        if (isFooterCta) "Profile - Bottom Sticky"
                        else "Profile - Top Fold", repository
                    ),
                    extraSpeciality = viewModel.providerProfileQuery?.extraSpeciality ?: "",

                    )
                //ecommerce tracking for call
                trackECommerceCall()
                // trackECommerceCall forces the selected relation with !!, and only
                // NumberFormatException is caught here.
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
        // The feedback tap is reported before the relation check, so it is sent even when
        // feedbackRelationViews is null and nothing opens.
        trackProfileEvent("Feedback", if (isFromAllFeedback) "All Feedback" else null)
        viewModel.feedbackRelationViews?.let { feedbackRelationViews ->
            if (feedbackRelationViews.size == 1) {
                // With exactly one relation, feedback starts for it after the token check. Zero or
                // several relations open the picker instead, and a null single entry throws.
                val fabricId = feedbackRelationViews[0]!!.fabricId
                fabricValidator.checkFabricToken(
                    true, FeedbackStatusListener2(this, fabricId)
                )
            } else {
                showRelationPicker()
            }
        }
    }

    fun trackProfileViewed(
        timeSlots: String? = null,
        extraProperties: Map<String, String> = emptyMap(),
        section: String? = null,
        component: String? = null
    ) {
        // The Section property is set only when section or component is non-null, and section is
        // preferred.
        val genericEventProperties = viewModel.genericEventProperties
        // A card's component names the section it reports, as in trackProfileEvent.
        (section ?: component)?.let {
            genericEventProperties.put("Section", it)
        }

        genericEventProperties.put(
            "referrer source", when {
                isListingRoutedProfile -> "Range"
                else -> "Point"
            }
        )
        (viewModel.selectedRelation.value as ProviderRelations.Relation?)?.let {
            // The cast accepts a null relation. When one is selected, its chronic-care flag is
            // always sent, and the Prime program label only when that flag is true.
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
            viewModel.getReferrerAttribute(ActivityCompat.getReferrer(this)?.toString() ?: "")
        // The referrer attribute is derived from the activity's referrer URI, or from an empty
        // string when there is none, and is sent only when non-empty.
        if (referrer.isNotEmpty()) {
            genericEventProperties.put("Referrer", referrer)
        }

        // extraProperties go in last, so they replace any earlier key with the same name, such as
        // a Section set above.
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
    fun trackCallClick(
        callComponent: String? = null,
        isStickyCta: Boolean = false,
        isClinicDetails: Boolean = false,
        isSlotCarousel: Boolean = false,
        isVideo: Boolean = false,
    ) {
        // The first true flag wins: trackCallClick(isStickyCta = true, isSlotCarousel = true)
        // gives placement Sticky CTA, and with no flags set there is no placement.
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
        // Instant consult profiles get no sticky CTA at all.
        if (intent?.extras?.getString(DEEPLINK_PARAM_CONTEXT) == "instant_consult_doctor") {
            return
        }

        val tabViewPager = findViewById<ConstraintLayout>(R.id.constraint_layout)
        val cards = viewModel.providerProfileNew.observeAsState(emptyList())
        // Nothing renders until the card list has loaded, and the redirect further down also waits
        // for this.
        if (cards.value.isNullOrEmpty()) {
            return
        }
        // Only the first ProfileCta card is used. Without one, the CTA content and its viewed
        // tracking are skipped, but the redirect check still runs.
        val cta = cards.value.find { it is Card.ProfileCta } as? Card.ProfileCta
        val isVisible = viewModel.isProfileCtaVisible.collectAsState(false)

        cta?.let {
            FabricDroidTheme {
                ProviderProfileCtaContent(
                    it,
                    tabViewPager,
                    isVisible,
                    this@ProviderProfileActivityV2
                ).Content()
            }
            // Keyed on visibility, so it runs again each time the CTA shows or hides; the view
            // model flag limits the viewed event to the first time it becomes visible.
            LaunchedEffect(isVisible.value) {
                if (!viewModel.hasProfileCtaViewed.value && isVisible.value) {
                    trackProfileEvent("Sticky_CTA_Viewed", it.component)
                    viewModel.hasProfileCtaViewed.value = true
                }
            }
        }

        // getParcelable with a class argument exists only from API 33; older versions use the
        // untyped call and a safe cast.
        val reviewContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.extras?.getParcelable(
                "bundle_review_context", ReviewContext::class.java
            )
        else
            @Suppress("DEPRECATION") (intent.extras?.getParcelable<ReviewContext>(
                "bundle_review_context"
            ) as? ReviewContext)

        // The redirect to All Feedback needs both a review context extra and the flag from
        // bundle_redirect_to_all_feedback. Clearing the flag stops later recompositions from
        // opening it again.
        reviewContext?.let {
            // redirect to feedback page
            if (viewModel.shouldRedirectToAllFeedback) {
                viewModel.updateProfileCtaVisibility(true)
                showAllFeedbackFragment()
                viewModel.shouldRedirectToAllFeedback = false
            }
        }

    }

	@Composable
	fun ProviderProfileScreen() {
		// Reads the cards and the current error type as Compose state, so a change to either
		// recomposes this function.
		val providerProfile by providerProfileViewModel.providerProfileNew.observeAsState(emptyList())
		val errorType by providerProfileViewModel.errorViewModel.currentErrorType.collectAsState()

		// Set by the retry path and cleared once cards arrive. While it is true, the shimmer is
		// also drawn above whatever the branch below shows.
		var isShimmer by remember { mutableStateOf(false) }
		if (isShimmer) {
			ShimmerListItem()
		}

		val errorViewModel = providerProfileViewModel.errorViewModel
		// Reassigned on every recomposition. A retry while online shows the shimmer, hides the
		// toolbar and refetches; while offline it brings the toolbar back and sets the no-internet
		// error without fetching.
		errorViewModel.retryFunction = {
			if (connectionUtils.isNetConnected) {
				isShimmer = true
				removeToolbar()
				providerProfileViewModel.fetchProviderProfile()
			} else {
				addToolbar()
				errorViewModel.setError(ErrorTypes.ERROR_NO_INTERNET)
			}
		}
		// The toolbar is shown for any error type and removed when the error clears, so an error
		// state still has the back navigation the toolbar carries.
		LaunchedEffect(errorType) {
			if (errorType != ErrorTypes.ERROR_NONE) {
				addToolbar()
			} else {
				removeToolbar()
			}
		}

		// Shimmer only while the profile is still loading on a working connection without errors
		if (providerProfile.isNullOrEmpty().not() || connectionUtils.isNetConnected.not() || errorType != ErrorTypes.ERROR_NONE) {
			// Loaded cards win: the shimmer and toolbar go away and the list renders. With no
			// cards while offline or in error, this branch draws nothing; online with no error and
			// no cards yet, the shimmer shows.
			if (!providerProfile.isNullOrEmpty()) {
				isShimmer = false
				removeToolbar()
				val context =
					intent?.extras?.getString(DEEPLINK_PARAM_CONTEXT)
				val isInsatantProfile: Boolean =
					context == "instant_consult_doctor"
				ProviderProfileScreen1(providerProfile!!, isInsatantProfile)
				if (isInsatantProfile) {
					// Instant profile mode comes from the context extra and is pushed to the view
					// model whenever this branch composes with it set.
					providerProfileViewModel.updateShowInstantProfile(true)
				}
			}
		} else {
			ShimmerListItem()
		}
	}

    @Composable
    fun ProviderProfileScreen1(
        cardListResponse: List<Card>,
        instantProfile: Boolean
    ) {
        val context = LocalContext.current
        val state = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        // Every lookup takes the first matching card. profileCtaVisible is true only when the
        // CTA's left or right button has component rfa.
        val profileCtaCard = cardListResponse.firstOrNull { it is Card.ProfileCta } as? Card.ProfileCta
        val profileCtaVisible = profileCtaCard?.leftCta?.component == "rfa" ||
                profileCtaCard?.rightCta?.component == "rfa"

        // There are two navbar kinds: navbar with isProfileVideo true is drawn floating over the
        // list, and profile_navbar supplies the image URL passed into the list content.
        val profileVideoNavbarCard: Card.NavBar? = cardListResponse.firstOrNull {
            it is Card.NavBar && it.component == "navbar" && it.isProfileVideo == true
        } as? Card.NavBar

        val profileInstantBooking: Card.NavBar? = cardListResponse.firstOrNull {
            it is Card.NavBar && it.component == "profile_navbar"
        } as? Card.NavBar

        val profileInstantBookingUrl: String? = profileInstantBooking?.imageUrl
        val ratingCard = cardListResponse.firstOrNull {
            it is Card.ExcellenceRating
        } as? Card.ExcellenceRating

        val indexOfSlotsComponent = getIndexOfSlotsComponent(cardListResponse)

        val selectedRelation = providerProfileViewModel.selectedRelation.value

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier.fillMaxSize()) {

                val isNavBarVisibleState = providerProfileViewModel.isNavBarVisible.collectAsState()
                // The image URL is wrapped in a Ref holder before it is handed to the list
                // content.
                val profileImageUrl = Ref.ObjectRef<String>().apply { element = profileInstantBookingUrl }

                // The list body comes from ProviderProfileScreen1Lambda, invoked on the
                // LazyListScope, with the shared list state and coroutine scope passed in.
                LazyColumn(state = state) {
                    ProviderProfileScreen1Lambda(
                        cardListResponse,
                        profileInstantBooking,
                        this@ProviderProfileActivityV2,
                        selectedRelation != null,
                        profileVideoNavbarCard,
                        isNavBarVisibleState,
                        instantProfile,
                        context,
                        profileCtaVisible,
                        profileImageUrl,
                        coroutineScope,
                        state,
                        ratingCard
                    )(this)
                }

                val isMyDoctor by providerProfileViewModel.MyDoctor().collectAsState()
                val isProcessing by providerProfileViewModel.isProcessing.observeAsState(false)

                // The floating navbar appears only when the video navbar card exists. Its favorite
                // state and processing flag come from the view model, and its buttons call
                // toggleDoctorFavorite and shareProviderProfile.
                profileVideoNavbarCard?.let {
                    val isNavbarShowing by providerProfileViewModel.isNavBarVisible.collectAsState(true)
                    Navbar(
                        profileVideoNavbarCard,
                        featureCode,
                        isMyDoctor,
                        isProcessing,
                        onBackPressed = {
                            onBackPressedDispatcher.onBackPressed()
                        },
                        toggleDoctorFavorite = {
                            toggleDoctorFavorite()
                        },
                        shareProfile = { providerProfileUrl ->
                            shareProviderProfile(providerProfileUrl)
                        },
                        isFloating = true,
                        isBackgroundVisible = false,
                        isNavBarVisible = isNavbarShowing,
                        hasRelation = selectedRelation != null
                    )

                    /** we will track it only once
                     * if profile-video card is not viewed
                     */
                    LaunchedEffect(key1 = Unit) {
                        if (!providerProfileViewModel.hasVideoNavbarCardViewed.value) {
                            trackProfileViewed(component = profileInstantBooking?.component)
                            providerProfileViewModel.hasVideoNavbarCardViewed.value = true
                        }
                    }
                }

            }

        }

    }

    val profileFeedbackViewModel: ProfileFeedbackViewModelV2
        get() = feedbackViewModel

    val providerProfileViewModel: ProviderProfileViewModelV2
        get() = profileViewModel

    val navBarHeight: Int
        get() {
            // Reads the theme's actionBarSize in pixels, or -1 if the theme does not define it;
            // the TypedArray must be recycled after reading.
            val attrs = intArrayOf(android.R.attr.actionBarSize)
            val ta = obtainStyledAttributes(attrs)
            val navBarHeight = ta.getDimensionPixelSize(0, -1)
            ta.recycle()
            return navBarHeight
        }

    /**
     * This function takes a list of cards to fetch the component value and returns the index of the
     * first matched component in the list.
     *
     * @param componentValue the value to match
     * @return index of the component, -1 if not found
     */
    fun getIndexOfComponent(cardList: List<Card>, componentValue: String): Int {
        var index = -1
        // index counts every card, including types that yield no component, so the result is the
        // position in the full list: for [NavBar, BookOnly with book_slot_only], looking up
        // book_slot_only gives 1.
        cardList.forEach { sectionData ->
            index++
            val component = when (sectionData) {
                is Card.VideoDoctorBasicDetail -> sectionData.component
                is Card.ProfileVideoPlayer -> sectionData.component
                is Card.CallOnly -> sectionData.component
                is Card.BookVideo -> sectionData.component
                is Card.VideoOnly -> sectionData.component
                is Card.BookOnly -> sectionData.component
                is Card.ExcellenceRating -> sectionData.component
                is Card.PatientStories -> sectionData.component
                is Card.PriridexOneDoctorBasicDetail -> sectionData.component
                else -> null
            }

            if (component == componentValue) return index
        }
        return -1
    }

    /**
     * Accepts the cards and returns the index of the first slots component found
     * @param cardList cards of - List<Card>
     * @return the index when the slots component is found, else -2
     */
    fun getIndexOfSlotsComponent(cardList: List<Card>): Int {
        // The component names are tried in this fixed order, not in list order: with
        // video_slot_only at 2 and book_slot_only at 5, the result is 5.
        with(cardList) {
            var index = getIndexOfComponent(this, "book_slot_only")
            if (index != -1) return index
            index = getIndexOfComponent(this, "call_slot_only")
            if (index != -1) return index
            index = getIndexOfComponent(this, "inclinic_video_slot")
            if (index != -1) return index
            index = getIndexOfComponent(this, "video_slot_only")
            if (index != -1) return index
            return -2
        }
    }

    /**
     *  Accepts the button CTA type in String and returns the Appointment Category for it.
     *
     *  @return the converted category, or null for an unknown type
     */
    private fun String.toAppointmentCategory(): String? {
        // Matching ignores case, so obh, OBH and practice_rfa all give RFA, while ABS and
        // ONLINE_CONSULT map to themselves.
        return when {
            "ABS".equals(this, true) -> "ABS"
            "ONLINE_CONSULT".equals(this, true) -> "ONLINE_CONSULT"
            "REQUEST_APPOINTMENT".equals(this, true) -> "RFA"
            "OBH".equals(this, true) -> "RFA"
            "PRACTICE_RFA".equals(this, true) -> "RFA"
            "RFA".equals(this, true) -> "RFA"
            else -> null
        }
    }

    /**
     * Goes back first through onBackPressed, which hands the press to AllFeedbackFragmentV2 when
     * it is in the footer container, then opens feedback reported as coming from All Feedback.
     */
    override fun handleShareExperience() {
        onBackPressed()
        openFeedback(isFromAllFeedback = true)
    }

    fun updateContextChips(
        selectedChip: ContextChip,
        chips: List<ContextChip>?,
        showAllFiltersActivity: Activity,
    ) {
        // The show-all-filters chip opens the full chip list instead of filtering. Without
        // allChips in the feedback view model, nothing happens.
        if (selectedChip.id == "SHOW_ALL_FILTERS_ID") {
            val allChips = profileFeedbackViewModel.allChips ?: return
            val evaluationContexts = ArrayList<ContextChip>()
            evaluationContexts.addAll(allChips)
            trackProfileViewed(section = "See All Filters")
            // Request code 101 must match onActivityResult. The result arrives in
            // showAllFiltersActivity, so it is handled there only when that activity is this one.
            val intent = Intent(showAllFiltersActivity, AllContextsActivity::class.java)
            intent.putExtra("bundle_context_chips", evaluationContexts)
            showAllFiltersActivity.startActivityForResult(
                intent,
                101
            )
        } else {
            // The selection is stored in the view model before any reordering; a null or empty
            // chip list stops here after only that update.
            providerProfileViewModel.updateSelectedFilterChip(selectedChip)
            if (chips.isNullOrEmpty()) return
            // Rebuilds the row as All Reviews, then the selected chip, the other chips, and the
            // trailing chip. For example, with [ALL selected, A, B, C, D, E, More] and C picked:
            // ALL is taken out, More is set aside because there are more than five chips, and C is
            // removed, leaving [A, B, D, E]. The result is [ALL, C, A, B, D, E, More], with only C
            // selected.
            val updatedChips = chips.toMutableList()
            val defaultContext = updatedChips.find {
                it.id == "ALL_REVIEWS_ID"
            }
            updatedChips.remove(defaultContext)
            var activeChipLastSeperator: ContextChip? = null


            if (chips.size > 5) {
                activeChipLastSeperator = updatedChips.removeLast()
            }
            updatedChips.remove(selectedChip)
            // A chip that was selected before moves to the end. Picking B next on that result:
            // removing ALL, More and B leaves [C, A, D, E], C moves behind to give [A, D, E, C],
            // and the row becomes [ALL, B, A, D, E, C, More].
            chips.firstOrNull { it.isSelected && it.id != "ALL_REVIEWS_ID" }
                ?.let {
                    updatedChips.remove(it)
                    updatedChips.add(it)
                }
            val updatedActiveChips = updatedChips.map {
                it.copy(isSelected = it.id == selectedChip.id)
            }
            val finalList = updatedActiveChips.toMutableList()
            // The list must contain an ALL_REVIEWS_ID chip, since defaultContext is forced with
            // !!. Picking that chip puts it first as selected and leaves every other chip
            // unselected.
            if (selectedChip.id == "ALL_REVIEWS_ID") {
                finalList.add(0, defaultContext!!.copy(isSelected = true))
            } else {
                finalList.add(0, defaultContext!!.copy(isSelected = false))
                finalList.add(1, selectedChip.copy(isSelected = true))
            }
            activeChipLastSeperator?.let {
                finalList.add(it.copy(isSelected = false))
            }
            profileFeedbackViewModel.reviewContexts.value = finalList
        }
    }

    fun startFeedbackFlow2(source: Int?) {
        // A missing name, provider fabric id or feedback relation id ends this silently. The
        // appointment id comes from the extra that startProfileForGiveFeedback sets, and may be
        // null.
        val providerName = providerProfileViewModel.doctorName ?: return
        val providerFabricId = providerProfileViewModel.providerFabricId ?: return
        val feedbackRelationFabricId = providerProfileViewModel.feedbackRelationFabricId ?: return
        val appointmentId: String? = intent.extras?.getString("appointment_id_for_feedback")
        providerProfileNavigator.get().startFeedbackFlow(
            this,
            providerName,
            providerFabricId,
            feedbackRelationFabricId,
            source,
            appointmentId
        )
    }

    fun showPhotoGallery(
        photoObjects: List<Photo?>?, value: String?,
        pageType: String?, currentPosition: Int = 0
    ) {
        // A null or empty list does nothing.
        if (photoObjects.isNullOrEmpty()) {
            return
        }
        binding.fragmentContainerWithFooter.visibility = View.VISIBLE
        // Null photos and photos without an image URL are dropped, and currentPosition is passed
        // unchanged against that filtered list.
        val photos = ArrayList(photoObjects.mapNotNull { it?.image_url })
        providerProfileNavigator.get()
            .showGalleryFragment(
                supportFragmentManager,
                binding.fragmentContainerWithFooter.id,
                photos,
                currentPosition
            )
        // value is sent as the interaction and pageType as the section, through the category and
        // location fallbacks of trackProfileEvent.
        trackProfileEvent(
            category = value,
            location = pageType
        )
    }

    fun removeToolbar() {
        binding.constraintLayout.removeView(binding.toolbarProviderProfile)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the all-filters result started by updateContextChips; a missing intent,
        // chip or current chip list stops it.
        if (requestCode == 101 && resultCode == RESULT_OK
        ) {
            if (data == null) return
            val selectedAllFiltersChip =
                data.getParcelableExtra<ContextChip>("bundle_filter_result")
                    ?: return
            val activeChips =
                providerProfileViewModel.currentFilterChips?.toMutableList() ?: return
            // Every current chip is deselected before updateContextChips runs, so its
            // previously-selected step finds nothing, and the picked chip lands at position 1,
            // right after All Reviews.
            val updatedActiveChips = activeChips.map { it.copy(isSelected = false) }
            val finalList = updatedActiveChips.toMutableList()
            finalList.add(
                finalList.size - 2,
                selectedAllFiltersChip.copy(isSelected = false)
            )
            updateContextChips(selectedAllFiltersChip, updatedActiveChips, this)
        }
    }

    override fun onBackPressed() {
        // Back goes to AllFeedbackFragmentV2 when it sits in the footer container; otherwise the
        // default handling runs.
        val fragment = supportFragmentManager.findFragmentById(binding.fragmentContainerWithFooter.id)
        if (fragment is AllFeedbackFragmentV2) {
            fragment.handleBackPress()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Every extra is optional: when a key or the whole extras bundle is missing, getString
        // gives null, and getBoolean or the elvis gives false.
        val titanId = intent.extras?.getString("titan_id")
        val slug = intent.extras?.getString("slug")
        
        isListingRoutedProfile =
             intent.extras?.getBoolean("isListingRoutedProfile") ?: false

        isFromDoctorListing = intent.extras?.getBoolean("isFromDoctorListing") ?: false
        val relationUUID = intent.extras?.getString("relation_uuid")
        // Missing or null int extras come back from getInt as 0, so startProfile's default
        // contextId of null arrives as contextId 0; they are null only when the extras themselves
        // are null.
        val providerProfileQuery = ProviderProfileQuery(
            providerId = titanId,
            slug = slug,
            relationId = relationUUID,
            relationFabricId = intent.extras?.getString("relation_fabric_id"),
            campaignId = intent.extras?.getString("cid"),
            campaignSrc = intent.extras?.getString("cs"),
            searchQueryType = intent.extras?.getString("search_query_type"),
            searchQueryValue = intent.extras?.getString("search_query_value"),
            reachSubscriptionId = intent.extras?.getInt("reach_subscription_id"),
            pelActionMedium = intent.extras?.getString("pel_action_medium"),
            extraSpeciality = intent.extras?.getString("extra_speciality"),
            trackSource = intent.extras?.getString("bundle_tracker_source"),
            selectedCityName = LocationUtils.getSelectedCityName(this),
            contextId = intent.extras?.getInt("bundle_context_id"),
            contextType = intent.extras?.getString("bundle_context_type")
        )


        // The query is set before fetching, and the tracking and booking methods read it later.
        viewModel.providerProfileQuery = providerProfileQuery
        viewModel.fetchProviderProfile()
        // Observers are registered before the layout is inflated. LiveData only delivers once the
        // activity has started, and by then binding is assigned.
        setUpObservers()
        viewModel.feedbackStatus.observe(this, Observer(FeedbackOutputObserver(this)))
        viewModel.relationsList.observe(this, Observer(RelationListObserver(this)))
        viewModel.relationsListNetworkState.observe(this, Observer(NetworkStateObserver(this)))

        binding = DataBindingUtil.setContentView(this, R.layout.activity_provider_profile_v2)
        // lifecycleOwner lets binding expressions observe LiveData; viewModel here is the
        // binding's variable, set to the activity's view model.
        binding.apply {
            this.lifecycleOwner = this@ProviderProfileActivityV2
            viewModel = this@ProviderProfileActivityV2.viewModel
            // The toolbar acts as the action bar with its title hidden, and its navigation icon
            // runs onBackPressed.
            setSupportActionBar(toolbarProviderProfile)
            toolbarProviderProfile.setNavigationOnClickListener { onBackPressed() }
            supportActionBar?.run {
                title = ""
                setDisplayShowTitleEnabled(false)
            }

            // Two Compose hosts, both wrapped in the app theme: the profile list and the sticky
            // footer CTA.
            profileLazyColumn.setContent {
                FabricDroidTheme {
                    OnCreateContent(
                        activity = this@ProviderProfileActivityV2,
                    )
                }
            }
            footerCta.setContent {
                FabricDroidTheme {
                    ProviderProfileCta()
                }
            }
        }
        // These listeners are bound to this lifecycle, so results posted while the activity is
        // stopped are delivered when it starts again.
        supportFragmentManager.setFragmentResultListener(
            "playlist_finished_request",
            this,
            playListClosedFragmentResultListener
        )

        supportFragmentManager.setFragmentResultListener(
            "request_for_cta_visibility",
            this,
            requestForCtaVisibility
        )

        binding.providerFooterInstantCta.instantCta.setOnClickListener {
            // The instant consult CTA opens the deep link the launching extras gave it.
            viewModel.footerInstantCTA.value?.ctaDeeplink?.let { link ->
                internalLinkManager.get().getIntentByUrl(link)?.let { startActivity(it) }
            }
        }

        // Instant-profile setup reads the same launch extras.
        viewModel.setupIfInstantProfile(intent?.extras)

        // A missing extra counts as no redirect; ProviderProfileCta acts on the flag once cards
        // have loaded.
        val redirectToAllFeedback =
            intent?.extras?.getBoolean("bundle_redirect_to_all_feedback")
        viewModel.setShouldRedirectToAllFeedback(redirectToAllFeedback == true)
    }

    override fun onPause() {
        super.onPause()
        // Adds the time since lastEventTime to the total, restarts the interval at the pause
        // moment, then sets the paused flag.
        val currentTimeMillis = System.currentTimeMillis()
        endTimeMillis += currentTimeMillis - lastEventTime
        lastEventTime = currentTimeMillis
        isInstantProfile = true
    }

    override fun onResume() {
        super.onResume()
        // After a pause with no onStop, the interval restarts here, so time spent paused is left
        // out. For example, before the first onStop, 10 s visible, 3 s paused and 5 s visible add
        // up to 15 s by the second pause.
        if (lastEventTime == 0.toLong() || (isInstantProfile && !isDataLoaded)) {
            lastEventTime = System.currentTimeMillis()
            isInstantProfile = false
            isDataLoaded = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Each start opens a new interval from the current time.
        lastEventTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // Marks that a stop happened, for onResume, then adds the time since the last interval
        // start.
        isDataLoaded = true
        val totalTime = System.currentTimeMillis() - lastEventTime
        endTimeMillis += totalTime

        // Report the total time spent on the profile, in seconds
        val properties = JsonBuilder()
        // Dwell Time is whole seconds, truncated: 15999 ms is reported as 15.
        properties.put("Dwell Time", (endTimeMillis / 1000).toInt())
        PelManager.getInstance().trackEvent("Doctor Profile", "Closed", properties, null, null)

        // Both counters reset, so the next visit starts from zero.
        lastEventTime = 0
        endTimeMillis = 0
    }

    fun showSnackbar(
        message: String,
        success: Boolean,
        actionText: String?,
        duration: Int,
        actionListener: () -> Unit
    ) {
        val builder = SnackbarBuilder(this).apply {
            // state 1 marks success and 0 anything else; the action is attached only when
            // actionText is not blank.
            state = if (success) 1 else 0
            this.duration = duration
            messageText = message
            if (!actionText.isNullOrBlank()) {
                this.actionText = actionText
                this.actionListener = OnClickListener { actionListener() }
            }
        }
        builder.dismiss()
        builder.show(binding.root)
    }

    /**
     * A long snackbar: isError is inverted into the success flag, and the action defaults to doing
     * nothing.
     */
    private fun showSnackBar(
        message: String,
        actionText: String? = null,
        isError: Boolean = false,
        onAction: () -> Unit = {}
    ) = showSnackbar(message, !isError, actionText, Snackbar.LENGTH_LONG, onAction)

    /**
     * A profile interaction: the event name (or category) is the interaction, the component (or
     * location) its section and the placement its source.
     */
    fun trackProfileEvent(
        eventName: String? = null,
        component: String? = null,
        placement: String? = null,
        category: String? = null,
        location: String? = null
    ) = trackDoctorProfileInteraction(eventName ?: category, component ?: location, placement)

    /**
     * The full-screen playlist finished: the profile's inline player starts over.
     */
    private val playListClosedFragmentResultListener = FragmentResultListener { _, result ->
        if (result.getBoolean("playlist_finished")) {
            providerProfileViewModel.shouldResetVideoState = true
        }
    }

    /**
     * A fragment over the profile asks for the profile CTA to be shown.
     */
    private val requestForCtaVisibility = FragmentResultListener { _, _ ->
        providerProfileViewModel.updateProfileCtaVisibility(true)
    }

    private val journeyDataSource by lazy { ProfileJourneyDataSource() }

    private var startTimeMillis = 0L

    fun setUpObservers() {
        // A null response is ignored. Otherwise the favorite flag that toggleDoctorFavorite set is
        // cleared, and the processing state shown by the navbar ends, before the snackbar appears.
        providerProfileViewModel.favoriteResponse.observe(this) {
            it?.let { response ->
                providerProfileViewModel.favorite = null
                providerProfileViewModel.isProcessing.value = false
                // On success the snackbar offers a link to My Doctors; on failure it shows an
                // error snackbar.
                if (response) {
                    showSnackBar(
                        message = getString(R.string.added_to_my_doctors),
                        actionText = getString(R.string.my_doctors_view_all),
                        onAction = {
                            providerProfileNavigator.get().openMyDoctors(this)
                        }
                    )
                } else {
                    showSnackBar(
                        message = getString(R.string.failure_to_add_my_doctors),
                        isError = true
                    )
                }
            }
        }
        // Works like the favorite observer but for removal, and its snackbars have no action.
        providerProfileViewModel.unFavoriteResponse.observe(this) {
            it?.let { response ->
                providerProfileViewModel.unFavorite = null
                providerProfileViewModel.isProcessing.value = false
                if (response) {
                    showSnackBar(
                        message = getString(R.string.delete_from_my_docotrs)
                    )
                } else {
                    showSnackBar(
                        message = getString(R.string.failure_from_delete_my_docotrs),
                        isError = true
                    )
                }
            }
        }
    }

    fun shareProviderProfile(profileURL: String?) {
        // Nothing is shared unless metadata, its full name, the URL and at least one
        // sub-specialization are present; only the first sub-specialization goes into the message.
        providerProfileViewModel.metadata.value?.let {
            val fullName = it.fullName ?: return
            profileURL ?: return
            providerProfileViewModel.metadata.value?.subSpecializationsNames?.firstOrNull()?.let { subSpecialization ->
                val shareMessage = String.format(
                    getString(R.string.share_doctor_profile_default),
                    fullName,
                    subSpecialization,
                    profileURL
                )
                // The message fills the default share string with the name, sub-specialization and
                // URL in that order, and is sent as plain text through ACTION_SEND.
                val sendIntent: Intent = Intent().apply {
                    putExtra(Intent.EXTRA_TEXT, shareMessage)
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                }

                startActivity(sendIntent)
            }
        }
    }

    fun showRelationPicker() {
        // The dialog and adapter are built once and kept; later calls only refresh, scroll to the
        // top and show.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(this).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                setTitle(R.string.select_clinic)
                if (!this@ProviderProfileActivityV2::relationSelectionAdapter.isInitialized) {
                    relationSelectionAdapter = RelationSelectionAdapter { bottomSheetDialog?.dismiss() }
                }
                setAdapter(relationSelectionAdapter)
            }
        }
        // refresh is optional and runs each time the picker opens.
        providerProfileViewModel.refresh?.invoke()
        bottomSheetDialog?.recyclerView?.scrollToPosition(0)
        bottomSheetDialog?.show()
    }

    fun toggleDoctorFavorite() {
        fabricValidator.checkFabricToken(true, object : IFabricTokenValidator.StatusListener {
            override fun onStatus(status: Boolean) {
                // The current favorite state decides the direction: it sets either favorite or
                // unFavorite, which setUpObservers resets when the matching response arrives. The
                // cast to Boolean throws if the state is null.
                val isDoctorFavorite = providerProfileViewModel.MyDoctor().value as Boolean
                providerProfileViewModel.isProcessing.value = true
                if (!isDoctorFavorite) {
                    providerProfileViewModel.favorite = true
                } else {
                    providerProfileViewModel.unFavorite = true
                }
            }
        })
    }

    /**
     * Adding the event tracking separately for prime doctor
     */
    fun trackPhoneCall(practiceId: String) {
        // A prime-enabled relation changes the event name. A Plus program relation also sends a
        // second AppsFlyer event, so such a call gives two AppsFlyer events and one Firebase
        // event.
        val eventName = if (providerProfileViewModel.selectedRelationValue?.isPrimeEnabled() == true) {
            "Prime Doctor Number Called"
        } else {
            "Doctor Number Called"
        }
        val eventProperty = mapOf(
            "af_content_id" to practiceId
        )
        AppsFlyerUtils.trackEvent(this, eventName, eventProperty)
        firebaseAnalyticsManager.get().trackEvent(eventName, "Called", null)
        if(providerProfileViewModel.selectedRelationValue?.isPlusProgram() == true){
            AppsFlyerUtils.trackEvent(this, "Plus Doctor Number Called", eventProperty)
        }
    }

    /**
     * Track Events on the doctor Profile
     */
    fun trackDoctorProfileInteraction(interaction: String? = null,
                                      section: String? = null,
                                      interactionSource: String? = null,
                                      contentId: String? = null,
                                      contentType: String? = null,
                                      queryType: String? = null,
                                      queryValue: String? = null,
                                      redirectedScreenName: Map<String, String>? = null) {
        val genericEventProperties = providerProfileViewModel.genericEventProperties
        // Interaction and the profile deep link are always put, even when interaction is null.
        genericEventProperties.put("Interaction", interaction)
        genericEventProperties.put("dl", providerProfileViewModel.getProfileDeeplink())

        redirectedScreenName?.forEach {
            genericEventProperties.put(it.key, it.value)
        }
        if (section != null) {
            genericEventProperties.put("Section", section)
        }

        // Optional fields are added only when non-blank, and the query pair only when both type
        // and value are non-blank.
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
        if(!redirectedScreenName.isNullOrEmpty()){
            genericEventProperties.addValuesFromAnyMap(redirectedScreenName)
        }

        // PriridexOne is named as the Prime program only when isPcdV1 is true.
        if(providerProfileViewModel.isPcdV1.value == true) {
            genericEventProperties.put("Prime program", "PriridexOne")
        }
        PelManager.sharedInstance.trackEvent(
            "Doctor Profile",
            "Interacted",
            genericEventProperties, null, null)
    }

    fun viewEstablishmentProfile(
        practice_id: String?,
        clinic_name: String?,
        location: String?,
        section: String?,
        type: String
    ) {
        // type clinic_name reports Clinic Name; any other type reports Clinic Logo.
        providerProfileNavigator.get().showEstablishmentProfileNew(this, practice_id, clinic_name, location)
        trackDoctorProfileInteraction(
            interaction = if (type == "clinic_name") "Clinic Name" else "Clinic Logo",
            section = section
        )
    }

    private fun trackECommerceCall() {
        // The search query value and type come from the launch extras, empty when absent; the
        // selected relation is forced with !!.
        val queryValueParam = intent.getStringExtra("search_query_value") ?: ""
        val queryTypeParam = intent.getStringExtra("search_query_type") ?: ""
        profileECommerceTracker.get().trackECommerceCallForDoctorProfile(providerProfileViewModel.getProviderProfileMeta(), providerProfileViewModel.selectedRelationValue!!, queryTypeParam, queryValueParam)
    }

    fun trackExcellenceScoreInteraction(interaction: String? = null,
                                        interactionSource: String? = null) {
        val genericEventProperties = providerProfileViewModel.genericEventProperties
        genericEventProperties.put("Interaction", interaction)
        genericEventProperties.put("dl", providerProfileViewModel.getProfileDeeplink())

        if (!interactionSource.isNullOrBlank()) {
            genericEventProperties.put("Interaction Source", interactionSource)
        }
        // The isPcdV1 value is put without a null check.
        genericEventProperties.put("is priridex one", providerProfileViewModel.isPcdV1.value)

        PelManager.sharedInstance.trackEvent(
            "Priridex Excellence Score",
            "Interacted",
            genericEventProperties, null, null)
    }

}



/**
 * The interaction name reported when the profile photo preview opens.
 */
private const val PROFILE_PHOTO_LABEL = "Doctor Image"
