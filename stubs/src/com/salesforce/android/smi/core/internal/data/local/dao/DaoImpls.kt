// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves. The implementations of its DAOs that the tree lacks, written by hand on Room's
// runtime (no Room annotation processor runs in this build), over the tables the tree's
// CoreDatabase_Impl creates. The partial adapters and statements the tree holds for the
// conversation tables are used where they fit.
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus
import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenu
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseClientMenuOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationPreChatSubmissionUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationStaticValuesUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationTermsAndConditionsUpdate
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import java.util.UUID
import kotlinx.coroutines.flow.Flow

internal class DeploymentDao_Impl(db: RoomDatabase) : DeploymentDao() {
    private val writer = EntityWriter(db, EntityTable<DatabaseDeployment>("DatabaseDeployment",
        listOf("developerName", "organizationId"), listOf("developerName")) { listOf(it.developerName, it.organizationId) })

    override suspend fun insert(item: DatabaseDeployment) = writer.insert(item)
    override suspend fun insert(items: List<DatabaseDeployment>) = writer.insert(items)
    override suspend fun update(item: DatabaseDeployment) = writer.update(item)
    override suspend fun delete(item: DatabaseDeployment) = writer.delete(item)
}

internal class NotificationTokenDao_Impl(private val db: RoomDatabase) : NotificationTokenDao() {
    private val writer = EntityWriter(db, EntityTable<DatabaseNotificationToken>("DatabaseNotificationToken",
        listOf("deviceId", "deviceToken", "appVersion", "status", "capabilitiesVersion", "id"), listOf("id")) {
        listOf(it.deviceId, it.deviceToken, it.appVersion, it.status, it.capabilitiesVersion, it.id)
    })

    override suspend fun insert(item: DatabaseNotificationToken) = writer.insert(item)
    // The token is one row (id 1): saving a new token replaces it and answers its row id (the SDK takes -1 as a failed save).
    override suspend fun save(item: DatabaseNotificationToken) = writer.insert(item).let { if (it == -1L && writer.update(item) > 0) item.id else it }
    override suspend fun insert(items: List<DatabaseNotificationToken>) = writer.insert(items)
    override suspend fun update(item: DatabaseNotificationToken) = writer.update(item)
    override suspend fun delete(item: DatabaseNotificationToken) = writer.delete(item)

    override suspend fun read(): DatabaseNotificationToken? = db.read {
        db.queryList("SELECT * FROM DatabaseNotificationToken LIMIT 1") {
            DatabaseNotificationToken(it.str("deviceId"), it.str("deviceToken"), it.strOrNull("appVersion"),
                it.registrationStatus("status"), it.str("capabilitiesVersion"), it.long("id"))
        }.firstOrNull()
    }

    override suspend fun updateStatus(status: DeviceRegistrationStatus) =
        db.execute("UPDATE DatabaseNotificationToken SET status = ?", status)

    override suspend fun updateCapabilityVersion(capabilitiesVersion: String) =
        db.execute("UPDATE DatabaseNotificationToken SET capabilitiesVersion = ?", capabilitiesVersion)
}

internal class ClientMenuDao_Impl(db: RoomDatabase) : ClientMenuDao() {
    private val writer = EntityWriter(db, EntityTable<DatabaseClientMenu>("DatabaseClientMenu", listOf("subject"), listOf("subject")) { listOf(it.subject) })

    override suspend fun insert(item: DatabaseClientMenu) = writer.insert(item)
    override suspend fun insert(items: List<DatabaseClientMenu>) = writer.insert(items)
    override suspend fun update(item: DatabaseClientMenu) = writer.update(item)
    override suspend fun delete(item: DatabaseClientMenu) = writer.delete(item)
}

internal class ClientMenuCrossRefDao_Impl(db: RoomDatabase) : ClientMenuCrossRefDao() {
    private val writer = EntityWriter(db, EntityTable<DatabaseClientMenuOptionItemCrossRef>("DatabaseClientMenuOptionItemCrossRef",
        listOf("subject", "optionId"), listOf("subject", "optionId")) { listOf(it.subject, it.optionId) })

    override suspend fun insert(item: DatabaseClientMenuOptionItemCrossRef) = writer.insert(item)
    override suspend fun insert(items: List<DatabaseClientMenuOptionItemCrossRef>) = writer.insert(items)
    override suspend fun update(item: DatabaseClientMenuOptionItemCrossRef) = writer.update(item)
    override suspend fun delete(item: DatabaseClientMenuOptionItemCrossRef) = writer.delete(item)
}

/** Conversations with their participants, pre-chat fields, watermarks and last activity. */
internal class ConversationDao_Impl(private val db: RoomDatabase) : ConversationDao() {
    private val relations = Relations(db)
    private val insertAdapter = InsertConversationAdapter(db)
    private val updateAdapter = UpdateConversationAdapter(db)
    private val deleteAdapter = DeleteConversationAdapter(db)
    private val staticValuesAdapter = UpdateStaticValuesAdapter(db)
    private val preChatSubmissionAdapter = UpdatePreChatSubmissionAdapter(db)
    private val inboundWatermarkAdapter = UpdateInboundHighWatermarkAdapter(db)
    private val outboundWatermarkAdapter = UpdateOutboundHighWatermarkAdapter(db)
    private val deleteByIdentifier = DeleteConversationByIdentifierStatement(db)
    private val lastActivityStatement = UpdateLastActivityTimestampStatement(db)

    private suspend fun <R> write(block: () -> R): R =
        androidx.room.CoroutinesRoom.execute(db, true, java.util.concurrent.Callable { db.runInTransaction(java.util.concurrent.Callable { block() }) })

    override suspend fun insert(item: DatabaseConversation): Long = write { insertAdapter.insertAndReturnId(item) }
    override suspend fun insert(items: List<DatabaseConversation>): List<Long> = write { insertAdapter.insertAndReturnIdsList(items) }
    override suspend fun update(item: DatabaseConversation): Int = write { updateAdapter.handle(item) }
    override suspend fun delete(item: DatabaseConversation): Int = write { deleteAdapter.handle(item) }
    override suspend fun updatePartial(update: ConversationStaticValuesUpdate): Int = write { staticValuesAdapter.handle(update) }
    override suspend fun updatePartial(update: ConversationPreChatSubmissionUpdate): Int = write { preChatSubmissionAdapter.handle(update) }
    override suspend fun updatePartial(update: ConversationInboundHighWatermarkUpdate): Int = write { inboundWatermarkAdapter.handle(update) }
    override suspend fun updatePartial(update: ConversationOutboundHighWatermarkUpdate): Int = write { outboundWatermarkAdapter.handle(update) }

    override suspend fun updatePartial(update: ConversationTermsAndConditionsUpdate): Int = db.execute(
        "UPDATE DatabaseConversation SET isTermsAndConditionsEnabled = ?, isTermsAndConditionsRequired = ?, label = ?, isChecked = ?, errorType = ? WHERE identifier = ?",
        update.isTermsAndConditionsEnabled, update.isTermsAndConditionsRequired, update.label, update.isChecked, update.errorType, update.identifier,
    )

    override suspend fun delete(id: UUID): Int = write {
        val statement = deleteByIdentifier.acquire()
        try {
            statement.bindValue(1, id)
            statement.executeUpdateDelete()
        } finally {
            deleteByIdentifier.release(statement)
        }
    }

    override suspend fun updateLastActivityTimestamp(id: UUID, timestamp: Long): Int = write {
        val statement = lastActivityStatement.acquire()
        try {
            statement.bindValue(1, timestamp)
            statement.bindValue(2, id)
            statement.bindValue(3, timestamp)
            statement.executeUpdateDelete()
        } finally {
            lastActivityStatement.release(statement)
        }
    }

    private fun readNow(sql: String, vararg args: Any?): List<DatabaseConversationWithRelated> =
        db.queryList(sql, *args, row = Rows::conversation).map(relations::conversation)

    override fun readAsFlow(id: UUID): Flow<DatabaseConversationWithRelated?> =
        db.observe(Relations.CONVERSATION_TABLES) { relations.conversation(id) }

    override fun readAsFlow(limit: Int, endTimestamp: Long?): Flow<List<DatabaseConversationWithRelated>?> =
        db.observe(Relations.CONVERSATION_TABLES) {
            readNow("SELECT * FROM DatabaseConversation WHERE ? IS NULL OR createdAt <= ? ORDER BY createdAt DESC LIMIT ?", endTimestamp, endTimestamp, limit)
        }

    override fun readByLastActivityDescAsFlow(limit: Int): Flow<List<DatabaseConversationWithRelated>?> =
        db.observe(Relations.CONVERSATION_TABLES) { readNow("SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp DESC LIMIT ?", limit) }

    override fun readByLastActivityAscAsFlow(limit: Int): Flow<List<DatabaseConversationWithRelated>?> =
        db.observe(Relations.CONVERSATION_TABLES) { readNow("SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp ASC LIMIT ?", limit) }

    private fun paged(order: String): PagingSource<Int, DatabaseConversationWithRelated> =
        QueryPagingSource(db, Relations.CONVERSATION_TABLES) { limit, offset ->
            readNow("SELECT * FROM DatabaseConversation ORDER BY $order LIMIT ? OFFSET ?", limit, offset)
        }

    override fun readPagedList() = paged("createdAt DESC")
    override fun readByLastActivityDescPagedList() = paged("lastActivityTimestamp DESC")
    override fun readByLastActivityAscPagedList() = paged("lastActivityTimestamp ASC")

    override suspend fun read(id: UUID): DatabaseConversationWithRelated? = db.read { relations.conversation(id) }

    override suspend fun readList(limit: Int): List<DatabaseConversationWithRelated> =
        db.read { readNow("SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp DESC LIMIT ?", limit) }
}

/** Conversation entries, newest first, with everything they carry. */
internal class ConversationEntryDao_Impl(private val db: RoomDatabase) : ConversationEntryDao() {
    private val relations = Relations(db)
    private val writer = EntityWriter(db, EntityTable<DatabaseConversationEntry>("DatabaseConversationEntry",
        listOf("senderDisplayName", "conversationId", "identifier", "entryType", "transcriptedTimestamp", "timestamp", "status",
            "entryId", "isDirty", "errorMessage", "errorCode"), listOf("entryId")) {
        listOf(it.senderDisplayName, it.conversationId, it.identifier, it.entryType, it.transcriptedTimestamp, it.timestamp,
            ConversationEntryStatusConverter.statusToInt(it.status), it.entryId, it.isDirty, it.error?.errorMessage, it.error?.errorCode)
    })
    private val errorStatement = UpdateEntryErrorStatement(db)
    private val statusStatement = UpdateEntryStatusStatement(db)

    override suspend fun insert(item: DatabaseConversationEntry) = writer.insert(item)
    override suspend fun insert(items: List<DatabaseConversationEntry>) = writer.insert(items)
    override suspend fun update(item: DatabaseConversationEntry) = writer.update(item)
    override suspend fun delete(item: DatabaseConversationEntry) = writer.delete(item)

    private fun readNow(conversationId: UUID, limit: Int, offset: Int = 0): List<DatabaseConversationEntryWithRelated> =
        db.queryList(
            "SELECT * FROM DatabaseConversationEntry WHERE conversationId = ? ORDER BY timestamp DESC LIMIT ? OFFSET ?",
            conversationId, limit, offset, row = Rows::entry,
        ).map(relations::entry)

    override suspend fun readList(conversationId: UUID, limit: Int) = db.read { readNow(conversationId, limit) }

    override fun readListFlow(conversationId: UUID, limit: Int): Flow<List<DatabaseConversationEntryWithRelated>> =
        db.observe(Relations.ENTRY_TABLES) { readNow(conversationId, limit) }

    override fun readPagedList(conversationId: UUID): PagingSource<Int, DatabaseConversationEntryWithRelated> =
        QueryPagingSource(db, Relations.ENTRY_TABLES) { limit, offset -> readNow(conversationId, limit, offset) }

    override suspend fun readConversationEntry(id: String): DatabaseConversationEntryWithRelated? = db.read {
        db.queryList("SELECT * FROM DatabaseConversationEntry WHERE entryId = ? OR identifier = ? LIMIT 1", id, id, row = Rows::entry)
            .firstOrNull()?.let(relations::entry)
    }

    override suspend fun updateError(id: String, message: String?, code: Int?): Int =
        androidx.room.CoroutinesRoom.execute(db, true, java.util.concurrent.Callable { db.runInTransaction(java.util.concurrent.Callable {
            val statement = errorStatement.acquire()
            try {
                statement.bindValue(1, message)
                statement.bindValue(2, code)
                statement.bindValue(3, id)
                statement.bindValue(4, id)
                statement.executeUpdateDelete()
            } finally {
                errorStatement.release(statement)
            }
        }) })

    override suspend fun updateStatus(id: String, status: ConversationEntryStatus): Int =
        androidx.room.CoroutinesRoom.execute(db, true, java.util.concurrent.Callable { db.runInTransaction(java.util.concurrent.Callable {
            val statement = statusStatement.acquire()
            try {
                statement.bindValue(1, ConversationEntryStatusConverter.statusToInt(status))
                statement.bindValue(2, id)
                statement.bindValue(3, id)
                statement.bindValue(4, ConversationEntryStatusConverter.statusToInt(status))
                statement.executeUpdateDelete()
            } finally {
                statusStatement.release(statement)
            }
        }) })
}

internal class EntriesDao_Impl(db: RoomDatabase) : EntriesDao() {
    private val writer = EntityWriter(db, EntityTable<DatabaseEntries>("DatabaseEntries",
        listOf("entryId", "operation", "displayName", "unitId"), listOf("unitId"), autoKey = "unitId") {
        listOf(it.entryId, it.operation, it.displayName, it.unitId)
    })

    override suspend fun insert(item: DatabaseEntries) = writer.insert(item)
    override suspend fun insert(items: List<DatabaseEntries>) = writer.insert(items)
    override suspend fun update(item: DatabaseEntries) = writer.update(item)
    override suspend fun delete(item: DatabaseEntries) = writer.delete(item)
}

internal class RoutingResultDao_Impl(db: RoomDatabase) : RoutingResultDao() {
    private val writer = EntityWriter(db, EntityTable<DatabaseRoutingResult>("DatabaseRoutingResult",
        listOf("id", "recordId", "failureType", "routingType", "failureReason", "parentEntryId", "isEWTRequested", "estimatedWaitTimeInSeconds"),
        listOf("id")) {
        listOf(it.id, it.recordId, it.failureType, it.routingType, it.failureReason, it.parentEntryId,
            it.estimatedWaitTime?.isEWTRequested, it.estimatedWaitTime?.estimatedWaitTimeInSeconds)
    })

    override suspend fun insert(item: DatabaseRoutingResult) = writer.insert(item)
    override suspend fun insert(items: List<DatabaseRoutingResult>) = writer.insert(items)
    override suspend fun update(item: DatabaseRoutingResult) = writer.update(item)
    override suspend fun delete(item: DatabaseRoutingResult) = writer.delete(item)
}

