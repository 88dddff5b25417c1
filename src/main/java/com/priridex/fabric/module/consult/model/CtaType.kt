/*
 * Pairs each display-type string with the text and background colour resources of a button style,
 * found through a map that the companion builds once from all values.
 */
package com.priridex.fabric.module.consult.model

import androidx.annotation.ColorRes
import com.priridex.fabric.module.consult.R

enum class CtaType(
        val type: String,
        @ColorRes
        val textColourRes: Int,
        @ColorRes
        val backgroundColourRes: Int
) {
    PRIMARY_BUTTON("primary_button", R.color.white, R.color.azure),
    SECONDARY_BUTTON("secondary_button", R.color.azure, R.color.white),
    DISABLED("disabled", R.color.steel, R.color.white);

    companion object {
        private val ctaTypeMap: Map<String, CtaType> = values().associateBy(CtaType::type)

        /**
         * Returns null for a null or unmatched string, not a fallback style.
         */
        @JvmStatic
        fun getCtaTypeFromValue(ctaType: String?): CtaType? = ctaTypeMap[ctaType]
    }
}
