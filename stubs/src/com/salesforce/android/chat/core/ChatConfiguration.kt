// Stand-in for the Salesforce Chat SDK (com.salesforce.android.chat), which no Maven registry
// serves: written from what the app calls of it.
package com.salesforce.android.chat.core

import com.salesforce.android.chat.core.model.ChatUserData

/** Where a chat session goes (organization, button, deployment, Live Agent pod) and what it carries. */
class ChatConfiguration private constructor(
    val organizationId: String,
    val buttonId: String,
    val deploymentId: String,
    val liveAgentPod: String,
    val chatUserData: List<ChatUserData>,
) {
    class Builder(
        private val organizationId: String?,
        private val buttonId: String?,
        private val deploymentId: String?,
        private val liveAgentPod: String?,
    ) {
        private var userData: List<ChatUserData> = emptyList()

        fun chatUserData(data: List<ChatUserData>) = apply { userData = data }

        /** @throws IllegalArgumentException when one of the four values is missing or blank. */
        fun build(): ChatConfiguration = ChatConfiguration(
            require("organizationId", organizationId),
            require("buttonId", buttonId),
            require("deploymentId", deploymentId),
            require("liveAgentPod", liveAgentPod),
            userData,
        )

        private fun require(name: String, value: String?): String {
            require(!value.isNullOrBlank()) { "$name must not be empty" }
            return value
        }
    }
}
