/*
 * Starts a Salesforce chat session configured from stored preferences and reports, after the chat
 * ends, a survey link for that session. launchChat builds the chat and UI configuration, then
 * creates a client asynchronously and attaches two inner listeners before starting the session.
 * Those listeners push session info and the end reason into two state flows, which chatSession
 * zips into the survey URL. Links tapped in chat messages go to appLinkClickListener, which tries
 * registered deep links before internal routing.
 */
package com.priridex.salesforce

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.deeplink.IDeepLinkRegistry
import com.priridex.fabric.core.deeplink.IWebDeeplinkRouter
import com.priridex.salesforce.preference.SalesforcePreferenceManager
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.SessionInfoListener
import com.salesforce.android.chat.core.SessionStateListener
import com.salesforce.android.chat.core.model.AppEventList
import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatSessionInfo
import com.salesforce.android.chat.core.model.ChatSessionState
import com.salesforce.android.chat.core.model.ChatUserData
import com.salesforce.android.chat.ui.ChatUI
import com.salesforce.android.chat.ui.ChatUIConfiguration
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.zip

@ActivityScoped
class SalesforceChatLauncher @Inject constructor(
    @ActivityContext private val context: Context,
    private val webDeeplinkRouter: IWebDeeplinkRouter,
    private val deepLinkRegistry: IDeepLinkRegistry,
    private val internalLinkManager: InternalLinkManager,
    private val preferenceManager: SalesforcePreferenceManager
) {

    /**
     * These four values are read once, when the launcher is constructed, so preference changes
     * made later are not seen by launchChat.
     */
    private val orgId = preferenceManager.getOrgId()
    private val buttonId = preferenceManager.getButtonId()
    private val deploymentId = preferenceManager.getDeploymentId()
    private val liveAgentUrl = preferenceManager.getLiveAgentUrl()

    fun launchChat(chatEntities: List<ChatUserData>) {
        // The builder throws IllegalArgumentException for a configuration it rejects; the catch
        // shows the message in a dialog and returns without starting a chat.
        val chatConfiguration = try {
            ChatConfiguration.Builder(
                orgId,
                buttonId,
                deploymentId,
                liveAgentUrl
            ).chatUserData(chatEntities)
                .build()
        } catch (ex: IllegalArgumentException) {
            AlertDialog.Builder(context)
                .setPositiveButton(context.getString(R.string.ok), null)
                .setMessage(context.getString(R.string.config_error_prefix, ex.message))
                .create()
                .show()
            return
        }

        val chatUIConfiguration = ChatUIConfiguration.Builder()
            .chatConfiguration(chatConfiguration)
            .defaultToMinimized(false)
            .notificationSmallIconDrawableRes(R.drawable.ic_launcher)
            .enableMessageTimeStamps(true)
            .enableAppLinkMessageInterception(
                AppEventList("https").apply {
                    // The same pattern is registered both as a path and as an expression, each
                    // with the label "Click Here".
                    addDescriptionForPath(
                        "(http(s)?://)?www(-[a-z0-9A-Z]*)?.healthapp(dev)?.example/",
                        "Click Here"
                    )
                    addDescriptionForExpression(
                        "(http(s)?://)?www(-[a-z0-9A-Z]*)?.healthapp(dev)?.example/",
                        "Click Here"
                    )
                }
            )
            .appLinkMessageInterception(appLinkClickListener)
            .build()

        // Create the chat UI client and start the session once it is ready
        val chatUIClient = ChatUI(chatUIConfiguration).createClient(context)
        // The client arrives through a callback, so the listeners are added inside it, before
        // startChatSession, so that no session event is missed; the cast fails if the injected
        // activity context is not a FragmentActivity.
        chatUIClient.onResult { _, client ->
            client.addSessionInfoListener(ChatSessionInfoListener())
            client.addSessionStateListener(ChatSessionListener())
            client.startChatSession(context as FragmentActivity)
        }
    }

    private val chatSessionInfoFlow: MutableStateFlow<ChatSessionInfo?> by lazy {
        MutableStateFlow(null)
    }

    private val chatEndReasonFlow: MutableStateFlow<ChatEndReason> by lazy {
        MutableStateFlow(ChatEndReason.Unknown)
    }

    /**
     * zip pairs the nth value of each flow, and both start with a value, so the first result is
     * always null (null, Unknown). If session info with sessionId "abc" then arrives together with
     * EndedByAgent, the pair yields the survey URL with chatid=abc appended as a query parameter.
     * Any other end reason yields null.
     */
    val chatSession: Flow<String?> = chatSessionInfoFlow.zip(
        chatEndReasonFlow
    ) { chatSessionInfo, chatEndReason ->
        when (chatEndReason) {
            ChatEndReason.EndedByAgent, ChatEndReason.EndedByClient ->
                chatSessionInfo?.let {
                    Uri.parse(preferenceManager.getEndSurveyUrl())
                        .buildUpon()
                        .appendQueryParameter("chatid", chatSessionInfo.sessionId)
                        .build()
                        .toString()
                }
            else -> null
        }
    }

    /**
     * A link is first offered to the deep-link registry; only when the registry does not dispatch
     * it is the link mapped by the web router and opened as a new-task intent, and nothing happens
     * if no intent matches.
     */
    private val appLinkClickListener: (String) -> Unit = {
        if (!deepLinkRegistry.dispatchDeepLink(context as Activity, it)) {
            webDeeplinkRouter.handleDeeplink(it).let { url ->
                internalLinkManager.getIntentByUrl(url)?.apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(this)
                }
            }
        }
    }

    // The listener for session info
    inner class ChatSessionInfoListener : SessionInfoListener {
        /**
         * Null info is ignored, so the flow keeps its last value.
         */
        override fun onSessionInfoReceived(chatSessionInfo: ChatSessionInfo?) {
            chatSessionInfo?.let {
                chatSessionInfoFlow.tryEmit(it)
            }
        }
    }

    inner class ChatSessionListener : SessionStateListener {
        /**
         * Intermediate state changes are ignored; only the end reason feeds chatSession.
         */
        override fun onSessionStateChange(chatSessionState: ChatSessionState) {
        }

        override fun onSessionEnded(reason: ChatEndReason) {
            // tryEmit on a MutableStateFlow replaces the value without suspending.
            chatEndReasonFlow.tryEmit(reason)
        }
    }
}
