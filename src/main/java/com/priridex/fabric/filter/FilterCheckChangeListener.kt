/*
 * Mirrors a switch into the first option of one filter row, then reports the change through the
 * adapter's callbacks, tagged as sort or filter by the row heading.
 */
package com.priridex.fabric.filter

import android.widget.CompoundButton

class FilterCheckChangeListener(
    val adapter: InternalFilterAdapter,
    val position: Int,
    val holder: InternalFilterAdapter.SwitchViewHolder
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        adapter.filters[position].options.first().selected = isChecked
        adapter.callbacks.run {
            val selected = adapter.filters[position].options.first().selected
            // A heading such as "Sort by" gives "Sort"; a null heading or any other text gives
            // "Filter".
            val key = if (adapter.filters[holder.adapterPosition].heading?.contains("Sort") == true) "Sort" else "Filter"
            onFilterUpdated(selected, false, key, isChecked.toString(), adapter.filters[holder.adapterPosition].title ?: "", 0)
        }
    }


}
