/*
 * Sends a member's shareDx choice, wrapped in a MemberSetting, to the remote source and signals
 * completion through resultData.
 */
package com.zenvania.droid.plus.common.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenvania.droid.plus.common.data.models.MemberSetting
import com.zenvania.droid.plus.common.utils.network.ApiResponse
import com.zenvania.droid.plus.common.utils.network.AppExecutors
import com.zenvania.droid.plus.common.utils.network.NetworkBoundResource

class PostShareDxReportResource
constructor(val resultData: MutableLiveData<Boolean>,
            val repository: PlusRepository,
            val memberId: String,
            val shareDx: Boolean,
            executors: AppExecutors)
    : NetworkBoundResource<Boolean, Unit>(executors) {
    override fun shouldFetch(data: Boolean?) = true

    override fun createCall(): LiveData<ApiResponse<Unit>> = repository.remoteSource.postShareDxReport(memberId
            , MemberSetting(shareDx))

    override fun loadFromDb(): LiveData<Boolean> {
        // resultData is reset to null first, so observers can tell "no answer yet" apart from
        // success.
        resultData.postValue(null)
        return resultData
    }

    override fun saveCallResult(item: Unit) {
        // The response body is Unit, so only success matters. This posts true whichever shareDx
        // value was sent, and nothing in this class posts false.
        resultData.postValue(true)
    }
}
