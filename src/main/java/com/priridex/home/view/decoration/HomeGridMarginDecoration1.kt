package com.priridex.home.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.isLastItem
import com.priridex.home.R

/**
 * One card per row: every item has the edge margin on both sides. The first item has the edge
 * margin on top, later items the dense one, and the last item the edge margin at the bottom.
 */
class HomeGridMarginDecoration1 : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val edge = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
        val dense = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
        outRect.left = edge
        outRect.right = edge
        outRect.top = if (itemPosition == 0) edge else dense
        if (parent.isLastItem(itemPosition)) {
            outRect.bottom = edge
        }
    }
}
