/*
 * Decides from a Boolean result whether to expose the subscriptions stream given at construction.
 * Only a SUCCESS whose data is exactly true returns that stream. A SUCCESS with false or null
 * data, or any other status, returns a new LiveData holding a Resource with the incoming status
 * and message and null data.
 */
package com.zenvania.droid.plus.common.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvania.droid.plus.common.data.models.SubscriptionListHome
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.common.utils.network.Status

internal class PlansMapper constructor(private val subscriptions: LiveData<Resource<List<SubscriptionListHome>>>) :
    (Resource<Boolean>) -> LiveData<Resource<List<SubscriptionListHome>>>? {
    override fun invoke(resource: Resource<Boolean>): LiveData<Resource<List<SubscriptionListHome>>>? {
        return when {
            resource.status == Status.SUCCESS -> {
                // resource.data is Boolean?, so comparing with true treats null the same as false.
                if (resource.data == true) subscriptions
                else {
                    val data = MutableLiveData<Resource<List<SubscriptionListHome>>>()
                    data.postValue(
                        Resource(
                            resource.status,
                            null,
                            resource.message
                        )
                    )
                    // This status is still SUCCESS, but with null data, which lets observers tell
                    // it apart from an error.
                    return data
                }
            }
            else -> {
                val data = MutableLiveData<Resource<List<SubscriptionListHome>>>()
                data.postValue(
                    Resource(
                        resource.status,
                        null,
                        resource.message
                    )
                )
                return data
            }
        }
    }
}
