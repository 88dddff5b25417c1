package com.priridex.provider.profile.ui

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.appindexing.FirebaseUserActions
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.controller.navigator.ProviderProfileNavigator
import com.priridex.fabric.controller.utils.BackstackHelper
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager
import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.core.ui.widgets.BottomSheetDialog
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.profile.feedback.view.all.AllFeedbackFragment
import com.priridex.provider.profile.R
import com.priridex.provider.profile.databinding.ActivityProviderProfileV1Binding
import com.priridex.provider.profile.navigator.ProfileECommerceTracker
import com.priridex.provider.profile.ui.feedback.RelationSelectionAdapter
import com.priridex.provider.profile.utils.AppointmentTrackingHelper
import com.priridex.provider.profile.utils.CouponCodeHandler
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProviderProfileActivityV1 : DiscoverBaseActivity(),
        AllFeedbackFragment.AllFeedbackInteractionsListener,
        BookClinicVisitFragment.BookClinicVisitFragmentInteractions,
        TabLayout.OnTabSelectedListener {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    @Inject
    lateinit var providerProfileNavigator: Lazy<ProviderProfileNavigator>

    @Inject
    lateinit var internalLinkManager: Lazy<InternalLinkManager>

    @Inject
    lateinit var couponCodeHandler: Lazy<CouponCodeHandler>

    @Inject
    lateinit var profileECommerceTracker: Lazy<ProfileECommerceTracker>

    @Inject
    lateinit var firebaseAnalyticsManager: Lazy<FirebaseAnalyticsManager>

    @Inject
    lateinit var providerProfileAbTestUtils: Lazy<ProviderProfileAbTestUtils>

    @Inject
    lateinit var bookAbTestUtils: Lazy<BookAbTestUtils>

    @Inject
    lateinit var searchTrackingRepositoryLazy: Lazy<SearchTrackingRepository>

    @Inject
    lateinit var bookTrackerRepositoryLazy: Lazy<BookTrackerRepository>

    @Inject
    internal lateinit var fabricValidator: IFabricTokenValidator

    @Inject
    lateinit var plusViewManager: Lazy<IPlusViewManager>

    @Inject
    lateinit var plusRepository: Lazy<IPlusRepository>

    @Inject
    lateinit var backstackHelper: Lazy<BackstackHelper>

    @Inject
    lateinit var accountsRepository: Lazy<AccountsRepository>

    @Inject
    lateinit var appointmentTrackingHelper: Lazy<AppointmentTrackingHelper>

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    private lateinit var binding: ActivityProviderProfileV1Binding

    private lateinit var relationSelectionAdapter: RelationSelectionAdapter

    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * viewModelFactory.get() runs only when the view model is first requested, which happens after
     * injection.
     */
    private val feedbackViewModelLazy by lazy {
        viewModels<ProvidersFeedbackViewModel> { viewModelFactory.get() }
    }

    private var favoriteMenuItem: MenuItem? = null

    private var shareMenuItem: MenuItem? = null

    /**
     * Start of the current timing span in wall-clock millis. 0L means no span is open, which
     * onResume treats as a first visit.
     */
    private var lastRefreshTime: Long = 0L

    /**
     * Milliseconds already counted from earlier spans. It is folded into the "Dwell Time" event
     * and cleared in onStop.
     */
    private var accumulatedDwellMillis: Long = 0L

    /**
     * Set by onPause. onResume uses it to tell a return from pause apart from a plain start.
     */
    private var isFeedbackLoaded: Boolean = false

    /**
     * True after onStop. It keeps onResume from moving the span start that onStart already set.
     */
    private var isSlotsVisible: Boolean = false

    private var isFabricTokenChecked = false

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_provider_profile, menu)
        favoriteMenuItem = menu.findItem(R.id.action_favorite_doctor)
        shareMenuItem = menu.findItem(R.id.action_share_provider_profile)
        // A null showPcdProfile counts as false, which selects the white icons.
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
                // If any of these four values is missing, the click is consumed and no share sheet
                // appears.
                val providerView = providerProfileViewModel.providerView.value ?: return true
                val providerName = providerView.fullName ?: return true
                val providerUrl = providerView.profileUrl ?: return true
                val providerSpeciality = providerProfileViewModel.providerSpeciality ?: return true
                // The placeholders are filled in the order name, speciality, url.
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
                // The favourite toggle is handed to FavoriteToggleStatusListener through the token
                // check. The click counts as handled either way.
                fabricValidator.checkFabricToken(true,
                        FavoriteToggleStatusListener(this))
                return true
            }
            else ->
                return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Add the time spent on screen since the last resume/start to the dwell time
        val now = System.currentTimeMillis()
        // Close the open span. Because lastRefreshTime moves to now, time spent between pause and
        // stop is added again in onStop.
        accumulatedDwellMillis += now - lastRefreshTime
        lastRefreshTime = now
        isFeedbackLoaded = true
    }

    /**
     * Re-applies the icons so they follow showPcdProfile whenever the menu is invalidated, and
     * re-enables both items each time.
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

    override fun onStart() {
        super.onStart()
        lastRefreshTime = System.currentTimeMillis()
        // The view action is started only once per start/stop cycle. onStop clears the flag.
        if (!isFabricTokenChecked) {
            val viewAction = createViewAction()
            if (viewAction != null) {
                FirebaseUserActions.getInstance(this)
                        .start(viewAction)
            }
            isFabricTokenChecked = true
        }
    }

    override fun onStop() {
        super.onStop()
        isSlotsVisible = true
        // This value is in milliseconds despite its name. For example, 4000 accumulated plus 2500
        // since the last mark gives 6500, reported as 6 seconds because integer division
        // truncates.
        val dwellTimeSec =
                accumulatedDwellMillis + (System.currentTimeMillis() - lastRefreshTime)
        val jsonBuilder = JsonBuilder()
        jsonBuilder.put("Dwell Time", (dwellTimeSec / 1000).toInt())
        PelManager.sharedInstance().trackEvent(
                "Doctor Profile", "Closed",
                jsonBuilder, null, null)
        // Reset only after the event is built, so the next visible session is timed from zero.
        lastRefreshTime = 0L
        accumulatedDwellMillis = 0L
        // A fresh view action is built to end the one started in onStart.
        val viewAction = createViewAction()
        if (viewAction != null) {
            FirebaseUserActions.getInstance(this)
                    .end(viewAction)
        }
        isFabricTokenChecked = false
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Only the tab whose title matches TAB_TITLES[1] hides the campaign banner. A null tab
        // never matches, so it shows the banner.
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

    private fun openFeedbackFlow(feedbackRating: Int?) {
        // If any of these three values is missing, no feedback flow opens. The appointment id may
        // be null and is passed on as is.
        val doctorName = providerProfileViewModel.doctorName ?: return
        val providerFabricId = providerProfileViewModel.providerFabricId ?: return
        val feedbackRelationFabricId =
                providerProfileViewModel.feedbackRelationFabricId ?: return
        val appointmentId =
                intent.extras?.getString("appointment_id_for_feedback")

        providerProfileNavigator.get()
                .startFeedbackFlow(
                        activity = this,
                        doctorName = doctorName,
                        providerFabricId = providerFabricId,
                        relationId = feedbackRelationFabricId,
                        initialRating = feedbackRating,
                        appointmentId = appointmentId)
    }

    override fun showFragmentWithoutFooterCallback(fragment: Fragment, tag: String) {
        replaceFragmentWithoutFooter(fragment = fragment, tag = tag)
    }

    fun showPhotoGallery(clickedPosition: Int, screenLabel: String?) {
        // With no photos nothing is shown and no click is tracked. The container is made visible
        // before the fragment is placed in it.
        providerProfileViewModel.photosList?.also { pictures ->
            binding.fragmentContainerWithFooter.visibility = View.VISIBLE
            providerProfileNavigator.get()
                    .showGalleryFragment(
                    supportFragmentManager = supportFragmentManager,
                    containerId = binding.fragmentContainerWithFooter.id,
                            pictures = pictures,
                            clickedPosition = clickedPosition)
            trackProfileClick(screenLabel)
        }
    }

    fun showClinicMap(screenLabel: String?) {
        // The map needs both the profile and the selected relation JSON. If either is absent, the
        // click does nothing and is not tracked.
        providerProfileViewModel.providerProfileJson?.also { profileJson ->
            providerProfileViewModel.selectedRelationJson?.also { relationJson ->
                binding.fragmentContainerWithoutFooter.visibility = View.VISIBLE
                providerProfileNavigator.get()
                        .showClinicMapFragment(
                                supportFragmentManager = supportFragmentManager,
                                containerId = binding.fragmentContainerWithoutFooter.id,
                                providerJson = profileJson,
                                providerRelationJson = relationJson)
                trackProfileClick(screenLabel)
            }
        }
    }
}
