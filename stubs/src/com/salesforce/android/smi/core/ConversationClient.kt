// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.core

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/** One conversation: what it holds and what the user sends in it. */
interface ConversationClient {
    val conversationId: UUID
    val conversation: Flow<Result<Conversation>>
    val events: Flow<CoreEvent>

    /** The stored conversation, or null before it was created. */
    suspend fun currentConversation(): Conversation?

    fun conversationEntriesPaged(pageSize: Int = DEFAULT_PAGE_SIZE): Flow<Result<PagingData<ConversationEntry>>>
    fun conversationEntriesFlow(limit: Int = DEFAULT_PAGE_SIZE): Flow<Result<List<ConversationEntry>>>
    suspend fun conversationEntries(limit: Int = DEFAULT_PAGE_SIZE): Result<List<ConversationEntry>>

    suspend fun sendMessage(text: String): Result<ConversationEntry>
    suspend fun sendImage(file: File): Result<ConversationEntry>
    suspend fun sendPdf(file: File): Result<ConversationEntry>
    suspend fun sendReply(optionItem: OptionItem): Result<ConversationEntry>
    suspend fun sendForm(formMessage: Message.FormMessage): Result<ConversationEntry>
    suspend fun sendTypingEvent(): Result<Unit>
    suspend fun markAsRead(conversationEntry: ConversationEntry): Result<ConversationEntry>
    suspend fun retryEntry(conversationEntry: ConversationEntry): Result<ConversationEntry>
    suspend fun retryEntry(conversationEntry: ConversationEntry, remoteConfiguration: RemoteConfiguration): Result<ConversationEntry>
    suspend fun submitRemoteConfiguration(remoteConfiguration: RemoteConfiguration, createConversationOnSubmit: Boolean = true): Result<Conversation>

    companion object {
        const val DEFAULT_PAGE_SIZE = 30
    }
}
