/*
 * Runs the payment options screen's one-time field injection when its context becomes available,
 * using the base class flag to skip later calls.
 */
package com.priridex.payments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PaymentOptionsContextListener implements OnContextAvailableListener {
    public final PaymentOptionsActivityBase activity;

    public PaymentOptionsContextListener(PaymentOptionsActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, and the cast requires the instance to be a
            // PaymentOptionsActivity.
            activity.injected = true;
            ((PaymentOptionsActivity_GeneratedInjector) activity.generatedComponent())
                    .injectPaymentOptionsActivity((PaymentOptionsActivity) activity);
        }
    }
}
