/*
 * Request body naming a plan; source defaults to ANDROID unless given.
 */
package com.zenvania.droid.plus.common.data.models

import com.google.gson.annotations.SerializedName

data class PaymentPayload(
    @SerializedName("plan_id") var planId: String,
    @SerializedName("source") val source: String = "ANDROID",
)
