/*
 * Holds one message search row built from a data binding. The adapter creates it through from()
 * and fills it through bind(). The layout's expressions read both the item and the view model.
 */
package com.salesforce.android.smi.ui.internal.conversation.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.databinding.SmiMessageSearchItemBinding
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class MessageSearchViewHolder private constructor(
    private val binding: SmiMessageSearchItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * executePendingBindings applies the new values at once rather than on the next frame, so a
     * recycled row does not briefly show the previous item.
     */
    fun bind(viewModel: MessageSearchViewModel, item: UIConversationEntry.MessageSearch) {
        binding.also {
            it.viewModel = viewModel
            it.messageSearch = item
            it.executePendingBindings()
        }
    }

    val itemView: View get() = binding.root

    companion object {
        fun from(parent: ViewGroup): MessageSearchViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the view to the parent itself.
            val binding: SmiMessageSearchItemBinding = SmiMessageSearchItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )

            return MessageSearchViewHolder(binding)
        }
    }
}
