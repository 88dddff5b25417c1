/*
 * Gson-mapped bottom-sheet content with an optional text header and an optional vertical list
 * body.
 */
package com.priridex.sdui.compose.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.TextType

@Keep
data class PresentBottomSheetContent(
    @SerializedName("header")
    val header: TextType?,
    @SerializedName("body")
    val body: VerticalListBody?,
)
