/*
 * Runs an establishment search screen. loadResults checks connectivity, sets uiState to LOADING
 * and stores the repository's paged response in establishmentResults. The list, network state,
 * search and page number are switch-mapped from that response, so every observed stream moves to
 * the newest search together. isInitialNetworkStateHandled, loadNextPage and handleRetry all act
 * on that same response. getSearchQuery builds queries from a suggestion, a locality and filters
 * that are handed in once.
 */
package com.priridex.fabric.search.establishment.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.google.gson.Gson
import com.priridex.fabric.core.extensions.ellipsizeAfter
import com.priridex.fabric.entity.Localities
import com.priridex.fabric.core.utils.ConnectionUtils
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.UiState
import com.priridex.fabric.search.establishment.model.repo.EstablishmentPagedResponse
import com.priridex.fabric.search.establishment.model.repo.EstablishmentSearchQuery
import com.priridex.fabric.search.establishment.model.repo.EstablishmentSearchRepository
import com.priridex.fabric.search.omnihelpers.Filter
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch
import com.priridex.fabric.search.resulthelpers.FilterParams

import java.util.Locale

import javax.inject.Inject

class EstablishmentSearchViewModel @Inject constructor(
    private val repository: EstablishmentSearchRepository,
    private val preferenceUtils: PreferenceUtils,
    private val connectionUtils: ConnectionUtils,
) : ViewModel() {
    private var filterParams: ArrayList<FilterParams>? = null
    private val establishmentResults = MutableLiveData<EstablishmentPagedResponse>()
    val uiState = MutableLiveData<UiState>()

    /**
     * Each switchMap follows the latest response, so a new loadResults detaches observers from the
     * previous search's list and states.
     */
    val establishmentList = establishmentResults.switchMap { it.pagedList }
    val networkState = establishmentResults.switchMap { it.networkState }
    val search = establishmentResults.switchMap { it.search }
    val pageNumber = establishmentResults.switchMap { it.pageNumber }

    /**
     * Holds the last query given to loadResults, even when it was offline, so handleRetry can run
     * it again.
     */
    private var searchQuery: EstablishmentSearchQuery? = null

    /**
     * A null or blank locality shows only the city. Otherwise the text is "locality, city", and
     * ellipsizeAfter(14) then shortens it.
     */
    fun getLocationText(location: Localities.Locality): String =
        (if (location.locality.isNullOrBlank()) location.city else "${location.locality}, ${location.city}")
            .ellipsizeAfter(14)

    fun getSearchBarText(query: OmniSuggestionMatch): String = query.suggestion

    fun handleRetry() {

        // After a connection error the stored query is loaded again, and the checks below still
        // run afterwards against the current list.
        if (uiState.value == UiState.ERROR_CONNECTION && searchQuery != null) {
            loadResults(searchQuery!!)
        }

        // With no network and no items loaded, the connection error is shown instead of retrying.
        // A list that already has items keeps showing them.
        if (connectionUtils.isNetNotConnected() && establishmentList.value?.let { it.loadedCount }
                ?: 0 == 0) {
            uiState.value = UiState.ERROR_CONNECTION
            return
        }
        if (establishmentList.value?.let { it.loadedCount } ?: 0 == 0) {
            uiState.value = UiState.LOADING
        }
        // Retries whatever the current paged response failed on, and does nothing before the first
        // loadResults.
        establishmentResults.value?.retry?.invoke()
    }


    /**
     * Asks the paged list for the page after the last loaded item; a page already loading or the
     * end of the list makes this a no-op.
     */
    fun loadNextPage() {
        establishmentList.value?.let { if (it.isNotEmpty()) it.loadAround(it.size - 1) }
    }

    fun isFirstPageLoaded(): Boolean {
        // This parses as (pageNumber ?: 0) > 0, so a missing page number counts as not loaded.
        return pageNumber.value ?: 0 > 0
    }

    /**
     * Returns true once a state is fully mapped onto uiState: EMPTY always, and ERROR, FAILED or
     * LOADING only while no list exists. SUCCESS sets LOADED but returns false. For example, ERROR
     * after a list has arrived changes nothing and returns false.
     */
    fun isInitialNetworkStateHandled(state: NetworkState?): Boolean {
        if (state == NetworkState.SUCCESS) {
            uiState.value = UiState.LOADED
            return false
        }
        if (state == NetworkState.EMPTY) {
            uiState.value = UiState.EMPTY
            return true
        } else if (state == NetworkState.ERROR || state == NetworkState.FAILED) {
            if (establishmentList.value == null) {
                uiState.value = UiState.ERROR
                return true
            }
        } else if (state == NetworkState.LOADING) {
            if (establishmentList.value == null) {
                return true
            }
        }
        return false
    }

    fun loadResults(searchQuery: EstablishmentSearchQuery) {
        this.searchQuery = searchQuery

        if (connectionUtils.isNetNotConnected()) {
            uiState.value = UiState.ERROR_CONNECTION
            return
        }
        // Initially set uiState to LOADING
        uiState.value = UiState.LOADING
        establishmentResults.value = repository.getSearchResults(searchQuery)
    }

    fun setFiltersFromArgs(params: ArrayList<FilterParams>?) {
        filterParams = params

    }

    fun getSearchQuery(
        query: OmniSuggestionMatch,
        location: Localities.Locality,
        filterParams: ArrayList<FilterParams>? = null,
    ): EstablishmentSearchQuery {
        val searchText = query.suggestion
        val category = query.category
        // The type is upper-cased with the device locale, and a null type becomes an empty string.
        val queryType = query.type?.uppercase(Locale.getDefault()) ?: ""
        // Coordinates are read from preferences only for the "geo location" locality type. Any
        // other type sends null latitude and longitude.
        val userLatitude =
            if ("geo location" == location.type) preferenceUtils.getStringPreference("location_latitude") else null
        val userLongitude =
            if ("geo location" == location.type) preferenceUtils.getStringPreference("location_longitude") else null
        // Filters travel as JSON. With null filters, Gson produces the string "null".
        val selectedFilters = Gson().toJson(filterParams)
        return EstablishmentSearchQuery(
            query = searchText,
            category = category,
            locality = location,
            profileType = queryType,
            latitude = userLatitude,
            longitude = userLongitude,
            selectedFilters
        )
    }

    fun getFilterParamsFromFilters(filters: List<Filter>) =
        FilterParams.getFilterParamFromFilterData(filters)

    /**
     * This is a one-shot read: it returns the stored filters and clears them, so a second call
     * returns null.
     */
    fun getFilterParamsFromArgs(): ArrayList<FilterParams>? {
        return filterParams?.also {
            filterParams = null
        }
    }

    fun trackListingViewed(filters: List<Filter>, pageKey: Int) {
        // Only the first page is tracked, so loading further pages logs no more listing views.
        if (pageKey != 1)
            return
        // The total comes from the search metadata and falls back to 0 when any level is missing.
        val totalResults = search.value?.let {
            it.establishmentResults?.let {
                it.searchMeta?.totalResults
            }
        } ?: 0
        EstablishmentListingAnalytics.trackClinicListingViewed(filters, totalResults)
    }

    val currency: String
        get() {
            return preferenceUtils.getStringPreference("selected_currency", "")
        }
}
