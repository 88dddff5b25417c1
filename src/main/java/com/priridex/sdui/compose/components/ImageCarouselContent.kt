/*
 * Holds a carousel's image list, deserialized by Gson from the JSON key "list".
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName

class ImageCarouselContent(
    @SerializedName("list") private val list: List<CarouselImage>?
) {
    fun getList(): List<CarouselImage>? = list
}
