/*
 * Inflates and binds the row for an inbound form message. bind gives the layout the view model,
 * the message and its selected state, and all display logic stays in the layout's binding
 * expressions.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiInboundFormMessageBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * ViewHolder for a form [UIConversationEntry.InboundMessage]
 *
 * Responsibilities:
 * - Binds the [UIConversationEntry.InboundMessage] model to [SmiInboundFormMessageBinding] fields.
 */
internal class InboundFormMessageViewHolder(private val binding: SmiInboundFormMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UIConversationEntry.InboundMessage, viewModel: ConversationViewModel) {
        binding.apply {
            this.viewModel = viewModel
            inboundMessage = item
            isSelected = item.isSelected
        }
        // Evaluates the new values immediately rather than on the next frame, so a recycled row is
        // not measured or drawn with the previous message's data.
        binding.executePendingBindings()
    }

    val itemView: View
        get() = super.itemView

    companion object {
        fun from(parent: ViewGroup): InboundFormMessageViewHolder {
            val binding =
                SmiInboundFormMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return InboundFormMessageViewHolder(binding)
        }
    }
}
