/*
 * Gson body of two required, non-null strings, serialized as transactionId and abhaAddress.
 */
package com.priridex.abdm.model.request

import com.google.gson.annotations.SerializedName

data class GetLinkedAddressesRequestBody(
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("abhaAddress")
    val abhaAddress: String,
)
