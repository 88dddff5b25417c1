/*
 * Request body holding a nullable transaction id, sent under "txnId", plus default platform and
 * version.
 */
package com.priridex.abdm.model.request.abha.number

import com.google.gson.annotations.SerializedName

data class GetAbhaNumberTokenRequest(
    @SerializedName("txnId") val transactionId: String?,
    @SerializedName("platform") val platform: String = "ANDROID",
    @SerializedName("version") val version: String = "795"
)
