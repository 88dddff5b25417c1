package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiInboundWebViewBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * Class[InboundWebViewViewHolder] shows the [UIConversationEntry.InboundWebView] items in the
 * conversation recyclerview.
 *
 * @property binding Data binding to the smi_inbound_web_view layout.
 */
internal class InboundWebViewViewHolder private constructor(
    val binding: SmiInboundWebViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * bind data to [InboundWebViewViewHolder]
     *
     * @param item Web View that will show and fill it's content into WebView.
     * @param viewModel data that can provide extra information and actions if needed.
     */
    fun bind(
        item: UIConversationEntry.InboundWebView,
        viewModel: ConversationViewModel
    ) {
        binding.inboundWebView = item
        binding.viewModel = viewModel
        // Forces the binding to apply immediately so the WebView content matches this item before
        // RecyclerView measures the recycled row.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): InboundWebViewViewHolder {
            // attachToParent must stay false. RecyclerView attaches the root itself, and parent is
            // used only for layout params.
            val binding = SmiInboundWebViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return InboundWebViewViewHolder(binding)
        }
    }
}
