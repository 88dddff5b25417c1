/*
 * Top-level payload of card_list cards and meta_data, with both defaulting to empty values.
 */
package com.priridex.video.model

import com.google.gson.annotations.SerializedName

data class VideoPlayerResponse(
	@field:SerializedName("card_list")
	var cardList: List<Card> = emptyList(),

	@field:SerializedName("meta_data")
    val meta: MetaData = MetaData(),
) {
	companion object {
        /**
         * Builds an empty response that equals one made by the default constructor.
         */
        fun new(): VideoPlayerResponse {
            return VideoPlayerResponse(emptyList(), MetaData(null))
        }
    }
}
