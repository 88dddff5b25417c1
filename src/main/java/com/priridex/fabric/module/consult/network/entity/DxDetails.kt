/*
 * Maps a JSON object onto a thread id, a free flag, transaction and problem-area ids, and error
 * and message strings.
 */
package com.priridex.fabric.module.consult.network.entity

import com.google.gson.annotations.SerializedName

/**
 * chatId reads private_thread_id and isFreeChat reads is_free.
 */
data class DxDetails (
        @SerializedName("private_thread_id")
        var chatId: Int,
        @SerializedName("is_free")
        var isFreeChat: Boolean,
        @SerializedName("transaction_id")
        var transactionId: String = "",
        @SerializedName("problem_area_id")
        var problemAreaId: Int,
        @SerializedName("error")
        var error: String = "",
        @SerializedName("message")
        var message: String = ""
)
