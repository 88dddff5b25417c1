/*
 * Function1 callback that passes the PhonePeDebitResponse from a payment-status check to
 * PhonePeWalletFragment.handleCheckPaymentStatusSuccess.
 */
package com.priridex.payments.phonepe.ui

import com.priridex.payments.phonepe.model.PhonePeDebitResponse

internal class CheckPaymentStatusSuccessHandler(private val fragment: PhonePeWalletFragment) : Function1<PhonePeDebitResponse, Unit> {
    override fun invoke(p1: PhonePeDebitResponse) {
        fragment.handleCheckPaymentStatusSuccess(p1)
    }
}
