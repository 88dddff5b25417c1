/*
 * Implements the payment helper's callbacks for the summary fragment. It launches the payment
 * screen with the response object, and it hides the progress bar on error or when the helper
 * dismisses progress.
 */
package com.priridex.fabric.module.consult.summary.view

import android.os.Bundle

import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.summary.PaymentHelper
import com.priridex.payments.PaymentUtils
import com.priridex.payments.model.PaymentError
import com.priridex.payments.model.PaymentResponseObject

class PaymentHelperCallbacks(
    private val paymentSummaryFragment: PaymentSummaryFragment
) : PaymentHelper.PaymentCallbacks {
    override fun showPaymentSummary(paymentResponseObject: PaymentResponseObject) {
        val bundle = Bundle()
        bundle.putParcelable("request", paymentResponseObject)
        PaymentUtils.startPayment(paymentSummaryFragment.requireActivity(), bundle, 13389)
    }

    override fun showError(error: PaymentError?) {
        // The progress bar is hidden first, whichever error view follows.
        paymentSummaryFragment.setProgressBarVisible(false)
        error?.let { paymentError ->
            if (paymentError.isFupError()) {
                // The flag is false here, whereas the error observer passes true.
                paymentSummaryFragment.showFupBottomSheet(paymentError, false)
                return
            }
        }
        // A null error or a non-FUP error gets the generic toast.
        paymentSummaryFragment.showShortToast(R.string.paid_consult_error)
    }

    override fun dismissProgress() {
        paymentSummaryFragment.setProgressBarVisible(false)
    }
}
