/*
 * Function1 callback for the pay flow: like AddMoneyPaymentSuccessHandler, it passes the
 * initiate-payment response to PhonePeWalletFragment.handlePaymentSuccess.
 */
package com.priridex.payments.phonepe.ui

import com.priridex.payments.phonepe.model.PhonePeInitiatePaymentResponse

internal class PaySuccessHandler(private val fragment: PhonePeWalletFragment) : Function1<PhonePeInitiatePaymentResponse, Unit> {
    override fun invoke(p1: PhonePeInitiatePaymentResponse) {
        fragment.handlePaymentSuccess(p1)
    }
}
