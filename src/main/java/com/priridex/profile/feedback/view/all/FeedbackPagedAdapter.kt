/*
 * Feeds paged review items into a RecyclerView and adds one footer row after them that mirrors the
 * loading state. handleNetworkState is the path for state changes: it compares footer visibility
 * before and after, then tells the RecyclerView about the one row that appeared, vanished or
 * changed. Item rows use the new or old item layout according to showNewUI. Layout ids serve as
 * view types, and onCreateViewHolder inflates them directly.
 */
package com.priridex.profile.feedback.view.all

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.profile.feedback.R
import com.priridex.profile.feedback.data.model.ProfileFeedback
import com.priridex.profile.feedback.data.model.ReviewType
import com.priridex.profile.feedback.databinding.ItemOldProfileFeedbackBinding
import com.priridex.profile.feedback.databinding.ItemProfileFeedbackBinding
import com.priridex.profile.feedback.databinding.ItemProfileFeedbackFooterBinding
import com.priridex.profile.feedback.view.FeedbackDiffCallback
import com.priridex.profile.feedback.view.FeedbackItemViewHolder
import com.priridex.profile.feedback.view.OldFeedbackItemViewHolder
import com.priridex.profile.feedback.view.toFeedbackItemView

class FeedbackPagedAdapter(
    private val onRetry: ((ReviewType) -> Unit)?,
    private var reviewType: ReviewType,
    private val showNewUI: Boolean
) : PagedListAdapter<ProfileFeedback.ReviewItem, RecyclerView.ViewHolder>(FeedbackDiffCallback.callback) {

    /**
     * Write it through handleNetworkState; a direct write changes itemCount without notifying the
     * RecyclerView.
     */
    var networkState: NetworkState? = null

    // The footer is shown while a state is set and loading has not completed.
    private fun isFooterVisible(): Boolean {
        if (networkState != null && networkState != NetworkState.LOADED)
            return true
        return false
    }

    override fun getItemCount(): Int {
        // The footer counts even under an empty list, as handleNetworkState and the paged list's
        // removals notify it there. For example, 20 items plus a visible footer gives 21 rows.
        return super.getItemCount() + if (isFooterVisible()) 1 else 0
    }

    override fun getItemId(position: Int): Long {
        // Uses the review's id and falls back to the position for a placeholder or a review
        // without an id; a null item at position 5 gives 5.
        return (getItem(position)?.review?.id ?: position).toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The footer takes the last row only while visible; with 20 items and a footer,
            // position 20 is the footer and 0 to 19 are items.
            isFooterVisible() && position == itemCount - 1 -> R.layout.item_profile_feedback_footer
            showNewUI -> R.layout.item_profile_feedback
            else -> R.layout.item_old_profile_feedback
        }
    }

    fun handleNetworkState(newNetworkState: NetworkState?) {
        newNetworkState?.let {
            // FAILED is dropped here, so the footer keeps its previous state and row count.
            if (it == NetworkState.FAILED) return
            val previousNetworkState = networkState
            val wasVisible = isFooterVisible()
            networkState = it
            val isVisible = isFooterVisible()
            when {
                // The footer sits at super.getItemCount(), just past the items. With 20 items,
                // null to RUNNING inserts at 20, RUNNING to LOADED removes at 20, and RUNNING to
                // SUCCESS_FINISHED, with the footer visible both times, rebinds row 20.
                wasVisible != isVisible ->
                    if (wasVisible) notifyItemRemoved(super.getItemCount())
                    else notifyItemInserted(super.getItemCount())
                isVisible && previousNetworkState != it -> notifyItemChanged(itemCount - 1)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FeedbackItemViewHolder -> {
                // A null item is a placeholder that has not loaded yet; the holder is left
                // unbound.
                val item = getItem(position) ?: return
                holder.bindTo(item.toFeedbackItemView())
            }
            is OldFeedbackItemViewHolder -> {
                val item = getItem(position) ?: return
                holder.bindTo(item.toFeedbackItemView())
            }
            is ProfileFeedbackFooterViewHolder ->
                holder.bindTo(networkState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            R.layout.item_profile_feedback -> {
                // attachToParent is false because the RecyclerView adds the row itself.
                val binding = DataBindingUtil.inflate<ItemProfileFeedbackBinding>(
                    LayoutInflater.from(parent.context), viewType, parent, false
                )
                FeedbackItemViewHolder(binding)
            }
            R.layout.item_old_profile_feedback -> {
                val binding = DataBindingUtil.inflate<ItemOldProfileFeedbackBinding>(
                    LayoutInflater.from(parent.context), viewType, parent, false
                )
                OldFeedbackItemViewHolder(binding)
            }
            R.layout.item_profile_feedback_footer -> {
                val binding = DataBindingUtil.inflate<ItemProfileFeedbackFooterBinding>(
                    LayoutInflater.from(parent.context), viewType, parent, false
                )
                // The footer holder keeps the reviewType that is current when it is created.
                ProfileFeedbackFooterViewHolder(binding, reviewType, onRetry)
            }
            else -> throw IllegalArgumentException("unsupported view type $viewType")
        }
        return holder
    }

    fun setReviewType(newType: ReviewType) {
        // Only footer holders created after this call get the new type.
        reviewType = newType
    }
}
