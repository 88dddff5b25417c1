/*
 * Listener that injects BookPaymentSummaryActivity's fields the first time a context becomes
 * available. It reads and sets the wrapped Hilt_BookPaymentSummaryActivity's injected flag so that
 * injection runs once.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BookPaymentSummaryActivityContextListener implements OnContextAvailableListener {

    public final Hilt_BookPaymentSummaryActivity activity;

    public BookPaymentSummaryActivityContextListener(Hilt_BookPaymentSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Hilt specific injection
        Hilt_BookPaymentSummaryActivity activity = this.activity;
        // The flag is set before the injector call, so later context callbacks on the same
        // activity do nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((BookPaymentSummaryActivity_GeneratedInjector) activity.generatedComponent()).injectBookPaymentSummaryActivity((BookPaymentSummaryActivity) activity);
        }
    }
}
