/*
 * Gson model of an availability banner's header text, sub text and color, all nullable.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class AvailabilityDetails(
    @SerializedName("header_text") val headerText: String? = null,
    @SerializedName("sub_text") val subText: String? = null,
    @SerializedName("color") val color: String? = null,
)
