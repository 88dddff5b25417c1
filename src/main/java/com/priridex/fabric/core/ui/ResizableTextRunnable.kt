package com.priridex.fabric.core.ui

import android.widget.TextView

/**
 * Fixes every setResizableText argument at construction so the call can run later as a Runnable.
 */
class ResizableTextRunnable(
    val textView: TextView,
    val fullText: String,
    val maxLines: Int,
    val expanded: Boolean,
    val expandText: String,
    val collapseText: String,
    val onToggle: ((Boolean) -> Unit)?
) : Runnable {
    override fun run() {
        textView.setResizableText(fullText, maxLines, expanded, expandText, collapseText, onToggle)
    }

}
