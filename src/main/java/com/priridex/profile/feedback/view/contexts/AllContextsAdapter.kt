/*
 * Shows context chips in a RecyclerView and reports taps back to the caller. setFilters swaps in a
 * new list, and a ContextChipDiffUtilCallback that lives as long as the adapter compares it with
 * the previous list to produce animated updates. Each view holder turns a click into a position,
 * and the adapter maps that position back to a chip.
 */
package com.priridex.profile.feedback.view.contexts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priridex.profile.feedback.R
import com.priridex.profile.feedback.data.model.ContextChip
import com.priridex.profile.feedback.databinding.ItemAllContextBinding

class AllContextsAdapter(private val onFilterSelected: (contextChip: ContextChip) -> Unit) :
    RecyclerView.Adapter<AllContextsAdapter.ContextItemViewHolder>() {

    private var contexts: List<ContextChip> = emptyList()
    /**
     * Lives as long as the adapter so it can remember the previous list between setFilters calls.
     */
    private val diffCallback = ContextChipDiffUtilCallback()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContextItemViewHolder {
        return ContextItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_all_context,
                parent,
                false
            )
        ) {
            // adapterPosition is NO_POSITION (-1) while the holder is not bound to an item, such
            // as during removal, so those clicks are dropped instead of indexing the list.
            if (it != RecyclerView.NO_POSITION) onFilterSelected(contexts[it])
        }
    }

    override fun getItemCount() = contexts.size

    override fun onBindViewHolder(holder: ContextItemViewHolder, position: Int) {
        holder.bindTo(contexts[position])
    }

    fun setFilters(filters: List<ContextChip>) {
        // Assigned before the diff is dispatched so rebinds triggered by the update read the new
        // list.
        contexts = filters
        diffCallback.setNewList(filters)
        // Passing true also detects moved chips, which are reported as moves instead of a removal
        // plus an insertion.
        DiffUtil.calculateDiff(diffCallback, true).dispatchUpdatesTo(this)
    }

    class ContextItemViewHolder(
        val binding: ItemAllContextBinding,
        val onFilterSelected: (pos: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val defaultValue = 0
        }

        init {
            // The position is read at click time, not at bind time, because the row may have
            // shifted since it was bound.
            binding.textViewChipItem.setOnClickListener {
                onFilterSelected(adapterPosition)
            }
        }

        fun bindTo(chip: ContextChip) {
            // The catch-all chip shows a fixed label, and every other chip formats its text and
            // count into one string.
            binding.textViewChipItem.text = if (chip.isAllFilter) {
                binding.root.context.getString(R.string.context_all)
            } else {
                binding.root.context.getString(
                    R.string.context_with_count, chip.text, chip.count
                )
            }
        }
    }

}
