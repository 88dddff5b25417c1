/*
 * Gson-mapped holder for an image, a header line, a body line and a bottom call-to-action button.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.model.ButtonType
import com.priridex.fabric.module.consult.model.Photo
import com.priridex.fabric.module.consult.model.TextType

/**
 * Each property reads from the snake_case JSON key named in its SerializedName annotation.
 */
data class NoResultsOnFilterContent(
    @SerializedName("image") val image: Photo,
    @SerializedName("header_line") val headerLine: TextType,
    @SerializedName("body_line") val bodyLine: TextType,
    @SerializedName("bottom_cta") val bottomCta: ButtonType
)
