package com.priridex.fabric.home.aurora.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.ui.DashedDividerItemDecoration

class TodoDividerObserver(private val mainFragment: MainFragment) :
    Observer<String?> {
    override fun onChanged(todoTitleText: String?) {
        if (todoTitleText == null) {
            val todoRecyclerView: RecyclerView? =
                mainFragment.todoBinding?.recyclerViewTodoCard
            // -1 stands for a missing binding or RecyclerView, so the removal below is skipped in
            // that case.
            val itemDecorationCount: Int = todoRecyclerView?.itemDecorationCount ?: -1

            if (itemDecorationCount > 0) {
                mainFragment.todoBinding?.recyclerViewTodoCard?.removeItemDecorationAt(0)
            }
        } else {
            val todoRecyclerView: RecyclerView? =
                mainFragment.todoBinding?.recyclerViewTodoCard

            // Add item decoration if there is none added so far
            if (todoRecyclerView?.itemDecorationCount == 0) {
                todoRecyclerView.addItemDecoration(
                    DashedDividerItemDecoration(
                        mainFragment.context,
                        4
                    )
                )
            }
        }
    }
}
