/*
 * Gson model holding a count and a list of preview video ids.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class Procedure(
    @SerializedName("count")
    val count: Int,
    @SerializedName("preview_videos_id")
    val previewVideosIdList: List<String>
)
