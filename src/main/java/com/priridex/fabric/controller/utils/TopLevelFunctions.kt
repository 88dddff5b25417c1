/*
 * Runs a Retrofit call and returns its response, even an unsuccessful one, or null after logging
 * any thrown error.
 */
package com.priridex.fabric.controller.utils

import com.priridex.fabric.core.utils.LogUtils
import retrofit2.Response

suspend fun <T : Any> safeApiCall(apiCall: suspend () -> Response<T?>): Response<T?>? {
    return try {
        apiCall.invoke()
    } catch (throwable: Throwable) {
        LogUtils.logException(throwable)
        null
    }
}
