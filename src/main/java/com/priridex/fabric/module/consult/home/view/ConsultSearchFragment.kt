/*
 * Lets a user search consult problem areas by typing. Matches appear in a vertical list. When
 * nothing usable comes back, an error view shows a two-column grid of cards from the view model.
 * Text changes reach onQueryChanged, which starts or cancels a search on the view model. Results
 * come back through the searchResults LiveData into onSearchResult, which switches the list, error
 * view and progress bar. The subscription id, uhid and mapping name come from the arguments built
 * by newInstance and are passed on when a result or error card is clicked.
 */
package com.priridex.fabric.module.consult.home.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.addVerticalDivider
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.scrollToTop
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.rx.SearchTextWatcher
import com.priridex.fabric.core.rx.scheduler.SchedulerProvider
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager
import com.priridex.fabric.core.utils.NetworkResponse
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils
import com.priridex.fabric.module.consult.ConsultNavigator
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.FragmentConsultSearchBinding
import com.priridex.fabric.module.consult.home.utils.ConsultHomeEventTracker
import com.priridex.fabric.module.consult.home.viewmodel.ConsultSearchViewModel
import com.priridex.fabric.module.consult.network.entity.ProblemArea
import com.priridex.home.view.CardAdapter
import com.priridex.home.view.decoration.HomeDefaultGridMarginDecoration
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConsultSearchFragment : Hilt_ConsultSearchFragment() {

    private lateinit var binding: FragmentConsultSearchBinding
    private lateinit var searchAdapter: ConsultSearchAdapter
    /**
     * These three fields are filled from the arguments in onCreate. Each stays null when its key
     * is missing, and a null value is never put onto an outgoing intent.
     */
    private var subscriptionUhid: String? = null
    private var subscriptionId: String? = null
    private var serviceCategoryMappingName: String? = null

    @Inject
    lateinit var schedulerProvider: Lazy<SchedulerProvider>

    @Inject
    lateinit var consultAbTestUtils: Lazy<ConsultAbTestUtils>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    @Inject
    lateinit var internalLinkManager: Lazy<InternalLinkManager>

    @Inject
    lateinit var consultNavigator: Lazy<ConsultNavigator>

    /**
     * Created on first access, which is in onViewCreated. It is scoped to this fragment, so the
     * same instance is reused if the view is recreated while the fragment lives.
     */
    private val viewModel: ConsultSearchViewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get()).get(ConsultSearchViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match the ones written in newInstance. getString returns null both for a
        // missing key and for a stored null.
        subscriptionId = arguments?.getString("subscription_id")
        subscriptionUhid = arguments?.getString("subscription_uhid")
        serviceCategoryMappingName = arguments?.getString("service_category_mapping_name")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_consult_search, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The watcher gets the view lifecycle, so query callbacks are tied to this view rather
        // than to the fragment.
        binding.layoutSearchBar.searchBar.addTextChangedListener(
            SearchTextWatcher(
                viewLifecycleOwner.lifecycle,
                this::onQueryChanged
            )
        )

        binding.searchRecyclerView.layoutManager =
            LinearLayoutManager(binding.searchRecyclerView.context, RecyclerView.VERTICAL, false)
        binding.searchRecyclerView.addVerticalDivider(R.drawable.divider)
        searchAdapter = ConsultSearchAdapter(this::onResultClicked)
        binding.searchRecyclerView.adapter = searchAdapter

        // Observing with viewLifecycleOwner means onSearchResult only touches binding while the
        // view exists.
        viewModel.searchResults.observe(viewLifecycleOwner, Observer(this::onSearchResult))

        // Called with the uhid from the arguments before any search has run.
        viewModel.syncErrorSection(subscriptionUhid)

        ConsultHomeEventTracker.Search.trackViewed(consultAbTestUtils.get().choicesAbTestVariant)
    }

    private fun onQueryChanged(query: String) {
        // A query that is empty or only whitespace, such as "  ", cancels any pending search and
        // hides all three views, leaving a blank screen instead of an error.
        if (query.isBlank()) {
            viewModel.cancelSearch()
            searchAdapter.clear()
            binding.searchRecyclerView.gone()
            binding.errorView.root.gone()
            binding.progressBar.root.gone()
        } else {
            // The progress bar stays visible until onSearchResult hides it. The list and error
            // views keep their old state in the meantime.
            viewModel.search(query)
            binding.progressBar.root.visible()
            ConsultHomeEventTracker.Search.trackInitiated(
                choiceVariant = consultAbTestUtils.get().choicesAbTestVariant
            )
        }
    }

    private fun onSearchResult(response: NetworkResponse<List<ProblemArea?>?>?) {
        // A null response, a failed one, a null payload and an empty list all take this branch.
        // For example, a successful response with an empty list still shows the error message.
        if (response == null || !response.isSuccessful() || response.successResponse.isNullOrEmpty()) {
            binding.searchRecyclerView.gone()

            // The grid is set up only once per inflated view. This check keeps the margin
            // decoration from being added again on every later error, which would stack extra
            // spacing.
            if (binding.errorView.errorRecyclerView.adapter == null) {
                val errorGridLayoutManager = GridLayoutManager(binding.errorView.errorRecyclerView.context, 2)
                binding.errorView.errorRecyclerView.layoutManager = errorGridLayoutManager

                val decoration = HomeDefaultGridMarginDecoration()
                binding.errorView.errorRecyclerView.addItemDecoration(decoration)

                val errorAdapter = CardAdapter(viewModel.getErrorSection(), this::onErrorCardClicked)
                binding.errorView.errorRecyclerView.adapter = errorAdapter
                binding.errorView.errorRecyclerView.isNestedScrollingEnabled = false
            }

            // Each time the error view is shown, it scrolls back to the top and rebuilds the
            // message from the current trimmed query, so the message names the query that just
            // came back empty.
            binding.errorView.scrollView.scrollToTop()
            binding.errorView.errorMessage.text =
                getString(R.string.error_search, binding.layoutSearchBar.searchBar.text?.trim())
            binding.errorView.root.visible()
            binding.progressBar.root.gone()

            ConsultHomeEventTracker.SearchError.trackViewed(getSearchText())
        } else {
            // Null entries are dropped, so a result of [a, null, b] shows two rows.
            searchAdapter.updateList(response.successResponse.orEmpty().filterNotNull())
            binding.searchRecyclerView.visible()
            binding.errorView.root.gone()
            binding.progressBar.root.gone()
        }
    }

    private fun onErrorCardClicked(url: String?, linkTitle: String?) {
        // If the URL maps to no intent, nothing is launched, but the interaction is still tracked
        // below.
        val intent: Intent? = internalLinkManager.get().getIntentByUrl(url)
        intent?.let {
            subscriptionId?.let { subId ->
                intent.putExtra("subscription_id", subId)
            }
            subscriptionUhid?.let { uhid ->
                intent.putExtra("subscription_uhid", uhid)
            }
            serviceCategoryMappingName?.let { serviceCategoryMappingName ->
                intent.putExtra("service_category_mapping_name", serviceCategoryMappingName)
            }
            startActivity(intent)
        }
        ConsultHomeEventTracker.SearchError.trackInteracted(getSearchText(), linkTitle)
    }

    /**
     * Called when user clicks on a list item
     */
    private fun onResultClicked(problemArea: ProblemArea) {
        ConsultHomeEventTracker.Search.trackInteracted(getSearchText(), consultAbTestUtils.get().choicesAbTestVariant)
        consultAbTestUtils.get()
        // The problem area id is sent as a string, and the uhid may be null.
        consultNavigator.get().startPaymentSummary(
            requireActivity(),
            problemArea.id.toString(),
            subscriptionUhid,
            consultAbTestUtils.get().choicesAbTestVariant
        )
    }

    /**
     * Returns the raw, untrimmed text, so tracked values can differ from the trimmed text shown in
     * the error message. It needs binding, so it only works after onCreateView.
     */
    fun getSearchText(): String? {
        return binding.layoutSearchBar.searchBar.text?.toString()
    }

    companion object {
        fun newInstance(
            subscriptionId: String? = null,
            subscriptionUhid: String? = null,
            serviceCategoryMappingName: String? = null,
        ): ConsultSearchFragment {
            val fragment = ConsultSearchFragment()
            // bundleOf stores the two keys even when their values are null, and putString adds the
            // third key the same way. Reading any of them in onCreate gives null in that case.
            fragment.arguments = bundleOf(
                "subscription_id" to subscriptionId,
                "subscription_uhid" to subscriptionUhid
            ).apply {
                putString("service_category_mapping_name", serviceCategoryMappingName)
            }
            return fragment
        }
    }
}
