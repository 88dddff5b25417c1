package com.priridex.fabric.doctorreview.expandable

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that shows only its first collapsedLines lines, ending in an ellipsis, until it is
 * expanded to the full text.
 */
class ExpandableTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), Expandable {

    private var collapsedLines = Int.MAX_VALUE
    private var expanded = true

    init {
        ellipsize = TextUtils.TruncateAt.END
    }

    fun setCollapsedLines(lines: Int) {
        collapsedLines = lines
        if (!expanded) maxLines = collapsedLines
    }

    /**
     * True once laid out with more lines than the collapsed form shows.
     */
    override fun canExpand(): Boolean {
        val l = layout ?: return false
        return l.lineCount > collapsedLines ||
                (l.lineCount > 0 && l.getEllipsisCount(l.lineCount - 1) > 0)
    }

    override fun isExpanded(): Boolean = expanded

    override fun expand() {
        expanded = true
        maxLines = Int.MAX_VALUE
    }

    override fun collapse() {
        expanded = false
        maxLines = collapsedLines
    }
}
