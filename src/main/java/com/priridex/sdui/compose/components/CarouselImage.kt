/*
 * Gson model for one carousel image, holding its URL and interactions, each null when missing.
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.Interactions

class CarouselImage(
	@field:SerializedName("url")
	val url: String?,

	@field:SerializedName("interactions")
	val interactions: Interactions?
)
