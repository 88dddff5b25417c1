// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant

/** One participant joining or leaving, with the name shown for them. */
data class ParticipantChangedEntry(
    val operation: ParticipantChangedOperation,
    val displayName: String,
    val participant: CoreParticipant,
    val menuMetadata: ParticipantClientMenu? = null,
)

/** The menu of options a participant offers the user. */
data class ParticipantClientMenu(
    val optionItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>,
)
