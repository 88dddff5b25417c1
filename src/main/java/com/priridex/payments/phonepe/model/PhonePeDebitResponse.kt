/*
 * Models the response of a wallet debit or a payment status check. The payment status inside the
 * payload decides success.
 */
package com.priridex.payments.phonepe.model

import com.priridex.payments.model.PaymentWebResponse

data class PhonePeDebitResponse(
    override val apiStatus: String? = "",
    override val message: String? = "",
    override val payload: PaymentWebResponse? = null
) : PhonePeResponse<PaymentWebResponse> {

    override fun isApiSuccessful(): Boolean {
        return super.isApiSuccessful()
    }

    /**
     * All three checks must pass. For example, a paymentStatus of "success" passes because the
     * comparison ignores case, while a null paymentStatus or a null payload fails.
     */
    override fun isSuccessful(): Boolean {
        return isApiSuccessful()
                && payload != null
                && PaymentStatus.SUCCESS.value.equals(payload.paymentStatus, true)
    }
}
