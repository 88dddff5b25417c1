/*
 * Shows a home screen of sections in a list, fed by OrderHomeViewModel and rendered through
 * HomeAdapterV2, and routes taps to deeplinks, search, the cart and city selection. Remote
 * sections arrive through `sections`. Each error callback requests `localSections` as well, so the
 * list can fall back to locally read data. The UiStateManager callbacks turn load states into
 * adapter UI states. An OK result from city selection re-runs the view model's city handling, and
 * back navigation either finishes the activity or rebuilds a parent stack to home.
 */
package com.priridex.fabric.module.order.newHomeV2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.NavUtils
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.priridex.fabric.controller.utils.BackstackHelper
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.extensions.isNetNotConnected
import com.priridex.fabric.core.interfaces.root.HomeNavigator
import com.priridex.fabric.core.utils.UiState
import com.priridex.fabric.core.utils.UiStateManager
import com.priridex.fabric.module.order.cart.DrugCartActivity
import com.priridex.fabric.module.order.data.DrugDbReader
import com.priridex.fabric.module.order.search.OrderSearchActivity
import com.priridex.fabric.module.order.utils.ServiceabilityManager
import com.priridex.home.utils.HomeEventTracker
import com.priridex.home.view.HomeAdapterV2
import com.priridex.order.R
import com.priridex.order.databinding.FragmentOrderHomeBinding
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class OrderHomeFragment : Hilt_OrderHomeFragment(), UiStateManager {

    @Inject
    lateinit var viewModelFactory: OrderHomeViewModel.Factory

    @Inject
    lateinit var backstackHelper: BackstackHelper

    @Inject
    lateinit var internalLinkManager: Lazy<InternalLinkManager>

    @Inject
    lateinit var orderHomeEventTracker: Lazy<OrderHomeEventTracker>

    @Inject
    lateinit var homeNavigator: HomeNavigator

    @Inject
    lateinit var manager: ServiceabilityManager

    private lateinit var binding: FragmentOrderHomeBinding

    private lateinit var homeAdapter: HomeAdapterV2

    /**
     * Lazy because requireContext and requireActivity throw before the fragment is attached; it is
     * first touched when the view model factory runs.
     */
    private val drugDbReader: DrugDbReader by lazy {
        DrugDbReader(requireContext(), requireActivity().supportLoaderManager)
    }

    /**
     * The view model is created on first access, which happens in onCreateView when it is assigned
     * to the binding.
     */
    private val viewModel: OrderHomeViewModel by viewModels {
        OrderHomeViewModel.ViewModelFactory(drugDbReader, viewModelFactory)
    }

    /**
     * Created as a field initializer so the launcher is registered before the fragment reaches
     * CREATED. Only RESULT_OK triggers the city change, so a cancelled picker changes nothing.
     */
    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.handleCityChange()
            }
        }

    /**
     * Loads local sections so the list still has content, then marks the adapter as in a general
     * error state.
     */
    override val onError: () -> Unit = {
        viewModel.getLocalSections()
        homeAdapter.errorState = UiState.ERROR
    }

    /**
     * The guard stops repeated offline refreshes from reloading local sections each time. Only the
     * first switch into ERROR_CONNECTION does that work.
     */
    override val onErrorConnection: () -> Unit = {
        if (homeAdapter.errorState != UiState.ERROR_CONNECTION) {
            viewModel.getLocalSections()
            homeAdapter.errorState = UiState.ERROR_CONNECTION
        }
    }

    override val onLoading: () -> Unit = {
        homeAdapter.setUiState(UiState.LOADING)
    }

    override val onLoaded: () -> Unit = {
        homeAdapter.setUiState(UiState.LOADED)
    }

    override val onEmpty: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderHomeBinding.inflate(inflater, container, false)
        // The layout binds to the view model, and the lifecycle owner lets its LiveData-backed
        // views update while the view is alive.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built before any observer is registered, because every observer below writes to
        // homeAdapter. variant and version are lambdas, so the adapter reads the current LiveData
        // values at each call rather than a snapshot.
        homeAdapter = HomeAdapterV2(
            onSectionClick = { _, deeplink -> startDeeplink(deeplink) },
            onItemClick = { deeplink, _ -> startDeeplink(deeplink) },
            retryItemCallback = viewModel::handleItemRetry,
            retryCallback = { homeAdapter.refresh() },
            variant = { viewModel.variant.value as String? },
            version = { viewModel.homeJsonVersion.value as Int? },
            eventTracker = orderHomeEventTracker.get() as HomeEventTracker
        )

        binding.rxAppBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        viewModel.sections.observe(viewLifecycleOwner, Observer { data ->
            if (data == null) return@Observer
            // Remote data arriving ends a pull-to-refresh spinner. The localSections path below
            // leaves the spinner alone.
            binding.home.swipeRefresh.isRefreshing = false
            // Submission runs in a coroutine on the fragment's lifecycle scope rather than
            // directly in the observer.
            lifecycleScope.launchWhenCreated {
                homeAdapter.submitData(data)
            }
        })

        viewModel.localSections.observe(viewLifecycleOwner, Observer { data ->
            if (data == null) return@Observer
            lifecycleScope.launchWhenCreated {
                homeAdapter.submitData(data)
                // After local data replaces the list, the adapter re-applies any error state so
                // the error still shows above the fallback content.
                homeAdapter.updateUiStateIfError(context)
            }
        })

        viewModel.listNetworkState.observe(viewLifecycleOwner, Observer {
            homeAdapter.setNetworkState(it, context)
        })

        binding.home.parentRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Declares that content changes do not change the RecyclerView's own size, which lets
            // it skip relayout on item updates.
            setHasFixedSize(true)
            adapter = homeAdapter
        }

        binding.home.swipeRefresh.setOnRefreshListener {
            refresh(true)
        }

        binding.appbarHeader.textViewLocation.setOnClickListener {
            homeNavigator.startCityV2SelectionActivity(startActivityLauncher)
        }

        binding.rxAppBar.searchButton.isVisible = false

        binding.searchBar.apply {
            homeSearchBarTextView.setText(R.string.rx_search_hint)
            cardSearchBar.isVisible = true
            cardSearchBar.setOnClickListener { viewModel.onSearchClick() }
            constraintLayoutLocationContainer.setOnClickListener {
                homeNavigator.startCityV2SelectionActivity(startActivityLauncher)
            }
        }

        // Initial load forces a fetch. When offline, refresh instead goes through
        // onErrorConnection and shows local sections.
        refresh(true)
        viewModel.handleCityChange()

        viewModel.navigateToCart.observe(viewLifecycleOwner, Observer {
            startActivity(
                Intent(requireContext(), DrugCartActivity::class.java)
                    .putExtra("subscription_uhid", null as String?)
            )
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        })

        viewModel.navigateToSearch.observe(viewLifecycleOwner, Observer {
            startActivity(
                Intent(requireContext(), OrderSearchActivity::class.java)
            )
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        })
    }

    /**
     * When offline, no request is made. The connection-error path runs, and the spinner is
     * stopped, since no sections emission will arrive to stop it.
     */
    private fun refresh(forceRefresh: Boolean) {
        if (isNetNotConnected) {
            onErrorConnection.invoke()
            binding.home.swipeRefresh.isRefreshing = false
            return
        }
        viewModel.getSections(forceRefresh)
    }

    /**
     * A link that resolves to no intent is silently ignored.
     */
    private fun startDeeplink(deeplink: String?) {
        internalLinkManager.get().getIntentByUrl(deeplink).let {
            if (it != null) {
                startActivity(it)
            }
        }
    }

    /**
     * Finishes only when the activity is not the task root and the main activity would not need
     * recreating, meaning a screen lies beneath it. Otherwise it starts a parent stack from the
     * internal "/home" link, so leaving this screen lands on home rather than exiting the task.
     */
    fun onBackPressed() {
        if (!NavUtils.shouldUpRecreateTask(
                requireActivity(),
                homeNavigator.getMainActivityIntent(requireContext())
            ) &&
            !requireActivity().isTaskRoot
        ) {
            requireActivity().finish()
        } else {
            backstackHelper.startParentActivities(
                requireContext(),
                arrayOf(internalLinkManager.get().generateInternalLink("/home"))
            )
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no bundle state.
         */
        fun newInstance() = OrderHomeFragment()
    }
}
