/*
 * Gson model pairing a nullable image string with nullable text.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class ClaimSection(
    @SerializedName("img") val img: String?,
    @SerializedName("text") val text: String?
)
