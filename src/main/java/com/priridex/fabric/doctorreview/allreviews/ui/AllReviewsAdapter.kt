/*
 * Shows a paged list of detailed reviews in a RecyclerView, with one extra footer row at the end
 * while paging is running or has failed. Layout ids serve as view types, so type selection,
 * inflation and binding all key off the same values. Review rows apply each model's stored
 * expanded flag to every visible Expandable view and set the show-more button from the result. The
 * footer mirrors the current NetworkState, and setNetworkState must be called on every paging
 * state change so the extra row is inserted, removed or refreshed in step with getItemCount.
 */
package com.priridex.fabric.doctorreview.allreviews.ui

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.anyInHierarchy
import com.priridex.fabric.core.extensions.onHierarchy
import com.priridex.fabric.core.extensions.toVisibility
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.Status
import com.priridex.fabric.databinding.ItemDetailedFeedbackBinding
import com.priridex.fabric.databinding.ItemPagedFooterBinding
import com.priridex.fabric.doctorreview.allreviews.util.ReviewHelper
import com.priridex.fabric.doctorreview.allreviews.viewmodel.DetailedReviewViewModel
import com.priridex.fabric.doctorreview.expandable.Expandable

/**
 * lifecycleOwner is given to each review binding so its observable values can update; onRetry goes
 * to the footer's retry button, and onAlterationClick runs after each show-more toggle.
 */
internal class AllReviewsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onRetry: () -> Unit,
    private val onAlterationClick: () -> Unit
) : PagedListAdapter<DetailedReviewViewModel, RecyclerView.ViewHolder>(
    DetailedReviewViewModel.DIFF_CALLBACK
) {

    /**
     * Null means no footer, the same as LOADED.
     */
    private var networkState: NetworkState? = null

    init {
        ReviewHelper()
    }

    /**
     * Any non-null state other than LOADED, such as RUNNING or FAILED, adds the footer.
     */
    private fun shouldShowFooter() = networkState != null && networkState != NetworkState.LOADED

    /**
     * Example: with 20 paged items and a RUNNING state, the count is 21 and position 20 is the
     * footer.
     */
    override fun getItemCount() = super.getItemCount() + if (shouldShowFooter()) 1 else 0

    override fun getItemViewType(position: Int) =
        when {
            // Because the layout id is the view type, onCreateViewHolder can pass viewType
            // straight to the inflater.
            shouldShowFooter() && position == itemCount - 1 -> R.layout.item_paged_footer
            else -> R.layout.item_detailed_feedback
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DetailedReviewViewHolder) {
            // A null item (a placeholder not yet loaded) leaves the row unbound.
            val reviewViewModel: DetailedReviewViewModel = getItem(position) ?: return
            holder.binding.review = reviewViewModel

            holder.binding.textViewReply.setCollapsedLines(1)

            holder.binding.textViewReview.movementMethod = LinkMovementMethod.getInstance()
            holder.binding.textViewReview.addOnLayoutChangeListener(holder)
            holder.binding.textViewReply.addOnLayoutChangeListener(holder)

            val viewSummaryTags = holder.binding.viewSummaryTags
            // The tags are set in a posted runnable, so they are applied on a later pass of the UI
            // thread rather than during this bind.
            viewSummaryTags.post {
                viewSummaryTags.setText(reviewViewModel.feedbackView.value?.tags)
            }

            // show appropriate label of 'Show more' button...
            val isExpanded = reviewViewModel.isExpanded
            (holder.binding.root as ViewGroup).onHierarchy {
                if (it is Expandable && it.visibility == View.VISIBLE) {
                    if (isExpanded) it.expand() else it.collapse()
                }
            }

            // The button appears only if at least one visible Expandable reports that it can
            // expand.
            val hasActionButton =
                    (holder.binding.root as ViewGroup).anyInHierarchy { it is Expandable && it.visibility == View.VISIBLE && it.canExpand() }
            holder.binding.buttonShowMore.visibility = hasActionButton.toVisibility()
            // True when some visible Expandable is still collapsed, which selects the "show more"
            // label; if all are expanded, the label is "show less".
            val hasExpandedViews = (holder.binding.root as ViewGroup).anyInHierarchy {
                it is Expandable && it.visibility == View.VISIBLE && !it.isExpanded()
            }
            holder.binding.buttonShowMore.setText(
                if (hasExpandedViews) R.string.show_more
                else R.string.show_less
            )

            // A non-null review text overrides the bound text view; otherwise the view keeps
            // whatever the binding set.
            reviewViewModel.feedback.value?.review?.surveyResponse?.reviewText?.let {
                holder.binding.textViewReview.text = it
            }

            // Applies pending binding expressions now instead of on the next frame, so the row is
            // complete when it is laid out.
            holder.binding.executePendingBindings()
        } else if (holder is ReviewFooterViewHolder) {
            holder.bindTo(networkState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {

            // 1 All Reviews Item
            R.layout.item_detailed_feedback -> {
                val binding: ItemDetailedFeedbackBinding =
                        DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            viewType,
                            parent,
                            false
                        )
                binding.lifecycleOwner = lifecycleOwner
                DetailedReviewViewHolder(binding)
            }

            // 2 Footer
            R.layout.item_paged_footer -> {
                val binding: ItemPagedFooterBinding =
                        DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            viewType,
                            parent,
                            false
                        )
                ReviewFooterViewHolder(binding, onRetry)
            }

            else -> throw IllegalArgumentException("unknown view type $viewType")
        }

    /**
     * Clears the tags and title so a reused holder does not show the previous review's tags before
     * the posted setText runs.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is DetailedReviewViewHolder -> {
                holder.binding?.viewSummaryTags?.setText(emptyList())
                holder.binding?.viewSummaryTags?.setTitle(null)
            }
        }
    }

    inner class DetailedReviewViewHolder(
        val binding: ItemDetailedFeedbackBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnLayoutChangeListener {

        init {
            // toggles every visible expandable view of the item
            binding.buttonShowMore.setOnClickListener {
                // Reads the model at the holder's current position; a null item ignores the click.
                val reviewViewModel = getItem(adapterPosition) ?: return@setOnClickListener
                // The flag is read once before the traversal, so every visible Expandable moves
                // the same way. Example: false expands them all and stores true.
                val isExpanded = reviewViewModel.isExpanded
                (binding.root as ViewGroup).onHierarchy({ view -> view.visibility == View.VISIBLE }) { child ->
                    if (child is Expandable) {
                        if (!isExpanded) {
                            child.expand()
                            reviewViewModel.isExpanded = true
                        } else {
                            child.collapse()
                            reviewViewModel.isExpanded = false
                        }
                    }
                }
                onAlterationClick()
            }
        }

        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The listener removes itself on the first layout change, so each registration fires
            // only once.
            v?.removeOnLayoutChangeListener(this) ?: return
        }
    }

    class ReviewFooterViewHolder(
        private val binding: ItemPagedFooterBinding,
        val onRetry: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.buttonRetry.setOnClickListener { onRetry() }
        }

        /**
         * RUNNING shows the progress bar and text, and FAILED shows the retry button. Null or any
         * other status hides all three.
         */
        fun bindTo(networkState: NetworkState?) {
            binding.progressBar.visibility =
                    (networkState?.status == Status.RUNNING).toVisibility()
            binding.textViewProgress.visibility =
                    (networkState?.status == Status.RUNNING).toVisibility()
            binding.buttonRetry.visibility =
                    (networkState?.status == Status.FAILED).toVisibility()
        }
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        // Footer presence is compared before and after the change so that the matching notify call
        // keeps RecyclerView in step with getItemCount.
        val hadExtraRow = shouldShowFooter()
        networkState = newNetworkState
        val hasExtraRow = shouldShowFooter()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // super.getItemCount excludes the footer, so it is the footer's index. Example:
                // with 20 items, going from LOADED to RUNNING inserts row 20, and going from
                // RUNNING back to LOADED removes it.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // The footer stays but its state changed, for example from RUNNING to FAILED, so only
            // the last row is rebound.
            notifyItemChanged(itemCount - 1)
        }
    }
}
