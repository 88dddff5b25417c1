/*
 * Request body that carries a transaction id and relationship, both nullable; platform and version
 * default, so callers pass two arguments.
 */
package com.priridex.abdm.model.request.abha.number

import com.google.gson.annotations.SerializedName

data class CreateAbhaRequestBody(
    @SerializedName("txnId") val transactionId: String?,
    @SerializedName("relationship") val relationship: String?,
    @SerializedName("platform") val platform: String = "ANDROID",
    @SerializedName("version") val version: String = "795"
)
