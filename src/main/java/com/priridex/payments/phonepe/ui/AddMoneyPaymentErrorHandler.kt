/*
 * Function1 callback that hands a payment error to PhonePeWalletFragment.handlePaymentError.
 */
package com.priridex.payments.phonepe.ui

internal class AddMoneyPaymentErrorHandler(private val fragment: PhonePeWalletFragment) :
    Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        fragment.handlePaymentError(p1)
    }
}
