/*
 * Gson request body holding a hipId and a code.
 */
package com.priridex.abdm.model.request

import com.google.gson.annotations.SerializedName

/**
 * code has no default, so callers must pass it, even as null.
 */
data class ShareAbhaRequestBody(
    @SerializedName("hipId") val hipId: String,
    @SerializedName("code") val code: String?,
    @SerializedName("platform") val platform: String = "ANDROID",
    @SerializedName("version") val version: String = "795"
)
