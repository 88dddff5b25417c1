/*
 * Passes each PagingData of conversation entries from upstream through
 * ConversationSeparators.insertSeparators, using a ConversationEntriesSeparatorsLambda4 built on
 * the view model, and emits the result. Output follows upstream one-for-one and in order.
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
class ConversationViewModelSpecialMap2(
    val upstream: Flow<@kotlin.ParameterName(name = "it") androidx.paging.PagingData<ConversationEntry>>,
    val viewModel: ConversationViewModel
) : Flow<PagingData<UIConversationEntry>> {
    override suspend fun collect(collector: FlowCollector<@kotlin.ParameterName(name = "value") PagingData<UIConversationEntry>>) {
        upstream.collect {
            // A new separator lambda object is built for every page, and each one holds the same
            // viewModel.
            val separated =
                ConversationSeparators.insertSeparators(it, ConversationEntriesSeparatorsLambda4(viewModel))
            // emit suspends until downstream handles the page, so upstream is not read meanwhile.
            collector.emit(separated)
        }
    }
}
