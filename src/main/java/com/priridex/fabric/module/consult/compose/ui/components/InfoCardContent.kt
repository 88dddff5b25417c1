/*
 * Holds the typed form of an info card's content, with one photo and four text lines, each mapped
 * from its snake_case JSON key and allowed to be null.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.model.Photo
import com.priridex.fabric.module.consult.model.TextType

data class InfoCardContent(
    @SerializedName("photo")
    val photo: Photo?,
    @SerializedName("line_1")
    val line1: TextType?,
    @SerializedName("line_2")
    val line2: TextType?,
    @SerializedName("line_3")
    val line3: TextType?,
    @SerializedName("line_4")
    val line4: TextType?
)
