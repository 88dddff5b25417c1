// Stand-in for the Salesforce Messaging In-App SDK's UI (com.salesforce.android.smi.ui), which no
// Maven registry serves: written from the tree's pre-chat files that use it.
package com.salesforce.android.smi.ui.internal.prechat

import androidx.recyclerview.widget.DiffUtil
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFormElement

/** What the pre-chat screens ask for. */
internal interface PreChatEventListener {
    fun openPreChatViewer(preChatViewMode: PreChatViewMode)
    fun retryWithRoutingAttributes(preChatFields: List<PreChatField>, hiddenPreChatFields: List<PreChatField>)
}

/** Form elements are the same item when their ids match. */
internal object PreChatAdapterComparator : DiffUtil.ItemCallback<PreChatFormElement>() {
    override fun areItemsTheSame(oldItem: PreChatFormElement, newItem: PreChatFormElement) = oldItem.itemId == newItem.itemId

    override fun areContentsTheSame(oldItem: PreChatFormElement, newItem: PreChatFormElement) = oldItem === newItem
}
