/*
 * Gson model for a footer: optional text plus an image URL with optional Int height and width,
 * with no unit set here.
 */
package com.priridex.fabric.module.order.prescription.model

import com.google.gson.annotations.SerializedName

data class PrescriptionFooter(

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("image_height")
    val imageHeight: Int?,

    @SerializedName("image_width")
    val imageWidth: Int?,

    @SerializedName("text")
    val text: String?
)
