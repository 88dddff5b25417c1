/*
 * Builds a new SearchHomeDataRemoteSource each time Paging asks for a data source, and every
 * source shares the same API service, scheduler, filters and headers. Each new source is posted to
 * sourceLiveData so observers can reach the current one for retries and its network state.
 */
package com.priridex.fabric.search.network.repository

import android.content.Context
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.search.network.api.SearchHomeApiService
import com.priridex.home.model.Filters
import com.priridex.home.model.Section

class SearchHomeDataSourceFactory(
    private val context: Context,
    private val transactionApi: SearchHomeApiService,
    private val schedulerProvider: BaseSchedulerProvider,
    private val filters: Filters,
    private val headers: ArrayMap<String, String>,
    preferenceUtils: PreferenceUtils
) : DataSource.Factory<Int, Section>() {

    val sourceLiveData = MutableLiveData<SearchHomeDataRemoteSource>()
    /**
     * Read once when the factory is built; every source it creates gets this value as its account
     * id.
     */
    private val loginUserId: String = preferenceUtils.getStringPreference("login_user_id")

    override fun create(): DataSource<Int, Section> {
        val sourceBuy = SearchHomeDataRemoteSource(
            context,
            transactionApi, schedulerProvider,
            filters, headers, loginUserId
        )
        sourceLiveData.postValue(sourceBuy)
        return sourceBuy
    }
}
