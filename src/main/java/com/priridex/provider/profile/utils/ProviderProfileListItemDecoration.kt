/*
 * Sets horizontal item offsets for a RecyclerView list, using the item's adapter position and the
 * total item count. The first item gets dimen_12 on its left and the last item dimen_12 on its
 * right. Every side that faces a neighbour gets dimen_6, so two neighbours together form the gap
 * between them. Top and bottom are not set.
 */
package com.priridex.provider.profile.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.isLastItem
import com.priridex.provider.profile.R

class ProviderProfileListItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // Counts adapter items, not attached child views, so size == 1 means the list holds one item.
        val size = state.itemCount
        if (itemPosition == 0) {
            outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.dimen_12)
            // A single item is both first and last, so it gets dimen_12 on both sides.
            if (size == 1) {
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.dimen_12)
            } else {
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.dimen_6)
            }
        } else if (parent.isLastItem(itemPosition)) {  //used the helper function added for paddings
            outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.dimen_6)
            outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.dimen_12)
        } else {
            // Middle items take dimen_6 on each side; with the neighbour's dimen_6, each inner gap
            // is dimen_6 plus dimen_6.
            outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.dimen_6)
            outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.dimen_6)
        }
    }
}
