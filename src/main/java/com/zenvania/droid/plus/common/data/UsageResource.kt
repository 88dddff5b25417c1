/*
 * Reads a subscription's usage list from the local source by subscriptionId. It refreshes the list
 * by fetching the subscription with usage from the remote source, and insertUsage stores the whole
 * Subscription.
 */
package com.zenvania.droid.plus.common.data

import androidx.lifecycle.LiveData
import com.zenvania.droid.plus.common.data.models.Subscription
import com.zenvania.droid.plus.common.data.models.Usage
import com.zenvania.droid.plus.common.utils.network.ApiResponse
import com.zenvania.droid.plus.common.utils.network.AppExecutors
import com.zenvania.droid.plus.common.utils.network.NetworkBoundResource

class UsageResource constructor(
    private val repository: PlusRepository,
    private val subscriptionId: String,
    private val forceRefresh: Boolean,
    appExecutors: AppExecutors
) :
    NetworkBoundResource<List<Usage>, Subscription>(appExecutors) {

    override fun saveCallResult(item: Subscription) {
        repository.localSource.insertUsage(item)
    }

    override fun shouldFetch(list: List<Usage>?): Boolean {
        // Fetches whenever forceRefresh is false. With forceRefresh true, it fetches only when the
        // cached list is non-null and empty, so a null list or a filled one is left as is.
        return !forceRefresh || list != null && list.isEmpty()
    }

    override fun loadFromDb(): LiveData<List<Usage>> {
        return repository.localSource.getUsageList(subscriptionId)
    }

    override fun createCall(): LiveData<ApiResponse<Subscription>> {
        return repository.remoteSource.getSubscriptionsWithUsage(subscriptionId)
    }
}
