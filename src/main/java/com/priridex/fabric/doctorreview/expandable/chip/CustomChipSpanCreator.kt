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

    /**
     * Each configuration value of -1 means unset and leaves the chip's own setting alone.
     */
    override fun configureChip(chip: ChipSpan, chipConfiguration: ChipConfiguration) {
        val margin = chipConfiguration.a
        val tag = chip.w
        // TITLE and ELLIPSIS chips get the disabled state, so they render apart from value chips.
        // Other string tags keep their state, and non-string tags, including null, are enabled.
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
                chip.setLeftMargin(margin / 2)
            }
            chip.setRightMargin(margin / 2)
        }
        val chipBackground = chipConfiguration.b
        if (chipBackground != null) {
            chip.setBackgroundColor(chipBackground)
        }
        val chipHorizontalPadding = chipConfiguration.c
        if (chipHorizontalPadding != -1) {
            chip.f = chipHorizontalPadding
        }
        val chipTextSize = chipConfiguration.d
        if (chipTextSize != -1) {
            chip.setTextSize(chipTextSize)
        }
        val chipsEachSpacing = chipConfiguration.e
        if (chipsEachSpacing != -1) {
            chip.s = chipsEachSpacing
        }

        val chipHeight = chipConfiguration.f
        if (chipHeight != -1) {
            chip.r = chipHeight
        }

        val chipMaxDisplayLength = chipConfiguration.g
        if (chipMaxDisplayLength != -1) {
            chip.setMaxAvailableWidth(chipMaxDisplayLength)
        }
    }
}
