/*
 * Shows a footer row under the feedback list with a progress bar and text while the status is
 * RUNNING and a retry button when it is FAILED.
 */
package com.priridex.profile.feedback.view.all

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.Status
import com.priridex.profile.feedback.data.model.ReviewType
import com.priridex.profile.feedback.databinding.ItemProfileFeedbackFooterBinding

class ProfileFeedbackFooterViewHolder(
    val binding: ItemProfileFeedbackFooterBinding,
    reviewType: ReviewType,
    onRetry: ((ReviewType) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The retry button passes the review type given at construction; with a null onRetry a tap
        // does nothing.
        binding.buttonRetry.setOnClickListener { onRetry?.invoke(reviewType) }
    }

    fun bindTo(networkState: NetworkState?) {
        // A null state leaves the views as they were last bound.
        networkState?.let {
            binding.progressBar.visibility = if (networkState.status == Status.RUNNING) View.VISIBLE else View.GONE
            binding.textViewProgress.visibility = if (networkState.status == Status.RUNNING) View.VISIBLE else View.GONE
            binding.buttonRetry.visibility = if (networkState.status == Status.FAILED) View.VISIBLE else View.GONE
        }
    }
}
