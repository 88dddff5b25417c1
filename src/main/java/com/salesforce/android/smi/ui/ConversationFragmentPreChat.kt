/*
 * SessionStart asks the view model to open mid-session pre-chat, SubmissionReceipt opens the
 * viewer with that mode, and null or other modes do nothing.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.prechat.PreChatViewMode

internal fun ConversationFragment.handlePreChatMode(mode: PreChatViewMode?) {
    when (mode) {
        PreChatViewMode.SessionStart -> commonViewModel.openMidSessionPreChat()
        PreChatViewMode.SubmissionReceipt -> openPreChatViewer(mode)
        else -> {}
    }
}
