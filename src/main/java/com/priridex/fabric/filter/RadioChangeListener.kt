/*
 * Keeps a filter option in step with its toggle radio button and reports each change to the
 * adapter's callbacks.
 */
package com.priridex.fabric.filter

import android.widget.CompoundButton
import com.priridex.fabric.search.omnihelpers.Filter
import com.priridex.fabric.ui.ToggleRadioButton

class RadioChangeListener(
    private val radio: ToggleRadioButton,
    private val option: Filter.Option,
    private val adapter: InternalFilterAdapter,
    private val radioGroupViewHolder: InternalFilterAdapter.RadioGroupViewHolder,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, selected: Boolean) {
        radio.text = option.title
        option.selected = selected
        // Unlike the checkbox listener, this one passes the option's isDefault flag, so the
        // activity skips default options. A null group title is sent as an empty string.
        adapter.callbacks.onFilterUpdated(
            selected,
            option.isDefault,
            adapter.filters[radioGroupViewHolder.adapterPosition].heading.takeIf { it?.startsWith("Sort", true) == true }
                ?.let { "Sort" } ?: "Filter",
            option.title,
            adapter.filters[radioGroupViewHolder.adapterPosition].title ?: "",
            position
        )
    }
}
