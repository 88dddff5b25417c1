/*
 * A predicate that decides whether a conversation entry is kept, and that also edits
 * participant-change payloads in place by removing Supervisor entries.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload

private class ParticipantChangeSupervisorFilter :
    suspend (ConversationEntry) -> Boolean {
    override suspend fun invoke(conversationEntry: ConversationEntry): Boolean {
        // Entries with any other payload type return true and are left unchanged.
        return (conversationEntry.payload as? EntryPayload.ParticipantChangedPayload)?.let {
            // if supes are the only ones responsible for an entry, we filter it out
            val filteredEntries = it.entries.filter { it.participant.role != "Supervisor" }
            // The payload's list is replaced, so the removal stays even when the entry is kept.
            it.entries = filteredEntries
            filteredEntries.isNotEmpty()
        } ?: true
    }
}
