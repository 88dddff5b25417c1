/*
 * Shows the search home as a paged list of sections in a RecyclerView, with a progress bar and an
 * error view. Each load goes through loadSearchHome, which shows the progress bar and asks
 * SearchHomeViewModel to fetch. Results come back through LiveData observers: non-empty sections
 * reach onSectionChanged, which fills HomeAdapter and reveals the list, while a FAILED load state
 * leads to onLoadFailure and the error view. Card clicks become Intents through
 * InternalLinkManager and carry subscription extras from argumentsBundle. A local city-change
 * broadcast triggers a reload, and binding must be set in onCreateView before any load runs.
 */
package com.priridex.fabric.search.omni

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.priridex.fabric.R
import com.priridex.fabric.controller.utils.UserProfileHelper
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.scrollToTop
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.databinding.FragmentNewFindAndBookBinding
import com.priridex.fabric.search.omni.utils.SearchHomeEventTracker
import com.priridex.fabric.search.viewmodel.SearchHomeViewModel
import com.priridex.fabric.search.vncall.VnCallHelper
import com.priridex.home.model.Section
import com.priridex.home.view.HomeAdapter
import com.priridex.search.utils.EventTracker
import com.priridex.search.utils.SearchUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewFindAndBookFragment : Hilt_NewFindAndBookFragment() {
    companion object {

        const val TAG = "NewFindAndBookFragment"
    }

    /**
     * Built on first access with the fragment itself as the ViewModelProvider owner. That first
     * access must come after injection has set viewModelFactory; here it first happens in
     * onViewCreated.
     */
    private val viewModelLazy: Lazy<SearchHomeViewModel> = lazy {
        ViewModelProvider(
            this,
            viewModelFactory.get()
        ).get(
            SearchHomeViewModel::class.java
        )
    }

    private val viewModel get() = viewModelLazy.value

    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelFactory>

    private lateinit var argumentsBundle: Bundle

    private lateinit var homeAdapter: HomeAdapter

    @Inject
    lateinit var mPreferenceUtils: PreferenceUtils

    @Inject
    lateinit var bookTrackerRepositoryLazy: dagger.Lazy<BookTrackerRepository>

    @Inject
    lateinit var homeAttributionRepositoryLazy: dagger.Lazy<HomeAttributionRepository>

    @Inject
    lateinit var internalLinkManager: dagger.Lazy<InternalLinkManager>

    @Inject
    lateinit var vnCallHelper: VnCallHelper

    @Inject
    lateinit var plusViewManager: IPlusViewManager

    @Inject
    lateinit var eventTracker: dagger.Lazy<EventTracker>

    @Inject
    lateinit var searchHomeEventTracker: dagger.Lazy<SearchHomeEventTracker>

    @Inject
    lateinit var userProfileHelper: dagger.Lazy<UserProfileHelper>

    @Inject
    lateinit var searchUtils: dagger.Lazy<SearchUtils>

    private lateinit var mLocalBroadcastManager: LocalBroadcastManager

    /**
     * Kept in a field so the same instance is registered in onAttach and unregistered in onDetach.
     */
    private val cityChangeReceiver = CityChangeReceiver()

    inner class CityChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts are ignored once the host activity is no longer alive or while no view exists.
            if (CentralUtils.isActivityAlive(activity) && view != null) {
                // Only the city-changed action is handled and any other action is ignored; a match
                // refetches the search home for the new city.
                when (intent.action) {
                    "com.priridex.fabric.action.CITY.CHANGED" -> {
                        loadSearchHome()
                    }
                }
            }
        }
    }

    /**
     * Reads binding, so a call made before onCreateView has run throws on the uninitialized
     * lateinit. The progress bar shown here is hidden again only by onSectionChanged with
     * non-empty data or by onLoadFailure.
     */
    private fun loadSearchHome() {

        with(binding) {
            progressBar.root.visible()
            viewModel.getSearchHome()
        }
    }

    /**
     * Used for both section and item clicks. If no Intent resolves for the URL, the click does
     * nothing. A key missing from argumentsBundle is put as a null String extra.
     */
    private fun onCardClick(url: String?, value: String?) {

        internalLinkManager.get().getIntentByUrl(url)?.let {
            it.putExtra("subscription_id", argumentsBundle.getString("subscription_id"))
            it.putExtra("subscription_uhid", argumentsBundle.getString("subscription_uhid"))
            it.putExtra("service_category_mapping_name", argumentsBundle.getString("service_category_mapping_name"))
            startActivity(it)
        }

    }

    /**
     * Hides both the spinner and the list so only the error view shows; its retry button, wired in
     * onViewCreated, calls loadSearchHome again.
     */
    private fun onLoadFailure() {

        binding.progressBar.root.gone()
        binding.layoutHome.parentRecyclerView.gone()

        binding.errorView.run {
            title.text = getString(R.string.general_error)
            message.text = getString(R.string.please_try_again)
            root.visible()
        }

        SearchHomeEventTracker.Error.trackViewed(requireContext())
    }

    /**
     * A null or empty list changes nothing, so the progress bar from the last load stays visible.
     * When no response has arrived yet, the viewed event is tracked with the variant "".
     */
    private fun onSectionChanged(data: PagedList<Section>?) {
        if (!data.isNullOrEmpty()) {
            homeAdapter.submitList(data)
            binding.progressBar.root.gone()
            binding.errorView.root.gone()
            binding.layoutHome.parentRecyclerView.scrollToTop()
            binding.layoutHome.parentRecyclerView.visible()
            searchHomeEventTracker.get().trackSearchHomeViewed(viewModel.searchHomeResponse.value?.variant ?: "")
        }
    }

    /**
     * The receiver spans onAttach to onDetach rather than the view lifecycle, so a city change can
     * arrive while no view exists. The activity and view checks in onReceive are the only guard.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        val intentFilter = IntentFilter().apply {
            addAction("com.priridex.fabric.action.CITY.CHANGED")
        }
        mLocalBroadcastManager.registerReceiver(cityChangeReceiver, intentFilter)
    }

    /**
     * mLocalBroadcastManager is set in onAttach, which always precedes this call.
     */
    override fun onDetach() {
        mLocalBroadcastManager.unregisterReceiver(cityChangeReceiver)
        super.onDetach()
    }

    private lateinit var binding: FragmentNewFindAndBookBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_find_and_book, container, false)
        // The fragment arguments take precedence over saved state, and the subscription extras in
        // onCardClick are read from whichever bundle is chosen. If both are null, this cast
        // throws.
        argumentsBundle = (arguments ?: savedInstanceState) as Bundle
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // variant and version are lambdas, so the adapter reads the latest response each time it
        // calls them. Before any response exists they give "" and 8.
        homeAdapter = HomeAdapter(
            onSectionClick = ::onCardClick,
            onItemClick = ::onCardClick,
            retryItemCallback = ::loadSearchHome,
            retryCallback = ::loadSearchHome,
            variant = {
               viewModel.searchHomeResponse.value?.variant ?: ""
            },
            version = {
                viewModel.searchHomeResponse.value?.version ?: 8
            },
            eventTracker = searchHomeEventTracker.get()
        )
        with(binding) {

            with(layoutHome) {
                parentRecyclerView.layoutManager = LinearLayoutManager(parentRecyclerView.context)
                parentRecyclerView.setHasFixedSize(true)
                parentRecyclerView.adapter = homeAdapter

                // The refresh indicator is cleared at once, and the progress bar stands in for it
                // while the reload runs.
                swipeRefresh.setOnRefreshListener {
                    loadSearchHome()
                    swipeRefresh.isRefreshing = false
                }
            }

            errorView.retry.setOnClickListener {
                loadSearchHome()
            }

            // The empty body reacts to nothing. Its owner is the fragment rather than
            // viewLifecycleOwner, so this observation outlives each view, and the lambdas above
            // read searchHomeResponse.value directly.
            viewModel.searchHomeResponse.observe(this@NewFindAndBookFragment) { }

            // Only FAILED is acted on; content for a successful load arrives through the sections
            // observer below.
            viewModel.loadState.observe(viewLifecycleOwner, Observer { networkState ->

                when (networkState) {

                    NetworkState.FAILED -> onLoadFailure()

                    else -> {}
                }
            })

            viewModel.sections.observe(viewLifecycleOwner, Observer {

                it?.let {

                    // takeIf turns an empty PagedList into null; onSectionChanged ignores both
                    // null and empty input.
                    onSectionChanged(it.takeIf { it.size > 0 })
                }
            })

            // Runs after the observers are registered, so the results of this first load reach
            // them.
            loadSearchHome()

            // Without arguments no page type is set. A missing "type" key gives "".
            arguments?.let {
                searchHomeEventTracker.get().setPageType(it.getString("type", ""))
            }

        }

        // Fires once for each view creation. This differs from trackSearchHomeViewed on
        // searchHomeEventTracker, which fires for each non-empty section list.
        eventTracker.get().trackSearchHomeViewed()

    }





}
