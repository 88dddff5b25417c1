// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: the storage interfaces its network layer reads and writes through, written from
// the SDK's domain DAOs in the tree that implement them.
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest
import java.util.UUID
import kotlinx.coroutines.flow.Flow

interface ConversationDomainDao {
    fun readAsFlow(id: UUID): Flow<Conversation>
    fun readAsFlow(limit: Int, sortedByActivityDescending: Boolean): Flow<List<Conversation>>
    fun readAsFlow(limit: Int, endTimestamp: Long?): Flow<List<Conversation>>
    suspend fun read(id: UUID): Conversation?
    suspend fun readList(limit: Int): List<Conversation>
    suspend fun save(result: Conversation): UUID
    suspend fun save(id: UUID): UUID
    suspend fun saveWithParticipants(id: UUID, participants: List<CoreParticipant>): UUID
    suspend fun saveWith(id: UUID, preChatFields: List<PreChatField>?, termsAndConditions: TermsAndConditions?, timestamp: Long = System.currentTimeMillis()): UUID
    suspend fun updatePreChatSubmissionTimestamp(id: UUID, timestamp: Long): Int
    suspend fun updatePreChatFields(id: UUID, preChatFields: List<PreChatField>, timestamp: Long = System.currentTimeMillis()): UUID
    suspend fun updateTermsAndConditions(id: UUID, termsAndConditions: TermsAndConditions): UUID
    suspend fun delete(id: UUID): Int
    suspend fun updateLastActivityTimestamp(id: UUID, conversationEntry: CoreConversationEntry): Int
    suspend fun updateLastActivityTimestamp(id: UUID, conversationEntry: CoreConversationEntry, transactionBlock: suspend () -> Unit): Int
    suspend fun updateInboundWatermark(id: UUID, entryId: String): Int
    suspend fun updateInboundWatermark(id: UUID, entryId: String, transactionBlock: suspend () -> Unit): Int
    suspend fun updateOutboundWatermark(id: UUID, entryId: String): Int
    suspend fun updateOutboundWatermark(id: UUID, entryId: String, transactionBlock: suspend () -> Unit): Int
    fun readInboundWatermarkAsFlow(id: UUID): Flow<Long?>
    fun readOutboundWatermarkAsFlow(id: UUID): Flow<Long?>
    suspend fun readInboundHighWatermark(id: UUID): Long?
    suspend fun readOutboundHighWatermark(id: UUID): Long?
}

interface ConversationEntryDomainDao {
    suspend fun read(id: String): ConversationEntry?
    suspend fun save(result: ConversationEntry): String
    suspend fun save(result: ConversationEntry, isDirty: Boolean): String
    suspend fun save(result: ConversationEntry, isDirty: Boolean, transactionBlock: suspend () -> Unit): String
    suspend fun updateError(id: String, message: String?, code: Int?): Int
    suspend fun updateStatus(id: String, status: ConversationEntryStatus): Int
    suspend fun updateStatus(id: String, status: ConversationEntryStatus, transactionBlock: suspend () -> Unit): Int
}

interface NotificationTokenDomainDao {
    suspend fun save(networkDevice: RegisterDeviceRequest): String
    suspend fun read(id: String): RegisterDeviceRequest?
    suspend fun readUnregistered(): RegisterDeviceRequest?
    suspend fun updateStatusUnregistered(): RegisterDeviceRequest?
    suspend fun updateStatusRegistered(): RegisterDeviceRequest?
    suspend fun updateCapabilityVersion(): RegisterDeviceRequest?
}
