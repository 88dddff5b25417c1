/*
 * Inflates and binds the row for an inbound unknown entry. bind hands the entry and the view model
 * to the binding and flushes it at once, so whatever the row shows or does comes from the layout's
 * binding expressions.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiInboundUnknownEntryBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * ViewHolder for [UIConversationEntry.InboundUnknownEntry]
 *
 * Responsibilities:
 * - Binds the [UIConversationEntry.InboundUnknownEntry] model to [SmiInboundUnknownEntryBinding] fields.
 */
internal class InboundUnknownEntryViewHolder(private val binding: SmiInboundUnknownEntryBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: UIConversationEntry.InboundUnknownEntry, viewModel: ConversationViewModel) {
        binding.apply {
            inboundUnknownEntry = item
            this.viewModel = viewModel
        }
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): InboundUnknownEntryViewHolder {
            // Passing false for attachToParent lets the parent's layout params apply, while the
            // RecyclerView itself adds the view when the row is shown.
            val binding =
                SmiInboundUnknownEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return InboundUnknownEntryViewHolder(binding)
        }
    }
}
