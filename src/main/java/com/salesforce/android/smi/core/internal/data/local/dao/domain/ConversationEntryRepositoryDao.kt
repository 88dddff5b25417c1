/*
 * Writes conversation entries and everything attached to them into the Room database, and reads
 * them back. Each save opens a transaction and works in a fixed order: it stores the conversation
 * and its participants through conversationRepositoryDao, then the entry row, then the link to the
 * sender. Finally saveRelated dispatches on the payload type to fill the tables specific to that
 * payload, such as messages, option items, forms, routing results and participant changes. Reads
 * and status or error updates pass straight through to conversationEntryDao. The overloads that
 * take transactionBlock run the caller's code inside the same transaction, so both commit or roll
 * back together.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.domain

import androidx.paging.PagingSource
import androidx.room.withTransaction
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseClientMenuOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemSelectionCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenu
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.core.internal.data.mapper.mapToCoreConversationEntry
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseConversationEntry
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseParticipant
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.asEntity
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapChoicesToDatabaseOptionItemsList
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToDatabaseAttachmentList
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToDatabaseRichLink
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToDatabaseWebView
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.event.mapToDatabaseEntries
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.message.mapToDatabaseMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.internal.api.rest.ConversationEntryDomainDao
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * Instances come only from create. All writes go through dbInstance, and saving the conversation
 * and its participants is delegated to conversationRepositoryDao.
 */
internal class ConversationEntryRepositoryDao private constructor(
    private val dbInstance: CoreDatabase,
    private val conversationRepositoryDao: ConversationRepositoryDao
) : ConversationEntryDomainDao {

    companion object {

        /**
         * Factory for the private constructor; it just passes both dependencies through.
         */
        fun create(
            dbInstance: CoreDatabase,
            conversationRepositoryDao: ConversationRepositoryDao
        ): ConversationEntryRepositoryDao = ConversationEntryRepositoryDao(dbInstance, conversationRepositoryDao)
    }

    /**
     * Maps the input to its database entity, using the parent section id as its owner, and saves
     * it through the DAO for that entity subtype. Only select and option picker inputs then get
     * option items; every other input type returns right after the basic save.
     */
    private suspend fun saveInput(parentInputSectionId: Long, input: Input) {
        // asEntity decides which DatabaseInput subtype this becomes, and the when below stores
        // each of the three subtypes with its own DAO.
        val entity = input.asEntity(parentInputSectionId)
        // First save the basic input
        when (entity) {
            is DatabaseInput.DatabaseSelectInput -> {
                dbInstance.selectInputDao().save(entity)
            }
            is DatabaseInput.DatabaseDatePickerInput -> {
                dbInstance.datePickerInputDao().save(entity)
            }
            is DatabaseInput.DatabaseTextInput -> {
                dbInstance.textInputDao().save(entity)
            }
        }
        // input types that have option items are select and option picker
        val optionItemList = when (input) {
            is Input.SelectInput -> input.optionItems
            is Input.OptionPickerInput -> input.optionItems
            else -> return
        }
        // save data, the option items are linked to the parent input section
        dbInstance.optionItemDao().save(optionItemList.asEntity())
        // The links are keyed by the section id, not by any id of the input itself. For example,
        // section 7 with options "a" and "b" gives the rows (7, "a") and (7, "b").
        dbInstance.formOptionItemCrossRefDao().save(optionItemList.map {
            DatabaseFormOptionItemCrossRef(
                parentInputSectionId, it.optionId
            )
        })
    }

    /**
     * Always stores the message row first, then rows specific to the content format, all keyed by
     * entryId. Text and any format not listed get only the message row.
     */
    private suspend fun saveMessagePayload(
        entryId: String, payload: EntryPayload.MessagePayload
    ) {
        dbInstance.messageDao().save(mapToDatabaseMessage(entryId, payload))
        val content = payload.abstractMessage.content
        when (content) {
            is ChoicesFormat -> {
                // Saves the offered option items, then links each one to this entry so they can be
                // read back through the entry.
                dbInstance.optionItemDao().save(mapChoicesToDatabaseOptionItemsList(content.optionItems))
                dbInstance.optionItemCrossRefDao().save(content.optionItems.map {
                    DatabaseOptionItemCrossRef(
                        entryId, it.optionId
                    )
                })
            }
            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
                // A response writes no option item rows, only links from this entry to the
                // selected option ids.
                dbInstance.optionItemCrossRefDao().save(content.selectedOptions.map {
                    DatabaseOptionItemCrossRef(
                        entryId, it.optionId
                    )
                })
            }
            is StaticContentFormat.AttachmentsFormat -> {
                // Attachments, rich links and web views each map to their own table, with entryId
                // as the owner.
                dbInstance.attachmentDao().save(mapToDatabaseAttachmentList(entryId, content.attachments))
            }
            is StaticContentFormat.RichLinkFormat -> {
                dbInstance.richLinkDao().save(mapToDatabaseRichLink(entryId, content.image, content.linkItem))
            }
            is StaticContentFormat.WebViewFormat -> {
                dbInstance.webViewDao().save(mapToDatabaseWebView(entryId, content.url, content.title, content.parameters))
            }
            is FormFormat.InputsFormat -> {
                // store input
                dbInstance.formInputsDao().save(content.asEntity(entryId))

                // Each section's save returns an id, which becomes the parent id for that
                // section's input and option links. Only SingleInputSection carries an input, so
                // other section kinds store just the section row.
                for (section: InputSection in content.sections) {
                    val sectionId = dbInstance.singleInputSectionDao().save(section.asEntity(entryId))
                    if (section is InputSection.SingleInputSection) {
                        saveInput(sectionId, section.input)
                    }
                }
            }
            is FormResponseFormat.InputsFormResponseFormat -> {
                // The response row comes first. Each input value's save then returns an id, and
                // that id keys the selection links for that value.
                dbInstance.formResponseDao().save(content.asEntity(entryId))
                // store each input value and the option items selected for it
                for (inputValue: InputValue in content.inputValues) {
                    // Only SelectedOptionsInputValue gets extra rows; other value kinds are stored
                    // as the single value row.
                    val formInputValueId = dbInstance.formInputValueDao().save(inputValue.asEntity(entryId))
                    when (inputValue) {
                        is InputValue.SelectedOptionsInputValue -> {
                            dbInstance.formOptionItemCrossSelectionRefDao().save(inputValue.value.map {
                                DatabaseFormOptionItemSelectionCrossRef(
                                    formInputValueId, it.optionId
                                )
                            })
                        }
                        else -> { }
                    }
                }
            }
            is FormResponseFormat.ResultFormResponseFormat -> {
                // Runs in its own withTransaction block, so the response row and its errors or
                // records are written as one unit. When called from save, this joins the
                // transaction that save already opened.
                dbInstance.withTransaction {
                    // The result type is recorded on the response row, and the third field is left
                    // null for result responses.
                    dbInstance.formResponseDao().save(DatabaseFormResponse(
                        entryId, content.result.resultType, null
                    ))
                    // An error result stores one row per error, and a records result one row per
                    // record, all keyed by entryId.
                    when (val result = content.result) {
                        is FormResult.FormErrorResult -> {
                            dbInstance.formErrorDao().save(
                                result.errors.map { error -> error.asEntity(entryId) }
                            )
                        }
                        is FormResult.FormRecordsResult -> {
                            dbInstance.formRecordResultDao().save(
                                result.records.map { record -> record.asEntity(entryId) }
                            )
                        }
                    }
                }
            }
            is StaticContentFormat.TextFormat -> { }
            else -> { }
        }
    }

    /**
     * Copies the routing payload's fields into one row and adds entryId so it can be joined back
     * to its entry.
     */
    private suspend fun saveRoutingResultPayload(entryId: String, payload: EntryPayload.RoutingResultPayload) {
        dbInstance.routingDao().save(
            DatabaseRoutingResult(
                payload.id,
                payload.recordId,
                payload.failureType,
                payload.routingType,
                payload.failureReason,
                payload.estimatedWaitTime,
                entryId
            )
        )
    }

    /**
     * Stores only the id and work type of the payload, tied to entryId.
     */
    private suspend fun saveRoutingWorkResultPayload(entryId: String, payload: EntryPayload.RoutingWorkResultPayload) {
        dbInstance.routingWorkDao().save(
            DatabaseRoutingWorkResult(
                payload.id,
                payload.workType,
                entryId
            )
        )
    }

    /**
     * Dispatches on the payload type to the matching writer. Payload types not handled here store
     * nothing beyond the entry row that save already wrote.
     */
    private suspend fun saveRelated(entryId: String, payload: EntryPayload) =
        when (payload) {
            is EntryPayload.MessagePayload -> saveMessagePayload(entryId, payload)
            is EntryPayload.ParticipantChangedPayload -> dbInstance.withTransaction {
                // For each participant change, the entries row is saved first because its returned
                // id is needed for the participant link. The participant is stored with the
                // display name carried on the change entry.
                payload.entries.forEach { entry ->
                    val entriesId = dbInstance.entriesDao().save(
                        mapToDatabaseEntries(entryId, entry)
                    )
                    dbInstance.participantDao().save(mapToDatabaseParticipant(entry.participant)
                        .copy(displayName = entry.displayName)
                    )
                    dbInstance.entriesCrossRefDao().save(DatabaseEntriesParticipantCrossRef(
                        entriesId, entry.participant.subject
                    ))
                    // A client menu exists only when menuMetadata is present. The menu is keyed by
                    // the participant's subject, its option items are stored as Buttons, and each
                    // item is linked to that subject.
                    val menuMetadata = entry.menuMetadata
                    if (menuMetadata != null) {
                        dbInstance.clientMenuDao().save(
                            DatabaseClientMenu(entry.participant.subject)
                        )
                        dbInstance.optionItemDao().save(
                            mapChoicesToDatabaseOptionItemsList(menuMetadata.optionItems, ChoicesFormat.ChoicesFormatType.Buttons)
                        )
                        dbInstance.clientMenuCrossRefDao().save(menuMetadata.optionItems.map {
                            DatabaseClientMenuOptionItemCrossRef(
                                entry.participant.subject,
                                it.optionId
                            )
                        })
                    }
                }
            }
            is EntryPayload.RoutingResultPayload -> saveRoutingResultPayload(entryId, payload)
            is EntryPayload.RoutingWorkResultPayload -> saveRoutingWorkResultPayload(entryId, payload)
            is EntryPayload.UnknownEntryPayload -> {
                // Unknown payloads keep only their payload id and the owning entryId.
                dbInstance.unknownEntryDao().save(DatabaseUnknownEntry(
                    payload.id, entryId
                ))
            }
            else -> { }
        }

    /**
     * Returns whatever the DAO returns, including null, without mapping it to domain objects.
     */
    suspend fun readList(conversationId: UUID, limit: Int): List<DatabaseConversationEntryWithRelated>? {
        return dbInstance.conversationEntryDao().readList(conversationId, limit)
    }

    /**
     * Gives a Flow from the DAO that emits the entry list again whenever the underlying tables
     * change.
     */
    fun readListFlow(conversationId: UUID, limit: Int): Flow<List<DatabaseConversationEntryWithRelated>> {
        return dbInstance.conversationEntryDao().readListFlow(conversationId, limit)
    }

    /**
     * The PagingSource comes straight from the DAO, which sets the page keys and queries.
     */
    fun readPagedList(conversationId: UUID): PagingSource<Int, DatabaseConversationEntryWithRelated> {
        return dbInstance.conversationEntryDao().readPagedList(conversationId)
    }

    /**
     * Passes on the Int result of the DAO update unchanged.
     */
    override suspend fun updateError(id: String, message: String?, code: Int?): Int {
        return dbInstance.conversationEntryDao().updateError(id, message, code)
    }

    override suspend fun updateStatus(
        id: String,
        status: ConversationEntryStatus
    ): Int {
        return dbInstance.conversationEntryDao().updateStatus(id, status)
    }

    /**
     * Replaces the stored URL of the web view attached to this entry, for example after it has
     * been formatted.
     */
    suspend fun updateWebViewURL(entryId: String, formattedUrl: URL) {
        dbInstance.webViewDao().updateUrl(entryId, formattedUrl)
    }

    /**
     * Returns null when no entry has this id. Otherwise the row and its related data are mapped to
     * the domain type.
     */
    override suspend fun read(id: String): ConversationEntry? {
        return dbInstance.conversationEntryDao()
            .readConversationEntry(id)?.let { mapToCoreConversationEntry(it) }
    }

    /**
     * The status update runs first and transactionBlock runs after it, inside the same
     * transaction. If the block throws, the update is rolled back and the exception reaches the
     * caller.
     */
    override suspend fun updateStatus(
        id: String,
        status: ConversationEntryStatus,
        transactionBlock: suspend () -> Unit
    ): Int = dbInstance.withTransaction {
        dbInstance.conversationEntryDao().updateStatus(id, status).also {
            transactionBlock()
        }
    }

    /**
     * Stores the entry with isDirty set to false.
     */
    override suspend fun save(result: ConversationEntry): String {
        return save(result, isDirty = false)
    }

    /**
     * The conversation and its participants are stored before the entry, so the conversation and
     * sender exist by the time the entry row and its cross reference are written. Everything runs
     * in one transaction, so a failure at any step leaves none of these rows behind.
     */
    override suspend fun save(result: ConversationEntry, isDirty: Boolean): String {
        return dbInstance.withTransaction {
            //First, make sure the related conversation exists
            conversationRepositoryDao.saveWithParticipants(
                result.conversationId,
                result.assembleParticipantsList()
            )
            // Only CoreConversationEntry updates the conversation's last activity timestamp; other
            // entry types leave it as it is.
            if (result is CoreConversationEntry) {
                conversationRepositoryDao.updateLastActivityTimestamp(result.conversationId, result)
            }

            //Second, save the conversation entry
            dbInstance.conversationEntryDao().save(
                mapToDatabaseConversationEntry(result, isDirty = isDirty)
            )

            //Third, create a cross reference between the entry and the participant (sender)
            dbInstance.conversationEntryParticipantCrossRefDao().save(
                DatabaseConversationEntryParticipantCrossRef(
                    result.entryId,
                    result.sender.subject
                )
            )

            //Lastly, save the related entity
            saveRelated(result.entryId, result.payload)
            // The caller gets back the id of the stored entry, which is the same value as
            // result.entryId.
            return@withTransaction result.entryId
        }
    }

    /**
     * Wraps save in an outer transaction so transactionBlock runs after all entry rows are
     * written. The inner withTransaction in save joins this one, so the block's work and the entry
     * rows commit together.
     */
    override suspend fun save(
        result: ConversationEntry,
        isDirty: Boolean,
        transactionBlock: suspend () -> Unit
    ): String = dbInstance.withTransaction {
        save(result, isDirty).also {
            transactionBlock()
        }
    }

    /**
     * Builds the participants to store for an entry. The sender always comes first, carrying
     * senderDisplayName, followed by every participant named in a ParticipantChangedPayload with
     * its display name. For example, a change payload with two entries gives a list of three, and
     * duplicates are not removed. The sender must be a CoreParticipant, since the cast throws
     * otherwise.
     */
    private fun ConversationEntry.assembleParticipantsList(): List<CoreParticipant> {
        val senderParticipant = (sender as CoreParticipant).copy(displayName = senderDisplayName)
        val changedParticipants = (payload as? EntryPayload.ParticipantChangedPayload)?.entries?.map {
            it.participant.copy(displayName = it.displayName)
        } ?: emptyList()
        return listOf(senderParticipant) + changedParticipants
    }
}
