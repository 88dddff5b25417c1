/*
 * Gson body for a chat load event request; each property is serialized under its @SerializedName
 * key, and source defaults to "Android".
 */
package com.priridex.fabric.module.consult.misc

import com.google.gson.annotations.SerializedName

data class ChatLoadEventRequestBody(
    @SerializedName("event") val eventType: String,
    @SerializedName("private_thread_id") val privateThreadId: String,
    @SerializedName("cid") val cid: String,
    @SerializedName("event_source") val eventSource: String,
    @SerializedName("source") val source: String = "Android"
)
