// Stand-in for the Salesforce Chat SDK (com.salesforce.android.chat), which no Maven registry
// serves: written from what the app calls of it.
package com.salesforce.android.chat.core.model

/** A value handed to the agent's console, saved into the named transcript fields. */
class ChatUserData(
    val agentLabel: String,
    val value: Any?,
    val isDisplayedToAgent: Boolean,
    val transcriptFields: Array<String>,
)

class ChatSessionInfo(val sessionId: String)

enum class ChatSessionState { Ready, Verification, Initializing, Connecting, InQueue, Connected, Ending, Disconnected }

enum class ChatEndReason { Unknown, EndedByClient, EndedByAgent, NoAgentsAvailable, LiveAgentTimeout, NetworkError, VerificationError }

/** Links in agent messages that the app handles itself, by URL scheme, path or expression. */
class AppEventList(val scheme: String) {
    val pathDescriptions = linkedMapOf<String, String>()
    val expressionDescriptions = linkedMapOf<String, String>()

    fun addDescriptionForPath(path: String, description: String) = apply { pathDescriptions[path] = description }

    fun addDescriptionForExpression(expression: String, description: String) =
        apply { expressionDescriptions[expression] = description }
}
