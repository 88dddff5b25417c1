/*
 * Fetches the city list from the remote source on every request and keeps it in memory instead of
 * a database. The shared data LiveData is both what loadFromDb hands back and where saveCallResult
 * posts the fetched list, so its observers see the network result.
 */
package com.zenvania.droid.plus.common.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvania.droid.plus.common.data.models.DxCities
import com.zenvania.droid.plus.common.utils.network.ApiResponse
import com.zenvania.droid.plus.common.utils.network.AppExecutors
import com.zenvania.droid.plus.common.utils.network.NetworkBoundResource

class DxCitiesResource constructor(
    private val data: MutableLiveData<List<String>>,
    private val repository: PlusRepository,
    appExecutors: AppExecutors
) :
    NetworkBoundResource<List<String>, DxCities>(appExecutors) {

    /**
     * Holds the last fetched cities between calls; it starts empty, so a load before any fetch
     * posts an empty list.
     */
    var list: List<String> = ArrayList()

    override fun saveCallResult(item: DxCities) {
        list = item.dxCities
        data.postValue(item.dxCities)
    }

    override fun shouldFetch(data: List<String>?): Boolean {
        return true
    }

    override fun loadFromDb(): LiveData<List<String>> {
        data.postValue(list)
        return data
    }

    override fun createCall(): LiveData<ApiResponse<DxCities>> {
        return repository.remoteSource.getDxCities()
    }
}
