/*
 * Builds a paged, live-updating list of landing-page sections for one filter set and page type.
 * The headers, the filters and the type go into a data source factory. LivePagedListBuilder drives
 * that factory with the page configuration and runs loads on the network scheduler's executor.
 * Network state and response data are exposed through switchMap on the factory's sourceLiveData,
 * so they always follow whichever data source it currently holds.
 */
package com.priridex.fabric.landingpage.data

import android.content.Context
import androidx.annotation.MainThread
import androidx.collection.ArrayMap
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.landingpage.data.api.LandingPageApi
import com.priridex.home.model.Filters
import com.priridex.home.model.HomeResponse
import com.priridex.home.model.Section
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LandingPageRepository @Inject constructor(
    @ApplicationContext
    val context: Context,
    val api: LandingPageApi,
    val schedulerProvider: BaseSchedulerProvider,
    val preferenceUtils: PreferenceUtils
) {

    /**
     * Builds a [PagedResponse] of the landing page sections for the given [type].
     */
    @MainThread
    fun getPagedResponse(
        filters: Filters,
        type: String,
        pageSize: Int = 2
    ): PagedResponse<HomeResponse, Section> {
        // Both token headers are read from preferences once, here, when this paged response is
        // built, and the same map goes to the factory.
        val header = ArrayMap<String, String>()
        header.put(
            "X-PROFILE-TOKEN",
            preferenceUtils.getStringPreference("profile_token")
        )
        header.put(
            "X-FABRIC-API-TOKEN",
            preferenceUtils.getStringPreference("fabric_token")
        )
        val sourceFactory = LandingPageDataSourceFactory(
            api,
            schedulerProvider,
            filters,
            header,
            preferenceUtils,
            type
        )

        val configBuilder = PagedList.Config.Builder()
        // With the default pageSize of 2, this sets the prefetch distance to 3. It is set on the
        // builder before setPageSize is applied.
        configBuilder.setPrefetchDistance(pageSize + 1)
        val config = configBuilder
            .setPageSize(pageSize)
            .build()

        // The fetch executor comes from the network scheduler, so page loads run off the main
        // thread where this method is called.
        val livePagedList = LivePagedListBuilder(sourceFactory, config)
            .setFetchExecutor(schedulerProvider.network())
            .build()

        val getSourceLiveData = sourceFactory.sourceLiveData
        // The retry lambda reads sourceLiveData.value only when it is invoked, so it retries the
        // data source current at that moment. While no source has been published, the value is
        // null and retry does nothing.
        return PagedResponse(
            pagedList = livePagedList,
            networkState = getSourceLiveData.switchMap { it -> it.networkState },
            retry = { sourceFactory.sourceLiveData.value?.retryAllFailed() },
            data = getSourceLiveData.switchMap { it -> it.response }
        )
    }
}
