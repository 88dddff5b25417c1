/*
 * Holds a product card's content as Gson parses it, mapping snake_case JSON keys such as
 * header_line_1 onto camelCase properties. Every property is nullable, so a key missing from the
 * JSON leaves that property null rather than failing the parse.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.model.ButtonType
import com.priridex.fabric.module.consult.model.Photo
import com.priridex.fabric.module.consult.model.TextType

data class ProductCard1Content(
    @SerializedName(value = "photo") val photo: Photo?,
    @SerializedName(value = "title") val title: TextType?,
    @SerializedName(value = "subtitle") val subtitle: TextType?,
    @SerializedName(value = "header_line_1") val headerLine1: TextType?,
    @SerializedName(value = "header_line_2") val headerLine2: TextType?,
    @SerializedName(value = "body_line_1") val bodyLine1: TextType?,
    @SerializedName(value = "body_line_2") val bodyLine2: TextType?,
    @SerializedName(value = "body_line_3") val bodyLine3: TextType?,
    @SerializedName(value = "cta") val cta: ButtonType?
)
