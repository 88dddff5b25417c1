/*
 * Minimum and maximum cost, both nullable strings read from the min and max keys.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class Cost(
    @SerializedName("max")
    val max: String?,
    @SerializedName("min")
    val min: String?,
)
