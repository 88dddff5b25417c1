/*
 * Loads a subscription's members from the local source and refreshes them from the remote source
 * on every request, since shouldFetch always returns true. Fetched members are written back
 * through insertMembers, keyed by the account's userId, and loadFromDb reads them again by
 * subscriptionId.
 */
package com.zenvania.droid.plus.common.data

import androidx.lifecycle.LiveData
import com.zenvania.droid.plus.common.data.models.Member
import com.zenvania.droid.plus.common.utils.network.ApiResponse
import com.zenvania.droid.plus.common.utils.network.AppExecutors
import com.zenvania.droid.plus.common.utils.network.NetworkBoundResource

class MembersResource constructor(
    private val repository: PlusRepository,
    private val subscriptionId: String,
    appExecutors: AppExecutors
) :
    NetworkBoundResource<List<Member>, List<Member>>(
        appExecutors
    ) {

    /**
     * Only the first member of the response is stored, and an empty response writes nothing.
     */
    override fun saveCallResult(list: List<Member>) {
        if (list.isNotEmpty())
            repository.localSource.insertMembers(list[0], repository.accountsRepository.userId)
    }

    override fun shouldFetch(list: List<Member>?): Boolean {
        return true
    }

    override fun loadFromDb(): LiveData<List<Member>> {
        return repository.localSource.getMembers(subscriptionId)
    }

    override fun createCall(): LiveData<ApiResponse<List<Member>>> {
        return repository.remoteSource.getMembers(subscriptionId)
    }
}
