// Stand-in for the Salesforce Service SDK's common utilities (com.salesforce.android.service.common),
// which no Maven registry serves: written from what the app calls of it.
package com.salesforce.android.service.common.utilities.control

/** A result that arrives later; handlers added after it arrived are called at once. */
class Async<T> {
    fun interface ResultHandler<T> {
        fun handleResult(operation: Async<*>, result: T)
    }

    private val handlers = mutableListOf<ResultHandler<T>>()
    private var result: T? = null
    private var complete = false

    fun onResult(handler: ResultHandler<T>): Async<T> {
        @Suppress("UNCHECKED_CAST")
        if (complete) handler.handleResult(this, result as T) else handlers += handler
        return this
    }

    fun setResult(value: T): Async<T> {
        result = value
        complete = true
        handlers.toList().also { handlers.clear() }.forEach { it.handleResult(this, value) }
        return this
    }

    companion object {
        @JvmStatic
        fun <T> create(value: T): Async<T> = Async<T>().setResult(value)
    }
}
