/*
 * Builds a handler that passes each response to onSuccess without checking isSuccessful.
 */
package com.priridex.payments.viewmodels

import com.priridex.payments.model.PaymentRequestResponse

internal val CreateOrderSuccessHandler = { onSuccess: (PaymentRequestResponse) -> Unit ->
    { response: PaymentRequestResponse ->
        onSuccess(response)
    }
}
