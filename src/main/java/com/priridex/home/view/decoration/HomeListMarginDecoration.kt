/*
 * Spaces items of a horizontal list so only the outer ends get the edge width and every join
 * between items gets dense on both sides. Adjacent items are therefore two dense widths apart.
 * Only left and right are set; vertical offsets keep what RecyclerView passes in.
 */
package com.priridex.home.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.isLastItem
import com.priridex.home.R

class HomeListMarginDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        when {
            itemPosition == 0 -> {
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                // A single item (itemCount 1) is both first and last, so it takes the edge width
                // on both sides. Otherwise item 0 ends with a dense right to pair with the next
                // item's dense left.
                if (parent.adapter != null && parent.adapter?.itemCount == 1) {
                    outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                } else {
                    outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
                }
            }
            // Example with two items: position 1 lands here with a dense left, which together with
            // item 0's dense right gives a gap of two dense widths.
            parent.isLastItem(itemPosition) -> {
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
            }
            else -> {
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
            }
        }
    }
}
