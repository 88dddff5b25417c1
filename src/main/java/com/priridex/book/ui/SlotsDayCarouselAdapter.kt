/*
 * Feeds a day carousel of SlotDayHolder items, using the profile or all-slots holder according to
 * the carousel type fixed at construction. The adapter owns the selected position. Holders read it
 * on bind to highlight themselves, and their clicks return through onCarouselItemClicked along
 * with whether the clicked item is the current selection. onPageSelected and updateSelectedItem
 * move the highlight on visible rows, request rebinds and scroll the new item to the centre. They
 * reach the list through the tracked RecyclerView, so while the adapter is detached they only
 * store the position.
 */
package com.priridex.book.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.book.R
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.fabric.core.extensions.getScrollDeltaForMiddlePoint

class SlotsDayCarouselAdapter(
    private val slotDayList: ArrayList<SlotDayHolder>,
    private var selectedPosition: Int? = null,
    private val isOnlineAppointment: Boolean = false,
    private val carouselType: SlotsDayCarouselType = SlotsDayCarouselType.ALL_SLOTS
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the clicked position and whether it equals selectedPosition at click time; a click
     * never changes the selection by itself.
     */
    var onCarouselItemClicked: ((position: Int, isSelectedPosition: Boolean) -> Unit)? = null

    var recyclerView: RecyclerView? = null

    /**
     * Set once the selected row of a PROFILE carousel was first bound and handed its selection to
     * onCarouselItemClicked; rebinding it later only highlights it.
     */
    private var selectionHandedOn = false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /**
     * The layout id doubles as the view type, so onCreateViewHolder maps it straight back to a
     * holder class, and every position shares one type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (carouselType) {
            SlotsDayCarouselType.PROFILE -> R.layout.item_profile_slots_day_view
            SlotsDayCarouselType.ALL_SLOTS -> R.layout.item_all_slot_day_view
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProfileSlotsDayHolder) {
            // Passing !selectionHandedOn means only the first bind of the selected row fires its
            // click. The flag is set only when the selected position is bound, so it stays false
            // while nothing is selected.
            holder.bind(slotDayList[position], selectedPosition, !selectionHandedOn)
            if (position == selectedPosition) selectionHandedOn = true
        } else if (holder is AllSlotsDayHolder) {
            holder.bind(slotDayList[position], selectedPosition)
        }
    }

    override fun getItemCount(): Int {
        return slotDayList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == R.layout.item_profile_slots_day_view) {
            ProfileSlotsDayHolder(parent, isOnlineAppointment) { position ->
                onCarouselItemClicked?.invoke(position, position == selectedPosition)
            }
        } else if (viewType == R.layout.item_all_slot_day_view) {
            AllSlotsDayHolder(parent) { position ->
                onCarouselItemClicked?.invoke(position, position == selectedPosition)
            }
        } else {
            throw IllegalStateException("no view holder for view type : $viewType")
        }
    }

    /**
     * Flips isSelected directly on rows that are laid out, for immediate feedback, and then
     * requests a rebind, which recomputes the state from selectedPosition; rows that
     * findViewByPosition cannot find are skipped.
     */
    fun updateSelectionHighlight(from: Int, newPosition: Int) {
        recyclerView?.let { rv ->
            rv.layoutManager?.findViewByPosition(from)?.let {
                it.isSelected = false
                notifyItemChanged(from)
            }
            rv.layoutManager?.findViewByPosition(newPosition)?.let {
                it.isSelected = true
                notifyItemChanged(newPosition)
            }
        }
    }

    fun onPageSelected(position: Int) {
        // With no previous selection, the old position defaults to 0, so row 0 is the one cleared;
        // unlike updateSelectedItem, this runs even when the position is unchanged.
        val oldPosition = selectedPosition ?: 0
        selectedPosition = position
        updateSelectionHighlight(oldPosition, position)
        recyclerView?.let { rv ->
            rv.smoothScrollToPosition(position)
            // Center the selected item once the scroll has been laid out
            rv.post { rv.smoothScrollBy(rv.getScrollDeltaForMiddlePoint(position), 0) }
        }
    }

    /**
     * Both entry points are plain aliases of updateSelectedItem, so they share its no-op when the
     * position is already selected.
     */
    fun setSelectedPosition(position: Int) = updateSelectedItem(position)

    fun selectPosition(position: Int) = updateSelectedItem(position)

    fun updateSelectedItem(newItemPosition: Int) {
        // Repeating the current position neither rebinds nor scrolls. For example, with 2
        // selected, passing 5 clears row 2, highlights row 5, scrolls to 5 and then centres it.
        if (selectedPosition == null || newItemPosition != selectedPosition) {
            val oldPosition = selectedPosition ?: 0
            selectedPosition = newItemPosition
            updateSelectionHighlight(oldPosition, newItemPosition)
            recyclerView?.let { rv ->
                rv.smoothScrollToPosition(newItemPosition)
                rv.post { rv.smoothScrollBy(rv.getScrollDeltaForMiddlePoint(newItemPosition), 0) }
            }
        }
    }
}
