/*
 * Builds a SectionDataRemoteSource from fixed constructor arguments each time the paging library
 * asks for a source. It posts each new source to sourceLiveData, so callers can reach the current
 * one, for example to call retryAllFailed.
 */
package com.priridex.fabric.home.aurora.data

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.home.aurora.data.api.HomeV2Api
import com.priridex.home.model.Filters
import com.priridex.home.model.Section

class SectionDataSourceFactory(
    private val transactionApi: HomeV2Api,
    private val schedulerProvider: BaseSchedulerProvider,
    private val filters: Filters,
    private val headers: ArrayMap<String, String>,
    preferenceUtils: PreferenceUtils,
    private val marketingRepository: MarketingRepository
) : DataSource.Factory<Int, Section>() {

    val sourceLiveData = MutableLiveData<SectionDataRemoteSource>()

    /**
     * Read once when the factory is built, so every source it creates sends this id even if the
     * stored preference changes later.
     */
    private val loginUserId: String =
        preferenceUtils.getStringPreference("login_user_id")

    override fun create(): DataSource<Int, Section> {
        val source = SectionDataRemoteSource(
            transactionApi,
            schedulerProvider,
            filters,
            headers,
            loginUserId,
            marketingRepository
        )
        sourceLiveData.postValue(source)
        return source
    }
}
