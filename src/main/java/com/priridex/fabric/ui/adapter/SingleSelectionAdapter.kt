/*
 * Shows a filterable list of radio-button rows with one chosen item and reports the choice.
 * masterItems holds the full list, currentItemsIndex maps each visible row to its master index,
 * and selectedIndices keeps the chosen master index, so a choice survives filtering. A tap or
 * selectProcedure marks the row in the selector, then onProcedureSelected records it, and
 * onBindViewHolder reapplies it to recycled rows. filter needs setItems to have run with a
 * non-null list first.
 */
package com.priridex.fabric.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.R
import com.priridex.fabric.ui.multiselector.SingleSelector
import com.priridex.fabric.ui.multiselector.SwappingHolder

class SingleSelectionAdapter<T>(private val mapToString: (T) -> String) :
    SelectionAdapter<T, SingleSelectionAdapter<T>.SingleSelectionViewHolder>() {

    private val selector: SingleSelector = SingleSelector()
        .apply {
            setSelectable(true)
        }

    private var masterItems: ArrayList<T>? = null
    /**
     * Master index for each visible row, e.g. filtering "b" over items whose strings are ["ab",
     * "c", "bd"] gives [0, 2].
     */
    private var currentItemsIndex: ArrayList<Int>? = null
    /**
     * Holds master indices, not row positions, of the chosen item; both methods that write it
     * clear it first, so it has at most one entry.
     */
    private val selectedIndices = arrayListOf<Int>()

    var textLayoutParams: ViewGroup.LayoutParams? = null
    var textAppearance: Int? = null

    var onSelected: ((String) -> Unit)? = null

    private fun setFilteredItems(list: ArrayList<T>?) {
        currentItemsIndex = list?.mapTo(arrayListOf()) { masterItems!!.indexOf(it) }
        notifyDataSetChanged()
    }

    /**
     * Case-sensitive substring match on mapToString; an empty filter keeps all items, and
     * selectedIndices is left as is, so rebinding restores the mark on a still-visible chosen
     * item.
     */
    override fun filter(filter: String) {
        selector.clearSelections()
        setFilteredItems(
            masterItems!!.filterTo(arrayListOf()) {
                mapToString(it).contains(filter)
            }
        )
    }

    override fun getItemCount(): Int = currentItemsIndex?.size ?: 0

    override fun getMasterItemsCount(): Int = masterItems?.size ?: 0

    override fun getSelection(): List<T>? = masterItems?.filterIndexed { index, _ -> selectedIndices.contains(index) }

    /**
     * position is a master index; the callback gets the item's toString(), not mapToString, and it
     * fires even when that item was already chosen.
     */
    fun onProcedureSelected(position: Int) {
        val tag = masterItems!![position]
        onSelected?.invoke(tag.toString())
        if (selectedIndices.contains(position).not()) {
            selectedIndices.clear()
            selectedIndices.add(position)
        }
    }

    fun selectProcedure(position: Int) {
        selector.setSelected(position, 0L, true)
        onProcedureSelected(position)
    }

    override fun setDefaultSelection(defaults: List<T>?) {
        // The last master item whose string matches any default wins, e.g. defaults ["x"] over
        // ["x", "y", "x"] selects index 2; onSelected is not called here.
        if (defaults.isNullOrEmpty()) return
        val defaultTags = defaults.map(mapToString)

        masterItems ?: return
        masterItems!!.withIndex().forEach { entry ->
            if (defaultTags.contains(mapToString(entry.value))) {
                selectedIndices.clear()
                selectedIndices.add(entry.index)
            }
        }

        notifyDataSetChanged()
    }

    override fun setItems(items: List<T>?) {
        masterItems = items?.toCollection(ArrayList())
        setFilteredItems(masterItems)
    }

    /**
     * Checked state is set on every bind from selectedIndices, since a recycled row still carries
     * the previous item's state.
     */
    override fun onBindViewHolder(holder: SingleSelectionViewHolder, position: Int) {
        if (currentItemsIndex != null) {
            currentItemsIndex!![position].let { actualIndex ->
                val currentItem = masterItems!![actualIndex]
                holder.textView.text = mapToString(currentItem)
                if (selectedIndices.contains(actualIndex)) {
                    selector.setSelected(holder, true)
                } else {
                    selector.setSelected(holder, false)
                }
            }
        }
        textAppearance?.let(holder.textView::setTextAppearance)
        textLayoutParams?.let(holder.textView::setLayoutParams)

        // The null check keeps the touch-feedback drawable from being loaded again on each rebind
        // of the same view.
        if (holder.textView.foreground == null)
            holder.textView.foreground = ContextCompat.getDrawable(
                holder.textView.context,
                R.drawable.touch_feedback
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleSelectionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_radio_text_option, parent, false)
        return SingleSelectionViewHolder(view)
    }

    inner class SingleSelectionViewHolder(itemView: View) :
        SwappingHolder(itemView, selector) {

        var textView: RadioButton = itemView.findViewById(R.id.text_view_radio_option)

        init {
            setSelectionModeBackgroundDrawable(null)
            // Selects the tapped row and reports the matching master item
            textView.setOnClickListener {
                currentItemsIndex?.let { indices ->
                    val position = adapterPosition
                    // NO_POSITION can come after a data change before the next layout, when there
                    // is no row to map to a master index.
                    if (position == RecyclerView.NO_POSITION) return@let
                    selector.setSelected(this, true)
                    onProcedureSelected(indices[position])
                }
            }
        }

        override fun onItemSelectionChanged(isSelected: Boolean) {
            textView.isChecked = isSelected
            textView.isSelected = isSelected
        }
    }
}
