/*
 * Closed set of bottom action variants, so a when over BottomCta can omit an else branch.
 */
package com.priridex.fabric.module.consult.summary.view.quickpay

import com.priridex.payments.model.PaymentOption

sealed class BottomCta {
    object CHANGE : BottomCta()
    object DismissDialogue : BottomCta()
    /**
     * isRepeatUser is true unless a caller passes false.
     */
    data class PayAndConsult(
        val selectedPaymentOption: PaymentOption,
        val isRepeatUser: Boolean = true
    ) : BottomCta()

    data class ShowMoreOptions(val paymentOption: List<PaymentOption>) : BottomCta()
}
