/*
 * Lists a provider's feedback in a RecyclerView, with at most maxCount entries in either a new or
 * an old row layout, chosen by shouldShowNewUI each time it is called. In the old layout, when
 * there are more items than maxCount, a last footer row shows totalCount and calls
 * onAllFeedbackClicked when tapped. setFeedbackData replaces the list and the count and redraws
 * everything. getItemViewType returns layout ids as view types, and onCreateViewHolder inflates
 * the matching binding for each one.
 */
package com.priridex.provider.profile.ui.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priridex.profile.feedback.databinding.ItemOldProfileFeedbackBinding
import com.priridex.profile.feedback.databinding.ItemProfileFeedbackBinding
import com.priridex.profile.feedback.view.FeedbackItemView
import com.priridex.profile.feedback.view.FeedbackItemViewHolder
import com.priridex.profile.feedback.view.OldFeedbackItemViewHolder
import com.priridex.provider.profile.R
import com.priridex.provider.profile.databinding.ItemSeeAllExpBinding
import kotlin.math.min

internal class ProfileFeedbackAdapter(
    // Maximum number of the items we want to see feedback initially
    private val maxCount: Int,
    // Called whenever user clicks on see all feedback
    private val onAllFeedbackClicked: () -> Unit,
    // Will be called to determine what feedback UI would be shown
    private val shouldShowNewUI: () -> Boolean,
    // Will show total count of feedback on footer
    private var totalCount: Int = maxCount
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setFeedbackData is called, and while it is null the list has no rows.
     */
    private var feedbackItems: List<FeedbackItemView>? = null

    override fun getItemCount(): Int {
        // As the last item in the list would be the view all feedback one
        // There is the total count of the list +1
        val footerCount = 1
        val shouldShowFooter = shouldShowFooter()
        return when {
            // The footer only appears when there are more than maxCount items, so exactly maxCount
            // feedback rows come before it. For example, maxCount 3 with 10 items gives 4 rows,
            // and the fourth is the footer.
            shouldShowFooter -> maxCount + footerCount
            else -> {
                // Without a footer, a shorter list shows every item. For example, maxCount 3 with
                // 2 items gives 2 rows, and the new UI with 10 items gives 3.
                min(feedbackItems?.size ?: 0, maxCount)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The footer is checked first, so the last position is the footer before any layout
            // choice is made.
            shouldShowFooter() && position == itemCount - 1 -> {
                R.layout.item_see_all_exp
            }
            // This is read again on each call, so its current answer decides the layout of each
            // row.
            shouldShowNewUI() -> {
                // This is the latest UI
                R.layout.item_profile_feedback
            }
            else -> {
                R.layout.item_old_profile_feedback
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Feedback rows always sit below maxCount and below the list size, and any row exists only
        // when feedbackItems is non-null, so the indexing below stays in range.
        when (holder) {
            is FeedbackFooterViewHolder -> holder.bind(totalCount)
            is FeedbackItemViewHolder -> holder.bindTo(feedbackItems!![position])
            is OldFeedbackItemViewHolder -> holder.bindTo(feedbackItems!![position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_see_all_exp -> {
                val binding =
                    DataBindingUtil.inflate<ItemSeeAllExpBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                FeedbackFooterViewHolder(
                    binding,
                    onAllFeedbackClicked
                )
            }
            R.layout.item_profile_feedback -> {
                val binding =
                    DataBindingUtil.inflate<ItemProfileFeedbackBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                FeedbackItemViewHolder(binding)
            }
            R.layout.item_old_profile_feedback -> {
                val binding =
                    DataBindingUtil.inflate<ItemOldProfileFeedbackBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                OldFeedbackItemViewHolder(binding)
            }
            else -> {
                // Reached only for a view type other than the three layout ids.
                throw IllegalStateException(
                    "no view holder for view type : $viewType"
                )
            }
        }
    }

    fun setFeedbackData(feedback: List<FeedbackItemView>?, totalCount: Int) {
        feedbackItems = feedback
        this.totalCount = totalCount
        // A full refresh is used because both the row count and whether the footer appears can
        // change with the new list.
        notifyDataSetChanged()
    }

    private fun shouldShowFooter() = when {
        // For new UI the footer is never shown
        shouldShowNewUI() -> false
        else -> {
            (feedbackItems?.size ?: 0) > maxCount
        }
    }

    // Holder for showing the footer with See all feedback
    internal class FeedbackFooterViewHolder(
        val binding: ItemSeeAllExpBinding,
        val onAllFeedbackClicked: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once when the holder is created, because the callback is the same
         * for every footer.
         */
        init {
            binding.viewBoxSeeAllExp.setOnClickListener {
                onAllFeedbackClicked.invoke()
            }
        }

        fun bind(totalCount: Int) {
            binding.count = totalCount
            // Applies the new count at once rather than on the next frame.
            binding.executePendingBindings()
        }
    }
}
