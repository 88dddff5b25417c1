/*
 * Applies first, middle and last left-right margin rules to a row of cards and also draws a row of
 * page dots over the list. getItemOffsets reserves a strip under every item for the dots.
 * onDrawOver draws one inactive dot per adapter item, centred across the parent's width, then one
 * active dot at the position chosen by indicatorObject.activePosition. In the default mode the
 * active dot slides toward the next dot as the first visible item scrolls off the left edge; with
 * last_completely_visible it snaps to that item's dot.
 */
package com.priridex.home.view.decoration.new_

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.isLastItem
import com.priridex.home.R
import com.priridex.home.model.Section

class DecorationWithIndicator(
    private val section: Section? = null
) : RecyclerView.ItemDecoration() {
    companion object {
        val density: Float = Resources.getSystem().displayMetrics.density
    }
    private val defaultActiveColor = "#f0f0f5"
    private val defaultInactiveColor = "#737382"
    private val indicatorSize = 48
    private val dotSize = 4 * density // Base size of the dots, also used as the stroke width
    private val dotSpacing = 16 * density // Spacing between the circles
    private val interpolator = AccelerateDecelerateInterpolator()

    /**
     * One Paint serves both dot passes, and onDrawOver switches its color between them, so the
     * inactive color must be set before the first loop and the active color after it.
     */
    private val paint = Paint().apply {
        strokeWidth = dotSize
        style = Paint.Style.STROKE // Use STROKE style to create the border
        isAntiAlias = true
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The bottom offset reserves both indicator margins, 24 + 24 = 48 by default, which at
        // density 2 gives 96 px under every item.
        val bottomMargin = (section?.indicatorMargin?.bottom ?: (indicatorSize / 2)) +
                (section?.indicatorMargin?.top ?: (indicatorSize / 2))
        outRect.bottom = (bottomMargin * density).toInt()
        val itemPosition = parent.getChildAdapterPosition(view)
        outRect.top = section?.viewPadding?.top?.times(density)?.toInt() ?: view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_top)
        // Only the top offset comes from viewPadding here, because the bottom is taken by the
        // indicator strip above.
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
                        view.context.resources.getDimensionPixelSize(R.dimen.home_card_margin_edge)            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val adapter = parent.adapter!!

        val count = adapter.itemCount

        // Example at density 2: dotSize is 8 and dotSpacing is 32, so 3 items span 3*8 + 2*32 = 88
        // px, and in a 400 px parent the first dot centre is at (400 - 88) / 2 = 156.
        val totalWidth = count * dotSize + (count - 1).coerceAtLeast(0) * dotSpacing

        // Calculate the starting X-coordinate for the first dot
        var startX = (parent.width - totalWidth) / 2f

        // Calculate the Y-coordinate where the dots should be drawn
        val y = parent.height - density * (section?.indicatorMargin?.bottom ?: (indicatorSize / 2))

        // Draw each gray dot with spacing
        paint.color = section?.indicatorObject?.colorInactive?.let { Color.parseColor(it) } ?: Color.parseColor(
            defaultInactiveColor
        )

        val gap = dotSize + dotSpacing

        val firstX = startX

        // Inactive dots use a radius of dotSize / 5 with a stroke of dotSize, and each centre lies
        // one gap (dotSize + dotSpacing, 40 px in the example) to the right of the previous one.
        kotlin.repeat(count){
            c.drawCircle(startX, y.toFloat(), dotSize / 5f, paint)
            startX += gap
        }

        // Requires a LinearLayoutManager, whose visible-position lookups choose which dot is
        // active.
        val layoutManager = parent.layoutManager as LinearLayoutManager

        val manager = layoutManager

        val position = when(section?.indicatorObject?.activePosition) {
            "last_completely_visible" -> {
                manager.findLastCompletelyVisibleItemPosition()
            }

            else -> {
                manager.findFirstVisibleItemPosition()
            }
        }

        // When no item is visible there is no active dot to place, so only the inactive row is
        // drawn.
        if (position == RecyclerView.NO_POSITION) return

        val firstVisibleView = manager.findViewByPosition(position)

        val progress: Float

        val left = firstVisibleView?.left

        val width = firstVisibleView?.width

        val right = firstVisibleView?.right

        progress = when(section?.indicatorObject?.activePosition) {
            "last_completely_visible" -> {
                0f
            }
            else -> {
                // Progress is how far the first visible item has scrolled past the left edge, as a
                // fraction of its width, eased by the interpolator; e.g. left -100 and width 400
                // give 0.25, which eases to about 0.15.
                interpolator.getInterpolation((left!! * -1).toFloat() / width!!)
            }
        }

        // Colors from indicatorObject must be strings that Color.parseColor accepts, such as
        // #RRGGBB.
        paint.color = section?.indicatorObject?.colorActive?.let { Color.parseColor(it) } ?: Color.parseColor(defaultActiveColor)

        if(progress == 0f){
            c.drawCircle(firstX + (position * gap), y.toFloat(), dotSize / 2f, paint)
        }else{
            // progress * dotSpacing + progress * dotSize equals progress * gap, which moves the
            // dot that fraction of the way toward the next dot; in the example, position 0 at
            // progress 0.15 lands near 156 + 6 = 162 px.
            c.drawCircle(progress * dotSpacing + progress * dotSize + (firstX + position * gap), y.toFloat(), dotSize / 2f, paint)
        }
    }
}
