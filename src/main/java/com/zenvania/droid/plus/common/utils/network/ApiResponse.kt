package com.zenvania.droid.plus.common.utils.network

import okhttp3.Headers
import retrofit2.Response

/**
 * The outcome of one Retrofit call: [ApiSuccessResponse] with a body, [ApiEmptyResponse] for a
 * success without one (e.g. 204), or [ApiErrorResponse] with the error text.
 */
abstract class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> =
            ApiErrorResponse(error.message ?: "unknown error")

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                if (body == null || response.code() == 204) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body, response.headers())
                }
            } else {
                val errorText = response.errorBody()?.string()
                ApiErrorResponse(if (errorText.isNullOrEmpty()) response.message() else errorText)
            }
        }
    }
}

/**
 * A successful call with its body; [extra] holds the response headers.
 */
data class ApiSuccessResponse<T>(val body: T, val extra: Headers? = null) : ApiResponse<T>()

class ApiEmptyResponse<T> : ApiResponse<T>()

data class ApiErrorResponse<T>(val message: String) : ApiResponse<T>()
