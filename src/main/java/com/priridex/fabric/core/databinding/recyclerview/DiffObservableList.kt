package com.priridex.fabric.core.databinding.recyclerview

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

/**
 * An observable list that is usually replaced as a whole. update() compares the new rows with the
 * current ones through ItemDiffCallback (the rows must be DiffItemViewModels) and leaves the list,
 * and so the bound RecyclerView, untouched when nothing differs. itemsSame is passed to DiffUtil as
 * its detect-moves flag.
 */
class DiffObservableList<T>(private val itemsSame: Boolean = true) : ObservableArrayList<T>() {

    fun update(newItems: List<T>) {
        val diff = DiffUtil.calculateDiff(ItemDiffCallback(ArrayList(this), newItems), itemsSame)
        var changed = false
        diff.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {
                changed = true
            }

            override fun onRemoved(position: Int, count: Int) {
                changed = true
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                changed = true
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                changed = true
            }
        })
        if (!changed) return
        clear()
        addAll(newItems)
    }
}
