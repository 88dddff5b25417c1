/*
 * Function1 callback that passes an initiate-payment response to
 * PhonePeWalletFragment.handlePaymentSuccess, which builds and launches the PhonePe transaction
 * intent.
 */
package com.priridex.payments.phonepe.ui

import com.priridex.payments.phonepe.model.PhonePeInitiatePaymentResponse

internal class AddMoneyPaymentSuccessHandler(private val fragment: PhonePeWalletFragment) :
    Function1<PhonePeInitiatePaymentResponse, Unit> {
    override fun invoke(p1: PhonePeInitiatePaymentResponse) {
        fragment.handlePaymentSuccess(p1)
    }
}
