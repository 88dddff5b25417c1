/*
 * Gson request body for an OTP request; each property is written under its SerializedName key, so
 * phone is sent as "mobile".
 */
package com.priridex.abdm.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only context is required; platform and version take defaults.
 */
data class RequestOtpRequestBody(
    @SerializedName("context") val context: String,
    @SerializedName("mobile") val phone: String? = null,
    @SerializedName("abhaNumber") val abhaNumber: String? = null,
    @SerializedName("abhaAddress") val abhaAddress: String? = null,
    @SerializedName("yearOfBirth") val yearOfBirth: String? = null,
    @SerializedName("authMode") val authMode: String? = null,
    @SerializedName("platform") val platform: String = "ANDROID",
    @SerializedName("version") val version: String = "795"
)
