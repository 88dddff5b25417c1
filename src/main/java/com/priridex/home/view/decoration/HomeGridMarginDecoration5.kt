/*
 * Sets card offsets using three widths: edge, dense and core edge. Positions 0 and 1 form a top
 * pair with edge tops and dense bottoms, and mirrored sides that meet in the middle. The last
 * item's horizontal sides depend on its parity. All other items share one fixed set of offsets.
 * Branches are checked in order, so with two items position 1 uses its own case, not the last-item
 * case.
 */
package com.priridex.home.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.isLastItem
import com.priridex.home.R

class HomeGridMarginDecoration5 : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        when {
            itemPosition == 0 -> {
                outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.home_card_core_margin_edge)
            }
            // Position 1 shares position 0's top and bottom. Its left is dense while position 0's
            // right is core edge, so the gap between them combines those two widths.
            itemPosition == 1 -> {
                outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
            }
            parent.isLastItem(itemPosition) -> {
                outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.home_card_core_margin_edge)
                // This right value stays only for odd positions. The even branch below overwrites
                // it with dense. Example: with 5 items the last is position 4, giving an edge left
                // and a dense right. With 4 items it is position 3, giving a dense left and an
                // edge right.
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                // An even adapter position means the last item sits alone in the left column.
                if (itemPosition % 2 == 0) {
                    outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                    outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
                } else {
                    outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
                }
                outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
            }
            else -> {
                // Middle items get the same offsets whatever their parity: a core edge top and
                // right, and an edge bottom and left.
                outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.home_card_core_margin_edge)
                outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.home_card_core_margin_edge)
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
            }
        }
    }
}
