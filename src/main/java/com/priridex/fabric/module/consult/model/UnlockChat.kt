package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

/**
 * The answer to unlocking a chat: the new transaction on success, or the reason in message when
 * the request is refused (the error body has the same shape).
 */
data class UnlockChat(
    @SerializedName("transaction_id") val transactionId: Int = 0,
    @SerializedName("message") val message: String? = null,
)
