/*
 * Holds a rating card's JSON body for Gson: two optional text lines and three optional rating
 * lines, each read from its key.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.model.TextType

@Keep
data class RatingCardContent(
    @SerializedName("line_1") val line1: TextType?,
    @SerializedName("line_2") val line2: TextType?,
    @SerializedName("rating_line_1") val ratingLine1: RatingLineType?,
    @SerializedName("rating_line_2") val ratingLine2: RatingLineType?,
    @SerializedName("rating_line_3") val ratingLine3: RatingLineType?
)
