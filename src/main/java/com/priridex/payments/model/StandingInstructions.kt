package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

/**
 * The user's recurring payments (standing instructions) and the status of the call.
 */
data class StandingInstructions(
    @SerializedName("apiStatus") override val apiStatus: String? = "",
    @SerializedName("message") override val message: String? = "",
    @SerializedName("subscriptions") val subscriptions: List<Subscription> = emptyList()
) : PaymentApiStatus
