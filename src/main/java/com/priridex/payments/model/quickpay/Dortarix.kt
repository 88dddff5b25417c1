/*
 * Gson-mapped holder for a base URL, environment and mid, each defaulting to an empty string.
 */
package com.priridex.payments.model.quickpay

import com.google.gson.annotations.SerializedName

data class Dortarix(
    @SerializedName("baseUrl") val baseUrl: String = "",
    @SerializedName("environment") val environment: String = "",
    @SerializedName("mid") val mid: String = ""
)
