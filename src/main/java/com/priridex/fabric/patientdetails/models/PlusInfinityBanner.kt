/*
 * Holds the banner's raw nullable JSON fields and turns them into the non-null
 * PlusInfinityBannerView for display.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class PlusInfinityBanner(
    @SerializedName("checkbox_text_is_selected")
    val checkboxTextIsSelected: Boolean? = null,
    @SerializedName("header_icon")
    val headerIcon: String? = null,
    @SerializedName("body_text")
    val bodyText: String? = null,
    @SerializedName("checkbox_text")
    val checkboxText: String? = null
) {
    /**
     * Turns each null string into "" with orEmpty. It treats a null selection flag as unselected,
     * since null == true is false. For example, checkboxTextIsSelected = null gives
     * checkBoxTextIsSelected = false.
     */
    fun toPlusInfinityBannerView(): PlusInfinityBannerView {
        return PlusInfinityBannerView(
            headerIconUrl = headerIcon.orEmpty(),
            bodyText = bodyText.orEmpty(),
            checkBoxText = checkboxText.orEmpty(),
            checkBoxTextIsSelected = checkboxTextIsSelected == true
        )
    }

    companion object {
        const val CARD_NAME = "plus_infinity_banner"
        const val WEIGHT = 40
    }
}
