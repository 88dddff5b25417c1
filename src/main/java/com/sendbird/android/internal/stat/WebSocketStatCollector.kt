/*
 * Times a WebSocket connection from its start to the LOGI response, then reports the result as a
 * WebSocketConnectionStat to the shared stat collector. onWebSocketConnectionStarted should run
 * first to record the start time and host. onLogiReceived then builds and appends the stat. All
 * methods are synchronized on the instance.
 */
package com.sendbird.android.internal.stat

import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.StatCollectorHolder

internal class WebSocketStatCollector {
    private var connectStartTime: Long = 0
    private var customHostUrl: String? = null

    @Synchronized
    internal fun onWebSocketConnectionStarted(customHostUrl: String? = null) {
        this.customHostUrl = customHostUrl
        connectStartTime = System.currentTimeMillis()
    }

    @Synchronized
    internal fun onLogiReceived(logiException: SendBirdException?) {
        reportConnectionStat(logiException)
    }

    @Synchronized
    private fun reportConnectionStat(e: SendBirdException?) {
        // If no start time was recorded, latency is -1. Because the start time is reset after each
        // report, a second LOGI without a new start also reports -1.
        val elapsedTime = if (connectStartTime == 0L) {
            -1L
        } else {
            System.currentTimeMillis() - connectStartTime
        }
        val isSucceeded = e == null
        // A null exception means success and yields a null error code and description.
        val (errorCode, errorDescription) = e?.let {
            it.code to it.message
        } ?: (null to null)

        // When no custom host was given, the URL is built from the application id.
        val stat = WebSocketConnectionStat(
            hostUrl = customHostUrl ?: "wss://ws-${SendBird.getApplicationId()}.sendbird.com",
            isSucceeded = isSucceeded,
            latency = elapsedTime,
            errorCode = errorCode,
            errorDescription = errorDescription
        )

        StatCollectorHolder.statCollector.append(stat)
        connectStartTime = 0
    }
}
