/*
 * Paged list of provider relations to choose from, diffed with FeedbackRelationView.DIFF_CALLBACK.
 * Tapping a row passes that row's fabricId to onItemSelected.
 */
package com.priridex.provider.profile.ui.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priridex.provider.profile.R
import com.priridex.provider.profile.databinding.ItemFeedbackRelationBinding

class RelationSelectionAdapter(
    private val onItemSelected: (String) -> Unit
) : PagedListAdapter<FeedbackRelationView, RelationSelectionAdapter.FeedbackRelationViewHolder>(
    FeedbackRelationView.DIFF_CALLBACK
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackRelationViewHolder {
        val binding = DataBindingUtil.inflate<ItemFeedbackRelationBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_feedback_relation,
            parent,
            false
        )
        return FeedbackRelationViewHolder(onItemSelected, binding)
    }

    override fun onBindViewHolder(holder: FeedbackRelationViewHolder, position: Int) {
        // getItem returns null for a placeholder row whose page is not loaded yet, and such rows
        // are left unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class FeedbackRelationViewHolder(
        private val onItemSelected: (String) -> Unit,
        private val binding: ItemFeedbackRelationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(feedbackRelationView: FeedbackRelationView) {
            with(binding) {
                this.item = feedbackRelationView
                // The listener is set again on every bind, so a recycled holder reports the id of
                // the item it now shows.
                layoutItemFeedbackRelation.setOnClickListener {
                    onItemSelected.invoke(feedbackRelationView.fabricId)
                }
                // Applies the new item at once, so the recycled row does not briefly show the old
                // one.
                executePendingBindings()
            }
        }

    }
}
