/*
 * A flow view that emits only the successful conversation results from the wrapped flow.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessFilterFlow constructor(
    private val flow: Flow<Result<Conversation>>
): Flow<Result.Success<Conversation>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<Conversation>>) {
        // Each collection starts a new collection of the wrapped flow, with filtering done by the
        // collector wrapper.
        flow.collect(SuccessFilterCollector(collector))
    }
}
