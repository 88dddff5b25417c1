/*
 * Row model for a selectable provider relation, with a DiffUtil callback that the paged relation
 * list uses to compare rows.
 */
package com.priridex.provider.profile.ui.feedback

import androidx.recyclerview.widget.DiffUtil

data class FeedbackRelationView(
    val fabricId: String,
    val name: String,
    val location: String
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeedbackRelationView>() {
            override fun areItemsTheSame(
                oldItem: FeedbackRelationView,
                newItem: FeedbackRelationView
            ): Boolean {
                // Rows with the same fabricId count as one item, so a changed name or location is
                // treated as an update in place.
                return oldItem.fabricId == newItem.fabricId
            }

            override fun areContentsTheSame(
                oldItem: FeedbackRelationView,
                newItem: FeedbackRelationView
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
