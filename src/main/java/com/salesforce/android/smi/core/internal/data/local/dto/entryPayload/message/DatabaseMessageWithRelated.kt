/*
 * Room assembles this read model for one message: the DatabaseMessage columns are embedded, and
 * each related table is queried by that message's entryId, so loading it costs one query per
 * relation beyond the base row.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated

/**
 * Attachments, rich link, web view, form and form response match rows whose parentEntryId equals
 * base.entryId. A single-valued relation is null when nothing matches. Choices go through
 * DatabaseOptionItemCrossRef, whose entryId and optionId columns link the message to shared
 * DatabaseOptionItem rows. Form and formResponse name their entity because their own types carry
 * nested relations. Room runs these as separate queries, so reading this type inside a transaction
 * keeps the parts consistent.
 */
internal data class DatabaseMessageWithRelated(

    @Embedded
    val base: DatabaseMessage,

    @Relation(
        parentColumn = "entryId",
        entityColumn = "parentEntryId"
    )
    val attachments: List<DatabaseAttachment>?,

    @Relation(
        parentColumn = "entryId",
        entityColumn = "optionId",
        associateBy = Junction(DatabaseOptionItemCrossRef::class)
    )
    val choices: List<DatabaseOptionItem>?,

    @Relation(
        parentColumn = "entryId",
        entityColumn = "parentEntryId"
    )
    val richLink: DatabaseRichLink?,

    @Relation(
        parentColumn = "entryId",
        entityColumn = "parentEntryId"
    )
    val webView: DatabaseWebView?,

    @Relation(
        entity = DatabaseFormInputs::class,
        parentColumn = "entryId",
        entityColumn = "parentEntryId"
    )
    val form: DatabaseFormInputsWithRelated?,

    @Relation(
        entity = DatabaseFormResponse::class,
        parentColumn = "entryId",
        entityColumn = "parentEntryId"
    )
    val formResponse: DatabaseFormResponseWithRelated?,
)
