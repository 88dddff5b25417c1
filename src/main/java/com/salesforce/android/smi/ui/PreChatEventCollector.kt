/*
 * Acts as a suspending block that listens to the common ViewModel's pre-chat event flow and routes
 * each event to ConversationFragment. An event either retries with routing attributes or opens the
 * pre-chat viewer in the event's view mode.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import com.salesforce.android.smi.ui.internal.prechat.PreChatEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the common ViewModel's pre-chat events and dispatches each to the fragment.
 */
internal class PreChatEventCollector(
    private val commonViewModel: Lazy<CommonViewModel>,
    private val fragment: ConversationFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reading the lazy value here creates the ViewModel, and collectLatest cancels an
        // unfinished handler when a newer event arrives.
        commonViewModel.value.preChatEventFlow.collectLatest { event ->
            when (event) {
                is PreChatEvent.RetryWithRoutingAttributes -> {
                    // Visible and hidden pre-chat fields go in as two separate arguments, in that
                    // order.
                    fragment.retryWithRoutingAttributes(
                        event.preChatFields,
                        event.hiddenPreChatFields,
                    )
                }
                is PreChatEvent.OpenPreChatViewer -> {
                    fragment.openPreChatViewer(event.preChatViewMode)
                }
            }
        }
    }
}
