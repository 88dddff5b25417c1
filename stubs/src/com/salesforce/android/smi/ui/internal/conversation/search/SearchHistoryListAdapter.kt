// Stand-in for the Salesforce Messaging In-App SDK's UI (com.salesforce.android.smi.ui), which no
// Maven registry serves: the recent-search list, shown with the tree's RecentSearchViewHolder.
package com.salesforce.android.smi.ui.internal.conversation.search

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

internal class SearchHistoryListAdapter(
    private val viewModel: MessageSearchViewModel,
) : ListAdapter<String, RecentSearchViewHolder>(object : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecentSearchViewHolder.from(parent)

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) = holder.bind(getItem(position), viewModel)
}
