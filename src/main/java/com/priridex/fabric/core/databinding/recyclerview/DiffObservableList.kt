/*
 * Backs a data-bound list with a plain ArrayList and reports each change to ObservableList
 * callbacks through a ListChangeRegistry. Single edits through add, removeAt, set and clear notify
 * the registry directly. update computes the diff against the current contents, swaps in a copy of
 * the new list and then replays the diff's operations through updateCallback into the registry.
 */
package com.priridex.fabric.core.databinding.recyclerview

import androidx.databinding.ListChangeRegistry
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

/**
 * An observable list whose [update] replaces the content through a DiffUtil pass over
 * [ItemDiffCallback], so listeners get the single inserts, removals and changes. [itemsSame] is
 * handed to DiffUtil as detectMoves. Elements must be DiffItemViewModel for [update].
 */
class DiffObservableList<T>(private val itemsSame: Boolean = false) : AbstractMutableList<T>(),
    ObservableList<T> {

    private var items: MutableList<T> = ArrayList()
    private val listeners = ListChangeRegistry()

    private val updateCallback = object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            listeners.notifyInserted(this@DiffObservableList, position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            listeners.notifyRemoved(this@DiffObservableList, position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            // DiffUtil reports moves one item at a time, so the count is always 1.
            listeners.notifyMoved(this@DiffObservableList, fromPosition, toPosition, 1)
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            // The payload is dropped, so listeners get a plain range change.
            listeners.notifyChanged(this@DiffObservableList, position, count)
        }
    }

    fun update(newItems: List<T>) {
        // The diff has to run on the old items before they are replaced.
        val result = DiffUtil.calculateDiff(ItemDiffCallback(items, newItems), itemsSame)
        // Swapping before dispatch means listeners that read the list during the notifications see
        // the final contents. The copy keeps later changes to the caller's list from altering this
        // one without notifications.
        items = ArrayList(newItems)
        result.dispatchUpdatesTo(updateCallback)
    }

    override val size: Int
        get() = items.size

    override fun get(index: Int): T = items[index]

    /**
     * AbstractMutableList routes add(element) and addAll through this override, so each added
     * element sends its own insert notice.
     */
    override fun add(index: Int, element: T) {
        items.add(index, element)
        listeners.notifyInserted(this, index, 1)
    }

    override fun removeAt(index: Int): T {
        val removed = items.removeAt(index)
        listeners.notifyRemoved(this, index, 1)
        return removed
    }

    override fun set(index: Int, element: T): T {
        val old = items.set(index, element)
        listeners.notifyChanged(this, index, 1)
        return old
    }

    override fun clear() {
        val count = items.size
        items.clear()
        // Clearing an empty list sends no notification.
        if (count > 0) {
            listeners.notifyRemoved(this, 0, count)
        }
    }

    override fun addOnListChangedCallback(
        callback: ObservableList.OnListChangedCallback<out ObservableList<T>>?
    ) {
        listeners.add(callback)
    }

    override fun removeOnListChangedCallback(
        callback: ObservableList.OnListChangedCallback<out ObservableList<T>>?
    ) {
        listeners.remove(callback)
    }
}
