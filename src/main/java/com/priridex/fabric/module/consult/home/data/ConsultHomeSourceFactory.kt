/*
 * Builds paging data sources that load home sections and publishes each new source through a
 * LiveData, so observers can reach the current one. Every create() call builds a fresh
 * ConsultHomeDataSource that shares the same injected service, repository and query params.
 */
package com.priridex.fabric.module.consult.home.data

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.home.model.Section
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ConsultHomeSourceFactory @Inject constructor(
    private val apiService: ConsultHomeApiService,
    private val accountsRepository: AccountsRepository,
    private val queryParams: ConsultHomeQueryParams
): DataSource.Factory<Int, Section>() {
    val sourceLiveData = MutableLiveData<ConsultHomeDataSource>()

    override fun create(): DataSource<Int, Section> {
        val source = ConsultHomeDataSource(
            apiService,
            accountsRepository,
            queryParams
        )
        // postValue works from the background thread where paging may call create(). Observers get
        // the source later, and if several are posted before delivery, only the last one arrives.
        sourceLiveData.postValue(source)
        return source
    }
}
