/*
 * Gson-mapped rating payload kept from shrinking; each field may be missing, hence nullable.
 */
package com.priridex.sdui.compose.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RatingStars(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("type")
    val type: String?
)
