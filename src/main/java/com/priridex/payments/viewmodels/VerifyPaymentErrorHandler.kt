/*
 * Wraps onError into a handler that forwards each verification Throwable unchanged.
 */
package com.priridex.payments.viewmodels

internal val VerifyPaymentErrorHandler = { onError: (Throwable) -> Unit ->
    { e: Throwable ->
        onError(e)
    }
}
