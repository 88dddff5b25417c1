/*
 * Acts as a filtering wrapper around a downstream collector: NotificationBadgeState.NewMessages
 * values pass through unchanged, and every other state is dropped. NewMessagesFlow wraps each
 * collector given to it this way.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on to [collector] only the [NotificationBadgeState.NewMessages] values.
 */

internal class NewMessagesCollector(
    private val collector: FlowCollector<NotificationBadgeState>,
) : FlowCollector<NotificationBadgeState> {
    override suspend fun emit(value: NotificationBadgeState) {
        if (value == NotificationBadgeState.NewMessages) {
            collector.emit(value)
        }
    }
}
