/*
 * Marks the external filter list as scrolling while the results list is dragging or settling, and
 * clears the flag once scrolling becomes idle.
 */
package com.priridex.fabric.search.establishment.ui

import androidx.recyclerview.widget.RecyclerView

class RecyclerScrollListener(private val fragment: EstablishmentSearchFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        fragment.binding.externalFiltersList.isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
    }
}
