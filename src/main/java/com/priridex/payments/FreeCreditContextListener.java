/*
 * Runs the free credit screen's one-time field injection when its context becomes available, using
 * the base class flag to skip later calls.
 */
package com.priridex.payments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FreeCreditContextListener implements OnContextAvailableListener {
    public final FreeCreditActivityBase activity;

    public FreeCreditContextListener(FreeCreditActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, and the cast requires the instance to be a
            // FreeCreditActivity.
            activity.injected = true;
            ((FreeCreditActivity_GeneratedInjector) activity.generatedComponent())
                    .injectFreeCreditActivity((FreeCreditActivity) activity);
        }
    }
}
