/*
 * Stores the values entered for a form response. parentEntryId is indexed but not unique, so one
 * entry can have many rows, and those rows cascade with their DatabaseFormResponse. Each value is
 * kept as a nullable string beside its nullable valueType.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value

@Entity(
    indices = [
        Index("parentEntryId"),
    ],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseFormResponse::class,
            parentColumns = ["parentEntryId"],
            childColumns = ["parentEntryId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
/**
 * id defaults to 0, which lets Room's autoGenerate assign a fresh key on insert. New rows should
 * keep 0, because a nonzero id reuses that key.
 */
internal class DatabaseInputValue(
    @JvmField val parentEntryId: String,
    @JvmField val inputValueType: InputValue.InputValueType,
    @JvmField val inputValueId: String,
    @JvmField val inputValueLabel: String?,
    @JvmField val valueType: Value.ValueType?,
    @JvmField val value: String?,
    @JvmField @PrimaryKey(autoGenerate = true) val id: Long = 0,
)
