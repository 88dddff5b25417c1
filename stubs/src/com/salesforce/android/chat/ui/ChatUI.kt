// Stand-in for the Salesforce Chat SDK (com.salesforce.android.chat), which no Maven registry
// serves: written from what the app calls of it.
package com.salesforce.android.chat.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.SessionInfoListener
import com.salesforce.android.chat.core.SessionStateListener
import com.salesforce.android.chat.core.model.AppEventList
import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatSessionState
import com.salesforce.android.service.common.utilities.control.Async

class ChatUIConfiguration private constructor(
    val chatConfiguration: ChatConfiguration,
    val defaultToMinimized: Boolean,
    val notificationSmallIconDrawableRes: Int,
    val messageTimeStamps: Boolean,
    val appEventList: AppEventList?,
    val appLinkClickListener: ((String) -> Unit)?,
) {
    class Builder {
        private var chatConfiguration: ChatConfiguration? = null
        private var defaultToMinimized = true
        private var smallIcon = 0
        private var timeStamps = false
        private var appEventList: AppEventList? = null
        private var appLinkClickListener: ((String) -> Unit)? = null

        fun chatConfiguration(configuration: ChatConfiguration) = apply { chatConfiguration = configuration }
        fun defaultToMinimized(minimized: Boolean) = apply { defaultToMinimized = minimized }
        fun notificationSmallIconDrawableRes(res: Int) = apply { smallIcon = res }
        fun enableMessageTimeStamps(enable: Boolean) = apply { timeStamps = enable }
        fun enableAppLinkMessageInterception(list: AppEventList) = apply { appEventList = list }
        fun appLinkMessageInterception(listener: (String) -> Unit) = apply { appLinkClickListener = listener }

        fun build() = ChatUIConfiguration(
            requireNotNull(chatConfiguration) { "chatConfiguration is required" },
            defaultToMinimized, smallIcon, timeStamps, appEventList, appLinkClickListener,
        )
    }
}

class ChatUI(val configuration: ChatUIConfiguration) {
    /**
     * The context is ignored, and the client is already set in the returned Async, so a result
     * handler runs as soon as it is added.
     */
    fun createClient(context: Context): Async<ChatUIClient> = Async.create(ChatUIClient(configuration))
}

/**
 * Runs chat sessions. No Live Agent service can be reached through this stand-in, so a session
 * that starts goes through Connecting and ends with [ChatEndReason.NoAgentsAvailable].
 */
class ChatUIClient internal constructor(val configuration: ChatUIConfiguration) {
    private val infoListeners = mutableListOf<SessionInfoListener>()
    private val stateListeners = mutableListOf<SessionStateListener>()

    fun addSessionInfoListener(listener: SessionInfoListener) = apply { infoListeners += listener }
    fun addSessionStateListener(listener: SessionStateListener) = apply { stateListeners += listener }

    /**
     * The activity is ignored and no chat screen opens; state listeners hear every state and the
     * end before this returns, and info listeners are never called.
     */
    fun startChatSession(activity: FragmentActivity): Async<Boolean> {
        listOf(ChatSessionState.Initializing, ChatSessionState.Connecting, ChatSessionState.Ending, ChatSessionState.Disconnected)
            .forEach { state -> stateListeners.forEach { it.onSessionStateChange(state) } }
        stateListeners.forEach { it.onSessionEnded(ChatEndReason.NoAgentsAvailable) }
        return Async.create(false)
    }
}
