// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: the mappers the SDK files in the tree call and do not hold.
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.message

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/** The stored row of a message payload; the text is whatever text its format shows. */
internal fun mapToDatabaseMessage(entryId: String, payload: EntryPayload.MessagePayload): DatabaseMessage {
    val message = payload.abstractMessage
    val text = when (val content = message.content) {
        is StaticContentFormat.TextFormat -> content.text
        is StaticContentFormat.AttachmentsFormat -> content.text
        is StaticContentFormat.RichLinkFormat -> content.text
        is StaticContentFormat.WebViewFormat -> content.title.title
        is ChoicesFormat -> content.text
        is FormFormat.InputsFormat -> content.message.title
        is FormResponseFormat.InputsFormResponseFormat -> content.formTitle.title
        else -> null
    }
    return DatabaseMessage(
        entryId = entryId,
        messageType = message.messageType,
        formatType = message.content.formatType,
        text = text,
        inReplyToMessageId = message.inReplyToMessageId,
        messageReason = payload.messageReason,
    )
}
