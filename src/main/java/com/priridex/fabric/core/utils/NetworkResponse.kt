package com.priridex.fabric.core.utils

/**
 * The outcome of a network call handed to observers: [Success] with the answer or [Error] with
 * what went wrong (an error body, a message or the exception).
 */
sealed class NetworkResponse<out T> {

    class Success<out T>(@JvmField val data: T) : NetworkResponse<T>() {
        val successResponse: T get() = data
    }

    class Error(@JvmField val error: Any?) : NetworkResponse<Nothing>() {
        val errorResponse: Any? get() = error
    }

    fun isSuccessful(): Boolean = this is Success
}
