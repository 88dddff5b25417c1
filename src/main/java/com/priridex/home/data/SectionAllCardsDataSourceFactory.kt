/*
 * Builds a new SectionAllCardsDataSource each time the paging library asks for one, passing every
 * instance the same API, preferences, scheduler and query parameters. It also publishes the newest
 * instance through sourceLiveData, so callers can watch that source's state or ask it to retry.
 */
package com.priridex.home.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.home.data.network.SectionAllCardsApi
import com.priridex.home.model.Card
import javax.inject.Inject

class SectionAllCardsDataSourceFactory @Inject constructor(
    private val sectionAllCardsApi: SectionAllCardsApi,
    private val preferenceUtils: PreferenceUtils,
    private val schedulerProvider: BaseSchedulerProvider,
    private val queryParams: SectionAllCardsQueryParams
) : DataSource.Factory<Int, Card>() {

    val sourceLiveData = MutableLiveData<SectionAllCardsDataSource>()

    override fun create(): DataSource<Int, com.priridex.home.model.Card> {
        val source = SectionAllCardsDataSource(sectionAllCardsApi, preferenceUtils, schedulerProvider, queryParams)
        // postValue hands the new source to observers on the main thread, so create can be called
        // from a background thread.
        sourceLiveData.postValue(source)
        return source
    }
}
