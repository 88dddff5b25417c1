/*
 * Response metadata: a pel_data string map and two counts, each with a default.
 */
package com.priridex.video.model

import com.google.gson.annotations.SerializedName

data class MetaData(

	@field:SerializedName("pel_data")
	val pelData: Map<String, String>? = null,

    val count: Int = 0,

	@field:SerializedName("page_count")
	val pageCount: Int = 0,
)
