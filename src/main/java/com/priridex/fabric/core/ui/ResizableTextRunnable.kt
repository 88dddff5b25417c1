/*
 * Wraps one setResizableText call on the stored TextView, with all arguments fixed at
 * construction, so the call can be handed off and run later as a Runnable.
 */
package com.priridex.fabric.core.ui

import android.text.Spannable
import android.widget.TextView

class ResizableTextRunnable(
    val textView: TextView,
    val fullText: String,
    val maxLines: Int,
    val expanded: Boolean,
    val expandText: String,
    val collapseText: String,
    val onToggle: ((Spannable) -> Spannable)?
) : Runnable {
    override fun run() {
        textView.setResizableText(fullText, maxLines, expanded, expandText, collapseText, onToggle)
    }

}
