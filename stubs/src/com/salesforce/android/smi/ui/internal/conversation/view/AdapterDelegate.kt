// Stand-in for the Salesforce Messaging In-App SDK's UI (com.salesforce.android.smi.ui), which no
// Maven registry serves: written from the tree's ConversationAdapter, which hands its rows to it.
package com.salesforce.android.smi.ui.internal.conversation.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/** Makes and fills the view holders of a paged list, and hears which rows are shown. */
internal interface AdapterDelegate<T : Any> {
    fun getItemViewType(item: T?): Int
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T?)
    fun visibleItemsChanged(visibleEntries: List<Pair<ConversationEntry, Int>>)
    fun itemsInserted(insertedEntries: List<Pair<ConversationEntry, Int>>, visibleItemRange: Pair<Int, Int>)
}
