/*
 * Records an attachment's file as the image to copy when its row is long-pressed.
 */
package com.salesforce.android.smi.ui.internal.conversation.attachments

import android.view.View
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.CopiedClipboardPayload
import java.io.File

internal class ImageCopyLongClickListener(private val viewModel: ConversationViewModel, private val file: File) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        viewModel.copiedClipboardPayload = CopiedClipboardPayload.Image(file)
        // Returns false so the long click is not consumed and other long-click handling still
        // runs.
        return false
    }
}
