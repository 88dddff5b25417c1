/*
 * Turns a search query into a live paged list of establishment results plus streams of network
 * state, page number and search metadata. A data source factory owns the current data source, and
 * the other streams and the retry action all act on that source.
 */
package com.priridex.fabric.search.establishment.model.repo

import androidx.annotation.MainThread
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import javax.inject.Inject

class EstablishmentSearchRepository @Inject constructor(
        private val establishmentSearchApi: EstablishmentSearchApi,
        private val schedulerProvider: BaseSchedulerProvider
) {

    @MainThread
    fun getSearchResults(
            searchQuery: EstablishmentSearchQuery
    ): EstablishmentPagedResponse {
        val sourceFactory = EstablishmentDataSourceFactory(searchQuery, establishmentSearchApi, schedulerProvider)

        // The config uses ten rows per page and for the first load, with no placeholders; a new
        // page is requested once scrolling comes within five rows of the last loaded row.
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false).setPageSize(10)
                .setInitialLoadSizeHint(10)
                //how many items from the end of the loaded list before the next page is fetched, default = page size
                .setPrefetchDistance(5)
                .build()

        val livePagedList = LivePagedListBuilder(sourceFactory, config)
                .setFetchExecutor(schedulerProvider.network())
                .build()
        // switchMap follows whichever data source the factory last published, not just the first
        // one.
        val networkState = sourceFactory.sourceLiveData.switchMap { it.networkState }
        val pageNumber = sourceFactory.sourceLiveData.switchMap { it.pageNumber }
        val search = sourceFactory.sourceLiveData.switchMap { it.search }

        return EstablishmentPagedResponse(
                pagedList = livePagedList,
                search = search,
                networkState = networkState,
                pageNumber = pageNumber,
                retry = {
                    sourceFactory.sourceLiveData.value?.retryAllFailed()
                }
        )
    }

    companion object
}
