/*
 * Function1 callback that forwards a pay-flow error to PhonePeWalletFragment.handlePaymentError,
 * the same method the add-money error path uses.
 */
package com.priridex.payments.phonepe.ui

internal class PayErrorHandler(private val fragment: PhonePeWalletFragment) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        fragment.handlePaymentError(p1)
    }
}
