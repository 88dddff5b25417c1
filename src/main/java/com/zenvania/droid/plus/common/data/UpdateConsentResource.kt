/*
 * Patches a member's consent on the remote source and keeps the local copy in step. The
 * MemberSetting the server returns is stored under subscriptionId and then published through
 * resultData.
 */
package com.zenvania.droid.plus.common.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenvania.droid.plus.common.data.models.ConsentPatch
import com.zenvania.droid.plus.common.data.models.MemberSetting
import com.zenvania.droid.plus.common.utils.network.ApiResponse
import com.zenvania.droid.plus.common.utils.network.AppExecutors
import com.zenvania.droid.plus.common.utils.network.NetworkBoundResource

class UpdateConsentResource
constructor(val resultData: MutableLiveData<MemberSetting>,
            val repository: PlusRepository,
            val memberId: String,
            val consent: String,
            val subscriptionId: String,
            executors: AppExecutors)
    : NetworkBoundResource<MemberSetting, MemberSetting>(executors) {
    override fun shouldFetch(data: MemberSetting?) = true

    override fun createCall(): LiveData<ApiResponse<MemberSetting>> {
        // Only the consent string goes into the patch body. subscriptionId is not sent and is used
        // only for the local update.
        return repository.remoteSource.patchUpdateConsent(memberId, ConsentPatch(consent))
    }

    override fun loadFromDb(): LiveData<MemberSetting> = resultData

    override fun saveCallResult(member: MemberSetting) {
        // It is the server-returned setting, not the requested consent string, that gets stored
        // and published. The local write comes before the post.
        repository.localSource.updateMemberSetting(member, subscriptionId)
        resultData.postValue(member)
    }
}
