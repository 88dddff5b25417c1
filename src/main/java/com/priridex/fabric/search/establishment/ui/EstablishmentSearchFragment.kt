/*
 * Runs an establishment search screen: it reads the chosen speciality, locality and filters from
 * the fragment arguments, asks EstablishmentSearchViewModel to build a query and load results, and
 * feeds the paged list into EstablishmentSearchAdapter. LiveData observers push the result list,
 * network state, returned filters and page number into the adapter, the filter bar and the
 * analytics helper. The UiStateManager callbacks switch between the progress bar, the result list
 * and the shared error layout. Changes in the filter bar and results from the full filter screen
 * both restart the search through startSearch, while scrolling to the last row asks for the next
 * page. onViewCreated must store the argument filters in the view model before its closing
 * startSearch(null), because a null filter list falls back to them.
 */
package com.priridex.fabric.search.establishment.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.R
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository
import com.priridex.fabric.entity.Localities
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.UiStateManager
import com.priridex.fabric.databinding.FragmentEstablishmentSearchBinding
import com.priridex.fabric.establishment.EstablishmentActivity
import com.priridex.fabric.establishment.EstablishmentUtils
import com.priridex.fabric.filter.InternalFilterActivity
import com.priridex.fabric.fit.SearchClickListener
import com.priridex.fabric.search.establishment.model.EstablishmentProfile
import com.priridex.fabric.search.establishment.model.toSearchDoctor
import com.priridex.fabric.search.filter.getCheckedFiltersCount
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch
import com.priridex.fabric.search.resulthelpers.DoctorSearchAnalytics
import com.priridex.fabric.search.omnihelpers.Filter
import com.priridex.fabric.search.resulthelpers.FilterParams
import com.priridex.fabric.search.vncall.VnCallHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the fields below before any lazy property that reads them is first touched, so none
 * of them may be used during construction.
 */
@AndroidEntryPoint
class EstablishmentSearchFragment : Hilt_EstablishmentSearchFragment(), UiStateManager {
    @Inject
    internal lateinit var internalLinkManager: InternalLinkManager

    @Inject
    internal lateinit var vnCallHelper: VnCallHelper

    @Inject
    internal lateinit var accountsRepository: AccountsRepository

    @Inject
    internal lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var searchTrackingRepository: SearchTrackingRepository

    lateinit var binding: FragmentEstablishmentSearchBinding

    /**
     * Built from the "bundle_search_localality" argument, a different key from BUNDLE_LOCATION. If
     * that argument is absent, the name, type and city stay null, but the country is still filled
     * from LocationUtils.
     */
    private val searchLocality: OmniSuggestionMatch by lazy {
        val selected: Localities.Locality? = arguments?.getParcelable("bundle_search_localality")
        OmniSuggestionMatch().apply {
            display_name = selected?.name
            type = selected?.type
            city = selected?.city
            country = LocationUtils.getSelectedCountryName(context)
        }
    }

    /**
     * Combines the speciality from "bundle_search_speciality" with searchLocality. Its pageNumber
     * is kept current by the pageNumber observer in onViewCreated.
     */
    private val mDoctorSearchAnalytics: DoctorSearchAnalytics by lazy {
        DoctorSearchAnalytics(
            arguments?.getParcelable<OmniSuggestionMatch>("bundle_search_speciality"),
            searchLocality,
            searchTrackingRepository,
            firebaseAnalyticsManager
        )
    }

    /**
     * Created through the injected factory and scoped to this fragment, so it is kept across
     * configuration changes.
     */
    val viewModel: EstablishmentSearchViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EstablishmentSearchViewModel::class.java)
    }

    /**
     * The adapter reads viewModel.currency once, when it is created, so the first access to the
     * adapter also creates the view model. The three callbacks route retry, profile taps and call
     * taps back into this fragment.
     */
    val searchAdapter by lazy {
        EstablishmentSearchAdapter(
            { viewModel.handleRetry() },
            { isMultiDoc, profile -> handleProfileView(isMultiDoc, profile) },
            { profile -> handleCall(profile) },
            viewModel.currency,
            mDoctorSearchAnalytics,
            CouponInteractionListener(this)
        )
    }

    /**
     * This is a stored lambda, while the other state callbacks are getters that return a new
     * lambda on each read. Either way, each runs against the current binding.
     */
    override val onEmpty: () -> Unit = { handleNoResults() }

    /**
     * The filter bar is hidden only until the first page has loaded. Later reloads, such as those
     * caused by a filter change, keep it on screen.
     */
    override val onLoading: () -> Unit
        get() = {
            binding.progressBarEstablishmentSearch.visibility = View.VISIBLE
            binding.recyclerViewEstablishmentSearch.visibility = View.GONE
            binding.externalFiltersList.visibility = if (!viewModel.isFirstPageLoaded()) View.GONE else View.VISIBLE
            binding.layoutErrorEstSearch.errorViewContainer.visibility = View.GONE
            binding.externalFiltersList.isLoading = true
        }

    override val onError: () -> Unit
        get() = {
            handleError(R.string.general_error, R.drawable.ic_error_generic)
        }

    override val onErrorConnection: () -> Unit
        get() = {
            handleError(R.string.no_internet, R.drawable.ic_no_internet)
        }

    override val onLoaded: () -> Unit
        get() = {
            binding.progressBarEstablishmentSearch.visibility = View.GONE
            binding.layoutErrorEstSearch.errorViewContainer.visibility = View.GONE
            binding.recyclerViewEstablishmentSearch.visibility = View.VISIBLE
            binding.externalFiltersList.visibility = View.VISIBLE
            binding.externalFiltersList.isLoading = false
        }

    /**
     * Shows only the error container, with a retry button wired to viewModel.handleRetry in
     * onViewCreated. The !! throws if the drawable cannot be resolved.
     */
    private fun handleError(@StringRes message: Int, @DrawableRes icon: Int) {
        binding.progressBarEstablishmentSearch.visibility = View.GONE
        binding.recyclerViewEstablishmentSearch.visibility = View.GONE
        binding.externalFiltersList.visibility = View.GONE
        binding.layoutErrorEstSearch.errorViewContainer.visibility = View.VISIBLE
        binding.layoutErrorEstSearch.errorImage.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), icon)!!
        )
        binding.layoutErrorEstSearch.errorMessageBold.setText(message)
        binding.externalFiltersList.isLoading = false
        binding.layoutErrorEstSearch.retryButton.visibility = View.VISIBLE
    }

    /**
     * Unlike handleError, this leaves the filter bar's visibility as it is and hides retry, so the
     * user can loosen the filters instead of repeating the same query.
     */
    private fun handleNoResults() {
        binding.progressBarEstablishmentSearch.visibility = View.GONE
        binding.recyclerViewEstablishmentSearch.visibility = View.GONE
        binding.layoutErrorEstSearch.errorViewContainer.visibility = View.VISIBLE
        binding.layoutErrorEstSearch.errorImage.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_no_search_results)!!
        )
        binding.layoutErrorEstSearch.errorMessageBold.setText(R.string.doctors_not_found)
        binding.layoutErrorEstSearch.retryButton.visibility = View.GONE
        binding.externalFiltersList.isLoading = false
    }

    fun handleCall(profile: EstablishmentProfile) {
        // The clinic id is passed as an Int, with no extra data in the third argument.
        vnCallHelper.handleClinicVnCall(activity, profile.fabricId.toInt(), null)
    }

    /**
     * isMultiDoc chooses between MULTI_DOC and PRACTICE. The request-appointment flag is null when
     * the profile has no settings.
     */
    fun handleProfileView(isMultiDoc: Boolean, profile: EstablishmentProfile) {
        val type = if (isMultiDoc) {
            EstablishmentUtils.EstablishmentType.MULTI_DOC
        } else {
            EstablishmentUtils.EstablishmentType.PRACTICE
        }
        EstablishmentActivity.start(
            requireContext(),
            profile.toSearchDoctor(),
            type,
            "",
            null,
            Intent.FLAG_ACTIVITY_CLEAR_TOP,
            true,
            profile.settings?.isRequestAppointmentEnabled?.value
        )
    }

    // Opens the full filter screen for the filter group at the given index.
    fun showAllFilters(
        parentIndex: Int,
        selectedSpeciality: OmniSuggestionMatch,
        selectedLocality: Localities.Locality
    ) {
        // Hands the filter screen a copy of the current bar filters, the parent group to open, the
        // checked-filter count and a marker saying this is an establishment search.
        val bundle = Bundle()
        bundle.putParcelableArrayList(
            "bundle_applied_filters",
            ArrayList(binding.externalFiltersList.filters)
        )
        bundle.putInt("bundle_parent_index", parentIndex)
        bundle.putInt(
            "check_count",
            getCheckedFiltersCount(binding.externalFiltersList.filters)
        )
        bundle.putParcelable("bundle_search_speciality", selectedSpeciality)
        bundle.putParcelable("bundle_search_localality", selectedLocality)
        bundle.putBoolean("bundle_is_establishment_search", true)
        val intent = Intent(context, InternalFilterActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtras(bundle)
        // Request code 100 is the only code that onActivityResult acts on.
        startActivityForResult(intent, 100)
    }

    fun startSearch(filters: ArrayList<FilterParams>?) {
        // With null, the search uses the filters saved by setFiltersFromArgs, so the first search
        // reflects the arguments passed to show.
        val appliedFilters = filters ?: viewModel.getFilterParamsFromArgs()
        val selectedSpeciality: OmniSuggestionMatch =
            requireArguments().getParcelable(BUNDLE_QUERY)!!
        val locality: Localities.Locality =
            requireArguments().getParcelable(BUNDLE_LOCATION)!!

        val query = viewModel.getSearchQuery(selectedSpeciality, locality, appliedFilters)

        // Clears the old results before the new query runs, so rows from the previous filter set
        // do not stay visible while loading.
        searchAdapter.submitList(null)
        searchAdapter.notifyDataSetChanged()

        viewModel.loadResults(query)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled filter screen or any other request code leaves both the filters and the
        // results unchanged. On success, the !! throws if the result has no filter list.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val filtersFromSheet =
                data?.extras?.getParcelableArrayList<Filter>("bundle_applied_filters")
            // We want to propagate all the filters to the filter bar
            binding.externalFiltersList.setFilters(filtersFromSheet!!)
            // The bar holds Filter objects, while the query needs FilterParams, so the same list
            // is converted before searching.
            val filtersToSend = viewModel.getFilterParamsFromFilters(filtersFromSheet)
            // Finally start the search with these.
            startSearch(filtersToSend)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so the state callbacks and handlers throw if they run before this
        // assignment.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_establishment_search, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup the RecyclerView for displaying results.
        binding.recyclerViewEstablishmentSearch.apply {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(context)
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            divider.setDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_est_search)!!
            )
            addItemDecoration(divider)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // onScrolled also runs for layout passes where dy is 0. As long as the last
                    // row stays visible, loadNextPage may be called many times. For example, with
                    // 10 items, position 9 being visible triggers it.
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    // Request the next page once the last item is visible.
                    if (manager.findLastVisibleItemPosition() == searchAdapter.itemCount - 1) {
                        viewModel.loadNextPage()
                    }
                }
            })
        }

        // Setup the ViewModel observers.
        viewModel.establishmentList.observe(viewLifecycleOwner) {
            searchAdapter.submitList(it)
        }
        viewModel.search.observe(viewLifecycleOwner) {
            // Filters returned by the search replace those shown in the bar, which keeps the bar
            // in step with what the server applied.
            binding.externalFiltersList.setFilters(it.establishmentResults.filters)
        }
        viewModel.networkState.observe(viewLifecycleOwner) {
            searchAdapter.setNetworkState(it)
        }
        viewModel.pageNumber.observe(viewLifecycleOwner) {
            mDoctorSearchAnalytics.pageNumber = it
        }
        // Sends viewModel.uiState to onLoading, onLoaded, onEmpty, onError and onErrorConnection
        // above.
        initStateObserver(viewLifecycleOwner, viewModel.uiState)

        binding.layoutErrorEstSearch.retryButton.setOnClickListener {
            viewModel.handleRetry()
        }

        // Both arguments are required, and the !! throws if show was given a bundle without them.
        val selectedSpeciality: OmniSuggestionMatch =
            requireArguments().getParcelable(BUNDLE_QUERY)!!
        val selectedLocality: Localities.Locality =
            requireArguments().getParcelable(BUNDLE_LOCATION)!!
        val selectedFilters =
            requireArguments().getParcelableArrayList<FilterParams>(BUNDLE_FILTERS)
        // This must run before startSearch(null) at the end of this method, which relies on these
        // stored filters.
        viewModel.setFiltersFromArgs(selectedFilters)

        // This text view is found by id from the root rather than through the binding.
        val editText: TextView = binding.root.findViewById(R.id.edit_city)
        editText.text = viewModel.getLocationText(selectedLocality)

        val toolbar = binding.layoutToolbarEstablishmentSearch.toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(
                VectorDrawableCompat.create(
                    this.resources,
                    R.drawable.ic_back_system_white,
                    null
                )
            )
        }

        binding.layoutToolbarEstablishmentSearch.editCity.setOnClickListener(
            SearchClickListener(
                selectedLocality,
                1,
                selectedSpeciality,
                this
            )
        )

        binding.layoutSearchBarEstSearch.searchBarTextView.text =
            viewModel.getSearchBarText(selectedSpeciality)

        binding.layoutSearchBarEstSearch.searchBarTextView.setOnClickListener(
            FindAndBookClickListener(this, selectedSpeciality, selectedLocality)
        )

        // Only the filter list is used. A null list is treated as empty, which searches with no
        // filters.
        binding.externalFiltersList.onFiltersChanged = { filters, _, _, _ ->
            startSearch(viewModel.getFilterParamsFromFilters(filters.orEmpty()))
        }
        binding.externalFiltersList.onAllFiltersSelected = { parentIndex ->
            showAllFilters(
                parentIndex,
                selectedSpeciality,
                selectedLocality
            )
        }

        // The first search starts only after every observer and listener above is in place, so no
        // state change is missed.
        startSearch(null)
    }

    companion object {
        const val TAG = "EstablishmentSearchFragment"
        const val BUNDLE_QUERY = "bundle_query"
        const val BUNDLE_LOCATION = "bundle_location"
        const val BUNDLE_FILTERS = "bundle_filters"

        @JvmStatic
        fun show(args: Bundle): EstablishmentSearchFragment {
            val fragment = EstablishmentSearchFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
