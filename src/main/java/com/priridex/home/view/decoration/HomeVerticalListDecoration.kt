/*
 * Gives every item the same offsets, taken from the optional section's viewPadding and converted
 * to pixels with the system display density. Any missing value falls back to the home_card_margin
 * dimension for the left and right sides, and to 0 for the top and bottom.
 */
package com.priridex.home.view.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.home.R
import com.priridex.home.model.Section

class HomeVerticalListDecoration(private val section: Section? = null) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Example: a padding left of 16 at density 2.0 gives 32 px. toInt truncates, so 15 at
        // density 2.625 (39.375) becomes 39.
        outRect.left = section?.viewPadding?.left?.times(density)?.toInt() ?: view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin)
        outRect.right = section?.viewPadding?.right?.times(density)?.toInt() ?: view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin)
        outRect.top = section?.viewPadding?.top?.times(density)?.toInt() ?: 0
        outRect.bottom = section?.viewPadding?.bottom?.times(density)?.toInt() ?: 0
    }

    companion object {
        /**
         * Read once when the companion object is first initialised and shared by all instances. It
         * comes from the system resources, not from the view's own context.
         */
        private val density = Resources.getSystem().displayMetrics.density
    }
}
