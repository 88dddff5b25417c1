/*
 * Gson sends abhaAddress under the key "phrAddress"; preferred defaults to true.
 */
package com.priridex.abdm.model.request.abha.number

import com.google.gson.annotations.SerializedName

data class LinkAbhaAddressRequest(
    @SerializedName("phrAddress") val abhaAddress: String,
    @SerializedName("preferred") val preferred: Boolean = true
)
