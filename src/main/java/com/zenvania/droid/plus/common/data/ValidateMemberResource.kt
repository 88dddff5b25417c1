/*
 * Validates a member with the remote source. On success, it appends that member to the
 * repository's cached members-with-coverage and then publishes the server's Member through
 * resultData.
 */
package com.zenvania.droid.plus.common.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenvania.droid.plus.common.data.models.Member
import com.zenvania.droid.plus.common.data.models.MembersWithCoverage
import com.zenvania.droid.plus.common.utils.network.ApiResponse
import com.zenvania.droid.plus.common.utils.network.AppExecutors
import com.zenvania.droid.plus.common.utils.network.NetworkBoundResource

class ValidateMemberResource
constructor(val resultData: MutableLiveData<Member>,
            val repository: PlusRepository,
            val memberToValidate: Member,
            executors: AppExecutors)
    : NetworkBoundResource<Member, Member>(executors) {

    override fun shouldFetch(data: Member?) = true

    override fun createCall(): LiveData<ApiResponse<Member>> {
        return repository.remoteSource.validateMember(memberToValidate)
    }

    override fun loadFromDb(): LiveData<Member> {
        // A freshly constructed Member is posted as the initial value of resultData.
        val member = Member()
        resultData.postValue(member)
        return resultData
    }

    override fun saveCallResult(member: Member) {
        val membersCoverageToUpdate = repository.membersCoverage
        // If membersCoverage has no value yet, the list is left untouched and only resultData is
        // posted.
        membersCoverageToUpdate.value?.let {
            val memberWithCoverage = MembersWithCoverage()
            // A new MembersWithCoverage and a copied list are built instead of mutating the
            // current object, so observers receive a distinct value.
            val membersInMembersCoverage = ArrayList(it.members)
            // The member appended is memberToValidate as sent, not the returned member. There is
            // no duplicate check, so validating the same member twice lists it twice.
            membersInMembersCoverage.add(memberToValidate)
            memberWithCoverage.members = membersInMembersCoverage
            memberWithCoverage.coverage = it.coverage
            memberWithCoverage.subscriptionId = it.subscriptionId
            // postValue delivers the new list to observers asynchronously, after this method
            // returns.
            membersCoverageToUpdate.postValue(memberWithCoverage)
        }
        resultData.postValue(member)
    }

}
