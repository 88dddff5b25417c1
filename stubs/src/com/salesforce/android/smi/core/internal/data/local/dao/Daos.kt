// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: the DAO declarations of its database, written from the DAO implementations in
// the tree and from what the SDK's domain DAOs call on them.
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.paging.PagingSource
import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant
import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenu
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseClientMenuOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.AuthorizationLastEventIdUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationPreChatSubmissionUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationStaticValuesUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationTermsAndConditionsUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * Insert, update and delete of one entity type. [save] inserts a row, or updates the stored one
 * when a row with the same key exists; it returns the row id of an insert and -1 after an update.
 */
abstract class BaseDao<T> {
    abstract suspend fun insert(item: T): Long
    abstract suspend fun insert(items: List<T>): List<Long>
    abstract suspend fun update(item: T): Int
    abstract suspend fun delete(item: T): Int

    open suspend fun save(item: T): Long = insert(item).also { if (it == -1L) update(item) }

    open suspend fun save(items: List<T>): List<Long> = items.map { save(it) }
}

internal abstract class DeploymentDao : BaseDao<DatabaseDeployment>()

internal abstract class AuthorizationTokenDao : BaseDao<DatabaseAuthorizationToken>() {
    abstract suspend fun read(isAuthenticated: Boolean): DatabaseAuthorizationToken?
    abstract suspend fun updateLastEventId(authToken: AuthorizationLastEventIdUpdate): Int
    abstract suspend fun deleteUserVerificationToken()
}

internal abstract class NotificationTokenDao : BaseDao<DatabaseNotificationToken>() {
    abstract suspend fun read(): DatabaseNotificationToken?
    abstract suspend fun updateStatus(status: DeviceRegistrationStatus): Int
    abstract suspend fun updateCapabilityVersion(capabilitiesVersion: String): Int
}

internal abstract class ParticipantDao : BaseDao<DatabaseParticipant>() {
    abstract suspend fun read(subject: String): DatabaseParticipant?
}

internal abstract class ActiveParticipantDao {
    abstract fun read(): List<DatabaseActiveParticipant>
}

internal abstract class ClientMenuDao : BaseDao<DatabaseClientMenu>()

internal abstract class ClientMenuCrossRefDao : BaseDao<DatabaseClientMenuOptionItemCrossRef>()

internal abstract class PreChatFieldDao : BaseDao<DatabasePreChatField>() {
    abstract suspend fun delete(conversationId: UUID): Int
    abstract suspend fun read(conversationId: UUID): List<DatabasePreChatField>
    abstract suspend fun read(conversationId: UUID, name: String): DatabasePreChatField?
}

internal abstract class ConversationDao : BaseDao<DatabaseConversation>() {
    abstract fun readAsFlow(id: UUID): Flow<DatabaseConversationWithRelated?>
    abstract fun readAsFlow(limit: Int, endTimestamp: Long?): Flow<List<DatabaseConversationWithRelated>?>
    abstract fun readByLastActivityDescAsFlow(limit: Int): Flow<List<DatabaseConversationWithRelated>?>
    abstract fun readByLastActivityAscAsFlow(limit: Int): Flow<List<DatabaseConversationWithRelated>?>
    abstract fun readPagedList(): PagingSource<Int, DatabaseConversationWithRelated>
    abstract fun readByLastActivityDescPagedList(): PagingSource<Int, DatabaseConversationWithRelated>
    abstract fun readByLastActivityAscPagedList(): PagingSource<Int, DatabaseConversationWithRelated>
    abstract suspend fun read(id: UUID): DatabaseConversationWithRelated?
    abstract suspend fun readList(limit: Int): List<DatabaseConversationWithRelated>
    abstract suspend fun delete(id: UUID): Int
    abstract suspend fun updateLastActivityTimestamp(id: UUID, timestamp: Long): Int
    abstract suspend fun updatePartial(update: ConversationStaticValuesUpdate): Int
    abstract suspend fun updatePartial(update: ConversationPreChatSubmissionUpdate): Int
    abstract suspend fun updatePartial(update: ConversationInboundHighWatermarkUpdate): Int
    abstract suspend fun updatePartial(update: ConversationOutboundHighWatermarkUpdate): Int
    abstract suspend fun updatePartial(update: ConversationTermsAndConditionsUpdate): Int
}

internal abstract class ConversationEntryDao : BaseDao<DatabaseConversationEntry>() {
    abstract suspend fun readList(conversationId: UUID, limit: Int): List<DatabaseConversationEntryWithRelated>
    abstract fun readListFlow(conversationId: UUID, limit: Int): Flow<List<DatabaseConversationEntryWithRelated>>
    abstract fun readPagedList(conversationId: UUID): PagingSource<Int, DatabaseConversationEntryWithRelated>
    abstract suspend fun readConversationEntry(id: String): DatabaseConversationEntryWithRelated?
    abstract suspend fun updateError(id: String, message: String?, code: Int?): Int
    abstract suspend fun updateStatus(id: String, status: ConversationEntryStatus): Int
}

internal abstract class MessageDao : BaseDao<DatabaseMessage>() {
    abstract fun read(entryId: String): DatabaseMessage?
}

internal abstract class EntriesDao : BaseDao<DatabaseEntries>()

internal abstract class RoutingResultDao : BaseDao<DatabaseRoutingResult>()

internal abstract class RoutingWorkResultDao : BaseDao<DatabaseRoutingWorkResult>() {
    abstract fun read(id: String): DatabaseRoutingWorkResult?
}

internal abstract class UnknownEntryDao : BaseDao<DatabaseUnknownEntry>()
