// Stand-in for the Salesforce Messaging In-App SDK's UI (com.salesforce.android.smi.ui), which no
// Maven registry serves: long presses on conversation rows keep what was pressed for copying, like
// the tree's ImageCopyLongClickListener (the press is not consumed, so the row's menu opens).
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.View
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.CopiedClipboardPayload
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import java.io.File

internal class TextLongClickListener(private val viewModel: ConversationViewModel, private val text: String) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        viewModel.copiedClipboardPayload = CopiedClipboardPayload.Text(text)
        return false
    }
}

internal class QuickReplyLongClickListener(private val viewModel: ConversationViewModel, private val text: String) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        viewModel.copiedClipboardPayload = CopiedClipboardPayload.Text(text)
        return false
    }
}

internal class AttachmentLongClickListener(private val viewModel: ConversationViewModel, private val file: File) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        viewModel.copiedClipboardPayload = CopiedClipboardPayload.Image(file)
        return false
    }
}

internal class FileLongClickListener(private val viewModel: ConversationViewModel, private val file: File) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        viewModel.copiedClipboardPayload = CopiedClipboardPayload.Image(file)
        return false
    }
}

/** Keeps the link of an inbound preview for copying. */
internal class SecondaryButtonListener(
    private val item: UIConversationEntry.InboundUrlPreview,
    private val viewModel: ConversationViewModel,
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        viewModel.copiedClipboardPayload = CopiedClipboardPayload.UrlPreview(item.linkItem.url)
        return false
    }
}

internal class OutboundUrlPreviewLongClickListener(
    private val item: UIConversationEntry.OutboundUrlPreview,
    private val viewModel: ConversationViewModel,
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        viewModel.copiedClipboardPayload = CopiedClipboardPayload.UrlPreview(item.linkItem.url)
        return false
    }
}
