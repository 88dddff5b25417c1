package com.priridex.fabric.doctorreview.allreviews.ui

import android.view.View
import com.priridex.fabric.doctorreview.allreviews.viewmodel.DetailedReviewViewModel
import com.priridex.fabric.doctorreview.expandable.Expandable

/**
 * Picks the views of a review row that "show more/less" toggles: the visible expandable ones.
 */
object DetailedReviewHierarchyFilter : (View) -> Boolean {
    override fun invoke(view: View): Boolean = view is Expandable && view.visibility == View.VISIBLE
}

/**
 * Toggles one picked view of a review row: collapses it when the review was expanded, expands it
 * otherwise, and records the new state on the review so a rebind keeps it.
 */
class DetailedReviewHierarchyAction(
    private val isTextExpanded: Boolean,
    private val item: DetailedReviewViewModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        val expandable = view as Expandable
        if (isTextExpanded) expandable.collapse() else expandable.expand()
        item.isExpanded = !isTextExpanded
    }
}
