/*
 * Gson model carrying the optional press behaviour from the "on_press" key.
 */
package com.priridex.video.model

import com.google.gson.annotations.SerializedName

data class Interaction(

	@field:SerializedName("on_press")
	val onPress: OnPress?,
)
