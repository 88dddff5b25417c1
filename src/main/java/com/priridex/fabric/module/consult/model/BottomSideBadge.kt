/*
 * Gson-mapped side badge made of a raw type string, plus an optional image URL and timer.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class BottomSideBadge(
    @SerializedName("type") val type: String,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("timer") val timer: SideBadgeTimer?,
)
