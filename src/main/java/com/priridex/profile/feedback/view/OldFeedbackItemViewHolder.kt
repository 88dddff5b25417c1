/*
 * Binds a FeedbackItemView and its relative time text to the item layout used by the old feedback
 * row.
 */
package com.priridex.profile.feedback.view

import androidx.recyclerview.widget.RecyclerView

import com.priridex.fabric.core.utils.TimeUtils
import com.priridex.profile.feedback.databinding.ItemOldProfileFeedbackBinding

class OldFeedbackItemViewHolder(
    val binding: ItemOldProfileFeedbackBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindTo(feedbackItem: FeedbackItemView) {
        binding.feedback = feedbackItem
        binding.time = TimeUtils.getRelativeAppTime(binding.root.context, feedbackItem.timestamp)
        // This variant binds no reply time.
        binding.executePendingBindings()
    }
}
