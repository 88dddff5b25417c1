/*
 * Table of selectable options, keyed by optionId alone so that one row can be shared among
 * messages through DatabaseOptionItemCrossRef.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * With no foreign key here, removing a message leaves its options in place. sortId carries an
 * ordering that the relation itself does not apply.
 */
@Entity
@TypeConverters(FormatTypeConverter::class)
internal data class DatabaseOptionItem(
    @PrimaryKey
    val optionId: String,
    val title: String?,
    val type: MessageFormat.FormatType,
    val sortId: Int
)
