/*
 * Builds a paged feed of home sections for a given set of filters, attaching a profile-token
 * header read from preferences. Each call creates a new data source factory and a
 * LivePagedListBuilder that fetches on the network scheduler. It returns a PagedResponse that
 * combines the paged list with response and network-state streams. Those streams and retry switch
 * to whichever source the factory's sourceLiveData currently holds.
 */
package com.priridex.fabric.search.network.repository

import android.content.Context
import androidx.annotation.MainThread
import androidx.collection.ArrayMap
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.search.network.api.SearchHomeApiService
import com.priridex.home.model.Filters
import com.priridex.home.model.HomeResponse
import com.priridex.home.model.Section
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SearchHomeRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val api: SearchHomeApiService,
    val schedulerProvider: BaseSchedulerProvider,
    val preferenceUtils: PreferenceUtils
) {
    @MainThread
    fun getPagedResponse(
        filters: Filters,
        pageSize: Int = 2
    ): PagedResponse<HomeResponse, Section> {
        // The token is read once per call, so a token that changes later is only picked up by
        // calling getPagedResponse again.
        val headers = ArrayMap<String, String>().apply {
            put("X-PROFILE-TOKEN", preferenceUtils.getStringPreference("profile_token"))
        }

        val sourceFactory = SearchHomeDataSourceFactory(
            context,
            api,
            schedulerProvider,
            filters,
            headers,
            preferenceUtils
        )

        // Prefetch distance is one more than the page size: with the default pageSize of 2,
        // loading starts when 3 items remain.
        val data = LivePagedListBuilder(
            sourceFactory, PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setPrefetchDistance(pageSize + 1)
                .build()
        ).setFetchExecutor(schedulerProvider.network()).build()
        // Retry acts on sourceLiveData.value at the moment it is invoked; if no source has been
        // published yet, the safe call makes it do nothing.
        return PagedResponse(
            sourceFactory.sourceLiveData.switchMap { it.responseLiveData },
            data,
            sourceFactory.sourceLiveData.switchMap { it.networkStateLiveData },
            retry = {
                sourceFactory.sourceLiveData.value?.retryAllFailed()
            }
        )
    }

}
