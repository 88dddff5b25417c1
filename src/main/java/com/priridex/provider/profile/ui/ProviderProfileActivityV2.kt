package com.priridex.provider.profile.ui

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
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

@AndroidEntryPoint
class ProviderProfileActivityV2 : Hilt_ProviderProfileActivityV2(),
    AllFeedbackFragmentV2.AllFeedbackInteractionsListener {

    private val requestCode = 61

    private val profileViewModel: ProviderProfileViewModelV2 by lazy {
        ViewModelProvider(
            this,
            viewModelFactory.get()
        ).get(ProviderProfileViewModelV2::class.java)
    }

    private val feedbackViewModel: ProfileFeedbackViewModelV2 by lazy {
        ViewModelProvider(this, viewModelFactory.get()).get(ProfileFeedbackViewModelV2::class.java)
    }

    @Inject
    lateinit var bookTrackerRepositoryLazy: dagger.Lazy<BookTrackerRepository>

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    @Inject
    lateinit var providerProfileNavigator: dagger.Lazy<ProviderProfileNavigator>

    @Inject
    lateinit var accountsRepository: dagger.Lazy<AccountsRepository>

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

    private var isInstantProfile: Boolean = false
    private var isProfileLoaded: Boolean = false

    private lateinit var relationSelectionAdapter: RelationSelectionAdapter
    private lateinit var binding: ActivityProviderProfileV2Binding
    private var endTimeMillis: Long = 0
    private var isListingRoutedProfile: Boolean = false
    private var isFromDoctorListing: Boolean = false
    private var lastEventTime: Long = 0L

    private var relationPicker: BottomSheetDialog? = null

    /**
     * Opens a full-size preview titled with the doctor's name, then records the photo interaction.
     */
    private val onProfileImageClickListener: (String, String) -> Unit =
        { imageUrl: String, doctorName: String ->
            val args = bundleOf(
                "image_url" to imageUrl,
                "title_text" to doctorName
            )
            ImagePreviewDialogFragment.newInstance(args)
                .show(supportFragmentManager, "Dialog Doctor Photo")
            trackProfileInteraction(PROFILE_PHOTO_LABEL)
        }

    private fun addToolbar() {
        // Adding a view that already has a parent throws, so the toolbar is attached only while
        // detached. This makes repeated calls harmless.
        if (binding.toolbarProviderProfile.parent == null) {
            binding.constraintLayout.addView(binding.toolbarProviderProfile)
        }
    }

    /**
     * Off by default when the flag is absent from the preferences file. It is also off whenever
     * the selected country is Singapore, in any letter case.
     */
    private fun isReviewDoctorEnabled(): Boolean =
        getSharedPreferences("feature_gating_list_pref", Context.MODE_PRIVATE)
            .getBoolean("review_doctor", false) &&
            !LocationUtils.getSelectedCountryName(this).equals("singapore", ignoreCase = true)

    /**
     * The picker closes first. The relation is applied only from inside the token check's
     * callback, so no relation change happens without that check running.
     */
    private fun onRelationSelected(relationId: String) {
        relationPicker?.dismiss()
        fabricValidator.checkFabricToken(true) {
            profileViewModel.selectRelation(relationId)
        }
    }

    /**
     * Does nothing, and tracks nothing, when no relation is selected. The footer container is made
     * visible before the map fragment is placed into it.
     */
    private fun openGetDirection(interaction: String, subInteraction: String) {
        val doctorProfileMetaDetaJson = profileViewModel.providerProfileMetaFromJson
        val selectedRelationJson = profileViewModel.selectedRelationJson
        if (selectedRelationJson != null) {
            binding.fragmentContainerWithFooter.isVisible = true
            providerProfileNavigator.get().showClinicMapFragmentNew(
                supportFragmentManager,
                binding.fragmentContainerWithFooter.id,
                doctorProfileMetaDetaJson,
                selectedRelationJson
            )
            trackProfileInteraction(interaction, subInteraction)
        }
    }

    /**
     * Requires the profile meta JSON and a selected relation to be set, or the non-null assertions
     * throw. Missing speciality and PEL action medium become empty strings. Missing time-slot
     * fields and subscription extras are passed on as null.
     */
    private fun openPatientDetailsScreen(
        timeSlotPerSlot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot,
        excludePlusBenefit: Boolean,
        slotIndex: Int?,
        timeSlots: TimeSlots?
    ) {
        val selectedUhid = plusRepository.get().selectedUhid
        val navigator = providerProfileNavigator.get()
        val appointmentPaymentDetails = timeSlots?.appointmentPaymentDetails
        val appointmentToken = timeSlots?.appointment_token
        val mappedSpeciality = profileViewModel.providerProfileQuery?.mappedSpeciality ?: ""
        val currency = timeSlots?.currency
        val pelActionMedium = profileViewModel.providerProfileQuery?.pelActionMedium ?: ""
        val providerProfileMetaJson = profileViewModel.providerProfileMetaJson!!
        val selectedRelationJson = if (excludePlusBenefit) {
            profileViewModel.selectedRelationJson!!
        } else {
            profileViewModel.selectedRelationJson!!
        }
        // True only when the caller did not ask to exclude Plus and the repository reports an
        // appointment benefit.
        val hasAppointmentBenefit =
            !excludePlusBenefit && plusRepository.get().hasAppointmentBenefit()
        // The second argument is whether a Plus UHID is currently selected.
        val isBpsV4Enabled = bookAbTestUtils.get()
            .isBpsV4Enabled(timeSlotPerSlot.type, selectedUhid.isNotNullAndEmpty())
        // The unlock data is merged into the Plus view data so the next screen receives both in
        // one object.
        val plusViewData = profileViewModel.plusViewData.copy(
            plusUnlockViewData = profileViewModel.plusUnlockViewData
        )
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

    /**
     * Reuses a fragment already tagged "VIDEO_PLAYER" if one exists, otherwise creates a new
     * player. Any earlier arguments are replaced by the bundle built here.
     */
    private fun openVideoPage(mediaItem: String, vararg sections: String) {
        val fragment: Fragment =
            supportFragmentManager.findFragmentByTag("VIDEO_PLAYER") as VideoPlayerFragment?
                ?: VideoPlayerFragment()
        val bundle = Bundle()
        // An empty string is sent when no relation is selected.
        bundle.putString("relation_id", profileViewModel.selectedRelation.value?.fabricId ?: "")
        // Sections are sent as one comma-joined string: ("videos", "stories") becomes
        // "videos,stories", and no sections gives "".
        bundle.putString("sections", sections.joinToString(","))
        bundle.putString("media_item", mediaItem)
        bundle.putBoolean("is_reach_spotlight_player", false)
        // The "Source" key is written into the view model's generic event properties before they
        // are wrapped for the player.
        val trackingData = profileViewModel.genericEventProperties.apply {
            put("Source", "Profile")
        }
        bundle.putParcelable("tracking_data", ParcelableJsonBuilder(trackingData))
        bundle.putParcelable(
            "on_play_tracking_event",
            ParcelablePelEvent(profileViewModel.moreVideoSectionPlayEvent, this)
        )
        fragment.arguments = bundle
        supportFragmentManager.commit {
            val slideInUp = R.anim.slide_in_up
            val slideOutDown = R.anim.slide_out_down
            // The same pair is used for push and pop, so the player slides up on open and slides
            // down on back.
            setCustomAnimations(slideInUp, slideOutDown, slideInUp, slideOutDown)
            add(binding.fragmentContainerWithoutFooter.id, fragment)
            // Adding to the back stack lets Back remove the player and return to the profile.
            addToBackStack("VIDEO_PLAYER")
        }
    }

    /**
     * Not cancelable, so the user must pick an option. Only "continue" starts the feedback flow,
     * with the given id passed through even when null.
     */
    private fun showConfirmationDialogForFeedback(feedbackId: Int?) {
        val builder = ConfirmationDialogFragment.Builder()
        builder.title = getString(R.string.title_doc_replied)
        builder.message = getString(R.string.body_doc_replied)
        builder.isCancelable = false
        builder.positiveText = getString(R.string.string_continue)
        builder.negativeText = getString(R.string.txt_cancel_cap)
        builder.positiveClickListener = { openFeedbackFlow(feedbackId) }
        builder.create().show(supportFragmentManager, null)
    }

    companion object {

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
        /**
         * Request code for the booking flow. The results below distinguish success, failure and a
         * blocked booking.
         */
        const val REQUEST_BOOK_APPOINTMENT = 200
        const val RESULT_BOOK_APPOINTMENT_SUCCESS = 201
        const val RESULT_BOOK_APPOINTMENT_FAILED = 202
        const val RESULT_BOOK_APPOINTMENT_BLOCKED = 215
        const val BUNDLE_TRACKER_SOURCE = "bundle_tracker_source"
        private val DEEPLINK_PARAM_CONTEXT = "context"

        val onSpecialInterestClickListener: (Context, String, String) -> Unit =
            { _: Context, _: String, _: String -> }
    }

}



/**
 * Interaction label recorded when the profile photo is opened.
 */
private const val PROFILE_PHOTO_LABEL = "Doctor Image"
