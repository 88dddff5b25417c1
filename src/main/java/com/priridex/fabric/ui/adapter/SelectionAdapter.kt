package com.priridex.fabric.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.ui.multiselector.SwappingHolder

/**
 * Adapter whose items can be selected and filtered
 */
abstract class SelectionAdapter<K, V : SwappingHolder> : RecyclerView.Adapter<V>() {

    /**
     * Sets the items of the adapter
     *
     * @param items the items
     */
    abstract fun setItems(items: List<K>?)


    /**
     * returns the number of all items, regardless of the filter
     */
    abstract fun getMasterItemsCount(): Int

    /**
     * returns the list of selected items
     */
    abstract fun getSelection(): List<K>?

    /**
     * sets the default selection
     */
    abstract fun setDefaultSelection(defaults: List<K>?)

    /**
     * getItemCount follows the filtered set, while getMasterItemsCount keeps counting every item.
     */
    abstract fun filter(filter: String)


}
