/*
 * Holds one to-do card decoded through Moshi's JSON field names, falling back to -1, empty strings
 * or an empty list when a field is absent. It also turns its optional pop-up payload into the data
 * for a rating dialog.
 */
package com.priridex.fabric.home.todo.model

import com.priridex.fabric.home.aurora.data.entity.CsatRatingDialogData
import com.squareup.moshi.Json

/**
 * Equality and hashing cover every constructor property, including the mutable viewed flag and
 * pop-up.
 */
data class TodoCard(
    @Json(name = "id") val id: Int = -1,
    @Json(name = "account_id") val accountId: Int = -1,
    @Json(name = "expiry") val expiry: Long = -1L,
    @Json(name = "header_txt") val header: String = "",
    @Json(name = "title_txt") val title: String = "",
    @Json(name = "subtitle_txt") val subtitle: String = "",
    @Json(name = "description_txt") val description: String = "",
    @Json(name = "description_img") val descriptionImage: String = "",
    @Json(name = "cta") val ctaList: List<Cta> = listOf(),
    @Json(name = "app_name") val appName: String = "",
    @Json(name = "service") val service: String = "",
    @Json(name = "type") val type: String = "",
    @Json(name = "sub_type") val subtype: String = "",
    @Json(name = "layout_type") val layoutType: String = "",
    @Transient var viewed: Boolean = false,
    @Json(name = "pop_up_data") var csatPopup: CSATPopup? = null,
) {
    fun hasCSATPopupData(): Boolean {
        return csatPopup != null
    }

    fun getCsatDialogViewData(): CsatRatingDialogData? {
        // Yields null when no pop-up is attached; otherwise maps the pop-up fields one to one.
        csatPopup?.let {
            // Heading, footer and CTA text fall back to fixed English strings when missing; all
            // other fields pass through unchanged.
            return CsatRatingDialogData(
                title = csatPopup!!.heading ?: "Share your experience",
                imageUrl = csatPopup!!.imageUrl,
                infoTitle = csatPopup!!.title,
                infoSubText = csatPopup!!.subtitle,
                infoDescription = csatPopup!!.secondarySubtitle,
                ratingsValue = csatPopup!!.rating,
                footer = csatPopup!!.footer
                    ?: "Your feedback will help other patients make an informed choice",
                deepLink = csatPopup!!.deepLink,
                ctaText = csatPopup!!.ctaText ?: "I’ll do it later"
            )
        } ?: return null
    }
}
