/*
 * Adapts a plain conversations-list stream to a result stream: each list received is wrapped as a
 * success and forwarded to the wrapped collector.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector

class ConversationsListSuccessCollector(
    private val collector: FlowCollector<Result.Success<List<Conversation>>>,
) : FlowCollector<List<Conversation>> {

    override suspend fun emit(value: List<Conversation>) {
        // Suspends until downstream handles the value, so back-pressure passes straight through.
        collector.emit(Result.Success(value))
    }
}
