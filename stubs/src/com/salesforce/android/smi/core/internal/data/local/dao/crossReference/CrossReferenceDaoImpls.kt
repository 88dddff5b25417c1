// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: DAO implementations the tree lacks, written by hand on Room's runtime (no Room
// annotation processor runs in this build).
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference

import androidx.room.RoomDatabase
import com.salesforce.android.smi.core.internal.data.local.dao.EntityTable
import com.salesforce.android.smi.core.internal.data.local.dao.EntityWriter
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemSelectionCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef

internal class ConversationParticipantCrossRefDao_Impl(db: RoomDatabase) : ConversationParticipantCrossRefDao() {
    private val writer = EntityWriter(db, EntityTable<DatabaseConversationParticipantCrossRef>("DatabaseConversationParticipantCrossRef",
        listOf("identifier", "subject"), listOf("identifier", "subject")) { listOf(it.identifier, it.subject) })

    override suspend fun insert(item: DatabaseConversationParticipantCrossRef) = writer.insert(item)
    override suspend fun insert(items: List<DatabaseConversationParticipantCrossRef>) = writer.insert(items)
    override suspend fun update(item: DatabaseConversationParticipantCrossRef) = writer.update(item)
    override suspend fun delete(item: DatabaseConversationParticipantCrossRef) = writer.delete(item)
}

internal class ConversationEntryParticipantCrossRefDao_Impl(db: RoomDatabase) : ConversationEntryParticipantCrossRefDao() {
    private val writer = EntityWriter(db, EntityTable<DatabaseConversationEntryParticipantCrossRef>("DatabaseConversationEntryParticipantCrossRef",
        listOf("entryId", "subject"), listOf("entryId", "subject")) { listOf(it.entryId, it.subject) })

    override suspend fun insert(item: DatabaseConversationEntryParticipantCrossRef) = writer.insert(item)
    override suspend fun insert(items: List<DatabaseConversationEntryParticipantCrossRef>) = writer.insert(items)
    override suspend fun update(item: DatabaseConversationEntryParticipantCrossRef) = writer.update(item)
    override suspend fun delete(item: DatabaseConversationEntryParticipantCrossRef) = writer.delete(item)
}

internal class EntriesCrossRefDao_Impl(db: RoomDatabase) : EntriesCrossRefDao() {
    private val writer = EntityWriter(db, EntityTable<DatabaseEntriesParticipantCrossRef>("DatabaseEntriesParticipantCrossRef",
        listOf("unitId", "subject"), listOf("unitId", "subject")) { listOf(it.unitId, it.subject) })

    override suspend fun insert(item: DatabaseEntriesParticipantCrossRef) = writer.insert(item)
    override suspend fun insert(items: List<DatabaseEntriesParticipantCrossRef>) = writer.insert(items)
    override suspend fun update(item: DatabaseEntriesParticipantCrossRef) = writer.update(item)
    override suspend fun delete(item: DatabaseEntriesParticipantCrossRef) = writer.delete(item)
}

internal class OptionItemCrossRefDao_Impl(db: RoomDatabase) : OptionItemCrossRefDao() {
    private val writer = EntityWriter(db, EntityTable<DatabaseOptionItemCrossRef>("DatabaseOptionItemCrossRef",
        listOf("entryId", "optionId"), listOf("entryId", "optionId")) { listOf(it.entryId, it.optionId) })

    override suspend fun insert(item: DatabaseOptionItemCrossRef) = writer.insert(item)
    override suspend fun insert(items: List<DatabaseOptionItemCrossRef>) = writer.insert(items)
    override suspend fun update(item: DatabaseOptionItemCrossRef) = writer.update(item)
    override suspend fun delete(item: DatabaseOptionItemCrossRef) = writer.delete(item)
}

internal class FormOptionItemCrossRefDao_Impl(db: RoomDatabase) : FormOptionItemCrossRefDao() {
    private val writer = EntityWriter(db, EntityTable<DatabaseFormOptionItemCrossRef>("DatabaseFormOptionItemCrossRef",
        listOf("parentSectionId", "optionId"), listOf("parentSectionId", "optionId")) { listOf(it.parentSectionId, it.optionId) })

    override suspend fun insert(item: DatabaseFormOptionItemCrossRef) = writer.insert(item)
    override suspend fun insert(items: List<DatabaseFormOptionItemCrossRef>) = writer.insert(items)
    override suspend fun update(item: DatabaseFormOptionItemCrossRef) = writer.update(item)
    override suspend fun delete(item: DatabaseFormOptionItemCrossRef) = writer.delete(item)
}

internal class FormOptionItemSelectionCrossRefDao_Impl(db: RoomDatabase) : FormOptionItemSelectionCrossRefDao() {
    private val writer = EntityWriter(db, EntityTable<DatabaseFormOptionItemSelectionCrossRef>("DatabaseFormOptionItemSelectionCrossRef",
        listOf("id", "optionId"), listOf("id", "optionId")) { listOf(it.id, it.optionId) })

    override suspend fun insert(item: DatabaseFormOptionItemSelectionCrossRef) = writer.insert(item)
    override suspend fun insert(items: List<DatabaseFormOptionItemSelectionCrossRef>) = writer.insert(items)
    override suspend fun update(item: DatabaseFormOptionItemSelectionCrossRef) = writer.update(item)
    override suspend fun delete(item: DatabaseFormOptionItemSelectionCrossRef) = writer.delete(item)
}
