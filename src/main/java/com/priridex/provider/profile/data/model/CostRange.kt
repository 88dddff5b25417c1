/*
 * Wraps one text value, the only non-nullable property among these models.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class CostRange(
    @SerializedName("text")
    val text: String
)
