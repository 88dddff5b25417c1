/*
 * Gson maps the JSON key txnId to transactionId, while healthId keeps its JSON name.
 */
package com.priridex.abdm.model.response.abha.number

import com.google.gson.annotations.SerializedName

data class GetAbhaNumberTokenResponse(
    @SerializedName("healthId") val healthId: String,
    @SerializedName("txnId") val transactionId: String
)
