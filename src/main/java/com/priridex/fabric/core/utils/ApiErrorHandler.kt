/*
 * Turns failed HTTP calls into a small map of cid header, request URL, message and status code,
 * and logs it under the given activity name through LogUtils.
 */
package com.priridex.fabric.core.utils

import com.priridex.fabric.core.exception.ApiResponseErrorException
import retrofit2.HttpException
import retrofit2.Response

object ApiErrorHandler {

    @JvmStatic
    fun handleException(e: Throwable, ActivityName: String) {
        // A throwable that is not an HttpException has no response, so cid, url and response_code
        // all become empty strings.
        val response = (e as? HttpException)?.response()
        val cid = response?.headers()?.get("cid") ?: ""
        val url = response?.raw()?.request?.url?.toString() ?: ""
        val code = response?.code()?.toString() ?: ""
        val errorData = mapOf(
            "cid" to cid,
            "url" to url,
            "error_message" to (e.message ?: "Unknown error"),
            "response_code" to code
        )
        LogUtils.logData(errorData, ActivityName)
    }

    @JvmStatic
    fun handleResponseError(response: Response<*>?, ActivityName: String) {
        // A null response logs nothing; otherwise the same map is logged and an
        // ApiResponseErrorException is also recorded.
        response?.let {
            val cid = it.headers()["cid"] ?: ""
            val url = it.raw().request.url.toString()
            val error =
                ApiResponseErrorException(it.message() ?: "Unknown error", it.code(), cid, url)
            val errorData = mapOf(
                "cid" to cid,
                "url" to url,
                "error_message" to (it.message() ?: "Unknown error"),
                "response_code" to it.code().toString()
            )

            LogUtils.logData(errorData, ActivityName)
            LogUtils.logException(error)
        }
    }
}
