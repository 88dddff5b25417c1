/*
 * Pages listing sections for Paging 3 by calling the listing API with a shared query map,
 * rewriting the page number on every load. Each response is also published through
 * listingResponse, so callers can read the whole response, such as its metadata, beside the paged
 * items. Failures are logged and returned as load errors instead of being thrown.
 */
package com.priridex.fabric.module.order.listing

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.model.ServerResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OrderListingDataSource(
    private val queryMap: HashMap<String, Any>,
    private val orderListingApi: OrderListingApi
) : PagingSource<Int, SectionsItem>() {

    private val _listingResponse = MutableStateFlow<ServerResponse?>(null)
    val listingResponse: StateFlow<ServerResponse?> = _listingResponse.asStateFlow()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SectionsItem> {
        return try {
            // Pages are 1-based: the first load has no key and starts at page 1.
            val currentPage = params.key ?: 1
            queryMap["page_number"] = currentPage
            val response = orderListingApi.getListingPage(queryMap)
            _listingResponse.emit(response)
            val response1 = response.body
            // No next page when the body is empty, there is no data or the last page was reached
            val nextKey =
                if (response1.isNullOrEmpty() || response.metaData == null || (response.metaData?.dataCount
                        ?: 0) <= 0 || (response.metaData?.totalPages ?: 0) <= currentPage
                ) {
                    null
                } else {
                    currentPage + 1
                }
            // prevKey is null on page 1, so backward paging stops there; for example, page 3 gives
            // prevKey 2.
            LoadResult.Page(
                data = response1,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LogUtils.logException(e)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, SectionsItem>): Int? {
        // Gets the nearest page's own key from a neighbour's key: prevKey 2 gives 3, and on page 1
        // nextKey 2 minus 1 gives 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    companion object
}
