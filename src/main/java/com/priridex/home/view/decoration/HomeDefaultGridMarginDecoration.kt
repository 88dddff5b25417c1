/*
 * Gives each grid item default spacing above and below it, and a horizontal pair of offsets chosen
 * by position parity. Even positions get the edge width on the left and the default width on the
 * right. Odd positions get the reverse, which suits two items placed side by side.
 */
package com.priridex.home.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.home.R

class HomeDefaultGridMarginDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        when {
            // Example: position 4 is even, so left is home_grid_margin_edge and right is default,
            // while position 5 mirrors this. NO_POSITION (-1) gives -1 % 2 == -1 in Kotlin, so it
            // falls to the else branch.
            itemPosition % 2 == 0 -> {
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.home_grid_margin_edge)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.home_grid_margin_default)
                // Every item sets both top and bottom to the default width, so vertically adjacent
                // items are separated by twice that value.
                outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.home_grid_margin_default)
                outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.home_grid_margin_default)
            }
            else -> {
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.home_grid_margin_default)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.home_grid_margin_edge)
                outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.home_grid_margin_default)
                outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.home_grid_margin_default)
            }
        }
    }
}
