/*
 * Holds a transaction result parsed by Gson from JSON.
 */
package com.priridex.fabric.module.consult.network.entity

import com.google.gson.annotations.SerializedName

/**
 * transactionId has no default, while error and message default to empty strings.
 */
data class DxTransactionDetails(@SerializedName("transaction_id") var transactionId: Int, @SerializedName("error") var error: String = "",  @SerializedName("message") var message: String = "" )
