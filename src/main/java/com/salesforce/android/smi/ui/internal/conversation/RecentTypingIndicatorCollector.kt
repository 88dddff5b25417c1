/*
 * Wraps a collector and passes typing-indicator events downstream only when the entry timestamp is
 * recent, as judged by the date utility.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.ui.internal.util.DateUtils
import kotlinx.coroutines.flow.FlowCollector

class RecentTypingIndicatorCollector constructor(private val collector: FlowCollector<CoreEvent.ConversationEvent.TypingIndicator>) :
    FlowCollector<CoreEvent.ConversationEvent.TypingIndicator> {
    override suspend fun emit(value: CoreEvent.ConversationEvent.TypingIndicator) {
        // Events outside the five-second window are dropped without any signal.
        if (DateUtils.isWithinFiveSeconds(value.conversationEntry.timestamp)) {
            collector.emit(value)
        }
    }
}
