/*
 * Room entity storing one web-view component of a saved message; each row belongs to the
 * DatabaseMessage whose entryId equals parentEntryId.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage

import java.net.URL

/**
 * Parent deletes and entryId changes cascade to these rows, and the unique index bars repeating an
 * id under one parent.
 */
@Entity(
    indices = [
        Index("parentEntryId"),
        Index("parentEntryId", "id", unique = true),
    ],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseMessage::class,
            parentColumns = arrayOf("entryId"),
            childColumns = arrayOf("parentEntryId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
/**
 * The converters let Room store the URL and Map fields as column values; url and formattedUrl
 * default to null.
 */
@TypeConverters(MapConverter::class, UrlConverter::class)
data class DatabaseWebView(
    @PrimaryKey val id: String,
    val title: String,
    val url: URL? = null,
    val queryParams: Map<String, String?>,
    val pathParams: Map<String, String?>,
    val parentEntryId: String,
    val formattedUrl: URL? = null,
)
