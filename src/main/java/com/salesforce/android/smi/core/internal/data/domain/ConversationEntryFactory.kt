/*
 * Builds outgoing conversation entries for the local sender: text messages, attachments, choice
 * selections and form responses. Each public method wraps a format in a message that gets a fresh
 * random id and the factory's channelId. It then passes the message to createMessageEntry, which
 * wraps it in a Message-type entry. That entry's client id and identifier both equal the message
 * id.
 */
package com.salesforce.android.smi.core.internal.data.domain

import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.asInputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import java.util.UUID

/**
 * channelId is copied into every message's channelAddressIdentifier; when omitted it is null and
 * no message carries a channel address.
 */
internal class ConversationEntryFactory(private val channelId: String? = null) {
    fun createStaticContentTextMessage(
        conversationId: UUID,
        sender: CoreParticipant,
        text: String,
        inReplyToMessageId: String? = null,
        routingAttributes: Map<String, Any>? = null,
    ): CoreConversationEntry {
        val format = StaticContentFormat.TextFormat(
            text = text,
        )

        // The unnamed null argument sits in the same position in every message built here;
        // routingAttributes is forwarded only for text messages.
        val message = Message.StaticContentMessage(
            id = generateRequestId(),
            inReplyToMessageId = inReplyToMessageId,
            content = format,
            null,
            channelAddressIdentifier = channelId,
            routingAttributes = routingAttributes,
        )

        // Passing message.id as clientId gives the payload, the entry identifier and the message
        // one shared id.
        return createMessageEntry(
            clientId = message.id,
            conversationId = conversationId,
            participant = sender,
            message = message,

        )
    }

    /**
     * The caller's StaticContentFormat is passed through unchanged, so any static content variant
     * can be sent this way, but no routing attributes are attached.
     */
    fun createAttachment(
        conversationId: UUID,
        sender: CoreParticipant,
        messageFormat: StaticContentFormat,
        inReplyToMessageId: String? = null,
    ): CoreConversationEntry {

        val message = Message.StaticContentMessage(
            id = generateRequestId(),
            inReplyToMessageId = inReplyToMessageId,
            content = messageFormat,
            null,
            channelAddressIdentifier = this.channelId,
        )

        return createMessageEntry(
            clientId = message.id,
            conversationId = conversationId,
            participant = sender,
            message = message,
        )
    }

    fun createChoicesResponse(
        conversationId: UUID,
        sender: CoreParticipant,
        optionItem: OptionItem,
        inReplyToMessageId: String? = null,
    ): CoreConversationEntry {
        // The picked option becomes a one-item selections list, whose parentEntryId comes from the
        // option's parentMessageId. A title is kept only for a TitleOptionItem. For example, a
        // TitleOptionItem titled "Yes" sends title "Yes", while any other OptionItem subtype sends
        // an empty title.
        val format = ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
            listOf(
                OptionItem.SelectionsOptionItem(
                    optionId = optionItem.optionId,
                    parentEntryId = optionItem.parentMessageId,
                    title = (optionItem as? OptionItem.TypedOptionItem.TitleOptionItem)?.titleItem?.title ?: "",
                ),
            ),
        )

        val message = Message.ChoicesResponseMessage(
            id = generateRequestId(),
            inReplyToMessageId = inReplyToMessageId,
            content = format,
            null,
            channelAddressIdentifier = this.channelId,
        )

        return createMessageEntry(
            clientId = message.id,
            conversationId = conversationId,
            participant = sender,
            message = message,
        )
    }

    fun createFormResponse(
        conversationId: UUID,
        sender: CoreParticipant,
        form: Message.FormMessage,
    ): CoreConversationEntry {
        // Precondition: the form's content must be an InputsFormat, because any other format makes
        // this cast throw ClassCastException.
        val format = form.content as FormFormat.InputsFormat
        // The response replies to form.id. Only single-input sections contribute values, and other
        // section kinds are dropped. The when lists the four input kinds, and a null from
        // asInputValue is removed by filterNotNull. For example, three single sections where one
        // input yields null produce two input values. Adding a new Input subtype requires a new
        // branch here.
        val message = Message.FormResponseMessage(
            id = generateRequestId(),
            inReplyToMessageId = form.id,
            content = FormResponseFormat.InputsFormResponseFormat(
                formTitle = format.formTitle,
                inputValues = format.sections
                    .filterIsInstance<InputSection.SingleInputSection>()
                    .map { inputSection ->
                        when (val input = inputSection.input) {
                            is Input.DatePickerInput -> input.asInputValue()
                            is Input.OptionPickerInput -> input.asInputValue()
                            is Input.SelectInput -> input.asInputValue()
                            is Input.TextInput -> input.asInputValue()
                        }
                    }.filterNotNull(),
            ),
            null,
            channelAddressIdentifier = this.channelId,
        )

        return createMessageEntry(
            clientId = message.id,
            conversationId = conversationId,
            participant = sender,
            message = message,
        )
    }

    companion object {
        /**
         * Each call returns a new random UUID string, so two entries built from identical text
         * still get distinct ids.
         */
        private fun generateRequestId() = UUID.randomUUID().toString()

        /**
         * Every entry gets the fixed display name "Guest" whatever participant is passed, and it
         * starts with no network error.
         */
        private fun createMessageEntry(
            clientId: String,
            conversationId: UUID,
            participant: CoreParticipant,
            message: Message,
        ): CoreConversationEntry {
            return CoreConversationEntry(
                senderDisplayName = "Guest",
                conversationId = conversationId,
                participant = participant,
                entryPayload = EntryPayload.MessagePayload(clientId, message),
                entryType = ConversationEntryType.Message,
                identifier = clientId,
                networkError = null,
            )
        }
    }
}
