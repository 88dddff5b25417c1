package com.priridex.payments.phonepe.ui

/**
 * Sends balance-fetch failures to handleGetWalletBalanceError on the fragment.
 */
internal class WalletBalanceErrorHandler(private val fragment: PhonePeWalletFragment) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        fragment.handleGetWalletBalanceError(p1)
    }
}
