/*
 * Gson body carrying a transaction id and an ABHA address under their serialized JSON names.
 */
package com.priridex.abdm.model.request

import com.google.gson.annotations.SerializedName

internal data class GetAbhaDetailsRequestBody(
    @SerializedName("transactionId") val transactionId: String,
    @SerializedName("abhaAddress") val abhaAddress: String
)
