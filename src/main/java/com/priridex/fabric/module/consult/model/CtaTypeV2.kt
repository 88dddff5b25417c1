/*
 * Pairs each CTA style string with text and background colour resources, and resolves a style
 * string to its constant through a map built from every constant's type.
 */
package com.priridex.fabric.module.consult.model

import androidx.annotation.ColorRes

import com.priridex.fabric.module.consult.R

import kotlin.jvm.JvmStatic

enum class CtaTypeV2(
    val type: String,
    @ColorRes val textColourRes: Int,
    @ColorRes val backgroundColourRes: Int
) {
    PRIMARY_BUTTON(
        "primary_button",
        R.color.white,
        R.color.azure
    ),
    /**
     * Uses the primary button's colours swapped: azure text on a white background.
     */
    SECONDARY_BUTTON(
        "secondary_button",
        R.color.azure,
        R.color.white
    ),
    DISABLED("disabled", R.color.steel, R.color.white);

    companion object {
        private val ctaTypeMap: Map<String, CtaTypeV2> =
            values().associateBy(CtaTypeV2::type)

        @JvmStatic
        fun getCtaTypeFromValue(ctaType: String?): CtaTypeV2? {
            // Null or an unmatched string returns null, which leaves any fallback style to the
            // caller.
            return ctaTypeMap[ctaType]
        }
    }
}
