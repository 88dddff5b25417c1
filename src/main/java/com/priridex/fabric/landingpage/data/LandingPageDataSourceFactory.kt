/*
 * Builds LandingPageDataRemoteSource instances for the paging library, all sharing the same api,
 * filters, headers, type and login user id. Each created source is posted to sourceLiveData, so
 * observers can reach its networkState, response and retryAllFailed.
 */
package com.priridex.fabric.landingpage.data

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.landingpage.data.api.LandingPageApi
import com.priridex.home.model.Filters
import com.priridex.home.model.Section

class LandingPageDataSourceFactory(
    private val transactionApi: LandingPageApi,
    private val schedulerProvider: BaseSchedulerProvider,
    private val filters: Filters,
    private val headers: ArrayMap<String, String>,
    preferenceUtils: PreferenceUtils,
    private val type: String
) : DataSource.Factory<Int, Section>() {
    /**
     * Replaced with each new source, because the paging library calls create again whenever it
     * needs a fresh source.
     */
    val sourceLiveData = MutableLiveData<LandingPageDataRemoteSource>()
    /**
     * Read once when the factory is built, so every source from this factory sends the same id.
     */
    private val loginUserId: String = preferenceUtils.getStringPreference(PreferenceUtils.PREF_LOGIN_USER_ID)

    override fun create(): DataSource<Int, Section> {
        val source = LandingPageDataRemoteSource(
            transactionApi,
            schedulerProvider,
            filters,
            headers,
            loginUserId,
            type
        )
        sourceLiveData.postValue(source)
        return source
    }
}
