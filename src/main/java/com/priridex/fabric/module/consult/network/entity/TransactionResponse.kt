/*
 * Gson-mapped transaction result that toChat turns into a Chat holding its transaction id, status
 * and thread id.
 */
package com.priridex.fabric.module.consult.network.entity

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat

data class TransactionResponse(
    @SerializedName("transaction_id") val transactionId: Int? = null,
    @SerializedName("private_thread_id") val privateThreadId: String? = null,
    @SerializedName("status") val status: String? = null
) {

    /**
     * The private thread id becomes the chat id; a null transactionId or privateThreadId throws
     * NullPointerException, while status may stay null.
     */
    fun toChat(): Chat {
        return Chat().also {
            it.transactionId = transactionId!!
            it.status = status
            it.id = privateThreadId!!
        }

    }
}
