/*
 * Forwards every Conversation from upstream to the collector unchanged and in order; each collect
 * call starts its own collection of upstream.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConversationViewModelSpecialMap1(val upstream: Flow<@kotlin.ParameterName(name = "it") Conversation>) :
    Flow<Conversation> {
    override suspend fun collect(collector: FlowCollector<@kotlin.ParameterName(name = "value") Conversation>) {
        // Suspends until upstream completes, and any upstream exception propagates out of collect.
        upstream.collect {
            collector.emit(
                it
            )
        }
    }
}
