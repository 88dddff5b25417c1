/*
 * Pairs a required subscription with an optional consult request, written by Gson under the
 * consult and subscription keys.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class PaymentPostObject(
        @SerializedName("consult")
        val consultObject: PaymentRequest? = null,

        @SerializedName("subscription")
        val subscription: Subscription,
)
