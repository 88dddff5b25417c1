/*
 * Converts conversation entries read from the local database, together with their related rows,
 * into domain conversation entries, and converts domain entries back into database entry rows.
 * mapToCoreConversationEntry picks a payload by entry type and hands message entries to
 * mapToMessage. mapToMessage picks a content format by the stored format type and maps the
 * replied-to message one level deep. The caller's two high watermarks can upgrade the stored
 * status to Read, and stored error codes become typed network errors. The reverse mapping writes
 * only the entry row's own fields, not payload rows.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.asModel
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapDatabaseToOptionItemsList
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapDatabaseToSelectionsOptionItemsList
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToAttachment
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToAttachmentType
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToRichLink
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToWebView
import com.salesforce.android.smi.core.internal.util.ParserUtil
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.NetworkErrorCode
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message.ChoicesMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message.ChoicesResponseMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message.FormMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message.FormResponseMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message.StaticContentMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError.ExpectationFailedError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError.FileSizeLimitError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError.GeneralError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError.PreconditionFailedError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError.UnsupportedFileTypeError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult.FormErrorResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult.FormRecordsResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult.FormResultType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem.DefaultTitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat.ChoicesFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat.DisplayableOptionsFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat.QuickRepliesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat.ChoicesResponseFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat.ChoicesResponseSelectionsFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat.FormFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat.FormResponseFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat.InputsFormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat.ResultFormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.AttachmentsFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.StaticContentFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.TextFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry

/**
 * Builds the domain message for one stored message row. The id is entryId when given, otherwise
 * the row's own base.entryId. Every branch attaches the same inReplyToMessageId and mapped reply,
 * and only the content format differs.
 */
internal fun mapToMessage(
    message: DatabaseMessageWithRelated,
    inReplyTo: DatabaseMessageWithRelated?,
    entryId: String?,
): Message {
    val base = message.base
    // The replied-to message is mapped with a null inReplyTo, so only one level of reply is
    // resolved. Its id comes from its own stored entryId, not from the outer entryId.
    val replyToMessage = inReplyTo?.let { mapToMessage(it, null, inReplyTo.base.entryId) }
    // The format type decides both the message subtype and its content. Missing related rows
    // mostly fall back to empty text, empty lists or plain text, but a missing form row throws.
    return when (val formatType = base.formatType) {
        is StaticContentFormatType -> {
            val format = when (formatType) {
                StaticContentFormatType.Text -> {
                    // Missing stored text becomes an empty string, as in the other text-only
                    // formats below.
                    TextFormat(base.text ?: "")
                }
                StaticContentFormatType.Attachments -> {
                    // Every stored attachment of the message is kept; the first one's mime type
                    // gives the type. Without one, the list is empty and the type is Unknown.
                    val attachmentFormat = message.attachments?.map {
                        mapToAttachment(it)
                    }.orEmpty()
                    AttachmentsFormat(
                        text = base.text,
                        attachments = attachmentFormat,
                        attachmentType = message.attachments?.firstOrNull()?.mimeType?.let { mapToAttachmentType(it) } ?: AttachmentType.Unknown,
                    )
                }
                // Without a stored rich link row, the message falls back to a plain TextFormat
                // with the same text, so it still displays its text.
                StaticContentFormatType.RichLink -> {
                    message.richLink?.let { mapToRichLink(it, base.text ?: "") }
                        ?: TextFormat(base.text ?: "")
                }
                // Same fallback as rich links: with no stored web view row, the entry becomes a
                // plain text message.
                StaticContentFormatType.WebView -> {
                    message.webView?.let { mapToWebView(it) }
                        ?: TextFormat(base.text ?: "")
                }
            }
            StaticContentMessage(
                id = entryId ?: base.entryId,
                inReplyToMessageId = base.inReplyToMessageId,
                content = format,
                reply = replyToMessage,
            )
        }
        is ChoicesFormatType -> {
            val choicesData = message.choices
            val format = when (formatType) {
                ChoicesFormatType.QuickReplies -> {
                    val quickReplyList = choicesData?.let {
                        // Option items are keyed by the resolved id. For example, with entryId
                        // "e1" and base.entryId "b1", the items are built with "e1".
                        mapDatabaseToOptionItemsList(entryId ?: base.entryId, it)
                    }.orEmpty()
                    QuickRepliesFormat(
                        optionItems = quickReplyList,
                        text = base.text ?: "",
                    )
                }
                ChoicesFormatType.Buttons -> {
                    val buttonList = choicesData?.let {
                        // Buttons map the same stored choices as quick replies. Only the wrapping
                        // format differs.
                        mapDatabaseToOptionItemsList(entryId ?: base.entryId, it)
                    }.orEmpty()
                    DisplayableOptionsFormat(
                        optionItems = buttonList,
                        text = base.text ?: "",
                    )
                }
            }
            ChoicesMessage(
                id = entryId ?: base.entryId,
                inReplyToMessageId = base.inReplyToMessageId,
                content = format,
                reply = replyToMessage,
            )
        }
        is ChoicesResponseFormatType -> {
            val choicesData = message.choices
            when (formatType) {
                ChoicesResponseFormatType.Selections -> {
                    val selectionList = choicesData?.let {
                        // Unlike the choices branches above, selections are keyed by the stored
                        // base.entryId even when an entryId is passed in.
                        mapDatabaseToSelectionsOptionItemsList(base.entryId, it)
                    }.orEmpty()
                    val format = ChoicesResponseSelectionsFormat(selectionList)
                    ChoicesResponseMessage(
                        id = entryId ?: base.entryId,
                        inReplyToMessageId = base.inReplyToMessageId,
                        content = format,
                        reply = replyToMessage,
                    )
                }
            }
        }
        is FormFormatType -> {
            val formMessage = message.form
            when (formatType) {
                FormFormatType.Inputs -> {
                    // A form message without its stored form row cannot be shown, so this throws.
                    // The message holds the format type, message type, form and form response for
                    // diagnosis, and callers of mapToConversationEntry see the same exception.
                    val formInputMessageModel = formMessage?.asModel() ?: throw Exception("Unknown form type $formatType ${base.messageType} $formMessage ${message.formResponse}")
                    FormMessage(
                        id = entryId ?: base.entryId,
                        content = formInputMessageModel,
                        inReplyToMessageId = base.inReplyToMessageId,
                        reply = replyToMessage,
                    )
                }
            }
        }
        is FormResponseFormatType -> {
            val formResponseMessage = message.formResponse

            when (formatType) {
                FormResponseFormatType.Inputs -> {
                    // A missing form response or title yields an empty title. asModel is called on
                    // a possibly null inputs list, so that extension takes a nullable receiver and
                    // handles absence itself.
                    val titleModel = DefaultTitleItem(formResponseMessage?.base?.formTitle ?: "")
                    val inputListModel = formResponseMessage?.inputs.asModel()
                    FormResponseMessage(
                        id = entryId ?: base.entryId,
                        content = InputsFormResponseFormat(
                            formTitle = titleModel,
                            inputValues = inputListModel,
                        ),
                        inReplyToMessageId = base.inReplyToMessageId,
                        reply = replyToMessage,
                    )
                }
                FormResponseFormatType.Result -> {
                    // Matching a non-null result type proves formResponseMessage is non-null, so
                    // the branches below read its records or errors without safe calls.
                    val resultModel = when (formResponseMessage?.base?.resultType) {
                        FormResultType.FormRecordsResult -> {
                            formResponseMessage.records.asModel().let {
                                FormRecordsResult(it)
                            }
                        }

                        FormResultType.FormErrorResult -> {
                            formResponseMessage.errors.asModel().let {
                                FormErrorResult(it)
                            }
                        }

                        else -> {
                            // Covers a missing response row, a null result type and any other
                            // result type. Each becomes a records result with no records rather
                            // than an error.
                            FormResult.FormRecordsResult(records = emptyList())
                        }
                    }
                    FormResponseMessage(
                        id = entryId ?: base.entryId,
                        content = ResultFormResponseFormat(result = resultModel),
                        inReplyToMessageId = base.inReplyToMessageId,
                        reply = replyToMessage,
                    )
                }
            }
        }
    }
}

/**
 * Returns the core entry typed as the ConversationEntry interface. Leaving both watermarks null
 * keeps the stored status unchanged.
 */
internal fun mapToConversationEntry(
    input: DatabaseConversationEntryWithRelated,
    outboundHighWatermark: Long? = null,
    inboundHighWatermark: Long? = null,
): ConversationEntry = mapToCoreConversationEntry(input, outboundHighWatermark, inboundHighWatermark)

/**
 * Assembles the domain entry from the stored entry row, its participant and the related payload
 * rows. The payload is chosen by entry type, and the status and network error are derived from the
 * entry row. It throws when the payload a type needs is missing.
 */
internal fun mapToCoreConversationEntry(
    input: DatabaseConversationEntryWithRelated,
    outboundHighWatermark: Long? = null,
    inboundHighWatermark: Long? = null,
): CoreConversationEntry {
    val senderDisplayName = input.entry.senderDisplayName
    val conversationId = input.entry.conversationId
    val participant = mapToParticipant(input.participant)
    // Each listed type except UnknownEntry needs its related row. A null here, from a missing row
    // or from an entry type not listed, reaches the elvis below and throws with the entry type in
    // the message.
    val entryPayload = when (
        input.entry.entryType
    ) {
        ConversationEntryType.Message -> {
            input.message?.let {
                // The message payload and its message share the entry identifier as id.
                // messageReason is taken from the stored message row.
                EntryPayload.MessagePayload(
                    id = input.entry.identifier,
                    abstractMessage = mapToMessage(it, input.inReplyTo, input.entry.identifier),
                    messageReason = it.base.messageReason,
                )
            }
        }
        ConversationEntryType.RoutingResult -> {
            input.routingResult?.let {
                // Unlike the message payload, the routing payloads use the id of their own stored
                // row rather than the entry identifier. A missing estimated wait time becomes a
                // default EstimatedWaitTime instead of null.
                EntryPayload.RoutingResultPayload(
                    id = it.id,
                    recordId = it.recordId,
                    failureType = it.failureType,
                    routingType = it.routingType,
                    failureReason = it.failureReason,
                    estimatedWaitTime = it.estimatedWaitTime ?: EstimatedWaitTime(),
                )
            }
        }
        ConversationEntryType.RoutingWorkResult -> {
            input.routingWorkResult?.let {
                EntryPayload.RoutingWorkResultPayload(
                    id = it.id,
                    workType = it.workType,
                )
            }
        }
        ConversationEntryType.ParticipantChanged -> {
            // An empty related list still yields a payload, with no entries. Only a null list
            // makes the mapping throw.
            input.entries?.let {
                EntryPayload.ParticipantChangedPayload(
                    id = input.entry.identifier,
                    entries = it.mapList {
                        ParticipantChangedEntry(
                            participant = mapToParticipant(it.participant),
                            operation = it.base.operation,
                            displayName = it.base.displayName,
                        )
                    },
                )
            }
        }
        ConversationEntryType.UnknownEntry -> {
            // Unknown entries need no related row, so this branch never leads to the throw.
            EntryPayload.UnknownEntryPayload(input.entry.identifier)
        }
        else -> {
            null
        }
    }
        ?: throw Exception("Entries missing for entry type: ${input.entry.entryType}")
    val entryType = input.entry.entryType
    val identifier = input.entry.identifier
    val transcriptedTimestamp = input.entry.transcriptedTimestamp
    val timestamp = input.entry.timestamp
    // Entries at or below the high watermark of their direction count as read
    val status = when {
        // Example: a local participant's entry with transcriptedTimestamp 1000 and outbound
        // watermark 1200 becomes Read. With 1300 it keeps its stored status, as it does when the
        // timestamp or the matching watermark is null.
        input.participant.isLocal && transcriptedTimestamp != null && outboundHighWatermark != null && transcriptedTimestamp <= outboundHighWatermark -> ConversationEntryStatus.Read
        // Remote participants are checked only against the inbound watermark. A local entry never
        // becomes Read through the inbound watermark, and a remote one never through the outbound
        // one.
        !input.participant.isLocal && transcriptedTimestamp != null && inboundHighWatermark != null && transcriptedTimestamp <= inboundHighWatermark -> ConversationEntryStatus.Read
        else -> input.entry.status
    }
    val error = input.entry.error?.let {
        // A null error code, or one that NetworkErrorCode.fromValue does not match to a listed
        // constant, falls through to GeneralError.
        when (it.errorCode?.let { code -> NetworkErrorCode.fromValue(code) }) {
            NetworkErrorCode.FileSizeLimitError -> {
                // Besides the message and code, the size limit is parsed out of the error message
                // text by ParserUtil.
                FileSizeLimitError(
                    message = it.errorMessage,
                    code = it.errorCode,
                    fileSizeLimit = ParserUtil.parseFileSizeLimit(it.errorMessage),
                )
            }
            NetworkErrorCode.UnsupportedFileTypeError -> {
                UnsupportedFileTypeError(
                    message = it.errorMessage,
                    code = it.errorCode,
                )
            }
            NetworkErrorCode.PreconditionFailedError -> {
                PreconditionFailedError(
                    message = it.errorMessage,
                    code = it.errorCode,
                )
            }
            NetworkErrorCode.ExpectationFailedError -> {
                ExpectationFailedError(
                    message = it.errorMessage,
                    code = it.errorCode,
                )
            }
            else -> {
                GeneralError(
                    message = it.errorMessage,
                    code = it.errorCode,
                )
            }
        }
    }

    // The stored status appears here only when no watermark rule applied. networkError stays null
    // when the row has no error.
    return CoreConversationEntry(
        senderDisplayName = senderDisplayName,
        conversationId = conversationId,
        participant = participant,
        entryPayload = entryPayload,
        entryType = entryType,
        identifier = identifier,
        transcriptedTimestamp = transcriptedTimestamp,
        timestamp = timestamp,
        status = status,
        networkError = error,
    )
}

/**
 * Writes only the entry row's own fields. The payload, participant and related rows are not part
 * of it. isDirty defaults to true, so callers storing already-synced entries pass false.
 */
internal fun mapToDatabaseConversationEntry(input: ConversationEntry, isDirty: Boolean = true): DatabaseConversationEntry =
    DatabaseConversationEntry(
        senderDisplayName = input.senderDisplayName,
        conversationId = input.conversationId,
        identifier = input.identifier,
        entryType = input.entryType,
        transcriptedTimestamp = (input as? CoreConversationEntry)?.transcriptedTimestamp,
        timestamp = input.timestamp,
        status = input.status,
        error = if (input.status == ConversationEntryStatus.Error) {
            // With status Error but no error object, the row still gets an error with null message
            // and null code.
            DatabaseNetworkError(
                errorMessage = input.error?.message,
                errorCode = input.error?.code,
            )
        } else {
            null
        },
        isDirty = isDirty,
    )

/**
 * Each entry is written with the default isDirty of true, and the order of the input list is kept.
 */
internal fun mapToDatabaseConversationEntryList(input: List<ConversationEntry>): List<DatabaseConversationEntry> =
    input.mapList { mapToDatabaseConversationEntry(it) }
