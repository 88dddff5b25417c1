/*
 * Unwraps a flow of Result-wrapped pages into plain PagingData. It reads each Result through the
 * data extension and forwards only non-null values. Downstream may therefore see fewer emissions
 * than upstream, but never more.
 */
package com.salesforce.android.smi.ui.internal.conversation

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConversationViewModelSpecialMapNotNull1(val upstream: Flow<@kotlin.ParameterName(name = "it") Result<PagingData<ConversationEntry>>>) :
    Flow<PagingData<ConversationEntry>> {
    override suspend fun collect(collector: FlowCollector<@kotlin.ParameterName(name = "value") PagingData<ConversationEntry>>) {
        upstream.collect {
            // Results without data are skipped
            val data = it.data
            // Copying into a local val lets the null check smart-cast data to non-null PagingData
            // for emit.
            if (data != null) {
                collector.emit(data)
            }
        }
    }
}
