/*
 * Records the outcome of one API call, with its endpoint, HTTP method, success flag, latency and
 * optional error, as an API_RESULT stat.
 */
package com.sendbird.android.internal.stat

import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.utils.addIfNonNull

internal data class ApiResultStat(
    val endpoint: String,
    val httpMethod: String,
    val isSucceeded: Boolean,
    val latency: Long,
    val errorCode: Int? = null,
    val errorDescription: String? = null
) : BaseStat(StatType.API_RESULT) {
    override fun toJson(): JsonObject {
        val data = JsonObject().apply {
            addProperty("endpoint", endpoint)
            addProperty("success", isSucceeded)
            addProperty("latency", latency)
            addProperty("method", httpMethod)
            // The error code and description default to null, so a successful call normally leaves
            // both unset.
            addIfNonNull("error_code", errorCode)
            addIfNonNull("error_description", errorDescription)
        }
        // super.toJson supplies stat_type and ts, and the fields built above go under one nested
        // data key.
        return super.toJson().apply {
            add("data", data)
        }
    }
}
