package com.priridex.payments.phonepe.ui

import com.priridex.payments.phonepe.model.PhonePeGetBalanceResponse

/**
 * Passes a balance response through to the view model's handleGetBalanceResponse.
 */
internal class WalletBalanceSuccessHandler(private val fragment: PhonePeWalletFragment) : Function1<PhonePeGetBalanceResponse, Unit> {
    override fun invoke(p1: PhonePeGetBalanceResponse) {
        fragment.handleGetWalletBalanceSuccess(p1)
    }
}
