/*
 * Sealed set of pre-chat events: one opens the viewer in a PreChatViewMode, the other carries two
 * field lists, one of them hidden, for a retry with routing attributes.
 */
package com.salesforce.android.smi.ui.internal.prechat

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

internal sealed class PreChatEvent {
    internal class OpenPreChatViewer(val preChatViewMode: PreChatViewMode) : PreChatEvent()
    internal class RetryWithRoutingAttributes(val preChatFields: List<PreChatField>, val hiddenPreChatFields: List<PreChatField>) : PreChatEvent()
}
