/*
 * Shows location pills as chips where only one can be selected. submitData replaces the whole list
 * and redraws every row. selectedPosition is shared by all holders and decides which chip is drawn
 * checked in the selected colors. Tapping a different chip moves the selection, redraws only the
 * old and new rows, and then reports the tapped location through onClick.
 */
package com.priridex.fabric.search.reach.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.core.utils.dpToPx
import com.priridex.fabric.databinding.ItemToggleExternalFilterBinding
import com.priridex.fabric.search.reach.model.ReachAllPracticeLocation

class ReachAllPracticeLocationPillsAdapter(
    val onClick: (filter: ReachAllPracticeLocation.Card.LocationList) -> Unit
) : RecyclerView.Adapter<ReachAllPracticeLocationPillsAdapter.FilterViewHolder>() {

    /**
     * Starts at 0, so the first pill is selected. submitData doesn't reset it, so a new list keeps
     * the same index selected. An index past the end leaves no chip selected.
     */
    var selectedPosition = 0
    private val items = ArrayList<ReachAllPracticeLocation.Card.LocationList>()

    /**
     * Returns the backing list itself, so a later submitData changes what the caller holds.
     */
    fun getList(): List<ReachAllPracticeLocation.Card.LocationList> = items

    override fun getItemCount(): Int {
        return items.size
    }

    fun submitData(filterList: List<ReachAllPracticeLocation.Card.LocationList>) {
        items.clear()
        items.addAll(filterList)
        // Every row is redrawn because no diff is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: FilterViewHolder, position: Int
    ) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): FilterViewHolder {
        val itemView: ItemToggleExternalFilterBinding = ItemToggleExternalFilterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FilterViewHolder(itemView, onClick)
    }

    /**
     * It is inner so it can read and write the adapter's selectedPosition and call
     * notifyItemChanged.
     */
    inner class FilterViewHolder(
        val binding: ItemToggleExternalFilterBinding,
        val onClick: (filter: ReachAllPracticeLocation.Card.LocationList) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(location: ReachAllPracticeLocation.Card.LocationList) {
            val context = itemView.context
            // The chip height is forced to 32dp, converted to pixels, on every bind.
            binding.externalFilterItemChip.layoutParams.height = context.dpToPx(32)
            binding.externalFilterItemChip.text = location.text
            binding.externalFilterItemChip.isChecked = selectedPosition == position
            // Both branches set the colors because a recycled holder keeps the colors from its
            // previous row.
            if (selectedPosition == position) {
                binding.externalFilterItemChip.setChipBackgroundColorResource(R.color.chip_selected_color)
                binding.externalFilterItemChip.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.white_neutral
                    )
                )
            } else {
                binding.externalFilterItemChip.setChipBackgroundColorResource(R.color.white_neutral)
                binding.externalFilterItemChip.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.black_10
                    )
                )
            }
            binding.externalFilterItemChip.setOnClickListener {
                // A tap on the chip that is already selected does nothing and doesn't call
                // onClick.
                if (selectedPosition == adapterPosition) {
                    return@setOnClickListener
                }
                val previousPosition = selectedPosition
                selectedPosition = adapterPosition
                // When the selection moves from 0 to 2, only rows 0 and 2 rebind. Row 0 loses the
                // selected look and row 2 gains it.
                notifyItemChanged(previousPosition)
                notifyItemChanged(selectedPosition)
                // Reports the location captured at bind time.
                onClick(location)
            }
        }
    }
}
