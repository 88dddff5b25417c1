package com.priridex.provider.profile.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.provider.profile.R

/**
 * Vertical spacing of the patient stories list on the profile: 12 below every story except the
 * last one.
 */
class PatientStoriesItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemPosition != RecyclerView.NO_POSITION && itemPosition < itemCount - 1) {
            outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.dimen_12)
        }
    }
}
