/*
 * Drives the home screen: it inflates a data-bound layout and gets three ViewModels scoped to this
 * fragment, picks the old or revamped app bar from an A/B test, and fills a RecyclerView with home
 * sections. The sections come from the network, with locally stored sections as the fallback when
 * the device is offline, an error occurs or the remote list is empty. Location changes from
 * onResume, the location search result and the location-fetched LiveData all go through
 * handleCityChange, which resets the search bar and passes the city, country and coordinates to
 * MainViewModel. Wallet balance and to-do cards load through RxJava into one CompositeDisposable,
 * which retry and onDestroy clear. A chained animator cycles the typed search hints, a tooltip
 * dialog asks for location access, and analytics events are sent when the screen opens, when it is
 * dismissed and when the CSAT pop-up is shown.
 */
package com.priridex.fabric.home.aurora.ui

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.CleverTapAPI
import com.zenvania.droid.plus.common.data.PlusPreferenceUtils
import com.zenvania.droid.plus.common.data.PlusRepository
import com.priridex.fabric.R
import com.priridex.fabric.controller.utils.UserProfileHelper
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.extensions.isNetNotConnected
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.AppConstants
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.UiState
import com.priridex.fabric.core.utils.UiStateManager
import com.priridex.fabric.core.utils.abtest.AbdmAbTestUtils
import com.priridex.fabric.core.utils.abtest.HomeScreenAbTestUtils
import com.priridex.fabric.databinding.FragmentMainBinding
import com.priridex.fabric.databinding.LayoutTodoBinding
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.home.aurora.MainActivity
import com.priridex.fabric.home.aurora.data.entity.CsatRatingDialogHelper
import com.priridex.fabric.home.aurora.utils.AppHomeEventTracker
import com.priridex.fabric.home.aurora.utils.LocationPromptHandler
import com.priridex.fabric.home.todo.helpers.TodoState
import com.priridex.fabric.home.todo.model.TodoCard
import com.priridex.fabric.home.todo.view.TodoAdapter
import com.priridex.fabric.home.todo.viewmodel.TodoHomeViewModel
import com.priridex.fabric.onboarding.viewmodel.LocationPromptViewModel
import com.priridex.fabric.referral.WelcomeReferralDialogFragment
import com.priridex.fabric.search.omni.OmniLocationSearchActivity
import com.priridex.home.utils.ScrollAnimator
import com.priridex.home.view.HomeAdapter
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.pel.android.helper.trackEvent
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.MaybeObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap
import javax.inject.Inject

/**
 * Implements UiStateManager as lambda properties so the inherited state observer can call them,
 * and LocationPromptHandler so the tooltip dialog can call back into this fragment.
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(), UiStateManager, LocationPromptHandler {

    /**
     * Assigned in onCreateView, so every method that touches views must run after that point.
     */
    internal lateinit var binding: FragmentMainBinding
    /**
     * Stays null until the to-do stub is inflated on the first topTodoCard emission, so callers
     * reach it through safe calls.
     */
    private var todoBinding: LayoutTodoBinding? = null
    /**
     * These are set in onCreateView from the injected factory and keyed to this fragment, so the
     * same instances come back after the view is recreated.
     */
    internal lateinit var viewModel: MainViewModel
    lateinit var todoHomeViewModel: TodoHomeViewModel
    private lateinit var locationPromptViewModel: LocationPromptViewModel

    /**
     * Every injected dependency except prefUtilsPlus is wrapped in dagger Lazy, so it is created
     * on its first get() and reused after that.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    @Inject
    lateinit var userProfileHelper: Lazy<UserProfileHelper>

    @Inject
    lateinit var plusRepository: Lazy<PlusRepository>

    @Inject
    lateinit var firebaseAnalyticsManager: Lazy<FirebaseAnalyticsManager>

    @Inject
    lateinit var preferenceUtils: Lazy<PreferenceUtils>

    @Inject
    lateinit var prefUtilsPlus: PlusPreferenceUtils

    @Inject
    lateinit var internalLinkManager: Lazy<InternalLinkManager>

    @Inject
    lateinit var appHomeEventTracker: Lazy<AppHomeEventTracker>

    @Inject
    lateinit var csatRatingDialogHelper: Lazy<CsatRatingDialogHelper>

    @Inject
    lateinit var abdmAbTestUtils: Lazy<AbdmAbTestUtils>

    /**
     * Read from the arguments in onCreate and handed to HomeAdapter; it stays null when the
     * fragment was not built through newInstance.
     */
    private var scrollAnimator: ScrollAnimator? = null

    /**
     * Loads the locally stored sections first, then puts the adapter into the ERROR state.
     */
    override val onError: () -> Unit = {
        viewModel.fetchLocalSections()
        homeAdapter.errorState = UiState.ERROR
    }

    /**
     * Acts only on a change of state. The first offline call moves the adapter from, for example,
     * LOADED to ERROR_CONNECTION and loads local sections; later offline checks from onResume,
     * swipe refresh or handleCityChange find ERROR_CONNECTION already set and do nothing.
     */
    override val onErrorConnection: () -> Unit = {
        val newErrorState = UiState.ERROR_CONNECTION
        if (homeAdapter.errorState != newErrorState) {
            viewModel.fetchLocalSections()
            homeAdapter.errorState = newErrorState
        }
    }

    override val onLoading: () -> Unit = {
        homeAdapter.setUiState(UiState.LOADING)
    }

    override val onLoaded: () -> Unit = {
        homeAdapter.setUiState(UiState.LOADED)
    }

    /**
     * Does nothing; it is also what the adapter observer below calls when an insertion of zero
     * items is reported.
     */
    override val onEmpty: () -> Unit = {}


    /**
     * Holds the wallet-balance and to-do subscriptions. clear() disposes them but leaves the
     * container usable, so retry can add new subscriptions after clearing.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    companion object {

        const val CONSULT_SYMPTOMS = "Consult Symptom"
        // Request code for the location search activity; onActivityResult reloads only for this
        // code with RESULT_OK.
        const val RC_LOCATION = 1

        // Request code for the runtime fine-location permission, checked in
        // onRequestPermissionsResult.
        private const val RC_LOCATION_PERMISSION = 1234
        // The same tag is used to show the tooltip dialog and to look it up, which prevents
        // duplicates and lets a recreated fragment find the restored dialog.
        private const val LOCATION_PROMPT_DIALOG_TAG = "Location Prompt Dialog"

        // Stores the ScrollAnimator as a Parcelable argument so it survives recreation by the
        // system; onCreate reads it back under the same key.
        fun newInstance(scrollAnimator: ScrollAnimator): MainFragment {
            return MainFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("SCROLL_ANIMATOR", scrollAnimator)
                }
            }
        }
    }

    /**
     * Created in onViewCreated. onDestroy checks isInitialized because the fragment can be
     * destroyed without a view having been created.
     */
    internal lateinit var homeAdapter: HomeAdapter
    private lateinit var todoAdapter: TodoAdapter
    private var initialized = false

    /**
     * Cancelled on pause, on destroy and before each new hint loop.
     */
    val searchAnimation = AnimatorSet()
    /**
     * The hint chain most recently started by setSearchBarTextAndAnimationNew, kept so that
     * onPause and setupSearchBar can cancel it and end the loop.
     */
    private var runningSearchAnimation: Animator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scrollAnimator =
            arguments?.getParcelable<ScrollAnimator>("SCROLL_ANIMATOR")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent. The binding's ViewModels and lifecycle owner are set right
        // after this so that layout expressions can observe LiveData.
        binding = FragmentMainBinding.inflate(inflater)
        with(viewModelFactory.get()) {
            viewModel = ViewModelProvider(this@MainFragment, this)[MainViewModel::class.java]
            todoHomeViewModel =
                ViewModelProvider(this@MainFragment, this)[TodoHomeViewModel::class.java]
            locationPromptViewModel =
                ViewModelProvider(this@MainFragment, this)[LocationPromptViewModel::class.java]
        }

        binding.todoHomeViewModel = todoHomeViewModel
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // When the prompt flow fetches a location after the permission is granted, the home
        // content reloads for the new city.
        locationPromptViewModel.isLocationFetched.observe(viewLifecycleOwner) {
            handleCityChange()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so to-do cards and city-dependent content refresh after the user
        // comes back from other screens.
        loadTodoCards()
        handleCityChange()
    }

    override fun onPause() {
        super.onPause()
        searchAnimation.cancel()
        // Cancelling the hint chain calls its onAnimationCancel, which sets the flag that stops
        // the end listener from scheduling the next hint.
        runningSearchAnimation?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()

        searchAnimation.cancel()

        /*
        Track dismiss when fragment is destroyed
         */
        val areCardsLoaded =
            if (::homeAdapter.isInitialized) homeAdapter.itemCount > 0 || homeAdapter.hasUiStateError() else false
        // areCardsLoaded is true when the adapter has any item or shows an error state, and false
        // when onViewCreated never created the adapter.
        AppHomeEventTracker.trackDismissed(context as Context, areCardsLoaded)

        // Disposes pending wallet and to-do requests so their callbacks no longer run for this
        // fragment.
        disposable.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled location search keeps the current city; only a successful return from the
        // RC_LOCATION search reloads.
        if (requestCode == RC_LOCATION && resultCode == Activity.RESULT_OK) {
            handleCityChange()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released together with the view, so the next view's first topTodoCard emission inflates
        // that view's own stub.
        todoBinding = null
        val cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(
            activity,
            null
        )
        // Removes the inbox listener from the default CleverTap instance; the null check skips
        // this when no default instance is returned.
        if (cleverTapDefaultInstance != null) {
            cleverTapDefaultInstance.setCTNotificationInboxListener(null)
        }
    }

    /**
     * Animates the search hint: erases the current hint character by character,
     * then types the next one, and repeats with the following hint.
     */
    private fun setSearchBarTextAndAnimationNew(index: Int) {
        // Each hint here must start with searchPrefix and be at least as long as it, because every
        // hint is cut with substring(searchPrefix.length). The array must also be non-empty for
        // the modulo below.
        val searchTexts = resources.getStringArray(R.array.search_box_hint_array_brazil)
        // Wraps around: with 4 hints, index 3 gives nextIndex 0, so the hints cycle until the
        // chain is cancelled.
        val nextIndex = (index + 1) % searchTexts.size
        val searchPrefix = "Search for "

        // Plays the erase set and then the typing set. Each step is a 150 ms ValueAnimator whose
        // animated value is ignored; its update listener only writes a text computed in advance,
        // so it works as a timer.
        AnimatorSet().apply {
            playSequentially(
                //Pulling off the current Hint. One by one removing character at each iteration
                AnimatorSet().apply {
                    val hint = searchTexts[index].substring(searchPrefix.length)
                    val animators = ArrayList<Animator>()
                    // Counts down from the full hint to zero characters, which is one step more
                    // than the hint length: a 7-character hint gives 8 steps, 1200 ms in all, and
                    // ends on the bare prefix.
                    for (length in hint.length downTo 0) {
                        val text = searchPrefix + hint.substring(0, length)
                        val animator = ValueAnimator.ofFloat(1f, 0f)
                        animator.duration = 150L
                        animator.addUpdateListener {
                            binding.appbarHeaderNew.homeSearchBarTextView.text = text
                        }
                        animators.add(animator)
                    }
                    playSequentially(animators)
                },

                //Placing the next Hint. One by one adding character at each iteration
                AnimatorSet().apply {
                    val hint = searchTexts[nextIndex].substring(searchPrefix.length)
                    val animators = ArrayList<Animator>()
                    // Starts at 1 because the erase phase already showed the bare prefix: a
                    // 7-character hint takes 7 steps, 1050 ms.
                    for (length in 1..hint.length) {
                        val text = searchPrefix + hint.substring(0, length)
                        val animator = ValueAnimator.ofFloat(0f, 1f)
                        animator.duration = 150L
                        animator.addUpdateListener {
                            binding.appbarHeaderNew.homeSearchBarTextView.text = text
                        }
                        animators.add(animator)
                    }
                    playSequentially(animators)
                }
            )
            // When the whole set ends, the loop restarts with the next hint unless the set was
            // cancelled.
            addListener(object : AnimatorListenerAdapter() {

                // Needed because cancel() on an Animator calls onAnimationEnd after
                // onAnimationCancel; without the flag, a cancelled chain would still start the
                // next hint.
                var isCancelled: Boolean = false

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (!isCancelled) {
                        setSearchBarTextAndAnimationNew(nextIndex)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    isCancelled = true
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // Reset here in case the same set is started again after a cancel.
                    isCancelled = false
                }
            })
            // Stored before start() so that a cancel from onPause or setupSearchBar reaches the
            // chain that is now running.
            runningSearchAnimation = this
            start()
        }
    }

    private fun initWalletBalance(swipeRefresh: Boolean) {
        // Only India fetches a wallet balance; any other country records the home view with a
        // balance of 0 and returns.
        if (!viewModel.isSelectedCountryIndia()) {
            trackAppHomeViewed(0f, swipeRefresh)
            return
        }
        // The request runs on the IO scheduler and delivers on the main thread. The subscription
        // goes into the shared container so that retry and onDestroy can cancel it.
        viewModel.walletBalance
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success the credits go to the ViewModel and the view is tracked with that
                // amount. On error the view is tracked with 0, so either outcome reaches
                // trackAppHomeViewed.
                viewModel.handleWalletApiResponse(it.credits)

                //Track App Home Open Event
                trackAppHomeViewed(it.credits,swipeRefresh)
            },
                {
                    ApiErrorHandler.handleException(it, this::class.java.simpleName)
                    //Track App Home Open Event
                    trackAppHomeViewed(0f, swipeRefresh)
                }).let(disposable::add)
    }

    /**
     * Only forwards to the UiStateManager implementation; onViewCreated calls it with the
     * ViewModel's uiState.
     */
    override fun initStateObserver(lifecycleOwner: LifecycleOwner, uiState: LiveData<UiState>) {
        super.initStateObserver(lifecycleOwner, uiState)
    }

    /**
     * The search bar is reset first, even when offline, so its hint loop restarts. Without a
     * network the method shows the connection error and does not update the ViewModel.
     */
    fun handleCityChange() {
        val appHomeRevampV12Variant = HomeScreenAbTestUtils.variant
        val experimentId = HomeScreenAbTestUtils.getExperimentId(requireContext())
        //Pass experiment id
        setupSearchBar(appHomeRevampV12Variant, experimentId)

        if (this.isNetNotConnected) {
            onErrorConnection()
            return
        }
        val selectedCountry = LocationUtils.getSelectedCountryName(context)
        // Header items change only when the selected country differs from the one in the
        // ViewModel's filters. Switching to India shows the wallet, and the ABHA button too if
        // ABDM is enabled; any other country hides both. The country is compared without regard to
        // case.
        if (viewModel.filters.country != selectedCountry) {
            (activity as? MainActivity)?.notifyNavAdapter()
            if (selectedCountry.equals("India", true)) {
                if (abdmAbTestUtils.get().isAbdmEnabled()) ViewUtils.visible(binding.appbar.abhaButton)
                ViewUtils.visible(binding.appbar.walletLayout)
            } else {
                ViewUtils.gone(binding.appbar.abhaButton)
                ViewUtils.gone(binding.appbar.walletLayout)
            }
        }
        // Each location value is read fresh from LocationUtils for this call.
        viewModel.handleCityChange(
            LocationUtils.getSelectedCityName(context),
            LocationUtils.getSelectedCountryName(context),
            LocationUtils.getLatitude(context),
            LocationUtils.getLongitude(context),
            LocationUtils.getSelectedLocalityName(context)
        )
    }

    private fun loadSections(swipeRefresh: Boolean) {
        // When offline, the ViewModel is not asked for sections, so the refresh spinner is stopped
        // here directly.
        if (this.isNetNotConnected) {
            onErrorConnection()
            binding.home.swipeRefresh.isRefreshing = false
            return
        }

        viewModel.getSections(swipeRefresh)
    }

    /**
     * The work runs on IO and results arrive on the main thread; placing subscribeOn after
     * observeOn does not change this, because subscribeOn applies to the source wherever it sits.
     * An empty Maybe completes without calling handleTodoCardResponse, so the cards stay as they
     * were.
     */
    private fun loadTodoCards() {
        todoHomeViewModel.todoCards
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : MaybeObserver<List<TodoCard>> {
                // Registering the Disposable here is what lets retry and onDestroy cancel a to-do
                // request that is still running.
                override fun onSubscribe( d: Disposable) {
                    disposable.add(d)
                }

                override fun onSuccess(todoCards: List<TodoCard>) {
                    todoHomeViewModel.handleTodoCardResponse(todoCards)
                }

                override fun onError(e: Throwable) {
                    ApiErrorHandler.handleException(e, MainFragment::class.java.simpleName)
                    LogUtils.logException(e)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Passed to HomeAdapter as its retry callback. Clearing first cancels any wallet or to-do
     * request still running before new ones start; the section reload goes through the same
     * offline check as a pull refresh.
     */
    private fun retry() {
        disposable.clear()
        loadSections(true)
        loadTodoCards()
    }

    private fun initTodo() {
        val layoutManager = LinearLayoutManager(context)
        todoBinding?.recyclerViewTodoCard?.layoutManager = layoutManager
        todoAdapter = TodoAdapter(requireActivity(), internalLinkManager.get(), ArrayList()).apply {
            state = TodoState.COLLAPSED
        }
        todoBinding?.recyclerViewTodoCard?.adapter = todoAdapter
        todoBinding?.buttonViewMore?.setOnClickListener {
            todoAdapter.state = TodoState.EXPANDED
        }
    }

    /**
     * Observers here are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again for a new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Check if the revamp v1.2 is enabled
        val appBarLayout = binding.appBarLayout
        val appBarLayoutNew = binding.appBarLayoutNew
        // The status bar colour and the drawer toggle follow whichever toolbar is shown.
        if (HomeScreenAbTestUtils.shouldShowAppHomeRevampV12()) {
            // Revamp v1.2 is enabled, show appBarLayoutNew
            activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.dusk_blue)
            appBarLayout.visibility = View.GONE
            appBarLayoutNew.visibility = View.VISIBLE
            (activity as? MainActivity)?.setDrawerEnabled(binding.appbarNew.toolbar)
        } else {
            // Revamp v1.2 is not enabled, show the old appBarLayout
            appBarLayout.visibility = View.VISIBLE
            appBarLayoutNew.visibility = View.GONE
            (activity as? MainActivity)?.setDrawerEnabled(binding.appbar.toolbar)
        }

        initStateObserver(this, viewModel.uiState)

        // Reattaches a tooltip dialog that the FragmentManager restored, giving it this fragment
        // instance and the current location text views.
        if (savedInstanceState != null) {
            val locationPromptToolTipDialog =
                parentFragmentManager.findFragmentByTag(LOCATION_PROMPT_DIALOG_TAG) as? LocationPromptToolTipDialog
            locationPromptToolTipDialog?.setData(this, binding.appbar.textViewLocation)
            locationPromptToolTipDialog?.setData(this, binding.appbarNew.textViewLocation)
        }

        binding.appbar.imageWalletClick.setOnClickListener {
            startDeeplink(AppConstants.WALLET_BALANCE_DETAIL)
        }

        binding.appbar.imageOffersTag.setOnClickListener {
            startDeeplink(AppConstants.HOME_SCREEN_OFFERS)
        }

        binding.appbar.textViewLocation.setOnClickListener {
            openLocationSearch()
        }
        binding.appbarNew.textViewLocation.setOnClickListener {
            openLocationSearch()
        }
        binding.appbar.abhaButton.setOnClickListener {
            startDeeplink(AppConstants.ABHA_HOME)
        }
        // Sets the initial ABHA visibility: shown only when ABDM is enabled and the country is
        // India. handleCityChange updates it when the country changes.
        if (abdmAbTestUtils.get().isAbdmEnabled() && LocationUtils.getSelectedCountryName(context)
                .equals("India", true)) {
            ViewUtils.visible(binding.appbar.abhaButton)
        } else {
            ViewUtils.gone(binding.appbar.abhaButton)
        }

        //Callbacks for HomeAdapter
        homeAdapter = HomeAdapter(
            { url: String?, _: String? -> url?.let { startDeeplink(it) } },
            { url: String?, _: String? -> url?.let { startDeeplink(it) } },
            viewModel::handleItemRetry,
            { retry() },
            { viewModel.variant.value ?: "" },
            { viewModel.homeJsonVersion.value ?: 8 },
            appHomeEventTracker.get(),
            scrollAnimator = scrollAnimator
        )


        // Keeps the tracker's variant and experiment id in step with the ViewModel. The adapter
        // reads the same LiveData values through its lambdas, falling back to an empty variant and
        // JSON version 8 while they are unset.
        viewModel.variant.observe(viewLifecycleOwner) { variant ->
            appHomeEventTracker.get().setAnalyticsDetails(variant = variant, experimentId = HomeScreenAbTestUtils.getExperimentId(requireContext()))
        }

        viewModel.homeJsonVersion.observe(viewLifecycleOwner) {
        }

        //update list in UI
        viewModel.sections.observe(viewLifecycleOwner) { sections ->

            //sets isLoading to false on successful of data load
            homeAdapter.setUiState(UiState.LOADED)
            CacheUpdater(this)(sections)

            // A null remote list triggers the local fallback in the same way as an empty one; the
            // local result reaches the adapter through the localSections observer below.
            if (sections.isNullOrEmpty()) {
                //Handle the case when sections is empty
                viewModel.fetchLocalSections()
            }

            //track open events for all cards
            appHomeEventTracker.get().trackCardsOpen(requireContext())
        }


        // Local sections go to the adapter through HomeListSubmitter, and the loading state ends
        // first, just as for remote sections.
        viewModel.localSections.observe(viewLifecycleOwner) {
            //sets isLoading to false on successful of data load
            homeAdapter.setUiState(UiState.LOADED)
            HomeListSubmitter(this)(it)

            //track open events for all cards
            appHomeEventTracker.get().trackCardsOpen(requireContext())
        }

        // Sections inserted at the head bring the list back to its top (it stayed on the loading row, past them).
        homeAdapter.registerAdapterDataObserver(ScrollToTopObserver(this))
        // Any non-empty insertion reports the loaded state; an insertion of zero items calls
        // onEmpty, which does nothing.
        homeAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                when (itemCount) {
                    0 -> {
                        onEmpty()
                    }
                    else -> {
                        onLoaded()
                    }
                }
            }
        })

        // Any list network state, success or failure, ends the pull-to-refresh indicator.
        viewModel.listNetworkState.observe(viewLifecycleOwner) {
            //sets swipeRefresh Loader to false on local or network update
            binding.home.swipeRefresh.isRefreshing = false
        }

        // recycler view setup
        binding.home.parentRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Tells the RecyclerView that adapter changes do not change its own size, so it can
            // skip relayout of itself when items change.
            setHasFixedSize(true)
            adapter = homeAdapter
        }

        // A pull refresh reloads both the wallet and the sections; passing true keeps
        // trackAppHomeViewed from recording another home view.
        binding.home.swipeRefresh.setOnRefreshListener {
            initWalletBalance(true)
            loadSections(true)
        }

        //Start the App Home Process for Wallet Balance
        initWalletBalance(false)

        // The first open tracks the home view through initWalletBalance(false) above, while
        // sections load with the same flag that a pull refresh uses.
        loadSections(true)

        // A non-null pop-up payload opens the CSAT dialog only when the helper allows it, and the
        // view event is tracked before the dialog shows.
        todoHomeViewModel.popUpData.observe(viewLifecycleOwner) {
            it?.let { data ->
                if (csatRatingDialogHelper.get().shouldShowCSATDialog()) {
                    trackCsatPopUpViewed()
                    CsatRatingDialog.newInstance(data).show(childFragmentManager, "")
                }
            }
        }

        // The to-do layout is inflated into its stub only on the first emission; later emissions
        // only replace the adapter data with a copy of the list.
        todoHomeViewModel.topTodoCard.observe(viewLifecycleOwner) {
            if (todoBinding == null) {
                // Bound before the stub's first bind pass, which runs as it inflates.
                binding.todoStub.setOnInflateListener { _, inflated ->
                    todoBinding = DataBindingUtil.getBinding<LayoutTodoBinding>(inflated)?.also { todo ->
                        todo.todoHomeViewModel = todoHomeViewModel
                        todo.lifecycleOwner = viewLifecycleOwner
                    }
                }
                // viewStub is null once the stub has been inflated, so the safe call skips a
                // second inflation.
                binding.todoStub.viewStub?.inflate()
                initTodo()
            }
            // listOfNotNull turns a null top card into an empty list and a card into a one-item
            // list.
            todoAdapter.setTodoCards(listOfNotNull(it))
        }

        todoHomeViewModel.viewMoreMessage.observe(viewLifecycleOwner) { message ->
            todoBinding?.buttonViewMore?.text = message
        }

        // Shows the welcome referral dialog with the stored coupon code and discount, then clears
        // the referral preferences through the ViewModel.
        if(viewModel.hasReferralCode()) {
            val referralData = Bundle().apply {
                putString("central_coupon_code", preferenceUtils.get().getStringPreference("central_coupon_code"))
                putString("referee_discount_percentage", preferenceUtils.get().getStringPreference("referee_discount_percentage"))
            }
            WelcomeReferralDialogFragment.show(parentFragmentManager, referralData)

            viewModel.clearWelcomeReferralPrefs()
        }

        // Depends on the stored subscription id. If it is set and the ViewModel reports it
        // inactive (false, not null), the most relevant id replaces it and the to-do cards reload.
        // If it is an empty string, the most relevant id is stored without a reload. If it is
        // null, nothing is observed.
        prefUtilsPlus.getLastSelectedSubscription()?.let {

            if (it.isNotEmpty()) {
                viewModel.isActiveSubscription(it).observe(viewLifecycleOwner) { isActive ->
                    if (isActive == false) {
                        viewModel.mostRelevantSubscriptionId.observe(viewLifecycleOwner) { subId ->
                            prefUtilsPlus.setLastSelectedSubscription(subId)
                            //re-load todo cards
                            loadTodoCards()
                        }
                    }
                }
            } else {
                viewModel.mostRelevantSubscriptionId
                    .observe(viewLifecycleOwner) { subId ->
                        prefUtilsPlus.setLastSelectedSubscription(subId)
                    }
            }
        }

        // Stores the active plan id and the retail flag in preferences each time they emit.
        viewModel.activeSubscription
            .observe(viewLifecycleOwner) { subId ->
                preferenceUtils.get().set("active_plus_plan_uhid", subId)
            }

        viewModel.isUserRetail()
            .observe(viewLifecycleOwner) { isRetail ->
                preferenceUtils.get().set("is_retail_user", isRetail)
            }

        // handleCityChange in onResume sets the search bar again; each call cancels the running
        // hint chain before starting a new one, so only one loop runs.
        val currentScreenTitle = HomeScreenAbTestUtils.variant
        val experimentId = HomeScreenAbTestUtils.getExperimentId(requireContext())
        setupSearchBar(currentScreenTitle, experimentId)

        showLocationPrompt()

        // Logs the selected location and sends it as a one-key Firebase event named after this
        // class.
        val eventKeyValue = LinkedHashMap<String, String>()
        eventKeyValue["location"] = LocationUtils.getSelectedLocationAsText(context)
        LogUtils.logData(eventKeyValue, this::class.java.simpleName)
        val eventBundle = Bundle()
        for ((key, value) in eventKeyValue) {
            eventBundle.putString(key, value)
        }
        firebaseAnalyticsManager.get().trackEvent(
            this::class.java.simpleName,
            eventBundle,
            true
        )
    }

    /**
     * Sets up the search bar of the header matching the given variant.
     * @param variant - home screen variant
     * @param experimentId - experiment id for search box
     */
    private fun setupSearchBar(variant: String, experimentId: String) {
        /*
         * Track search view
         */
        AppHomeEventTracker.trackSearchViewed(variant, experimentId)

        val shouldShowAppHomeRevampV12 = HomeScreenAbTestUtils.shouldShowAppHomeRevampV12(variant)
        // If the v1.2 is enabled, use binding.appbarHeaderNew
        val headerBinding = if (shouldShowAppHomeRevampV12) binding.appbarHeaderNew else binding.appbarHeader
        // Check if the home screen ab test is enabled and the country is India
        if (HomeScreenAbTestUtils.shouldShowAppHomeRevampV12(variant) && HomeScreenAbTestUtils.isCountryIndia(requireContext())) {
            // Adjust card height and radius
            val cardView = headerBinding.cardSearchBar
            // Sizes are converted from dp to pixels for the current density: at density 2.0 the
            // card is 104 px tall with a 64 px corner radius, and the top padding below becomes 8
            // px.
            cardView.layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52f, resources.displayMetrics).toInt()
            cardView.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, resources.displayMetrics).toInt().toFloat()

            // Adjust constraint layout padding
            headerBinding.constraintLayoutLocationContainer.setPadding(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt(), 0, 0)

            // Adjust text view properties
            val textView = headerBinding.homeSearchBarTextView
            // A plain float passed to textSize is taken as sp.
            textView.textSize = 16f
            textView.typeface = Typeface.create("sans-serif", Typeface.NORMAL)

            // Adjust image view
            headerBinding.searchBarImage.setImageResource(R.drawable.search_icon_black)
        }
        headerBinding.cardSearchBar.setOnClickListener(SearchBarClickListener(this, variant, experimentId))
        // The old header's location container is made visible for both variants.
        binding.appbarHeader.constraintLayoutLocationContainer.visibility = View.VISIBLE
        headerBinding.cardSearchBar.visibility = View.VISIBLE
        // Posted so these run on the main thread after pending layout. The hint loop always
        // animates the new header's text view.
        binding.appbarHeader.homeSearchBarTextView.post {
            searchAnimation.cancel()
        }
        binding.appbarHeaderNew.homeSearchBarTextView.post {
            runningSearchAnimation?.cancel()
            setSearchBarTextAndAnimationNew(0)
        }
    }

    /**
     * post defers the check until the view is attached. isAdded skips the prompt if the fragment
     * has been detached by then, and launchWhenResumed waits for the RESUMED state.
     */
    private fun showLocationPrompt() {
        binding.appbarNew.textViewLocation.post {
            if (locationPromptViewModel.isLocationAutoSelected() && isAdded) {
                // Can't show the tool tip unless the fragment is in Resumed state.
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    showLocationPromptToolTipPopover()
                }
            }
        }
    }

    /**
     * Tracks that the location selector was opened, then starts the search for a result, which
     * onActivityResult handles under RC_LOCATION.
     */
    fun openLocationSearch() {
        val event = Event()
        event.objectName = "Location Selector"
        event.action = "Initiated"
        event.objectContext = JsonBuilder().put("Source", "App Home")
        PelManager.sharedInstance.trackEvent(event)
        OmniLocationSearchActivity.startForResult(this, RC_LOCATION)
    }

    /**
     * A URL that the link manager cannot turn into an intent is ignored.
     */
    fun startDeeplink(url: String) {
        val intent = internalLinkManager.get().getIntentByUrl(url)
        if (intent != null) startActivity(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Empty arrays are delivered when the permission request is interrupted, and such results
        // are ignored.
        if (permissions.isEmpty() || grantResults.isEmpty()) {
            return
        }
        // Once the permission is granted, the fetched location emits on isLocationFetched, and the
        // observer in onCreateView reloads the home through handleCityChange.
        if (requestCode == RC_LOCATION_PERMISSION) {
            // Only the first permission is checked because only one is requested.
            if (permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Location permission is granted
                locationPromptViewModel.fetchLocation()
            } else {
                // On denial, hides the spinners that onEnableLocation showed in both app bars.
                val layoutContainer = binding.appbar.progressBar
                ViewUtils.gone(layoutContainer)
                val layoutContainerNew = binding.appbarNew.progressBar
                ViewUtils.gone(layoutContainerNew)
            }
        }
    }

    /**
     * Skipping the prompt reopens the tooltip popover unless one is already showing.
     */
    override fun onLocationPromptSkipped() {
        showLocationPromptToolTipPopover()
    }

    /**
     * Shows progress in both app bars and clears the auto-selected flag, which makes
     * showLocationPrompt's check fail later. It then asks for fine location with
     * RC_LOCATION_PERMISSION.
     */
    override fun onEnableLocation() {
        val layoutContainer = binding.appbar.progressBar
        ViewUtils.visible(layoutContainer)
        val layoutContainerNew = binding.appbarNew.progressBar
        ViewUtils.visible(layoutContainerNew)
        locationPromptViewModel.disableAutoSelectedLocation()

        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            RC_LOCATION_PERMISSION
        )
    }

    override fun onSearchLocation() {
        locationPromptViewModel.disableAutoSelectedLocation()
        openLocationSearch()
    }

    /**
     * Clears the auto-selected flag before showing. The dialog shows only when the fragment
     * manager is present and holds no fragment with the tag, and it uses the same manager that
     * onViewCreated searches when restoring.
     */
    private fun showLocationPromptToolTipPopover() {
        locationPromptViewModel.disableAutoSelectedLocation()
        fragmentManager?.let {
            if (it.findFragmentByTag(LOCATION_PROMPT_DIALOG_TAG) == null) { // If there is no location prompt dialog open already
                val locationPromptToolTipDialog = LocationPromptToolTipDialog()
                locationPromptToolTipDialog.setData(this, binding.appbar.textViewLocation)
                locationPromptToolTipDialog.setData(this, binding.appbarNew.textViewLocation)
                locationPromptToolTipDialog.show(it, LOCATION_PROMPT_DIALOG_TAG)
            }
        }
    }

    private fun trackCsatPopUpViewed() {
        PelManager.Instance.trackEvent {
            objectName = "CSAT Pop Up"
            action = "Viewed"
        }
    }

    /**
     * Only non-refresh loads record the home view, so a pull refresh is not counted as another
     * open.
     */
    private fun trackAppHomeViewed(walletBalance: Float, swipeRefresh: Boolean) {
        if (!swipeRefresh) {
            appHomeEventTracker.get().trackAppHomeViewed(walletBalance)
        }
    }
}
