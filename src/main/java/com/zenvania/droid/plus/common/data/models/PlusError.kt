/*
 * Turns an error JSON string into a readable message by parsing it with Gson.
 */
package com.zenvania.droid.plus.common.data.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PlusError(
    @SerializedName(value = "message", alternate = ["mobile", "members"])
    val message: String?
) {
    companion object {
        fun from(message: String?, gson: Gson): String {
            return if (message.isNullOrEmpty()) {
                ""
            } else {
                // The message is read from the message, mobile or members key, and a missing value
                // becomes an empty string.
                gson.fromJson(message, PlusError::class.java).message ?: ""
            }
        }
    }
}
