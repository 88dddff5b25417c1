/*
 * Sends a Lead to the remote source with putLead and republishes whatever response object comes
 * back through resultData, typed as Any.
 */
package com.zenvania.droid.plus.common.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenvania.droid.plus.common.data.models.Lead
import com.zenvania.droid.plus.common.utils.network.AppExecutors
import com.zenvania.droid.plus.common.utils.network.NetworkBoundResource

class PutLeadResource
constructor(val resultData: MutableLiveData<Any>,
            val repository: PlusRepository,
            val lead: Lead,
            executors: AppExecutors)
    : NetworkBoundResource<Any, Any>(executors) {
    // Always fetches. There is no local copy of the lead, because resultData is also what
    // loadFromDb returns.
    override fun shouldFetch(data: Any?) = true

    override fun createCall() = repository.remoteSource.putLead(lead)

    override fun loadFromDb(): LiveData<Any> = resultData

    override fun saveCallResult(item: Any) {
        resultData.postValue(item)
    }

}
