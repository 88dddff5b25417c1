/*
 * Converts pre-chat fields to and from their stored form, in which each row also carries the id of
 * the conversation it belongs to. Reading a row back yields an InternalPreChatField and drops the
 * conversation id, so the id must be supplied again when writing.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.domain.preChat.InternalPreChatField
import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.util.UUID

@JvmName("mapDatabasePreChatFieldToPreChatFieldList")
internal fun mapToPreChatFieldList(input: List<DatabasePreChatField>): List<PreChatField> =
    input.mapList { mapToPreChatField(it) }

/**
 * The same conversationId is stamped on every field of a list, so all rows written together belong
 * to one conversation.
 */
internal fun mapToDatabasePreChatField(input: PreChatField, conversationId: UUID) = DatabasePreChatField(
    name = input.name,
    order = input.order,
    labels = input.labels,
    type = input.type,
    required = input.required,
    maxLength = input.maxLength,
    userInput = input.userInput,
    errorType = input.errorType,
    isHidden = input.isHidden,
    conversationId = conversationId
)

internal fun mapToDatabasePreChatFieldList(input: List<PreChatField>, conversationId: UUID): List<DatabasePreChatField> =
    input.mapList { mapToDatabasePreChatField(it, conversationId) }

/**
 * The result is declared as PreChatField, and userInput, errorType and isHidden are carried back
 * exactly as they were stored.
 */
internal fun mapToPreChatField(input: DatabasePreChatField): PreChatField = InternalPreChatField(
    name = input.name,
    order = input.order,
    labels = input.labels,
    type = input.type,
    required = input.required,
    maxLength = input.maxLength,
    userInput = input.userInput,
    errorType = input.errorType,
    isHidden = input.isHidden
)
