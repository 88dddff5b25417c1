/*
 * Builds nachos ChipSpans and styles them from a ChipConfiguration. Chips tagged TITLE or ELLIPSIS
 * are shown as disabled labels rather than ordinary chips.
 */
package com.priridex.fabric.doctorreview.expandable.chip

import android.content.Context
import com.hootsuite.nachos.ChipConfiguration
import com.hootsuite.nachos.chip.ChipCreator
import com.hootsuite.nachos.chip.ChipSpan

class CustomChipSpanCreator : ChipCreator<ChipSpan> {

    override fun createChip(context: Context, text: CharSequence, data: Any?): ChipSpan {
        return ChipSpan(context, text, null, data)
    }
    override fun createChip(context: Context, existingChip: ChipSpan): ChipSpan {
        return ChipSpan(context, existingChip)
    }

    override fun configureChip(chip: ChipSpan, chipConfiguration: ChipConfiguration) {
        val margin = chipConfiguration.chipSpacing
        val tag = chip.data
        // Chips tagged with any other String keep whatever state they already had. Chips whose
        // data is not a String, including null, are marked enabled.
        if (tag is String) {
            when (tag) {
                "TITLE", "ELLIPSIS" -> chip.setState(intArrayOf(-android.R.attr.state_enabled))
            }
        } else {
            chip.setState(intArrayOf(android.R.attr.state_enabled))
        }
        // The title chip sits flush with the start edge
        if (margin != -1) {
            if (tag == "TITLE") {
                chip.setLeftMargin(0)
            } else {
                // Spacing is split across both sides, so with spacing 8 each chip gets 4 on the
                // left and 4 on the right, and neighbours end up 8 apart.
                chip.setLeftMargin(margin / 2)
            }
            chip.setRightMargin(margin / 2)
        }
        val chipBackground = chipConfiguration.chipBackground
        if (chipBackground != null) {
            chip.setBackgroundColor(chipBackground)
        }
        val chipHorizontalPadding = chipConfiguration.chipHorizontalPadding
        // A value of -1 here and in the checks below means the configuration leaves that property
        // unset, so the chip keeps its own value.
        if (chipHorizontalPadding != -1) {
            chip.setHorizontalPadding(chipHorizontalPadding)
        }
        val chipTextSize = chipConfiguration.chipTextSize
        if (chipTextSize != -1) {
            chip.setTextSize(chipTextSize)
        }
        val chipsEachSpacing = chipConfiguration.chipVerticalSpacing
        if (chipsEachSpacing != -1) {
            chip.setChipVerticalSpacing(chipsEachSpacing)
        }

        val chipHeight = chipConfiguration.chipHeight
        if (chipHeight != -1) {
            chip.setChipHeight(chipHeight)
        }

        val chipMaxDisplayLength = chipConfiguration.maxAvailableWidth
        if (chipMaxDisplayLength != -1) {
            chip.setMaxAvailableWidth(chipMaxDisplayLength)
        }
    }
}
