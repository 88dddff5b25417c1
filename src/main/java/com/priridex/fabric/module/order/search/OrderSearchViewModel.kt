/*
 * Drives a paged order search whose results reload whenever the query changes. A signal flow emits
 * once when first collected and again on every refresh. Each signal makes transformLatest drop the
 * previous pager and build a new one. That pager's data source is built from a shared query map
 * filled with the current location and query. Each new data source's searchResponse is forwarded
 * into searchResponse, and refreshData must store the query before signalling so the rebuilt pager
 * reads it.
 */
package com.priridex.fabric.module.order.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.priridex.fabric.module.order.utils.RxLocationHelper
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.model.ServerResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class OrderSearchViewModel @Inject constructor(
    internal val orderSearchApi: OrderSearchApi,
    private val locationHelper: RxLocationHelper
) : ViewModel() {

    companion object {
        private const val LATITUDE = "latitude"
        private const val LONGITUDE = "longitude"
        private const val QUERY = "query"
    }

    private var searchQuery = ""
    internal val queryMap = HashMap<String, Any>()
    val searchResponse = MutableStateFlow<ServerResponse?>(null)

    private val refreshSignal = MutableSharedFlow<Unit>()
    /**
     * Emitting once up front makes the first page load without waiting for a refresh; after that,
     * each refreshSignal emission passes through.
     */
    private val loadDataSignal = flow {
        emit(Unit)
        emitAll(refreshSignal)
    }

    private fun prepareQueryMap() {
        queryMap[LATITUDE] = locationHelper.latitude
        queryMap[LONGITUDE] = locationHelper.longitude
        queryMap[QUERY] = searchQuery
    }

    /**
     * transformLatest cancels collection of the previous Pager when a new signal arrives, and
     * cachedIn keeps loaded pages in viewModelScope across re-collection.
     */
    val bodyData: Flow<PagingData<SectionsItem>> = loadDataSignal.transformLatest {
        emitAll(Pager(
            PagingConfig(10)
        ) {
            // The map is refilled on every factory call, so an invalidated pager also picks up the
            // latest location and query; the same map instance is reused each time.
            prepareQueryMap()
            OrderSearchDataSource(queryMap, orderSearchApi).also {
                // Copies this source's searchResponse values into the view model's state for as
                // long as viewModelScope lives.
                viewModelScope.launch {
                    searchResponse.emitAll(it.searchResponse)
                }
            }
        }.flow.cachedIn(viewModelScope))
    }

    fun refreshData(query: String) {
        viewModelScope.launch {
            this@OrderSearchViewModel.searchQuery = query
            refreshSignal.emit(Unit)
        }
    }
}
