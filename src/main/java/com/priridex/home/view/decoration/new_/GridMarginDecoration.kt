/*
 * Gives every item the same four offsets, each taken from the section's viewPadding scaled by
 * density or, when the section or that side is null, from a dimension resource.
 */
package com.priridex.home.view.decoration.new_

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.home.R
import com.priridex.home.model.Section

class GridMarginDecoration(
    private val section: Section? = null
) : RecyclerView.ItemDecoration(){

    companion object {
        val density: Float  = Resources.getSystem().displayMetrics.density
    }

    /**
     * Neighbours each add their own side, so two adjacent items are separated by left + right;
     * e.g. 8 and 8 of viewPadding at density 3 leave 48 px between them.
     */
    override fun getItemOffsets(outRect: Rect, view:View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left =   section?.viewPadding?.left?.times(density)?.toInt()  ?:
        view.context.resources.getDimensionPixelSize(R.dimen.home_staggered_grid_margin_default)
        outRect.right =  section?.viewPadding?.right?.times(density)?.toInt() ?:
        view.context.resources.getDimensionPixelSize(R.dimen.home_staggered_grid_margin_default)
        outRect.top =   section?.viewPadding?.top?.times(density)?.toInt() ?:
        view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_top)
        outRect.bottom =  section?.viewPadding?.bottom?.times(density)?.toInt() ?:
        view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_top)
    }
}
