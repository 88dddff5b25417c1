/*
 * Sets per-item offsets for a row of cards, taking each side from the section's viewPadding scaled
 * by density, or from a dimension resource when the section or that value is null. The first item
 * gets the outer left margin, later items get the inter-card space on their left, and the item for
 * which parent.isLastItem holds also gets the outer right margin. Sides not set stay at the zero
 * RecyclerView resets them to before calling a decoration.
 */
package com.priridex.home.view.decoration.new_

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.isLastItem
import com.priridex.home.R
import com.priridex.home.model.Section

class CarouselMarginDecoration(
    private val section: Section? = null
) : RecyclerView.ItemDecoration(){

    companion object {
        /**
         * Read once from the system display metrics when the class loads and shared by all
         * instances; it turns viewPadding values into pixels, e.g. 12 at density 2.5 gives 30.
         */
        val density: Float  = Resources.getSystem().displayMetrics.density
    }

    override fun getItemOffsets(outRect: Rect, view:View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        outRect.top = section?.viewPadding?.top?.times(density)?.toInt() ?:
        view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_top)
        outRect.bottom = section?.viewPadding?.bottom?.times(density)?.toInt() ?:
        view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_top)
        // Position 0 is tested first, so a one-item list never reaches the last-item branch, and
        // the itemCount check below gives that lone item its right margin.
        when {
            itemPosition == 0 -> {
                outRect.left = section?.viewPadding?.left?.times(density)?.toInt() ?:
                view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin)
                if(parent.adapter?.itemCount == 1) {
                    outRect.right = section?.viewPadding?.right?.times(density)?.toInt() ?:
                            view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin)
                }
            }

            parent.isLastItem(itemPosition) -> {
                outRect.left =  section?.viewPadding?.interCardHorizontalSpace?.times(density)?.toInt() ?:
                view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
                outRect.right = section?.viewPadding?.right?.times(density)?.toInt() ?:
                view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin)
            }

            else -> {
                outRect.left = section?.viewPadding?.interCardHorizontalSpace?.times(density)?.toInt() ?:
                        view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)
            }
        }
    }
}
