/*
 * Gson request body carrying one consent flag, sent as "consentGiven".
 */
package com.priridex.abdm.model.request

import com.google.gson.annotations.SerializedName

data class UpdateUserConsentRequest(
    @SerializedName("consentGiven") val consentGiven: Boolean
)
