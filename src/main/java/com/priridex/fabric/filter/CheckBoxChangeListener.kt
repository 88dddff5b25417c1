/*
 * Keeps a filter option in step with its checkbox: each toggle writes the new state into the
 * option and reports it to the adapter's callbacks as a non-default change. Every checkbox change
 * therefore moves the activity's selection count.
 */
package com.priridex.fabric.filter

import android.widget.CheckBox
import android.widget.CompoundButton
import com.priridex.fabric.search.omnihelpers.Filter

class CheckBoxChangeListener(
    private val checkbox: CheckBox,
    private val option: Filter.Option,
    private val adapter: InternalFilterAdapter,
    private val checkboxGroupViewHolder: InternalFilterAdapter.CheckboxGroupViewHolder,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, selected: Boolean) {
        checkbox.text = option.title
        option.selected = selected
        // The group is looked up by the holder's current adapter position; a heading starting with
        // "Sort" in any case reports "Sort", and a null or other heading reports "Filter".
        adapter.callbacks.onFilterUpdated(
            selected,
            false,
            adapter.filters[checkboxGroupViewHolder.adapterPosition].heading.takeIf { it?.startsWith("Sort", true) == true }
                ?.let { "Sort" } ?: "Filter",
            option.title,
            adapter.filters[checkboxGroupViewHolder.adapterPosition].title,
            position
        )
    }
}
