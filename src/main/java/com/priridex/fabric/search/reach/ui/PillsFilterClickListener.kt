/*
 * Records the tapped pill as the adapter's one selected position, redraws the old and new rows,
 * then passes the location to the holder.
 */
package com.priridex.fabric.search.reach.ui

import android.view.View
import com.priridex.fabric.search.reach.model.ReachAllPracticeLocation

class PillsFilterClickListener(
    val adapter: ReachAllPracticeLocationPillsAdapter,
    val holder: ReachAllPracticeLocationPillsAdapter.FilterViewHolder,
    val location: ReachAllPracticeLocation.Card.LocationList,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A negative adapter position means the holder is not bound to a row, so no selection is
        // stored.
        if (holder.adapterPosition < 0) return
        // notify the current selected position
        val currentPos = adapter.selectedPosition
        if (currentPos >= 0) {
            adapter.notifyItemChanged(currentPos)
        }
        // The old row is notified before this assignment, so it redraws as unselected.
        adapter.selectedPosition = holder.adapterPosition
        // notify the newly selected position
        adapter.notifyItemChanged(adapter.selectedPosition)
        holder.onClick(location)
    }
}
