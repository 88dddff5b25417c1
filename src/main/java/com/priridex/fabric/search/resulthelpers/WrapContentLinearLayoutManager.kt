package com.priridex.fabric.search.resulthelpers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.utils.LogUtils

/**
 * Vertical LinearLayoutManager for lists whose data is swapped while a layout pass is pending. A
 * layout against stale positions ("Inconsistency detected") is logged instead of crashing; the
 * next layout pass uses the new data.
 */
class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            LogUtils.logException(e)
        }
    }
}
