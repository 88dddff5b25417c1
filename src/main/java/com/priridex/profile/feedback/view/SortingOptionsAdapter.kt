/*
 * Lists the review sort options as radio rows in a RecyclerView.
 */
package com.priridex.profile.feedback.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priridex.profile.feedback.R
import com.priridex.profile.feedback.data.model.ReviewType

/**
 * currentSortKey is a function and not a value, so each bind reads the sort key as it stands at
 * that moment. The two callback properties are public so other code holding the adapter can reach
 * them.
 */
class SortingOptionsAdapter(
    private val sortingKeys: List<ReviewType>,
    private val currentSortKey: () -> ReviewType,
    val setReviewType: (reviewType: ReviewType) -> Unit,
    val dismissBottomSheet: () -> Unit
    ) :
    RecyclerView.Adapter<SortingOptionsAdapter.SortingViewHolder>() {

    override fun getItemCount() = sortingKeys.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sorting_option, parent, false)
        return SortingViewHolder(view)
    }

    override fun onBindViewHolder(holder: SortingViewHolder, position: Int) {
        holder.bind(sortingKeys[position])
    }

    inner class SortingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val sortingOptionText: TextView = itemView.findViewById(R.id.sortingOptionText)
        private val sortingRadioButton: RadioButton = itemView.findViewById(R.id.sortingRadioButton)
        fun bind(sortingKey: ReviewType) {
            // toString of ReviewType is the label shown on screen.
            sortingOptionText.text = sortingKey.toString()
            // Exactly one row is checked, because each row compares its own key with the current
            // one.
            sortingRadioButton.isChecked = sortingKey == currentSortKey()
            // The listener gets the adapter and this row's key, and a fresh one replaces the old
            // listener each time a recycled row is bound.
            itemView.setOnClickListener(
                SortingOptionClickListener(
                    adapter = this@SortingOptionsAdapter,
                    sortingKey = sortingKey
                )
            )
        }
    }
}
