/*
 * Handles paging and end-of-list detection for the message list.
 */
package com.priridex.fabric.consult.connect.sendbird

import androidx.recyclerview.widget.RecyclerView

class MessageScrollListener(private val fragment: SendbirdMessageFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        fragment.apply {
            val atLastItem: Boolean =
                adapter.isNotEmpty() && lastVisibleItemPosition() == adapter.itemCount - 1
            // Comparing with lastRequestedCreatedAt means repeated state changes at the last item
            // request only once per new last-item timestamp.
            if (atLastItem && lastRequestedCreatedAt != adapter.createdAtForLastItem()) {
                lastRequestedCreatedAt = adapter.createdAtForLastItem()
                viewModel.loadMessages(
                    adapter.createdAtForLastItem(),
                    reverse
                )
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Direction 1 is downward, and this can fire on every scroll callback while the list is at
        // its end.
        if (!recyclerView.canScrollVertically(1))
            fragment.onScrollEndReached()
    }
}
