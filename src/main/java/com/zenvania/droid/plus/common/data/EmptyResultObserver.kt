package com.zenvania.droid.plus.common.data

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.zenvania.droid.plus.common.utils.network.ApiResponse
import com.zenvania.droid.plus.common.utils.network.ApiSuccessResponse

/**
 * Sets [result] to whether a successful response carries a non-empty collection,
 * false for any other response and null when there is no response.
 */
class EmptyResultObserver(
    val result: MediatorLiveData<Boolean>
) : Observer<ApiResponse<*>> {


    override fun onChanged(value: ApiResponse<*>) {
        result.value =
            value?.let {
                // The success body must be a Collection, since any other body type makes the cast
                // throw. Error responses yield false, not null.
                when (it) {
                    is ApiSuccessResponse -> (it.body as Collection<*>).isNotEmpty()
                    else -> false
                }
            }
    }
}
