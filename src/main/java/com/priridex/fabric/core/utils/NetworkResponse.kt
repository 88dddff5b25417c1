package com.priridex.fabric.core.utils

/**
 * The outcome of a network call handed to observers: [Success] with the answer or [Error] with
 * what went wrong (an error body, a message or the exception).
 */
sealed class NetworkResponse<out T> {

    class Success<out T>(@JvmField val data: T) : NetworkResponse<T>() {
        override val successResponse: T get() = data
    }

    class Error(@JvmField val error: Any?) : NetworkResponse<Nothing>()

    fun isSuccessful(): Boolean = this is Success

    /** The answer of a [Success], else null. */
    open val successResponse: T? get() = null

    /** What went wrong in an [Error], else null. */
    val errorResponse: Any? get() = (this as? Error)?.error
}
