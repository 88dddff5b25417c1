/*
 * Room table row holding the message payload of one conversation entry, one row per entryId;
 * DatabaseMessageWithRelated embeds it and gathers its attachments, options, links and forms by
 * that same key.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * Both cascades tie this row to its DatabaseConversationEntry: deleting the entry deletes the
 * message, and changing the entry's entryId rewrites it here, so no message outlives its entry.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseConversationEntry::class,
            parentColumns = ["entryId"],
            childColumns = ["entryId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        )
    ],
    indices = [
        Index(value = ["entryId", "inReplyToMessageId"], unique = true)
    ]
)
/**
 * Room applies the conversions in FormatTypeConverter to this entity's columns when reading and
 * writing rows.
 */
@TypeConverters(FormatTypeConverter::class)
internal class DatabaseMessage(
    @JvmField @PrimaryKey val entryId: String,
    @JvmField var messageType: Message.ConversationEntryMessageType,
    @JvmField var formatType: MessageFormat.FormatType,
    @JvmField val text: String?,
    @JvmField val inReplyToMessageId: String?,
    @JvmField val messageReason: MessageReason?
)
