/*
 * Hands each payment-complete callback unchanged to the fragment's handler, adding no checks of
 * its own.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.patientdetails.models.BpsV4PaymentCallback

internal class PaymentCallbackObserver(private val fragment: BookPaymentSummaryV4Fragment) :
    (BpsV4PaymentCallback) -> Unit {
    override fun invoke(it: BpsV4PaymentCallback) {
        fragment.handleResponseOfPaymentCompleteApi(it)
    }
}
