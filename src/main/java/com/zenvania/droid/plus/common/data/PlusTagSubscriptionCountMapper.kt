package com.zenvania.droid.plus.common.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenvania.droid.plus.common.data.models.SubscriptionListHome
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.common.utils.network.Status

/**
 * Converts the retrieved list of [SubscriptionListHome] or error to integer count of subscriptions or invalid count.
 */
internal object PlusTagSubscriptionCountMapper : (Resource<List<SubscriptionListHome>>) -> LiveData<Resource<Int>>? {

    override fun invoke(resource: Resource<List<SubscriptionListHome>>): LiveData<Resource<Int>>? {
        // Only status and message are destructured. The list is read from resource.data below.
        val (status, _, message) = resource
        return MutableLiveData<Resource<Int>>().also { data ->
            when (status) {
                // A null list counts as 0 subscriptions, which still yields a valid count.
                Status.SUCCESS -> data.postValue(
                        Resource(status, resource.data?.size ?: 0, message)
                )

                // -1 marks an invalid count. It is posted asynchronously, so the returned LiveData
                // starts empty.
                Status.ERROR -> data.postValue(
                        Resource(status, -1, message)
                )

                else -> data.postValue(
                        Resource(status, -1, message)
                )
            }
        }
    }

}
