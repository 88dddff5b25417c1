/*
 * Holds the fields Gson reads for a navigation bar: a title, three optional buttons and a
 * background colour. Any key missing from the JSON leaves its field null.
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.ButtonType
import com.priridex.sdui.compose.model.TextType

data class EcommerceNavigationContent(
    @SerializedName("title") val title: TextType? = null,
    @SerializedName("cta") val cta: ButtonType? = null,
    @SerializedName("right_element") val rightElement: ButtonType? = null,
    @SerializedName("back_element") val backElement: ButtonType? = null,
    @SerializedName("background_color") val backgroundColor: String? = null
)
