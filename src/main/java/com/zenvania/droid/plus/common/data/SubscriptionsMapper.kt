/*
 * Gates the subscriptions stream passed in at construction on a Boolean result. A SUCCESS with
 * data true switches to that stream. A SUCCESS with false or null data, and every other status,
 * yields a one-off LiveData whose Resource keeps the incoming status and message but drops the
 * data.
 */
package com.zenvania.droid.plus.common.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvania.droid.plus.common.data.models.SubscriptionListHome
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.common.utils.network.Status

internal class SubscriptionsMapper constructor(private val subscriptions: LiveData<Resource<List<SubscriptionListHome>>>) :
    (Resource<Boolean>) -> LiveData<Resource<List<SubscriptionListHome>>>? {

    override fun invoke(resource: Resource<Boolean>): LiveData<Resource<List<SubscriptionListHome>>>? {
        return when {
            resource.status == Status.SUCCESS -> {
                // data is nullable, so only a literal true passes, and null falls to the else
                // branch.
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
                    return data
                }
            }
            else -> {
                // LOADING and ERROR inputs are forwarded this way, so the caller still sees
                // progress and the error message.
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
