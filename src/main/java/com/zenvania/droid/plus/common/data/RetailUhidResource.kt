/*
 * Supplies the retail uhid. loadFromDb posts the stored retailUhid into the shared data LiveData.
 * The retail subscription's members are fetched only when that cached uhid is null or empty and a
 * retailSubscriptionId is stored, and the first fetched member is saved through insertMembers
 * under the account's userId.
 */
package com.zenvania.droid.plus.common.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvania.droid.plus.common.data.models.Member
import com.zenvania.droid.plus.common.utils.network.ApiResponse
import com.zenvania.droid.plus.common.utils.network.AppExecutors
import com.zenvania.droid.plus.common.utils.network.NetworkBoundResource

class RetailUhidResource constructor(
    private val data: MutableLiveData<String>,
    private val repository: PlusRepository,
    appExecutors: AppExecutors
) :
    NetworkBoundResource<String, List<Member>>(
        appExecutors
    ) {

    override fun saveCallResult(item: List<Member>) {
        if (item.isNotEmpty())
            repository.localSource.insertMembers(item[0], repository.accountsRepository.userId)
    }

    override fun shouldFetch(cachedUhid: String?): Boolean {
        // Both checks must hold: a stored uhid, or no stored retail subscription id, skips the
        // network call.
        return cachedUhid.isNullOrEmpty() && repository.localSource.retailSubscriptionId.isNotEmpty()
    }

    override fun loadFromDb(): LiveData<String> {
        val uhid = repository.localSource.retailUhid
        data.postValue(uhid)
        return data
    }

    override fun createCall(): LiveData<ApiResponse<List<Member>>> {
        return repository.remoteSource.getMembers(repository.localSource.retailSubscriptionId)
    }
}
