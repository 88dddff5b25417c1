package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiParticipantChangedBinding
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * Class[ParticipantChangedViewHolder] shows the [UIConversationEntry.ParticipantChanged] items
 * in the conversation recyclerview.
 *
 * @property binding Data binding to the smi_participant_changed layout.
 * @property itemView The viewHoder root view access.
 */
internal class ParticipantChangedViewHolder private constructor(
    val binding: SmiParticipantChangedBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * bind data to [ParticipantChangedViewHolder]
     *
     * @param item participant changes that will show and fill it's content into the layout.
     */
    fun bind(item: UIConversationEntry.ParticipantChanged) {
        // Only the entry is bound here; this layout receives no viewModel.
        binding.participantChanged = item
        // Applies the entry now so the recycled row does not show the previous change until the
        // next frame.
        binding.executePendingBindings()
    }

    /**
     * Returns the root view, which is binding.root.
     */
    fun getItemView(): View {
        return itemView
    }

    companion object {
        fun from(parent: ViewGroup): ParticipantChangedViewHolder {
            // Inflated unattached because RecyclerView adds the view.
            val binding = SmiParticipantChangedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ParticipantChangedViewHolder(binding)
        }
    }
}
