/*
 * Paging factory that builds a new remote substitutes source on each create(), using the same API,
 * scheduler provider and body. It publishes the source through sourceLiveData, so the repository
 * can follow its response and network state and retry it.
 */
package com.priridex.fabric.module.order.track.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.google.gson.JsonObject
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.module.order.model.Drugs

class SubstituteDataSourceFactory(
    private val api: OrderApi,
    private val schedulerProvider: BaseSchedulerProvider,
    private val body: JsonObject? = null
) : DataSource.Factory<Int, Drugs.Drug>() {


    private val mutableSourceLiveData = MutableLiveData<SubstituteRemoteDataSource>()
    val sourceLiveData: LiveData<SubstituteRemoteDataSource> = mutableSourceLiveData


    override fun create(): DataSource<Int, Drugs.Drug> {
        //remote Substitute
        val source = SubstituteRemoteDataSource(api, schedulerProvider, body)
        // postValue delivers the source later on the main thread, so sourceLiveData can briefly
        // lag behind the source being returned.
        mutableSourceLiveData.postValue(source)
        return source
    }

}
