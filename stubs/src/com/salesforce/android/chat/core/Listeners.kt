// Stand-in for the Salesforce Chat SDK (com.salesforce.android.chat), which no Maven registry
// serves: written from what the app calls of it.
package com.salesforce.android.chat.core

import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatSessionInfo
import com.salesforce.android.chat.core.model.ChatSessionState

interface SessionInfoListener {
    fun onSessionInfoReceived(chatSessionInfo: ChatSessionInfo?)
}

interface SessionStateListener {
    fun onSessionStateChange(chatSessionState: ChatSessionState)
    fun onSessionEnded(reason: ChatEndReason)
}
