/*
 * Function1 callback that forwards a failed payment-status check to
 * PhonePeWalletFragment.handleCheckPaymentStatusError.
 */
package com.priridex.payments.phonepe.ui

internal class CheckPaymentStatusErrorHandler(private val fragment: PhonePeWalletFragment) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        fragment.handleCheckPaymentStatusError(p1)
    }
}
