/*
 * Keeps the full chip list in memory, optionally led by a title chip, and rebuilds the shown chips
 * whenever the text or the expansion state changes. When collapsed, it shows the title plus the
 * first collapsedCount chips, optionally followed by an ellipsis chip.
 */
package com.priridex.fabric.doctorreview.expandable.chip

import android.content.Context
import android.util.AttributeSet
import com.hootsuite.nachos.NachoTextView
import com.hootsuite.nachos.chip.ChipInfo
import com.priridex.fabric.doctorreview.expandable.Expandable

/**
 * A [NachoTextView] whose chips can be collapsed to a limited count, with an
 * optional title chip and an optional ellipsis chip in the collapsed state.
 */
class ExpandableNachosTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0): NachoTextView(context, attrs, defStyleAttr), Expandable{

    var shouldShowEllipsis = false
    private var expanded = true
    var ellipsisStringId: Int = 0
    private var collapsedCount = 2
    private var titleChip: ChipInfo? = null

    private val chips = ArrayList<ChipInfo>()

    init {
        chipTokenizer = CustomChipTokenizer(context)
    }

    override fun canExpand(): Boolean {
        // The title chip is not counted. With a title, four values and collapsedCount 2, the check
        // is 5 - 1 = 4 > 2, so the view can expand.
        return chips.size - ((if (titleChip == null) 0 else 1)) > collapsedCount
    }

    override fun collapse() {
        expanded = false
        updateText()
    }

    override fun expand() {
        expanded = true
        updateText()
    }

    override fun isExpanded(): Boolean {
        return expanded
    }

    fun setCollapsedCount(count: Int) {
        collapsedCount = count
    }

    override fun setText(chipValues: List<String?>?) {
        chips.clear()
        chipValues?.forEach {
            chips.add(ChipInfo(it, null))
        }
        // The title survives a new value list by being reinserted at the front.
        titleChip?.let { chips.add(0, it) }
        updateText()
    }

    /**
     * Replaces or removes the chip at index 0 only when a title already exists. It edits the list
     * without redrawing, so the view changes on the next setText, expand or collapse.
     */
    fun setTitle(title: String?): Unit = title?.let {
        if (titleChip != null) chips.removeAt(0)
        titleChip = ChipInfo(it, "TITLE")
        chips.add(0, titleChip!!)
    } ?: run { if (titleChip != null) chips.removeAt(0); titleChip = null }

    private fun updateText() {
        val expandable = !expanded && canExpand()
        if (!expandable) {
            super.setTextWithChips(chips)
            invalidate()
        } else {
            val chipList = if (canExpand()) {
                val adjustedSubListStartIndex = collapsedCount + (if (titleChip == null) 0 else 1)
                val filteredChips = chips.subList(0, adjustedSubListStartIndex)
                // Copied because subList is a view of chips, and appending the ellipsis to it
                // would alter the stored list.
                val subListChips = ArrayList(filteredChips)
                if (shouldShowEllipsis) {
                    val ellipsisChipText = if (ellipsisStringId == 0) "" else {
                        // Counts the hidden chips for the ellipsis text. In the example above, 5 -
                        // 2 - 1 = 2 is passed to the string resource.
                        val adjustedSize = chips.size - collapsedCount - (if (titleChip == null) 0 else 1)
                        context.getString(ellipsisStringId, adjustedSize)
                    }
                    subListChips.add(ChipInfo(ellipsisChipText, "ELLIPSIS"))
                }
                subListChips
            } else {
                chips
            }
            super.setTextWithChips(chipList)
            requestLayout()
            invalidate()
        }
    }

}
