/*
 * Gson request body that maps each Kotlin property to the JSON key it is sent under.
 */
package com.priridex.abdm.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only transactionId and abhaAddress must be passed, and both are nullable; the other four fields
 * have defaults, with otp defaulting to null.
 */
data class GetAccessTokenRequest(
    @SerializedName("txnId")
    val transactionId: String?,
    @SerializedName("relationship")
    val relationship: String = "SELF",
    @SerializedName("abhaAddress")
    val abhaAddress: String?,
    @SerializedName("otp")
    val otp: String? = null,
    @SerializedName("platform")
    val platform: String = "ANDROID",
    @SerializedName("version")
    val version: String = "795",
)
