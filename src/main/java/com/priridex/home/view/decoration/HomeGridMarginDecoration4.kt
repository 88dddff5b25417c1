/*
 * Places card offsets for a layout where positions 0 and 1 share one side and later items share
 * the other. Positions 0 and 1 both have an edge left and a dense right. Later items have a dense
 * left and an edge right. Top and bottom widths are chosen so outer sides get the edge width and
 * inner joins get the dense width. Because the branches are checked in order, positions 0 and 1
 * never reach the isLastItem case.
 */
package com.priridex.home.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.isLastItem
import com.priridex.home.R

class HomeGridMarginDecoration4 : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        when {
            itemPosition == 0 -> {
                outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
            }
            // Position 1 is the vertical mirror of position 0: a dense top and an edge bottom. Its
            // dense top meets item 0's dense bottom, making a gap of two dense widths between
            // them. With only two items, position 1 takes this branch even though it is also last.
            itemPosition == 1 -> {
                outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
                outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
            }
            // The last item has a dense top and an edge bottom, matching the dense bottom of a
            // middle item above it.
            parent.isLastItem(itemPosition) -> {
                outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
                outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
            }
            else -> {
                outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_dense)
            }
        }
    }
}
