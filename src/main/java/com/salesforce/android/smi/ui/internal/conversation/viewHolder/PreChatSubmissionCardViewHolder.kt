package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiPrechatSubmissionCardBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

/**
 * Class[PreChatSubmissionCardViewHolder] shows the pre-chat submission card.
 *
 * @property binding Data binding to the smi_prechat_submission_card layout.
 */
internal class PreChatSubmissionCardViewHolder private constructor(
    val binding: SmiPrechatSubmissionCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * bind data to [PreChatSubmissionCardViewHolder]
     *
     * @param viewModel data that can provide extra information and also actions if needed.
     */
    fun bind(
        viewModel: ConversationViewModel
    ) {
        // No conversation entry is bound, so the card depends only on viewModel.
        binding.viewModel = viewModel
        // Applies the viewModel immediately so the card is measured with current data.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): PreChatSubmissionCardViewHolder {
            // attachToParent is false because RecyclerView attaches item views itself.
            val binding = SmiPrechatSubmissionCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return PreChatSubmissionCardViewHolder(binding)
        }
    }
}
