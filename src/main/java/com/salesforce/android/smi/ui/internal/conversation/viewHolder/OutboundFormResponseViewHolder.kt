package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiOutboundFormResponseBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * Class[OutboundFormResponseViewHolder] shows the [UIConversationEntry.OutboundFormResponse] items
 * in the conversation recyclerview.
 *
 * @property binding Data binding to the smi_outbound_form_response layout.
 */
internal class OutboundFormResponseViewHolder private constructor(
    val binding: SmiOutboundFormResponseBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * bind data to [OutboundFormResponseViewHolder]
     *
     * @param item Form Response that will show and fill it's content into the layout.
     * @param viewModel data that can provide extra information and actions if needed.
     */
    fun bind(
        item: UIConversationEntry.OutboundFormResponse,
        viewModel: ConversationViewModel
    ) {
        binding.outboundMessage = item
        binding.viewModel = viewModel
        // Selection state is passed as its own layout variable, read from item.selected, and set
        // before the pending bindings are executed.
        binding.isSelected = item.isSelected
        // Without this, a recycled row could be laid out with the previous response's content and
        // selection until the next frame.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): OutboundFormResponseViewHolder {
            // RecyclerView adds the view itself, so it is inflated unattached with the parent's
            // layout params.
            val binding = SmiOutboundFormResponseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return OutboundFormResponseViewHolder(binding)
        }
    }
}
