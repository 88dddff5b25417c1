/*
 * Works out whether Plus is enabled. It combines a locally stored flag with a remote check and
 * publishes both through the shared enabledData LiveData. The remote request sends the profile
 * token, user id and city from the accounts repository.
 */
package com.zenvania.droid.plus.common.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenvania.droid.plus.common.data.models.Token
import com.zenvania.droid.plus.common.utils.network.ApiResponse
import com.zenvania.droid.plus.common.utils.network.AppExecutors
import com.zenvania.droid.plus.common.utils.network.NetworkBoundResource

class IsPlusEnabledResource(val enabledData: MutableLiveData<Boolean>, val repository: PlusRepository, executors: AppExecutors) : NetworkBoundResource<Boolean, Token>(executors) {
    /**
     * A fetch is asked for only when the stored flag is false or null and a profile token exists.
     * With an empty token, nothing is requested.
     */
    override fun shouldFetch(data: Boolean?): Boolean = data != true && repository.accountsRepository.profileToken.isNotEmpty()

    override fun createCall(): LiveData<ApiResponse<Token>> = repository.remoteSource.getEnabled(
            repository.accountsRepository.profileToken,
            repository.accountsRepository.userId,
            repository.accountsRepository.city
    )

    override fun loadFromDb(): LiveData<Boolean> {
        val isEnabled = repository.localSource.getIsPlusEnabled()
        // The flag is set synchronously with value, so this must run on the main thread.
        enabledData.value = isEnabled
        return enabledData
    }

    override fun saveCallResult(item: Token) {
        // The fetched Token is stored, and the flag that the local source returns is posted from
        // the worker thread.
        val enabled = repository.localSource.setPlusEnabled(item)
        enabledData.postValue(enabled)
    }
}
