/*
 * Hosts a doctor search listing: it builds a DoctorSearch from the parcelled speciality suggestion
 * in its arguments or saved state, and wires the toolbar, search bar, locality picker, filter
 * strip and RecyclerView to that object. Reloads go through startLoadingData, which hides the
 * list, shows progress, clears the error state and starts a request. Paging goes through
 * DoctorListScrollListener, which asks for more results near the end of the list unless
 * limited-choice mode or the retail scroll lock stops it. onSuccessResponse, onErrorResponse and
 * toggleErrorState report request outcomes, and the error views follow a single currentErrorState
 * value. The collapsing toolbar switches between scrolling and fixed according to scroll
 * direction, prime-doctor expansion and the merged-listing tabs, whose selection comes from the
 * activity-scoped SearchResultViewModel.
 */
package com.priridex.fabric.search.result

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.zenvania.droid.plus.common.data.PlusRepository
import com.zenvania.droid.plus.view.WebViewBottomSheetFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.R
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.common.CompatActivity
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.core.ui.widgets.Button
import com.priridex.fabric.core.ui.widgets.Toolbar
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.fabric.core.utils.CollectionUtils
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.misc.GeoLocation
import com.priridex.fabric.module.consult.network.repository.ConsultRepository
import com.priridex.fabric.search.omnihelpers.Filter
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch
import com.priridex.fabric.search.resulthelpers.BaseSearch
import com.priridex.fabric.search.resulthelpers.DeepLinkExtraParamHelper
import com.priridex.fabric.search.resulthelpers.DoctorSearch
import com.priridex.fabric.search.resulthelpers.DoctorSearchAnalytics
import com.priridex.fabric.search.resulthelpers.FilterParamHelper
import com.priridex.fabric.search.resulthelpers.LimitedChoiceUtil
import com.priridex.fabric.search.resulthelpers.OnCouponInteractionListener
import com.priridex.fabric.search.resulthelpers.SearchResultRepository
import com.priridex.fabric.search.resulthelpers.WrapContentLinearLayoutManager
import com.priridex.fabric.search.resulthelpers.composables.MergedListingTabsSelections
import com.priridex.fabric.search.ui.SearchFiltersView
import com.priridex.fabric.search.vncall.VnCallHelper
import com.priridex.home.utils.DoctorSearchAbTestUtils
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchResultFragment : Hilt_SearchResultFragment(), OnCouponInteractionListener {

    /**
     * Set only in onCreate, when the suggestion's type is "doctor"; most methods below also cast
     * it to DoctorSearch, so they depend on that branch having run.
     */
    lateinit var baseSearch: BaseSearch
    /**
     * The saved state if there is one, otherwise the fragment arguments. onSaveInstanceState
     * copies it forward, so keys survive repeated recreation.
     */
    private lateinit var mArgs: Bundle

    lateinit var resultView: View

    /**
     * Holds one of the ERROR_* constants and starts at ERROR_NONE (0). toggleErrorState compares
     * against it to skip repeated calls with the same state.
     */
    private var currentErrorState = 0

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    @Inject
    lateinit var searchRepository: SearchResultRepository

    @Inject
    lateinit var consultRepository: ConsultRepository

    /**
     * Dagger Lazy fields like this one build their object on the first get() and return the same
     * instance afterwards, so unused helpers are never created.
     */
    @Inject
    lateinit var extraParamHelper: Lazy<DeepLinkExtraParamHelper>

    @Inject
    lateinit var firebaseAnalyticsManager: Lazy<FirebaseAnalyticsManager>

    @Inject
    lateinit var mPlusRepository: IPlusRepository

    @Inject
    lateinit var mPlusViewManager: IPlusViewManager

    @Inject
    lateinit var providerProfileAbTestUtils: ProviderProfileAbTestUtils

    @Inject
    lateinit var filterParamHelper: FilterParamHelper

    @Inject
    lateinit var bookTrackerRepositoryLazy: Lazy<BookTrackerRepository>

    @Inject
    lateinit var homeAttributionRepositoryLazy: Lazy<HomeAttributionRepository>

    @Inject
    lateinit var limitedChoiceUtilLazy: Lazy<LimitedChoiceUtil>

    @Inject
    lateinit var internalLinkManager: Lazy<InternalLinkManager>

    @Inject
    lateinit var accountsRepository: Lazy<AccountsRepository>

    /**
     * The item total at which the offline toast was last shown; DoctorListScrollListener uses it
     * so the toast appears once per list size rather than on every scroll event.
     */
    var mTotalItemCount = 0

    /**
     * Replaced with a new instance in onResume after dispose(), because a disposed
     * CompositeDisposable also disposes anything added to it later.
     */
    lateinit var compositeDisposable: CompositeDisposable

    /**
     * Started in onAttach and stopped in onSuccessResponse, so it measures the listing load up to
     * the first successful response.
     */
    private lateinit var fragmentLoadTrace: Trace

    @Inject
    internal lateinit var marketingRepository: MarketingRepository

    @Inject
    internal lateinit var searchTrackingRepository: SearchTrackingRepository

    @Inject
    lateinit var plusRepository: PlusRepository

    private lateinit var mRootView: View
    lateinit var localityTextView: TextView
    private lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    private lateinit var mTabLayout: ComposeView

    lateinit var footerView: View

    @Inject
    lateinit var vnCallHelper: VnCallHelper

    /**
     * activityViewModels() scopes this to the host activity, so other fragments in the same
     * activity share tab and video-consult state with this one.
     */
    val viewModel: SearchResultViewModel by activityViewModels()

    lateinit var searchBarTextView: TextView

    private lateinit var mErrorView: View
    lateinit var progressContainer: View
    lateinit var searchFiltersView: SearchFiltersView
    lateinit var doctorSearchAnalytics: DoctorSearchAnalytics

    lateinit var mResultRecyclerView: RecyclerView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentLoadTrace = FirebasePerformance.startTrace("LISTING_SCREEN_LOAD_TIME")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes priority over the arguments: after recreation the restored
        // "bundle_search_speciality" holds the speciality saved from baseSearch.
        mArgs = savedInstanceState ?: requireArguments()

        // Stores the chosen suggestion and category in preferences before building the search.
        // When this parcelable is missing, or its type is not "doctor", baseSearch stays unset.
        mArgs.getParcelable<OmniSuggestionMatch>("bundle_search_speciality")?.apply {
            preferenceUtils["speciality_selected"] = suggestion
            preferenceUtils["speciality_category_selected"] = category
            when (type) {
                "doctor" -> {
                    val isRetailUser = preferenceUtils.getBooleanPreference("is_retail_user")
                    // The fragment is passed twice, once as the host and once as the coupon
                    // listener. showVnConsultButtonTapped is passed as a function reference, so
                    // DoctorSearch can trigger the limit-lifting reload.
                    baseSearch = DoctorSearch(
                        this@SearchResultFragment,
                        mArgs,
                        isRetailUser,
                        searchRepository,
                        consultRepository,
                        mPlusRepository,
                        marketingRepository.isPaidInstall(),
                        filterParamHelper,
                        searchTrackingRepository,
                        limitedChoiceUtilLazy.get(),
                        this@SearchResultFragment,
                        extraParamHelper.get(),
                        firebaseAnalyticsManager.get(),
                        ::showVnConsultButtonTapped,
                        providerProfileAbTestUtils
                    )
                }
            }
        }
        // Created here rather than at declaration so that onResume can swap in a fresh instance
        // after disposing the old one.
        compositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mRootView = inflater.inflate(R.layout.fragment_search_result, container, false)
        // The toolbar is installed as the support action bar only when an activity is attached and
        // not finishing, which avoids touching an activity that is being torn down.
        activity?.takeIf { !requireActivity().isFinishing }?.apply {
            val toolbar: Toolbar = mRootView.findViewById(R.id.toolbar)
            (this as AppCompatActivity).setSupportActionBar(toolbar)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeAsUpIndicator(
                    VectorDrawableCompat.create(
                        resources,
                        R.drawable.ic_back_system_white,
                        null
                    )
                )
            }
        }
        searchBarTextView = mRootView.findViewById(R.id.search_bar_text_view)
        // Opens the omni search screen, prefilled with the current speciality and locality, using
        // a shared-element scene transition.
        searchBarTextView.setOnClickListener {
            startActivity(
                SearchRouter.buildOmniSearchIntent(
                    requireActivity(),
                    baseSearch.speciality,
                    baseSearch.locality,
                    preferenceUtils.getBooleanPreference("is_wallet_enabled")
                ), ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
            )
        }
        mErrorView = mRootView.findViewById(R.id.error_view_container)
        progressContainer = mRootView.findViewById(R.id.progressContainer)
        localityTextView = mRootView.findViewById(R.id.edit_city)
        localityTextView.setOnClickListener { openLocationSearch() }

        searchFiltersView = mRootView.findViewById(R.id.external_filters_list)
        // Only the filter list from the callback is used; it is copied into an ArrayList because
        // applyFilter and baseSearch work with ArrayList.
        searchFiltersView.onFiltersChanged = { filters, _, _, _ -> applyFilter(filters?.let { ArrayList(it) }) }

        searchFiltersView.onAllFiltersSelected = ::showAllFilters

        mResultRecyclerView = mRootView.findViewById(R.id.recycler_view_search)
        mResultRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = WrapContentLinearLayoutManager(requireContext())
            // Handles only the toolbar. On downward content scroll (dy > 0) it fixes the toolbar
            // when prime doctors are expanded and the listing is not merged. On upward scroll it
            // restores collapsing, except while the no-result error is showing.
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val doctorSearch = baseSearch as DoctorSearch
                        val isExpanded = doctorSearch.isPrimeDoctorsExpanded()
                        if (dy > 0) {
                            if (isExpanded && !doctorSearch.isMergedListing) {
                                setCollapsingToolbar(false)
                            }
                        } else if (dy < 0 && currentErrorState != ERROR_NO_RESULT && isExpanded) {
                            setCollapsingToolbar(true)
                        }
                    }
                }
            )
        }
        // The merged-listing tab strip is a ComposeView; onViewCreated sets its content only when
        // merged listing is enabled.
        mTabLayout = mRootView.findViewById(R.id.merged_listing_tabs)
        collapsingToolbarLayout = mRootView.findViewById(R.id.collapsing_toolbar_search)
        // Built after baseSearch exists, because the speciality is read from it here; onCreateView
        // therefore relies on onCreate having created the DoctorSearch.
        doctorSearchAnalytics = DoctorSearchAnalytics(
            baseSearch.mSearchSpeciality,
            baseSearch.mSearchSpeciality,
            searchTrackingRepository,
            firebaseAnalyticsManager.get()
        )
        // Called last so the strip starts hidden when limited-choice mode is on.
        handleFilterStripVisibility()
        return mRootView
    }

    private fun showVnConsultButtonTapped() {
        // The listing's footer CTA ("View all N doctors", SearchResultAdapter's view-all holder):
        // the limited-choice listing lifts its limit, shows the filter strip and reloads.
        limitedChoiceUtilLazy.get().shouldLimitSearch = false
        handleFilterStripVisibility()
        // Reapplies the filters already in use, so only the limit changes and the user's
        // selections are kept.
        applyFilter(baseSearch.currentFilterData)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers the fragment as a contributor to the options menu.
        setHasOptionsMenu(true)
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only request code 10 returning RESULT_OK, and acts only when the result extras
        // carry a "bundle_applied_filters" list; other results are ignored.
        if ((requestCode == 10) &&
            (resultCode == Activity.RESULT_OK)
        ) {
            val extras = data!!.extras
            if (extras?.getParcelableArrayList<Filter>("bundle_applied_filters") != null) {
                applyFilter(
                    extras.getParcelableArrayList(
                        "bundle_applied_filters"
                    )
                )
            }
        }
    }

    private fun applyFilter(currentFilters: ArrayList<Filter>?) {
        // The last flag is true only when limited-choice mode is off. The other flags are passed
        // positionally and differ from the ones onViewCreated uses for the initial filters.
        baseSearch.setCurrentFilterData(currentFilters, true, false, false, !limitedChoiceUtilLazy.get().shouldLimitSearch)
        // Data is cleared before startLoadingData so the new request starts from an empty result
        // set and does not append to the old one.
        baseSearch.resetDataOnReload()
        startLoadingData()
    }

    fun showAllFilters(position: Int) {
        baseSearch.onFilterMenuClicked(position)
    }

    fun changeLocalityAndUpdateResults(locality: String?) {
        // Only updates the stored locality through GeoLocation; this method starts no search
        // request itself.
        GeoLocation(context).updateLocality(locality)
    }

    private fun handleFilterStripVisibility() {
        // The external filter strip is shown only when the search is not limited.
        if (limitedChoiceUtilLazy.get().shouldLimitSearch) {
            searchFiltersView.visibility = View.GONE
        } else {
            searchFiltersView.visibility = View.VISIBLE
        }
    }

    /**
     * The order matters here: the search parameters, location text and plus and wallet flags are
     * set on baseSearch before the adapter is attached and before any filter or tab state is
     * applied.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentLoadTrace.start()
        baseSearch.deviceResolutionByDpi = DeviceUtils.getDeviceResolutionByDpi(requireActivity())
        baseSearch.updateSearchParams()
        baseSearch.setLocationTextInToolbar()
        baseSearch.setPlusEnabled(mPlusRepository.isPlusEnabledLocal())
        baseSearch.setHasAppointmentBenefits(mPlusRepository.hasAppointmentBenefit())
        baseSearch.setIsCompletedRemainingAppointment(mPlusRepository.isBookQuotaComplete())
        baseSearch.setHasOPDWalletEnabled(preferenceUtils.getBooleanPreference("is_wallet_enabled"))
        // The list stays hidden until the first load makes it visible.
        mResultRecyclerView.setVisibility(View.GONE)

        // Explicit filters from the original arguments (not mArgs) win. Otherwise, a user who has
        // plus, an appointment benefit, a completed book quota and the wallet enabled gets a
        // preselected membership "cashless" filter.
        if (CollectionUtils.isEmptyList(requireArguments().getParcelableArrayList<Filter>("filter"))
                .not()) {
            baseSearch.setCurrentFilterData(
                requireArguments().getParcelableArrayList(
                    "filter"
                ),
                false, true, false, !limitedChoiceUtilLazy.get().shouldLimitSearch
            )
        } else if (mPlusRepository.isPlusEnabledLocal() &&
            mPlusRepository.hasAppointmentBenefit() &&
            mPlusRepository.isBookQuotaComplete() &&
            preferenceUtils.getBooleanPreference("is_wallet_enabled")
        ) {
            ArrayList<Filter>().apply {
                add(
                    Filter().apply {
                        key = "membership"
                        options.add(
                            Filter.Option().apply {
                                key = "cashless"
                                title = "CASHLESS"
                                selected = true
                            }
                        )
                    }
                )
                baseSearch.setCurrentFilterData(this, false, true, false, !limitedChoiceUtilLazy.get().shouldLimitSearch)
            }
        }
        // resultView is the view that error and loading states show and hide; it is the
        // RecyclerView itself.
        resultView = mResultRecyclerView
        mResultRecyclerView.adapter = baseSearch.getAdapter(
            RecyclerView.Adapter::class.java
        )
        mResultRecyclerView.addOnScrollListener(DoctorListScrollListener())
        // While baseSearch.isRecyclerViewBlocked is true, every touch is intercepted, so the items
        // receive no touches.
        mResultRecyclerView.addOnItemTouchListener(
            object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    return baseSearch.isRecyclerViewBlocked
                }
            }
        )
        (baseSearch as DoctorSearch).isMergedListing = isMergedListingEnabled()
        if ((baseSearch as DoctorSearch).isMergedListing) {
            // The Compose tabs are set up only for merged listing, and the toolbar is made
            // collapsible straight away.
            mTabLayout.setContent {
                FabricDroidTheme {
                    TabsComposableLambda(this@SearchResultFragment)()
                }
            }
            setCollapsingToolbar(true)
        }

        // Restores filters saved by onSaveInstanceState, or passed under the same key, when that
        // list is non-empty.
        if (mArgs.getParcelableArrayList<Filter>("bundle_filter_search_new").isNotNullAndEmpty()) {
            baseSearch.setFilterFromBundle(mArgs.getParcelableArrayList("bundle_filter_search_new"))
        }
        // The flag arrives as a string; any value other than "true" (ignoring case), or a missing
        // key, leaves the default tab in place.
        if (mArgs.getString("show_video_consult_listing", "false").toBoolean()) viewModel.videoConsultationTapped()
        // Tab selections from the view model are collected in the fragment's lifecycle scope and
        // passed to TabSelectionCollector for as long as that scope is active.
        lifecycleScope.launch {
            viewModel.tabsUiState.collect(TabSelectionCollector(this@SearchResultFragment))
        }
    }

    /**
     * Both conditions must hold: the merged-listing experiment is on and the selected country is
     * India.
     */
    private fun isMergedListingEnabled() = DoctorSearchAbTestUtils.shouldShowMergedListing() &&
        LocationUtils.isSelectedCountryIndia(context)


    /**
     * Called when a search request fails. A fragment that is no longer added ignores it.
     */
    fun onErrorResponse() {
        if (!isAdded) return
        // Clearing the loading-more flag lets DoctorListScrollListener ask for the next page again
        // on a later scroll.
        baseSearch.mIsLoadingMore = false
        baseSearch.setCurrentFilter(null)

        // An error screen appears only when nothing is listed yet. If earlier pages loaded, they
        // stay visible and only the progress and filter-loading indicators are cleared.
        if (baseSearch.getResultItemCount() <= 0) {
            // No-internet is shown only when the activity is alive and the network is down; every
            // other failure is treated as a server error.
            if (CentralUtils.isActivityAlive(activity) &&
                !DeviceUtils.isNetConnected(
                    context
                )
            ) {
                toggleErrorState(ERROR_NO_INTERNET)
                progressContainer.visibility = View.GONE
            } else {
                toggleErrorState(ERROR_SERVER)
            }
        }

        resultView.visibility = View.VISIBLE
        progressContainer.visibility = View.GONE
        searchFiltersView.isLoading = false
    }

    fun onSuccessResponse() {
        fragmentLoadTrace.stop()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // All original arguments are copied first, then the current filter, locality, speciality
        // and filter list are written over them, so onCreate and onViewCreated rebuild the same
        // search.
        outState.putAll(mArgs)
        outState.putParcelable(
            "bundle_filter",
            baseSearch.currentFilter
        )
        outState.putParcelable(
            "bundle_search_localality",
            baseSearch.locality
        )
        outState.putParcelable(
            "bundle_search_speciality",
            baseSearch.speciality
        )
        outState.putParcelableArrayList(
            "bundle_filter_search_new",
            baseSearch.currentFilterData
        )
        super.onSaveInstanceState(outState)
    }


    @JvmField
    val openLocationSearch: () -> Unit = {
        val event = Event().setObject("Location Selector").setAction("Initiated")
            .setObjectContext(JsonBuilder().put("source", "Search Results"))
        PelManager.getInstance().trackEvent(event)
        baseSearch.onOmniLocalityMenuClicked()
    }

    override fun couponClicked(deepLink: String?) {
        // Splits the deep link on "url=" and keeps the part after the first marker. For
        // "abc?url=xyz" the pieces are ["abc?", "xyz"], so index becomes 1 and the url is "xyz".
        // For "abc?url=" the trailing piece is empty, so index drops to 0 and the method returns
        // early.
        val configStubs = deepLink!!.split("url=".toRegex()).toTypedArray()
        var index = configStubs.size - 1
        while (index >= 0) {
            if (configStubs[index].isNotEmpty()) {
                break
            }
            index--
        }
        if (index + 1 < 2) {
            return
        }
        val url = configStubs[1]
        val headerMap = HashMap<String, String>()
        // The profile token is always sent, and the "has_header" flag is added only for
        // care-detail pages.
        headerMap["X-PROFILE-TOKEN"] = accountsRepository.get().profileToken
        if (url.contains("priridex-care-detail")) {
            headerMap["has_header"] = "true"
        }
        WebViewBottomSheetFragment.newInstance(url, headerMap)
            .show(requireFragmentManager(), "WebViewBottomSheet")
    }

    /**
     * Resolves the link to an internal intent and forwards the subscription id, UHID and service
     * category mapping name from the fragment's arguments. A link that resolves to no intent does
     * nothing.
     */
    override fun startDeeplink(deepLink: String?) {
        val intent = internalLinkManager.get().getIntentByUrl(deepLink)
        if (intent != null) {
            intent.putExtra(
                "subscription_id",
                mArgs.getString(
                    "subscription_id"
                )
            )
            intent.putExtra(
                "subscription_uhid",
                mArgs.getString(
                    "subscription_uhid"
                )
            )
            intent.putExtra(
                "service_category_mapping_name",
                mArgs.getString(
                    "service_category_mapping_name"
                )
            )
            startActivity(intent)
        }
    }

    /**
     * true lets the collapsing toolbar scroll and exit until collapsed with the list; false pins
     * it with SCROLL_FLAG_NO_SCROLL. The layout params are assigned back so the AppBarLayout
     * applies the new flags.
     */
    private fun setCollapsingToolbar(shouldChange: Boolean) {
        val layoutParams: AppBarLayout.LayoutParams =
            collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        layoutParams.scrollFlags =
            if (shouldChange) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED else AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        collapsingToolbarLayout.layoutParams = layoutParams
    }

    /**
     * Rebuilds the listing only when the stored retail-user flag no longer matches the one the
     * search was built with, for example after the user's status changes on another screen.
     */
    override fun onResume() {
        super.onResume()
        val isRetailUser = preferenceUtils.getBooleanPreference("is_retail_user")
        if ((baseSearch as DoctorSearch).isUserRetail != isRetailUser) {
            (baseSearch as DoctorSearch).isUserRetail = isRetailUser
            // Pending subscriptions from the old search are disposed before reloading, so late
            // results from them are not delivered to the new listing.
            compositeDisposable.dispose()
            compositeDisposable = CompositeDisposable()
            baseSearch.resetDataOnReload()
            searchFiltersView.isLoading = true
            // Offline, the loading indicator is left on the filters and the no-internet error is
            // shown instead of a request being sent.
            if (DeviceUtils.isNetConnected(activity)) {
                startLoadingData()
            } else {
                toggleErrorState(ERROR_NO_INTERNET)
            }
        }
    }

    /**
     * Same reload as applyFilter but keeps the current filter data; the filter strip is marked as
     * loading until a response arrives.
     */
    fun resetOnFilterChange() {
        baseSearch.resetDataOnReload()
        startLoadingData()
        searchFiltersView.isLoading = true
    }

    /**
     * Hides the list and scrolls it to the top, then shows progress. If the state is already
     * ERROR_NONE, toggleErrorState returns early, so the list stays hidden behind the progress
     * view. Coming from an error state, the call makes the list visible again.
     */
    fun startLoadingData() {
        resultView.visibility = View.GONE
        (resultView as? RecyclerView?)?.scrollToPosition(0)
        progressContainer.visibility = View.VISIBLE
        toggleErrorState(ERROR_NONE)
        searchTask()
    }

    /**
     * Runs alongside the toolbar listener from onCreateView. It keeps the toolbar collapsible,
     * enforces the retail scroll lock, and triggers the next page near the end of the list.
     */
    inner class DoctorListScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Reset to false on each scroll event, then set again if a locking item is still visible;
         * this value decides whether the next downward scroll is undone.
         */
        var scrollLocked: Boolean = false
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // With prime doctors expanded, or on the in-clinic tab of the merged listing, the lock
            // is lifted and the toolbar collapses normally.
            if (!(baseSearch as DoctorSearch).isPrimeDoctorsExpanded()) {
                if (DoctorSearchAbTestUtils.shouldShowMergedListing() &&
                    (baseSearch as DoctorSearch).tabSelected == MergedListingTabsSelections.IN_CLINIC_APPOINTMENT
                ) {
                    scrollLocked = false
                    setCollapsingToolbar(true)
                }
            } else {
                scrollLocked = false
                setCollapsingToolbar(true)
            }
            // While locked, each downward delta is reversed with scrollBy(0, -dy), so the list
            // cannot move past the locking item. Paging is skipped for that event.
            if (scrollLocked && dy > 0) {
                recyclerView.scrollBy(0, -dy)
                return
            }
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager

            val first: Int = layoutManager.findFirstVisibleItemPosition()
            val last: Int = layoutManager.findLastCompletelyVisibleItemPosition()
            val adapter = recyclerView.adapter
            scrollLocked = false
            // The loop runs only when the layout reports a valid visible range. The first visible
            // position can be -1 (no position), so negative indices are skipped.
            if (adapter != null && first <= last) {
                for (i in first..last) {
                    if (i >= 0) {
                        // A visible item of view type 21 locks downward scrolling for retail users
                        // until the prime doctors are expanded
                        if (adapter.getItemViewType(i) == 21) {
                            if ((baseSearch as DoctorSearch).isUserRetail && !(
                                baseSearch as DoctorSearch
                                    ).isPrimeDoctorsExpanded()
                            ) {
                                scrollLocked = true
                                // With fewer than two instant doctors, the toolbar is also pinned
                                // while the lock holds.
                                if ((baseSearch as DoctorSearch).instantDoctorCount < 2) {
                                    setCollapsingToolbar(false)
                                }
                            }
                        }
                    }
                }
            }
            // Retail users on the video consultation tab get no paging until prime doctors are
            // expanded.
            if ((baseSearch as DoctorSearch).isPrimeDoctorsExpanded().not() &&
                (baseSearch as DoctorSearch).isUserRetail &&
                (baseSearch as DoctorSearch).tabSelected == MergedListingTabsSelections.VIDEO_CONSULTATION
            ) {
                return
            }
            // Paging runs only in the unlimited listing and only before the non-prime "show more"
            // item has been added.
            if (!limitedChoiceUtilLazy.get().shouldLimitSearch && !baseSearch.isShowMoreForNonPrimeDoctorsAdded) {
                val visibleItemCount: Int = recyclerView.layoutManager!!.childCount
                val totalItemCount: Int = recyclerView.layoutManager!!.itemCount
                val recyclerViewLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager?
                val pastVisibleItems =
                    recyclerViewLayoutManager?.findFirstVisibleItemPosition()
                if (totalItemCount > 0 && visibleItemCount > 0) {
                    // For example, 8 visible children starting at position 30 with 45 items in
                    // total gives 8 + 30 + 10 = 48, which is at least 45, so the next page is
                    // requested.
                    val visibility = visibleItemCount + (pastVisibleItems ?: 0) + 10 >= totalItemCount
                    // Load more data when the list is within 10 items of its end
                    if (!baseSearch.mFullyLoaded && !baseSearch.mIsLoadingMore && visibility) {
                        if (DeviceUtils.isNetConnected(activity)) {
                            // The flag is set before the request so that further scroll events do
                            // not start a second page request while this one runs.
                            baseSearch.mIsLoadingMore = true
                            toggleErrorState(ERROR_NONE)
                            // The request is posted to the view's queue rather than started inside
                            // onScrolled, so it runs after the current scroll pass.
                            resultView.post {
                                resultView.visibility =
                                    View.VISIBLE
                                baseSearch.startSearchRequest()
                            }
                        } else if (totalItemCount != mTotalItemCount) {
                            Toast.makeText(
                                activity,
                                R.string.no_internet_msg,
                                Toast.LENGTH_SHORT
                            ).show()
                            mTotalItemCount = totalItemCount
                        }
                    }
                }
            }
        }
    }

    lateinit var toast: Toast
    /**
     * Switches the error view to one of the ERROR_* states and records it in currentErrorState.
     * The retry button reruns startLoadingData.
     */
    fun toggleErrorState(newState: Int) {
        if (newState == currentErrorState) return

        val errorImage: ImageView = mErrorView.findViewById(R.id.error_image)
        val errorMessageBold: TextView = mErrorView.findViewById(R.id.error_message_bold)
        val errorMessageRegular: TextView = mErrorView.findViewById(R.id.error_message_regular)
        val retryButton: Button = mErrorView.findViewById(R.id.retry_button)
        retryButton.setOnClickListener { startLoadingData() }

        // The state is recorded before the branches, so ERROR_NO_RESULT counts as current even
        // when results exist and its views are left unchanged.
        currentErrorState = newState
        when (newState) {
            ERROR_NO_INTERNET -> {
                resultView.visibility = View.GONE
                mErrorView.visibility = View.VISIBLE
                errorMessageBold.text = getString(R.string.houston_we_have_a_problem)
                errorMessageRegular.text = getString(R.string.you_are_not_connected_to_internet)
                errorMessageRegular.visibility = View.VISIBLE
                retryButton.visibility = View.VISIBLE
                errorImage.setImageDrawable(
                    VectorDrawableCompat.create(
                        resources,
                        R.drawable.ic_no_internet,
                        null
                    )
                )
            }

            ERROR_SERVER -> {
                resultView.visibility = View.GONE
                mErrorView.visibility = View.VISIBLE
                errorMessageBold.text = getString(R.string.houston_we_have_a_problem)
                errorMessageRegular.text = getString(R.string.something_went_wrong)
                errorMessageRegular.visibility = View.VISIBLE
                errorImage.setImageDrawable(
                    VectorDrawableCompat.create(
                        resources,
                        R.drawable.ic_error_500,
                        null
                    )
                )
                retryButton.visibility = View.VISIBLE
            }

            ERROR_NO_RESULT -> {
                // The no-results screen is shown only when the result list is empty. Its message
                // depends on whether the search is a DoctorSearch, and it offers no retry button.
                if (baseSearch.getResultItemCount() <= 0) {
                    resultView.visibility = View.GONE
                    mErrorView.visibility = View.VISIBLE
                    errorImage.setImageDrawable(
                        VectorDrawableCompat.create(
                            resources,
                            R.drawable.ic_no_search_results,
                            null
                        )
                    )
                    if (baseSearch is DoctorSearch) {
                        errorMessageBold.text = getString(R.string.doctors_not_found)
                    } else {
                        errorMessageBold.text = getString(R.string.clinics_not_found)
                    }
                    errorMessageRegular.visibility = View.GONE
                    retryButton.visibility = View.GONE
                }
            }
            // Hides the error view and shows the list; this is the branch that reveals the list
            // again when leaving an error state.
            ERROR_NONE -> {
                mErrorView.visibility = View.GONE
                resultView.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Sends the request through baseSearch; loading flags and visibility are handled by the
     * callers.
     */
    fun searchTask() {
        baseSearch.startSearchRequest()
    }

    /**
     * Asks for fine location through the host CompatActivity. If the activity is not one, or is
     * detached, the cast gives null and nothing is requested.
     */
    fun useCurrentLocationAndUpdateResults() {
        (activity as CompatActivity?)?.requestPermission(
            LocationPermissionListener(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    inner class LocationPermissionListener : CompatActivity.OnPermissionChangedListener() {
        override fun onRequestComplete(
            areAllPermissionsGranted: Boolean,
            granted: ArrayList<String>,
            denied: ArrayList<String>
        ) {
            // Continues only when every requested permission was granted and location services are
            // on or get enabled. It then shows progress and resolves the locality in the
            // background.
            if (areAllPermissionsGranted && LocationUtils.checkOrEnableLocationServices(activity)) {
                mResultRecyclerView.visibility = View.GONE
                progressContainer.visibility = View.VISIBLE
                handleFilterStripVisibility()
                toggleErrorState(ERROR_NONE)
                // The resolved locality name may be null, for example when the location status is
                // null; it is passed on unchanged.
                GeoLocation(context).updateLocationAsynchronous { status -> changeLocalityAndUpdateResults(status?.localityName) }
            }
        }

        /**
         * Individual permission changes are not used; only the combined result in
         * onRequestComplete acts.
         */
        override fun onPermissionChange(
            isGranted: Boolean,
            isGrantedWithoutPrompt: Boolean,
            permission: String
        ) {
        }
    }

    override fun onDestroy() {
        // Disposes whatever subscriptions the current composite still holds when the fragment is
        // destroyed.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * Values for currentErrorState; ERROR_NONE is 0 so it matches the field's initial value.
         */
        const val ERROR_NO_RESULT = 1
        const val ERROR_NO_INTERNET = 2
        const val ERROR_SERVER = 3
        const val ERROR_NONE = 0
        const val FRAGMENT_TAG = "SEARCH_RESULT"

        /**
         * Replaces whatever is in the search result container with a new fragment tagged
         * FRAGMENT_TAG. commitAllowingStateLoss lets this run even after the activity has saved
         * its state. The returned fragment has no view yet, because the transaction runs later.
         */
        @JvmStatic fun show(fm: FragmentManager, args: Bundle?): SearchResultFragment {
            val ft = fm.beginTransaction()
            val fragment = SearchResultFragment()
            fragment.arguments = args
            ft.replace(R.id.search_result_flay_fcontainer, fragment, FRAGMENT_TAG)
            ft.commitAllowingStateLoss()
            return fragment
        }
    }
}
