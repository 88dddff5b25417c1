/*
 * Gson model that pairs a press action with its pel_data string map.
 */
package com.priridex.video.model

import com.google.gson.annotations.SerializedName

data class OnPress(
	val action: CtaAction?,
	@field:SerializedName("pel_data")
	val pelData: Map<String, String>?,
)
