// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves. The rows of its database as Room would read them, and the @Relation fields of
// its "WithRelated" classes, filled in by hand because no Room annotation processor runs here.
package com.salesforce.android.smi.core.internal.data.local.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipantWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseTermsAndConditions
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenu
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenuWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValueWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult
import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import java.util.UUID

/** Reads rows of each table into its entity. */
internal object Rows {
    fun participant(c: Cursor) = DatabaseParticipant(
        subject = c.str("subject"), isLocal = c.bool("isLocal"), app = c.strOrNull("app"),
        role = c.strOrNull("role"), context = c.strOrNull("context"), displayName = c.str("displayName"),
    )

    fun conversation(c: Cursor) = DatabaseConversation(
        identifier = c.uuid("identifier"),
        developerName = c.str("developerName"),
        createdAt = c.longOrNull("createdAt"),
        inboundHighWatermarkEntryId = c.strOrNull("inboundHighWatermarkEntryId"),
        outboundHighWatermarkEntryId = c.strOrNull("outboundHighWatermarkEntryId"),
        lastActivityTimestamp = c.long("lastActivityTimestamp"),
        preChatSubmissionTimestamp = c.longOrNull("preChatSubmissionTimestamp"),
        termsAndConditions = c.boolOrNull("isTermsAndConditionsEnabled")?.let { enabled ->
            DatabaseTermsAndConditions(
                isTermsAndConditionsEnabled = enabled,
                isTermsAndConditionsRequired = c.boolOrNull("isTermsAndConditionsRequired"),
                label = c.strOrNull("label"),
                isChecked = c.boolOrNull("isChecked") ?: false,
                errorType = c.enumOrNull("errorType") ?: com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType.None,
            )
        },
    )

    fun entry(c: Cursor) = DatabaseConversationEntry(
        senderDisplayName = c.str("senderDisplayName"),
        conversationId = c.uuid("conversationId"),
        identifier = c.str("identifier"),
        entryType = c.enum("entryType"),
        transcriptedTimestamp = c.longOrNull("transcriptedTimestamp"),
        timestamp = c.long("timestamp"),
        status = c.entryStatus("status"),
        error = if (c.strOrNull("errorMessage") == null && c.intOrNull("errorCode") == null) null
        else DatabaseNetworkError(errorMessage = c.strOrNull("errorMessage"), errorCode = c.intOrNull("errorCode")),
        entryId = c.str("entryId"),
        isDirty = c.bool("isDirty"),
    )

    fun message(c: Cursor) = DatabaseMessage(
        c.str("entryId"), c.enum("messageType"), c.formatType("formatType"), c.strOrNull("text"),
        c.strOrNull("inReplyToMessageId"), c.enumOrNull("messageReason"),
    )

    fun entries(c: Cursor) = DatabaseEntries(c.str("entryId"), c.enum("operation"), c.str("displayName"), c.long("unitId"))

    fun routingResult(c: Cursor) = DatabaseRoutingResult(
        c.str("id"), c.str("recordId"), c.enum("failureType"), c.enum("routingType"), c.str("failureReason"),
        if (c.boolOrNull("isEWTRequested") == null && c.intOrNull("estimatedWaitTimeInSeconds") == null) null
        else EstimatedWaitTime(c.boolOrNull("isEWTRequested"), c.intOrNull("estimatedWaitTimeInSeconds")),
        c.str("parentEntryId"),
    )

    fun routingWorkResult(c: Cursor) = DatabaseRoutingWorkResult(c.str("id"), c.enum("workType"), c.str("parentEntryId"))
    fun unknownEntry(c: Cursor) = DatabaseUnknownEntry(c.str("id"), c.str("parentEntryId"))
    fun optionItem(c: Cursor) = DatabaseOptionItem(c.str("optionId"), c.strOrNull("title"), c.formatType("type"), c.int("sortId"))
    fun attachment(c: Cursor) = DatabaseAttachment(c.str("id"), c.str("name"), c.str("mimeType"), c.strOrNull("url"), c.str("parentEntryId"))

    fun richLink(c: Cursor) = DatabaseRichLink(
        c.str("imageId"), c.str("title"), c.str("url"), c.str("assetUrl"), c.str("mimeType"),
        c.strOrNull("description"), c.str("name"), c.str("parentEntryId"),
    )

    fun webView(c: Cursor) = DatabaseWebView(
        c.str("id"), c.str("title"), c.url("url"), c.stringMap("queryParams"), c.stringMap("pathParams"),
        c.str("parentEntryId"), c.url("formattedUrl"),
    )

    fun formInputs(c: Cursor) = DatabaseFormInputs(c.str("parentEntryId"), c.str("formTitle"), c.str("message"))

    fun section(c: Cursor) = DatabaseSingleInputSection(
        c.str("parentEntryId"), c.strOrNull("nextSectionInputId"), c.boolOrNull("submitForm"), c.enum("sectionType"), c.long("id"),
    )

    fun selectInput(c: Cursor) = DatabaseInput.DatabaseSelectInput(
        c.long("parentSectionId"), c.str("id"), c.str("label"), c.strOrNull("hintText"), c.boolOrNull("required"),
        c.bool("multipleSelection"), c.intOrNull("selectedOptionIndex"), c.enum("inputType"),
    )

    fun datePickerInput(c: Cursor) = DatabaseInput.DatabaseDatePickerInput(
        c.long("parentSectionId"), c.str("id"), c.str("label"), c.strOrNull("hintText"), c.boolOrNull("required"),
        c.strOrNull("dateFormat"), c.strOrNull("startDate"), c.strOrNull("minimumDate"), c.strOrNull("maximumDate"), c.enum("inputType"),
    )

    fun textInput(c: Cursor) = DatabaseInput.DatabaseTextInput(
        c.long("parentSectionId"), c.str("id"), c.str("label"), c.strOrNull("hintText"), c.boolOrNull("required"),
        c.enumOrNull("textInputType"), c.strOrNull("placeholder"), c.strOrNull("prefixText"), c.intOrNull("maximumCharacterCount"),
        c.enumOrNull("textContentType"), c.enumOrNull("keyboardType"), c.enum("inputType"),
    )

    fun formResponse(c: Cursor) = DatabaseFormResponse(c.str("parentEntryId"), c.enum("resultType"), c.strOrNull("formTitle"))
    fun formError(c: Cursor) = DatabaseFormError(c.str("parentEntryId"), c.enum("errorType"), c.str("errorMessage"), c.strOrNull("errorCode"))
    fun recordResult(c: Cursor) = DatabaseRecordResult(c.str("parentEntryId"), c.str("recordReferenceId"), c.bool("isCreated"), c.strOrNull("resultMessage"))

    fun inputValue(c: Cursor) = DatabaseInputValue(
        c.str("parentEntryId"), c.enum("inputValueType"), c.str("inputValueId"), c.strOrNull("inputValueLabel"),
        c.enumOrNull("valueType"), c.strOrNull("value"), c.long("id"),
    )

    fun preChatField(c: Cursor) = DatabasePreChatField(
        c.str("name"), c.int("order"), PreChatLabels(c.str("display")), c.enum("type"), c.bool("required"),
        c.int("maxLength"), c.str("userInput"), c.enum("errorType"), c.bool("isHidden"), c.uuid("conversationId"),
    )

    fun activeParticipant(c: Cursor) = DatabaseActiveParticipant(c.uuid("conversationId"), c.str("subject"))
}

/** Fills the @Relation fields Room would load with each "WithRelated" row. */
internal class Relations(private val db: RoomDatabase) {

    fun participant(subject: String): DatabaseParticipantWithRelated? =
        db.queryList("SELECT * FROM DatabaseParticipant WHERE subject = ?", subject, row = Rows::participant)
            .firstOrNull()?.let { DatabaseParticipantWithRelated(it, clientMenu(it.subject)) }

    private fun clientMenu(subject: String): DatabaseClientMenuWithRelated? =
        db.queryList("SELECT * FROM DatabaseClientMenu WHERE subject = ?", subject) { DatabaseClientMenu(it.str("subject")) }
            .firstOrNull()?.let { menu ->
                DatabaseClientMenuWithRelated(
                    menu,
                    db.queryList(
                        "SELECT o.* FROM DatabaseOptionItem o JOIN DatabaseClientMenuOptionItemCrossRef x ON o.optionId = x.optionId WHERE x.subject = ?",
                        subject, row = Rows::optionItem,
                    ),
                )
            }

    fun entry(entry: DatabaseConversationEntry): DatabaseConversationEntryWithRelated {
        val sender = db.queryList(
            "SELECT p.* FROM DatabaseParticipant p JOIN DatabaseConversationEntryParticipantCrossRef x ON p.subject = x.subject WHERE x.entryId = ?",
            entry.entryId, row = Rows::participant,
        ).firstOrNull() ?: DatabaseParticipant(subject = "", isLocal = false, displayName = entry.senderDisplayName)
        val reply = db.queryList(
            "SELECT * FROM DatabaseMessage WHERE inReplyToMessageId = ? OR inReplyToMessageId = ? LIMIT 1",
            entry.entryId, entry.identifier, row = Rows::message,
        ).firstOrNull()?.let { message(it) }
        return DatabaseConversationEntryWithRelated(
            entry = entry,
            participant = sender,
            message = db.queryList("SELECT * FROM DatabaseMessage WHERE entryId = ?", entry.entryId, row = Rows::message)
                .firstOrNull()?.let { message(it) },
            entries = db.queryList("SELECT * FROM DatabaseEntries WHERE entryId = ?", entry.entryId, row = Rows::entries).map { entries ->
                DatabaseEntriesWithRelated(
                    entries,
                    db.queryList(
                        "SELECT p.* FROM DatabaseParticipant p JOIN DatabaseEntriesParticipantCrossRef x ON p.subject = x.subject WHERE x.unitId = ?",
                        entries.unitId, row = Rows::participant,
                    ).first(),
                )
            },
            inReplyTo = reply,
            routingResult = db.queryList("SELECT * FROM DatabaseRoutingResult WHERE parentEntryId = ?", entry.entryId, row = Rows::routingResult).firstOrNull(),
            routingWorkResult = db.queryList("SELECT * FROM DatabaseRoutingWorkResult WHERE parentEntryId = ?", entry.entryId, row = Rows::routingWorkResult).firstOrNull(),
            unknownEntry = db.queryList("SELECT * FROM DatabaseUnknownEntry WHERE parentEntryId = ?", entry.entryId, row = Rows::unknownEntry).firstOrNull(),
        )
    }

    fun message(message: DatabaseMessage): DatabaseMessageWithRelated {
        val id = message.entryId
        return DatabaseMessageWithRelated(
            base = message,
            attachments = db.queryList("SELECT * FROM DatabaseAttachment WHERE parentEntryId = ?", id, row = Rows::attachment),
            choices = db.queryList(
                "SELECT o.* FROM DatabaseOptionItem o JOIN DatabaseOptionItemCrossRef x ON o.optionId = x.optionId WHERE x.entryId = ?",
                id, row = Rows::optionItem,
            ),
            richLink = db.queryList("SELECT * FROM DatabaseRichLink WHERE parentEntryId = ?", id, row = Rows::richLink).firstOrNull(),
            webView = db.queryList("SELECT * FROM DatabaseWebView WHERE parentEntryId = ?", id, row = Rows::webView).firstOrNull(),
            form = db.queryList("SELECT * FROM DatabaseFormInputs WHERE parentEntryId = ?", id, row = Rows::formInputs).firstOrNull()?.let { form ->
                DatabaseFormInputsWithRelated(
                    form,
                    db.queryList("SELECT * FROM DatabaseSingleInputSection WHERE parentEntryId = ? ORDER BY id", id, row = Rows::section).map { section(it) },
                )
            },
            formResponse = db.queryList("SELECT * FROM DatabaseFormResponse WHERE parentEntryId = ?", id, row = Rows::formResponse).firstOrNull()?.let {
                DatabaseFormResponseWithRelated(
                    it,
                    db.queryList("SELECT * FROM DatabaseInputValue WHERE parentEntryId = ? ORDER BY id", id, row = Rows::inputValue).map { value ->
                        DatabaseInputValueWithRelated(
                            value,
                            db.queryList(
                                "SELECT o.* FROM DatabaseOptionItem o JOIN DatabaseFormOptionItemSelectionCrossRef x ON o.optionId = x.optionId WHERE x.id = ?",
                                value.id, row = Rows::optionItem,
                            ),
                        )
                    },
                    db.queryList("SELECT * FROM DatabaseRecordResult WHERE parentEntryId = ?", id, row = Rows::recordResult),
                    db.queryList("SELECT * FROM DatabaseFormError WHERE parentEntryId = ?", id, row = Rows::formError),
                )
            },
        )
    }

    private fun section(section: DatabaseSingleInputSection) = DatabaseSingleInputSectionWithRelated(
        section,
        db.queryList("SELECT * FROM DatabaseSelectInput WHERE parentSectionId = ?", section.id, row = Rows::selectInput).firstOrNull()?.let {
            DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated(
                it,
                db.queryList(
                    "SELECT o.* FROM DatabaseOptionItem o JOIN DatabaseFormOptionItemCrossRef x ON o.optionId = x.optionId WHERE x.parentSectionId = ? ORDER BY o.sortId",
                    section.id, row = Rows::optionItem,
                ),
            )
        },
        db.queryList("SELECT * FROM DatabaseDatePickerInput WHERE parentSectionId = ?", section.id, row = Rows::datePickerInput).firstOrNull(),
        db.queryList("SELECT * FROM DatabaseTextInput WHERE parentSectionId = ?", section.id, row = Rows::textInput).firstOrNull(),
    )

    private fun entryById(identifier: String?): DatabaseConversationEntryWithRelated? = identifier?.let {
        db.queryList("SELECT * FROM DatabaseConversationEntry WHERE identifier = ? LIMIT 1", it, row = Rows::entry).firstOrNull()?.let(::entry)
    }

    fun conversation(conversation: DatabaseConversation): DatabaseConversationWithRelated {
        val id = conversation.identifier
        return DatabaseConversationWithRelated(
            conversation = conversation,
            participants = db.queryList(
                "SELECT p.* FROM DatabaseParticipant p JOIN DatabaseConversationParticipantCrossRef x ON p.subject = x.subject WHERE x.identifier = ?",
                id, row = Rows::participant,
            ).map { DatabaseParticipantWithRelated(it, clientMenu(it.subject)) },
            preChatFields = db.queryList("SELECT * FROM DatabasePreChatField WHERE conversationId = ? ORDER BY `order`", id, row = Rows::preChatField),
            inboundEntry = entryById(conversation.inboundHighWatermarkEntryId),
            outboundEntry = entryById(conversation.outboundHighWatermarkEntryId),
            activeParticipants = db.queryList("SELECT * FROM DatabaseActiveParticipant WHERE conversationId = ?", id, row = Rows::activeParticipant),
            lastActivity = db.queryList(
                "SELECT * FROM DatabaseConversationEntry WHERE transcriptedTimestamp = ? LIMIT 1",
                conversation.lastActivityTimestamp, row = Rows::entry,
            ).firstOrNull()?.let(::entry),
        )
    }

    fun conversation(id: UUID): DatabaseConversationWithRelated? =
        db.queryList("SELECT * FROM DatabaseConversation WHERE identifier = ?", id, row = Rows::conversation).firstOrNull()?.let(::conversation)

    companion object {
        /** Every table a conversation entry with its relations is read from. */
        val ENTRY_TABLES = arrayOf(
            "DatabaseConversationEntry", "DatabaseParticipant", "DatabaseConversationEntryParticipantCrossRef", "DatabaseMessage",
            "DatabaseEntries", "DatabaseEntriesParticipantCrossRef", "DatabaseRoutingResult", "DatabaseRoutingWorkResult",
            "DatabaseUnknownEntry", "DatabaseAttachment", "DatabaseOptionItem", "DatabaseOptionItemCrossRef", "DatabaseRichLink",
            "DatabaseWebView", "DatabaseFormInputs", "DatabaseSingleInputSection", "DatabaseSelectInput", "DatabaseDatePickerInput",
            "DatabaseTextInput", "DatabaseFormOptionItemCrossRef", "DatabaseFormResponse", "DatabaseInputValue",
            "DatabaseFormOptionItemSelectionCrossRef", "DatabaseRecordResult", "DatabaseFormError",
        )

        /** Every table a conversation with its relations is read from. */
        val CONVERSATION_TABLES = ENTRY_TABLES + arrayOf(
            "DatabaseConversation", "DatabaseConversationParticipantCrossRef", "DatabaseClientMenu",
            "DatabaseClientMenuOptionItemCrossRef", "DatabasePreChatField",
        )
    }
}
