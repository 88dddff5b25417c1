package com.priridex.provider.profile.ui

import android.os.Bundle
import android.view.View.OnClickListener
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.controller.navigator.ProviderProfileNavigator
import com.priridex.fabric.controller.utils.BackstackHelper
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager
import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.fabric.core.utils.ConnectionUtils
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.profile.feedback.view.all.AllFeedbackFragmentV2
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.ProviderProfileQuery
import com.priridex.provider.profile.databinding.ActivityProviderProfileV2Binding
import com.priridex.provider.profile.navigator.ProfileECommerceTracker
import com.priridex.provider.profile.utils.AppointmentTrackingHelper
import com.priridex.provider.profile.utils.CouponCodeHandler
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV2
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProviderProfileActivityV2 : Hilt_ProviderProfileActivityV2(), AllFeedbackFragmentV2.AllFeedbackInteractionsListener {

    private val viewModel: ProviderProfileViewModelV2 by viewModels()

    @Inject
    lateinit var accountsRepository: Lazy<AccountsRepository>

    @Inject
    lateinit var connectionUtils: ConnectionUtils

    @Inject
    internal lateinit var fabricValidator: IFabricTokenValidator

    @Inject
    lateinit var firebaseAnalyticsManager: Lazy<FirebaseAnalyticsManager>

    @Inject
    lateinit var internalLinkManager: Lazy<InternalLinkManager>

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    @Inject
    lateinit var bookAbTestUtils: Lazy<BookAbTestUtils>

    @Inject
    lateinit var providerProfileAbTestUtils: Lazy<ProviderProfileAbTestUtils>

    private var isListingRoutedProfile: Boolean = false

    private var isFromDoctorListing: Boolean = false

    @Inject
    lateinit var backstackHelper: Lazy<BackstackHelper>

    @Inject
    lateinit var profileECommerceTracker: Lazy<ProfileECommerceTracker>

    @Inject
    lateinit var providerProfileNavigator: Lazy<ProviderProfileNavigator>

    @Inject
    lateinit var plusRepository: Lazy<IPlusRepository>

    @Inject
    lateinit var plusViewManager: Lazy<IPlusViewManager>

    @Inject
    lateinit var bookTrackerRepositoryLazy: Lazy<BookTrackerRepository>

    @Inject
    lateinit var searchTrackingRepositoryLazy: Lazy<SearchTrackingRepository>

    @Inject
    lateinit var appointmentTrackingHelper: Lazy<AppointmentTrackingHelper>

    @Inject
    lateinit var couponCodeHandler: Lazy<CouponCodeHandler>

    private var lastEventTime: Long = 0
    private var endTimeMillis: Long = 0

    private var isInstantProfile = false
    private var isDataLoaded = false

    private lateinit var binding: ActivityProviderProfileV2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val titanId = intent.extras?.getString("titan_id")
        val slug = intent.extras?.getString("slug")
        
        isListingRoutedProfile =
             intent.extras?.getBoolean("isListingRoutedProfile") ?: false

        isFromDoctorListing = intent.extras?.getBoolean("isFromDoctorListing") ?: false
        val relationUUID = intent.extras?.getString("relation_uuid")
        val providerProfileQuery = ProviderProfileQuery(
            titanId = titanId,
            slug = slug,
            relationUUID = relationUUID,
            relationFabricId = intent.extras?.getString("relation_fabric_id"),
            cid = intent.extras?.getString("cid"),
            cs = intent.extras?.getString("cs"),
            searchQueryType = intent.extras?.getString("search_query_type"),
            searchQueryValue = intent.extras?.getString("search_query_value"),
            reachSubscriptionId = intent.extras?.getInt("reach_subscription_id"),
            pelMedium = intent.extras?.getString("pel_action_medium"),
            selectedSpeciality = intent.extras?.getString("extra_speciality"),
            bundleSource = intent.extras?.getString("bundle_tracker_source"),
            city = LocationUtils.getSelectedCityName(this),
            contextId = intent.extras?.getInt("bundle_context_id"),
            contextType = intent.extras?.getString("bundle_context_type")
        )


        // The query must be set before fetchProviderProfile, which reads it.
        viewModel.providerProfileQuery = providerProfileQuery
        viewModel.fetchProviderProfile()
        setUpObservers()
        // LiveData delivers values only once this activity is started, so registering before
        // setContentView does not touch views too early.
        viewModel.feedbackStatus.observe(this, Observer(FeedbackStatusHandler(this)))
        viewModel.relationsList.observe(this, Observer(RelationsListHandler(this)))
        viewModel.relationsListNetworkState.observe(this, Observer(RelationsNetworkStateHandler(this)))

        binding = DataBindingUtil.setContentView(this, R.layout.activity_provider_profile_v2)
        binding.apply {
            this.lifecycleOwner = this@ProviderProfileActivityV2
            viewModel = this@ProviderProfileActivityV2.viewModel
            setSupportActionBar(toolbarProviderProfile)
            toolbarProviderProfile.setNavigationOnClickListener { onBackPressed() }
            supportActionBar?.run {
                // The empty title and disabled title display keep the action bar from showing a
                // title.
                title = ""
                setDisplayShowTitleEnabled(false)
            }

            profileLazyColumn.setContent {
                FabricDroidTheme {
                    ProviderProfileContent(
                        viewmodel =  this@ProviderProfileActivityV2,
                    )
                }
            }
            footerCta.setContent {
                FabricDroidTheme {
                    ProviderProfileFooter(
                        viewmodel = this@ProviderProfileActivityV2
                    )
                }
            }
        }
        // Tied to this activity's lifecycle: results arrive only while it is started, and the
        // listener is removed on destroy.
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
            // Only the first basicInfo entry is used. A null or empty list makes the tap do
            // nothing.
            viewModel.providerProfileBasicInfoLiveData.value?.basicInfo?.takeIf { it.isNotEmpty() }
                ?.let { profileInfo ->
                    val profile = profileInfo[0]
                    val profileTypeTracking = getProfileTypeForAnalytics(isListingRoutedProfile)
                    viewModel.getInstantBookSlot(
                        instantEnabled = profile.isEnabledInstantBooking ?: false,
                        partnerId = viewModel.getPartnerId(),
                        actionMedium = SOURCE_INSTANT_BOOK_BTN,
                        doctorProfileTracker = DoctorProfileTrackerDTO(
                            source = intent.extras?.getString(ProviderProfileConstants.MODULE_NAME),
                            module = intent?.extras?.getString(EXTRA_PEL_ACTION_MEDIUM_SECONDARY),
                            placeholderId = null,
                            requestingModule = profileTypeTracking,
                            parentModule = null,
                            profileBottomSection = null,
                            sourceWidgetHeaderName = Constants.CLINIC.ANALYTICS_SOURCE_FOR_PROFILE,
                            sourceHeaderPosition = "0",
                            isFromListingPage = true,
                            searchId = SavingsModelDTO.getSearchId(intent?.extras),
                            providerId = SavingsModelDTO.getProviderIdForPackage(
                                intent?.extras,
                                profileInfo
                            ),
                            sectionTypeList = emptyList()
                        )
                    )
                }
        }

        viewModel.setupIfInstantProfile(intent?.extras)

        val redirectToAllFeedback =
            intent?.extras?.getBoolean("bundle_redirect_to_all_feedback")
        // A null value, from missing extras or key, counts as no redirect.
        viewModel.setShouldRedirectToAllFeedback(redirectToAllFeedback == true)
    }

    override fun onPause() {
        super.onPause()
        val currentTimeMillis = System.currentTimeMillis()
        // Adds the visible span since the last start or resume. lastEventTime then moves to now,
        // so onStop adds only the span from pause to stop.
        endTimeMillis += currentTimeMillis - lastEventTime
        lastEventTime = currentTimeMillis
        // Marks that a pause happened, so the next onResume can restart the clock if the first
        // session has not yet reached onStop.
        isInstantProfile = true
    }

    override fun onResume() {
        super.onResume()
        // Resetting here leaves the time spent paused out of the dwell total, but only before the
        // first onStop, since isDataLoaded stays true after that. For example: visible 0–10 s,
        // paused, resumed at 15 s, stopped at 25 s gives 10 + 10 = 20 s.
        if (lastEventTime == 0.toLong() || (isInstantProfile && !isDataLoaded)) {
            lastEventTime = System.currentTimeMillis()
            isInstantProfile = false
            isDataLoaded = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Starts the dwell clock for each visible session, including after onStop has zeroed it.
        lastEventTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // Set on the first stop and never cleared, so later resumes no longer restart the clock.
        isDataLoaded = true
        val totalTime = System.currentTimeMillis() - lastEventTime
        endTimeMillis += totalTime

        // Report the total time spent on the profile, in seconds
        val properties = JsonBuilder()
        // Integer division drops the remainder: 1999 ms is reported as 1 second.
        properties.put("Dwell Time", (endTimeMillis / 1000).toInt())
        PelManager.getInstance().trackEvent("Doctor Profile", "Closed", properties, null, null)

        // Zeroing ends this session, so each onStart/onStop pair reports its own dwell time.
        // onStart sets the clock again.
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
            // The builder takes 1 for a success state and 0 otherwise.
            state = if (success) 1 else 0
            this.duration = duration
            messageText = message
            // An action is attached only when there is non-blank text, so a null or blank
            // actionText shows a plain message.
            if (!actionText.isNullOrBlank()) {
                this.actionText = actionText
                this.actionListener = OnClickListener { actionListener() }
            }
        }
        builder.dismiss()
        builder.show(binding.root)
    }

}
