// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

/** A conversation with the service desk and what is known of it locally. */
interface Conversation {
    val identifier: UUID
    val developerName: String
    val createdAt: Long?
    val participants: List<Participant>
    val activeParticipants: List<Participant>
    val inboundHighWatermarkEntry: ConversationEntry?
    val outboundHighWatermarkEntry: ConversationEntry?
    val lastActivity: ConversationEntry?
    val lastActivityTimestamp: Long
    val preChatFields: List<PreChatField>?
    val preChatSubmissionTimestamp: Long?
    val termsAndConditions: TermsAndConditions?
}

data class CoreConversation(
    override val identifier: UUID,
    override val developerName: String,
    override val participants: List<CoreParticipant> = emptyList(),
    override val createdAt: Long? = null,
    override val activeParticipants: List<Participant> = emptyList(),
    override val inboundHighWatermarkEntry: ConversationEntry? = null,
    override val outboundHighWatermarkEntry: ConversationEntry? = null,
    override val lastActivity: ConversationEntry? = null,
    override val lastActivityTimestamp: Long = 0,
    override val preChatFields: List<PreChatField>? = null,
    override val preChatSubmissionTimestamp: Long? = null,
    override val termsAndConditions: TermsAndConditions? = null,
) : Conversation
