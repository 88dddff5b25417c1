/*
 * Payment API reply carrying a status and a message, each defaulting to empty strings.
 */
package com.zenvania.droid.plus.common.data.models

import com.google.gson.annotations.SerializedName

data class PlusPaymentResponse(
    @SerializedName("status") var apiStatus: String = "",
    @SerializedName("message") var message: String = ""
)
