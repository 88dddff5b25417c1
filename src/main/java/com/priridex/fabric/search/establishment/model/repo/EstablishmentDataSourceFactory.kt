/*
 * Gives Paging a new EstablishmentDataSource for the same query, API and schedulers each time it
 * asks. Each new source is published so observers can follow its state and retry it.
 */
package com.priridex.fabric.search.establishment.model.repo

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.search.resulthelpers.SearchResultDataBaseInterface

class EstablishmentDataSourceFactory(
    private val searchQuery: EstablishmentSearchQuery,
    private val api: EstablishmentSearchApi,
    private val schedulerProvider: BaseSchedulerProvider
) : DataSource.Factory<Int, SearchResultDataBaseInterface>() {

    val sourceLiveData = MutableLiveData<EstablishmentDataSource>()

    override fun create(): DataSource<Int, SearchResultDataBaseInterface> {
        val source = EstablishmentDataSource(
            searchQuery = searchQuery,
            establishmentSearchApi = api,
            schedulerProvider = schedulerProvider
        )
        // Paging calls create again after a source is invalidated, so sourceLiveData ends up
        // holding the newest source.
        sourceLiveData.postValue(source)
        return source
    }
}
