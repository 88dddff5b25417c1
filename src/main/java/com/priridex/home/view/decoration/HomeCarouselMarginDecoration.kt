/*
 * Sets left and right spacing for items in a carousel RecyclerView, based on each item's adapter
 * position and the adapter's item count. Every non-zero width comes from the single
 * carousel_margin_edge dimension. Top and bottom are never set here, so they keep whatever
 * RecyclerView passes in.
 */
package com.priridex.home.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.isLastItem
import com.priridex.home.R

class HomeCarouselMarginDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        when {
            // The first item gets only a left margin, so the gap after it comes from the next
            // item's left margin. When it is the only item (itemCount 1), it also gets a right
            // margin so both sides match.
            itemPosition == 0 -> {
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.carousel_margin_edge)
                if (parent.adapter != null && parent.adapter?.itemCount == 1) {
                    outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.carousel_margin_edge)
                }
            }
            // With exactly two items, item 0 has no right margin, so this item adds a left one.
            // With three or more, the middle item before it already supplies that gap through its
            // own right margin, so only the right side is set here.
            parent.isLastItem(itemPosition) -> {
                if (parent.adapter != null && parent.adapter?.itemCount == 2) {
                    outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.carousel_margin_edge)
                }
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.carousel_margin_edge)
            }
            else -> {
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.carousel_margin_edge)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.carousel_margin_edge)
            }
        }
    }
}
