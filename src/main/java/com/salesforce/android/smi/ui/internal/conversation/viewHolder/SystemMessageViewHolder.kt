package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiSystemMessageBinding
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * Class[SystemMessageViewHolder] shows system messages for conversation entries
 * in the conversation recyclerview.
 *
 * @property binding Data binding to the smi_system_message layout.
 * @property itemView The viewHoder root view access.
 */
internal class SystemMessageViewHolder private constructor(
    val binding: SmiSystemMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * bind data to [SystemMessageViewHolder]
     *
     * @param item show conversation entry's different status and content.
     */
    fun bind(item: UIConversationEntry) {
        // Accepts the base UIConversationEntry, so any entry subtype can be shown through this
        // single layout variable.
        binding.setItem(item)
        // Applies the item now so a recycled row is measured with this entry.
        binding.executePendingBindings()
    }

    fun getItemView(): View {
        return itemView
    }

    companion object {
        fun from(parent: ViewGroup): SystemMessageViewHolder {
            // Inflated unattached because RecyclerView adds the root itself.
            val binding = SmiSystemMessageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return SystemMessageViewHolder(binding)
        }
    }
}
