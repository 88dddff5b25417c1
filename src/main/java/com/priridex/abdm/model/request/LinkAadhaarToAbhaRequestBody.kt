/*
 * Gson body of three required, non-null strings, each serialized under a key that matches its
 * property name.
 */
package com.priridex.abdm.model.request

import com.google.gson.annotations.SerializedName

data class LinkAadhaarToAbhaRequestBody(
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("aadhaar")
    val aadhaar: String,
    @SerializedName("abhaAddress")
    val abhaAddress: String,
)
