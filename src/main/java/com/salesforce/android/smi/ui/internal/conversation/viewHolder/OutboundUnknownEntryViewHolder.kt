/*
 * Renders an outbound entry of an unrecognised kind: from() inflates the layout against the parent
 * without attaching it, and bind() sets the entry and view model on the binding.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiOutboundUnknownEntryBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * Class[OutboundUnknownEntryViewHolder] shows the [UIConversationEntry.OutboundUnknownEntry] items
 * in the conversation recyclerview.
 */
internal class OutboundUnknownEntryViewHolder private constructor(
    val binding: SmiOutboundUnknownEntryBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * No listener is set here, so nothing needs clearing on reuse, and both binding variables are
     * replaced on each call.
     */
    fun bind(item: UIConversationEntry.OutboundUnknownEntry, viewModel: ConversationViewModel) {
        binding.outboundUnknownEntry = item
        binding.viewModel = viewModel
        // Pushes the new values to the views now instead of at the next frame, so the reused row
        // is laid out with this entry.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): OutboundUnknownEntryViewHolder {
            val binding = SmiOutboundUnknownEntryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return OutboundUnknownEntryViewHolder(binding)
        }
    }
}
