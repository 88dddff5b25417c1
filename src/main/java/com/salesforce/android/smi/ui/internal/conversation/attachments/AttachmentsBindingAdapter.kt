/*
 * Data binding hooks for multi-attachment messages: setAttachmentItems shows at most three assets
 * in a horizontal list, and setCounter labels how many are left out. Both use the same limit of
 * three, which must change in both places together.
 */
package com.salesforce.android.smi.ui.internal.conversation.attachments

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import kotlin.jvm.JvmStatic

internal object AttachmentsBindingAdapter {

    @JvmStatic
    @BindingAdapter(
        "viewModel",
        "attachmentEntry",
        "attachmentItems",
        requireAll = true
    )
    /**
     * Runs only when all three attributes are bound, and builds a new adapter on every call. The
     * horizontal orientation is set only if the layout manager is a LinearLayoutManager.
     */
    fun RecyclerView.setAttachmentItems(
        viewModel: ConversationViewModel,
        attachmentEntry: UIConversationEntry,
        attachmentItems: List<FileAsset>
    ) {
        (layoutManager as? LinearLayoutManager)?.orientation = LinearLayoutManager.HORIZONTAL
        val adapter = AttachmentItemListAdapter(attachmentItems, attachmentEntry, viewModel)
        // Five assets submit only the first three here, and setCounter shows two as hidden.
        if (attachmentItems.size > 3) {
            adapter.submitList(attachmentItems.subList(0, 3))
        } else {
            adapter.submitList(attachmentItems)
        }
        this@setAttachmentItems.adapter = adapter
    }
    @JvmStatic
    @BindingAdapter("setCounter")
    fun TextView.setCounter(attachmentItems: List<FileAsset>) {
        // Three or fewer assets all fit in the list, so the counter is hidden.
        if (attachmentItems.size <= 3) {
            visibility = View.GONE
        } else {
            val hiddenItemCount = attachmentItems.size - 3
            text = resources.getString(R.string.smi_multiple_attachment_counter, hiddenItemCount)
            visibility = View.VISIBLE
        }
    }
}
