package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow Transformer that accepts an input paged database conversation flow
 * and returns a new paged flow with the data converted to domain objects.
 */
internal class PagedConversationsFlow2<SF : Flow<PagingData<DatabaseConversationWithRelated>>>(
    private val upstream: SF,
) : Flow<Result.Success<PagingData<Conversation>>> {

    /**
     * Each collect call subscribes to upstream anew. Every PagingData snapshot is forwarded once,
     * converted and wrapped as Success.
     */
    override suspend fun collect(collector: FlowCollector<Result.Success<PagingData<Conversation>>>) {
        // Upstream failures are not caught here, so they end collection instead of becoming a
        // Result.Error.
        upstream.collect(
            PagedConversationsCollector2(collector)
        )
    }
}
