/*
 * Builds a handler that forwards only successful verification responses to onSuccess.
 */
package com.priridex.payments.viewmodels

import com.priridex.payments.model.PaymentWithdrawMoneyResponse

internal val VerifyPaymentSuccessHandler = { onSuccess: (PaymentWithdrawMoneyResponse) -> Unit ->
    { response: PaymentWithdrawMoneyResponse ->
        if (response.isSuccessful && response.payload != null) {
            onSuccess(response)
        }
    }
}
