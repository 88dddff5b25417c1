/*
 * Backs a screen that shows one practice's locations, pill filters and doctors from a paged
 * request. A parameter map is built once from saved-state arguments, the practice-id filter and
 * the user's saved location. The map flow emits it and then every map later passed to
 * updateQueryMap. Each emitted map starts a new Pager, and its data source also copies raw
 * responses into _response. practiceCard, pilsCarousel and doctorCard each pick one card type out
 * of that shared response.
 */
package com.priridex.fabric.search.reach.ui

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.gson.Gson
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.entity.Localities
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.misc.GeoLocation
import com.priridex.fabric.search.reach.model.ReachAllPracticeLocation
import com.priridex.fabric.search.reach.model.ReachPillsFilters
import com.priridex.fabric.search.reach.network.ReachAPI
import com.priridex.fabric.search.reach.tracking.ReachTracker
import com.priridex.fabric.search.resulthelpers.SearchResult
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ReachAllPracticeLocationViewModel @Inject constructor(
    private val accountsRepository: AccountsRepository,
    private val preferenceUtils: PreferenceUtils,
    private val reachAPI: ReachAPI,
    savedStateHandle: SavedStateHandle,
    private val geoLocation: GeoLocation,
    @ApplicationContext private val context: Context,
) : ViewModel() {
    /**
     * Gson turns this list into the "filters" entry only when _map is first read, so later changes
     * to it never reach a map already built.
     */
    var filters: java.util.ArrayList<ReachPillsFilters> = ArrayList()

    init {
        // The ids arrive as numbers and become whole-number strings, so 12.0 becomes "12". If the
        // argument is absent, the filter's value is null.
        val practiceArrayIds = savedStateHandle.get<ArrayList<Number>>("practice_ids")
        filters.add(
            ReachPillsFilters(
                value = practiceArrayIds?.map { id -> id.toInt().toString() }?.let { ArrayList(it) }
            )
        )
    }

    /**
     * Holds the latest raw response. It stays null until a data source forwards one.
     */
    private val _response = MutableStateFlow<ReachAllPracticeLocation?>(null)

    /**
     * It emits only when a card of this type is present, so a response without one leaves
     * collectors on their previous card.
     */
    val practiceCard: Flow<ReachAllPracticeLocation.Card> = _response.transformLatest {
        it?.cards?.find { card ->
            card?.type == "practice_card"
        }?.let { emit(it) }
    }

    val pilsCarousel: Flow<ReachAllPracticeLocation.Card> = _response.transformLatest {
        it?.cards?.find { card ->
            card?.type == "pills_carousel"
        }?.let { emit(it) }
    }

    val doctorCard: Flow<ReachAllPracticeLocation.Card> = _response.transformLatest {
        it?.cards?.find { card ->
            card?.type == "doctor_card"
        }?.let { emit(it) }
    }

    /**
     * The location and coordinates are read once, at construction, and reused for every request.
     */
    val mSearchLocality: Localities.Locality? =
        LocationUtils.getSelectedLocation(context)

    val mGeoLatitude = geoLocation.getSavedLocation("location_latitude")
    val mGeoLongitude = geoLocation.getSavedLocation("location_longitude")

    /**
     * The "Plan" argument is required, and creating the ViewModel throws without it.
     */
    val reachPlan = savedStateHandle.get<ReachTracker.ReachPlan>("Plan")!!

    private val _map by lazy {
        mutableMapOf<String, Any>(
            "category" to "${savedStateHandle.get<SearchResult.SearchMeta>("searchMeta")?.category}",
            "query" to "${savedStateHandle.get<SearchResult.SearchMeta>("searchMeta")?.query}",
            "source" to "ANDROID",
            "fetch_practice" to true,
            "fetch_locations" to true,
            "source_context" to "reach_card",
            "ad_id" to "${savedStateHandle.get<Any>("ad_id")}",
            "fetch_doctors" to true,
            "filters" to Gson().toJson(filters)
        ).apply {
            // Location keys come last and depend on the selected location type, as getLocality
            // shows.
            putAll(getLocality())
        }
    }

    // Initial query first, then every later update from updateQueryMap
    private val map: Flow<Map<String, Any>> = flow {
        emit(_map)
        emitAll(queryMap)
    }

    /**
     * flatMapLatest cancels the previous pager whenever a new map arrives. cachedIn keeps the
     * loaded pages for the life of viewModelScope.
     */
    val doctorsLists: Flow<PagingData<ReachAllPracticeLocation.Card.Doctor>> = map.flatMapLatest {
        Pager(PagingConfig(pageSize = 5)) {
            ReachAllPracticeLocationDataSource(
                accountsRepository, preferenceUtils, it, reachAPI
            ).also {
                // Each data source the Pager creates launches its own coroutine that forwards its
                // responses into _response, which feeds the card flows.
                viewModelScope.launch { _response.emitAll(it.response) }
            }
        }.flow
    }.cachedIn(viewModelScope)

    /**
     * A null selected location gives an empty map. Take type "geo location" with an empty
     * latitude: neither branch matches, so only "city" is added, if present.
     */
    fun getLocality(): MutableMap<String, Any> {
        val locality: MutableMap<String, Any> = HashMap()
        mSearchLocality?.let {
            if ("geo location" == it.type
                && (mGeoLatitude.isNotEmpty())
                && (mGeoLongitude.isNotEmpty())
            ) {
                locality["latitude"] = mGeoLatitude
                locality["longitude"] = mGeoLongitude
                locality["location_type"] = "geo"
            } else if ("locality" == it.type) {
                locality["location_value"] = it.locality!!
                locality["location_type"] = it.type!!
            }
            if (!TextUtils.isEmpty(it.city)) {
                locality["city"] = it.city!!
            }
        }
        return locality
    }

    /**
     * It has no replay, so a map emitted while nothing collects map is dropped.
     */
    private val queryMap by lazy { MutableSharedFlow<Map<String, Any>>() }

    fun updateQueryMap(map: Map<String, Any>) {
        viewModelScope.launch {
            queryMap.emit(map)
        }
    }

}
