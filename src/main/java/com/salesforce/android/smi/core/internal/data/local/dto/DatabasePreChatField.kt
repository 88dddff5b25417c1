/*
 * Stores one pre-chat form field per conversation as a Room table row, keeping the field's
 * definition alongside the user's current input and validation error.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import java.util.UUID

/**
 * The composite key of name and conversationId lets the same field name exist once in each
 * conversation, and the conversationId index serves lookups of all fields of one conversation.
 */
@Entity(
    primaryKeys = arrayOf(
        "name",
        "conversationId"
    ),
    indices = [Index("conversationId")]
)
/**
 * userInput and errorType are mutable so a loaded row can be updated in place, the labels'
 * properties become columns of this table, and isHidden carries a schema default of false.
 */
internal data class DatabasePreChatField(
    val name: String,
    val order: Int,
    @Embedded val labels: PreChatLabels,
    val type: PreChatFieldType,
    val required: Boolean,
    val maxLength: Int,
    var userInput: String,
    var errorType: PreChatErrorType,
    @ColumnInfo(defaultValue = "false")
    val isHidden: Boolean,
    val conversationId: UUID
)
