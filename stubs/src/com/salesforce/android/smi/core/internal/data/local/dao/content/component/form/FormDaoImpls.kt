// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: DAO implementations the tree lacks, written by hand on Room's runtime (no Room
// annotation processor runs in this build).
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form

import androidx.room.RoomDatabase
import com.salesforce.android.smi.core.internal.data.local.dao.EntityTable
import com.salesforce.android.smi.core.internal.data.local.dao.EntityWriter
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError

internal class SingleInputSectionDao_Impl(db: RoomDatabase) : SingleInputSectionDao() {
    private val writer = EntityWriter(db, EntityTable<DatabaseSingleInputSection>("DatabaseSingleInputSection",
        listOf("parentEntryId", "nextSectionInputId", "submitForm", "sectionType", "id"), listOf("id"), autoKey = "id") {
        listOf(it.parentEntryId, it.nextSectionInputId, it.submitForm, it.sectionType, it.id)
    })

    override suspend fun insert(item: DatabaseSingleInputSection) = writer.insert(item)
    override suspend fun insert(items: List<DatabaseSingleInputSection>) = writer.insert(items)
    override suspend fun update(item: DatabaseSingleInputSection) = writer.update(item)
    override suspend fun delete(item: DatabaseSingleInputSection) = writer.delete(item)
}

internal class SelectInputDao_Impl(db: RoomDatabase) : SelectInputDao() {
    private val writer = EntityWriter(db, EntityTable<DatabaseInput.DatabaseSelectInput>("DatabaseSelectInput",
        listOf("parentSectionId", "id", "label", "hintText", "required", "multipleSelection", "selectedOptionIndex", "inputType"),
        listOf("id", "parentSectionId")) {
        listOf(it.parentSectionId, it.id, it.label, it.hintText, it.required, it.multipleSelection, it.selectedOptionIndex, it.inputType)
    })

    override suspend fun insert(item: DatabaseInput.DatabaseSelectInput) = writer.insert(item)
    override suspend fun insert(items: List<DatabaseInput.DatabaseSelectInput>) = writer.insert(items)
    override suspend fun update(item: DatabaseInput.DatabaseSelectInput) = writer.update(item)
    override suspend fun delete(item: DatabaseInput.DatabaseSelectInput) = writer.delete(item)
}

internal class DatePickerInputDao_Impl(db: RoomDatabase) : DatePickerInputDao() {
    private val writer = EntityWriter(db, EntityTable<DatabaseInput.DatabaseDatePickerInput>("DatabaseDatePickerInput",
        listOf("parentSectionId", "id", "label", "hintText", "required", "dateFormat", "startDate", "minimumDate", "maximumDate", "inputType"),
        listOf("id", "parentSectionId")) {
        listOf(it.parentSectionId, it.id, it.label, it.hintText, it.required, it.dateFormat, it.startDate, it.minimumDate,
            it.maximumDate, it.inputType)
    })

    override suspend fun insert(item: DatabaseInput.DatabaseDatePickerInput) = writer.insert(item)
    override suspend fun insert(items: List<DatabaseInput.DatabaseDatePickerInput>) = writer.insert(items)
    override suspend fun update(item: DatabaseInput.DatabaseDatePickerInput) = writer.update(item)
    override suspend fun delete(item: DatabaseInput.DatabaseDatePickerInput) = writer.delete(item)
}

internal class FormErrorDao_Impl(db: RoomDatabase) : FormErrorDao() {
    private val writer = EntityWriter(db, EntityTable<DatabaseFormError>("DatabaseFormError",
        listOf("parentEntryId", "errorType", "errorMessage", "errorCode"), listOf("parentEntryId")) {
        listOf(it.parentEntryId, it.errorType, it.errorMessage, it.errorCode)
    })

    override suspend fun insert(item: DatabaseFormError) = writer.insert(item)
    override suspend fun insert(items: List<DatabaseFormError>) = writer.insert(items)
    override suspend fun update(item: DatabaseFormError) = writer.update(item)
    override suspend fun delete(item: DatabaseFormError) = writer.delete(item)
}
