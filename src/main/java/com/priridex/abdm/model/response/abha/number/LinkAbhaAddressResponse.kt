/*
 * Holds the single boolean that Gson decodes from the JSON key status.
 */
package com.priridex.abdm.model.response.abha.number

import com.google.gson.annotations.SerializedName

data class LinkAbhaAddressResponse(
    @SerializedName("status") val status: Boolean
)
