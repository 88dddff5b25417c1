/*
 * Binds a FeedbackItemView to a data-binding row and turns its raw timestamps into relative time
 * text for display.
 */
package com.priridex.profile.feedback.view

import androidx.recyclerview.widget.RecyclerView

import com.priridex.fabric.core.utils.TimeUtils
import com.priridex.profile.feedback.databinding.ItemProfileFeedbackBinding

class FeedbackItemViewHolder(
    val binding: ItemProfileFeedbackBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bindTo(feedbackItem: FeedbackItemView) {
        binding.feedback = feedbackItem
        binding.time = TimeUtils.getRelativeAppTime(binding.root.context, feedbackItem.timestamp)
        // The reply time is only bound when a reply timestamp is present.
        feedbackItem.reviewRepliedAtTimeStamp?.let {
            binding.replyTime = TimeUtils.getRelativeAppTime(binding.root.context, it)
        }
        // Applies the bound values now instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
