package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingData
import androidx.paging.map
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversation
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow Collector that accepts an input stream of database conversations paging data
 * and emits a result to the downstream collector with the data mapped to domain objects.
 */
internal class PagedConversationsCollector(
    private val collector: FlowCollector<Result.Success<PagingData<Conversation>>>,
) : FlowCollector<PagingData<DatabaseConversationWithRelated>> {

    /**
     * Each snapshot is passed on as a new mapped PagingData, and the incoming value is left
     * unchanged.
     */
    override suspend fun emit(value: PagingData<DatabaseConversationWithRelated>) {
        collector.emit(
            Result.Success(
                value.map {
                    // Paging applies this map item by item as pages load, so mapping failures
                    // surface then rather than in emit.
                    it.mapToConversation()
                }
            )
        )
    }
}
