/*
 * Describes the content of a product card, with each JSON key named in @SerializedName mapped by
 * Gson to a typed Kotlin property.
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.ButtonType
import com.priridex.sdui.compose.model.Photo
import com.priridex.sdui.compose.model.TextType

/**
 * As a data class, instances compare, hash and copy by all sixteen properties. Only rightElement
 * is nullable. It is a LinkedHashMap of raw values, so its entries keep insertion order and its
 * contents stay untyped. The text, photo and button fields are typed as TextType, Photo and
 * ButtonType.
 */
data class ProductCard4Content(
    @SerializedName("banner_image")
    val bannerImage: Photo,
    @SerializedName("photo")
    val photo: Photo,
    @SerializedName("super_text")
    val superText: TextType,
    @SerializedName("title")
    val title: TextType,
    @SerializedName("body_line_1")
    val bodyLine1: TextType,
    @SerializedName("body_line_2")
    val bodyLine2: TextType,
    @SerializedName("body_line_3")
    val bodyLine3: TextType,
    @SerializedName("body_line_4")
    val bodyLine4: TextType,
    @SerializedName("footer_line_1")
    val footerLine1: TextType,
    @SerializedName("footer_line_2")
    val footerLine2: TextType,
    @SerializedName("footer_line_3")
    val footerLine3: TextType,
    @SerializedName("footer_line_4")
    val footerLine4: TextType,
    @SerializedName("right_element")
    val rightElement: LinkedHashMap<String, Any?>?,
    @SerializedName("cta")
    val cta: ButtonType,
    @SerializedName("left_cta")
    val leftCta: ButtonType,
    @SerializedName("right_cta")
    val rightCta: ButtonType
)
