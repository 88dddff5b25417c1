/*
 * Captures one WebSocket connection attempt as a WS_CONNECT stat, with its host URL, success flag,
 * latency and optional error code and description. It serializes as the base stat_type and ts
 * object, with these fields nested under data.
 */
package com.sendbird.android.internal.stat

import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.utils.addIfNonNull

internal data class WebSocketConnectionStat(
    val hostUrl: String,
    val isSucceeded: Boolean,
    val latency: Long,
    val errorCode: Int? = null,
    val errorDescription: String? = null,
) : BaseStat(StatType.WS_CONNECT) {
    override fun toJson(): JsonObject {
        val data = JsonObject().apply {
            addProperty("host_url", hostUrl)
            addProperty("success", isSucceeded)
            addProperty("latency", latency)
            addIfNonNull("error_code", errorCode)
            addIfNonNull("error_description", errorDescription)
        }
        return super.toJson().apply {
            add("data", data)
        }
    }
}
