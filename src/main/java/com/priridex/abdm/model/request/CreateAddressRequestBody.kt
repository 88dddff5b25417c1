/*
 * Gson body for creating an ABHA address. The relationship fields are nullable,
 * existingAbhaAddress defaults to false, and platform and version default to fixed strings unless
 * a caller overrides them.
 */
package com.priridex.abdm.model.request

import com.google.gson.annotations.SerializedName
import com.priridex.abdm.network.CreateAbhaContext

data class CreateAddressRequestBody(
    @SerializedName("context") val context: CreateAbhaContext,
    @SerializedName("txnId") val txnId: String,
    @SerializedName("abhaAddress") val abhaAddress: String,
    @SerializedName("relationship") val relationship: String?,
    @SerializedName("relationshipId") val relationshipId: String?,
    @SerializedName("existingAbhaAddress") val existingAbhaAddress: Boolean? = false,
    @SerializedName("platform") val platform: String = "ANDROID",
    @SerializedName("version") val version: String = "795"
)
