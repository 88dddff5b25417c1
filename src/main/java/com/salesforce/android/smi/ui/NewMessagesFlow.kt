/*
 * Acts as a cold flow that collects the source again on every collect call. It routes each value
 * through a NewMessagesCollector, so collectors receive only NewMessages badge states.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NewMessagesFlow(
    private val source: Flow<NotificationBadgeState>
) : Flow<NotificationBadgeState> {
    override suspend fun collect(collector: FlowCollector<NotificationBadgeState>) {
        source.collect(NewMessagesCollector(collector))
    }
}
