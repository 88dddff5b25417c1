package com.zenvania.droid.plus.utils

import android.text.TextPaint
import android.text.style.SuperscriptSpan

class TopAlignSuperscriptSpan(shiftPercentage: Float) : SuperscriptSpan() {

    private var shiftPercentage: Float
    // The divisor by which the text size is reduced (shrinks the text).
    private val fontScale = 2

    init {
        if (shiftPercentage > 0 && shiftPercentage < 1) {
            this.shiftPercentage = shiftPercentage
        } else {
            this.shiftPercentage = 0f
        }
    }

    override fun updateDrawState(tp: TextPaint) {
        // shrink the text and move it up
        val ascent = tp.ascent()
        tp.textSize = tp.textSize / fontScale
        val newAscent = tp.fontMetrics.ascent
        val deltaY = ascent - (ascent * shiftPercentage) - (newAscent - (newAscent * shiftPercentage))
        tp.baselineShift += deltaY.toInt()
    }

    override fun updateMeasureState(tp: TextPaint) {
        updateDrawState(tp)
    }

}
