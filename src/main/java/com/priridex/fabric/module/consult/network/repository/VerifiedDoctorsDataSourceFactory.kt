/*
 * Builds paged Doctors data sources and publishes each new source through LiveData, so observers
 * can reach the current one. Every source receives the same URL, limit and offset given to the
 * factory.
 */
package com.priridex.fabric.module.consult.network.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.module.consult.model.Doctors
import com.priridex.fabric.module.consult.summary.data.PaymentSummaryApiService

class VerifiedDoctorsDataSourceFactory(
    private val apiService: PaymentSummaryApiService,
    private val accountsRepository: AccountsRepository,
    private val schedulerProvider: BaseSchedulerProvider,
    private val verifiedDoctorsUrl: String,
    private val limit: Int,
    private val offset: Int
) : DataSource.Factory<Int, Doctors>() {

    private val mutableSourceLiveData = MutableLiveData<VerifiedDoctorsDataSource>()
    /**
     * This is a read-only view of the mutable holder, and only create() writes to it.
     */
    val sourceLiveData: LiveData<VerifiedDoctorsDataSource> by ::mutableSourceLiveData

    override fun create(): DataSource<Int, Doctors> {
        // postValue lets create() run on any thread. If several sources are posted before the main
        // thread dispatches, observers receive only the last.
        return VerifiedDoctorsDataSource(
            apiService,
            accountsRepository,
            verifiedDoctorsUrl,
            schedulerProvider,
            limit,
            offset
        ).also { dataSource ->
            mutableSourceLiveData.postValue(dataSource)
        }
    }
}
