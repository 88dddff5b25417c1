/*
 * Stores and reads conversations in the Room database behind the ConversationDomainDao interface,
 * mapping between domain Conversation objects and database rows. Writes that touch several tables
 * run inside dbInstance.withTransaction, so a conversation, its deployment, participants and
 * cross-references are written or rolled back together, and composite methods such as saveWith
 * wrap nested transactional calls. Reads come either as one-shot suspend calls or as Flows mapped
 * to domain types. Watermark and last-activity updates have overloads that run a caller's block in
 * the same transaction right after the update.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.domain

import androidx.room.withTransaction

import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationPreChatSubmissionUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationStaticValuesUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationTermsAndConditionsUpdate
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversation
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversationList
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseConversation
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseParticipantList
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabasePreChatFieldList
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.api.rest.ConversationDomainDao

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import java.util.UUID

/**
 * The configuration supplies the developerName and organizationId used for the deployment row and
 * for conversations created from a bare id.
 */
internal class ConversationRepositoryDao private constructor(
    private val coreConfig: Configuration,
    private val dbInstance: CoreDatabase
) : ConversationDomainDao {

    /**
     * filterNotNull drops emissions while no row exists, so collectors receive nothing until the
     * conversation is saved.
     */
    override fun readAsFlow(id: UUID): Flow<Conversation> = dbInstance.conversationDao().readAsFlow(id).filterNotNull().map { it.mapToConversation() }

    /**
     * Returns the DAO's paged list as is, with database rows rather than mapped domain
     * conversations.
     */
    fun readPagedList() = dbInstance.conversationDao().readPagedList()

    /**
     * Yields null when no row has this id.
     */
    override suspend fun read(id: UUID) = dbInstance.conversationDao().read(id)?.mapToConversation()

    override suspend fun save(result: Conversation) = dbInstance.withTransaction {
        // The cast happens before any write, so a Conversation that is not a CoreConversation
        // throws without touching the database.
        val coreConversation = result as CoreConversation

        // Make sure the deployment of the conversation is stored
        dbInstance.deploymentDao().insert(DatabaseDeployment(coreConfig.developerName, coreConfig.organizationId))

        // The parent conversation is inserted before its children
        val databaseConversation = coreConversation.mapToDatabaseConversation()

        // The conversation row is inserted before its participants and cross-references.
        dbInstance.conversationDao().insert(databaseConversation)

        // Update the static values of the conversation when they are populated
        databaseConversation.createdAt?.let {
            // Skipped when createdAt is null, as with conversations built from just an id in
            // save(id), so no static values are written from them.
            dbInstance.conversationDao().updatePartial(ConversationStaticValuesUpdate(databaseConversation))
        }

        // Items that update over the course of the conversation's existence.
        val databaseParticipants = mapToDatabaseParticipantList(coreConversation.participants)
        // Participants must be stored before the cross-reference rows that point to them by
        // subject.
        dbInstance.participantDao().save(databaseParticipants)

        // Associate the participants with the conversation
        val databaseParticipantCrossRefs = databaseParticipants.map { DatabaseConversationParticipantCrossRef(coreConversation.identifier, it.subject) }
        // An empty participant list saves no cross-references; this code never removes existing
        // ones.
        dbInstance.conversationParticipantCrossRefDao().save(databaseParticipantCrossRefs)

        coreConversation.identifier
    }

    /**
     * Saves a conversation with no participants.
     */
    override suspend fun save(id: UUID) = saveWithParticipants(id, listOf())

    /**
     * Builds a CoreConversation from the id, the configured developerName and the given
     * participants, then goes through the full save, including the deployment insert.
     */
    override suspend fun saveWithParticipants(id: UUID, participants: List<CoreParticipant>) = save(CoreConversation(id, coreConfig.developerName, participants))

    /**
     * Only the pre-chat submission timestamp column is changed.
     */
    override suspend fun updatePreChatSubmissionTimestamp(id: UUID, timestamp: Long) =
        dbInstance.conversationDao().updatePartial(ConversationPreChatSubmissionUpdate(id, timestamp))

    override suspend fun updatePreChatFields(id: UUID, preChatFields: List<PreChatField>, timestamp: Long) = dbInstance.withTransaction {
        // Replace the stored pre-chat fields of the conversation
        dbInstance.preChatFieldDao().delete(id)
        // Deleting first makes this a replacement; an empty list leaves the conversation with no
        // stored pre-chat fields. The transaction keeps readers from seeing the gap and restores
        // the old fields if saving fails.
        dbInstance.preChatFieldDao().save(mapToDatabasePreChatFieldList(preChatFields, id))

        // Update the timestamp for record
        updatePreChatSubmissionTimestamp(id, timestamp)
        id
    }

    override suspend fun saveWith(id: UUID, preChatFields: List<PreChatField>?, termsAndConditions: TermsAndConditions?, timestamp: Long) =
        dbInstance.withTransaction {
            save(id)
            preChatFields?.let { updatePreChatFields(id, it, timestamp) }
            termsAndConditions?.let { updateTermsAndConditions(id, it) }
            id
        }

    override suspend fun delete(id: UUID) = dbInstance.conversationDao().delete(id)

    /**
     * Only message and participant-changed entries with a transcripted timestamp move the last
     * activity time; for example, a message entry with transcriptedTimestamp 1700 stores 1700. Any
     * other entry returns 0 without a write.
     */
    override suspend fun updateLastActivityTimestamp(id: UUID, conversationEntry: CoreConversationEntry) =
        conversationEntry.transcriptedTimestamp?.let {
            when (conversationEntry.payload) {
                is EntryPayload.MessagePayload,
                is EntryPayload.ParticipantChangedPayload,
                -> dbInstance.conversationDao().updateLastActivityTimestamp(id, it.toLong())
                // Other payloads leave the timestamp unchanged.
                else -> 0
            }
        } ?: 0

    /**
     * transactionBlock runs after the timestamp step even when that step wrote nothing; an
     * exception from the block rolls back the timestamp update.
     */
    override suspend fun updateLastActivityTimestamp(id: UUID, conversationEntry: CoreConversationEntry, transactionBlock: suspend () -> Unit) =
        dbInstance.withTransaction {
            updateLastActivityTimestamp(id, conversationEntry).also {
                transactionBlock.invoke()
            }
        }

    /**
     * Records the entry id as the inbound high watermark; the timestamp is resolved later through
     * the stored entry relation.
     */
    override suspend fun updateInboundWatermark(id: UUID, entryId: String) =
        dbInstance.conversationDao().updatePartial(ConversationInboundHighWatermarkUpdate(id, entryId))

    /**
     * Same ordering as the last-activity overload: the caller's block runs after the watermark
     * write, in one transaction.
     */
    override suspend fun updateInboundWatermark(id: UUID, entryId: String, transactionBlock: suspend () -> Unit) = dbInstance.withTransaction {
        updateInboundWatermark(id, entryId).also {
            transactionBlock.invoke()
        }
    }

    /**
     * Unlike readAsFlow(id), nulls pass through: a missing row, a missing inbound entry or an
     * entry without a transcripted timestamp each emit null.
     */
    override fun readInboundWatermarkAsFlow(id: UUID) = dbInstance.conversationDao()
        .readAsFlow(id)
        .map { it?.inboundEntry?.entry?.transcriptedTimestamp }

    /**
     * One-shot form of the inbound watermark read, null in the same cases.
     */
    override suspend fun readInboundHighWatermark(id: UUID) = dbInstance.conversationDao().read(id)?.inboundEntry?.entry?.transcriptedTimestamp

    override suspend fun updateOutboundWatermark(id: UUID, entryId: String) = dbInstance.conversationDao()
        .updatePartial(ConversationOutboundHighWatermarkUpdate(id, entryId))

    /**
     * The caller's block runs after the outbound watermark write, in one transaction.
     */
    override suspend fun updateOutboundWatermark(id: UUID, entryId: String, transactionBlock: suspend () -> Unit) = dbInstance.withTransaction {
        updateOutboundWatermark(id, entryId).also {
            transactionBlock.invoke()
        }
    }

    /**
     * Emits null when the row or its outbound entry is missing.
     */
    override fun readOutboundWatermarkAsFlow(id: UUID) = dbInstance.conversationDao()
        .readAsFlow(id)
        .map { it?.outboundEntry?.entry?.transcriptedTimestamp }

    override suspend fun readOutboundHighWatermark(id: UUID) = dbInstance.conversationDao().read(id)?.outboundEntry?.entry?.transcriptedTimestamp

    /**
     * The flag only selects between ascending and descending last-activity queries; limit is
     * passed through unchanged.
     */
    override fun readAsFlow(limit: Int, sortedByActivityDescending: Boolean): Flow<List<Conversation>> =
        when (sortedByActivityDescending) {
            true -> dbInstance.conversationDao().readByLastActivityDescAsFlow(limit = limit)
            false -> dbInstance.conversationDao().readByLastActivityAscAsFlow(limit = limit)
        }.filterNotNull().map { it.mapToConversationList() }

    /**
     * endTimestamp may be null and is handed to the DAO query as is.
     */
    override fun readAsFlow(limit: Int, endTimestamp: Long?) =
        dbInstance.conversationDao().readAsFlow(limit, endTimestamp).filterNotNull().map { it.mapToConversationList() }

    /**
     * Returns unmapped paged rows ordered by last activity in the chosen direction.
     */
    fun readPagedList(sortedByActivityDescending: Boolean) =
        when (sortedByActivityDescending) {
            true -> dbInstance.conversationDao().readByLastActivityDescPagedList()
            false -> dbInstance.conversationDao().readByLastActivityAscPagedList()
        }

    override suspend fun readList(limit: Int) = dbInstance.conversationDao().readList(limit).mapToConversationList()

    /**
     * userInput is compared to the exact string "true", so "TRUE", any other text or null stores
     * false.
     */
    override suspend fun updateTermsAndConditions(id: UUID, termsAndConditions: TermsAndConditions): UUID {
        dbInstance.conversationDao().updatePartial(
            ConversationTermsAndConditionsUpdate(
                id,
                termsAndConditions.isTermsAndConditionsEnabled,
                termsAndConditions.isTermsAndConditionsRequired,
                termsAndConditions.label,
                termsAndConditions.userInput == "true",
                termsAndConditions.errorType
            )
        )
        return id
    }

    // region Factory Method
    companion object {
        /**
         * The constructor is private, so this is the only way to build an instance.
         */
        fun create(coreConfig: Configuration, dbInstance: CoreDatabase) = ConversationRepositoryDao(coreConfig, dbInstance)
    }
    // endregion
}
