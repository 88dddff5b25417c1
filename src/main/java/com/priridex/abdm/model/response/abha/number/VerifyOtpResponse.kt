/*
 * Gson decodes txnId into transactionId and keeps token as named. It turns the mobileLinkedHid
 * array into a list of MobileLinkedHid objects.
 */
package com.priridex.abdm.model.response.abha.number

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
    @SerializedName("txnId") val transactionId: String,
    @SerializedName("token") val token: String,
    @SerializedName("mobileLinkedHid") val mobileLinkedHid: List<MobileLinkedHid>
)
