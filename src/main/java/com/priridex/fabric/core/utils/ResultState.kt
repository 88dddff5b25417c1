package com.priridex.fabric.core.utils

/** The result of a load: its [Success] value, the [Error] that stopped it, or an [Invalid] request. */
sealed class ResultState<out T> {

    data class Success<out T>(val value: T) : ResultState<T>()

    data class Error(val exception: Throwable) : ResultState<Nothing>()

    data class Invalid(val message: String?) : ResultState<Nothing>()
}
