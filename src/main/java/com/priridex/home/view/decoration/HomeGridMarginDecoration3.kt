/*
 * Assigns card offsets in three cases: position 0, the position for which isLastItem holds, and
 * every other position. Position 0 has edge width on the top, bottom and left, and a dense right.
 * Every later item shares a dense left and an edge right, so those items line up with the first
 * item to their left. Top and bottom widths then differ between the middle items and the last one.
 */
package com.priridex.home.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.isLastItem
import com.priridex.home.R

class HomeGridMarginDecoration3 : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        when {
            itemPosition == 0 -> {
                outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
            }
            // The last item's dense top sits against the dense bottom of a middle item above it.
            // Its edge bottom closes off the group.
            parent.isLastItem(itemPosition) -> {
                outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
                outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
            }
            else -> {
                outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
            }
        }
    }
}
