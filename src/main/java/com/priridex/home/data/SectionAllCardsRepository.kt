/*
 * Wires up paging for one section's cards. It makes a data source factory for the given query,
 * builds PagedList LiveData that loads on the network scheduler, and derives the section response
 * and initial load state from whichever source is newest. All of it is returned in a PagedResponse
 * with a retry hook.
 */
package com.priridex.home.data

import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.home.data.network.SectionAllCardsApi
import com.priridex.home.model.Card
import com.priridex.home.model.Section
import javax.inject.Inject

class SectionAllCardsRepository @Inject constructor(
    private val sectionAllCardsApi: SectionAllCardsApi,
    private val preferenceUtils: PreferenceUtils,
    private val schedulerProvider: BaseSchedulerProvider
) {
    fun getAllCards(
        queryParams: SectionAllCardsQueryParams,
        pageSize: Int = 1
    ): PagedResponse<Section, Card> {
        val sourceFactory = SectionAllCardsDataSourceFactory(
            sectionAllCardsApi, preferenceUtils, schedulerProvider, queryParams
        )
        // With the default pageSize of 1, both the first load and each later page ask for a single
        // card unless the caller passes a larger size.
        val config = PagedList.Config.Builder()
            .setInitialLoadSizeHint(pageSize)
            .setPageSize(pageSize)
            .build()

        val pagedList = LivePagedListBuilder(sourceFactory, config)
            .setFetchExecutor(schedulerProvider.network())
            .build()

        // switchMap moves to a new source whenever the factory posts one, so observers follow the
        // current source's response and network state rather than an earlier one.
        val sectionLiveData = sourceFactory.sourceLiveData.switchMap { it.response }
        val initialLoad = sourceFactory.sourceLiveData.switchMap { it.networkState }

        // retry acts on the latest posted source and does nothing if no source has been posted
        // yet.
        return PagedResponse(
            sectionLiveData, pagedList, initialLoad,
            retry = {
                sourceFactory.sourceLiveData.value?.retryAllFailed()
            }
        )
    }
}
