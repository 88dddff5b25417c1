/*
 * Gson-mapped navigation content with an optional title and an optional cta button, each null when
 * the JSON omits it.
 */
package com.priridex.pdp.model

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.ButtonType
import com.priridex.sdui.compose.model.TextType

data class EcommerceNavigationContent(
    @SerializedName("title")
    val title: TextType? = null,
    @SerializedName("cta")
    val cta: ButtonType? = null
)
