/*
 * Drives a paged consult listing screen plus a separate filter request path. A start signal, then
 * every refresh request, makes a new pager. That pager builds each data source from the current
 * init data and the language and availability filters. It forwards each source's listing responses
 * into a shared state flow, which feeds the nav, footer and on-view analytics flows. getFilters
 * fetches on the IO dispatcher into a second state flow that backs body, nav and footer. The
 * filter setters only store strings, which take effect when refreshData or resetFilters starts a
 * new pager.
 */
package com.priridex.fabric.module.consult.compose

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.module.consult.model.ConsultListingInitData
import com.priridex.fabric.module.consult.model.ConsultListingResponse
import com.priridex.fabric.module.consult.model.SectionsItem
import com.priridex.fabric.module.consult.model.reMap
import com.priridex.fabric.module.consult.network.ConsultListingDataSource
import com.priridex.fabric.module.consult.network.MarketPlaceApi
import com.priridex.pel.android.helper.JsonBuilder
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class ConsultListingViewModel @Inject constructor(
    private val context: Application,
    private val marketPlaceApi: MarketPlaceApi,
    private val accountsRepository: AccountsRepository,
) : ViewModel() {
    /**
     * Read when each data source is created and on each getFilters call, so a change reaches only
     * sources and requests made afterwards.
     */
    var consultListingInitData: ConsultListingInitData? = null
    /**
     * pelViewedEvent checks this per response, so setting it to true stops later view emissions.
     */
    var isConsultListingViewedTriggered = false
    /**
     * Holds the latest response forwarded from any data source the pager has created.
     */
    private val consultListingResponse = MutableStateFlow<ConsultListingResponse?>(null)
    /**
     * An empty string means no filter is applied. Both filters are read at data source creation
     * and by getFilters.
     */
    private var languageFilter: String = ""
    private var availabilityFilter: String = ""
    /**
     * Contents are replaced as a whole by setSlotsQueryMap.
     */
    val slotsMap = mutableMapOf<String, Any>()

    /**
     * Has no replay, so a refresh emitted while bodyData has no collector is dropped.
     */
    private val refreshSignal = MutableSharedFlow<Unit>()

    // Emits once on start and again on every refresh request.
    private val loadDataSignal: Flow<Unit> = flow {
        emit(Unit)
        emitAll(refreshSignal)
    }

    /**
     * flatMapLatest cancels the previous paging stream on each signal, so a refresh swaps in a
     * pager built from the filters current at that moment.
     */
    val bodyData = loadDataSignal.flatMapLatest {
        Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                ConsultListingDataSource(
                    context,
                    marketPlaceApi,
                    accountsRepository,
                    consultListingInitData = consultListingInitData,
                    languageFilter = languageFilter,
                    availabilityFilter = availabilityFilter,
                )
                    .also {
                        // One forwarding coroutine is launched per created source. It runs in
                        // viewModelScope, not in the pager's scope.
                        viewModelScope.launch {
                            consultListingResponse.emitAll(it.consultListingResponse)
                        }
                    }
            },
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * A null or empty nav is skipped rather than emitted, so collectors keep showing the last
     * non-empty list.
     */
    val navData: Flow<List<SectionsItem>> = consultListingResponse.transformLatest { listing ->
        val navItems = listing?.nav
        if (navItems != null && navItems.isNotEmpty()) {
            emit(navItems)
        }
    }

    val footerData: Flow<List<SectionsItem>> = consultListingResponse.transformLatest { listing ->
        val footerItems = listing?.footer
        if (footerItems != null && footerItems.isNotEmpty()) {
            emit(footerItems)
        }
    }

    /**
     * Emits the response's onView action only while the viewed flag is still false at the time
     * that response arrives.
     */
    val pelViewedEvent: Flow<ActionType> = consultListingResponse.transformLatest { listing ->
        val onView = listing?.interactions?.onView
        if (onView != null && !isConsultListingViewedTriggered) {
            emit(onView)
        }
    }

    /**
     * Sends a JSON filter body only when filterType matches its modal case-insensitively and that
     * filter is non-empty. For example, "LANGUAGE_MODAL" with languageFilter set puts the value
     * under "languages". Any other combination sends null.
     */
    fun getFilters(filterType: String?) {
        val filters = if (filterType.equals("availability_modal", true)
            && availabilityFilter.isNotEmpty()
        ) {
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(Map::class.java)
                .toJson(
                    mapOf(
                        "availability" to
                            if (availabilityFilter.isEmpty()) emptyArray<String>() else arrayOf(availabilityFilter)
                    )
                )
        } else if (filterType.equals("language_modal", true)
            && languageFilter.isNotEmpty()
        ) {
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(Map::class.java)
                .toJson(
                    mapOf(
                        "languages" to
                            if (languageFilter.isEmpty()) emptyArray<String>() else arrayOf(languageFilter)
                    )
                )
        } else {
            null
        }
        // The request and the emit both run on the IO dispatcher. A CancellationException is
        // rethrown so that clearing the scope still stops the coroutine.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    response.emit(
                        marketPlaceApi.getFilters(
                            accountsRepository.profileToken,
                            accountsRepository.userId,
                            accountsRepository.fabricToken,
                            consultListingInitData?.problemAreaId,
                            LocationUtils.getSelectedCityName(context),
                            LocationUtils.getSelectedCountryName(context),
                            consultListingInitData?.experimentVariant,
                            filterType,
                            filters,
                        )
                    )
                } catch (e: Exception) {
                    // A failed request leaves the previous response in place.
                    if (e is CancellationException) throw e
                }
            }
        }
    }

    /**
     * Filled only by getFilters and independent of the paging flows above.
     */
    private val response = MutableStateFlow<ConsultListingResponse?>(null)
    val body = response.mapLatest {
        it?.body
    }
    /**
     * Unlike navData, this passes empty lists through and skips only null.
     */
    val nav: Flow<List<SectionsItem>> = response.transformLatest { listing ->
        listing?.nav?.let { emit(it) }
    }
    val footer: Flow<List<SectionsItem>> = response.transformLatest { listing ->
        listing?.footer?.let { emit(it) }
    }

    private val _isConnected: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }
    val isConnected = _isConnected.asStateFlow()
    /**
     * Uses StateFlow, so a value equal to the current one does not notify collectors again.
     */
    fun isNetConnected(isConnected: Boolean) {
        viewModelScope.launch {
            _isConnected.emit(isConnected)
        }
    }

    fun refreshData() {
        viewModelScope.launch {
            refreshSignal.emit(Unit)
        }
    }

    /**
     * The filters are cleared before refreshData runs, so the data source built after the refresh
     * sees empty filters.
     */
    fun resetFilters() {
        viewModelScope.launch {
            languageFilter = ""
            availabilityFilter = ""
            refreshData()
        }
    }

    /**
     * Only stores the value. The listing changes after refreshData, and getFilters uses it on its
     * next call.
     */
    fun setAvailabilityFilters(filters: String) {
        availabilityFilter = filters
    }

    fun setLanguageFilters(filters: String) {
        languageFilter = filters
    }

    /**
     * A null map leaves slotsMap unchanged. Otherwise slotsMap is replaced by the reMap result,
     * and "context" is then forced to "all_slots", overriding any entry from the input.
     */
    fun setSlotsQueryMap(queryMap: Map<String, Any>?) {
        queryMap?.let {
            slotsMap.clear()
            slotsMap.putAll(
                queryMap.reMap(),
            )
            slotsMap["context"] = "all_slots"
        }
    }

    companion object {
        private const val TAG = "ConsultListingViewModel"
    }

    @SuppressLint("CheckResult")
    fun trackPelEvent(actionType: ActionType?) {
        actionType?.pelEvent?.apply {
            val objectContextBuilder = JsonBuilder().apply {
                objectContext?.filter { it.value != null }?.map {
                    put(it.key, it.value.toString())
                }
            }
            val actionContextBuilder = JsonBuilder().apply {
                actionContext?.filter { it.value != null }?.map {
                    put(it.key, it.value.toString())
                }
            }
            PelManager.sharedInstance.track {
                action = actionName
                `object` = this@apply.objectName
                this.objectContext = objectContextBuilder
                this.actionContext = actionContextBuilder
            }
        }
    }
}
