/*
 * Adapter observer that scrolls the home recycler view to the top whenever items are inserted at
 * the start, while insertions further down leave scrolling alone.
 */
package com.priridex.fabric.home.aurora.ui

import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.scrollToTop

class ScrollToTopObserver(private val fragment: MainFragment) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0) {
            fragment.binding.home.parentRecyclerView.scrollToTop()
        }
    }
}
