/*
 * Click handler that only loads the BookPaymentSummaryV4Fragment companion into a local variable,
 * touching no view or state.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import android.view.View;

public final class BookPaymentSummaryV4FragmentClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        BookPaymentSummaryV4Fragment.Companion companion = BookPaymentSummaryV4Fragment.Companion;
    }
}
