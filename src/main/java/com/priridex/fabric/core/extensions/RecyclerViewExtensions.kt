/*
 * Adds divider decorations, checks for the last adapter position, and measures how far a laid-out
 * item's center sits from the list's center for centering scrolls. All helpers read the receiver's
 * context, adapter and layout manager and keep no state.
 */
@file:JvmName("RecyclerViewExtensions")

package com.priridex.fabric.core.extensions

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Does nothing when the drawable resource resolves to null. Each call adds a new decoration, so
 * repeated calls stack dividers.
 */
fun RecyclerView.addHorizontalDivider(@DrawableRes drawableRes: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    if (drawable != null) {
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        itemDecoration.setDrawable(drawable)
        addItemDecoration(itemDecoration)
    }
}

fun RecyclerView.addVerticalDivider(@DrawableRes drawableRes: Int) {
    val drawable: Drawable? = ContextCompat.getDrawable(context, drawableRes)
    if (drawable != null) {
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(drawable)
        addItemDecoration(itemDecoration)
    }
}

/**
 * Without an adapter the answer is false. With an empty adapter the target is -1, so no position
 * matches.
 */
fun RecyclerView.isLastItem(viewPosition: Int): Boolean {
    val adapter = adapter ?: return false
    return viewPosition == adapter.itemCount - 1
}

/**
 * Get the difference between center of RecyclerView and center of positionToScroll View
 */
fun RecyclerView?.getScrollDeltaForMiddlePoint(positionToScroll: Int): Int {
    if (this == null) return 0
    // Returns 0 when the item is not currently laid out. For example, width 1000 and a child
    // spanning 600 to 800 gives 700 - 500 = 200.
    val child = layoutManager?.findViewByPosition(positionToScroll) ?: return 0
    // Calculate the center of the child view
    val childCenter = (child.left + child.right) / 2
    // Calculate the center of the recycler view
    val recyclerViewCenter = this.width / 2
    // Calculate the distance to scroll
    return childCenter - recyclerViewCenter
}

fun RecyclerView.scrollToTop() {
    scrollToPosition(0)
}
