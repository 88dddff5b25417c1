/*
 * Pages order search results from orderSearchApi for a fixed query map, with page numbers starting
 * at 1. Each load adds its page number to a copy of the map, calls the API, and publishes the
 * whole response through searchResponse, so observers can read its metadata beside the paged
 * sections. Failures are logged and returned as errors.
 */
package com.priridex.fabric.module.order.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.model.ServerResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OrderSearchDataSource(
    private val queryMap: HashMap<String, Any>,
    private val orderSearchApi: OrderSearchApi
) : PagingSource<Int, SectionsItem>() {

    /**
     * Holds the latest response; it is null until the first load succeeds.
     */
    private val mutableSearchResponse: MutableStateFlow<ServerResponse?> = MutableStateFlow(null)
    val searchResponse: StateFlow<ServerResponse?> = mutableSearchResponse.asStateFlow()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SectionsItem> {
        return try {
            val page = params.key ?: 1
            // Each load works on its own copy of queryMap, so its request carries its own page.
            val requestMap = HashMap(queryMap)
            requestMap["page_number"] = page
            val searchResponse =
                orderSearchApi.getAutocompleteResults(requestMap)
            mutableSearchResponse.emit(searchResponse)
            // A next page exists only when the body is non-empty and metadata reports dataCount >
            // 0 and page < totalPages; for example, page 2 of 3 gives nextKey 3, and page 3 gives
            // null, as does missing metadata.
            val isNextDataAvailable =
                !searchResponse.body.isNullOrEmpty() && searchResponse.metaData?.run {
                    (dataCount
                        ?: 0) > 0 && page < (totalPages
                        ?: 0)
                } == true
            val nextKey = if (isNextDataAvailable) page + 1 else null
            // Page 1 is the first page, so it has no previous key.
            val prevKey = if (page == 1) null else page - 1
            LoadResult.Page(
                data = searchResponse.body,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Every exception becomes LoadResult.Error, so paging shows an error state instead of
            // throwing.
            LogUtils.logException(e)
            LoadResult.Error(e)
        }
    }

    /**
     * Rebuilds the page key near the anchor from a neighbour's key: prevKey 2 gives 3, nextKey 4
     * gives 3; with no anchor it returns null and load starts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, SectionsItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(
                1
            ) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    companion object
}
