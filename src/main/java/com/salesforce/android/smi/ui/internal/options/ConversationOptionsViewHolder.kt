/*
 * Wraps one inflated options menu button row and fills its binding from an option item and the
 * shared view model; only participant client menu option items supply the item and the title.
 */
package com.salesforce.android.smi.ui.internal.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.databinding.SmiOptionsMenuButtonBinding

internal class ConversationOptionsViewHolder private constructor(
    val binding: SmiOptionsMenuButtonBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Bind data to the view holder.
     */
    fun bind(viewModel: ConversationOptionsViewModel, optionItem: OptionItem) {
        binding.viewModel = viewModel
        // Other item types bind null, which clears any item left from the row's earlier use.
        binding.optionItem = when (optionItem) {
            is OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem -> optionItem
            else -> null
        }
        val item = when (optionItem) {
            is OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem -> optionItem
            else -> null
        }
        binding.title = item?.title
        // Applies the bindings at once instead of on the next frame.
        binding.executePendingBindings()
    }

    companion object {
        /**
         * Factory method to create the view holder
         */
        fun from(parent: ViewGroup): ConversationOptionsViewHolder {
            // The RecyclerView attaches the row itself, so it is not attached to the parent here.
            val binding = SmiOptionsMenuButtonBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return ConversationOptionsViewHolder(binding)
        }
    }
}
