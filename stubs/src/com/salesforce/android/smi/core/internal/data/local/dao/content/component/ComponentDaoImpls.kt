// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: DAO implementations the tree lacks, written by hand on Room's runtime (no Room
// annotation processor runs in this build).
package com.salesforce.android.smi.core.internal.data.local.dao.content.component

import androidx.room.RoomDatabase
import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter
import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter
import com.salesforce.android.smi.core.internal.data.local.dao.EntityTable
import com.salesforce.android.smi.core.internal.data.local.dao.EntityWriter
import com.salesforce.android.smi.core.internal.data.local.dao.execute
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView
import java.net.URL

internal class AttachmentDao_Impl(db: RoomDatabase) : AttachmentDao() {
    private val writer = EntityWriter(db, EntityTable<DatabaseAttachment>("DatabaseAttachment",
        listOf("id", "name", "mimeType", "url", "parentEntryId"), listOf("id", "parentEntryId")) {
        listOf(it.id, it.name, it.mimeType, it.url, it.parentEntryId)
    })

    override suspend fun insert(item: DatabaseAttachment) = writer.insert(item)
    override suspend fun insert(items: List<DatabaseAttachment>) = writer.insert(items)
    override suspend fun update(item: DatabaseAttachment) = writer.update(item)
    override suspend fun delete(item: DatabaseAttachment) = writer.delete(item)
}

internal class OptionItemDao_Impl(db: RoomDatabase) : OptionItemDao() {
    private val writer = EntityWriter(db, EntityTable<DatabaseOptionItem>("DatabaseOptionItem",
        listOf("optionId", "title", "type", "sortId"), listOf("optionId")) {
        listOf(it.optionId, it.title, FormatTypeConverter.typeToString(it.type), it.sortId)
    })

    override suspend fun insert(item: DatabaseOptionItem) = writer.insert(item)
    override suspend fun insert(items: List<DatabaseOptionItem>) = writer.insert(items)
    override suspend fun update(item: DatabaseOptionItem) = writer.update(item)
    override suspend fun delete(item: DatabaseOptionItem) = writer.delete(item)
}

internal class RichLinkDao_Impl(db: RoomDatabase) : RichLinkDao() {
    private val writer = EntityWriter(db, EntityTable<DatabaseRichLink>("DatabaseRichLink",
        listOf("imageId", "title", "url", "assetUrl", "mimeType", "description", "name", "parentEntryId"), listOf("imageId")) {
        listOf(it.imageId, it.title, it.url, it.assetUrl, it.mimeType, it.description, it.name, it.parentEntryId)
    })

    override suspend fun insert(item: DatabaseRichLink) = writer.insert(item)
    override suspend fun insert(items: List<DatabaseRichLink>) = writer.insert(items)
    override suspend fun update(item: DatabaseRichLink) = writer.update(item)
    override suspend fun delete(item: DatabaseRichLink) = writer.delete(item)
}

internal class WebViewDao_Impl(private val db: RoomDatabase) : WebViewDao() {
    private val writer = EntityWriter(db, EntityTable<DatabaseWebView>("DatabaseWebView",
        listOf("id", "title", "url", "queryParams", "pathParams", "parentEntryId", "formattedUrl"), listOf("id")) {
        listOf(it.id, it.title, it.url, MapConverter.mapToString(it.queryParams), MapConverter.mapToString(it.pathParams),
            it.parentEntryId, it.formattedUrl)
    })

    override suspend fun insert(item: DatabaseWebView) = writer.insert(item)
    override suspend fun insert(items: List<DatabaseWebView>) = writer.insert(items)
    override suspend fun update(item: DatabaseWebView) = writer.update(item)
    override suspend fun delete(item: DatabaseWebView) = writer.delete(item)

    override suspend fun updateUrl(entryId: String, formattedUrl: URL): Int =
        db.execute("UPDATE DatabaseWebView SET formattedUrl = ? WHERE parentEntryId = ?", formattedUrl.toString(), entryId)
}
