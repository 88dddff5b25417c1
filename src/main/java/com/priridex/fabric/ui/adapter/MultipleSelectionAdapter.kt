/*
 * A multi-select list that keeps the full item list, a mapping from visible rows to indices in
 * that list, and the selected indices into the full list. Filtering rebuilds only the row mapping,
 * so selections survive a search. A click toggles the selected index and pushes the new state to
 * the MultiSelector, whose holder callback updates the checkbox. setItems must run before filter,
 * which dereferences the item list.
 */
package com.priridex.fabric.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import com.priridex.fabric.core.R
import com.priridex.fabric.ui.multiselector.MultiSelector
import com.priridex.fabric.ui.multiselector.SwappingHolder

class MultipleSelectionAdapter<T>(private val mapToString: (T) -> String) : SelectionAdapter<T, MultipleSelectionAdapter<T>.MultipleSelectionSwappingHolder>() {

    /**
     * Full, unfiltered list; selections, getSelection and setDefaultSelection all work against its
     * indices.
     */
    private var items: ArrayList<T>? = null

    /**
     * Holds indices into items, not row positions, so a selection stays attached to its item while
     * the filter changes which rows are shown.
     */
    internal val selections = ArrayList<Int>()

    internal val selector = MultiSelector()

    /**
     * Row position to index in items; e.g. items [a, b, c] filtered to [c] gives [2], so row 0
     * binds items[2].
     */
    internal var currentItemIndex: ArrayList<Int>? = null

    init {
        selector.setSelectable(true)
    }

    /**
     * Sets the visible indices to reference [items]'s indices
     *
     * if [indices] is a subset of items after performing search, then
     * visible indices are indices of item that are currently visible
     */
    private fun updateVisibleIndices(indices: ArrayList<T>?) {
        // Maps each visible item back to its first position in items via indexOf.
        currentItemIndex = indices?.map { items!!.indexOf(it) }?.toCollection(ArrayList())
        notifyDataSetChanged()
    }

    override fun getItemCount() = currentItemIndex?.size ?: 0

    var textLayoutParams: ViewGroup.LayoutParams? = null
    var textAppearance: Int? = null

    override fun onBindViewHolder(holder: MultipleSelectionSwappingHolder, position: Int) {
        currentItemIndex?.let {
            val index = it[position]
            val data = items!![index]
            holder.textView.text = mapToString(data)
            // Selection state is re-applied on every bind from selections, so a recycled holder
            // reflects the item it now shows.
            val selected = selections.contains(index)
            selector.setSelected(holder, selected)
        }


        // Optional styling set by the owner, applied on each bind so it also reaches holders
        // created before it was set.
        textAppearance?.let { holder.textView.setTextAppearance(it) }
        textLayoutParams?.let { holder.textView.layoutParams = it }

        // Touch feedback is attached once per view and kept across rebinds.
        if (holder.textView.foreground == null) {
            holder.textView.foreground = ContextCompat.getDrawable(holder.textView.context, R.drawable.touch_feedback)
        }
    }


    override fun getMasterItemsCount() = items?.size ?: 0

    override fun setItems(items: List<T>?) {
        this.items = items?.toCollection(ArrayList())
        // when it is initially set, currentItem index should
        // be same as items
        this.updateVisibleIndices(this.items)
    }

    /**
     * Selected items come back in the order of items, not the order they were clicked.
     */
    override fun getSelection(): List<T>? = items?.filterIndexed { index, _ -> selections.contains(index) }

    override fun setDefaultSelection(defaults: List<T>?) {
        if (defaults == null || defaults.isEmpty()) return
        // Defaults are matched by their mapped strings, not by equality; e.g. defaults mapping to
        // ["b"] over items mapping to ["a", "b"] adds index 1.
        val valueString = defaults.map(mapToString)
        // Defaults are ignored when no items are set yet, so setItems has to come first.
        val currentItems = items ?: return
        currentItems.forEachIndexed { index, item ->
            if (valueString.contains(mapToString(item)))
                selections.add(index)
        }
        notifyDataSetChanged()
    }

    /**
     * Filters the list of the items on the basis of [filter]
     */
    override fun filter(filter: String) {
        // Case-sensitive substring match on the mapped string; an empty filter matches every item
        // and restores the full list.
        val filteredIndices = items!!.filter {
            mapToString(it).contains(filter)
        }.toCollection(ArrayList())

        // set the visible indices
        updateVisibleIndices(filteredIndices)
    }

    inner class MultipleSelectionSwappingHolder(itemView: View) : SwappingHolder(itemView, selector) {

        val textView: CheckedTextView = itemView.findViewById(R.id.text_view_check_option)

        init {
            setSelectionModeBackgroundDrawable(null)

            // toggles the selection of the item shown by this holder
            textView.setOnClickListener {
                // adapterPosition is a row index, translated through currentItemIndex; NO_POSITION
                // or an out-of-range row yields null and the click is ignored.
                val index = currentItemIndex?.getOrNull(adapterPosition) ?: return@setOnClickListener
                // Toggles: removes the index if present, otherwise adds it.
                if (selections.contains(index)) selections.remove(index) else selections.add(index)
                selector.setSelected(this, selections.contains(index))
            }
        }

        /**
         * Called back by the selector; keeps the checked state and the view's selected state in
         * step.
         */
        override fun onItemSelectionChanged(isSelected: Boolean) {
            with(textView) {
                isChecked = isSelected
                this.isSelected = isSelected
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleSelectionSwappingHolder {
        val v = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_check_text_option, parent, false)
        return MultipleSelectionSwappingHolder(v)
    }
}
