/*
 * Holds the consent result for an abhaAddress, with consentGiven read from JSON as a boolean.
 */
package com.priridex.abdm.model.response

import com.google.gson.annotations.SerializedName

data class UpdateUserConsentResponse(
    @SerializedName("abhaAddress")
    val abhaAddress: String,
    @SerializedName("consentGiven")
    val consentGiven: Boolean,
)
