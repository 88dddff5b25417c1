// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.network.data.domain.participant

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu

/** Someone taking part in a conversation: the user, an agent or a bot. */
interface Participant {
    val subject: String
    val isLocal: Boolean
    val app: String?
    val role: String?
    val context: String?
    val displayName: String
    val clientMenu: ParticipantClientMenu?
}

data class CoreParticipant(
    override val subject: String,
    override val isLocal: Boolean,
    override val app: String? = "iamessage",
    override val role: String? = "EndUser",
    override val context: String? = "",
    override val displayName: String = "User",
    override val clientMenu: ParticipantClientMenu? = null,
) : Participant
