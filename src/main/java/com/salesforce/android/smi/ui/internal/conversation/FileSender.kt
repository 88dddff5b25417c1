/*
 * Sends a chosen file through the view model's messaging client, either as a PDF or as an image,
 * depending on its extension.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

private class FileSender constructor(val file: File, private val viewModel: ConversationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The extension is upper-cased with the root locale and checked for the PDF enum name, so
        // "pdf" or "Pdf" matches; any other extension, including none, is sent as an image.
        if (file.extension.uppercase(Locale.ROOT).contains(FileAsset.PdfAsset.PdfMimeType.PDF.name)) {
            viewModel.messagingConversationClient.sendPdf(file)
        } else {
            viewModel.messagingConversationClient.sendImage(file)
        }
    }
}
