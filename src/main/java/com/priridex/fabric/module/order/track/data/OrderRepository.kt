/*
 * Builds paged substitute-drug lists, either from one local drug or from a remote request body,
 * and returns them in a PagedResponse. Each method creates a DataSource factory and wraps it in a
 * LivePagedListBuilder that loads on the scheduler provider's network executor. Extra LiveData
 * comes from a switchMap over the factory's sourceLiveData, so observers follow whichever data
 * source the factory created most recently.
 */
package com.priridex.fabric.module.order.track.data

import android.content.Context
import androidx.annotation.MainThread
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.google.gson.JsonObject
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.fabric.module.order.data.SubstitutesResponse
import com.priridex.fabric.module.order.model.Drugs
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class OrderRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val api: OrderApi,
    private val schedulerProvider: BaseSchedulerProvider
) {

    fun getLocalSubstituteInfo(drug: Drugs.Drug): PagedResponse<SubstitutesResponse, Drugs.Drug> {
        val sourceFactory = SubstituteDataLocalSourceFactory(drug = drug)
        // Page size 1 with placeholders enabled; the remote path builds the same config.
        val config = PagedList.Config.Builder().setPageSize(1)
            .setEnablePlaceholders(true)
            .build()

        val pagedList = LivePagedListBuilder(sourceFactory, config)
            .setFetchExecutor(schedulerProvider.network())
            .build()

        val responseLiveData =
            sourceFactory.sourceLiveData.switchMap { it.allSubstitutes }

        return PagedResponse(
            data = responseLiveData,
            pagedList = pagedList
        )
    }

    //remote Substitute
    @MainThread
    fun getSubstitute(
        body: JsonObject
    )
            : PagedResponse<SubstitutesResponse, Drugs.Drug> {

        val sourceFactory =
            SubstituteDataSourceFactory(
                schedulerProvider = schedulerProvider,
                api = api, body = body
            )

        val config = PagedList.Config.Builder()
            .setPageSize(1)
            .setEnablePlaceholders(true)
            .build()

        val pagedList = LivePagedListBuilder(sourceFactory, config)
            .setFetchExecutor(schedulerProvider.network())
            .build()

        val responseLiveData =
            sourceFactory.sourceLiveData.switchMap { it.response }

        // Network state is also switched per source, so after invalidation it reflects only the
        // newest source.
        val state = sourceFactory.sourceLiveData.switchMap { it.networkState }

        return PagedResponse(
            data = responseLiveData,
            pagedList = pagedList,
            networkState = state,
            refresh = { sourceFactory.sourceLiveData.value?.retryAllFailed() }
        )
    }
}
