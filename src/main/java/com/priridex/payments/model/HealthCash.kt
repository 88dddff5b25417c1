package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Model for Health cash balance and expiry
 */
data class HealthCash
    (@SerializedName("title") val title: String = "",
     @SerializedName("balance") val balance: String = "0",
     @SerializedName("expiry_amount") val expiryAmount: String = "",
     @SerializedName("expiry_days") val expiryDays: String = "")
