/*
 * Gives each item of a RecyclerView the same margin on all four sides. Each side comes from the
 * section's viewPadding scaled by screen density, or from a default dimension resource when that
 * side is absent.
 */
package com.priridex.home.view.decoration.new_

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.home.R
import com.priridex.home.model.Section

class StaggeredGridMarginDecoration(
    val section: Section? = null
) : RecyclerView.ItemDecoration() {

    /**
     * A side falls back to the default dimen when the section, its viewPadding or that side is
     * null. toInt truncates, so 5 at density 2.75 becomes 13.75 and then 13 pixels.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Convert the section padding values from DP to pixels if needed
        val leftPadding = section?.viewPadding?.left?.times(density)?.toInt()
            ?: (view.context.resources.getDimensionPixelSize(R.dimen.home_staggered_grid_margin_default))
        val rightPadding = section?.viewPadding?.right?.times(density)?.toInt()
            ?: (view.context.resources.getDimensionPixelSize(R.dimen.home_staggered_grid_margin_default))
        val topPadding = section?.viewPadding?.top?.times(density)?.toInt()
            ?: (view.context.resources.getDimensionPixelSize(R.dimen.home_staggered_grid_margin_default))
        val bottomPadding = section?.viewPadding?.bottom?.times(density)?.toInt()
            ?: (view.context.resources.getDimensionPixelSize(R.dimen.home_staggered_grid_margin_default))

        outRect.left = leftPadding
        outRect.right = rightPadding
        outRect.top = topPadding
        outRect.bottom = bottomPadding
    }

    companion object {
        /**
         * Read once when the class loads, from the system display metrics rather than the view's
         * context. All instances share it.
         */
        private val density = Resources.getSystem().displayMetrics.density
    }
}
