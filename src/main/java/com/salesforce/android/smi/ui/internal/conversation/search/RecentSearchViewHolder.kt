/*
 * Holds one recent search row backed by a data binding. It is created through from() and filled
 * through bind(), which gives the layout the search text and the view model.
 */
package com.salesforce.android.smi.ui.internal.conversation.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.databinding.SmiRecentSearchItemBinding

internal class RecentSearchViewHolder private constructor(
    private val binding: SmiRecentSearchItemBinding ,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Pending bindings are run at once so a recycled row does not keep showing the old text for a
     * frame.
     */
    fun bind(text: String, viewModel: MessageSearchViewModel) {
        binding.also {
            it.text = text
            it.viewModel = viewModel
            it.executePendingBindings()
        }
    }

    val itemView: View get() = binding.root

    companion object {
        fun from(parent: ViewGroup): RecentSearchViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The view is inflated with parent layout params but not attached, which RecyclerView
            // requires.
            val binding: SmiRecentSearchItemBinding = SmiRecentSearchItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )

            return RecentSearchViewHolder(binding)
        }
    }

}
