/*
 * Inflates and binds the row for an inbound list picker message, whose layout holds a nested
 * RecyclerView of choices. bind sets the view model and the message on the binding and attaches a
 * caller-supplied view pool to that nested list.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiInboundListPickerBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * ViewHolder for a list picker [UIConversationEntry.InboundMessage]
 *
 * Responsibilities:
 * - Binds the [UIConversationEntry.InboundMessage] model to [SmiInboundListPickerBinding] fields.
 * - Sets the RecycledViewPool to the inner RecyclerView.
 */
internal class InboundListPickerViewHolder(private val binding: SmiInboundListPickerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        viewModel: ConversationViewModel,
        item: UIConversationEntry.InboundMessage,
        viewPool: RecyclerView.RecycledViewPool
    ) {
        binding.apply {
            this.viewModel = viewModel
            inboundMessage = item
            // Sharing one RecycledViewPool among nested lists lets item views that leave one
            // picker be reused by another instead of being inflated anew; this only helps when the
            // caller passes the same pool to each holder.
            smiListPickerMessage.smiInboundList.setRecycledViewPool(viewPool)
        }
        binding.executePendingBindings()
    }

    val itemView: View
        get() = super.itemView

    companion object {
        fun from(parent: ViewGroup): InboundListPickerViewHolder {
            val binding =
                SmiInboundListPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return InboundListPickerViewHolder(binding)
        }
    }
}
