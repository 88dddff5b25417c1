/*
 * Sets all four offsets for only two items: position 0 and the position for which isLastItem
 * holds. All other positions get no offsets from this decoration. The first item has edge width on
 * every side except a dense right, and the last has edge width except a dense left. When the two
 * sit side by side, the gap between them is two dense widths.
 */
package com.priridex.home.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.isLastItem
import com.priridex.home.R

class HomeGridMarginDecoration2 : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        when {
            itemPosition == 0 -> {
                outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
            }
            // This case is checked after position 0, so a single-item list takes only the
            // first-item offsets.
            parent.isLastItem(itemPosition) -> {
                outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
                outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
            }
        }
    }
}
