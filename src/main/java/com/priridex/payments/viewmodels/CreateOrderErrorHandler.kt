/*
 * Builds a Throwable handler that just forwards the error to onError.
 */
package com.priridex.payments.viewmodels

@Suppress("FunctionNaming")
internal val CreateOrderErrorHandler = { onError: (Throwable) -> Unit ->
    { e: Throwable ->
        onError(e)
    }
}
