/*
 * Binds one quick-reply option to an inflated row layout with no position rule, so a click on any
 * row sends its option.
 */
package com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.databinding.SmiInboundQuickReplyItemBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class QuickReplyItemsViewHolder(
    val binding: SmiInboundQuickReplyItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        viewModel: ConversationViewModel,
        inboundMessage: UIConversationEntry.InboundMessage,
        optionItem: OptionItem
    ) {
        // Rebuilt on each bind so the click captures the option this row shows now, not one left
        // over from before recycling.
        binding.choicesHandler = object : ChoicesItemClickHandler {
            override fun onClick() {
                viewModel.sendReply(optionItem)
                // Marks the row view as selected once its reply has been requested.
                binding.smiQuickReplyItem.isSelected = true
            }
        }
        binding.inboundMessage = inboundMessage
        binding.optionItem = optionItem
        // Pushes the variables into the views now, so the row shows its new option before it is
        // next drawn.
        binding.executePendingBindings()
    }

    companion object {
        /**
         * Inflates with attachToParent false, because RecyclerView attaches the row when it lays
         * it out.
         */
        fun from(parent: ViewGroup): QuickReplyItemsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return QuickReplyItemsViewHolder(
                SmiInboundQuickReplyItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }
}
