/*
 * Scrolls a NestedScrollView to its top or bottom.
 */
package com.priridex.fabric.core.extensions

import android.view.View
import androidx.core.widget.NestedScrollView

fun NestedScrollView.scrollToTop() {
    scrollTo(0, 0)
}

fun NestedScrollView.scrollToBottom() {
    // Posted to run later on the UI thread rather than immediately.
    post { fullScroll(View.FOCUS_DOWN) }
}
