/*
 * Tells the filters view whether the result list is scrolling: false once scrolling settles to
 * idle, true while dragging or settling.
 */
package com.priridex.fabric.search.result

import androidx.recyclerview.widget.RecyclerView

internal class ScrollStateListener(private val fragment: SearchResultFragment) : RecyclerView.OnScrollListener() {

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    when (newState) {
      RecyclerView.SCROLL_STATE_IDLE -> fragment.searchFiltersView.setScrolling(false)
      else -> fragment.searchFiltersView.setScrolling(true)
    }
  }
}
