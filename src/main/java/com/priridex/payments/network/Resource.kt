/*
 * Holds one call's state: Success carries data, Failure an optional message, Loading neither.
 */
package com.priridex.payments.network

sealed class Resource<T>(
    val data: T? = null,
    val error: String? = null
) {
    class Success<T>(data: T?) : Resource<T>(data = data)
    class Loading<T> : Resource<T>()
    class Failure<T>(error: String? = null) : Resource<T>(error = error)
}
