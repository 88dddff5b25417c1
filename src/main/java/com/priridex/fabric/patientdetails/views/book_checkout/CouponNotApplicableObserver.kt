/*
 * When a coupon is reported as not applicable, this shows the dialog only while the fragment holds
 * no appointment object. Otherwise it silently re-selects the dialog data's payment mode through
 * the section adapter, passing it as not updated.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryViewModel

internal class CouponNotApplicableObserver(
    private val fragment: BookPaymentSummaryFragment
) : Function1<BookPaymentSummaryViewModel.CouponNotApplicableDialogData, Unit> {
    override fun invoke(it: BookPaymentSummaryViewModel.CouponNotApplicableDialogData) {
        if (fragment.appointmentObject == null) {
            fragment.showCouponNotApplicableDialog(it)
        } else {
            fragment.sectionAdapter.onPaymentModeItemClicked(
                paymentModeItem = it.paymentMode,
                isPaymentModeUpdated = false
            )
        }
    }
}
