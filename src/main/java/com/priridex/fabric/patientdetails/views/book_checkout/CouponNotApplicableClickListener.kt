/*
 * Handles a tap in the dialog shown when a coupon does not apply: it switches to the payment mode
 * carried in the dialog data, drops the coupon and closes the dialog.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryViewModel

class CouponNotApplicableClickListener(
    private val fragment: BookPaymentSummaryFragment,
    private val data: BookPaymentSummaryViewModel.CouponNotApplicableDialogData,
    private val alertDialog: AlertDialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.onPaymentModeSelected(data.paymentMode)
        // An empty coupon string clears the current coupon so it is not kept with the new payment
        // mode.
        fragment.onCouponSelected("")
        alertDialog.dismiss()
    }
}
