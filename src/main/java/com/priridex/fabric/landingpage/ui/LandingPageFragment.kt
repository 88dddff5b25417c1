/*
 * Shows a landing page as a scrolling list of sections that a view model loads, with a progress
 * bar and an error view in place of the list. onViewCreated builds the HomeAdapter from callbacks,
 * wires swipe-refresh and the retry button to loadHome, and observes the view model's load state
 * and sections. loadHome checks connectivity and asks the view model for the page named by the
 * "type" argument. A non-empty result goes to onSectionChanged, which shows the list. A failure,
 * or having no connection, goes to showErrorState, which hides the list and progress bar. binding
 * is inflated in onCreateView, and every later handler relies on it.
 */
package com.priridex.fabric.landingpage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.priridex.fabric.R
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.scrollToTop
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.databinding.FragmentLandingPageBinding
import com.priridex.fabric.landingpage.utils.LandingPageEventTracker
import com.priridex.home.model.HomeResponse
import com.priridex.home.model.Section
import com.priridex.home.utils.HomeEventTracker
import com.priridex.home.view.HomeAdapter
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LandingPageFragment : Hilt_LandingPageFragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>
    /**
     * Created lazily on first use, so the injected factory is read only after injection has filled
     * it; the view model is scoped to this fragment.
     */
    private val viewModel: LandingPageViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory.get()
        ).get(LandingPageViewModel::class.java)
    }

    @Inject
    lateinit var landingPageEventTracker: Lazy<LandingPageEventTracker>

    @Inject
    lateinit var internalLinkManager: Lazy<InternalLinkManager>

    lateinit var binding: FragmentLandingPageBinding
    lateinit var homeAdapter: HomeAdapter

    companion object {
        /**
         * The bundle becomes the fragment's arguments unchanged; its "type" string selects the
         * page to load and the page type to track.
         */
        fun newInstance(extras: Bundle?): LandingPageFragment {
            val fragment = LandingPageFragment()
            val args = extras
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_landing_page,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Card clicks and section clicks share one handler that resolves the target through the
        // link manager; refresh and network-retry both reload the page.
        val landingPageCardActionHandler = this::onCardClick
        val sectionActionHandler = this::onCardClick

        val refreshAction = this::loadHome
        val networkStateButtonRetryAction = this::loadHome
        // These lambdas read the latest response each time they are called instead of capturing a
        // value now, so the adapter sees updates; with no response yet, the variant is "".
        val variantValue: () -> String = {
            viewModel.homeResponse.value?.variant ?: ""
        }
        val screenVersionValue: () -> Int = { viewModel.homeResponse.value?.version ?: 8 }
        homeAdapter = HomeAdapter(
            landingPageCardActionHandler,
            sectionActionHandler,
            refreshAction,
            networkStateButtonRetryAction,
            variantValue,
            screenVersionValue,
            landingPageEventTracker.get() as HomeEventTracker
        )

        binding.home.parentRecyclerView.layoutManager = LinearLayoutManager(binding.home.parentRecyclerView.context)
        binding.home.parentRecyclerView.setHasFixedSize(true)
        binding.home.parentRecyclerView.adapter = homeAdapter

        binding.home.swipeRefresh.setOnRefreshListener {
            // The swipe spinner is cleared at once; loadHome shows the progress bar instead while
            // loading.
            binding.home.swipeRefresh.isRefreshing = false
            loadHome()
        }

        binding.errorView.retry.setOnClickListener {
            loadHome()
        }

        viewModel.homeResponse.observe(viewLifecycleOwner, ObserverAdapter { _: HomeResponse? ->
        })
        // Only FAILED and INITIAL_FAILED switch to the error view; any other state leaves the
        // screen as it is.
        viewModel.loadState.observe(viewLifecycleOwner, ObserverAdapter { networkState ->
            if (networkState == NetworkState.FAILED || networkState == NetworkState.INITIAL_FAILED) {
                onLoadFailure()
            }
        })
        // Only a non-null, non-empty page reaches onSectionChanged; an empty list leaves the
        // current view unchanged.
        viewModel.sections.observe(viewLifecycleOwner, ObserverAdapter { sections ->
            if (sections != null && sections.size > 0) {
                onSectionChanged(sections)
            }
        })

        // A load starts on every view creation, including when the view is recreated from the back
        // stack.
        loadHome()

        // The page type is set before the viewed event so the event carries it; a missing key
        // gives "".
        arguments?.let {
            val landingPageType = it.getString("type", "")
            landingPageEventTracker.get().setPageType(landingPageType)
        }
        landingPageEventTracker.get().trackLandingPageViewed()
    }

    /**
     * If the link manager returns no intent for the target, the click does nothing.
     */
    private fun onCardClick(target: String?, extras: String?) {
        val intent = internalLinkManager.get().getIntentByUrl(target)
        intent?.let {
            startActivity(intent)
        }
    }

    /**
     * On data, the list is submitted, progress and error views are hidden, and the list is
     * scrolled to the top and shown.
     */
    private fun onSectionChanged(sections: PagedList<Section>?) {
        if (sections != null && sections.isNotEmpty()) {
            homeAdapter.submitList(sections)
            binding.progressBar.root.gone()
            binding.errorView.root.gone()
            binding.home.parentRecyclerView.scrollToTop()
            binding.home.parentRecyclerView.visible()
        } else {
            onLoadFailure()
        }
    }

    /**
     * When offline, no request is made and the no-internet error shows directly; otherwise the
     * progress bar stays visible until sections arrive or a failure state hides it.
     */
    private fun loadHome() {
        if (binding.isNetConnected()) {
            binding.progressBar.root.visible()
            if (arguments != null)
                arguments?.let { viewModel.getLandingPage(it.getString("type", "")) }
            else
                viewModel.getLandingPage("")
        } else {
            val title = getString(R.string.no_internet_title)
            val msg = getString(R.string.no_internet_msg)
            showErrorState(title, msg)
        }
    }

    private fun onLoadFailure() {
        val title = getString(R.string.general_error)
        val msg = getString(R.string.please_try_again)
        showErrorState(title, msg)
    }

    /**
     * Each call also records an error-viewed event, so repeated failures are tracked once per
     * call.
     */
    private fun showErrorState(title: String, body: String) {
        binding.progressBar.root.gone()
        binding.home.parentRecyclerView.gone()
        binding.errorView.title.text = title
        binding.errorView.message.text = body
        binding.errorView.root.visible()
        LandingPageEventTracker.Error.trackViewed(requireContext())
    }
}
