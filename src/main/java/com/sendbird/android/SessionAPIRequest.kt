/*
 * An ApiRequest whose requests carry no Session-Key header and whose handleError rethrows each API
 * error unchanged.
 */
package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.okhttp3.OkHttpClient
import com.sendbird.android.shadow.okhttp3.Request

internal class SessionAPIRequest(
    client: OkHttpClient?,
    customHeader: Map<String, String>?
) : ApiRequest(client, customHeader, false) {
    @Throws(SendBirdException::class)
    override fun handleError(
        apiException: SendBirdException,
        request: Request
    ): JsonElement {
        // Any error from the API call reaches the caller as is.
        throw apiException
    }

    @Throws(SendBirdException::class)
    override fun makeRequestBuilder(path: String): Request.Builder {
        return super.makeRequestBuilder(path).also { it.removeHeader("Session-Key") }
    }
}
