// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: the result type its clients and the tree's SMI code pass around.
package com.salesforce.android.smi.common.api

/** The outcome of an SDK call: data, an error, nothing, or still loading. */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    class Error(throwable: Throwable) : Result<Nothing>() {
        val exception: Throwable = throwable
        override fun toString(): String = "Error($exception)"
    }

    object Empty : Result<Nothing>()

    object Loading : Result<Nothing>()
}

/** The data of a [Result.Success], null for every other result. */
val <T> Result<T>.data: T?
    @JvmName("dataOrNull")
    get() = (this as? Result.Success<T>)?.data

fun <T> Result<T>.getData(): T? = data
