/*
 * Passes each badge state it receives to the fragment's announceForAccessibility. Collecting a
 * badge flow into it therefore announces every emitted value.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState

import kotlinx.coroutines.flow.FlowCollector

internal class NotificationBadgeAnnouncer(
    private val fragment: ConversationFragment,
) : FlowCollector<NotificationBadgeState> {
    override suspend fun emit(value: NotificationBadgeState) {
        fragment.announceForAccessibility(value)
    }
}
