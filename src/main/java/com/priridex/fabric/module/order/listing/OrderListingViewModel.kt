/*
 * Pages order listing sections from the API while also exposing each full server response, so meta
 * data and navigation sections come from the same load. Every initial load or refresh builds a new
 * Pager whose data source gets the shared queryMap, with current latitude and longitude written in
 * first. A launched job forwards that source's responses into listingResponse and cancels the
 * previous forwarding job.
 */
package com.priridex.fabric.module.order.listing

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.module.order.utils.RxLocationHelper
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.MetaData
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.model.ServerResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class OrderListingViewModel @Inject constructor(
    private val orderTrackingApi: OrderListingApi,
    private val locationHelper: RxLocationHelper
) : ViewModel() {


    /**
     * Shared across all data sources: setQueryMap replaces its entries, and location keys are
     * overwritten whenever a source is created.
     */
    private val queryMap = hashMapOf<String, Any>()

    /**
     * Only the newest data source's forwarding job runs, so an older source can't overwrite
     * listingResponse.
     */
    private var listingResponseJob: Job? = null

    val listingResponse = MutableStateFlow<ServerResponse?>(null)
    private val refreshSignal = MutableSharedFlow<Unit>()

    /**
     * Emits once when collection starts, then once per refresh, so the first load needs no refresh
     * call.
     */
    private val loadDataSignal = flow {
        emit(Unit)
        emitAll(refreshSignal)
    }

    val metaData: Flow<MetaData?> = listingResponse.transform {
        emit(listingResponse.value?.metaData)
    }


    /**
     * transformLatest drops the previous pager's flow when a refresh arrives; cachedIn keeps
     * loaded pages for new collectors within viewModelScope.
     */
    val bodyData: Flow<PagingData<SectionsItem>> = loadDataSignal.transformLatest {
        emitAll(
            Pager(PagingConfig(pageSize = 10)) {
                // The factory runs for every new source, including after invalidation, so location
                // is re-read each time.
                putLatLongInQueryMap()
                OrderListingDataSource(queryMap, orderTrackingApi).also {
                    listingResponseJob?.cancel()
                    listingResponseJob = viewModelScope.launch {
                        listingResponse.emitAll(it.listingResponse)
                    }
                }
            }
                .flow
        )
    }.cachedIn(viewModelScope)

    /**
     * Null responses and lists failing isNotNullAndEmpty emit nothing, so collectors keep the last
     * emitted nav.
     */
    val nav: Flow<List<SectionsItem>> = listingResponse.transformLatest {
        it?.nav?.run {
            if (isNotNullAndEmpty()) emit(this)
        }
    }

    private fun putLatLongInQueryMap() {
        queryMap[LATITUDE] = locationHelper.latitude
        queryMap[LONGITUDE] = locationHelper.longitude
    }

    fun refreshData() {
        viewModelScope.launch {
            // refreshSignal has no replay or buffer, so a refresh sent while bodyData has no
            // collector is dropped.
            refreshSignal.emit(Unit)
        }
    }

    fun setQueryMap(extras: Bundle?) {
        // Null extras leave the map unchanged; otherwise only non-null bundle values are copied.
        extras?.run {
            queryMap.clear()
            keySet().forEach { key ->
                get(key)?.let {
                    queryMap[key] = it
                }
            }
            putLatLongInQueryMap()
        }
    }

    fun trackPelEvent(event: Event?) {

        event?.pelEvent?.run {
            val objectContext: JsonBuilder = JsonBuilder()

            // Null values are skipped; all others are stored as strings.
            this.objectContext?.filter {
                it.value != null
            }?.forEach {
                objectContext.put(it.key, it.value.toString())
            }

            PelManager.sharedInstance.track {
                this.`object` = this@run.objectName
                this.action = this@run.actionName
                this.objectContext = objectContext
            }
        }
    }

    companion object {
        private const val LATITUDE = "latitude"
        private const val LONGITUDE = "longitude"
    }
}
