/*
 * Draws one dash per item under a horizontal RecyclerView and marks the dash of the first fully
 * visible item. attachToRecyclerView sets the count and installs a scroll listener. On each
 * scroll-state change, that listener stores the item's index and an interpolated scroll progress.
 * onDraw paints every dash in one color, then redraws the active dash in another color. As
 * progress rises, the active dash shrinks from its left and the next dash grows.
 */
package com.priridex.fabric.core.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.priridex.fabric.core.R

class LinePagerIndicator : View {

    constructor(context: Context) : super(context) {
        init()
    }

    // Called when the view is inflated from XML. This is a good place to read any attributes
    // established in XML.
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    companion object {
        /**
         * Read once from the system display metrics and shared by all instances, regardless of the
         * view's own context.
         */
        private val density = Resources.getSystem().displayMetrics.density
    }

    /**
     * Dashes are indicatorSpacing long and start every 2 * indicatorSpacing. At density 2 that is
     * 16 px dashes at 0, 32, 64.
     */
    private val strokeWidth =  4 * density
    private val indicatorSpacing = 8 * density
    private val mInterpolator = AccelerateDecelerateInterpolator()
    private val paint = Paint()

    private var activePosition: Int = 0
    private var itemCount: Int = 0
    private var progress: Float = 0F

    fun attachToRecyclerView(parent: RecyclerView, itemCount: Int) {
        this.itemCount = itemCount
        this.activePosition = 0

        invalidate()
        requestLayout()
        // Removes every scroll listener on the list, including listeners added elsewhere, so
        // repeated attaches leave only this indicator's listener.
        parent.clearOnScrollListeners()
        parent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                val firstPosition =
                    layoutManager?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION

                activePosition = firstPosition
                // When no item is fully visible, activePosition stays at NO_POSITION, and progress
                // and the drawing are not updated.
                if(activePosition == RecyclerView.NO_POSITION){
                    return
                }
                val firstView = layoutManager?.findViewByPosition(firstPosition)
                val offSet = firstView?.left ?: -1
                val width = firstView?.width ?: -1

                // The input is the first view's leftward shift as a fraction of its width; for
                // example, left -100 on width 400 gives 0.25 before interpolation.
                val animationProgress = mInterpolator.getInterpolation(offSet * -1 / width.toFloat())

                progress = animationProgress
                invalidate()
            }
        })
    }

    private fun init() {
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        var startX = 0f
        val startY = height/2
        repeat(itemCount) {
            paint.color =
                ContextCompat.getColor(context, R.color.bg_card_indicator_highlight)
            canvas.drawLine(startX,startY.toFloat(),startX + indicatorSpacing,startY.toFloat(), paint)
            startX += 2*indicatorSpacing
        }

        startX = 0f
        val progress = progress
        val activePos = activePosition
        val lastIndx = itemCount - 1

        paint.color =
            ContextCompat.getColor(context,R.color.bg_card_indicator)
        // Dash i starts at i * 2 * indicatorSpacing; at density 2, index 3 starts at 96 px.
        startX += activePos * 2*indicatorSpacing
        if (progress == 0f) {
            canvas.drawLine(startX,startY.toFloat(),startX+ indicatorSpacing,startY.toFloat(), paint)
        }else{
            // With progress p, only the part from startX + p * spacing onward is drawn; for
            // example, p 0.5 at density 2 keeps the right 8 px of the 16 px dash.
            canvas.drawLine(startX + (indicatorSpacing * progress), startY.toFloat(),startX+ indicatorSpacing, startY.toFloat(), paint)

            // The next dash is filled from its left by the same fraction. This step is skipped on
            // the last index, which has no next dash.
            if (activePos < lastIndx) {
                canvas.drawLine(startX + 2*indicatorSpacing, startY.toFloat(), startX + 2*indicatorSpacing + (indicatorSpacing * progress), startY.toFloat(), paint)
            }
        }
    }
}
