/*
 * Merges subscription responses into a shared UsageWithMember held in a Ref and forwards the
 * result to a MediatorLiveData. Each success builds on the value left by earlier calls. An error
 * is emitted only if target does not already hold one.
 */
package com.zenvania.droid.plus.common.data

import androidx.lifecycle.MediatorLiveData

import com.zenvania.droid.plus.common.data.models.Subscription
import com.zenvania.droid.plus.common.data.models.UsageWithMember
import com.zenvania.droid.plus.common.utils.network.ApiErrorResponse
import com.zenvania.droid.plus.common.utils.network.ApiResponse
import com.zenvania.droid.plus.common.utils.network.ApiSuccessResponse

import kotlin.jvm.internal.Ref

internal class UsageMembersResponseHandler(
        private val usageRef: Ref.ObjectRef<UsageWithMember>,
        private val target: MediatorLiveData<ApiResponse<UsageWithMember>>)
    : (ApiResponse<Subscription>) -> Unit {

    override fun invoke(response: ApiResponse<Subscription>) {
        when (response) {
            is ApiSuccessResponse -> {
                // copy replaces the first two properties with the subscription's member and the
                // subscription itself. Writing the result back to the Ref lets the next response
                // start from it.
                usageRef.element = usageRef.element.copy(response.body.member, response.body)
                // A subscription with a null member still updates the Ref but emits nothing.
                if (usageRef.element.member != null) {
                    target.value = ApiSuccessResponse(usageRef.element, response.extra)
                }
            }

            is ApiErrorResponse -> {
                // Repeated failures do not re-emit, but a later success can still overwrite the
                // error. Assigning value means invoke must run on the main thread.
                if (target.value !is ApiErrorResponse) {
                    target.value = ApiErrorResponse(response.message)
                }
            }
        }
    }

}
