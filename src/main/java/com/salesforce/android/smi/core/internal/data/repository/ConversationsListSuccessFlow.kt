/*
 * Presents a conversations-list flow as a flow of success results. Nothing runs until collect is
 * called; each call collects upstream once, passing every list through
 * ConversationsListSuccessCollector.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConversationsListSuccessFlow(
    private val upstream: Flow<List<Conversation>>,
) : Flow<Result.Success<List<Conversation>>> {

    override suspend fun collect(collector: FlowCollector<Result.Success<List<Conversation>>>) {
        // A fresh wrapper per collect call, so separate collectors share no state.
        upstream.collect(
            ConversationsListSuccessCollector(collector),
        )
    }
}
