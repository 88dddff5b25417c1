/*
 * Header plus up to two call-to-action buttons, each with a check for displayable content.
 */
package com.priridex.fabric.search.resulthelpers.cta

import com.google.gson.annotations.SerializedName

data class CtaDataV2(
    @SerializedName("header_text")
    val headerText: String? = null,
    @SerializedName("primary_cta")
    val primaryCta: CtaDetails? = null,
    @SerializedName("secondary_cta")
    val secondaryCta: CtaDetails? = null
) {

    /**
     * True if the text is non-blank or the type is non-empty; a null button gives false, while
     * blank text with type "book" gives true.
     */
    fun isPrimaryCtaExists(): Boolean {
        return primaryCta?.ctaText?.isNullOrBlank() == false ||
                primaryCta?.type.isNullOrEmpty() == false
    }

    /**
     * Same rule for the secondary button.
     */
    fun isSecondaryCtaExists(): Boolean {
        return secondaryCta?.ctaText?.isNullOrBlank() == false ||
                secondaryCta?.type.isNullOrEmpty() == false
    }
}
