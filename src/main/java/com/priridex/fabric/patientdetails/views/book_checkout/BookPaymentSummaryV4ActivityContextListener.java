/*
 * Context-available listener that performs field injection once for BookPaymentSummaryV4Activity.
 * It checks and flips the injected flag on the Hilt_BookPaymentSummaryV4Activity it was built
 * with.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BookPaymentSummaryV4ActivityContextListener implements OnContextAvailableListener {

    public final Hilt_BookPaymentSummaryV4Activity activity;

    public BookPaymentSummaryV4ActivityContextListener(Hilt_BookPaymentSummaryV4Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Hilt specific injection
        Hilt_BookPaymentSummaryV4Activity activity = this.activity;
        // If injection already ran, the listener returns. The flag is set first, so a repeat
        // callback cannot inject twice.
        if (!activity.injected) {
            activity.injected = true;
            ((BookPaymentSummaryV4Activity_GeneratedInjector) activity.generatedComponent()).injectBookPaymentSummaryV4Activity((BookPaymentSummaryV4Activity) activity);
        }
    }
}
