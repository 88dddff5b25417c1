/*
 * Copies the retail uhid from a resource into the mediator. A SUCCESS or any non-empty data sets
 * it, an ERROR with empty data clears it to null, and LOADING with no data or a null resource
 * leaves the current value. Assigning value requires the main thread.
 */
package com.zenvania.droid.plus.common.data

import androidx.lifecycle.MediatorLiveData
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.common.utils.network.Status

internal class RetailUhidObserver(private val mediator: MediatorLiveData<String>) :
    (Resource<String>?) -> Unit {
    override fun invoke(resource: Resource<String>?) {
        when {
            // Non-empty data is published even before the request succeeds
            resource?.status == Status.SUCCESS || !resource?.data.isNullOrEmpty() -> {
                mediator.value = resource?.data
            }
            resource?.status == Status.ERROR -> {
                mediator.value = null
            }
        }
    }
}
