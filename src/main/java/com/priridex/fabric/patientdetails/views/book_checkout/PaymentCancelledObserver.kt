package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.R
import com.priridex.fabric.patientdetails.models.BpsV4PaymentCallback

/**
 * Shows the payment-cancelled message in the fragment's payment-failure snackbar for every
 * callback it receives, whatever the callback holds.
 */
internal class PaymentCancelledObserver(private val fragment: BookPaymentSummaryV4Fragment) :
    (BpsV4PaymentCallback) -> Unit {
    override fun invoke(it: BpsV4PaymentCallback) {
        fragment.showPaymentFailureSnackBar(fragment.resources.getString(R.string.payment_cancelled))
    }
}
