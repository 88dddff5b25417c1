/*
 * Gson model that pairs an optional image URL and title with a nested PrescriptionAction and a
 * selection flag.
 */
package com.priridex.fabric.module.order.prescription.model

import com.google.gson.annotations.SerializedName

/**
 * isSelected is a Boolean?, so a missing value stays null rather than false.
 */
data class PrescriptionCard(

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("action")
    val action: PrescriptionAction?,

    @SerializedName("is_selected")
    val isSelected: Boolean?
)
