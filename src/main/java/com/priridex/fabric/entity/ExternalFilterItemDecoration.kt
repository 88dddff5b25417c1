package com.priridex.fabric.entity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/** Spacing of the horizontal filter chips row: a gap of [gapDp] between neighbouring chips. */
class ExternalFilterItemDecoration(private val gapDp: Int = 8) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) {
            outRect.left = (gapDp * view.resources.displayMetrics.density).roundToInt()
        }
    }
}
