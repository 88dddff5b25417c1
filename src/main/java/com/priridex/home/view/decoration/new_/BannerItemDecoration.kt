/*
 * Gives every item in a RecyclerView the same offsets: a home_grid_margin_edge gap above and
 * below, and a home_card_margin_edge gap on each side unless isFullCard is set, in which case
 * items run edge to edge horizontally.
 */
package com.priridex.home.view.decoration.new_

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.home.R

class BannerItemDecoration(
    private val isFullCard:Boolean = false
) : RecyclerView.ItemDecoration(){

    override fun getItemOffsets(outRect: Rect, view: View, parent:RecyclerView, state: RecyclerView.State) {
                outRect.left = if(isFullCard) 0 else
                    view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.right = if(isFullCard) 0 else
                    view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                // Top and bottom both apply to every item, so two stacked items end up two grid
                // margins apart.
                outRect.top =   view.context.resources.getDimensionPixelSize(R.dimen.home_grid_margin_edge)
                outRect.bottom =   view.context.resources.getDimensionPixelSize(R.dimen.home_grid_margin_edge)
    }
}
