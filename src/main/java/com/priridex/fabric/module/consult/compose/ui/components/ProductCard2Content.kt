/*
 * Holds a product card's JSON body for Gson: one optional photo and six optional text lines, each
 * read from its snake_case key.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.model.Photo
import com.priridex.fabric.module.consult.model.TextType

/**
 * Every property is nullable, so a key absent from the JSON leaves it null.
 */
data class ProductCard2Content(
    @SerializedName("photo") val photo: Photo?,
    @SerializedName("line_1") val line1: TextType?,
    @SerializedName("line_2") val line2: TextType?,
    @SerializedName("line_3") val line3: TextType?,
    @SerializedName("line_4") val line4: TextType?,
    @SerializedName("line_5") val line5: TextType?,
    @SerializedName("line_6") val line6: TextType?
)
