/*
 * Binds one option of a list-picker message to an inflated row layout. The adapter creates holders
 * through from and then calls bind with the row's Top, Middle or Bottom place, which the layout
 * receives along with the message and the option.
 */
package com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.databinding.SmiInboundListPickerItemBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class ListPickerItemsViewHolder(
    val binding: SmiInboundListPickerItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        viewModel: ConversationViewModel,
        inboundMessage: UIConversationEntry.InboundMessage,
        optionItem: OptionItem,
        position: ListPickerItemPosition
    ) {
        // A new handler is made on each bind so that a recycled row sends the option it now shows.
        // A Top row, including the only row of a one-item list, sends nothing.
        binding.choicesHandler = object : ChoicesItemClickHandler {
            override fun onClick() {
                // Clicks on the top item send no reply.
                if (position != ListPickerItemPosition.Top) {
                    viewModel.sendReply(optionItem)
                    binding.smiListPickerItem.isSelected = true
                }
            }
        }
        binding.inboundMessage = inboundMessage
        binding.optionItem = optionItem
        binding.position = position
        // Applies the new variables at once rather than on the next frame, so a recycled row never
        // draws its previous option.
        binding.executePendingBindings()
    }

    internal enum class ListPickerItemPosition {
        Top,
        Middle,
        Bottom
    }

    companion object {
        /**
         * attachToParent is false because RecyclerView adds the row itself.
         */
        fun from(parent: ViewGroup): ListPickerItemsViewHolder =
            ListPickerItemsViewHolder(
                SmiInboundListPickerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
