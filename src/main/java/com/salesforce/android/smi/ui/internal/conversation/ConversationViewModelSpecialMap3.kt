/*
 * Same pipeline as ConversationViewModelSpecialMap2, but separators come from
 * ConversationEntriesSeparatorsLambda5. Each upstream PagingData is rewritten by
 * ConversationSeparators.insertSeparators and emitted, one output per input, in upstream order.
 */
package com.salesforce.android.smi.ui.internal.conversation

import androidx.paging.PagingData
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each page of conversation entries to UI entries with separators inserted.
 */
class ConversationViewModelSpecialMap3(
    val upstream: Flow<@kotlin.ParameterName(name = "it") androidx.paging.PagingData<ConversationEntry>>,
    val viewModel: ConversationViewModel
) : Flow<PagingData<UIConversationEntry>> {
    override suspend fun collect(collector: FlowCollector<@kotlin.ParameterName(name = "value") PagingData<UIConversationEntry>>) {
        upstream.collect {
            // The lambda is rebuilt per page around the same viewModel; nothing is cached between
            // emissions.
            val separated =
                ConversationSeparators.insertSeparators(it, ConversationEntriesSeparatorsLambda5(viewModel))
            // Downstream backpressure holds upstream here, because emit suspends.
            collector.emit(separated)
        }
    }
}
