package com.priridex.fabric.core.utils

import retrofit2.Response

/**
 * The result of a network call: a value, or a failure with the error text (and the throwable,
 * when one was caught).
 */
sealed class Output<T> {
    data class Success<T>(val value: T) : Output<T>()

    data class Failure<T>(val message: String?, val throwable: Throwable? = null) : Output<T>()
}

fun <T> Output<T>.getOutputValue(): T? = (this as? Output.Success<T>)?.value

fun <T, R> Output<T>.map(transform: (T) -> R): Output<R> = when (this) {
    is Output.Success -> Output.Success(transform(value))
    is Output.Failure -> Output.Failure(message, throwable)
}

/**
 * Success only when both are successful; otherwise the first failure is passed on.
 */
fun <A, B, R> Output<A>.mergeWith(other: Output<B>, merge: (A, B) -> R): Output<R> = when {
    this is Output.Failure -> Output.Failure(message, throwable)
    other is Output.Failure -> Output.Failure(other.message, other.throwable)
    else -> Output.Success(merge((this as Output.Success).value, (other as Output.Success).value))
}

/**
 * A successful response with a body becomes Success; anything else becomes Failure with the error
 * body's text.
 */
fun <T> Response<T>.toOutput(): Output<T> {
    val body = body()
    return if (isSuccessful && body != null) {
        Output.Success(body)
    } else {
        Output.Failure(errorBody()?.string() ?: message())
    }
}

fun <T> Throwable.toOutput(): Output<T> = Output.Failure(message, this)
