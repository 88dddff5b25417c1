/*
 * Maps a usage result to the members stream. Once usage loads successfully, it switches to the
 * getMembers LiveData passed in at construction. Otherwise it returns a fresh LiveData that
 * carries the same status and message with null data.
 */
package com.zenvania.droid.plus.common.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvania.droid.plus.common.data.models.MembersWithCoverage
import com.zenvania.droid.plus.common.data.models.Usage
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.common.utils.network.Status

internal class MembersWithCoverageMapper constructor(private val getMembers: LiveData<Resource<MembersWithCoverage>>) :
    (Resource<List<Usage>>) -> LiveData<Resource<MembersWithCoverage>>? {
    override fun invoke(resource: Resource<List<Usage>>): LiveData<Resource<MembersWithCoverage>>? {
        return when {
            resource.status == Status.SUCCESS -> getMembers
            else -> {
                // postValue delivers asynchronously, so observers get the LOADING or ERROR state
                // on a later main-thread pass, not at once.
                val data = MutableLiveData<Resource<MembersWithCoverage>>()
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
