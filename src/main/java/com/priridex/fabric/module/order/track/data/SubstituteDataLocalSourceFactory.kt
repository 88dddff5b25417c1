/*
 * Paging factory that builds a new local substitutes source for the same drug on each create(). It
 * publishes that source through sourceLiveData for the repository's switchMap.
 */
package com.priridex.fabric.module.order.track.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.priridex.fabric.module.order.model.Drugs

class SubstituteDataLocalSourceFactory(
    private val drug: Drugs.Drug
) : DataSource.Factory<Int, Drugs.Drug>() {

    private val mutableSourceLiveData = MutableLiveData<SubstitutesDataLocalSource>()
    val sourceLiveData: LiveData<SubstitutesDataLocalSource> = mutableSourceLiveData

    override fun create(): DataSource<Int, Drugs.Drug> {
        val source = SubstitutesDataLocalSource(drug)
        // postValue lets create() run off the main thread.
        mutableSourceLiveData.postValue(source)
        return source
    }
}
