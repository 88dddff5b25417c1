/*
 * Holds the banner's title and star settings, which gson binds from the section content.
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.TextType

data class RatingBannerContent(
    @SerializedName("title")
    val title: TextType?,
    val ratingStars: RatingStars?
)
