/*
 * Tells DiffUtil how two problem-area lists relate: items match by id, and a matched item is never
 * judged unchanged.
 */
package com.priridex.fabric.module.consult.home.view

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import com.priridex.fabric.module.consult.network.entity.ProblemArea

@StabilityInferred(parameters = 0)
class ConsultSearchDiffCallBack(
    private val oldSearchResult: List<ProblemArea>,
    private val newSearchResult: List<ProblemArea>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldSearchResult.size

    override fun getNewListSize(): Int = newSearchResult.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Equal ids at different positions count as one item, which lets move detection report a
        // move.
        return oldSearchResult[oldItemPosition].id == newSearchResult[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Every matched item is therefore reported as changed and rebound.
        return false
    }
}
